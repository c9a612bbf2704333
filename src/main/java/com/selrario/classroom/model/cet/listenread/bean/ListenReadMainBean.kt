/*
 * Holds the section list and study data, both nullable.
 */
package com.selrario.classroom.model.cet.listenread.bean

data class ListenReadMainBean(

        var section: List<Section>?,
        var study_data: StudyData?
)
