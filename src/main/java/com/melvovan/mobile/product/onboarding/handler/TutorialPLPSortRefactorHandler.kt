// Stand-in: sort tutorial step for the refactored filter dialog, written from TutorialHelper's map after the content module's TutorialPLPSortHandler.
package com.melvovan.mobile.product.onboarding.handler

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.filter.refactor.FilterDialogFragment
import com.melvovan.mobile.product.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.product.onboarding.fragment.TutorialFragmentSort

/**
 * Tutorial step that points at the sort control of the refactored filter dialog and shows
 * TutorialFragmentSort over it.
 */
class TutorialPLPSortRefactorHandler : ITutorialHandler {

    override val tutorialInfo: TutorialInfo = TutorialInfo("PROPERTY_TUTORIAL_SORT")

    override fun searchView(activity: FragmentActivity): View? {
        // Takes the first FilterDialogFragment the activity holds; with none, or before that
        // fragment has a view, the search yields null.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FilterDialogFragment>().firstOrNull()
        fragment?.view?.findViewById<RecyclerView>(R.id.rvFilterList)?.apply {
            // Only the rows the RecyclerView has currently laid out are scanned, so a button in a
            // row scrolled off screen is not found.
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child is ViewGroup) {
                    // The first row that contains an R.id.button view wins, and that button
                    // becomes the target.
                    child.findViewById<View>(R.id.button)?.let { return it }
                }
            }
        }
        return null
    }

    /**
     * The indicator position is ignored: the same fragment class is returned for any position.
     */
    override fun getTutorialFragment(indicatorPosition: IndicatorPosition): Class<out TutorialFragment> =
        TutorialFragmentSort::class.java
}
