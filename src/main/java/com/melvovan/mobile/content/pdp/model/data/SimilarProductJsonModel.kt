/*
 * Holds a product record whose fields are all nullable with null defaults, moves it between
 * Android components through a Parcel, and adapts it to NewHomeProductInterface for code that
 * consumes that interface. writeToParcel and Creator.createFromParcel are a matched pair: the
 * reader consumes values in exactly the order and shape the writer produced, so adding, removing
 * or reordering a field means changing both together. The value methods and most adapter getters
 * catch exceptions, pass them to HandleExceptionUtils.handleException with a method label and the
 * tag "Product", and then return a fallback (false, 0, an empty string or null) instead of
 * throwing.
 */
package com.melvovan.mobile.content.pdp.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel

@Keep
data class SimilarProductJsonModel (
    val id:Int? = null,
    val name:String? = null,
    val partNumber:String? = null,
    val url:String? = null,
    val brandCode:String? = null,
    val brandName:String? = null,
    val primaryImageIndex:String? = null,
    val rating:String? = null,
    val ratingCount:String? = null,
    val ratingUrl:String? = null,
    val reviewUrl:String? = null,
    val listPrice:String? = null,
    val discountedPrice:String? = null,
    val hidePrice:Boolean? = null,
    val productFlag:String? = null,
    val discountType:Int? = null,
    val discountDisplayType:Int? = null,
    val salesDiscountPercentage:Int? = null,
    val specialDealInfo:SpecialDealInfo? = null,
    val ratingStarsMap:List<Float>? = null,
    val isInGroup:Boolean? = null,
    val isInCartDiscount:Boolean? = null,
    val discountMessage:String? = null

) : Parcelable {

    /**
     * Writes the 23 fields in constructor order. writeString can carry null directly, but writeInt
     * cannot, so each nullable Int and Boolean is preceded by a presence flag. If an exception
     * occurs partway, it is logged and swallowed, and the parcel holds only the values written
     * before it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // Presence-flag encoding: id = 42 writes the ints 1 then 42, while a null id writes
            // just 0. The Creator reads the flag first and reads a second int only when the flag
            // is nonzero.
            id?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: run {
                dest.writeInt(0)
            }
            dest.writeString(name)
            dest.writeString(partNumber)
            dest.writeString(url)
            dest.writeString(brandCode)
            dest.writeString(brandName)
            dest.writeString(primaryImageIndex)
            dest.writeString(rating)
            dest.writeString(ratingCount)
            dest.writeString(ratingUrl)
            dest.writeString(reviewUrl)
            dest.writeString(listPrice)
            dest.writeString(discountedPrice)

            // Booleans use the same flag followed by a 1/0 payload, so all three states survive
            // the round trip: null writes 0, true writes 1,1 and false writes 1,0.
            hidePrice?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: run {
                dest.writeInt(0)
            }
            dest.writeString(productFlag)
            discountType?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: run {
                dest.writeInt(0)
            }
            discountDisplayType?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: run {
                dest.writeInt(0)
            }
            salesDiscountPercentage?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: run {
                dest.writeInt(0)
            }
            // writeValue puts a type tag ahead of the object, and readValue in the Creator uses
            // that tag together with the class loader supplied there. A null value comes back as
            // null.
            dest.writeValue(specialDealInfo)
            // The list is written as a flag, then the element count, then each float, so [4.5,
            // 3.0] becomes 1, 2, 4.5, 3.0. After the flag, count-plus-floats is the layout
            // Parcel.createFloatArray reads. An empty list therefore comes back as an empty list,
            // distinct from null.
            ratingStarsMap?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { float ->
                    dest.writeFloat(float)
                }
            } ?: run {
                dest.writeInt(0)
            }
            isInGroup?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: run {
                dest.writeInt(0)
            }
            isInCartDiscount?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: run {
                dest.writeInt(0)
            }
            dest.writeString(discountMessage)
        } catch (e:Exception) {
            // Write failures are reported rather than rethrown, so the caller that parcels this
            // object never sees an exception from here.
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all 23 properties with ==, so two records are equal only when every field matches,
     * nulls included. ratingStarsMap compares element by element through List equality, and
     * specialDealInfo compares through its own equals. An exception during comparison is logged,
     * and the objects are then treated as unequal.
     */
    override fun equals(other: Any?): Boolean {
        try {
            if (this === other) return true
            if (other !is SimilarProductJsonModel) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (partNumber != other.partNumber) return false
            if (url != other.url) return false
            if (brandCode != other.brandCode) return false
            if (brandName != other.brandName) return false
            if (primaryImageIndex != other.primaryImageIndex) return false
            if (rating != other.rating) return false
            if (ratingCount != other.ratingCount) return false
            if (ratingUrl != other.ratingUrl) return false
            if (reviewUrl != other.reviewUrl) return false
            if (listPrice != other.listPrice) return false
            if (discountedPrice != other.discountedPrice) return false
            if (hidePrice != other.hidePrice) return false
            if (productFlag != other.productFlag) return false
            if (discountType != other.discountType) return false
            if (discountDisplayType != other.discountDisplayType) return false
            if (salesDiscountPercentage != other.salesDiscountPercentage) return false
            if (specialDealInfo != other.specialDealInfo) return false
            if (ratingStarsMap != other.ratingStarsMap) return false
            if (isInGroup != other.isInGroup) return false
            if (isInCartDiscount != other.isInCartDiscount) return false
            if (discountMessage != other.discountMessage) return false

        } catch (e:Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }

        return true
    }

    /**
     * Combines the same 23 fields as equals, in the same order, with the multiply-by-31 scheme,
     * which keeps hashCode consistent with equals. A null field contributes 0, Int overflow wraps
     * silently, and a failure is logged and yields 0.
     */
    override fun hashCode(): Int {
        try {
            // id.hashCode() works on a null Int? because Kotlin's nullable hashCode extension
            // returns 0 for null, which matches the ?: 0 used for the other fields. Example: id =
            // 7 and name = null give 31 * 7 + 0 = 217 after the second step.
            var result = id.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (partNumber?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (brandCode?.hashCode() ?: 0)
            result = 31 * result + (brandName?.hashCode() ?: 0)
            result = 31 * result + (primaryImageIndex?.hashCode() ?: 0)
            result = 31 * result + (rating?.hashCode() ?: 0)
            result = 31 * result + (ratingCount?.hashCode() ?: 0)
            result = 31 * result + (ratingUrl?.hashCode() ?: 0)
            result = 31 * result + (reviewUrl?.hashCode() ?: 0)
            result = 31 * result + (listPrice?.hashCode() ?: 0)
            result = 31 * result + (discountedPrice?.hashCode() ?: 0)
            result = 31 * result + (hidePrice?.hashCode() ?: 0)
            result = 31 * result + (productFlag?.hashCode() ?: 0)
            result = 31 * result + (discountType?.hashCode() ?: 0)
            result = 31 * result + (discountDisplayType?.hashCode() ?: 0)
            result = 31 * result + (salesDiscountPercentage?.hashCode() ?: 0)
            result = 31 * result + (specialDealInfo?.hashCode() ?: 0)
            result = 31 * result + (ratingStarsMap?.hashCode() ?: 0)
            result = 31 * result + (isInGroup?.hashCode() ?: 0)
            result = 31 * result + (isInCartDiscount?.hashCode() ?: 0)
            result = 31 * result + (discountMessage?.hashCode() ?: 0)
            return result

        } catch (e:Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            return 0
        }
    }

    /**
     * Prints all 23 fields as name=value pairs, showing null for unset fields and using the nested
     * objects' own toString. On failure it logs and returns an empty string.
     */
    override fun toString(): String {
        try {
            return "SimilarProductJsonModel(" +
                    "id=$id, " +
                    "name=$name, " +
                    "partNumber=$partNumber, " +
                    "url=$url, " +
                    "brandCode=$brandCode, " +
                    "brandName=$brandName, " +
                    "primaryImageIndex=$primaryImageIndex, " +
                    "rating=$rating, " +
                    "ratingCount=$ratingCount, " +
                    "ratingUrl=$ratingUrl, " +
                    "reviewUrl=$reviewUrl, " +
                    "listPrice=$listPrice, " +
                    "discountedPrice=$discountedPrice, " +
                    "hidePrice=$hidePrice, " +
                    "productFlag=$productFlag, " +
                    "discountType=$discountType, " +
                    "discountDisplayType=$discountDisplayType, " +
                    "salesDiscountPercentage=$salesDiscountPercentage, " +
                    "specialDealInfo=$specialDealInfo, " +
                    "ratingStarsMap=$ratingStarsMap, " +
                    "isInGroup=$isInGroup, " +
                    "isInCartDiscount=$isInCartDiscount, " +
                    "discountMessage=$discountMessage" +
                    ")"
        } catch (e:Exception) {
            HandleExceptionUtils.handleException("toString", e, "Product")
            return ""
        }
    }

    /**
     * Rebuilds instances from a parcel written by writeToParcel. The Android framework reaches it
     * through the CREATOR field below.
     */
    class Creator : Parcelable.Creator<SimilarProductJsonModel?> {
        override fun createFromParcel(parcel: Parcel): SimilarProductJsonModel? {
            try {
                // Arguments are positional, so their order must mirror the write order: id, twelve
                // strings, hidePrice, productFlag, three ints, specialDealInfo, ratingStarsMap,
                // two booleans, discountMessage. Kotlin evaluates arguments left to right, which
                // keeps each flag read immediately before its payload read.
                return SimilarProductJsonModel(
                    if (parcel.readInt() == 0) { null } else {parcel.readInt()},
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
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readValue(SimilarProductJsonModel::class.java.classLoader) as SpecialDealInfo?,
                    if (parcel.readInt() == 0) null else parcel.createFloatArray()?.toList(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                )
            } catch (e:Exception) {
                // A read failure, such as a stream whose layout differs from what the writer
                // produced, is logged and yields null. The Creator's type parameter is nullable to
                // allow this, so callers must handle a null result.
                HandleExceptionUtils.handleException("createFromParcel",e , "Product")
                return null
            }
        }

        /**
         * Returns an array of the requested size filled with nulls. A negative size makes
         * arrayOfNulls throw, and that exception is logged and turned into a null result.
         */
        override fun newArray(size: Int): Array<SimilarProductJsonModel?>? {
            try {
                return arrayOfNulls(size)
            } catch (e:Exception) {
                HandleExceptionUtils.handleException("newArray",e , "Product")
                return null
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimilarProductJsonModel?> = Creator()
    }
}

/**
 * Returns an anonymous NewHomeProductInterface whose getters read the receiver's fields at each
 * call. Because every property is a val, the answers never change after creation. The getters for
 * special deal, category, rnd rating and flash deals always return null.
 */
fun SimilarProductJsonModel.asNewHomeProductInfoInterface(): NewHomeProductInterface? {
    try {
        return object : NewHomeProductInterface {
            override fun getProductName(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.name
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductName", e, "Product")
                }
                return null
            }

            override fun getSpecialDeal(): SpecialDealInfo? {
                return null
            }

            override fun getProductId(): String? {
                try {
                    // A null id gives null; otherwise the Int becomes its decimal string, so 1024
                    // becomes "1024".
                    return this@asNewHomeProductInfoInterface.id?.toString()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductId", e, "Product")
                }
                return null
            }

            override fun getProductPartNumber(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.partNumber
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductPartNumber", e, "Product")
                }
                return null
            }

            override fun getProductDiscountPrice(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.discountedPrice
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Product")
                }
                return null
            }

            override fun getProductListPrice(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.listPrice
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductListPrice", e, "Product")
                }
                return null
            }

            override fun getProductCategory(): String? {
                return null
            }

            override fun getProductBrandsCode(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.brandCode
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getProductBrandsCode",
                        e,
                        "Product"
                    )
                }
                return null
            }

            override fun getSalesDiscountPercentage(): String? {
                try {
                    // The interface expects a String while the model holds an Int, so 15 becomes
                    // "15" and null stays null.
                    return this@asNewHomeProductInfoInterface.salesDiscountPercentage?.toString()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getSalesDiscountPercentage",
                        e,
                        "Product"
                    )
                }
                return null
            }

            override fun getItemVariant(): String? {
                return super.getItemVariant()
            }

            override fun getIsInCartDiscount(): Boolean? {
                try {
                    return this@asNewHomeProductInfoInterface.isInCartDiscount
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsInCartDiscount", e, "Product")
                }
                return null
            }

            override fun getProductRndRating(): String? {
                return null
            }

            override fun getProductRating(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.rating
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductRating", e, "Product")
                }
                return null
            }

            override fun getProductRatingCount(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.ratingCount
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getProductRatingCount",
                        e,
                        "Product"
                    )
                }
                return null
            }

            override fun getProductDiscountType(): Int? {
                try {
                    return this@asNewHomeProductInfoInterface.discountType
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountType", e, "Product")
                }
                return null
            }

            override fun getImageUrl(): String? {
                try {
                    // The elvis operator binds tighter than <, so this reads (length or 0) < 3. A
                    // null part number, or one of 0 to 2 characters, yields no image URL. A part
                    // number of 3 or more characters is passed, together with primaryImageIndex,
                    // to UrlUtils.convertImageUrl.
                    if (this@asNewHomeProductInfoInterface.partNumber?.length ?: 0 < 3) {
                        return null
                    } else
                        return UrlUtils.convertImageUrl(
                            this@asNewHomeProductInfoInterface.partNumber,
                            this@asNewHomeProductInfoInterface.primaryImageIndex
                        )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getImageUrl", e, "Product")
                }
                return null
            }

            override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? {
                return null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "asNewHomeProductInfoInterface",
            e,
            "Product"
        )
    }
    // Reached only when building the adapter object throws. In that case the caller receives null
    // and must handle it.
    return null
}
