/*
 * Holds one cart line as parsed from JSON by Gson, with every field nullable and defaulting to
 * null, and copies it across an Android Parcel by hand. writeToParcel walks the fields in
 * declaration order, and the nested Creator rebuilds them in that same order, so the two form one
 * fixed binary layout that must change together. Nullable numbers, booleans, lists and the
 * discount type carry a leading presence int written by this code, while strings, productId and
 * the category rely on the parcel's own null handling. Failures on either side go to
 * HandleExceptionUtils instead of being thrown, and the reader then yields null.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Level1PrimaryCategory
import java.io.Serializable

data class LineItem(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("productId")
    val productId: Number? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("listPrice")
    val listPrice: String? = null,
    @SerializedName("listPriceRawAmount")
    val listPriceRawAmount: Double? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("priceRawAmount")
    val priceRawAmount: Double? = null,
    @SerializedName("surcharge")
    val surcharge: String? = null,
    @SerializedName("partNumber")
    val partNumber: String? = null,
    @SerializedName("productUrl")
    val productUrl: String? = null,
    @SerializedName("weight")
    val weight: String? = null,
    @SerializedName("weightKg")
    val weightKg: String? = null,
    @SerializedName("heatSensitive")
    val heatSensitive: Boolean? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("frontImg")
    val frontImg: String? = null,
    @SerializedName("lineItemErrors")
    val lineItemErrors: List<LineItemError>? = null,
    @SerializedName("lineItemDiscounts")
    val lineItemDiscounts: List<LineItemDiscount>? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("totalInUSD")
    val totalInUSD: String? = null,
    @SerializedName("adjustedTotal")
    val adjustedTotal: String? = null,
    @SerializedName("adjustedTotalRawAmount")
    val adjustedTotalRawAmount: Double? = null,
    @SerializedName("adjustedTotalInUSD")
    val adjustedTotalInUSD: String? = null,
    @SerializedName("eligibleForDiscount")
    val eligibleForDiscount: Boolean? = null,
    @SerializedName("isHazardOrIced")
    val isHazardOrIced: Boolean? = null,
    @SerializedName("showPrice")
    val showPrice: Boolean? = null,
    @SerializedName("currentStore")
    val currentStore: Int? = null,
    @SerializedName("type1Activated")
    val type1Activated: Boolean? = null,
    @SerializedName("eligibleSimpleDiscountType")
    val eligibleSimpleDiscountType: EligibleSimpleDiscountType? = null,
    @SerializedName("storeId")
    val storeId: Int? = null,
    @SerializedName("warningMessages")
    val warningMessages: List<WarningMessage>? = null,
    @SerializedName("maxAvailableQuantity")
    val maxAvailableQuantity: Int? = null,
    @SerializedName("selected")
    val selected: Boolean? = null,
    @SerializedName("selectorDisabled")
    val selectorDisabled: Boolean? = null,
    @SerializedName("subscribable")
    val subscribable: Boolean? = null,
    @SerializedName("frequencyId")
    val frequencyId: String? = null,
    @SerializedName("frequencyText")
    val frequencyText: String? = null,
    @SerializedName("subscriptionId")
    val subscriptionId: String? = null,
    @SerializedName("isLimitProductQty")
    val isLimitProductQty: Boolean? = null,
    @SerializedName("isInUnavailableGroup")
    val isInUnavailableGroup: Boolean? = null,
    @SerializedName("subscriptionText")
    val subscriptionText: String? = null,
    @SerializedName("subscriptionCaption")
    val subscriptionCaption: String? = null,
    @SerializedName("subscriptionTooltip")
    val subscriptionTooltip: String? = null,
    @SerializedName("defaultFrequencyId")
    val defaultFrequencyId: String? = null,
    @SerializedName("frequencies")
    val frequencies: List<Frequency>? = null,
    @SerializedName("isAutoshipNewCustomer")
    val isAutoshipNewCustomer: Boolean? = null,
    @SerializedName("stateRestrictions")
    val stateRestrictions: List<StateRestriction>? = null,
    @SerializedName("newCustomerEducationMessages")
    val newCustomerEducationMessages: List<NewCustomerEducationMessage>? = null,
    @SerializedName("isAvailable")
    val isAvailable: Boolean? = null,
    @SerializedName("isDiscontinued")
    val isDiscontinued: Boolean? = null,
    @SerializedName("isOutOfStock")
    val isOutOfStock: Boolean? = null,
    @SerializedName("isRestricted")
    val isRestricted: Boolean? = null,
    @SerializedName("stockQty")
    val stockQty: Int? = null,
    @SerializedName("nextDeliveryDate")
    val nextDeliveryDate: String? = null,
    @SerializedName("skipNextDelivery")
    val skipNextDelivery: Boolean? = null,
    @SerializedName("isOneTime")
    val isOneTime: Boolean? = null,
    @SerializedName("isLowStock")
    val isLowStock: Boolean? = null,
    @SerializedName("showHeatSensitive")
    val showHeatSensitive: Boolean? = null,
    @SerializedName("sac")
    val sac: Double? = null,
    @SerializedName("sacInLocalCurrency")
    val sacInLocalCurrency: Double? = null,
    @SerializedName("canSwitchShipment")
    val canSwitchShipment: Boolean? = null,
    @SerializedName("listPricePostDiscount")
    val listPricePostDiscount: String? = null,
    @SerializedName("listPricePostDiscountRawAmount")
    val listPricePostDiscountRawAmount: Double? = null,
    @SerializedName("groupId")
    val groupId: String? = null,
    @SerializedName("brandCode")
    val brandCode: String? = null,
    @SerializedName("level1PrimaryCategory")
    val level1PrimaryCategory: Level1PrimaryCategory? = null,
    @SerializedName("isBogoApplied")
    val isBogoApplied: Boolean? = null,
    @SerializedName("realDiscountedPrice")
    val realDiscountedPrice: Double? = null,
    @SerializedName("gwpPromoIds")
    val gwpPromoIds: List<Int>? = null,
    @SerializedName("isFlashDealApplied")
    val isFlashDealApplied: Boolean? = null,
    @SerializedName("minBuyQuantity")
    val minBuyQuantity: Int? = null,
):Parcelable {
    // Writes the fields in exactly the order createFromParcel reads them. Adding, removing or
    // reordering a field here without the same change in Creator shifts every later read onto the
    // wrong bytes.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // One try wraps all writes, so an exception at any field stops the writing there and no
        // later field is written. The method still returns normally after the catch.
        try {
            // Presence-flag pattern for nullable Int, Double and Boolean fields: a 1 followed by
            // the value, or a lone 0 for null. For example, status = 5 writes 1, 5 and the reader
            // sees 1 and then reads 5; status = null writes just 0, so the reader skips the value
            // read. The elvis branch runs only when the receiver is null, because let returns the
            // Unit from writeInt, never null.
            status?.let {
                dest.writeInt(1)
                dest.writeInt(it) } ?: dest.writeInt(0)
            // productId has no presence flag because writeSerializable records null itself. The
            // cast succeeds for boxed JVM numbers such as Int, Long or Double, whose class
            // readSerializable restores; a Number subclass that is not Serializable throws
            // ClassCastException here, and the catch below receives it.
            dest.writeSerializable(productId as Serializable?)
            quantity?.let {
                dest.writeInt(1)
                dest.writeInt(it) } ?: dest.writeInt(0)
            // Strings need no flag: writeString accepts null and readString hands it back as null.
            dest.writeString(listPrice)
            // Doubles follow the same flag rule with writeDouble: listPriceRawAmount = 9.99 writes
            // the int 1 then the double 9.99, and the reader calls readInt then readDouble to
            // match.
            listPriceRawAmount?.let {
                dest.writeInt(1)
                dest.writeDouble(it) } ?: dest.writeInt(0)
            dest.writeString(price)
            priceRawAmount?.let {
                dest.writeInt(1)
                dest.writeDouble(it) } ?: dest.writeInt(0)
            dest.writeString(surcharge)
            dest.writeString(partNumber)
            dest.writeString(productUrl)
            dest.writeString(weight)
            dest.writeString(weightKg)
            // Present booleans take two ints: true writes 1, 1 and false writes 1, 0. A false
            // value therefore comes back as false, distinct from null, which writes a single 0.
            heatSensitive?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            dest.writeString(brandName)
            dest.writeString(displayName)
            dest.writeString(frontImg)
            // Lists write a presence flag, then the size, then each element's own parcel layout.
            // Two errors write 1, 2 and then both elements; an empty list writes 1, 0 and reads
            // back as an empty list rather than null. Each element's CREATOR must consume exactly
            // what its writeToParcel wrote, or the next LineItem field is read from the wrong
            // position.
            lineItemErrors?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: dest.writeInt(0)

            lineItemDiscounts?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: dest.writeInt(0)
            dest.writeString(total)
            dest.writeString(totalInUSD)
            dest.writeString(adjustedTotal)
            adjustedTotalRawAmount?.let {
                dest.writeInt(1)
                dest.writeDouble(it) } ?: dest.writeInt(0)
            dest.writeString(adjustedTotalInUSD)
            eligibleForDiscount?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            isHazardOrIced?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            showPrice?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            currentStore?.let {
                dest.writeInt(1)
                dest.writeInt(it) } ?: dest.writeInt(0)
            type1Activated?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            // The flag is written here, not by the nested type, so on the reading side
            // EligibleSimpleDiscountType.CREATOR is called only after a 1 has been read.
            eligibleSimpleDiscountType?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: dest.writeInt(0)
            storeId?.let {
                dest.writeInt(1)
                dest.writeInt(it) } ?: dest.writeInt(0)
            warningMessages?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: dest.writeInt(0)
            maxAvailableQuantity?.let {
                dest.writeInt(1)
                dest.writeInt(it) } ?: dest.writeInt(0)
            selected?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            selectorDisabled?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            subscribable?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            dest.writeString(frequencyId)
            dest.writeString(frequencyText)
            dest.writeString(subscriptionId)
            isLimitProductQty?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            isInUnavailableGroup?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            dest.writeString(subscriptionText)
            dest.writeString(subscriptionCaption)
            dest.writeString(subscriptionTooltip)
            dest.writeString(defaultFrequencyId)
            // Every list here repeats the flag, size, elements layout. The reader maps 0 until the
            // size through the element CREATOR, so a size of 0 or below gives an empty list.
            frequencies?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: dest.writeInt(0)
            isAutoshipNewCustomer?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            stateRestrictions?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: dest.writeInt(0)
            newCustomerEducationMessages?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(dest, flags)
                }
            } ?: dest.writeInt(0)
            isAvailable?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            isDiscontinued?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            isOutOfStock?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            isRestricted?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            stockQty?.let {
                dest.writeInt(1)
                dest.writeInt(it) } ?: dest.writeInt(0)
            dest.writeString(nextDeliveryDate)
            skipNextDelivery?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            isOneTime?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            isLowStock?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            showHeatSensitive?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            sac?.let {
                dest.writeInt(1)
                dest.writeDouble(it) } ?: dest.writeInt(0)
            sacInLocalCurrency?.let {
                dest.writeInt(1)
                dest.writeDouble(it) } ?: dest.writeInt(0)
            canSwitchShipment?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            dest.writeString(listPricePostDiscount)
            listPricePostDiscountRawAmount?.let {
                dest.writeInt(1)
                dest.writeDouble(it) } ?: dest.writeInt(0)
            dest.writeString(groupId)
            dest.writeString(brandCode)
            // level1PrimaryCategory carries no flag from this code: writeParcelable itself writes
            // a null marker or the object's class name followed by its data. The reader resolves
            // that class through LineItem's class loader.
            dest.writeParcelable(level1PrimaryCategory, flags)
            isBogoApplied?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            realDiscountedPrice?.let {
                dest.writeInt(1)
                dest.writeDouble(it) } ?: dest.writeInt(0)

            // Promo ids are plain ints written inline after the size, so ids [3, 7] write 1, 2, 3,
            // 7 and are read back with readInt alone.
            gwpPromoIds?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach {
                    dest.writeInt(it)
                }
            } ?: dest.writeInt(0)
            isFlashDealApplied?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
            // Last field of the layout; any field appended after it must also be read after
            // minBuyQuantity in Creator.
            minBuyQuantity?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: dest.writeInt(0)
        }catch (e:Exception){
            // The exception is passed on with the method name and a label, and nothing is
            // rethrown, so the caller's parcel write continues past this item.
            HandleExceptionUtils.handleException("writeToParcel",e,"Checkout")
        }
    }

    // 0 declares that the flattened data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion's CREATOR is the single instance of this class that Android uses to rebuild
    // LineItem from a parcel. Its type argument is LineItem?, so both methods may return null.
    class Creator : Parcelable.Creator<LineItem?> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so the reads
         * run down the argument list and must follow writeToParcel exactly. Each flagged field
         * reads its presence int first and reads the value only when that int is nonzero; a
         * Boolean becomes true for any nonzero second int.
         */
        override fun createFromParcel(parcel: Parcel): LineItem? {
            // The whole item is read inside one try, so an exception from any field read or nested
            // CREATOR discards the item instead of yielding a partial LineItem.
            return try {
                LineItem(
                    status = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    productId = parcel.readSerializable() as Number?,
                    quantity = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    listPrice = parcel.readString(),
                    listPriceRawAmount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    price = parcel.readString(),
                    priceRawAmount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    surcharge = parcel.readString(),
                    partNumber = parcel.readString(),
                    productUrl = parcel.readString(),
                    weight = parcel.readString(),
                    weightKg = parcel.readString(),
                    heatSensitive = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    brandName = parcel.readString(),
                    displayName = parcel.readString(),
                    frontImg = parcel.readString(),
                    lineItemErrors = parcel.readInt().takeIf { it != 0 }?.let { (0 until parcel.readInt()).map { LineItemError.CREATOR.createFromParcel(parcel) } },
                    lineItemDiscounts = parcel.readInt().takeIf { it != 0 }?.let { (0 until parcel.readInt()).map { LineItemDiscount.CREATOR.createFromParcel(parcel) } },
                    total = parcel.readString(),
                    totalInUSD = parcel.readString(),
                    adjustedTotal = parcel.readString(),
                    adjustedTotalRawAmount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    adjustedTotalInUSD = parcel.readString(),
                    eligibleForDiscount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isHazardOrIced = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    showPrice = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    currentStore = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    type1Activated = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    eligibleSimpleDiscountType = parcel.readInt().takeIf { it != 0 }?.let { EligibleSimpleDiscountType.CREATOR.createFromParcel(parcel) },
                    storeId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    warningMessages = parcel.readInt().takeIf { it != 0 }?.let { (0 until parcel.readInt()).map { WarningMessage.CREATOR.createFromParcel(parcel) } },
                    maxAvailableQuantity = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    selected = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    selectorDisabled = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    subscribable = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    frequencyId = parcel.readString(),
                    frequencyText = parcel.readString(),
                    subscriptionId = parcel.readString(),
                    isLimitProductQty = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isInUnavailableGroup = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    subscriptionText = parcel.readString(),
                    subscriptionCaption = parcel.readString(),
                    subscriptionTooltip = parcel.readString(),
                    defaultFrequencyId = parcel.readString(),
                    frequencies = parcel.readInt().takeIf { it != 0 }?.let { (0 until parcel.readInt()).map { Frequency.CREATOR.createFromParcel(parcel) } },
                    isAutoshipNewCustomer = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    stateRestrictions = parcel.readInt().takeIf { it != 0 }?.let { (0 until parcel.readInt()).map { StateRestriction.CREATOR.createFromParcel(parcel) } },
                    newCustomerEducationMessages = parcel.readInt().takeIf { it != 0 }?.let { (0 until parcel.readInt()).map { NewCustomerEducationMessage.CREATOR.createFromParcel(parcel) } },
                    isAvailable = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isDiscontinued = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isOutOfStock = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isRestricted = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    stockQty = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    nextDeliveryDate = parcel.readString(),
                    skipNextDelivery = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isOneTime = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isLowStock = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    showHeatSensitive = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    sac = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    sacInLocalCurrency = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    canSwitchShipment = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    listPricePostDiscount = parcel.readString(),
                    listPricePostDiscountRawAmount = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    groupId = parcel.readString(),
                    brandCode = parcel.readString(),
                    level1PrimaryCategory = parcel.readParcelable(LineItem::class.java.classLoader),
                    isBogoApplied = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    realDiscountedPrice = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    gwpPromoIds = parcel.readInt().takeIf { it != 0 }?.let { (0 until parcel.readInt()).map { parcel.readInt() } },
                    isFlashDealApplied = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    minBuyQuantity = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                )
            }catch (e:Exception){
                HandleExceptionUtils.handleException("createFromParcel",e,"Checkout")
                // Callers of CREATOR therefore get null for an unreadable item and must handle it;
                // the parcel position is left wherever reading stopped.
                null
            }
        }

        /**
         * Allocates the array Android fills when unparceling LineItem arrays; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<LineItem?>? {
            return try {
                arrayOfNulls(size)
            }catch (e:Exception){
                HandleExceptionUtils.handleException("newArray",e,"Checkout")
                // Returns null only if allocation throws, for example the
                // NegativeArraySizeException from a negative size.
                null
            }
        }
    }

    // The framework finds the creator through this static field when a LineItem is read with
    // readParcelable or a typed list read.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineItem?> = Creator()
    }

}
