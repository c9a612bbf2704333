/*
 * Goods item with its bean price, text content and image lists. It implements Serializable, so it
 * can be put whole into an Intent or a Bundle.
 */
package com.selrario.classroom.model.blackbean.bean

import java.io.Serializable

class BeanGoods(val beans: String, val type: String, val content: List<String>, val id: Int, val images: List<String>, val is_delivery: String, val sales: String, val stocks: String, val title: String):
    Serializable
