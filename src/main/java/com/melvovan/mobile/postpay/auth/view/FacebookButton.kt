/*
 * Inflates the Facebook login layout into this view, then in onFinishInflate attaches a debounced
 * click handler to the inner button. A click passes the Facebook account type to the fragment's
 * loginBtnCallback, but only when the fragment is a PreloadNativeLoginLandingFragment.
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
import com.melvovan.mobile.login.auth.LoginAccountType

class FacebookButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private val accountTyeName: LoginAccountType = LoginAccountType.FACEBOOK
    /**
     * The host sets this; while it is null or another fragment type, clicks do nothing.
     */
    var fragment: BaseFragment? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.button_login_with_facebook_account, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setLoginButtonClickListener()
    }

    private fun setLoginButtonClickListener() {
        // The lookup finds the child inflated in init, which already exists by this point.
        findViewById<RelativeLayout>(R.id.button_with_facebook).setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                (fragment as? PreloadNativeLoginLandingFragment)?.let {
                    it.loginBtnCallback?.invoke(accountTyeName)
                }
            }
        })
    }
}
