/*
 * Turns a shipping method from either of two sources into flat display fields for the checkout
 * order review: service name, price text, delivery estimate, logo URLs, free-shipping state,
 * climate control and an address error message. Each secondary constructor first runs the empty
 * primary one, so every field starts at its default, and then fills the fields from its source.
 * Android strings and colors come from the Application context that Koin provides. Free prices are
 * built with getSpan, which colors the trailing "free" label and needs that label to be the last
 * part of its input.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.AppTeams
import com.melvovan.aop.plugin.TrackInfo
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.parseDate
import com.melvovan.mobile.commons.utils.legacy.checkIfZero
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart.IHBStateRestriction
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.util.DateFormatUtil

import org.koin.java.KoinJavaComponent.get

import timber.log.Timber

@TrackInfo(AppTeam = AppTeams.M_CHECKOUT)
class ShippingServiceSectionModel() {

    /**
     * With the no-argument constructor alone, every field keeps these defaults: empty strings,
     * nulls and false.
     */
    var displayName: String = ""
    var price: CharSequence = ""
    var rawDeliveryRange: String = ""
    var deliveryRange: String? = null
    var logoUrl: String? = null
    var actualLogoUrl: String? = null
    var isFree: Boolean = false
    var namePrice: CharSequence? = null
    var shippingPromoMessage: String? = null
    var shippingFreeDisplayName: String? = null
    var errorMessage: String? = null
    var hideLogo: Boolean = false
    var enableClimateControl: Boolean = false
    /**
     * Only the ShippingMethod constructor assigns this list and shippingPromoBannerMessage, so
     * both stay null when the ShippingMethodModel constructor is used.
     */
    var restrictionList: List<IHBStateRestriction>? = null
    var serviceId: Int? = null
    var serviceName: String? = null
    var isGroupingService: Boolean = false

    private var freeText: String? = null
    var shippingRules: List<String>? = null
    var additionalInfoList: List<String>? = null
    var shippingPromoBannerMessage: ShippingPromoBannerMessage? = null

    /**
     * Builds the section from a ShippingMethodModel, where free shipping comes from the model's
     * own isFree flag (null counts as not free) rather than from a total.
     */
    constructor(
        shippingMethod: ShippingMethodModel
    ) : this() {

        var enable: Boolean? = null
        var hide: Boolean? = null
        var free: Boolean? = null

        // The Application from Koin serves as the Context for resource lookups, so no Activity is
        // needed.
        val context: Context = get(Application::class.java)

        logoUrl = shippingMethod.logoFullyQualifiedURL

        actualLogoUrl = shippingMethod.actualLogoFullyQualifiedUrl

        free = shippingMethod.isFree ?: false

        isFree = free

        freeText = if (isFree) context.getString(R.string.ids_lbl_free_shipping) else null

        val listOfList = listOf(shippingMethod.deliveryRangeFrom, shippingMethod.deliveryRangeTo)

        // Drops null and empty ends, so the two-element branch below runs only when both the start
        // and end dates are present.
        val listFrom = listOfList.filter { it.isNullOrEmpty().not() }

        // If only one end is present, or none, the when yields null and the elvis turns it into an
        // empty string, so this constructor never leaves deliveryRange null.
        deliveryRange = when (listFrom.size) {
            2 -> {
                val from = parseDate(listFrom[0])
                val to = parseDate(listFrom[1])

                // When both ends parse to the same date, the label shows one date instead of a
                // range such as "X - X".
                if (from == to) {
                    context.getString(R.string.ids_lbl_estimate_delivery_date) + ": " + (from ?: "")
                } else {
                    context.getString(R.string.ids_lbl_estimate_delivery_date) + ": " + (from ?: "") + " - " + (to ?: "")
                }
            }
            else -> null
        } ?: ""

        // A free method gets a colored span such as "Name - Free"; otherwise the text is plain
        // "Name - cost", and a null cost leaves "Name - ".
        namePrice = if (isFree) {
            getSpan((shippingMethod.serviceDisplayName ?: "") + " - " + context.getString(R.string.ids_txt_free))
        } else {
            (shippingMethod.serviceDisplayName ?: "") + " - " + (shippingMethod.cost ?: "")
        }

        shippingPromoMessage = shippingMethod.shippingPromoMessage

        shippingFreeDisplayName = shippingMethod.shippingFreeDisplayName

        errorMessage = getShippingMethodError(shippingMethod)

        hide = shippingMethod.hideServiceLogo

        hideLogo = hide ?: false

        enable = shippingMethod.isClimateControl

        enableClimateControl = enable ?: false

        displayName = shippingMethod.serviceDisplayName ?: ""

        price = if (isFree) getSpan(context.getString(R.string.ids_txt_free)) else shippingMethod.cost ?: ""

        // Unlike deliveryRange, this holds only the formatted dates with no label, and is empty
        // when the formatter returns null.
        rawDeliveryRange = DateFormatUtil.formatShippingDateFromTo(shippingMethod.deliveryRangeFrom, shippingMethod.deliveryRangeTo) ?: ""


        // A non-numeric id gives null, so "12" becomes 12 and "abc" becomes null.
        serviceId = shippingMethod.serviceId?.toIntOrNull()

        serviceName = shippingMethod.serviceName

        isGroupingService = shippingMethod.isGroupingService ?: false

        Timber.tag("JordanPickupService").i("serviceId %s, to int %s", shippingMethod.serviceId, shippingMethod.serviceId?.toIntOrNull())
    }

    /**
     * Builds the section from an order-review ShippingMethod, where the price comes from
     * shippingTotal rather than from the method.
     */
    constructor(
        shippingMethod: ShippingMethod,
        shippingTotal: String?,
        isSplitOrder: Boolean,
        bannerMessage: ShippingPromoBannerMessage? = null,
        restrictionList: List<IHBStateRestriction>? = null
    ) : this() {

        val context: Context = get(Application::class.java)

        logoUrl =  shippingMethod.logoFullyQualifiedURL

        actualLogoUrl =  shippingMethod.actualLogoFullyQualifiedUrl

        // Free state depends only on the shipping total passed in, not on any flag of the method.
        isFree = shippingTotal.checkIfZero()

        freeText = if (isFree) context.getString(R.string.ids_lbl_free_shipping) else null

        // For a split order, the multiple-shipments text replaces any date estimate.
        deliveryRange = if (isSplitOrder) {
            context.getString(R.string.ids_txt_order_shipped_in_multiple_ext)
        } else {

            val deliveryRange: String? = DateFormatUtil.formatShippingDateFromTo(shippingMethod.deliveryRangeFrom, shippingMethod.deliveryRangeTo)

            // The label is added only when the formatted range has text; otherwise the null or
            // blank result is kept as it is.
            if (deliveryRange.isNotNullOrBlank()) context.getString(R.string.ids_lbl_estimate_delivery_date) + ": $deliveryRange"

            else deliveryRange
        }

        namePrice = if (isFree) {
            getSpan((shippingMethod.serviceDisplayName ?: "") + " - " + context.getString(R.string.ids_txt_free))
        } else {
            (shippingMethod.serviceDisplayName ?: "") + " - " + (shippingTotal ?: "")
        }

        shippingPromoMessage = shippingMethod.shippingPromoMessage

        shippingFreeDisplayName = shippingMethod.shippingFreeDisplayName

        errorMessage = getShippingMethodError(shippingMethod)

        hideLogo = shippingMethod.hideServiceLogo ?: false

        enableClimateControl = shippingMethod.isClimateControl ?: false

        this.shippingPromoBannerMessage = bannerMessage

        displayName = shippingMethod.serviceDisplayName ?: ""

        // A null total with a non-free price gives an empty price.
        this.price = if (isFree) getSpan(context.getString(R.string.ids_txt_free)) else shippingTotal ?: ""

        rawDeliveryRange = DateFormatUtil.formatShippingDateFromTo(shippingMethod.deliveryRangeFrom, shippingMethod.deliveryRangeTo) ?: ""

        this.restrictionList = restrictionList

        // Here the id is already an Int and is copied without parsing, unlike the string id in the
        // other constructor.
        serviceId = shippingMethod.serviceID

        serviceName = shippingMethod.serviceName

        isGroupingService = shippingMethod.isGroupingService ?: false

    }

    //region Private Methods

    private fun getSpan(origin: String): CharSequence {
        val context: Context = get(Application::class.java)
        return SpannableStringBuilder(origin).apply {
            // Colors only the last N characters, where N is the length of the "free" string. For
            // example, "Ground - Free" has 13 characters and "Free" has 4, so characters 9 to 13
            // are colored. The input must end with that string.
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.primary_green)),
                origin.length - context.getString(R.string.ids_txt_free).length, origin.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Returns the invalid-characters message only when the flag is true; a null method or a null
     * or false flag gives null.
     */
    private fun getShippingMethodError(shippingMethod: ShippingMethod?): String? {
        val context: Context = get(Application::class.java)
        return if (shippingMethod?.addressContainsUnsupportedCharacter == true) context.getString(R.string.ids_err_address_invalid_characters) else null
    }

    /**
     * Same rule as the overload above, for the ShippingMethodModel type.
     */
    private fun getShippingMethodError(shippingMethod: ShippingMethodModel?): String? {
        val context: Context = get(Application::class.java)
        return if (shippingMethod?.addressContainsUnsupportedCharacter == true) context.getString(R.string.ids_err_address_invalid_characters) else null
    }

    //endregion Private Methods
}
