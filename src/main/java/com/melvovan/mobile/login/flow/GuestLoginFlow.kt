/*
 * Leaves both LoginFlow hooks empty, so a guest click or an activity result triggers nothing in
 * this class.
 */
package com.melvovan.mobile.login.flow

import android.content.Intent
import androidx.fragment.app.FragmentActivity

class GuestLoginFlow : LoginFlow() {
    override fun executeOnClick(activity: FragmentActivity?) {
        /* no-ops */
    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {
        /* no-ops */
    }

}
