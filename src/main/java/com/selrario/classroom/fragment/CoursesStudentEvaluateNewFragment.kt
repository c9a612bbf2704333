/*
 * Shows a course's student reviews as one paged list: an optional score row on top, then review
 * rows. initView binds the adapter to the fragment's list and wires pull-to-refresh, load-more and
 * tag clicks. Refresh and tag clicks both clear the rows, reset currentPage to 1 and call
 * initData. initData starts the score request and the review-page request, both against the same
 * adapter data. currentPage advances only after a full page arrives, and the load-more callback
 * uses it to skip a duplicate first load.
 */
package com.selrario.classroom.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.adapter.CoursesEvaluateMultAdapter
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.EvaluateBean
import com.selrario.classroom.bean.EvaluateTotalBean
import com.selrario.classroom.bean.MultEvaluateBean
import com.selrario.classroom.bean.StudentEvaluateBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import kotlinx.android.synthetic.main.fragment_courses_student_evaluate_new.view.*
import unnamed.MyCallBack

/**
 * With the default course_id of -1, both request methods return early, so nothing is ever loaded.
 */
class CoursesStudentEvaluateNewFragment(var course_id:Int = -1) :BaseFragment() {
    var adapter:CoursesEvaluateMultAdapter ?= null
    val TAG = "CoursesStudentEvaluateNewFragment"
    /**
     * The adapter is built over this list, so clearing or adding through adapter.data changes
     * these same rows.
     */
    private val list = mutableListOf<MultEvaluateBean>()
    var currentPage = 1;
    /**
     * Sent as evaluate_tag_id on each review request, and replaced only by a tag click.
     */
    private var evaluate_tag_id = "0"

    //评分
    var scoreBean : MultEvaluateBean ?= null
    override fun initView() {
        adapter = CoursesEvaluateMultAdapter(list,requireActivity())
        requireView().recycler_view.adapter = adapter
        requireView().recycler_view.layoutManager = LinearLayoutManager(context)
        adapter?.setEmptyView(R.layout.view_custom_empty_comment,requireView().recycler_view)
        //刷新
        requireView().refresh_layout?.setOnRefreshListener {
            adapter?.data?.clear()
            currentPage = 1;
            initData();

        }
        //加载其他
        adapter?.setOnLoadMoreListener({
            // While currentPage is still 1, the first page comes from initData, so a load-more
            // fired at the same time would fetch page 1 twice.
            if(1==currentPage){
                //刚初始化，currentPage=1,避免加载两次数据
            }else{
                Logger.e(TAG+"  getEvaluateList 1  currentPage="+currentPage);
                getEvaluateList(evaluate_tag_id);

            }

        },requireView().recycler_view);
        //标签点击
        adapter?.setOnTagClickListener({
            // Clears every row, score row included, because initData requests and re-inserts the
            // score row.
            adapter?.data?.clear()
            currentPage= 1;
            evaluate_tag_id = it;
            initData();
        })



    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_courses_student_evaluate_new
    }

    override fun initData() {
        Logger.e(TAG+"  getEvaluateList  2  currentPage="+currentPage);
        //先获取评价的标签
        getEvaluateTag();
        //再获取评论列表
        getEvaluateList(evaluate_tag_id)
    }
    private  fun getEvaluateTag(){
        if(course_id==-1){
            return
        }
        val jsonObject = JSONObject();
        jsonObject.put("course_id",course_id);
        // Both requests run asynchronously, so the score row may arrive before or after the
        // reviews.
        HttpClient.request(loading,Api.getInstance().CourseEvaluateTags(jsonObject),object  :MyCallBack<EvaluateTotalBean>(requireActivity()){
            override fun onSuccess(response: EvaluateTotalBean?) {
                val scoreData = response?.score_data;
                //count也会有0的情况,也不用显示评分了
                val  flag = scoreData!=null && scoreData.count ==0;
                if(!flag){
                    scoreBean = MultEvaluateBean(StudentEvaluateBean(1,response,null));
                    // Inserting at index 0 keeps the score row above any reviews that have already
                    // been added.
                    adapter?.data?.add(0,scoreBean!!)
                    adapter?.notifyDataSetChanged()

                    Logger.e("${TAG}  添加评分后的size是${adapter?.data?.size}")
                }
            }


        })
    }
    private fun getEvaluateList(evaluate_tag_id:String){
        if(course_id==-1){
            return
        }
        val jsonObject = JSONObject();
        jsonObject.put("page",currentPage);
        jsonObject.put("course_id",course_id);
        jsonObject.put("evaluate_tag_id",evaluate_tag_id);
        HttpClient.request(Api.getInstance().courseEvaluateList(jsonObject),object  :MyCallBack<BaseListBean<EvaluateBean>>(requireActivity()){
            override fun onSuccess(response: BaseListBean<EvaluateBean>?) {
                // The refresh spinner is stopped even when the body is null.
                requireView().refresh_layout.finishRefresh()
                Logger.e("${TAG}  size = ${response?.list?.size}  limit = ${response?.limit}")
                if(response==null){
                    return;
                }
                val newList = mutableListOf<MultEvaluateBean>();
                for(i in response!!.list){
                    val  sitem = StudentEvaluateBean(2,null,i);
                    newList.add(MultEvaluateBean(sitem))
                }
                adapter?.data?.addAll(newList);
                adapter?.notifyDataSetChanged();
                Logger.e("${TAG}  我的size是${adapter?.data?.size}  currentPage = ${currentPage} ")

                // A short page marks the end. For example, with a limit of 10, a full page of 10
                // moves currentPage from 1 to 2, and a later page of 4 ends load-more without
                // advancing the page.
                if(response.list.size < response.limit){
                    adapter?.loadMoreEnd();
                    requireView().refresh_layout.setEnableLoadMore(false);
                    Logger.e("${TAG} end   currentPage = ${currentPage} ")
                }else{
                    adapter?.loadMoreComplete();
                    currentPage += 1
                    Logger.e("${TAG} complete    currentPage = ${currentPage} ")
                }




            }


        })
    }

}
