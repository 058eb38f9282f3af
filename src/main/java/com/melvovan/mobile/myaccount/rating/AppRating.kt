/*
 * Decides when to show the app's rating prompts and runs them: the Play in-app review flow and a
 * three-button dialog offering to rate, give feedback or be asked later. Timestamps saved in
 * PreferenceManager gate each prompt. The in-app review key and the "later" key are checked
 * against a ninety-day window, and PROPERTY_LAST_RATE against a one-day window. When type is 1,
 * the calling activity is finished with RESULT_OK after the dialog is skipped or a button is
 * handled. Each step catches its own exceptions and reports them to HandleExceptionUtils or
 * analytics instead of throwing. The companion's getInstance shares a single instance.
 */
package com.melvovan.mobile.myaccount.rating

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.dialog.InAppRatingDialog
import com.melvovan.mobile.myaccount.exception.InAppReviewNonFatalException
import com.melvovan.mobile.service.MyAccountService

import java.util.Date

import org.koin.core.context.GlobalContext

class AppRating : IAppRating {

    companion object {

        /**
         * Holds the time of the last rate click and is read by isRatedInOneDay; a missing value is
         * read as 0.
         */
        const val PROPERTY_LAST_RATE = "PROPERTY_LAST_RATE"

        private val instance: IAppRating = AppRating()

        /**
         * The return type is nullable because the catch path returns null, so callers must handle
         * it.
         */
        @JvmStatic
        fun getInstance(): IAppRating? {
            try {
                return instance
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "MyAccount");
            }
            return null
        }
    }

    /**
     * Analytics failures are swallowed here so that a logging error cannot interrupt a dialog
     * callback.
     */
    private fun logEvent(eventType: EventType, screenName: String) {
        try {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(eventType)
                    .withBundle(AnalyticsBundleFactory.getRatingParams(screenName)).build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "MyAccount");
        }
    }

    /**
     * The timestamp is written as soon as inAppRating returns, not when the asynchronous review
     * flow ends. So a review that fails, is never shown, or was given a null activity still starts
     * the ninety-day wait.
     */
    override fun checkInAppRating(activity: FragmentActivity?) {
        try {
            if (checkInNinetyDays("property_last_show_of_in_app_rating")) {
                return
            }
            inAppRating(activity)
            PreferenceManager.getInstance().setLongValue(
                "property_last_show_of_in_app_rating", Date().time
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkInAppRating", e, "MyAccount");
        }
    }

    /**
     * type 1 makes every exit path finish the activity. screenName "s_more" bypasses the
     * ninety-day check, and ratedOncePerDay enables the one-day rate check.
     */
    override fun showRatingAndFeedback(
        activity: FragmentActivity?, type: Int, screenName: String, ratedOncePerDay: Boolean
    ) {
        try {
            // For example, after "later" was pressed yesterday, other screens skip the dialog,
            // while "s_more" still reaches the one-day check below.
            if (screenName != "s_more" && checkInNinetyDays("property_last_show_of_app_rating")) {
                finish(type, activity)
                return
            }
            // A rate click within the last day suppresses the dialog only when the caller passes
            // ratedOncePerDay as true.
            if (isRatedInOneDay() && ratedOncePerDay) {
                finish(type, activity)
                return
            }
            // With a null activity nothing is shown, and finish would do nothing anyway.
            if (activity != null) {
                val onDialogAction: OnDialogAction = object : OnDialogAction {
                    // Storing the time first means isRatedInOneDay sees this click on the next
                    // call; the dialog is dismissed before leaving for the store.
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        try {
                            PreferenceManager.getInstance()
                                .setLongValue(PROPERTY_LAST_RATE, Date().time)
                            logEvent(EventType.E_APPREVIEW_RATE_CLICK, screenName)
                            dialogFragment?.dismiss()
                            NavigationUtil.navigateToPlayStoreNew(activity)
                            finish(type, activity)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e, "MyAccount");
                        }
                    }

                    // Feedback stores no timestamp, so the dialog can appear again on the next
                    // call.
                    override fun onButton2(dialogFragment: DialogFragment?) {
                        try {
                            logEvent(EventType.E_APPREVIEW_FEEDBACK_CLICK, screenName)
                            dialogFragment?.dismiss()
                            toFeedBack(activity)
                            finish(type, activity)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton2", e, "MyAccount");
                        }
                    }

                    // Writes the key checked at the start of showRatingAndFeedback, starting a
                    // ninety-day quiet period for every screen except "s_more".
                    override fun onButton3(dialogFragment: DialogFragment?) {
                        try {
                            logEvent(EventType.E_APPREVIEW_MAYBELATER_CLICK, screenName)
                            dialogFragment?.dismiss()
                            PreferenceManager.getInstance().setLongValue(
                                "property_last_show_of_app_rating", Date().time
                            )
                            finish(type, activity)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton3", e, "MyAccount");
                        }
                    }
                }
                println("showRatingAndFeedback show")
                // Showing the dialog does not finish the activity; for type 1 the activity stays
                // open until a button handler calls finish.
                DialogUtil.showForceDialog(
                    activity, InAppRatingDialog.Factory.newInstance(
                        onDialogAction, type
                    )
                )
                logEvent(EventType.E_APPREVIEW_POPPUP_SHOW, screenName)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRatingAndFeedback", e, "MyAccount");
        }
    }

    /**
     * Closes the activity only for type 1 with a non-null activity, sliding it out to the bottom;
     * any other type is a no-op.
     */
    private fun finish(type: Int, activity: FragmentActivity?) {
        if (type == 1 && activity != null) {
            try {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                activity.overridePendingTransition(
                    R.anim.stay, R.anim.slide_out_bottom
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("finish", e, "MyAccount");
            }
        }
    }

    /**
     * Returns true while the stored rate time has not passed the one-day expiry; an exception
     * counts as not rated.
     */
    private fun isRatedInOneDay(): Boolean {
        return try {
            !Utils.isExpiredOneDay(
                PreferenceManager.getInstance()
                    .getLongValue(PROPERTY_LAST_RATE, 0)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isRatedInOneDay", e, "MyAccount");
            false
        }
    }

    /**
     * An exception returns false, which lets the prompt be shown rather than suppressed.
     */
    private fun checkInNinetyDays(key: String): Boolean {
        return try {
            !Utils.isExpiredNinetyDays(
                PreferenceManager.getInstance().getLongValue(key, 0)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkInNinetyDays", e, "MyAccount");
            false
        }
    }

    /**
     * The ReviewInfo request is asynchronous; its outcome is handled in handleReviewResult once
     * the task completes.
     */
    override fun inAppRating(activity: FragmentActivity?) {
        if (activity == null) return
        try {
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                handleReviewResult(manager, activity, task)
            }
        } catch (e: Exception) {
            try {
                AnalyticsUtil.getInstance().logException(InAppReviewNonFatalException(e.message!!))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("inAppRating", e, "MyAccount");
            }
        }
    }

    private fun handleReviewResult(
        manager: ReviewManager, activity: FragmentActivity, task: Task<ReviewInfo>
    ) {
        try {
            // An unsuccessful request ends here silently: nothing is launched and nothing is
            // logged.
            if (task.isSuccessful) {
                val reviewInfo = task.result
                try {
                    // Play decides whether the review card actually appears, so a successful
                    // launch does not mean the user saw it.
                    manager.launchReviewFlow(activity, reviewInfo)
                } catch (e: Exception) {
                    AnalyticsUtil.getInstance()
                        .logException(InAppReviewNonFatalException(e.message!!))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("inAppRating\$lambda\$0\$0", e, "MyAccount");
        }
    }

    /**
     * MyAccountService is resolved from the Koin root scope at call time, and the "from" extra
     * tags the chatbot launch as app_support.
     */
    private fun toFeedBack(activity: FragmentActivity) {
        try {
            val myAccountService: MyAccountService =
                GlobalContext.get().scopeRegistry.rootScope.get()
            myAccountService.launchChatbot(activity, Bundle().apply { putString("from", "app_support") })
            activity.overridePendingTransition(
                R.anim.slide_in_right, R.anim.slide_out_left
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toFeedBack", e, "MyAccount");
        }
    }
}
