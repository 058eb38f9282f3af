package com.melvovan.mobile.content.catalog.legacy.catalog

import android.widget.RadioButton
import android.widget.RadioGroup

// Passes the sort option held in the checked button's tag on to the fragment's sort/filter model.
internal class SortFragmentInstantiateSortOptionsWith1(private val fragment: SortFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val btn = group.findViewById<RadioButton>(checkedId)
        // Checks made while the model is null are dropped.
        if (fragment.mSortFilterModel != null) {
            // The button's tag must be a boxed Int; any other tag type, or no tag, throws
            // ClassCastException or NullPointerException here.
            fragment.mSortFilterModel!!.setSortBy(btn.tag as Int)
        }
    }
}
