/*
 * Handles clicks on the terms text. Given which link was tapped, it picks the terms-of-use or
 * privacy-policy web view URL and asks the hosting BaseActivity to open it under the information
 * string title. Clicks do nothing while the fragment is not added or when its activity is some
 * other type.
 */
package com.melvovan.mobile.postpay.auth.view

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.postpay.auth.TermsClickableType
import com.melvovan.mobile.postpay.auth.TermsClickableType.PRIVACYPOLICY
import com.melvovan.mobile.postpay.auth.TermsClickableType.TERMSOFUSE

/**
 * Opens the terms of use or the privacy policy in a web view when the matching text is clicked.
 *
 * @param fragment the fragment
 */
internal class TermsClickableCallback(
    private val fragment: PreloadNativeLoginLandingFragment,
) : (TermsClickableType) -> Unit {

    override fun invoke(type: TermsClickableType) {
        // The isAdded check comes first because getString needs an attached fragment and would
        // otherwise throw on a late click.
        if (fragment.isAdded) {
            // The takeIf also filters out a null activity, so the cast to BaseActivity below
            // cannot fail.
            fragment.activity.takeIf { it is BaseActivity }?.let {
                val title = fragment.getString(R.string.information)
                val url = when (type) {
                    TERMSOFUSE -> Paths.getTermsOfUseWebviewUrl(fragment.context)
                    PRIVACYPOLICY -> Paths.getPrivacyWebviewUrl(fragment.context)
                }
                (it as BaseActivity)
                    .launchWebview(
                        title,
                        url,
                    )
            }
        }
    }
}
