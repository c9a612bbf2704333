/*
 * Plays one chapter's listening audio and pages through that chapter's questions, one child
 * fragment per question, in a ViewPager under a tab strip. The chapter comes from
 * CetTopicManager.pageList at currentChapterIndex, and both the audio and the child pages are
 * rebuilt from it by changePager. A Handler tick posted once a second moves the seek bar and time
 * label from the player's position, while user drags seek the player back. Day/night and font-size
 * changes restyle this view and are passed to every child page.
 */
package com.selrario.classroom.model.cet.listenread.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.base.CetBaseExamFragment
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.TimeUtil
import kotlinx.android.synthetic.main.fragment_listen_prictice.view.*
import org.greenrobot.eventbus.EventBus

class ListenPricticeFragment : CetBaseExamFragment(),View.OnClickListener, PointSeekBar.OnSeekBarChangeListener {
    private lateinit var player: MediaPlayerSingleton
    private val handler = Handler()
    /**
     * Read only when startSeekBarUpdate posts the tick; touch tracking sets it false on start and
     * true on stop.
     */
    private var isUpdatingSeekBar = false
    private var isFirst = true
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_listen_prictice
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks are removed after release, so the once-a-second tick cannot run again and read
        // the player after this point.
        player?.release()
        handler.removeCallbacksAndMessages(null)
    }

    override fun initView() {
        view?.iv_play?.setOnClickListener(this)
        view?.tv_speed?.setOnClickListener(this)
        view?.seekbar_progress?.setOnSeekBarChangeListener(this)
        // Assigns the lateinit player, so it must run before anything that calls player, including
        // the isPlaying check in the mode setup below.
        initPlayInfo()
        // Mode 1 is day and 2 is night; any other value leaves the default layout colors in place.
        when(currentNightMode) {
            1->{
               initDayMode()
            }
            2->{
               initNigthMode()
            }
        }
        initSize()
        isFirst = false
    }

    private fun initPlayInfo() {
        // The prepare listener pauses the player once preparation completes, leaving playback to
        // the play button.
        player = MediaPlayerSingleton.getInstance(MyApplication.getContext())
        val mpBean = CetTopicManager.pageList[CetTopicManager.currentChapterIndex]
        player.prepareAsync(mpBean.listen_audio?:"")
        player.setPrepareListener {
            player.pause()
        }
        startSeekBarUpdate()

    }

    override fun initData() {
        changePager()
    }

    private fun initSize(){
        // The time label is 10 for font size 1 or any unlisted size, 12 for size 2 and 14 for size
        // 3.
        var space = 0f
        if(fontSize == 2){
            space = 2f
        }else if(fontSize == 3){
            space = 4f
        }
        view?.tv_time?.textSize = 10+space
    }

    private fun changeChildSize(){
        // The cast holds because addChildFragment adds only ListenPricticeChildFragment instances
        // to mFragments.
        for (item in mFragments){
            (item as ListenPricticeChildFragment).changeSize(fontSize)
        }
    }

    private fun changeChildDay(){
        for (item in mFragments){
            (item as ListenPricticeChildFragment).changeDayMode()
        }
    }

    private fun changeChildNight(){
        for (item in mFragments){
            (item as ListenPricticeChildFragment).changeNightMode()
        }
    }

    private fun initDayMode(){
        view?.cl_top?.setBackgroundResource(R.drawable.shape_corner_12_f6f6f6)
        view?.seekbar_progress?.setProgressColor(ContextCompat.getColor(requireContext(),R.color.base_green))
        view?.seekbar_progress?.setBgColor(ContextCompat.getColor(requireContext(),R.color.progress_bg_color_day))
        view?.tv_speed?.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
        view?.tv_speed?.setBackgroundResource(R.drawable.shape_corner_4_base_green)
        view?.up_tabLayout?.setTextSelectColor(ContextCompat.getColor(requireContext(),R.color.base_green))
        view?.up_tabLayout?.setTextUnselectColor(ContextCompat.getColor(requireContext(),R.color.text_level2))
        view?.up_tabLayout?.setIndicatorColor(ContextCompat.getColor(requireContext(),R.color.base_green))
        // The icon is chosen from the live player state, so a restyle keeps showing pause while
        // audio is playing.
        if(player.isPlaying()){
            view?.iv_play?.setImageResource(R.mipmap.icon_listen_read_pause)
        }else{
            view?.iv_play?.setImageResource(R.mipmap.icon_listen_read_play)
        }
    }

    private fun initNigthMode(){
        view?.cl_top?.setBackgroundResource(R.drawable.shape_corner_12_292b37)
        view?.seekbar_progress?.setProgressColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
        view?.seekbar_progress?.setBgColor(ContextCompat.getColor(requireContext(),R.color.progress_bg_color_night))
        view?.tv_speed?.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_efefef))
        view?.tv_speed?.setBackgroundResource(R.drawable.shape_corner_4_base_dark_green)
        view?.up_tabLayout?.setTextSelectColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
        view?.up_tabLayout?.setTextUnselectColor(ContextCompat.getColor(requireContext(),R.color.text_level2))
        view?.up_tabLayout?.setIndicatorColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
        if(player.isPlaying()){
            view?.iv_play?.setImageResource(R.mipmap.icon_listen_read_pause_night)
        }else{
            view?.iv_play?.setImageResource(R.mipmap.icon_listen_read_play_night)
        }
    }

    override fun changeDayMode() {
        currentNightMode = 1
        initDayMode()
        changeChildDay()
    }

    override fun changeNightMode() {
        currentNightMode = 2
        initNigthMode()
        changeChildNight()
    }

    override fun changeSize(fontSize: Int) {
        this.fontSize = fontSize
        initSize()
        changeChildSize()
    }


    /**
     * Needs player to be assigned already, because resetPlayer at the end prepares the current
     * chapter's audio on it.
     */
    override fun changePager() {
        mTitles.clear()
        mFragments.clear()
        addChildFragment()
        pagerAdapter = BasePagerAdapter(childFragmentManager, mFragments,mTitles)
        view?.v_pager?.adapter = pagerAdapter
        // A limit equal to the question count keeps every child page alive, so style and size
        // changes reach pages not on screen.
        view?.v_pager?.offscreenPageLimit = mTitles.size
        view?.up_tabLayout?.setViewPager(view?.v_pager)
        view?.v_pager?.currentItem = 0
        // The listener of an earlier changePager run is removed before the new one is added.
        pageChangeListener?.let { view?.v_pager?.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                val mpBean = CetTopicManager.pageList[CetTopicManager.currentChapterIndex]
                // Posts the question_sort of the selected question, which is null when the chapter
                // has no question list or that entry lacks it.
                EventBus.getDefault().post(MyEvent(MyEvent.EVENT_REFRESH_CET_CURRENT_INDEX, mpBean.question?.get(position)?.question_sort))
            }


            override fun onPageScrollStateChanged(state: Int) {

            }
        }
        view?.v_pager?.addOnPageChangeListener(pageChangeListener!!)
        resetPlayer()
    }

    private fun resetPlayer(){
        val mpBean = CetTopicManager.pageList[CetTopicManager.currentChapterIndex]
        player.prepareAsync(mpBean.listen_audio?:"")
        // The label is reset by hand; the next tick overwrites it with the prepared audio's
        // position and duration.
        view?.tv_time?.text="00:00/00:00"
        if(currentNightMode == 1){
            view?.iv_play?.setImageResource(R.mipmap.icon_listen_read_play)
        }else{
            view?.iv_play?.setImageResource(R.mipmap.icon_listen_read_play_night)
        }
    }

    override fun jumpCurrentItem(position: Int) {
        if(position == 0){
            // Passing through another page makes the pager report a real change back to page 0, so
            // onPageSelected posts the index event even if page 0 was already showing; with fewer
            // than three pages the pager clamps 2 to its last page.
            view?.v_pager?.currentItem = 2
            view?.v_pager?.currentItem = 0
        }else{
            view?.v_pager?.currentItem = position
        }

    }

    override fun addChildFragment() {
        val mpBean =   CetTopicManager.pageList[CetTopicManager.currentChapterIndex]
        // A null question list leaves both lists empty, so the pager shows no pages.
        mpBean.question?.let {
            for (i in it.indices){
                // Tab titles are numbered from 1: three questions give titles ending in 1, 2 and
                // 3.
                mTitles.add("题目${i+1}")
                val mFragment = ListenPricticeChildFragment()
                val mBundle = Bundle()
                // Each child gets its own question under the key "bean".
                mBundle.putParcelable("bean", it[i])
                mFragment.arguments = mBundle
                mFragments.add(mFragment)
            }
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_speed->{
                // The speed label view is handed to the player along with the change.
                player.changeSpeed(requireView().tv_speed)
            }
            R.id.iv_play->{
                // The icon shows the action the next tap will take: play after pausing, pause
                // after resuming.
                if(player.isPlaying()){
                    player.pause()
                    if(currentNightMode == 1){
                        view?.iv_play?.setImageResource(R.mipmap.icon_listen_read_play)
                    }else{
                        view?.iv_play?.setImageResource(R.mipmap.icon_listen_read_play_night)
                    }
                }else{
                    player.resume()
                    if(currentNightMode == 1){
                        view?.iv_play?.setImageResource(R.mipmap.icon_listen_read_pause)
                    }else{
                        view?.iv_play?.setImageResource(R.mipmap.icon_listen_read_pause_night)
                    }
                }
            }
        }
    }




    override fun onProgressChanged(seekBar: PointSeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val duration = player.mediaPlayer.getDuration()
            // The bar runs from 0 to 100, so progress is a percentage: a 180000 ms track dragged
            // to 25 seeks to 45000 ms.
            val newPosition = (duration * progress) / 100
            player.mediaPlayer.seekTo(newPosition)
        }
    }

    override fun onStartTrackingTouch(seekBar: PointSeekBar?) {
        isUpdatingSeekBar = false
    }

    override fun onStopTrackingTouch(seekBar: PointSeekBar?) {
        isUpdatingSeekBar = true
    }

    private fun startSeekBarUpdate() {
        // isUpdatingSeekBar starts false, so the call from initPlayInfo always posts the tick;
        // once posted, the runnable reposts itself every second without reading the flag again,
        // until onDestroy clears the handler.
        if (!isUpdatingSeekBar) {
            view?.seekbar_progress?.max = 100
            handler.post(object : Runnable {
                override fun run() {
                    val currentPosition = (player.mediaPlayer.getCurrentPosition())
                    val duration = player?.mediaPlayer?.getDuration() ?: 0
                    // A duration of 0 or less gives progress 0 instead of a division by zero;
                    // otherwise 45000 ms of 180000 ms gives 25.
                    val progress = if (duration > 0) (currentPosition * 100) / duration else 0
                    view?.seekbar_progress?.setProgress(progress)
                    // Both times are passed in whole seconds: 45000 ms and 180000 ms become 45 and
                    // 180.
                    view?.tv_time?.text = TimeUtil.formattedMinutesSeconds(currentPosition/1000L)+"/"+ TimeUtil.formattedMinutesSeconds(duration/1000L)
                    handler.postDelayed(this, 1000)
                }
            })
        }
    }
}
