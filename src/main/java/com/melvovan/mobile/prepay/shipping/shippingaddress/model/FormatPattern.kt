/*
 * Holds an Int array and a separator Char, and overrides the generated members so that equality
 * and hashing look at the array contents. Any exception is reported to HandleExceptionUtils under
 * "Checkout" and answered with false, 0 or an empty string.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class FormatPattern(val intArray:IntArray , val separator :Char){
    override fun toString(): String =
            try {
                "FormatPattern(intArray=${intArray.contentToString()}, separator='$separator')"
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("toString", ex, "Checkout")
                ""
            }
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other){
                return true
            }
            if (other !is FormatPattern){
                return false
            }
            // contentEquals checks element by element, so two separately built arrays [3, 3, 4]
            // with '-' compare equal, which a generated array reference check would not give.
            if (!intArray.contentEquals(other.intArray)){
                return false
            }
            return separator == other.separator
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("equals", ex, "Checkout")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // contentHashCode agrees with contentEquals above, so equal patterns hash alike.
            var result = intArray.contentHashCode()
            result = 31 * result + separator.hashCode()
            return result
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("hashCode", ex, "Checkout")
            return 0
        }
    }


}
