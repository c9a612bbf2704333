/*
 * Copies field values by reflection from a source object into a target that has same-named fields
 * of identical type. convert creates the target with its no-argument constructor and then copies
 * into it; convertList does this for each element.
 */
package com.selrario.classroom.utils

import java.lang.reflect.Field
import java.lang.reflect.Modifier

object BeanCopyUtil {
    fun <S : Any, T : Any> copy(source: S, target: T): T {
        // declaredFields excludes inherited fields, so superclass fields are not copied.
        val sFields = source::class.java.declaredFields
        val tFields =
            target::class.java.declaredFields.associateBy { it.name }

        for (sField in sFields) {
            val tField = tFields[sField.name] ?: continue

            // Types must match exactly, so an Int field is not copied into a Long field. Final
            // target fields are also skipped.
            if (sField.type == tField.type &&
                !Modifier.isFinal(tField.modifiers)
            ) {

                sField.isAccessible = true
                tField.isAccessible = true

                // Values are assigned as they are, so objects and collections end up shared
                // between source and target.
                tField.set(target, sField.get(source))
            }
        }
        return target
    }

    inline fun <reified S : Any, reified T : Any> convert(source: S): T {
        val target = T::class.java.getDeclaredConstructor().newInstance()
        return copy(source, target)
    }

    inline fun <reified S : Any, reified T : Any> convertList(sources: List<S>): List<T> {
        return sources.map {
            convert(it)
        }
    }
}
