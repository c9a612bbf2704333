/*
 * Pairs a nullable Home with a Category, and is marked Serializable.
 */
package com.selrario.classroom.model.question.bean

import java.io.Serializable

data class QuestionMainBean(var home: Home?, var category: Category):Serializable
