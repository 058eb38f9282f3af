/*
 * Holds the optional attributes of a payment sub-type and makes them Parcelable so they can be
 * passed between Android components. writeToParcel writes the four strings and then each of the
 * three remaining nullable fields, and the private Parcel constructor reads them back in exactly
 * the same order, so the two must always be changed together. Any exception while writing, reading
 * or in an accessor is passed to HandleExceptionUtils under the tag "Checkout" and is not
 * rethrown. In those cases the accessor or creator returns null.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class PaymentSubType(
    @JvmField val paymentSubType: String? = null,
    @JvmField val identifier: String? = null,
    @JvmField val name: String? = null,
    @JvmField val logo: String? = null,
    @JvmField val isSubscribable: Boolean? = null,
    @JvmField val displayPriority: Int? = null,
    @JvmField val allLogoUrls: List<PaymentMethodModel.LogoUrl>? = null
): Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> mutableListOf<PaymentMethodModel.LogoUrl>().apply { (0 until size).forEach { add(
            PaymentMethodModel.LogoUrl.CREATOR.createFromParcel(
                parcel)
        ) } } } }
    ) {
    }

    /**
     * Worked example: isSubscribable=false, displayPriority=null and two logo URLs produce the
     * ints 1,0 then 0 then 1,2, followed by the two LogoUrl entries.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(paymentSubType)
            dest.writeString(identifier)
            dest.writeString(name)
            dest.writeString(logo)
            // Each non-string nullable field gets a presence int (1 or 0) and then its value only
            // when it is present. Strings need no flag because writeString already records null.
            dest.writeInt(if (isSubscribable == null) 0 else 1)
            // The Boolean is stored as an int, 1 for true and 0 for false. The constructor turns
            // any non-zero value back into true.
            isSubscribable?.let { dest.writeInt(if (it) 1 else 0) }
            dest.writeInt(if (displayPriority == null) 0 else 1)
            displayPriority?.let { dest.writeInt(it) }
            dest.writeInt(if (allLogoUrls == null) 0 else 1)
            // The count comes before the elements so the reader knows how many LogoUrl entries to
            // read with LogoUrl.CREATOR.
            allLogoUrls?.let { dest.writeInt(it.size) }
            allLogoUrls?.forEach { logoUrl ->
                logoUrl.writeToParcel(
                    dest,
                    flags
                )
            }
        } catch (e: Exception) {
            // The exception is reported and swallowed, so a failure partway through leaves the
            // parcel holding only what was written up to that point.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are written.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * The accessors below return their field. If an exception is caught, they report it and return
     * null.
     */
    fun getPaymentSubType(): String? {
        try {
            return paymentSubType
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPaymentSubType", e, "Checkout")
        }
        return null
    }


    fun getIdentifier(): String? {
        try {
            return identifier
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIdentifier", e, "Checkout")
        }
        return null
    }


    fun getName(): String? {
        try {
            return name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getName", e, "Checkout")
        }
        return null
    }


    fun getLogo(): String? {
        try {
            return logo
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLogo", e, "Checkout")
        }
        return null
    }


    fun isSubscribable(): Boolean? {
        try {
            return isSubscribable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSubscribable", e, "Checkout")
        }
        return null
    }


    fun getDisplayPriority(): Int? {
        try {
            return displayPriority
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDisplayPriority", e, "Checkout")
        }
        return null
    }


    fun getAllLogoUrls(): List<PaymentMethodModel.LogoUrl>? {
        try {
            return allLogoUrls
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAllLogoUrls", e, "Checkout")
        }
        return null
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentSubType> {
            // Returns null instead of throwing when reading the parcel fails.
            override fun createFromParcel(parcel: Parcel): PaymentSubType? {
                try {
                    return PaymentSubType(parcel)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                }
                return null
            }

            // Returns an array of the requested size with every slot null, or null if allocation
            // throws.
            override fun newArray(size: Int): Array<PaymentSubType?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                }
                return null
            }
        }
    }
}
