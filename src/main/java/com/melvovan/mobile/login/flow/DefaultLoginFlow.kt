/*
 * Implements both LoginFlow hooks as no-ops, so clicks and activity results do nothing here.
 */
package com.melvovan.mobile.login.flow

import android.content.Intent
import androidx.fragment.app.FragmentActivity

class DefaultLoginFlow : LoginFlow() {
    override fun executeOnClick(activity: FragmentActivity?) { /* no-ops */ }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) { /* no-ops */ }

}
