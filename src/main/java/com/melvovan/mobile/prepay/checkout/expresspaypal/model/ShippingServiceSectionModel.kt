/*
 * Holds the display values for one shipping-service row, built from a ShippingMethod and its cost
 * string. The secondary constructor derives every field in one pass. The delivery text comes from
 * a string resource for split orders, or from the method's formatted from/to dates otherwise. The
 * name label and price text depend on whether the cost counts as zero, and missing flags become
 * false. Each property accessor wraps its field access in try/catch and passes any exception to
 * HandleExceptionUtils with an accessor-style tag and "Checkout", and getters fall back to null or
 * false. The no-arg constructor leaves every field at its initializer.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.model

import android.app.Application
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.util.DateFormatUtil
import org.koin.java.KoinJavaComponent

/////////////////////////////////////////////////////////////////////////////
///* This is a model class used for shipping service section view */////////
/////////////////////////////////////////////////////////////////////////////

class ShippingServiceSectionModel() {

    var shippingMethodId: String? = null
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setShippingMethodId", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("getShippingMethodId", exception, "Checkout")
                return null
            }
        }

    var logoUrl: String? = null
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setLogoUrl", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("getLogoUrl", exception, "Checkout")
                return null
            }
        }

    var deliveryRange: String? = null
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setDeliveryRange", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("getDeliveryRange", exception, "Checkout")
                return null
            }
        }

    /**
     * CharSequence rather than String; the constructor fills it with a plain string joining the
     * display name and the cost.
     */
    var namePrice: CharSequence? = null
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setNamePrice", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("getNamePrice", exception, "Checkout")
                return null
            }
        }

    var shippingPromoMessage: String? = null
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setShippingPromoMessage", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("getShippingPromoMessage", exception, "Checkout")
                return null
            }
        }

    /**
     * Starts as an empty string rather than null, and the constructor keeps it non-null by turning
     * a missing source value into an empty string too.
     */
    var shippingFreeDisplayName : String?= ""
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setShippingFreeDisplayName", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("getShippingFreeDisplayName", exception, "Checkout")
                return null
            }
        }

    var price: String? = null
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setPrice", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("getPrice", exception, "Checkout")
                return null
            }
        }

    /**
     * Plain stored flag: changing it after construction does not recompute namePrice or price,
     * which the constructor derived from it.
     */
    var isFree: Boolean = false
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setFree", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("isFree", exception, "Checkout")
                return false
            }
        }

    /**
     * Stored exactly as the constructor received it; stays null when the caller omits the
     * argument.
     */
    var restrictionList : List<Cart.IHBStateRestriction>? = null
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setRestrictionList", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("getRestrictionList", exception, "Checkout")
                return null
            }
        }

    var hideLogo: Boolean = false
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setHideLogo", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("getHideLogo", exception, "Checkout")
                return false
            }
        }

    var enableClimateControl: Boolean = false
        set(value){
            try {
                field = value
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("setEnableClimateControl", exception, "Checkout")
            }
        }
        get(){
            try {
                return field
            }catch (exception: Exception){
                HandleExceptionUtils.handleException("getEnableClimateControl", exception, "Checkout")
                return false
            }
        }

    /**
     * Builds the row from one shipping method. shippingCost both decides isFree and, when not
     * free, becomes the shown price text and the tail of the name label.
     */
    constructor(
        shippingMethod: ShippingMethod,
        shippingCost: String?,
        isSplitOrder: Boolean,
        restrictionList : List<Cart.IHBStateRestriction>? = null
    ) : this() {
        // The Koin lookup on the next line needs a started Koin container with an Application
        // registered, or construction throws before the remaining fields are set.
        this.restrictionList = restrictionList
        // Used only to load the localized delivery and free-shipping strings.
        val context: Application = KoinJavaComponent.get(Application::class.java)
        this.shippingMethodId = shippingMethod.methodServiceId
        this.logoUrl = shippingMethod.logoFullyQualifiedURL
        // Must run before namePrice and price below, which both branch on isFree; whether the cost
        // counts as zero is decided by checkIfZero.
        this.isFree = checkIfZero(shippingCost)
        // For a split order the method's from/to dates are ignored and one fixed resource string
        // is shown instead.
        this.deliveryRange = if (isSplitOrder) {
            context.getString(R.string.ids_txt_order_shipped_in_multiple_ext)
        } else {
            DateFormatUtil.formatShippingDateFromTo(
                shippingMethod.deliveryRangeFrom,
                shippingMethod.deliveryRangeTo
            )
        }
        // Example: display name Ground with cost $5.99 gives "Ground - $5.99", and a free method
        // gives just "Ground". A null cost that is not treated as free leaves the label ending in
        // " - ".
        this.namePrice = if (isFree) {
            shippingMethod.serviceDisplayName.toString()
        } else {
            shippingMethod.serviceDisplayName + " - " + (shippingCost ?: "")
        }
        this.shippingPromoMessage = shippingMethod.shippingPromoMessage
        this.shippingFreeDisplayName = shippingMethod.shippingFreeDisplayName ?: ""
        // Null flags from the shipping method default to false, matching the property
        // initializers.
        this.hideLogo = shippingMethod.hideServiceLogo ?: false
        this.enableClimateControl = shippingMethod.isClimateControl ?: false
        // Free methods show the localized free label instead of the raw cost. Otherwise the cost
        // string is passed through unchanged, including null.
        this.price =
            if (isFree) context.getString(R.string.ids_lbl_shipping_free) else shippingCost
    }
}
