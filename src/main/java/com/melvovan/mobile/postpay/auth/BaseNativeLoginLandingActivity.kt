/*
 * Base for login landing screens, holding a shared static cancel callback and close flag, an
 * intent factory and an analytics helper; finishActivity reports cancellation and then closes with
 * a slide-down.
 */
package com.melvovan.mobile.postpay.auth

import android.content.Context
import android.content.Intent
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

abstract class BaseNativeLoginLandingActivity : BaseActivity() {

    companion object {

        /**
         * Static, so every instance shares it; when null, cancellation goes unreported.
         */
        var requestAuthorizationCallback: RequestAuthorizationCallback? = null
        var closeActivity = false

        fun newIntent(context: Context): Intent {
            return Intent(context, PreloadNativeLoginLandingActivity::class.java)
        }

        fun logEvent(type: AnalyticsEvent.EventType) {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(type).build())
        }
    }

    abstract fun logLoginWebClickToPresentTime()

    fun finishActivity() {
        // Notified before finish so the caller learns of the cancellation.
        requestAuthorizationCallback?.onCancelCallback()
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

}
