/*
 * Picks the row layout for checkout errors shown at the top. Entries of type
 * CheckoutErrorType.Error get the error layout, and every other type gets the warning layout. The
 * layout resource id doubles as the view type, and everything else is inherited from
 * CheckoutErrorsAdapter.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorType

class CheckoutTopErrorsAdapter(context: Context, errorList: MutableList<CheckoutErrorItem>) :
    CheckoutErrorsAdapter(context, errorList) {

    override fun getItemViewType(position: Int): Int {
        try {
            return if (errorList[position].type == CheckoutErrorType.Error) {
                R.layout.orderreview_error_item
            } else {
                R.layout.checkoutcart_top_warning_item
            }
        } catch (e: Exception) {
            // A bad position or other exception is reported under the Checkout tag, and the method
            // then returns 0 instead of a layout id.
            HandleExceptionUtils.handleException("getItemViewType", e, "Checkout")
        }
        return 0
    }
}
