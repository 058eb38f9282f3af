/*
 * Turns one ShippingMethod, its cost text and an optional Context into ready-to-show values for a
 * shipping option. All fields are set once in init. The cost decides whether the name line ends
 * with the cost or with a "free" label coloured through getSpan. With a null context, the
 * localised labels become empty and no colour is applied.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.melvovan.R
import com.melvovan.mobile.commons.utils.parseDateMMDDWithLocalTimezone
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod

/**
 * Display model for a shipping service option: logo, estimated delivery range and name with price.
 */
class ShippingServiceSectionModel(shippingMethod: ShippingMethod,
                                  shippingCost : String?,
                                  context: Context?) {
    
    /** Shipping Method Id **/
    var shippingMethodId: String? = null
    /** Shipping Logo**/
    var logoUrl: String? = null
    var isFree: Boolean = false
    /** Delivery Range **/
    var deliveryRange :String? = null
    /** Service and Total Amount **/
    var namePrice: CharSequence? = null
    var shippingPromoMessage: String? = null
    var shippingFreeDisplayName: String? = null
    
    init {
        shippingMethodId = shippingMethod.methodServiceId
        logoUrl = shippingMethod.logoFullyQualifiedURL
        this.isFree = checkIfZero(shippingCost)
        // The range is shown only when both dates are present
        deliveryRange = listOf(shippingMethod.deliveryRangeFrom, shippingMethod.deliveryRangeTo)
                .filter { !it.isNullOrEmpty() }.run {
                // The filter drops null or empty dates, so a size of 2 means both are present; any
                // other case ends as "" through the elvis, so deliveryRange is never null after
                // init.
                if (this.size == 2) {
                    var start: String? = parseDateMMDDWithLocalTimezone(this[0])
                    var end: String? = parseDateMMDDWithLocalTimezone(this[1])
                    // When both dates format to the same day, one date is shown instead of "start
                    // - end".
                    if (start == end)
                        "${context?.getString(R.string.est_delivery) ?: ""} ${start ?: ""}"
                    else "${context?.getString(R.string.est_delivery) ?: ""} ${start ?: ""} - ${end ?: ""}"
                } else null
            } ?: ""

        // The free branch yields a Spanned and the paid branch a plain String, which is why
        // namePrice is a CharSequence.
        namePrice = if (isFree) "${shippingMethod.serviceDisplayName ?: ""} - ${context?.getString(R.string.free) ?: ""}".run {
            getSpan(this, context)
        } else "${shippingMethod.serviceDisplayName ?: ""} - ${shippingCost ?: ""}"
        
        shippingPromoMessage = shippingMethod.shippingPromoMessage
        shippingFreeDisplayName = shippingMethod.shippingFreeDisplayName
    }
    
    /** Colours the trailing "free" label of [origin]. */
    private fun getSpan(origin: String, context: Context?): CharSequence {
        val builder = SpannableStringBuilder(origin)
        context?.apply {
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.primary_green)),
                    origin.length - this.getString(R.string.free).length,
                    origin.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return builder
    }
    
    
}
