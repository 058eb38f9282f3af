/*
 * Finds the product-list filter and sort button that an onboarding tutorial points at, and decides
 * where the tutorial's indicator goes. searchView returns that button, getIndicatorStatus compares
 * the button's bottom edge with the top of the bottom navigation, and getTutorialFragment turns
 * the resulting position into a fragment class. Both of the first two methods report any exception
 * to HandleExceptionUtils and return null instead.
 */
package com.melvovan.mobile.product.onboarding.handler

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.onboarding.fragment.TutorialFragment
import com.melvovan.mobile.product.onboarding.fragment.TutorialFragmentPLP
import com.melvovan.mobile.product.onboarding.fragment.TutorialFragmentPLPBelow
import com.melvovan.mobile.product.plp.deals.DealsActivity
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR

class TutorialPLPHandler : ITutorialHandler {

    override fun searchView(activity: FragmentActivity): View?{return try {
		var view: View? = null
		when (activity) {
			is BaseProductListActivityR -> {
				// On the deals screen, the button is looked up in the current tab's fragment view,
				// and the best seller tab yields no button.
				if (activity is DealsActivity) {
					if (activity.mCurrentlyOpenedTab != Constants.Deals.BEST_SELLER) {
						val item = activity.mDealsPagerAdapter
							.getFragItem(activity.mDealsPagerAdapter.findIndex(activity.mCurrentlyOpenedTab, -1))
						if (item != null) {
							// A fragment with no view or no button throws here, and the catch
							// below turns that into a null result.
							view = item.view?.findViewById<View>(R.id.productlist_filter_sort_button) ?: throw NullPointerException("null cannot be cast to non-null type android.view.View")
						}
					}
				} else {
					activity.findViewById<View?>(R.id.productlist_filter_sort_button)?.apply {
						// A hidden button is skipped, so searchView returns null.
						if (visibility == View.VISIBLE) {
							view = this
						}
					}
				}
			}
		}
		view ?: null
	} catch (e: Exception) {HandleExceptionUtils.handleException("searchView", e);null} }


    override val tutorialInfo: TutorialInfo
		get() = TutorialInfo("PROPERTY_TUTORIAL_PLP")


    override fun getIndicatorStatus(activity: FragmentActivity, view: View): IndicatorPosition?{return try {
		if (activity is BaseToolBarActivity) {
			// A null point fails the !! and ends in the catch, which gives null.
			val bottomNavigationLeftPoint = ViewUtil.getViewTopLeft(activity.bottomNavigationView as View)!!
			val searchViewPoint = ViewUtil.getViewBottomRight(view)!!
			// Example: if 8.px is 24 and the navigation top is at 1000, a button bottom at 980
			// gives Hide, while a bottom at 600 gives Above whenever 250.px is under 600.
			if (searchViewPoint.y + 8.px >= bottomNavigationLeftPoint.y) {
				IndicatorPosition.Hide
			} else if (searchViewPoint.y > 250.px) {
				IndicatorPosition.Above
			} else {
				IndicatorPosition.Below
			}
		} else {
			IndicatorPosition.Hide
		}
	} catch (e: Exception) {HandleExceptionUtils.handleException("getIndicatorStatus", e);null} }


    /**
     * Hide and Below both map to the below-variant fragment.
     */
    override fun getTutorialFragment(indicatorPosition: IndicatorPosition): Class<out TutorialFragment> =
		if (indicatorPosition == IndicatorPosition.Above) {
			TutorialFragmentPLP::class.java
		} else {
			TutorialFragmentPLPBelow::class.java
		}

}
