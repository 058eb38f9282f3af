/*
 * Points the sort tutorial at a button in the option list of an open FilterDialogFragment on
 * product list screens. It always uses TutorialFragmentSort.
 */
package com.melvovan.mobile.content.onboarding.handler

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.facebook.login.R
import com.melvovan.mobile.product.filter.refactor.FilterDialogFragment
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.content.onboarding.fragment.TutorialFragmentSort
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR
import com.melvovan.mobile.product.onboarding.handler.IndicatorPosition

class TutorialPLPSortHandler : ITutorialHandler {

    /**
     * indicatorPosition is ignored, so every position gets the same fragment.
     */
    override fun getTutorialFragment(indicatorPosition: IndicatorPosition): Class<out TutorialFragment>? {
        return TutorialFragmentSort::class.java
    }

    override fun searchView(activity: FragmentActivity): View? {
        if (activity is BaseProductListActivityR) {
            // Only the first attached FilterDialogFragment is searched.
            val fragmentList = activity.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>()
            val fragment = fragmentList.firstOrNull()
            fragment?.view?.findViewById<RecyclerView>(com.melvovan.R.id.filter_option_recycler)?.apply {
                // Only rows currently attached to the RecyclerView are scanned, in child order.
                // The first row containing the button wins, and the return inside let exits
                // searchView directly.
                for (index in 0 until childCount) {
                    val child = getChildAt(index)
                    if (child is ViewGroup) {
                        // R here is the imported library R, not the com.melvovan.R used for the
                        // recycler id.
                        child.findViewById<View>(R.id.button)?.let { return it }
                    }
                }
            }
        }
        // Returned when the activity type, dialog or button is absent.
        return null
    }

    /**
     * Uses the key PROPERTY_TUTORIAL_SORT, separate from the PLP tutorial's key.
     */
    override fun getTutorialInfo(): TutorialInfo {
        return TutorialInfo("PROPERTY_TUTORIAL_SORT")
    }
}
