/*
 * Serves a fixed list of fragments and their titles to a pager, taking the page count from the
 * fragment list and dropping saved fragment states.
 */
package com.selrario.classroom.common.base.adapter

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * A null fm throws NullPointerException at construction.
 */
class BasePagerAdapter(
    fm: FragmentManager?,
    private var mFragments: List<Fragment>,
    public var mTitles: List<String>
) : FragmentStatePagerAdapter(fm!!) {

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // mTitles needs at least as many entries as mFragments, or a valid page index throws
        // IndexOutOfBoundsException.
        return mTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }


    /**
     * The parent's state is returned with its "states" entry set to null, so saved fragment states
     * are discarded.
     */
    override fun saveState(): Parcelable? {
        val bundle = super.saveState()
        val states = Bundle()
        // A null or non-Bundle parent state is returned unchanged.
        if (bundle is Bundle) {
            bundle.putParcelable("states", null)
        }
        return bundle
    }

}
