package com.melvovan.mobile.postpay.legacy.myaccount.mypage.view.profileinformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.fragment.app.Fragment
import com.melvovan.mobile.base.legacy.base.BaseBackArrowToolBarActivity

class MyPageProfileActivity : BaseBackArrowToolBarActivity() {
    companion object {
        fun getIntent(ctx: Context) = Intent(ctx, MyPageProfileActivity::class.java)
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
