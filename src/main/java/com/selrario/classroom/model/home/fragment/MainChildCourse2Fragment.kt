/*
 * Shows one page of courses for a category in a RecyclerView and reports the list's measured
 * height to a listener, tagged with this fragment's position. Category, free filter and position
 * are stored by newInstance in the arguments bundle and read back in initView; initData then runs
 * courseSearch, and changeType runs it again once the view exists. On success the shared data list
 * is refilled in place and the adapter notified. The height is then reported at once if the
 * RecyclerView is already laid out, or after its next layout pass otherwise, so the listener must
 * be set before a search returns.
 */
package com.selrario.classroom.model.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmFragment
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.adapter.CoursesCommonAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import java.io.Serializable
import unnamed.MyCallBack

class MainChildCourse2Fragment : BaseImmFragment() {
    /**
     * -1 means no category was set, yet it is still sent as course_category_id in every request.
     */
    private var course_category_id: Int = -1  // 课程分类ID
    /**
     * Nothing in this class advances it, so each search asks for page 1.
     */
    protected var currentPage = 1
    /**
     * -1 means no filter: courseSearch then leaves is_free out of the request entirely.
     */
    protected var isFree = -1
    /**
     * The adapter is built on this very list in initView, which is why onSuccess clears and
     * refills it instead of assigning a new list.
     */
    var mDatas: MutableList<CourseCommonBean> = ArrayList()
    lateinit var adapter: CoursesCommonAdapter
    /**
     * While it stays -1, height changes are never reported to the listener.
     */
    var fragmentPosition: Int = -1
    private var heightChangeListener: OnFragmentHeightChangeListener? = null

    // Fragment高度变化监听器接口
    interface OnFragmentHeightChangeListener {
        fun onFragmentHeightChanged(position: Int, newHeight: Int)
    }

    // 设置高度变化监听器
    fun setHeightChangeListener(listener: OnFragmentHeightChangeListener) {
        this.heightChangeListener = listener
    }
    companion object {
        private const val ARG_CATEGORY_ID = "course_category_id"
        private const val ARG_IS_FREE = "is_free"
        private const val ARG_POSITION = "position"

        /**
         * initView reads these values back and overwrites the fields, so they win over setPosition
         * or setCourseCategoryId called before the view is built.
         */
        fun newInstance(categoryId: Int, isFree: Int, position: Int): MainChildCourse2Fragment {
            val fragment = MainChildCourse2Fragment()
            val args = Bundle()
            args.putInt(ARG_CATEGORY_ID, categoryId)
            args.putInt(ARG_IS_FREE, isFree)
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }


    // 设置Fragment位置
    fun setPosition(position: Int) {
        // Not written to the arguments, so a later initView with arguments resets it to the
        // ARG_POSITION value.
        this.fragmentPosition = position
    }

    // 简单的setter方法
    fun setCourseCategoryId(categoryId: Int) {
        this.course_category_id = categoryId
    }

    // 提供一个专门的方法来切换类型
    fun changeType(newIsFree: Int) {
        isFree = newIsFree
        // Also written to the arguments so a later initView reads the new type instead of
        // restoring the old one.
        arguments?.putInt(ARG_IS_FREE, newIsFree)

        // 如果已经创建，直接重新搜索
        if (isAdded && view != null) {
            courseSearch()
        }
    }


    override fun initView() {

        // With no arguments the fields keep whatever the setters assigned.
        arguments?.let {
            course_category_id = it.getInt(ARG_CATEGORY_ID, -1)
            isFree = it.getInt(ARG_IS_FREE, -1)
            fragmentPosition = it.getInt(ARG_POSITION, -1)
        }
        adapter = CoursesCommonAdapter(mDatas)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        // The empty view is attached to the RecyclerView's parent, which must be a ViewGroup for
        // this cast.
        adapter.setEmptyView(R.layout.view_custom_empty_fixed_height, requireView().findViewById<RecyclerView>(R.id.recycler_view).parent as ViewGroup)
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(activity,CoursesDetailActivity::class.java).apply{
                // The clicked row's course_id is passed to the detail screen as a Serializable
                // extra under "course_id".
                putExtra("course_id", adapter.data.get(position)?.course_id as Serializable?)
            })
        }
    }

    override fun initData() {
        courseSearch()
    }

    private fun courseSearch() {
        val jsonRequest = JSONObject()
        with(jsonRequest) {
            put("page", currentPage)
            // Example: isFree 1 and category 5 sends {page:1, is_free:1, course_category_id:5};
            // isFree -1 sends only page and course_category_id.
            if (isFree!=-1){
                put("is_free", isFree)
            }
            put("course_category_id", course_category_id)
        }
        HttpClient.request(loading, Api.getInstance().courseSearch(jsonRequest), object :
            MyCallBack<BaseListBean<CourseCommonBean>>(requireActivity()) {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(t: BaseListBean<CourseCommonBean>?) {
                // 检查高度并更新
                t?.list?.let { list ->
                    mDatas.clear()
                    mDatas.addAll(list)
                    adapter.notifyDataSetChanged()

                    // 等待布局完成后再获取高度
                    view?.let { rootView ->
                        if (requireView().findViewById<RecyclerView>(R.id.recycler_view) != null) {
                            // Laid out with no pending layout request means measuredHeight already
                            // reflects the new rows; otherwise the height is read in the next
                            // layout callback.
                            if (ViewCompat.isLaidOut(requireView().findViewById<RecyclerView>(R.id.recycler_view)) && !requireView().findViewById<RecyclerView>(R.id.recycler_view).isLayoutRequested) {
                                val height = requireView().findViewById<RecyclerView>(R.id.recycler_view)?.measuredHeight ?: 0
                                // A height of 0 or an unset position sends nothing.
                                if (height > 0 && fragmentPosition != -1) {
                                    heightChangeListener?.onFragmentHeightChanged(fragmentPosition, height)
                                }
                            } else {
                                requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                        // Removing itself on the first call means one report per
                                        // search, not one per later layout.
                                        v.removeOnLayoutChangeListener(this)
                                        val height = requireView().findViewById<RecyclerView>(R.id.recycler_view)?.measuredHeight ?: 0
                                        if (height > 0 && fragmentPosition != -1) {
                                            heightChangeListener?.onFragmentHeightChanged(fragmentPosition, height)
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            }
        })
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_main_child_course
    }
}
