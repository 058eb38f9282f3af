/*
 * Hosts the communication-preferences screen. onCreate sets the toolbar title, then initView logs
 * a screen-view event, resets NotificationViewModel's commsPreferenceData to STATUS.EMPTY and
 * finishes the activity when there is no session ID. Only if the activity is still running does
 * onCreate add CustomNotificationFragmentR with the launch extras and mark the page visited in
 * CommunicationPrefsManager. The string-array properties are built lazily from resources. Each one
 * is null if any getString call throws, and that null is then kept for later reads.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.content.ComponentCallbacks
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.data.CommsPreferenceData

import org.koin.android.ext.android.getKoin

class CustomNotificationActivity : BaseToolBarActivity(), MyAccountComponent {
    /**
     * Fetched from Koin while the activity is being constructed, before onCreate, so the binding
     * must already be registered. The cast selects the getKoin extension defined for
     * ComponentCallbacks.
     */
    private val viewModel: NotificationViewModel = (this as ComponentCallbacks).getKoin().get<NotificationViewModel>()
    /**
     * Five section titles. The lazy block runs on first read, which needs the activity's resources
     * to be available. On failure, null is cached, so callers must handle a null array.
     */
    val titles by lazy {
        try {
            arrayOf(
                getString(R.string.ids_lbl_push),
                getString(R.string.ids_lbl_email),
                getString(R.string.ids_v3_pd_sharing8),
                getString(R.string.ids_com_messaging_platforms),
                getString(R.string.ids_melvovan_ads_title)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("titles_delegate\$lambda\$0", e, "MyAccount")
            null
        }
    }
    /**
     * Seven push-notification labels, loaded on first read with the same null-on-failure rule.
     */
    val pushNotificationLineTextArray by lazy {
        try {
            arrayOf(
                getString(R.string.ids_app_comms_enable_notification),
                getString(R.string.ids_app_comms_account_order),
                getString(R.string.ids_app_comms_account_order_desr),
                getString(R.string.ids_app_comms_offers_promotions),
                getString(R.string.ids_app_comms_offers_promotions_desr),
                getString(R.string.ids_lbl_native_rewards),
                getString(R.string.ids_com_my_product_reviews)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("pushNotificationLineTextArray_delegate\$lambda\$0", e, "MyAccount")
            null
        }
    }
    /**
     * Nine email labels, loaded on first read. Any failed lookup makes the whole array null.
     */
    val emailNotificationLineTextArray by lazy {
        try {
            arrayOf(
                getString(R.string.ids_app_comms_enable_notification),
                getString(R.string.ids_com_exclusive_offers_and_product),
                getString(R.string.ids_lbl_native_rewards),
                getString(R.string.ids_app_rewards_freq_desc),
                getString(R.string.ids_com_my_product_reviews),
                getString(R.string.ids_lbl_questions_and_answers),
                getString(R.string.ids_com_question_answers_posted_desc),
                getString(R.string.ids_comms_survey_email),
                getString(R.string.ids_comms_survey_email_desc)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("emailNotificationLineTextArray_delegate\$lambda\$0", e, "MyAccount")
            null
        }
    }
    /**
     * Five SMS labels, built lazily. This array is null if a lookup throws.
     */
    val smsNotificationLineTextArray by lazy {
        try {
            arrayOf(
                getString(R.string.ids_app_comms_account_order),
                getString(R.string.ids_app_comms_account_order_desr),
                getString(R.string.ids_com_sms_disclaimer_app),
                getString(R.string.ids_app_comms_offers_promotions),
                getString(R.string.ids_app_comms_offers_promotions_desr)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("smsNotificationLineTextArray_delegate\$lambda\$0", e, "MyAccount")
            null
        }
    }
    /**
     * Two entries for the ads-on-other-platforms section, loaded on first read.
     */
    val adsOnOtherPlatformsLineTextArray by lazy {
        try {
            arrayOf(
                getString(R.string.ids_com_ads_platforms_header),
                getString(R.string.ids_com_ads_platforms_desc)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("adsOnOtherPlatformsLineTextArray_delegate\$lambda\$0", e, "MyAccount")
            null
        }
    }
    /**
     * Two messaging-platform entries, loaded on first read and null on failure.
     */
    val whatsappNotificationLineTextArray by lazy {
        try {
            arrayOf(
                getString(R.string.ids_lnk_whatsapp),
                getString(R.string.ids_app_lbl_kakao_desc)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("whatsappNotificationLineTextArray_delegate\$lambda\$0", e, "MyAccount")
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // The base activity must be created before the toolbar title can be set on it.
            super.onCreate(savedInstanceState)
            setToolBarTitle(getString(R.string.ids_header_title_cp))
            initView()
            if (isFinishing) {
                return
            }

            // CustomNotificationFragmentR receives the launch extras unchanged under the tag
            // "settingsR". This is skipped when initView has called finish() for a missing
            // session.
            openFragment(CustomNotificationFragmentR.newInstance(intent.extras), "settingsR")
            // Marks the page as visited. This call is skipped if the session check finished the
            // activity or any earlier step threw.
            CommunicationPrefsManager.startCommunicationPreferencePage()
        } catch (e: Exception) {
            // Any throw, including from super.onCreate, is reported and swallowed. Later steps are
            // skipped, so the screen can stay open without its fragment.
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    private fun initView() {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(AnalyticsBundleFactory.getCommunicationPreferenceEventParams())
                    .build()
            )
            // Replaces whatever the view model held with an EMPTY status, so this screen starts
            // without earlier preference data.
            viewModel.commsPreferenceData.value = CommsPreferenceData(STATUS.EMPTY, null, null)
            // Without a session the screen closes. finish() does not return early, so onCreate
            // checks isFinishing after this call.
            if (MelvoVanAccountManager.getSessionID().isNullOrEmpty()) {
                finish()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "MyAccount")
        }
    }

    override fun enableNoSearchBarHeader(): Boolean = true
}
