/*
 * Holds seven optional address fields as a value object, with equals, hashCode and toString
 * written out by hand over every field in declaration order. Because equals and hashCode read the
 * same fields, equal instances also hash alike. hashCode and toString catch exceptions, pass them
 * to HandleExceptionUtils.handleException with the method name and "Checkout", and return a fixed
 * fallback.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class Input(val Address1: String? = null,
                      val Address2: String? = null,
                      val AdministrativeArea: String? = null,
                      val Country: String? = null,
                      val DependentLocality: String? = null,
                      val Locality: String? = null,
                      val PostalCode: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        // Any other type fails here; after this check Kotlin smart-casts other, so the next line
        // only renames it.
        if (other !is Input) return false;
        val input: Input = other;
        // Kotlin's != is null-safe, so two null fields count as equal.
        if (Address1 != input.Address1) return false;
        if (Address2 != input.Address2) return false;
        if (AdministrativeArea != input.AdministrativeArea) return false;
        if (Country != input.Country) return false;
        if (DependentLocality != input.DependentLocality) return false;
        if (Locality != input.Locality) return false;
        if (PostalCode != input.PostalCode) return false;
        return true;
    }

    override fun hashCode(): Int {
        var result: Int = 0;
        try {
            // Null fields add 0, and each step multiplies the running value by 31, e.g. Address1
            // hash 5 then Address2 hash 2 gives 5*31+2 = 157, so field order matters.
            result = Address1?.hashCode() ?: 0;
            result = 31 * result + (Address2?.hashCode() ?: 0);
            result = 31 * result + (AdministrativeArea?.hashCode() ?: 0);
            result = 31 * result + (Country?.hashCode() ?: 0);
            result = 31 * result + (DependentLocality?.hashCode() ?: 0);
            result = 31 * result + (Locality?.hashCode() ?: 0);
            result = 31 * result + (PostalCode?.hashCode() ?: 0);
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout");
            // A caught exception yields 0 instead of propagating.
            return 0;
        }
        return result;
    }

    override fun toString(): String {
        try {
            return "Input(Address1=" + Address1 + ", Address2=" + Address2 +
                    ", AdministrativeArea=" + AdministrativeArea + ", Country=" + Country +
                    ", DependentLocality=" + DependentLocality + ", Locality=" + Locality +
                    ", PostalCode=" + PostalCode + ")";
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout");
        }
        // Reached only when building the text throws, giving callers an empty string.
        return "";
    }
}
