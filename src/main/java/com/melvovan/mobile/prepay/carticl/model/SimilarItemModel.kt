/*
 * Defines a similar-item record whose fields are all nullable, and makes it Parcelable by hand so
 * it can be passed through an Android Parcel. writeToParcel writes the fields in a fixed order,
 * and the CREATOR's createFromParcel reads them back in that same order. A nullable Int, Boolean,
 * Double or list is preceded by an int flag: 0 means null, and 1 means the value follows. Strings
 * are written directly, and specialDealInfo goes through writeValue/readValue. Both directions
 * catch any exception and report it through HandleExceptionUtils under the "Checkout" tag instead
 * of rethrowing it.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

/**
 * Every property defaults to null, so callers can build an instance from any subset of fields.
 * Being a data class, it gets equals, hashCode and copy over all 25 properties.
 */
data class SimilarItemModel(
    val id: Int? = null,
    val name: String? = null,
    val partNumber: String? = null,
    val url: String? = null,
    val brandCode: String? = null,
    val brandName: String? = null,
    val primaryImageIndex: String? = null,
    val rating: String? = null,
    val ratingCount: String? = null,
    val ratingUrl: String? = null,
    val reviewUrl: String? = null,
    val listPrice: String? = null,
    val discountedPrice: String? = null,
    val hidePrice: Boolean? = null,
    val productFlag: String? = null,
    val discountType: Int? = null,
    val discountDisplayType: Int? = null,
    val salesDiscountPercentage: Int? = null,
    val specialDealInfo: SpecialDealInfo? = null,
    val ratingStarsMap: List<Float>? = null,
    val isInGroup: Boolean? = null,
    val groupId: String? = null,
    val isInCartDiscount: Boolean? = null,
    val discountMessage: String? = null,
    val discountedPriceAmount: Double? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimilarItemModel> = object : Parcelable.Creator<SimilarItemModel> {

            // Reads values in exactly the order writeToParcel writes them, so adding, removing or
            // reordering a field on one side must be mirrored on the other or every later read is
            // misaligned.
            override fun createFromParcel(parcel: Parcel): SimilarItemModel? {
                return try {
                    // A flag of 0 means null with nothing more to read; otherwise the next int is
                    // the value. For example, id = 5 is stored as 1, 5, and a null id is stored as
                    // just 0.
                    val id = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    val name: String? = parcel.readString()
                    val partNumber: String? = parcel.readString()
                    val url: String? = parcel.readString()
                    val brandCode: String? = parcel.readString()
                    val brandName: String? = parcel.readString()
                    val primaryImageIndex: String? = parcel.readString()
                    val rating: String? = parcel.readString()
                    val ratingCount: String? = parcel.readString()
                    val ratingUrl: String? = parcel.readString()
                    val reviewUrl: String? = parcel.readString()
                    val listPrice: String? = parcel.readString()
                    val discountedPrice: String? = parcel.readString()
                    // Booleans use two ints, the presence flag and then 1 or 0, so false is stored
                    // as 1, 0 and null as 0 alone.
                    val hidePrice = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                    val productFlag: String? = parcel.readString()
                    val discountType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    val discountDisplayType = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    val salesDiscountPercentage = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    // Loaded with this class's class loader; the nullable cast lets a null written
                    // by writeValue come back as null.
                    val specialDealInfo = parcel.readValue(SimilarItemModel::class.java.classLoader) as SpecialDealInfo?
                    val ratingStarsMap = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The element count comes before the elements, so [4.5, 3.0] is read from
                        // 1, 2, 4.5, 3.0. An empty list (1, 0) yields an empty ArrayList, which
                        // stays distinct from null (0).
                        val size = parcel.readInt()
                        val result = ArrayList<Float>(size)
                        for (i in 0 until size) {
                            val element = parcel.readFloat()
                            result.add(element)
                        }
                        result
                    }
                    val isInGroup = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                    val groupId: String? = parcel.readString()
                    val isInCartDiscount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                    val discountMessage: String? = parcel.readString()
                    // This flag is followed by a double rather than an int, matching writeDouble
                    // on the write side.
                    val discountedPriceAmount = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readDouble()
                    }
                    // Named arguments keep each local bound to its property even though the
                    // constructor has many parameters of the same types.
                    SimilarItemModel(
                        id = id,
                        name = name,
                        partNumber = partNumber,
                        url = url,
                        brandCode = brandCode,
                        brandName = brandName,
                        primaryImageIndex = primaryImageIndex,
                        rating = rating,
                        ratingCount = ratingCount,
                        ratingUrl = ratingUrl,
                        reviewUrl = reviewUrl,
                        listPrice = listPrice,
                        discountedPrice = discountedPrice,
                        hidePrice = hidePrice,
                        productFlag = productFlag,
                        discountType = discountType,
                        discountDisplayType = discountDisplayType,
                        salesDiscountPercentage = salesDiscountPercentage,
                        specialDealInfo = specialDealInfo,
                        ratingStarsMap = ratingStarsMap,
                        isInGroup = isInGroup,
                        groupId = groupId,
                        isInCartDiscount = isInCartDiscount,
                        discountMessage = discountMessage,
                        discountedPriceAmount = discountedPriceAmount
                    )
                } catch (e: Exception) {
                    // Any read failure, such as a class cast on specialDealInfo or reading past
                    // the data, is reported, and the creator then yields null instead of an
                    // object.
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    null
                }

            }

            // Allocates an array of the requested length filled with nulls. A negative size
            // throws, and that exception is caught and turned into a null result.
            override fun newArray(size: Int): Array<SimilarItemModel?>? {
                return try {
                    arrayOfNulls<SimilarItemModel>(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    null
                }
            }

        }
    }

    /**
     * The flags argument is not consulted; every field is written the same way regardless of it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            // Writes the presence flag first so the reader knows whether an int value follows.
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            // writeString accepts null, so the string fields need no separate presence flag.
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
            if (hidePrice == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Inside the else branch hidePrice is smart-cast to non-null Boolean and stored as
                // 1 or 0.
                dest.writeInt(if (hidePrice) 1 else 0)
            }
            dest.writeString(productFlag)
            if (discountType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(discountType)
            }
            if (discountDisplayType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(discountDisplayType)
            }
            if (salesDiscountPercentage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(salesDiscountPercentage)
            }
            // writeValue chooses an encoding from the runtime type of specialDealInfo and writes a
            // null marker when it is null, which readValue recognises.
            dest.writeValue(specialDealInfo)
            if (ratingStarsMap == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The size is written before the floats so createFromParcel can size its ArrayList
                // and know how many floats to read.
                dest.writeInt(ratingStarsMap.size)
                ratingStarsMap.forEach { dest.writeFloat(it) }
            }
            if (isInGroup == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isInGroup) 1 else 0)
            }
            dest.writeString(groupId)
            if (isInCartDiscount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (isInCartDiscount) 1 else 0)
            }
            dest.writeString(discountMessage)
            if (discountedPriceAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Written with writeDouble to match the readDouble in createFromParcel.
                dest.writeDouble(discountedPriceAmount)
            }
        } catch (e: Exception) {
            // The exception is reported and not rethrown, so anything written to dest before the
            // failure stays there and the remaining fields are not written.
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    /**
     * Returns 0 because no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
