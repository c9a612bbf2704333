/*
 * Binds goods in the bean shop, showing the title, exchanged count, first image and bean price.
 * The price is drawn in a font loaded from the app's assets.
 */
package com.selrario.classroom.model.blackbean.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.blackbean.bean.BeanGoods
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.StringUtils

class BlackBeanShopAdapter(mData: List<BeanGoods>) :
    BaseAdapter<BeanGoods, BaseViewHolder>(R.layout.item_black_bean_shop, mData) {

    override fun onBindData(helper: BaseViewHolder, item: BeanGoods) {
        val tvNeedBean = helper.getView<TextView>(R.id.tv_need_bean)
        val typeFace = Typeface.createFromAsset(mContext?.assets, "fonts/DIN-Medium.otf")
        tvNeedBean.setTypeface(typeFace)

        // The exchanged count is converted to Int and passed through showMoreThan1W before the
        // count suffix is added.
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_sale, "已兑" + StringUtils.showMoreThan1W(item.sales.toInt()) + "件")
            .setText(R.id.tv_need_bean, item.beans)


        val ivGoods = helper.getView<ImageView>(R.id.iv_cover)
        // Only the first image of the goods is loaded into the cover view.
        ImageUtil.LoadImage(mContext, item.images[0], ivGoods)
    }

}
