/*
 * Carries eight nullable address parts, with capitalised property names kept as they stand. It
 * overrides the generated equals, hashCode and toString so that an exception in any of them is
 * passed to HandleExceptionUtils under "Checkout" and turned into false, 0 or an empty string.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.melvovan.aop.plugin.HandleExceptionUtils

data class AddressForVerify(val Address1: String? = null,
                            val Address2: String? = null,
                            val Address3: String? = null,
                            val AdministrativeArea: String? = null,
                            val Country: String? = null,
                            val DependentLocality: String? = null,
                            val Locality: String? = null,
                            val PostalCode: String? = null
) {
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other){
                return true
            }
            if (other !is AddressForVerify){
                return false
            }
            // Fields are compared in declaration order and the first mismatch returns false; null
            // equals only null, so an unset Address2 differs from an empty one.
            if (Address1 != other.Address1){
                return false
            }
            if (Address2 != other.Address2){
                return false
            }
            if (Address3 != other.Address3){
                return false
            }
            if (AdministrativeArea != other.AdministrativeArea){
                return false
            }
            if (Country != other.Country){
                return false
            }
            if (DependentLocality != other.DependentLocality){
                return false
            }
            if (Locality != other.Locality){
                return false
            }
            if (PostalCode != other.PostalCode){
                return false
            }
            return true
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("equals", ex, "Checkout")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
            // Each null part adds 0 before the next multiply by 31. With only PostalCode set to a
            // string whose hash is h, every earlier step stays 0 and the result is h. With only
            // Address1 set, the result is h multiplied by 31 seven times, wrapping on Int
            // overflow.
            var result = Address1?.hashCode() ?: 0
            result = 31 * result + (Address2?.hashCode() ?: 0)
            result = 31 * result + (Address3?.hashCode() ?: 0)
            result = 31 * result + (AdministrativeArea?.hashCode() ?: 0)
            result = 31 * result + (Country?.hashCode() ?: 0)
            result = 31 * result + (DependentLocality?.hashCode() ?: 0)
            result = 31 * result + (Locality?.hashCode() ?: 0)
            result = 31 * result + (PostalCode?.hashCode() ?: 0)
            return result
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("hashCode", ex, "Checkout")
            return 0
        }
    }

    /**
     * An all-null instance prints every part as null, for example Address1=null.
     */
    override fun toString(): String {
        return try {
            "AddressForVerify(Address1=$Address1, Address2=$Address2, Address3=$Address3, AdministrativeArea=$AdministrativeArea, Country=$Country, DependentLocality=$DependentLocality, Locality=$Locality, PostalCode=$PostalCode)"
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("toString", ex, "Checkout")
            ""
        }
    }

}
