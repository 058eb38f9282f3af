/*
 * Subscription carries the subscription and delivery-frequency data for an order review, filled by
 * Gson from JSON keys named in @SerializedName or, where no annotation is present, from the
 * property name. It is Parcelable: writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Nullable Boolean and Double fields and the frequencies list are preceded by an int presence
 * flag, while strings rely on writeString's own null handling. equals, hashCode and toString are
 * written out by hand, and like the parcel methods each catches exceptions, reports them to
 * HandleExceptionUtils and returns a fallback value.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency

/**
 * Every parameter defaults to null, so an instance can be built with no arguments. The parameter
 * order must match the positional arguments in createFromParcel. Note that subscriable is the
 * property filled from the "subscribable" JSON key.
 */
data class Subscription(
        @SerializedName("frequencyId")
        val frequencyId: String? = null,
        @SerializedName("frequencySelected")
        val frequencySelected: Boolean? = null,
        @SerializedName("discountPercent")
        val discountPercent: Double? = null,
        @SerializedName("frequencyText")
        val frequencyText: String? = null,
        @SerializedName("subscribable")
        val subscriable: Boolean? = null,
        @SerializedName("subscriptionId")
        val subscriptionId: String? = null,
        @SerializedName("translatedDiscountDisplay")
        val translatedDiscountDisplay: String? = null,

        val nextDeliveryDate: String? = null,
        val skipNextDelivery: Boolean? = null,
        val isOneTime: Boolean? = null,
        val subscriptionCaption: String? = null,
        val subscriptionTooltip: String? = null,
        val defaultFrequencyId: String? = null,

        @SerializedName("frequencies")
        val frequencies: List<Frequency?>? = null

) : Parcelable {
    /**
     * For each nullable Boolean or Double this writes int 0 when the value is null, or int 1
     * followed by the value. For example, frequencySelected = true writes 1 then 1, false writes 1
     * then 0, and null writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(frequencyId)
            if (frequencySelected == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A Boolean travels as int 1 or 0 after its presence flag, and the reader turns
                // any nonzero int back into true.
                dest.writeInt(if (frequencySelected) 1 else 0)
            }
            if (discountPercent == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The Double is written raw, so NaN and infinities survive the round trip.
                dest.writeDouble(discountPercent)
            }
            dest.writeString(frequencyText)
            if (subscriable == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (subscriable) 1 else 0)
            }
            dest.writeString(subscriptionId)
            dest.writeString(translatedDiscountDisplay)
            dest.writeString(nextDeliveryDate)
            if (skipNextDelivery == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (skipNextDelivery) 1 else 0)
            }
            if (isOneTime == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isOneTime) 1 else 0)
            }
            dest.writeString(subscriptionCaption)
            dest.writeString(subscriptionTooltip)
            dest.writeString(defaultFrequencyId)
            // The list layout is a presence flag, then its size, then a flag per element followed
            // by that element's own data. For example, [f1, null] writes 1, 2, 1, f1's data, 0.
            if (frequencies == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(frequencies.size)
                for (f in frequencies) {
                    if (f == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        // This relies on Frequency.CREATOR reading exactly the bytes that
                        // Frequency.writeToParcel writes here, or every later read shifts.
                        f.writeToParcel(dest, flags)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception is reported under the "writeToParcel" tag and then swallowed, so the
            // caller sees no error and the parcel holds whatever was written before the failure.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    /**
     * Returns 0 because no field is a file descriptor or other special parcel object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Checks identity first, then type, then compares fields in declaration order and returns
     * false at the first mismatch. Any exception makes the result false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return try {
            if (other !is Subscription) return false
            val t: Subscription = other
            if (frequencyId != t.frequencyId) {
                return false
            }
            if (frequencySelected != t.frequencySelected) {
                return false
            }
            // compared through equals(), not IEEE 754
            if ((discountPercent as Any?) != (t.discountPercent as Any?)) {
                return false
            }
            if (frequencyText != t.frequencyText) {
                return false
            }
            if (subscriable != t.subscriable) {
                return false
            }
            if (subscriptionId != t.subscriptionId) {
                return false
            }
            if (translatedDiscountDisplay != t.translatedDiscountDisplay) {
                return false
            }
            if (nextDeliveryDate != t.nextDeliveryDate) {
                return false
            }
            if (skipNextDelivery != t.skipNextDelivery) {
                return false
            }
            if (isOneTime != t.isOneTime) {
                return false
            }
            if (subscriptionCaption != t.subscriptionCaption) {
                return false
            }
            if (subscriptionTooltip != t.subscriptionTooltip) {
                return false
            }
            if (defaultFrequencyId != t.defaultFrequencyId) {
                return false
            }
            // List equality compares elements pairwise through Frequency.equals. Two null lists
            // are equal, but a null list and an empty list are not.
            frequencies == t.frequencies
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Checkout")
            false
        }
    }

    /**
     * Folds the same fields as equals, in the same order, multiplying by 31 at each step, with a
     * null field adding 0. Int arithmetic wraps on overflow. For example, if only frequencyId is
     * "a", the first step gives 97 and each later null field just multiplies the running value by
     * 31.
     */
    override fun hashCode(): Int {
        return try {
            var result: Int = frequencyId?.hashCode() ?: 0
            result = 31 * result + (frequencySelected?.hashCode() ?: 0)
            // Double.hashCode follows the same equals() semantics as the comparison in equals, so
            // equal objects keep equal hashes even for NaN.
            result = 31 * result + (discountPercent?.hashCode() ?: 0)
            result = 31 * result + (frequencyText?.hashCode() ?: 0)
            result = 31 * result + (subscriable?.hashCode() ?: 0)
            result = 31 * result + (subscriptionId?.hashCode() ?: 0)
            result = 31 * result + (translatedDiscountDisplay?.hashCode() ?: 0)
            result = 31 * result + (nextDeliveryDate?.hashCode() ?: 0)
            result = 31 * result + (skipNextDelivery?.hashCode() ?: 0)
            result = 31 * result + (isOneTime?.hashCode() ?: 0)
            result = 31 * result + (subscriptionCaption?.hashCode() ?: 0)
            result = 31 * result + (subscriptionTooltip?.hashCode() ?: 0)
            result = 31 * result + (defaultFrequencyId?.hashCode() ?: 0)
            result = 31 * result + (frequencies?.hashCode() ?: 0)
            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Checkout")
            // On failure every instance hashes to 0. That keeps lookups working, but collisions
            // rise.
            0
        }
    }

    /**
     * Produces the same shape as a data class's generated string, with the list rendered through
     * its own toString. On failure it returns an empty string.
     */
    override fun toString(): String {
        return try {
            val frequencyIdValue = frequencyId
            val frequencySelectedValue = frequencySelected
            val discountPercentValue = discountPercent
            val frequencyTextValue = frequencyText
            val subscriableValue = subscriable
            val subscriptionIdValue = subscriptionId
            val translatedDiscountDisplayValue = translatedDiscountDisplay
            val nextDeliveryDateValue = nextDeliveryDate
            val skipNextDeliveryValue = skipNextDelivery
            val isOneTimeValue = isOneTime
            val subscriptionCaptionValue = subscriptionCaption
            val subscriptionTooltipValue = subscriptionTooltip
            val defaultFrequencyIdValue = defaultFrequencyId
            val frequenciesValue = frequencies
            "Subscription(frequencyId=$frequencyIdValue, frequencySelected=$frequencySelectedValue, discountPercent=$discountPercentValue, frequencyText=$frequencyTextValue, subscriable=$subscriableValue, subscriptionId=$subscriptionIdValue, translatedDiscountDisplay=$translatedDiscountDisplayValue, nextDeliveryDate=$nextDeliveryDateValue, skipNextDelivery=$skipNextDeliveryValue, isOneTime=$isOneTimeValue, subscriptionCaption=$subscriptionCaptionValue, subscriptionTooltip=$subscriptionTooltipValue, defaultFrequencyId=$defaultFrequencyIdValue, frequencies=" + frequenciesValue + ")"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Checkout")
            ""
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Subscription?> = object : Parcelable.Creator<Subscription?> {
            // Kotlin evaluates arguments left to right, so the reads happen in
            // constructor-parameter order, which mirrors the order writeToParcel uses. Each
            // conditional reads the flag first and reads the value only when the flag is nonzero.
            // Any exception yields null instead of an instance.
            override fun createFromParcel(parcel: Parcel): Subscription? {
                return try {
                    Subscription(parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            parcel.readString(),

                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,

                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) {
                                null
                            } else {
                                // The size read here sets both the list capacity and the loop
                                // bound. For example, size 2 followed by flags 1 and 0 gives [a
                                // Frequency, null].
                                val frequencies = parcel.readInt()
                                ArrayList<Frequency?>(frequencies)
                                        .apply {
                                            var i = 0
                                            while (i < frequencies) {
                                                add(if (parcel.readInt() == 0) null else Frequency.CREATOR.createFromParcel(parcel))
                                                i++
                                            }
                                        }
                            }
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    null
                }

            }

            // arrayOfNulls throws for a negative size, and that exception is caught here, so this
            // returns null.
            override fun newArray(size: Int): Array<Subscription?>? {
                return try {
                    arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    null
                }
            }
        }
    }
}
