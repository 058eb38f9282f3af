/*
 * On click, finishes the hosting activity only when it is a BaseNativeLoginLandingActivity;
 * otherwise, including when detached, nothing happens.
 */
package com.melvovan.mobile.postpay.auth.view

import android.view.View
import com.melvovan.mobile.postpay.auth.BaseNativeLoginLandingActivity

internal class LoginButtonClickListener(
    private val fragment: PreloadNativeLoginLandingFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.activity as? BaseNativeLoginLandingActivity)?.finishActivity()
    }
}
