/*
 * Holds one shipping option for checkout and lets Android pass it between components as a Parcel.
 * Checkout code reads it through ShippingMethodInterface, whose members map to the backing
 * properties here. Each of those members catches any exception, hands it to HandleExceptionUtils
 * with its own name tag and the "Checkout" label, and returns null. writeToParcel and the private
 * Parcel constructor form one format: fields go out and come back in the same fixed order. CREATOR
 * is the entry point that rebuilds an instance from a Parcel.
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethodInterface
import kotlinx.parcelize.parcelableCreator

/**
 * Nullable parameters without a default, such as fromDatePst, toDatePst and hideServiceLogo, must
 * still be passed explicitly, while the ones defaulting to null can be omitted. imgUrl and
 * trackingNbList are the only non-null properties, and the Parcel format relies on that.
 */
data class ShipMethod(
    val desc: String?,
    val dutyTaxFees: String?,
    val dutyTaxFeesLabel: String?,
    val fromDate: String?,
    val imgUrl: String,
    val imgUrlNew: String?,
    val isAvailable: Boolean?,
    val isDDP: Boolean?,
    val isDDU: Boolean?,
    val name: String?,
    val prepaidShippingCost: String?,
    val price: String?,
    val priceOverage: String?,
    val serviceID: String?,
    val shippingFreeDisplayName: String?,
    val showTax: Boolean?,
    val tax: String?,
    val taxLabel: String?,
    val toDate: String?,
    val trackingNbList: List<TrackingNb>,
    val unavailNotes: UnavailNotes?,
    val weightOverage: Float?,
    val isFree: Boolean?,
    val isCustomsInformationRequired: Boolean? = null,
    val addressContainsUnsupportedCharacter: Boolean? = null,
    val pickupDisplayType: List<String>? = null,
    val serviceType: String? = null,
    val customsInformationType: Int? = null,
    val shippingCost: LabelContent? = null,
    val shippingDutyAndTax: LabelContent? = null,
    val shippingDiscount: String? = null,
    val fromDatePst: String?,
    val toDatePst: String?,
    val shippingPromoMessage: String? = null,
    val freeShippingGap: String? = null,
    val freeShippingThreshold: String? = null,
    val hideServiceLogo: Boolean?,
    val serviceName: String? = null,
    val isClimateControl: Boolean? = null,
    val actualServiceId: String? = null
) : Parcelable, ShippingMethodInterface {

    /**
     * The interface getters do not always map to the property with the matching name. The delivery
     * range reads fromDate and toDate, not the Pst variants. methodShippingCost reads
     * prepaidShippingCost, not price or shippingCost. A maintainer changing which value is shown
     * must edit the mapping here.
     */
    override val methodOrderDeliveryRangeFrom: String? get() = try {
        fromDate
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMethodOrderDeliveryRangeFrom", e, "Checkout")
        null
    }

    override val methodOrderDeliveryRangeTo: String? get() = try {
        toDate
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMethodOrderDeliveryRangeTo", e, "Checkout")
        null
    }

    override val methodShippingCost: String? get() = try {
        prepaidShippingCost
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMethodShippingCost", e, "Checkout")
        null
    }

    /**
     * Only newline, space, tab and carriage return are stripped, and only from both ends. For
     * example "\n Ground \t" becomes "Ground", and a null name stays null.
     */
    override val methodServiceDisplayName: String? get() = try {
        name?.trim('\n', ' ', '\t', '\r')
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMethodServiceDisplayName", e, "Checkout")
        null
    }

    /**
     * The logo comes from imgUrlNew. imgUrl is stored and parcelled but is not exposed through
     * this interface.
     */
    override val logoUrl: String? get() = try {
        imgUrlNew
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLogoUrl", e, "Checkout")
        null
    }

    override val methodServiceId: String? get() = try {
        serviceID
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getMethodServiceId", e, "Checkout")
        null
    }

    override val isMethodFree: Boolean? get() = try {
        isFree
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isMethodFree", e, "Checkout")
        null
    }

    /**
     * This and the following overrides are functions rather than properties. The return type is
     * inferred as nullable because the catch branch yields null.
     */
    override fun enableClimateControl() = try {
        isClimateControl
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("enableClimateControl", e, "Checkout")
        null
    }

    override val isCustomsInfoRequired: Boolean? get() = try {
        isCustomsInformationRequired
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isCustomsInfoRequired", e, "Checkout")
        null
    }

    override fun addressContainsUnsupportedCharacter() = try {
        addressContainsUnsupportedCharacter
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("addressContainsUnsupportedCharacter", e, "Checkout")
        null
    }

    override fun pickupDisplayType() = try {
        pickupDisplayType
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("pickupDisplayType", e, "Checkout")
        null
    }

    override fun serviceType() = try {
        serviceType
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("serviceType", e, "Checkout")
        null
    }

    override fun customsInformationType() = try {
        customsInformationType
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("customsInformationType", e, "Checkout")
        null
    }

    override fun shippingPromoMessage() = try {
        shippingPromoMessage
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("shippingPromoMessage", e, "Checkout")
        null
    }

    override fun shippingFreeDisplayName() = try {
        shippingFreeDisplayName
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("shippingFreeDisplayName", e, "Checkout")
        null
    }

    /**
     * Every read must mirror the matching write in writeToParcel, because a Parcel is read
     * sequentially. One missing or reordered read shifts every later field. For nullable
     * primitives and nested objects, a leading int of 0 means null and nothing more was written.
     * Otherwise the value follows, and for Booleans the next int is nonzero for true. imgUrl uses
     * !!, so a null string there throws, and CREATOR turns that into a null result.
     */
    private constructor(parcel: Parcel) : this(
        desc = parcel.readString(),
        dutyTaxFees = parcel.readString(),
        dutyTaxFeesLabel = parcel.readString(),
        fromDate = parcel.readString(),
        imgUrl = parcel.readString()!!,
        imgUrlNew = parcel.readString(),
        isAvailable = parcel.readInt().let { f -> if (f == 0) null else parcel.readInt() != 0 },
        isDDP = parcel.readInt().let { f -> if (f == 0) null else parcel.readInt() != 0 },
        isDDU = parcel.readInt().let { f -> if (f == 0) null else parcel.readInt() != 0 },
        name = parcel.readString(),
        prepaidShippingCost = parcel.readString(),
        price = parcel.readString(),
        priceOverage = parcel.readString(),
        serviceID = parcel.readString(),
        shippingFreeDisplayName = parcel.readString(),
        showTax = parcel.readInt().let { f -> if (f == 0) null else parcel.readInt() != 0 },
        tax = parcel.readString(),
        taxLabel = parcel.readString(),
        toDate = parcel.readString(),
        trackingNbList = parcel.readInt().let { count ->
            ArrayList<TrackingNb>(count).apply {
                // The element count is read first, then that many TrackingNb records are read back
                // to back through TrackingNb.CREATOR. A count of 0 yields an empty list. A
                // negative count makes the ArrayList constructor throw, which CREATOR catches.
                for (i in 0 until count) add(TrackingNb.CREATOR.createFromParcel(parcel))
            }
        },
        unavailNotes = parcel.readInt().let { f -> if (f == 0) null else UnavailNotes.CREATOR.createFromParcel(parcel) },
        weightOverage = parcel.readInt().let { f -> if (f == 0) null else parcel.readFloat() },
        isFree = parcel.readInt().let { f -> if (f == 0) null else parcel.readInt() != 0 },
        isCustomsInformationRequired = parcel.readInt().let { f -> if (f == 0) null else parcel.readInt() != 0 },
        addressContainsUnsupportedCharacter = parcel.readInt().let { f -> if (f == 0) null else parcel.readInt() != 0 },
        pickupDisplayType = parcel.createStringArrayList(),
        serviceType = parcel.readString(),
        customsInformationType = parcel.readInt().let { f -> if (f == 0) null else parcel.readInt() },
        shippingCost = parcel.readInt().let { f -> if (f == 0) null else parcelableCreator<LabelContent>().createFromParcel(parcel) },
        shippingDutyAndTax = parcel.readInt().let { f -> if (f == 0) null else parcelableCreator<LabelContent>().createFromParcel(parcel) },
        shippingDiscount = parcel.readString(),
        fromDatePst = parcel.readString(),
        toDatePst = parcel.readString(),
        shippingPromoMessage = parcel.readString(),
        freeShippingGap = parcel.readString(),
        freeShippingThreshold = parcel.readString(),
        hideServiceLogo = parcel.readInt().let { f -> if (f == 0) null else parcel.readInt() != 0 },
        serviceName = parcel.readString(),
        isClimateControl = parcel.readInt().let { f -> if (f == 0) null else parcel.readInt() != 0 },
        actualServiceId = parcel.readString()
    )

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any exception raised while writing is passed to HandleExceptionUtils and not rethrown,
        // so callers of writeToParcel never see it.
        try {
            dest.writeString(desc)
            dest.writeString(dutyTaxFees)
            dest.writeString(dutyTaxFeesLabel)
            dest.writeString(fromDate)
            // imgUrl is written with no presence flag because it is non-null. The reader's !!
            // depends on this.
            dest.writeString(imgUrl)
            dest.writeString(imgUrlNew)
            if (isAvailable == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A false value writes the ints 1, 0, a true value writes 1, 1, and null writes a
                // single 0. The other Boolean fields below use the same encoding.
                dest.writeInt(if (isAvailable) 1 else 0)
            }
            if (isDDP == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isDDP) 1 else 0)
            }
            if (isDDU == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isDDU) 1 else 0)
            }
            dest.writeString(name)
            dest.writeString(prepaidShippingCost)
            dest.writeString(price)
            dest.writeString(priceOverage)
            dest.writeString(serviceID)
            dest.writeString(shippingFreeDisplayName)
            if (showTax == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (showTax) 1 else 0)
            }
            dest.writeString(tax)
            dest.writeString(taxLabel)
            dest.writeString(toDate)
            // The size goes before the elements so the reader knows how many to read. An empty
            // list writes only the int 0.
            dest.writeInt(trackingNbList.size)
            trackingNbList.forEach { it.writeToParcel(dest, flags) }
            if (unavailNotes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The nested object writes its own fields inline here. The constructor reads them
                // back with UnavailNotes.CREATOR, so both formats must stay in step.
                unavailNotes.writeToParcel(dest, flags)
            }
            if (weightOverage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // weightOverage is written as a float after the presence flag, and the reader uses
                // readFloat to match.
                dest.writeFloat(weightOverage)
            }
            if (isFree == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isFree) 1 else 0)
            }
            if (isCustomsInformationRequired == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isCustomsInformationRequired) 1 else 0)
            }
            if (addressContainsUnsupportedCharacter == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (addressContainsUnsupportedCharacter) 1 else 0)
            }
            // Android's writeStringList encodes a null list itself, and createStringArrayList on
            // the read side returns null for it, so no separate flag is written.
            dest.writeStringList(pickupDisplayType)
            dest.writeString(serviceType)
            if (customsInformationType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For example, a value of 3 is written as the ints 1, 3, and null is written as a
                // single 0.
                dest.writeInt(customsInformationType)
            }
            if (shippingCost == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The reader rebuilds LabelContent with parcelableCreator from kotlinx.parcelize.
                // Its writeToParcel output must match what that creator expects.
                shippingCost.writeToParcel(dest, flags)
            }
            if (shippingDutyAndTax == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                shippingDutyAndTax.writeToParcel(dest, flags)
            }
            dest.writeString(shippingDiscount)
            dest.writeString(fromDatePst)
            dest.writeString(toDatePst)
            dest.writeString(shippingPromoMessage)
            dest.writeString(freeShippingGap)
            dest.writeString(freeShippingThreshold)
            if (hideServiceLogo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (hideServiceLogo) 1 else 0)
            }
            dest.writeString(serviceName)
            if (isClimateControl == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isClimateControl) 1 else 0)
            }
            // This is the last field written. A new field has to be added at the same position in
            // both this method and the Parcel constructor.
            dest.writeString(actualServiceId)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }

    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShipMethod?> =
            object : Parcelable.Creator<ShipMethod?> {

                // Any failure while reading is reported and turned into a null result instead of
                // being thrown, which is why the creator is typed on ShipMethod?.
                override fun createFromParcel(parcel: Parcel) = try {
                    ShipMethod(parcel)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    null
                }

                // Returns an array of nulls of the requested size, which Parcel uses when reading
                // typed arrays of this class.
                override fun newArray(size: Int) = try {
                    arrayOfNulls<ShipMethod?>(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    null
                }
            }
    }
}
