/*
 * Gives a view inside a CoordinatorLayout the AppBarLayout scrolling behavior, so it is laid out
 * below and scrolls with the app bar. Views with other layout params are left unchanged.
 */
package com.melvovan.mobile.product.util

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.melvovan.app.application.MelvoVanApplication
import kotlin.jvm.JvmStatic

object UTFix {

    @JvmStatic
    fun setScrollingBehavior(view: View) {
        val lp = view.layoutParams
        if (lp is CoordinatorLayout.LayoutParams) {
            // The scrolling behavior is left out when running unit tests
            if (MelvoVanApplication.get(view.context).isUnitTest) {
                return
            }
            lp.behavior = AppBarLayout.ScrollingViewBehavior()
            // Lays the view out again so the coordinator applies the new behavior.
            view.requestLayout()
        }
    }
}
