/*
 * Groups four optional settings, including a nested ServerOptions, as a value object with equals,
 * hashCode and toString written by hand over all four fields. The nested ServerOptions is compared
 * and hashed through its own equals and hashCode.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class Options(val Process: String? = null,
                        val ServerOptions: ServerOptions? = null,
                        val Version: Boolean? = null,
                        val Certify: Boolean? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Options) return false
        val options: Options = other
        if (Process != options.Process) return false
        if (ServerOptions != options.ServerOptions) return false
        if (Version != options.Version) return false
        if (Certify != options.Certify) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = 0
        try {
            // Nulls add 0 and each later field multiplies by 31, e.g. Process hash 3 with the rest
            // null gives 3*31*31*31 = 89373.
            result = Process?.hashCode() ?: 0
            result = 31 * result + (ServerOptions?.hashCode() ?: 0);
            result = 31 * result + (Version?.hashCode() ?: 0);
            result = 31 * result + (Certify?.hashCode() ?: 0);
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout");
            // A caught exception makes the hash 0.
            return 0
        }
        return result
    }

    override fun toString(): String {
        try {
            return "Options(Process=" + Process + ", ServerOptions=" + ServerOptions +
                    ", Version=" + Version + ", Certify=" + Certify + ")";
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout");
        }
        // Returned only when building the text throws.
        return "";
    }
}
