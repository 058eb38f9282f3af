/*
 * Compares the account's country code with one the user chose and, when they differ, shows a
 * confirm dialog whose positive button runs the caller's action.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.helper

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.CCLChangeConfirmActDialog

fun checkCCLWitShipTo(userSelectedCountryCode: String, activity: FragmentActivity, action: () -> Unit) {
    val code = MelvoVanAccountManager.getCountryCode()
    // When the codes match, nothing runs: neither the dialog nor action.
    if (code != userSelectedCountryCode) {
        showCCLWithShipToConfirmDialog(activity, code, userSelectedCountryCode,
            action
        )
    }
}

fun showCCLWithShipToConfirmDialog(activity: FragmentActivity, cclCountryCode: String?, userSelectedCountryCode: String?, action: () -> Unit) {
    // Both codes go into the bundle twice, and under switch and continue a null code is stored as
    // an empty string.
    Bundle().apply {
        putString("switch", userSelectedCountryCode.orEmpty())
        putString("continue", cclCountryCode.orEmpty())
        putString("user_select_countryCode", userSelectedCountryCode)
        putString("cclCountryCode", cclCountryCode)
        // A null from newInstance skips show; each button dismisses the dialog first, and only the
        // positive one then runs action.
        CCLChangeConfirmActDialog.newInstance(this)?.apply {
            setOnPositiveAction {
                dismissAllowingStateLoss()
                action.invoke()
            }
            setOnNegativeAction {
                dismissAllowingStateLoss()
            }
        }?.show(activity.supportFragmentManager, "CCLChangeConfirmActDialog")
    }
}
