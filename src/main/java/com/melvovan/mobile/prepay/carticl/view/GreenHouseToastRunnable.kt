/*
 * Shows a green-house toast with the given message when run. If the activity's last fragment is
 * the recommended-items checkout dialog, the toast attaches to that dialog's window. Otherwise it
 * uses the cart fragment's container.
 */
package com.melvovan.mobile.prepay.carticl.view

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutRecommendedDialog

class GreenHouseToastRunnable(
    private val cartFragment: CartFragmentICL,
    private val message: String
) : Runnable {
    override fun run() {
        with(cartFragment) {
            val lastFragment: Fragment? =
                activity?.supportFragmentManager?.fragments?.lastOrNull()
            // The last entry in the fragment list is taken as the one on top. A null activity or
            // an empty list gives null and falls to the else branch. If the decor view is not a
            // ViewGroup, the safe cast passes a null container.
            if (lastFragment is CheckoutRecommendedDialog) {
                ToastMessageHelper.popGreenHouseMessage(
                    context = activity, mContainer = (lastFragment.dialog?.window?.decorView as? ViewGroup),
                    message = message.toSpannedString(),
                    viewID = ToastGeneral
                )
            } else {
                ToastMessageHelper.popGreenHouseMessage(
                    context = activity, mContainer = container,
                    message = message.toSpannedString(),
                    viewID = ToastGeneral
                )
            }
        }
    }
}
