/*
 * Inflates a Google login layout into itself and, once XML inflation finishes, attaches a
 * debounced click handler to the inner button. A click logs a start event, then passes the Google
 * account type to the host fragment's login callback. The owner assigns fragment beforehand.
 */
package com.melvovan.mobile.postpay.auth.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.melvovan.R
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.postpay.auth.BaseNativeLoginLandingActivity
import com.melvovan.mobile.login.auth.LoginAccountType

class GoogleButton : RelativeLayout {
    private val accountTyeName = LoginAccountType.GOOGLE
    /**
     * While null or not a PreloadNativeLoginLandingFragment, clicks only log the event.
     */
    var fragment: BaseFragment? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated children to this view, so the later findViewById
        // finds the inner button.
        inflater.inflate(R.layout.button_login_with_google_account, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Attached here, after init has added the child views.
        setLoginButtonClickListener()
    }

    private fun setLoginButtonClickListener() {
        findViewById<RelativeLayout>(R.id.button_with_google).setOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    BaseNativeLoginLandingActivity.logEvent(AnalyticsEvent.EventType.GOOGLE_START)
                    (fragment as? PreloadNativeLoginLandingFragment)?.
                            loginBtnCallback?.invoke(accountTyeName)
                }
            }
        )
    }
}
