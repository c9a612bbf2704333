/*
 * Fills the course detail screen's combined-course section from a list response. Non-null courses
 * are copied into the fragment's combineList, and the count picks the adapter. Exactly one course
 * uses DetailCombineCourseSingleAdapter, and any other count uses DetailCombineCourseAdapter. Both
 * adapters share one horizontal RecyclerView and get a click listener that opens
 * CoursesDetailActivity with the tapped course's id. An empty list hides the cl_combine_course
 * container. The callback reads and writes the fragment's combineList and adapter fields and calls
 * requireView, so the fragment must have a view when the response arrives.
 */
package com.selrario.classroom.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.bean.Course
import com.selrario.classroom.model.combinecourse.adapter.DetailCombineCourseAdapter
import com.selrario.classroom.model.combinecourse.adapter.DetailCombineCourseSingleAdapter
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.net.BaseListBean
import java.io.Serializable
import unnamed.MyCallBack

/**
 * Bound to one CoursesDetailFragment; the context is only handed to the MyCallBack base.
 */
class CoursesDetailFragmentJointCourseListClosure(private val fragment: CoursesDetailFragment, context: Context) :
    MyCallBack<BaseListBean<Course?>?>(context) {
    override fun onSuccess(response: BaseListBean<Course?>?) {
        // A null response returns early, and so does a null list below, leaving the section's
        // visibility as it was.
        if (response == null) {
            return
        }
        val data: List<Course?> = response.list ?: return
        if (data.size > 0) {
            fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_combine_course).visibility =
                View.VISIBLE
            // Clearing first means a repeated response replaces the earlier courses instead of
            // appending to them.
            fragment.combineList?.clear()
            // Nulls are dropped here, so the size check below counts only real courses: a response
            // of [A, null] gives size 1 and the single-item adapter.
            fragment.combineList?.addAll(data.filterNotNull())
            if (fragment.combineList?.size == 1) {
                fragment.combineSingleAdapter =
                    DetailCombineCourseSingleAdapter(fragment.combineList)
                fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_combine_course)
                    .setAdapter(fragment.combineSingleAdapter)
                fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_combine_course)
                    .setLayoutManager(
                        LinearLayoutManager(
                            fragment.getContext(),
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    )
                // The position is looked up in the adapter's own data when the tap happens, and
                // that course's id goes out under the "course_id" extra.
                fragment.combineSingleAdapter?.setOnItemClickListener { adapter, view, position ->
                    val intent =
                        Intent(fragment.requireContext(), CoursesDetailActivity::class.java)
                    intent.putExtra(
                        "course_id",
                        fragment.combineSingleAdapter?.data?.get(position)?.id as Serializable?
                    )
                    fragment.startActivity(intent)
                }
            } else {
                // This branch also runs when combineList is null, because a null size is not equal
                // to 1.
                fragment.combineAdapter = DetailCombineCourseAdapter(fragment.combineList)
                fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_combine_course)
                    .setAdapter(fragment.combineAdapter)
                fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_combine_course)
                    .setLayoutManager(
                        LinearLayoutManager(
                            fragment.getContext(),
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    )
                fragment.combineAdapter?.setOnItemClickListener { adapter, view, position ->
                    val intent =
                        Intent(fragment.requireContext(), CoursesDetailActivity::class.java)
                    intent.putExtra(
                        "course_id",
                        fragment.combineAdapter?.data?.get(position)?.id as Serializable?
                    )
                    fragment.startActivity(intent)
                }
            }
            fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_combine_course).visibility =
                View.VISIBLE
        } else {
            // An empty but non-null list hides the whole combined-course container.
            fragment.requireView().findViewById<ConstraintLayout>(R.id.cl_combine_course).visibility =
                View.GONE
        }
    }
}
