/*
 * Pairs a payload t with an item type so a multi-type list adapter can choose a layout for each
 * row. The type is 0 (TYPE_GOODS) unless it is set through a constructor or setItemType.
 */
package com.selrario.classroom.model.luckbag.bean

import com.chad.library.adapter.base.entity.MultiItemEntity


class AwardRecordMultBean<T> : MultiItemEntity {
  private var itemType: Int = 0
  var t: T? = null

  constructor()
  constructor(itemType: Int) {
    this.itemType = itemType
  }

  constructor(itemType: Int, t: T) {
    this.itemType = itemType
    this.t = t
  }

  fun setItemType(itemType: Int) {
    this.itemType = itemType
  }

  override fun getItemType(): Int = itemType

  companion object {
    const val TYPE_GOODS = 0
    const val TYPE_COURSE = 1
    const val TYPE_VIR = 2
    const val TYPE_BLACKBEAN = 3
  }

}
