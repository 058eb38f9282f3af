/*
 * Runnable that shows a message through ToastMessageHelper, choosing the host view by checking
 * which fragment is on top of the activity. The string is converted to a Spanned before display,
 * and failures are reported under the tag "run".
 */
package com.melvovan.mobile.prepay.cart.refactor

import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutRecommendedDialog

/**
 * Shows the message on top of the recommended dialog when it is the topmost fragment,
 * otherwise on the cart container.
 */
class GreenHouseMessageRunnable(private val cartFragment: CartFragment, private val message: String) : Runnable {
    override fun run() {
        try {
            val activity = cartFragment.activity
            // lastOrNull gives null when there is no activity or no fragment, and the type check
            // then sends the message to the cart container.
            val fragment = activity?.supportFragmentManager?.fragments?.lastOrNull()
            if (fragment is CheckoutRecommendedDialog) {
                // The dialog window's decor view is the host here; if the dialog or its window is
                // missing, null is passed to the helper.
                ToastMessageHelper.popGreenHouseMessage(
                    cartFragment.activity,
                    (fragment.dialog?.window?.decorView as? ViewGroup),
                    message.toSpannedString(),
                    ToastGeneral
                )
            } else {
                ToastMessageHelper.popGreenHouseMessage(
                    cartFragment.activity,
                    cartFragment.container,
                    message.toSpannedString(),
                    ToastGeneral
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("run", e)
        }
    }
}
