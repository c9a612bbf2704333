/*
 * Empty Activity subclass with no behavior of its own.
 */
package com.selrario.classroom.thirdext.com.aliqin.mytel.login;

import android.app.Activity;

public class OneKeyLoginDelayActivity extends Activity {
}
