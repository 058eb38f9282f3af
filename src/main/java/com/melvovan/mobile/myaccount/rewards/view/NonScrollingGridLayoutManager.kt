/*
 * Lays items out in a two-column grid and reports that it cannot scroll vertically.
 */
package com.melvovan.mobile.myaccount.rewards.view

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollingGridLayoutManager(activity: FragmentActivity): GridLayoutManager(activity, 2) {
    override fun canScrollVertically(): Boolean = false
}
