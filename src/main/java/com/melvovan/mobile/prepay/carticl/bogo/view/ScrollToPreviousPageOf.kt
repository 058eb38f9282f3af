/*
 * Moves a drawer's pager back one page from the page number the caller passes in rather than
 * pagerState.currentPage, dismissing the drawer when that earlier index falls outside
 * navGraphPaths.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.pager.PagerState

import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.coroutines.cancellation.CancellationException

private suspend inline fun ScrollToPreviousPageOf(pagerState: PagerState,
                                                  navGraphPaths: Array<BogoEligibleAddonDrawer.NavGraphPath>,
                                                  thisEligibleAddonFilter: BogoEligibleAddonDrawer,
                                                  currentPage: Int) {
	@Suppress("USELESS_CAST")
	try {
		// Failures inside reach the handler below; cancellation is passed on to the caller.
		run {
			val findNextPageIndex = currentPage - 1
			// An index above lastIndex, such as currentPage 5 with three paths giving 4, also
			// dismisses rather than scrolling.
			if (findNextPageIndex < 0 || findNextPageIndex > navGraphPaths.lastIndex) {
				thisEligibleAddonFilter.dismissAllowingStateLoss()
			} else {
				thisEligibleAddonFilter.animateScrollToPage(pagerState, findNextPageIndex)
			}
		}
	} catch (exception: CancellationException) {
		throw exception
	} catch (exception: java.lang.Exception) {
		// Other exceptions are reported under "Checkout" and not rethrown.
		HandleExceptionUtils.handleException("invokeSuspend", exception, "Checkout")
	}
}
