/*
 * Shows the download center as two pages: finished downloads first and in-progress downloads
 * second. A segment tab bar and a ViewPager are kept in step in both directions. Tapping a tab
 * also shows or hides the edit button, but swiping pages does not. The edit button toggles check
 * mode on the in-progress fragment and flips its own label. Other code can show or hide the red
 * dot through showDownloadPoint.
 */
package com.selrario.classroom.model.download.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.download.fragment.DownloadFinishFragment
import com.selrario.classroom.model.download.fragment.DownloadingFragment

/**
 * @ClassName DownloadCenterActivity
 * @Description 下载中心
 */
class DownloadCenterActivity : BaseActivity(),View.OnClickListener{

    /**
     * Titles by page position; they must match the order in which fragments are added to
     * mFragments.
     */
    private val mTitles = arrayOf("已下载", "下载中")
    private val mFragments = ArrayList<Fragment>()
    /**
     * Tracks whether check mode is on; it decides the edit button's label.
     */
    private var isShowCheck = false
    private lateinit var finishFragment: DownloadFinishFragment
    private lateinit var downloadingFragment: DownloadingFragment
    companion object{
        const val DOWNLOADING = 1//下载中
        const val DOWNLOAD_STOP = 2//暂停
        const val DOWNLOAD_FINISH = 4//下载完成
        const val DOWNLOAD_WAIT = 5//等待下载
    }

    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_download_center)
        // These steps look views up in the layout, so they must run after setContentView.
        initListener()
        initViewPager()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_edit).setOnClickListener(this)
    }

    private fun initViewPager() {
        findViewById<SegmentTabLayout>(R.id.tab_layout).setTabData(mTitles)
        finishFragment = DownloadFinishFragment()
        downloadingFragment = DownloadingFragment()
        // The add order fixes the page positions: 0 is finished downloads and 1 is in-progress
        // downloads, matching mTitles.
        mFragments.add(finishFragment)
        mFragments.add(downloadingFragment)
        findViewById<ViewPager>(R.id.v_pager).adapter = MyPagerAdapter(supportFragmentManager)
        findViewById<SegmentTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Only a tab tap changes the edit button's visibility; onPageSelected below moves
                // the tab indicator without touching the button.
                if (position == 0){
                    findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
                }else{
                    findViewById<TextView>(R.id.tv_edit).visibility = View.VISIBLE
                }
                findViewById<ViewPager>(R.id.v_pager).currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        findViewById<ViewPager>(R.id.v_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab bar on the page reached by swiping.
                findViewById<SegmentTabLayout>(R.id.tab_layout).currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun loadData() {

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back ->{
                finish()
            }
            R.id.tv_edit ->{
                // The fragment receives showCheck on every tap with no argument; this flag only
                // picks the label.
                isShowCheck = !isShowCheck
               downloadingFragment.showCheck()
                if (isShowCheck){
                    findViewById<TextView>(R.id.tv_edit).text = "取消"
                }else{
                    findViewById<TextView>(R.id.tv_edit).text = "管理"
                }
            }
        }
    }

    /**
     * The adapter reads mFragments and mTitles by the same position, so both must hold the same
     * number of entries. The !! throws if the manager is null.
     */
    inner class MyPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    fun showDownloadPoint(visibility:Int){
        // 0可见 8消失
        findViewById<View>(R.id.view_red_point).visibility = visibility
    }

    /**
     * The color argument is not used. Both system bars are always set to white, with auto dark
     * mode enabled.
     */
    override fun initImmersionBar(color:Int){
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
