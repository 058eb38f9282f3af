/*
 * Moves a drawer's pager back one page, reading the current page from pagerState; when the page
 * before is outside navGraphPaths the drawer is dismissed instead, and exceptions other than
 * cancellation go to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

import androidx.compose.foundation.pager.PagerState

import com.melvovan.aop.plugin.HandleExceptionUtils

private suspend inline fun ScrollToPreviousPage(pagerState: PagerState,
                                                navGraphPaths: Array<BogoEligibleAddonDrawer.NavGraphPath>,
                                                thisEligibleAddonFilter: BogoEligibleAddonDrawer) {
	@Suppress("USELESS_CAST")
	try {
		// Failures inside reach the handler below; cancellation is passed on to the caller.
		run {
			val findNextPageIndex = pagerState.currentPage - 1
			// Example: page 0 gives -1 and dismisses; page 2 with three paths gives 1 and animates
			// back.
			if (findNextPageIndex < 0 || findNextPageIndex > navGraphPaths.lastIndex) {
				thisEligibleAddonFilter.dismissAllowingStateLoss()
			} else {
				thisEligibleAddonFilter.animateScrollToPage(pagerState, findNextPageIndex)
			}
		}
	} catch (cancellation: kotlin.coroutines.cancellation.CancellationException) {
		throw cancellation
	} catch (exception: java.lang.Exception) {
		HandleExceptionUtils.handleException("invokeSuspend", exception, "Checkout")
	}
}
