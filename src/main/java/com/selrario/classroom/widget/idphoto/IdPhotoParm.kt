/*
 * Holds one shared mutable setting, bord_width, which starts at 3.
 */
package com.selrario.classroom.widget.idphoto

object IdPhotoParm {
    var bord_width = 3
}
