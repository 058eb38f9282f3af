/*
 * Decides when to ask the user to rate the app and handles the answer. checkInAppRating starts the
 * Play in-app review flow unless a stored timestamp is still inside the ninety-day window.
 * showRatingAndFeedback shows a three-button dialog that opens the store, opens a feedback web
 * view, or postpones the prompt, and logs an analytics event for each choice. The two windows use
 * separate preference keys, and both are read through checkInNinetyDays. After the prompt or a
 * skip, finish closes the host activity only when type is 1.
 */
package com.melvovan.mobile.postpay.rating

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import com.melvovan.R
import com.melvovan.mobile.base.exception.InAppReviewNonFatalException
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebViewFeedBackActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.views.dialog.InAppRatingDialog
import java.util.Date

/**
 * 实现类
 */
class AppRating : IAppRating {

    override fun checkInAppRating(activity: FragmentActivity) {
        // The timestamp is written right after inAppRating returns. The review flow completes
        // asynchronously, so the window restarts even if the flow later fails or never shows.
        if (checkInNinetyDays("property_last_show_of_in_app_rating")) {
            return
        } else {
            inAppRating(activity)
            PreferenceManager.getInstance().setLongValue(
                "property_last_show_of_in_app_rating",
                Date().time
            )
        }
    }
    /**
     * 弹出框
     */
    override fun showRatingAndFeedback(
        activity: FragmentActivity,
        type: Int,
        screenName: String
    ) {
        //不限制在FromMore页面
        if (screenName != "s_more") {
            // On any screen except "s_more", a recent postpone skips the dialog. finish still
            // runs, so a type 1 host closes as if the dialog had been answered.
            if (checkInNinetyDays("property_last_show_of_app_rating")) {
                finish(type, activity)
                return
            }
        }
        /**
         * 对话框点击按钮监听
         */
        val click = object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment?) {
                logEvent(
                    AnalyticsEvent.EventType.E_APPREVIEW_RATE_CLICK,
                    screenName
                )
                //去商店评分
                dialogFragment?.dismiss()
                // The dialog is dismissed before leaving for the store. finish then closes a type
                // 1 host behind the store screen.
                NavigationUtil.navigateToPlayStoreNew(activity!!)
                finish(type, activity)
            }

            override fun onButton2(dialogFragment: DialogFragment?) {
                logEvent(
                    AnalyticsEvent.EventType.E_APPREVIEW_FEEDBACK_CLICK,
                    screenName
                )
                //去反馈
                dialogFragment?.dismiss()
                // The feedback activity is started before finish, so a type 1 host closes
                // underneath it.
                toFeedBack(activity!!)
                finish(type, activity)
            }

            override fun onButton3(dialogFragment: DialogFragment?) {
                logEvent(
                    AnalyticsEvent.EventType.E_APPREVIEW_MAYBELATER_CLICK,
                    screenName
                )
                //以后在说
                dialogFragment?.dismiss()
                // Only this button writes the key. After choosing rate or feedback, the next call
                // shows the dialog again.
                PreferenceManager.getInstance().setLongValue(
                    "property_last_show_of_app_rating",
                    Date().time
                )
                finish(type, activity)
            }
        }
        activity?.run {
            println("showRatingAndFeedback show")
            //显示评分框。
            DialogUtil.showForceDialog(
                this,
                InAppRatingDialog.newInstance(click, type)
            )
            // The popup event is logged after the dialog has been passed to DialogUtil.
            logEvent(AnalyticsEvent.EventType.E_APPREVIEW_POPPUP_SHOW, screenName)
        }
    }

    /**
     * Only type 1 with a non-null activity sets RESULT_OK, finishes, and plays the
     * slide-out-bottom animation. Every other type leaves the activity open.
     */
    private fun finish(type: Int, activity: FragmentActivity?) {
        if (type == 1 && activity != null) {
            activity!!.setResult(Activity.RESULT_OK)
            activity!!.finish()
            activity!!.overridePendingTransition(
                R.anim.stay,
                R.anim.slide_out_bottom
            )
        }
    }

    /**
     * 日志记录
     */
    private fun logEvent(
        eventType: AnalyticsEvent.EventType,
        screenName: String
    ) {
        // Every rating event carries the parameters that AnalyticsBundleFactory builds from
        // screenName.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(eventType)
                .withBundle(
                    AnalyticsBundleFactory.getRatingParams(screenName)
                )
                .build()
        )
    }

    /**
     * 读取上次显示的时间,默认是0
     * 判断是否仍在90天内
     */
    private fun checkInNinetyDays(key: String): Boolean {
        // A key that was never written reads as 0. The negated result is true only while Utils
        // judges the stored time not yet expired.
        return !Utils.isExpiredNinetyDays(
            PreferenceManager.getInstance().getLongValue(key, 0)
        )
    }

    private fun toFeedBack(activity: FragmentActivity) {
        with(activity) {
            //跳转到WebViewFeedBackActivity进行反馈
            val intent = Intent(this, WebViewFeedBackActivity::class.java)
            //获取对应的URL地址。
            intent.putExtra(
                "url", Paths.getEmailUsSupportWebviewUrl()
                    + WebViewFeedBackActivity.generateParams(this)
            )
            intent.putExtra("title", "")
            intent.putExtra("isSensitive", true)
            // These flags ask the web view to authenticate the session, and to verify only the
            // token after login.
            intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
            intent.putExtra("is_only_verify_token_after_login", true)
            //WebView之后返回的依然是myAccount
            intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun inAppRating(activity: FragmentActivity) {
        if (activity == null) {
            return
        }
        // The outer try only covers creating the manager and requesting the flow. An unsuccessful
        // task is silently ignored.
        try {
            val manager = ReviewManagerFactory.create(activity!!)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We can get the ReviewInfo object.
                    val reviewInfo = task.result
                    // The listener runs later, outside the outer try, so the launch needs its own
                    // catch to log a non-fatal exception.
                    try {
                        manager.launchReviewFlow(activity!!, reviewInfo)
                    } catch (e: Exception) {
                        AnalyticsUtil.getInstance().logException(InAppReviewNonFatalException(e.message.orEmpty()))
                    }
                }
            }
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(InAppReviewNonFatalException(e.message.orEmpty()))
        }
    }

    /**
     * All callers share this single AppRating through the IAppRating type.
     */
    companion object {
        //单实例
        @JvmStatic
        val instance: IAppRating = AppRating()
    }
}
