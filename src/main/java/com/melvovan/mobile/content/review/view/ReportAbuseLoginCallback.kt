/*
 * Login callback that continues the abuse report after the user signs in; a failed login does
 * nothing.
 */
package com.melvovan.mobile.content.review.view

import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback

class ReportAbuseLoginCallback(

    private val fragment: ReviewDetailsFragment,
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (isSuccessful) {
            fragment.patchReviewAbuse()
        }
    }
}
