/*
 * Handles taps on a review's report-abuse control. A signed-in user's tap goes straight to the
 * fragment's patchReviewAbuse. A signed-out user's tap starts a secure login flow, whose callback
 * is given the fragment.
 */
package com.melvovan.mobile.content.review.view

import android.view.View
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil

internal class ReviewAbuseClickListener(private val fragment: ReviewDetailsFragment) : View.OnClickListener {
	override fun onClick(it: View) {
		if (!MelvoVanAccountManager.isLoggedIn()) {
			// The login-page event is logged before the login flow launches and is tagged with the
			// report_review_abuse source.
			AnalyticsUtil.getInstance().logEvent(
				AnalyticsEvent.Builder()
					.asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
					.withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("report_review_abuse"))
					.build()
			)
			LoginUtil.launchSecureAction(fragment.baseActivity, ReportAbuseLoginCallback(fragment))
		} else {
			fragment.patchReviewAbuse()
		}
	}
}
