/*
 * Shows the cart's shipping promo banner message, parsed as HTML, in a dialog with a single close
 * button. init does the setup only when an activity is present, then fills the message from
 * CartStore's current view state through update. Each method passes exceptions to
 * HandleExceptionUtils under "Checkout".
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.text.HtmlCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.LeaveConfirmationDialog
import com.melvovan.mobile.prepay.util.RippleUtil

class ShippingPromoToolTip: LeaveConfirmationDialog(){

    override fun init() {
        try {
            if (activity != null) {
                setButton1(getString(R.string.ids_lnk_close))
                update(CartStore.viewState)
            }
            // The ripple foreground is applied even when no activity is present.
            RippleUtil.setForeground(context, mDialogContentView as View?)
        }catch (e: Exception){
            HandleExceptionUtils.handleException("init",e, "Checkout")
        }
    }

    override fun getLayout(): Int {
        try {
            return com.melvovan.mobile.prepay.R.layout.freeshipping_addon_info_dialog
        }catch (e: Exception){
            HandleExceptionUtils.handleException("getLayout",e, "Checkout")
            // 0 is returned as the layout id only if the lookup above throws.
            return 0
        }
    }

    private fun update(viewState: CartViewState) {
        try {
            // update stops here while isAdded is false. A null banner gives an empty message, and
            // the HTML is parsed in legacy mode before being set as a Spannable.
            if (!isAdded) return
            val message = (viewState.shippingPromoBanner?.message ?: "")
            val html = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
            setMessage(SpannableString.valueOf(html) as Spannable)
        }catch (e: Exception){
            HandleExceptionUtils.handleException("update",e, "Checkout")
        }
    }
}
