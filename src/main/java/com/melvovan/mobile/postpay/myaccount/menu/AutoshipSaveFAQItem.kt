/*
 * Adds a menu entry that appears only when the subscription-and-save check passes and the stored
 * country code is "US". Clicking it opens the autoship and save FAQ URL in the hosting activity's
 * web view.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.isSubscriptionAndSaveEnable

/**
 * Menu item that opens the autoship & save FAQ in a web view
 */
class AutoshipSaveFAQItem(context: Context, val fragment: Fragment) : MenuItem(context) {

    @get:StringRes
    override val titleRes get() = R.string.ids_autoship_faq

    /**
     * The country check runs only if the feature check passes, and a null or non-US code hides the
     * item.
     */
    override fun isVisible() =
        isSubscriptionAndSaveEnable() && "US" == PreferenceManager.getInstance().countryCode

    /**
     * If the fragment has no activity, or its activity is not a BaseActivity, the safe cast yields
     * null and the click does nothing.
     */
    override fun onItemClick() {
        (fragment.activity as? BaseActivity)?.launchWebview(
            fragment.getString(R.string.information),
            Paths.getAuthAndSaveFAQUrl()
        )
    }
}
