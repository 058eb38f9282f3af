/*
 * Maps numeric message severity codes to enum values, then to pairs of drawable resources: an icon
 * first, then a background. getDrawableByErrorType scans values() for the first entry whose code
 * matches the given Int, then looks that entry up in errorTypeMap.
 */
package com.melvovan.mobile.prepay.cart.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R

enum class ErrorType(val errorType: Int) {
    None(0),
    Error(1),
    Warning(2),
    Confirmation(3),
    Informational(4);

    companion object {
        private val errorTypeMap = mapOf(
            Error to Pair(R.drawable.cart_error_message_error, R.drawable.bg_cart_error),
            Warning to Pair(R.drawable.cart_error_message_warning, R.drawable.bg_cart_warning),
            Confirmation to Pair(
                R.drawable.cart_error_message_confirmation,
                R.drawable.bg_cart_confirmation
            ),
            Informational to Pair(
                R.drawable.cart_error_message_information,
                R.drawable.bg_cart_information
            )
        )

        /**
         * Get the icon and background drawables by errorType(Int)
         * Error/Warning/Confirmation/Informational
         */
        fun getDrawableByErrorType(errorType: Int?): Pair<Int, Int>? {
            try {
                // A null or unknown code gives a null key, so the lookup returns null. For
                // example, 7 gives null. Code 0 finds None, which has no map entry, so it also
                // gives null.
                val realTypeKey = values().firstOrNull {
                    val type = it.errorType
                    type == errorType
                }
                return errorTypeMap[realTypeKey]
            }catch (ex:Exception){
                // Any exception is reported under the "Checkout" tag, and the method returns null
                // instead of throwing.
                HandleExceptionUtils.handleException("getDrawableByErrorType",ex,"Checkout")
                return null
            }
        }
    }
}
