/*
 * Lays items out in a single list and reports that it cannot scroll vertically.
 */
package com.melvovan.mobile.myaccount.rewards.view

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(activity: FragmentActivity): LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean = false
}
