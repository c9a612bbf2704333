/*
 * Holds a selectable option with a name, id, range, description and selection flag, and prints
 * only its name.
 */
package com.selrario.classroom.bean

data class LocalData(
    var name: String?,
    var id: Int?,
    var min: Int?,
    var max: Int?,
    var desc: String?,
    var selected: Boolean?,
) {
    constructor(name: String?, id: Int?) : this(name, id, 0, 0)
    /**
     * Shorter constructors chain here, so unset fields become 0, an empty desc and false.
     */
    constructor(name: String?, id: Int?, min: Int?, max: Int?) : this(name, id, min, max, "", false)
    constructor(name: String?, id: Int?, desc: String?) : this(name, id, 0, 0, desc, false)
    constructor(name: String?, selected: Boolean?) : this(name, 0, 0, 0, "", selected)

    override fun toString(): String {
        // A null name yields an empty string rather than the text "null".
        return name ?: ""
    }
}
