/*
 * Holds the display fields for one product (id, label, deeplink, image URL, price strings and
 * colours, a strike flag and two cart texts) and carries them between Android components through a
 * Parcel. writeToParcel and Creator.createFromParcel are a matched pair: the creator reads values
 * by position in exactly the order they are written. equals, hashCode and toString are written by
 * hand over all eleven properties. Each override except describeContents catches exceptions,
 * reports them to HandleExceptionUtils.handleException with its own name and "Service", then
 * returns a fallback value.
 */
package com.melvovan.mobile.service.myaccount

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils

data class VideoProductModel(
    val productId: String? = null,
    val productLabel: String? = null,
    val productPageDeeplink: String? = null,
    val productImageUrl: String? = null,
    val primaryPrice: String? = null,
    val primaryPriceColor: String? = null,
    val primaryPriceDarkColor: String? = null,
    val primaryPriceIsStrike: Boolean? = null,
    val secondaryPrice: String? = null,
    val saveInCart: String? = null,
    val seePriceInCart: String? = null
) : Parcelable {
    /**
     * Zero tells Android that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(productId)
            dest.writeString(productLabel)
            dest.writeString(productPageDeeplink)
            dest.writeString(productImageUrl)
            dest.writeString(primaryPrice)
            dest.writeString(primaryPriceColor)
            dest.writeString(primaryPriceDarkColor)
            // The nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
            // false writes 1 then 0. createFromParcel decodes this same pattern, so any field
            // added or reordered here must change there too.
            if (primaryPriceIsStrike == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (primaryPriceIsStrike) 1 else 0)
            }
            dest.writeString(secondaryPrice)
            dest.writeString(saveInCart)
            dest.writeString(seePriceInCart)
        } catch (e: Exception) {
            // The error is reported, not rethrown, so the caller gets back a parcel that may be
            // only partly written.
            HandleExceptionUtils.handleException("writeToParcel", e, "Service")
        }
    }

    class Creator : Parcelable.Creator<VideoProductModel> {
        /**
         * The second readInt in the Boolean argument runs only when the flag int is nonzero. A
         * null therefore comes back as null, and for true the ints 1 and 1 decode to true. On any
         * exception the method reports it and returns null instead of a model.
         */
        override fun createFromParcel(parcel: Parcel): VideoProductModel? = try {
            VideoProductModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createFromParcel", e, "Service")
            null
        }

        /**
         * On success this is an array of the requested size filled with nulls; if allocation
         * throws, the method reports it and returns null.
         */
        override fun newArray(size: Int): Array<VideoProductModel?>? = try {
            arrayOfNulls<VideoProductModel?>(size)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newArray", e, "Service")
            null
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoProductModel> = Creator()
    }

    override fun equals(other: Any?) = try {
        // Kotlin's == on each nullable property treats two nulls as equal and otherwise calls
        // equals.
        if (this === other || (other is VideoProductModel && this.productId == other.productId
                    && this.productLabel == other.productLabel && this.productPageDeeplink == other.productPageDeeplink
                    && this.productImageUrl == other.productImageUrl && this.primaryPrice == other.primaryPrice
                    && this.primaryPriceColor == other.primaryPriceColor && this.primaryPriceDarkColor == other.primaryPriceDarkColor
                    && this.primaryPriceIsStrike == other.primaryPriceIsStrike && this.secondaryPrice == other.secondaryPrice
                    && this.saveInCart == other.saveInCart && this.seePriceInCart == other.seePriceInCart)
        ) true else false
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("equals", e, "Service")
        false
    }

    override fun hashCode() = try {
        // Calling hashCode on a null receiver yields 0 in Kotlin, so an all-null model hashes to
        // 0. Each property is folded in declaration order with the multiplier 31, over the same
        // fields that equals compares.
        var result = productId.hashCode()
        result = 31 * result + (productLabel.hashCode())
        result = 31 * result + (productPageDeeplink.hashCode())
        result = 31 * result + (productImageUrl.hashCode())
        result = 31 * result + (primaryPrice.hashCode())
        result = 31 * result + (primaryPriceColor.hashCode())
        result = 31 * result + (primaryPriceDarkColor.hashCode())
        result = 31 * result + (primaryPriceIsStrike.hashCode())
        result = 31 * result + (secondaryPrice.hashCode())
        result = 31 * result + (saveInCart.hashCode())
        result = 31 * result + (seePriceInCart.hashCode())
        result
    } catch (e: Exception) {
        // If hashing throws, the fallback hash is 0.
        HandleExceptionUtils.handleException("hashCode", e, "Service")
        0
    }

    override fun toString(): String = try {
        "VideoProductModel(productId=${this.productId}, productLabel=${this.productLabel}, productPageDeeplink=${this.productPageDeeplink}, productImageUrl=${this.productImageUrl}, primaryPrice=${this.primaryPrice}, primaryPriceColor=${this.primaryPriceColor}, primaryPriceDarkColor=${this.primaryPriceDarkColor}, primaryPriceIsStrike=${this.primaryPriceIsStrike}, secondaryPrice=${this.secondaryPrice}, saveInCart=${this.saveInCart}, seePriceInCart=${this.seePriceInCart})"
    } catch (e: Exception) {
        // If formatting throws, the method reports the error and returns an empty string.
        HandleExceptionUtils.handleException("toString", e, "Service")
        ""
    }
}
