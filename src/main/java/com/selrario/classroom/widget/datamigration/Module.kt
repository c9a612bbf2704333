/*
 * Declares a Realm module whose schema holds only the MyDownloadMediaInfo class.
 */
package com.selrario.classroom.widget.datamigration

import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import io.realm.annotations.RealmModule

@RealmModule(
    classes = [
        MyDownloadMediaInfo::class
    ]
)
class Module {
}
