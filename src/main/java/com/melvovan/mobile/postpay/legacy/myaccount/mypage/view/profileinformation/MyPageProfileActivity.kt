package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity
import com.melvovan.mobile.myaccount.account.v2.AvatarChanger
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel
import org.koin.core.context.GlobalContext

class MyPageProfileActivity : BaseBackArrowToolBarActivity() {
    companion object {
        fun getIntent(ctx: Context) = Intent(ctx, MyPageProfileActivity::class.java)
    }

    /**
     * Changes the profile picture for the avatar tap of MyPageProfileFragment; created with the
     * activity because its photo picker registers launchers, and it asks through the toolbar's
     * PermissionHelper, which gets this activity's permission results.
     */
    private val avatarChanger = AvatarChanger(this, toolBarPermissionHelper) {
        GlobalContext.get().get<MyAccountV3ViewModel>().putAvatar(it)
    }

    /**
     * The toolbar's PermissionHelper is shared with the barcode scan, so the avatar listener is set
     * again before each request.
     */
    fun changeAvatar() {
        avatarChanger.initPhotoPicker()
        avatarChanger.initPermissionHelper()
        avatarChanger.changeAvatar()
    }

    /**
     * Opens a new fragment on every onCreate, including after recreation with saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openFragment(
            MyPageProfileFragment.newInstance() as Fragment
        )
    }

    /**
     * The save button is shown but starts deactivated on every menu creation, so it stays unusable
     * until something else activates it; super runs first so the menu exists before the button is
     * changed.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val result = super.onCreateOptionsMenu(menu)
        showSaveButton()
        deactivateSaveButton()
        return result
    }

    override fun enableToolbarPadding() = false
}
