/*
 * Menu entry in the about group: a click logs a terms-and-conditions navigation event, then, if
 * the fragment's activity implements BaseActivityInterface, opens the terms-of-use web view. The
 * web view title reuses the general information string, not the terms title shown on the menu row,
 * and with no compatible activity only the event is logged.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

class TermsItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {
    override fun onItemClick() {
        logSimpleEvent(
            EventType.ACCOUNT_NAVIGATION,
            Bundle().apply {
                putString("navigation_group", "about")
                putString("navigation_path", "/terms-and-conditions")
            },
        )
        (fragment.activity as? BaseActivityInterface)?.launchWebview(
            fragment.getString(R.string.ids_lbl_information),
            Paths.getTermsOfUseWebviewUrl(),
        )
    }

    override fun getTitleRes(): Int = R.string.ids_gen_terms_and_conditions
}
