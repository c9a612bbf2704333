/*
 * Upgrades a Realm schema step by step. A local version starts at oldVersion, and each matching
 * step creates its classes if they are absent and then advances the version, so the steps chain
 * into one pass up to version 3. newVersion is only logged. After the steps, the code logs whether
 * two String fields are required, catching and logging any exception there so the check cannot
 * abort the migration.
 */
package com.selrario.classroom.widget.datamigration

import com.orhanobut.logger.Logger
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class MyMigration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Logger.e("MyMigration -->  oldVersion = ${oldVersion}    newVersion = ${newVersion}")
        val schema = realm.schema
        // Example: an oldVersion of 1 skips the version 0 step, then runs the steps for 1, 2 and 3
        // in order within this same call.
        var version = oldVersion
        // 版本号0
        if (version == 0L) {
            Logger.e("MyMigration -->  version = ${version} ")
            // The existence check skips creation when the class is already in the schema, so its
            // existing fields are left untouched.
            if (schema.get("IdPhotoSQLBean") == null) {
                schema?.create("IdPhotoSQLBean")
                    ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY) // 设置主键
                    ?.addField("imageUrlBase64", String::class.java)
                    ?.addField("expend1", String::class.java)
                    ?.addField("expend2", String::class.java)
                    ?.addField("expend3", String::class.java)
            }
            version++;
        }

        // 版本号1
        if (version == 1L) {
            Logger.e("MyMigration -->  version = ${version} ")
            if (schema.get("QuestionSQLBean") == null) {
                schema?.create("QuestionSQLBean")
                    ?.addField("categoryId", Integer.TYPE, FieldAttribute.PRIMARY_KEY) // 设置主键
                    ?.addField("topicBean", String::class.java)
                    ?.addField("expend1", String::class.java)
                    ?.addField("expend2", String::class.java)
                    ?.addField("expend3", String::class.java)
            }
            version++;
        }

        // 版本号2

        if (version == 2L) {
            Logger.e("MyMigration -->  version = ${version} ")
            if (schema.get("CetWordSQLBean") == null) {
                schema?.create("CetWordSQLBean")
                    ?.addField("sectionId", Integer.TYPE, FieldAttribute.PRIMARY_KEY) // 设置主键
                    ?.addField("info", String::class.java)

                    ?.addField("currentIndex", Integer.TYPE)
                    ?.addField("answerTime", java.lang.Long.TYPE)

            }

            if (schema.get("CetWordFinishCountBean") == null) {
                // This class is created with no primary key.
                schema?.create("CetWordFinishCountBean")
                    ?.addField("sectionId", Integer.TYPE)
                    ?.addField("count", Integer.TYPE)
                    ?.addField("time", String::class.java)
            }

            // As in the earlier steps, this increment runs whether or not the classes already
            // existed.
            version++;
        }

        // 版本号3
        if (version == 3L) {
            Logger.e("MyMigration -->  version = ${version} ")
            // The last step has no increment; an oldVersion above 3 matches none of the steps.
            if (schema.get("ComputerQuestionSheetSQLBean") == null) {
                schema?.create("ComputerQuestionSheetSQLBean")
                    ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY) // 设置主键
                    ?.addField("info", String::class.java)
                    ?.addField("categoryId", Integer.TYPE)
                    ?.addField("subjectId", Integer.TYPE)
                    ?.addField("type", Integer.TYPE)
            }
        }

        // 添加调试信息
        debugRealmSchemaAfterMigration(realm)
    }


    /**
     * 迁移后输出表结构调试信息
     */
    private fun debugRealmSchemaAfterMigration(realm: DynamicRealm) {
        Logger.d("=== Realm Schema 调试 ===")
        // Only classes that exist and have the field are logged; missing ones are passed over
        // without a message.
        try {
            val schema = realm.schema

            // 检查 CetWordFinishCountBean
            schema.get("CetWordFinishCountBean")?.let { classSchema ->
                if (classSchema.hasField("time")) {
                    // String fields are added above without FieldAttribute.REQUIRED, so classes
                    // created by this migration report false here.
                    Logger.d("CetWordFinishCountBean.time - required: ${classSchema.isRequired("time")}")
                }
            }

            // 检查 CetWordSQLBean
            schema.get("CetWordSQLBean")?.let { classSchema ->
                if (classSchema.hasField("info")) {
                    Logger.d("CetWordSQLBean.info - required: ${classSchema.isRequired("info")}")
                }
            }

        } catch (e: Exception) {
            Logger.e("调试失败: ${e.message}")
        }
        // The DynamicRealm passed in by migrate is left open: Realm owns it and commits the
        // migration with it after migrate returns.
    }

}
