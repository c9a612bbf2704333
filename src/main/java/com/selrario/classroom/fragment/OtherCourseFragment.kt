/*
 * Shows a screen with two lists, other courses and bound products, plus one article card. initView
 * builds each RecyclerView's adapter over the courses and products fields. setData refills those
 * same lists, notifies both adapters and shows or hides the article card. If setData runs while
 * the fragment has no view, the call is stored in pendingData and replayed from initData. Tapping
 * a course opens CoursesDetailActivity with its id, and tapping a product opens a shop page chosen
 * by the product's type.
 */
package com.selrario.classroom.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.adapter.BindProductAdapter
import com.selrario.classroom.adapter.OtherCoursesAdapter
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.ArticleDetailBean
import com.selrario.classroom.bean.OtherCourse
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.thirdext.superplayer.model.utils.BindProduct
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.StringUtils
import com.selrario.classroom.widget.RadiusImageView

class OtherCourseFragment : BaseFragment() {
    /**
     * The course click listener indexes this list by adapter position, so it must stay in the same
     * order as the rows on screen.
     */
    private val courses: MutableList<OtherCourse> = mutableListOf()
    /**
     * The product click listener reads type and product_id from this list by position, in the same
     * way as courses.
     */
    private val products: MutableList<BindProduct> = mutableListOf()
    /**
     * Null until initView runs, so later calls on it use safe calls.
     */
    private var coursesAdapter: OtherCoursesAdapter? = null
    private var productsAdapter: BindProductAdapter? = null
    // setData that came before the view exists (the detail can answer first), run once it does, as CoursesCatalogFragment does
    private var pendingData: (() -> Unit)? = null
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_other_course
    }

    override fun initView() {
        coursesAdapter = OtherCoursesAdapter(courses);
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = coursesAdapter
        // The position is looked up in courses when the tap happens, so the id comes from whatever
        // the latest setData put in the list.
        coursesAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", courses[position].id);
            startActivity(intent)
        }

        productsAdapter = BindProductAdapter(products);
        requireView().findViewById<RecyclerView>(R.id.recycler_view_bind_product).layoutManager =
            LinearLayoutManager(context)
        // Type "1" and type "2" each go to a different JudgeApplicationIsExistUtils shop helper
        // with the product_id, and any other type value ignores the tap.
        productsAdapter?.setOnItemClickListener { adapter, view, position ->
            val type = products[position].type
            if (type == "1") {
                JudgeApplicationIsExistUtils.gotoTmallShop(
                    requireActivity(),
                    products[position].product_id
                )
            } else if (type == "2") {
                JudgeApplicationIsExistUtils.gotoTaobaoShop(
                    requireActivity(),
                    products[position].product_id
                )
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view_bind_product).adapter =
            productsAdapter
    }

    override fun initData() {
        // Replays a setData call that was stored while the view was null. Clearing it afterwards
        // stops a later initData from applying the same data a second time.
        pendingData?.invoke()
        pendingData = null
    }

    fun setData(
        otherCourses: List<OtherCourse>?,
        bindProduct: List<BindProduct>?,
        articles: List<ArticleDetailBean>?
    ) {
        // Without a view, requireView below would throw IllegalStateException, so the arguments
        // are captured and the call is deferred. A second call made before the view exists
        // replaces the first pending one.
        if (view == null) {
            pendingData = { setData(otherCourses, bindProduct, articles) }
            return
        }
        // Both lists are cleared before refilling, so a null argument leaves that list empty
        // instead of keeping its previous rows.
        courses.clear()
        products.clear()
        if (otherCourses != null) {
            courses.addAll(otherCourses);
        }
        if (bindProduct != null) {
            products.addAll(bindProduct)
        }
        // The empty layout is attached only when both lists are empty. For example, 0 courses and
        // 0 products shows it, while 0 courses and 2 products does not.
        if (courses.size + products.size == 0) {
            coursesAdapter?.setEmptyView(
                R.layout.view_custom_empty_course_top,
                requireView().findViewById<RecyclerView>(R.id.recycler_view).parent as ViewGroup?
            )
        }
        coursesAdapter?.notifyDataSetChanged()
        productsAdapter?.notifyDataSetChanged()
        // Only the first article is shown, and a null or empty list hides the whole card.
        if (articles != null && articles.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.cl_articles).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_name).text =
                "        ${articles[0].title}"
            requireView().findViewById<TextView>(R.id.tv_likes).text =
                StringUtils.showMoreThan1W(articles[0].likes).toString()
            requireView().findViewById<TextView>(R.id.tv_views).text =
                StringUtils.showMoreThan1W(articles[0].views).toString()
            requireView().findViewById<TextView>(R.id.tv_create_at).text =
                articles[0].created_at
            ImageUtil.LoadImage(
                requireContext(),
                articles[0].thumbnail,
                requireView().findViewById<RadiusImageView>(R.id.iv_cover)
            )

            // The listener captures articles[0] from this call, and each later setData with
            // articles replaces it.
            requireView().findViewById<ConstraintLayout>(R.id.cl_articles).setOnClickListener {
                JumpUtils.jumpArticleDetail(requireContext(), articles[0])
            }
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.cl_articles).visibility = View.GONE
        }
    }
}
