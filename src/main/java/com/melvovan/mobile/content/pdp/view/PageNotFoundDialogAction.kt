/*
 * Handles the page-not-found dialog's buttons. The first button opens the shop activity at its
 * home destination and closes the current activity. The other two buttons do nothing.
 */
package com.melvovan.mobile.content.pdp.view

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.product.newhome.ShopActivity
public class PageNotFoundDialogAction(private val fragment: ProductDetailFragmentV3RKt) : OnDialogAction {

    public override fun onButton1(dialogFragment: DialogFragment) {
       if (fragment.isAdded) {
          // Inside run, this is the activity, so the intent, transition and finish apply to it; a
          // null activity skips all three.
          fragment.activity?.run {
             val intent = Intent(this, ShopActivity::class.java).putExtra(
                "navigation_task_root_id",
                R.id.home_dest
             )
             fragment.startActivity(intent)
             overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
             finish()
          }
       }
    }

    public override fun onButton2(dialogFragment: DialogFragment) {
    }

    public override fun onButton3(dialogFragment: DialogFragment) {
    }
}
