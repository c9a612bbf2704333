/*
 * Pager adapter over fixed fragment and title lists, where one position indexes both lists, so
 * mTitles needs at least as many entries as mFragments.
 */
package com.selrario.classroom.base

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 练习模块中FragmentPage的adapter
 */
class BasePagerAdapter(fm:FragmentManager?,private var mFragments:List<Fragment>, var mTitles:List<String>): FragmentStatePagerAdapter(fm!!) {
    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    /**
     * Returns a new Bundle in place of the superclass state, so the saved fragment states are not
     * carried into a restore.
     */
    override fun saveState(): Parcelable? {
        val superParcelable: Parcelable? =super.saveState()
        val bundle = Bundle()
        if (superParcelable is Bundle) {
            bundle.putParcelable("states", null)
        }
        return bundle
    }
}
