/*
 * CartV3 holds a shopping cart that Gson fills from JSON using the @SerializedName keys, and it
 * can be moved between Android components through a Parcel. writeToParcel writes every property in
 * constructor order. It uses private Parcel extension helpers that put an int presence marker (0
 * for null, 1 for present) before each nullable primitive, nested Parcelable and list.
 * CREATOR.createFromParcel reads the same sequence back positionally, straight into the
 * constructor call. Adding, removing or reordering a property therefore has to be done at the same
 * position in the constructor, writeToParcel and createFromParcel, or every later field is read
 * from the wrong bytes. A failure while reading is reported through HandleExceptionUtils, and the
 * call returns null instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model
import com.melvovan.mobile.prepay.carticl.model.StateRestriction

import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Several Kotlin names differ from their JSON keys, such as gwp→isGwp, items→lineItems,
 * servertime→serverTime and fwd_url→fwdUrl. Renaming a property leaves the wire key unchanged, but
 * moving a parameter breaks the positional call in createFromParcel. Every parameter defaults to
 * null, so Kotlin also generates a no-argument constructor, and keys missing from the JSON stay
 * null. As a data class, equals, hashCode and copy cover all parameters, and copy shares the same
 * list instances rather than duplicating them.
 */
data class CartV3(
        @SerializedName("code") var code: String? = null,
        @SerializedName("currency") var currency: String? = null,
        @SerializedName("available") var available: Boolean? = null,
        @SerializedName("gwp") var isGwp: Boolean? = null,
        @SerializedName("promoMessage") var promoMessage: String? = null,
        @SerializedName("promoFreeShipMsg") var promoFreeShipMsg: String? = null,
        @SerializedName("recognizable") var recognizable: Boolean? = null,
        @SerializedName("country") val country: Country? = null,
        @SerializedName("redeemError") var redeemError: String? = null,
        @SerializedName("redeemErrErpCode") var redeemErrErpCode: Int? = null,
        @SerializedName("disclaimers") var disclaimers: MutableList<OrderDisclaimer>? = null,
        @SerializedName("product_count") var productCount: Int? = null,
        @SerializedName("tenantId") var tenantId: Int? = null,
        @SerializedName("addressId") var addressId: String? = null,
        @SerializedName("addressName") var addressName: String? = null,
        @SerializedName("hdsGrossTotal") var hdsGrossTotal: Double? = null,
        @SerializedName("hdsDonationTotal") var hdsDonationTotal: Double? = null,
        @SerializedName("adsRefund") var adsRefund: String? = null,
        @SerializedName("shippingErrorFn") var shippingErrorFn: String? = null,
        @SerializedName("paymentErrorFn") var paymentErrorFn: String? = null,
        @SerializedName("storeCredit_used") var storeCreditUsed: Boolean? = null,
        @SerializedName("storeCredit_suggestion_days") var storeCreditSuggestionDays: Int? = null,
        @SerializedName("errors") var errors: MutableList<CartError>? = null,
        @SerializedName("shippingZoneCode") var shippingZoneCode: String? = null,
        @SerializedName("gTotal") var gTotal: Double? = null,
        @SerializedName("gTotalHmtl") var gTotalHmtl: String? = null,
        @SerializedName("chkStoreCreditAvailable") var chkStoreCreditAvailable: Int? = null,
        @SerializedName("chkStoreCreditUsed") var chkStoreCreditUsed: Int? = null,
        @SerializedName("chkStoreCreditValid") var chkStoreCreditValid: Int? = null,
        @SerializedName("iBoxRedem") var iBoxRedem: String? = null,
        @SerializedName("subTotal") var subTotal: Double? = null,
        @SerializedName("handlingFee") var handlingFee: Double? = null,
        @SerializedName("handlingFeeFn") var handlingFeeFn: String? = null,
        @SerializedName("surcharge") var surcharge: Double? = null,
        @SerializedName("surchargeFn") var surchargeFn: String? = null,
        @SerializedName("onAccountTotal") var onAccountTotal: Double? = null,
        @SerializedName("onAccountTotalFn") var onAccountTotalFn: String? = null,
        @SerializedName("orderTotalEx") var orderTotalEx: Double? = null,
        @SerializedName("orderTotalExFn") var orderTotalExFn: String? = null,
        @SerializedName("grandTotalFn") var grandTotalFn: String? = null,
        @SerializedName("payPalCheckOut") var payPalCheckOut: String? = null,
        @SerializedName("ccMgs") var ccMgs: String? = null,
        @SerializedName("itemsExcluded") var itemsExcluded: Boolean? = null,
        @SerializedName("itemsExcludedMsg") var itemsExcludedMsg: String? = null,
        @SerializedName("memberPrice") var memberPrice: Double? = null,
        @SerializedName("promotionMessage") var promotionMessage: String? = null,
        @SerializedName("originalAdsRefundML") var originalAdsRefundML: String? = null,
        @SerializedName("adsRefundML") var adsRefundML: String? = null,
        @SerializedName("limitedEditorialMsg") var limitedEditorialMsg: String? = null,
        @SerializedName("limitedEditorialMsgHtml") var limitedEditorialMsgHtml: String? = null,
        @SerializedName("hasAds") var hasAds: Boolean? = null,
        @SerializedName("dutyAndTax") var dutyAndTax: DutyAndTax? = null,
        @SerializedName("timesOrderMsg") var timesOrderMsg: Double? = null,
        @SerializedName("hasTimesOrderExceeded") var hasTimesOrderExceeded: Boolean? = null,
        @SerializedName("srpSavingFn") var srpSavingFn: String? = null,
        @SerializedName("srpSaving") var srpSaving: OrderDiscount? = null,
        @SerializedName("memberPromoMsg") var memberPromoMsg: Boolean? = null,
        @SerializedName("autoPromoCode") var autoPromoCode: AutoPromoCode? = null,
        @SerializedName("autoPromoMsg") var autoPromoMsg: String? = null,
        @SerializedName("gwpMsg") var gwpMsg: Boolean? = null,
        @SerializedName("orderDiscount") var orderDiscount: DiscountBreakdown? = null,
        @SerializedName("subTotalEx") var subTotalEx: Boolean? = null,
        @SerializedName("timesOrderExceedGift") var timesOrderExceedGift: Boolean? = null,
        @SerializedName("changeCurrency") var changeCurrency: Boolean? = null,
        @SerializedName("shipments") var shipments: MutableList<Shipment>? = null,
        @SerializedName("items") var lineItems: MutableList<LineItem>? = null,
        @SerializedName("giftCardHtml") var giftCardHtml: String? = null,
        @SerializedName("servertime") var serverTime: Long? = null,
        @SerializedName("excludedStates") var excludedStates: List<StateRestriction>? = null,
        @SerializedName("giftwrap") var giftWrap: String? = null,
        @SerializedName("giftwrapAllowed") var giftWrapAllowed: String? = null,
        @SerializedName("giftwrapAllowedErpCode") var giftWrapAllowedErpCode: String? = null,
        @SerializedName("order_id") var orderId: String? = null,
        @SerializedName("storeCredit") var storeCredit: Boolean? = null,
        @SerializedName("shipping_options") var shippingOptions: MutableList<ShippingMethod>? = null,
        @SerializedName("chkServerTime") var chkServerTime: Long? = null,
        @SerializedName("promoQtyMsg") var promoQtyMsg: ShippingPromoBanner? = null,
        @SerializedName("splIBox") var splIBox: Boolean? = null,
        @SerializedName("iBoxAmt") var iBoxAmt: Int? = null,
        @SerializedName("iBoxExpiry") var iBoxExpiry: String? = null,
        @SerializedName("assistTotal") var assistTotal: Double? = null,
        @SerializedName("assistTotalFn") var assistTotalFn: String? = null,
        @SerializedName("assistMessage") var assistMessage: String? = null,
        @SerializedName("ccNote") var ccNote: String? = null,
        @SerializedName("promoItemDesc") var promoItemDesc: MutableList<String>? = null,
        @SerializedName("nonPharmacyOrderOnlyEnglishMessage") var nonPharmacyOrderOnlyEnglishMessage: String? = null,
        @SerializedName("promoQtyMsg2") var promoQtyMsg2: PromoProgressbar? = null,
        @SerializedName("redeemMaxErpCode") var redeemMaxErpCode: Int? = null,
        @SerializedName("redeemLimitMessage") var redeemLimitMessage: String? = null,
        @SerializedName("fwd_url") var fwdUrl: String? = null,
        @SerializedName("available_count") var availableCount: Int? = null,
        @SerializedName("unavailable_count") var unavailableCount: Int? = null
) : Parcelable {

    // Returns no special-content flags, so the parcel is declared to hold no file descriptors.
    override fun describeContents(): Int = 0

    // Written in the same order and with the same null markers that CREATOR reads back
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString encodes null by itself and readString returns it as null, so string fields
        // need no separate presence marker.
        parcel.writeString(code)
        parcel.writeString(currency)
        parcel.writeNullableBoolean(available)
        parcel.writeNullableBoolean(isGwp)
        parcel.writeString(promoMessage)
        parcel.writeString(promoFreeShipMsg)
        parcel.writeNullableBoolean(recognizable)
        // The nested object is written inline without its class name, so the reader has to call
        // Country.CREATOR at this exact position.
        parcel.writeNullableParcelable(country, flags)
        parcel.writeString(redeemError)
        parcel.writeNullableInt(redeemErrErpCode)
        // A list is written as marker, size, then each element. Two disclaimers give 1, 2,
        // element, element. An empty list gives 1, 0 and is read back as an empty ArrayList, not
        // as null.
        parcel.writeNullableList(disclaimers, flags)
        parcel.writeNullableInt(productCount)
        parcel.writeNullableInt(tenantId)
        parcel.writeString(addressId)
        parcel.writeString(addressName)
        parcel.writeNullableDouble(hdsGrossTotal)
        parcel.writeNullableDouble(hdsDonationTotal)
        parcel.writeString(adsRefund)
        parcel.writeString(shippingErrorFn)
        parcel.writeString(paymentErrorFn)
        parcel.writeNullableBoolean(storeCreditUsed)
        parcel.writeNullableInt(storeCreditSuggestionDays)
        parcel.writeNullableList(errors, flags)
        parcel.writeString(shippingZoneCode)
        parcel.writeNullableDouble(gTotal)
        parcel.writeString(gTotalHmtl)
        parcel.writeNullableInt(chkStoreCreditAvailable)
        parcel.writeNullableInt(chkStoreCreditUsed)
        parcel.writeNullableInt(chkStoreCreditValid)
        parcel.writeString(iBoxRedem)
        parcel.writeNullableDouble(subTotal)
        parcel.writeNullableDouble(handlingFee)
        parcel.writeString(handlingFeeFn)
        parcel.writeNullableDouble(surcharge)
        parcel.writeString(surchargeFn)
        parcel.writeNullableDouble(onAccountTotal)
        parcel.writeString(onAccountTotalFn)
        parcel.writeNullableDouble(orderTotalEx)
        parcel.writeString(orderTotalExFn)
        parcel.writeString(grandTotalFn)
        parcel.writeString(payPalCheckOut)
        parcel.writeString(ccMgs)
        parcel.writeNullableBoolean(itemsExcluded)
        parcel.writeString(itemsExcludedMsg)
        parcel.writeNullableDouble(memberPrice)
        parcel.writeString(promotionMessage)
        parcel.writeString(originalAdsRefundML)
        parcel.writeString(adsRefundML)
        parcel.writeString(limitedEditorialMsg)
        parcel.writeString(limitedEditorialMsgHtml)
        parcel.writeNullableBoolean(hasAds)
        parcel.writeNullableParcelable(dutyAndTax, flags)
        parcel.writeNullableDouble(timesOrderMsg)
        parcel.writeNullableBoolean(hasTimesOrderExceeded)
        parcel.writeString(srpSavingFn)
        // srpSaving is an OrderDiscount while orderDiscount below is a DiscountBreakdown, so each
        // read has to use its own type's CREATOR.
        parcel.writeNullableParcelable(srpSaving, flags)
        parcel.writeNullableBoolean(memberPromoMsg)
        parcel.writeNullableParcelable(autoPromoCode, flags)
        parcel.writeString(autoPromoMsg)
        parcel.writeNullableBoolean(gwpMsg)
        parcel.writeNullableParcelable(orderDiscount, flags)
        parcel.writeNullableBoolean(subTotalEx)
        parcel.writeNullableBoolean(timesOrderExceedGift)
        parcel.writeNullableBoolean(changeCurrency)
        parcel.writeNullableList(shipments, flags)
        // The JSON key "items" lands here. Each LineItem is written with its own writeToParcel,
        // one after another.
        parcel.writeNullableList(lineItems, flags)
        parcel.writeString(giftCardHtml)
        // serverTime is a Long, so it uses the long helper (marker plus 8 bytes), not the int
        // helper.
        parcel.writeNullableLong(serverTime)
        parcel.writeNullableList(excludedStates, flags)
        parcel.writeString(giftWrap)
        parcel.writeString(giftWrapAllowed)
        parcel.writeString(giftWrapAllowedErpCode)
        parcel.writeString(orderId)
        parcel.writeNullableBoolean(storeCredit)
        parcel.writeNullableList(shippingOptions, flags)
        parcel.writeNullableLong(chkServerTime)
        // promoQtyMsg is a ShippingPromoBanner, while promoQtyMsg2 further down is a
        // PromoProgressbar, and the reader must match each type in turn.
        parcel.writeNullableParcelable(promoQtyMsg, flags)
        parcel.writeNullableBoolean(splIBox)
        parcel.writeNullableInt(iBoxAmt)
        parcel.writeString(iBoxExpiry)
        parcel.writeNullableDouble(assistTotal)
        parcel.writeString(assistTotalFn)
        parcel.writeString(assistMessage)
        parcel.writeString(ccNote)
        // writeStringList writes a null list as a length of -1, and createStringArrayList turns
        // that back into null, so no extra marker is written here.
        parcel.writeStringList(promoItemDesc)
        parcel.writeString(nonPharmacyOrderOnlyEnglishMessage)
        parcel.writeNullableParcelable(promoQtyMsg2, flags)
        parcel.writeNullableInt(redeemMaxErpCode)
        parcel.writeString(redeemLimitMessage)
        parcel.writeString(fwdUrl)
        parcel.writeNullableInt(availableCount)
        // This is the last write, and it must stay paired with the last readInt pair in
        // createFromParcel. Anything added after it needs a matching read at the same place.
        parcel.writeNullableInt(unavailableCount)
    }

    // Uses two ints when present: null → [0], true → [1, 1], false → [1, 0]. The reader rebuilds
    // it with readInt() != 0.
    private fun Parcel.writeNullableBoolean(value: Boolean?) {
        if (value == null) {
            // A single 0 means absent, and no value int follows.
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (value) 1 else 0)
        }
    }

    // The marker is needed because 0 is a valid value. Null → [0] while 5 → [1, 5], so the two
    // never collide.
    private fun Parcel.writeNullableInt(value: Int?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(value)
        }
    }

    // Writes the marker as an int and then the value as an 8-byte long. The reader has to use
    // readLong, not readInt, after the marker.
    private fun Parcel.writeNullableLong(value: Long?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(value)
        }
    }

    // Same layout as the int helper, with the value stored as a double. For example 12.5 → [1,
    // 12.5].
    private fun Parcel.writeNullableDouble(value: Double?) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(value)
        }
    }

    // Calls the object's own writeToParcel directly, so no class information is stored. The reader
    // builds whatever type its CREATOR produces, regardless of the runtime class that was written.
    private fun Parcel.writeNullableParcelable(value: Parcelable?, flags: Int) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            value.writeToParcel(this, flags)
        }
    }

    // The parameter type is List<Parcelable>, which accepts any MutableList of a Parcelable
    // subtype because Kotlin's List is covariant. Elements are written back to back with no
    // per-element null marker.
    private fun Parcel.writeNullableList(value: List<Parcelable>?, flags: Int) {
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the elements because the reader needs it to know how many
            // CREATOR calls to make.
            writeInt(value.size)
            value.forEach { it.writeToParcel(this, flags) }
        }
    }

    // Naming the companion object CREATOR produces the static CREATOR field that Android's
    // Parcelable mechanism looks up on the class.
    companion object CREATOR : Parcelable.Creator<CartV3> {
        /**
         * Kotlin evaluates constructor arguments left to right. That is why each read below
         * happens in parameter order and lines up with writeToParcel. Each `if (parcel.readInt()
         * == 0) null else …` consumes the marker first and reads the value only when the marker is
         * non-zero.
         */
        override fun createFromParcel(parcel: Parcel): CartV3? {
            return try {
                // The arguments are positional with no names, so their order alone decides which
                // property receives each value.
                CartV3(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<OrderDisclaimer>(size).apply {
                                // ArrayList(size) preallocates from the size read just before. A
                                // negative size makes that constructor throw, which the catch
                                // below turns into a null result.
                                repeat(size) { add(OrderDisclaimer.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<CartError>(size).apply {
                                // CartError elements are read one by one with their CREATOR,
                                // exactly as many as the size just read.
                                repeat(size) { add(CartError.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else DutyAndTax.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else OrderDiscount.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else AutoPromoCode.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else DiscountBreakdown.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<Shipment>(size).apply {
                                // This restores shipments. Like every list here, a size of 0
                                // yields an empty ArrayList, and only a 0 marker yields null.
                                repeat(size) { add(Shipment.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<LineItem>(size).apply {
                                // lineItems are read right after shipments, matching the write
                                // order of those two lists.
                                repeat(size) { add(LineItem.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<StateRestriction>(size).apply {
                                // excludedStates is declared as a read-only List, but an ArrayList
                                // is what actually gets stored here.
                                repeat(size) { add(StateRestriction.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                            ArrayList<ShippingMethod>(size).apply {
                                // shippingOptions is rebuilt with the imported ShippingMethod
                                // type's CREATOR, one element per counted entry.
                                repeat(size) { add(ShippingMethod.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else ShippingPromoBanner.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else PromoProgressbar.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )
            } catch (e: Exception) {
                // Any Exception from a read or from a nested CREATOR is reported under the
                // "Checkout" tag. The method then returns null, so callers get null rather than a
                // partly built cart.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                null
            }
        }

        /**
         * arrayOfNulls fills every slot with null. A negative size throws, and the catch turns
         * that into a null return after reporting it.
         */
        override fun newArray(size: Int): Array<CartV3?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                // The failure is reported with the "newArray" label so it can be told apart from
                // createFromParcel failures under the same "Checkout" tag.
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                null
            }
        }
    }
}
