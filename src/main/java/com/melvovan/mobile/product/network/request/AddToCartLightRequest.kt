/*
 * Defines the Gson-serialized, Parcelable request body for a lightweight add-to-cart call: a list
 * of product and quantity items plus the source module, an optional free-shipping threshold,
 * location fields and codes. Country and zip code default to values read at construction time from
 * the preference singleton and from the MyAccountService registered in Koin's global context. The
 * equals, hashCode and toString overrides cover the same fields as the constructor. Each one is
 * wrapped in a try that reports any exception through HandleExceptionUtils under the "Product" tag
 * and then returns false, 0 or an empty string. The nested item type follows the same pattern.
 */
package com.melvovan.mobile.product.network.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.Module
import kotlinx.parcelize.Parcelize
import org.koin.core.context.GlobalContext

/**
 * Constructing this without passing countryCode or zipCode calls PreferenceManager.getInstance()
 * and GlobalContext.get() at that moment, so Koin must already be started or the default arguments
 * throw before the object exists.
 */
@Parcelize
data class AddToCartLightRequest (
    @SerializedName("pidQtyList") val pidQtyList: List<CartItemMobile>,
    @SerializedName("sourceModule") val sourceModule: Module,
    @SerializedName("freeShippingLocalCurrencyThreshold") val freeShippingLocalCurrencyThreshold: String?,
    @SerializedName("countryCode") val countryCode: String? = PreferenceManager.getInstance().countryCode,
    @SerializedName("zipCode") val zipCode: String? = GlobalContext.get().get<MyAccountService>().getCclZipCode(),
    @SerializedName("shippingServiceId") val shippingServiceId: String? = null,
    @SerializedName("referralCode") val rCode: String? = null,
    @SerializedName("promoCode") val pCode: String? = null
):Parcelable {

    /**
     * A reference to itself returns true right away; otherwise all eight properties must match,
     * and the item lists are compared element by element, so the same items in a different order
     * make two requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other !is AddToCartLightRequest) return false

            if (pidQtyList != other.pidQtyList) return false
            if (sourceModule != other.sourceModule) return false
            if (freeShippingLocalCurrencyThreshold != other.freeShippingLocalCurrencyThreshold) return false
            if (countryCode != other.countryCode) return false
            if (zipCode != other.zipCode) return false
            if (shippingServiceId != other.shippingServiceId) return false
            if (rCode != other.rCode) return false
            if (pCode != other.pCode) return false
            return true
        }
        catch(exception: Exception){
            HandleExceptionUtils.handleException("equals", exception, "Product")
            return false
        }
    }

    /**
     * Folds each field in declaration order with multiplier 31, and null fields add 0, so requests
     * that are equal in equals get equal hashes.
     */
    override fun hashCode(): Int {
        return try {
            var result = pidQtyList.hashCode()
            result = 31 * result + sourceModule.hashCode()
            result = 31 * result + (freeShippingLocalCurrencyThreshold?.hashCode() ?: 0)
            result = 31 * result + (countryCode?.hashCode() ?: 0)
            result = 31 * result + (zipCode?.hashCode() ?: 0)
            result = 31 * result + (shippingServiceId?.hashCode() ?: 0)
            result = 31 * result + (rCode?.hashCode() ?: 0)
            result = 31 * result + (pCode?.hashCode() ?: 0)
            result
        }
        catch(exception: Exception){
            HandleExceptionUtils.handleException("hashCode", exception, "Product")
            0
        }
    }

    /**
     * Prints the Kotlin property names rCode and pCode, not the referralCode and promoCode keys
     * that Gson writes.
     */
    override fun toString(): String {
        return try {
            "AddToCartLightRequest(pidQtyList=$pidQtyList, sourceModule=$sourceModule, freeShippingLocalCurrencyThreshold=$freeShippingLocalCurrencyThreshold, countryCode=$countryCode, zipCode=$zipCode, shippingServiceId=$shippingServiceId, rCode=$rCode, pCode=$pCode)"
        }
        catch(exception: Exception){
            HandleExceptionUtils.handleException("toString", exception, "Product")
            ""
        }
    }

    /**
     * One cart line: product id and quantity, with an optional sid and frequencyId.
     */
    @Parcelize
    data class CartItemMobile(
        @SerializedName("pid") val pid: Int,
        @SerializedName("qty") val qty: Int,
        @SerializedName("sid") val sid: Int?,
        @SerializedName("frequencyId") val frequencyId: String?
    ):Parcelable{

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            try {
                if (other !is CartItemMobile) return false

                if (pid != other.pid) return false
                if (qty != other.qty) return false
                if (sid != other.sid) return false
                if (frequencyId != other.frequencyId) return false

                return true
            }
            catch(exception: Exception){
                HandleExceptionUtils.handleException("equals", exception, "Product")
                return false
            }
        }

        /**
         * Uses the same 31-multiplier fold as the outer class, with nulls adding 0; for example
         * pid=1, qty=2, sid=null, frequencyId=null gives 1*31+2=33, then 33*31=1023, then
         * 1023*31=31713.
         */
        override fun hashCode(): Int {
            return try {
                var result = pid.hashCode()
                result = 31 * result + qty.hashCode()
                result = 31 * result + (sid?.hashCode()
                    ?: 0)
                result = 31 * result + (frequencyId?.hashCode()
                    ?: 0)
                result
            }
            catch(exception: Exception){
                HandleExceptionUtils.handleException("hashCode", exception, "Product")
                0
            }
        }

        override fun toString(): String {
            return try {
                "CartItemMobile(pid=$pid, qty=$qty, sid=$sid, frequencyId=$frequencyId)"
            }
            catch(exception: Exception){
                HandleExceptionUtils.handleException("toString", exception, "Product")
                ""
            }
        }

    }
}
