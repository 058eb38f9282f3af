/*
 * Hosts WishListInfoFragment under a toolbar titled with the my-lists string. It handles back
 * navigation over any fragments stacked on top, and shows a toast when a list-deleted result comes
 * back. Both boolean overrides answer true to hooks of the base toolbar activity.
 */
package com.melvovan.mobile.prepay.wishlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView

class WishListInfoActivity : BaseToolBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolBarTitle(getString(R.string.ids_lbl_my_lists))
        openFragment(WishListInfoFragment())
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With an empty fragment back stack, back closes the activity. Otherwise it pops one
        // entry, so stacked fragments unwind one at a time before the activity finishes.
        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 together with RESULT_OK shows the list-deleted toast. Any other
        // code, or a cancelled result, gets nothing beyond the base handling.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val toastMessageView = ToastMessageView(this)
            toastMessageView.setMessage(R.string.ids_txt_list_deleted)
            toastMessageView.show(this)
        }
    }

    override fun enableNoSearchBarHeader(): Boolean {
        return true
    }


    override fun isIntermediaryAddToCart(): Boolean {
        return true
    }
}
