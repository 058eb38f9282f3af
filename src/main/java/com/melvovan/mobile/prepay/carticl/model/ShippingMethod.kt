/*
 * Holds one shipping option parsed by Gson from the checkout payload, and lets it pass between
 * Android components as a Parcelable. Display helpers turn the raw fields into UI text: the
 * trimmed name, the unavailability message, a cost string that depends on the numeric status code,
 * and a delivery-date range built by DateFormatUtil. writeToParcel and CREATOR.createFromParcel
 * share one fixed field order, with an int presence flag before each nullable boolean, int or
 * nested object. Apart from describeContents, each method catches exceptions and hands them to
 * HandleExceptionUtils under the "Checkout" tag instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ui.views.AvailableStatus
import com.melvovan.mobile.prepay.util.DateFormatUtil

/**
 * Every field is nullable and defaults to null, so Gson and callers may omit any of them. Money
 * and date values stay as the server's strings, and availableStatus stays a raw int that only
 * currentAvailableStatus interprets. createFromParcel passes values positionally in this parameter
 * order, so adding or moving a field means changing both parcel methods.
 */
data class ShippingMethod(
        @SerializedName("serviceId")
        val serviceId: String? = null,
        @SerializedName("serviceName")
        val serviceName: String? = null,
        @SerializedName("serviceType")
        val serviceType: String? = null,
        @SerializedName("fromDatePst")
        val fromDatePst: String? = null,
        @SerializedName("toDatePst")
        val toDatePst: String? = null,
        @SerializedName("displayName")
        val displayName: String? = null,
        @SerializedName("shippingFreeDisplayName")
        val shippingFreeDisplayName: String? = null,
        @SerializedName("imageUrl")
        val imageUrl: String? = null,
        @SerializedName("prepaidShippingCost")
        val prepaidShippingCost: String? = null,
        @SerializedName("originalShippingTotal")
        val originalShippingTotal: String? = null,
        @SerializedName("freeShippingGap")
        val freeShippingGap: String? = null,
        @SerializedName("freeShippingThreshold")
        val freeShippingThreshold: String? = null,
        @SerializedName("freeShippingLocalCurrencyThreshold")
        val freeShippingLocalCurrencyThreshold: String? = null,
        @SerializedName("hideServiceLogo")
        val hideServiceLogo: Boolean? = null,
        @SerializedName("isClimateControl")
        val isClimateControl: Boolean? = null,
        @SerializedName("unavailNotes")
        val unavailNotes: UnavailNote? = null,
        @SerializedName("availableStatus")
        val availableStatus: Int? = null,
        @SerializedName("isSelected")
        val isSelected: Boolean? = null,
        @SerializedName("isFree")
        val isFree: Boolean? = null,
        @SerializedName("shippingRules")
        val shippingRules: List<String>? = null,
        @SerializedName("additionalInfoList")
        val additionalInfoList: List<String>? = null,
        @SerializedName("actualServiceId")
        val actualServiceId: String? = null,
        @SerializedName("orderDeliveryRange")
        val orderDeliveryRange: String? = null,
        @SerializedName("isDDP")
        val isDDP: Boolean? = null,
        @SerializedName("isDDU")
        val isDDU: Boolean? = null,
        @SerializedName("shippingTotal")
        val shippingTotal: String? = null,

        val shippingDutyAndTax: ShippingCost? = null,
        val shippingCost: ShippingCost? = null
) : Parcelable {
    /**
     * displayName with surrounding whitespace trimmed, or an empty string when absent
     */
    fun name(): String? {
        try {
            // Only newline, space, tab and carriage return are stripped from the ends, so "\n
            // Express \t" becomes "Express", while other characters at the ends stay.
            return displayName?.trim('\n', ' ', '\t', '\r')
                    ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("name", e, "Checkout")
        }
        // Reached only after the handler has taken an exception, so callers get null here but ""
        // for a missing displayName.
        return null
    }

    fun errorMessage(): String? {
        try {
            // Null when unavailNotes is absent; otherwise whatever message the UnavailNote holds.
            return unavailNotes?.message
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("errorMessage", e, "Checkout")
        }
        return null
    }

    fun displayShippingCost(): String? {
        try {
            // Only status code 2 hides the price. With availableStatus 2 and prepaidShippingCost
            // "5.00" the result is "", while code 1 (Error) falls through and still shows "5.00".
            if (currentAvailableStatus() == AvailableStatus.Unavailable)
                return ""
            // A null, empty or whitespace-only cost shows as the placeholder "--". Any other
            // string is returned unchanged, with no formatting.
            return if (prepaidShippingCost.isNullOrBlank()) "--" else prepaidShippingCost
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingCost", e, "Checkout")
        }
        return null
    }

    // Maps the raw status code; unknown or missing codes count as available
    private fun currentAvailableStatus(): AvailableStatus? {
        try {
            return when (availableStatus) {
                0 -> AvailableStatus.Available
                1 -> AvailableStatus.Error
                2 -> AvailableStatus.Unavailable
                else -> AvailableStatus.Available
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAvailableStatus", e, "Checkout")
        }
        return null
    }

    /**
     * country service time range
     */
    fun countryEddMsg(): String? {
        try {
            // Both PST date strings are passed as received, nulls included, and
            // DateFormatUtil.formatShippingDateFromTo decides how a missing date renders.
            return DateFormatUtil.formatShippingDateFromTo(fromDatePst, toDatePst)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("countryEddMsg", e, "Checkout")
        }
        return null
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so the content flags are 0.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // Writes follow the constructor order exactly because createFromParcel reads
            // positionally, and one mismatch would shift every later value.
            dest.writeString(serviceId)
            dest.writeString(serviceName)
            dest.writeString(serviceType)
            dest.writeString(fromDatePst)
            dest.writeString(toDatePst)
            dest.writeString(displayName)
            dest.writeString(shippingFreeDisplayName)
            dest.writeString(imageUrl)
            dest.writeString(prepaidShippingCost)
            dest.writeString(originalShippingTotal)
            dest.writeString(freeShippingGap)
            dest.writeString(freeShippingThreshold)
            dest.writeString(freeShippingLocalCurrencyThreshold)
            // Each nullable boolean takes two ints: 0 alone for null, or 1 followed by 1/0 for the
            // value. So isClimateControl = false writes 1, 0, and null writes just 0, which lets
            // the reader tell null from false.
            if (hideServiceLogo == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (hideServiceLogo == true) 1 else 0)
            }
            if (isClimateControl == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isClimateControl == true) 1 else 0)
            }
            if (unavailNotes == null) dest.writeInt(0) else {
                dest.writeInt(1)
                // The nested note writes its own fields into the same parcel right after the flag,
                // and UnavailNote.CREATOR reads them back from that position.
                unavailNotes.writeToParcel(dest, flags)
            }
            if (availableStatus == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                // Uses the same flag scheme but writes the raw code, so status 2 is written as 1,
                // 2.
                dest.writeInt(availableStatus)
            }
            if (isSelected == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isSelected == true) 1 else 0)
            }
            if (isFree == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isFree == true) 1 else 0)
            }
            // writeStringList records a null list itself, so no presence flag comes before the two
            // lists, and createStringArrayList reads them back in the same order.
            dest.writeStringList(shippingRules)
            dest.writeStringList(additionalInfoList)
            dest.writeString(actualServiceId)
            dest.writeString(orderDeliveryRange)
            if (isDDP == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isDDP == true) 1 else 0)
            }
            if (isDDU == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (isDDU == true) 1 else 0)
            }
            dest.writeString(shippingTotal)

            // The two ShippingCost objects come last and in this order, matching the reader, which
            // builds shippingDutyAndTax before shippingCost.
            if (shippingDutyAndTax == null) dest.writeInt(0) else {
                dest.writeInt(1)
                shippingDutyAndTax.writeToParcel(dest, flags)
            }
            if (shippingCost == null) dest.writeInt(0) else {
                dest.writeInt(1)
                shippingCost.writeToParcel(dest, flags)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    // Naming the companion CREATOR lets the Android framework find it as the creator for this
    // Parcelable.
    companion object CREATOR : Parcelable.Creator<ShippingMethod?> {
        override fun createFromParcel(parcel: Parcel): ShippingMethod? {
            try {
                // Kotlin evaluates arguments left to right, and each if reads its flag int first
                // and reads the value only when the flag is nonzero. This keeps the reads in
                // writeToParcel's order: the pair 1, 0 gives flag 1, then 0 != 0, which is false.
                return ShippingMethod(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else UnavailNote.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.createStringArrayList(), parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcelableCreator<ShippingCost>().createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else parcelableCreator<ShippingCost>().createFromParcel(parcel))
            } catch (e: Exception) {
                // A read failure is reported and the creator returns null, so callers of this
                // nullable creator must handle a null result.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
            }
            return null
        }

        override fun newArray(size: Int): Array<ShippingMethod?>? {
            try {
                // Gives an array of size nulls for the framework to fill. A negative size throws
                // and reaches the handler, which leads to null.
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
            }
            return null
        }
    }
}
