/*
 * Supplies another LoginFlow whose click and result hooks both return without doing anything.
 */
package com.melvovan.mobile.login.flow

import android.content.Intent

import androidx.fragment.app.FragmentActivity

class WebRegisterFlow : LoginFlow() {

    override fun executeOnClick(activity: FragmentActivity?) {

    }

    override fun handleLoginResponse(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
