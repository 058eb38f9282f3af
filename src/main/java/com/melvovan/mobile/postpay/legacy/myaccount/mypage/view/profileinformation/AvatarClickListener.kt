/*
 * Handles taps on the profile avatar: when an account is logged in, it asks the hosting profile
 * activity to change the avatar; otherwise nothing happens.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import android.view.View
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

class AvatarClickListener(private val fragment: MyPageProfileFragment) : View.OnClickListener {
    override fun onClick(it: View?) {
        if (MelvoVanAccountManager.isLoggedIn()) {
            (fragment.baseActivity as MyPageProfileActivity).changeAvatar()
        }
    }
}
