/*
 * Declares a receiver with an empty body, so all its behavior comes from MeizuPushReceiver.
 */
package com.selrario.classroom.thirdext.meizu

import org.android.agoo.mezu.MeizuPushReceiver

class MfrMzMessageReceiver : MeizuPushReceiver() {
}
