/*
 * Pager adapter for three fixed guide images. Each page is built fresh in instantiateItem and
 * removed in destroyItem. The page view is also the key object, and isViewFromObject compares the
 * two by identity. Both buttons fire the one listener stored by setButtonClick, so the host
 * decides what skipping and finishing do.
 */
package com.selrario.classroom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

import com.selrario.classroom.R
import com.selrario.classroom.databinding.ItemPagerGuideBinding

/**
 * 首次启动的引导页：前几页可“跳过”，最后一页“立即体验”，两者都回调 setButtonClick
 */
class GuidePagerAdapter(private val context: Context) : PagerAdapter() {

    private val images = intArrayOf(R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3)
    /**
     * This is null until setButtonClick is called, and clicks before then do nothing.
     */
    private var buttonClick: (() -> Unit)? = null

    fun setButtonClick(listener: () -> Unit) {
        buttonClick = listener
    }

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemPagerGuideBinding.inflate(LayoutInflater.from(context), container, false)
        binding.imagePager.setImageResource(images[position])
        // With three images, only position 2 counts as last. It shows the confirm button and hides
        // skip, while positions 0 and 1 do the reverse.
        val isLast = position == images.size - 1
        binding.tvConfirm.text = "立即体验"
        binding.tvConfirm.visibility = if (isLast) View.VISIBLE else View.GONE
        binding.tvJump.text = "跳过"
        binding.tvJump.visibility = if (isLast) View.GONE else View.VISIBLE
        binding.tvConfirm.setOnClickListener { buttonClick?.invoke() }
        binding.tvJump.setOnClickListener { buttonClick?.invoke() }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
