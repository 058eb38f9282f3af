/*
 * Shows at most one rewards dialog from a header navigation action. It returns early if a dialog
 * tagged "rewards" already exists; otherwise it logs two analytics events and asks the
 * Koin-provided CustomerRewardsViewModel for data. Logged-in users get the unavailable, error or
 * available dialog, chosen by referral code and status, and other users get the sign-in dialog.
 * Each exception is passed to HandleExceptionUtils instead of being thrown.
 */
package com.melvovan.mobile.rewards

import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.rewards.dialogs.RewardsAvailableDialog
import com.melvovan.mobile.rewards.dialogs.RewardsErrorDialog
import com.melvovan.mobile.rewards.dialogs.RewardsSignInDialog
import com.melvovan.mobile.rewards.dialogs.RewardsUnavailableDialog

import org.koin.java.KoinJavaComponent

/**
 * Matched against data.getStatus() here and against couponStatus in RewardsErrorDialog.
 */
const val REWARDS_USER_PAUSED = 4
const val REWARDS_USER_BLOCKED = 3
/**
 * Serves as the fragment tag for all four dialogs and as the analytics label, so the duplicate
 * check finds whichever dialog is up.
 */
const val REWARDS = "rewards"

fun showRewardsDialog(activity: FragmentActivity) {
    try {
        // The check comes first, so a second tap while a dialog is showing logs no analytics and
        // starts no fetch.
        if (isRewardsDialogShown(activity.supportFragmentManager, REWARDS)) return

        AnalyticsUtil.getInstance().logEventExcludeFA(
        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.EVENT_NAV_ICON).withBundle(Bundle().also {it.putString("label", REWARDS)}).build())
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.GLOBAL_NAVIGATION)
                .withBundle(AnalyticsBundleFactory.getGlobalNavigationEventParams("header", "/user/rewards")).build())

        val viewModel: CustomerRewardsViewModel = KoinJavaComponent.get(CustomerRewardsViewModel::class.java)

        when (MelvoVanAccountManager.isLoggedIn()) {
            true -> viewModel.getCustomerRewards { data ->
                try {
                    // The callback can arrive after the activity is finishing or destroyed, when
                    // showing a fragment would throw; in that case, or when data is null, nothing
                    // is shown.
                    if (data != null && !activity.isDestroyed && !activity.isFinishing && !activity.supportFragmentManager.isDestroyed) {
                        // No referral code means rewards are unavailable; paused or blocked users get the error dialog
                        val dialog = when {
                            data.referralCode == null -> RewardsUnavailableDialog()
                            // The referral check runs first, so status 3 or 4 with a null referral
                            // code still gets the unavailable dialog. Status 3 or 4 with a
                            // referral code gets the error dialog.
                            data.getStatus() == REWARDS_USER_PAUSED || data.getStatus() == REWARDS_USER_BLOCKED -> RewardsErrorDialog()
                            else -> RewardsAvailableDialog()
                        }
                        dialog.show(activity.supportFragmentManager, REWARDS)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("showRewardsDialog\$lambda\$1", e, "com.melvovan.mobile.rewards")
                }
            }
            else -> viewModel.getUserRewards { data ->
                    try {
                        if (data != null && !activity.isDestroyed && !activity.isFinishing && !activity.supportFragmentManager.isDestroyed) {
                            // The contents of data are not read on this path; any non-null result
                            // shows the sign-in dialog.
                            RewardsSignInDialog().also { it.show(activity.supportFragmentManager, REWARDS) }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showRewardsDialog\$lambda\$2", e, "com.melvovan.mobile.rewards")
                    }
                }
            }

    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showRewardsDialog", e, "com.melvovan.mobile.rewards")
    }
}


/**
 * Pending transactions run first so that a dialog whose show() is still queued is found, and two
 * quick calls do not both see an empty tag. Returns false if this throws, which lets the caller go
 * on.
 */
fun isRewardsDialogShown(manager: FragmentManager, tag: String) = try {
    manager.executePendingTransactions()
    // Only an AppCompatDialogFragment counts, so another fragment type under the same tag gives
    // false.
    manager.findFragmentByTag(tag) as? AppCompatDialogFragment != null
} catch (e: Exception) {
    HandleExceptionUtils.handleException("isRewardsDialogShown", e, "com.melvovan.mobile.rewards")
    false
}
