/*
 * Shows a non-paged list of practice sections for the category id passed in the launching intent,
 * reloads it from the server on every resume, and lets the user open a section or clear its
 * practice data. initView wires child clicks into the adapter, sets it before calling
 * super.initView, then adds the empty view and float info. questionSubjectUser posts the category
 * id and hands the list and limit to onSuccessProcessData. A confirmed reset goes through
 * showResetTipsPop to questionReset, which on success reloads through the same request.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.adapter.QuestionSpecialPracticeAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import unnamed.MyCallBack

//专项练习主页
class SpecialPracticeMainListActivity : BaseListActivity<NameAndIdBean>(){
    /**
     * Defaults to 0 when the intent has no "category_id"; it is sent with the list request and
     * passed on to the detail screen.
     */
    private var categoryId = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_base_list2
    }

    override fun getRecyclerViewID(): Int {
        return R.id.base_recycler_view
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh_layout
    }

    override fun getItemLayoutId(): Int {
       return 0
    }

    /**
     * Left empty: the list is loaded by questionSubjectUser from onResume and after a reset
     * instead.
     */
    override fun requestList() {

    }

    override fun initView() {
        setPaging(false)
        setRefreshHead(false)
        setTitle("专项练习")
        // Read before the adapter and the float-info call below use it.
        categoryId = intent.getIntExtra("category_id", 0)
        val adapter = QuestionSpecialPracticeAdapter(mDatas).apply {
            setOnItemChildClickListener{_, view, position ->
                when(view.id){
                    R.id.cl_no_children_bg->{
                        val intent = Intent(mContext, SpecialPracticeDetailActivity::class.java)
                        // mDatas is nullable, so a missing row sends null id and name extras
                        // rather than failing.
                        val bean = mDatas?.get(position)
                        intent.apply {
                            putExtra("category_id",categoryId)
                            putExtra("other_id",bean?.id)
                            putExtra("section_name",bean?.name)
                            // The detail screen is always opened with question type 4 from this
                            // list.
                            putExtra("question_type",4)
                        }
                        startActivity(intent)
                    }
                    R.id.tv_reset ->{
                        //重置按钮
                        showResetTipsPop(mDatas?.get(position)?.name,mDatas?.get(position)?.id)
                    }
                }
            }
        }
        setAdapter(adapter)
        // The adapter is set before super.initView() runs, so the base setup sees it in place.
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
        // The float info attached to layout_base here is released in onDestroy through
        // destoryUtil.
        GlobalGetLiveFloatInfo.getLiveAdPopData(2,categoryId,0,this,findViewById<RelativeLayout>(R.id.layout_base))
    }

    override fun onResume() {
        super.onResume()
        // The page goes back to 1 before each reload, so returning from the detail screen fetches
        // the list from the start.
        currentPage = 1
        questionSubjectUser()
    }

    //二级目录列表
    private fun questionSubjectUser(){
        val obj = JSONObject().apply {
            put("category_id",categoryId)
        }
        HttpClient.request(Api.getInstance().questionSubjectUser(obj),object :MyCallBack<BaseListBean<NameAndIdBean>>(mContext){
            override fun onSuccess(t: BaseListBean<NameAndIdBean>?) {
                // If the response is null, both the list and the limit passed on are null.
                onSuccessProcessData(t?.list,t?.limit)
            }
        })
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    //显示重置弹窗
    private fun showResetTipsPop(name: String?,otherId: Int?){
        // Cancel only closes the dialog; the confirm button closes it and then starts the reset.
        TipsDialog(mContext, "提示","是否重置【$name】的练习数据,重置后数据将被清除无法恢复", "取消", "重置",1).apply {
            setCanceledOnTouchOutside(true)
            setShowRightBtn()
            setLeftTextColor(R.color.text_level3)
            setRightTextColor(R.color.base_red)
            setOnLeftClickListener{
                dismiss()
            }
            setOnRightClickListener {
                dismiss()
                questionReset(otherId)
            }
        }.show()
    }

    private fun questionReset(otherId:Int?){
        val obj = JSONObject().apply {
            // The reset is sent with type 2 and the section id, which may be null if the row was
            // missing.
            put("type",2)
            put("other_id",otherId)
        }

        HttpClient.request(Api.getInstance().questionReset(obj),object :
            MyCallBack<Void>(mContext) {
            override fun onSuccess(t: Void?) {
                ToastUtils.showToastSafe("数据重置成功")
                // Reloads the same way as onResume so the cleared section shows its new state.
                currentPage = 1
                questionSubjectUser()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        GlobalGetLiveFloatInfo.destoryUtil()
    }
}
