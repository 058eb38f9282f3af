/*
 * Holds the result of an add-to-cart call, with fields filled by Gson through the SerializedName
 * keys, and lets it travel between Android components as a Parcelable. The outer writeToParcel
 * writes its scalar fields in a fixed order, then two lists whose items delegate to the nested
 * classes' own writeToParcel. Each CREATOR reads the values back in exactly that order. Nullable
 * ints and lists are preceded by a 1 or 0 presence int, and so is each list item, so null entries
 * survive the round trip. Exceptions are passed to HandleExceptionUtils.handleException, and the
 * creators then return null instead of throwing.
 */
package com.melvovan.mobile.product.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * hideFreeShippingProgress has no SerializedName, so Gson matches it by its field name; it is
 * parceled last as an int, 1 for true and 0 for false.
 */
data class AddToCartLightResponse(
    @SerializedName("prodQty")
    val prodQty: Int?,
    @SerializedName("anonymousToken")
    val anonymousToken: String?,
    @SerializedName("freeShippingRatio")
    val freeShippingRatio: Int?,
    @SerializedName("freeShippingGap")
    val freeShippingGap: String?,
    @SerializedName("cartTotal")
    val cartTotal: String?,
    @SerializedName("prodList")
    val prodList: List<ProdLight?>?,
    @SerializedName("failedProdList")
    val failedProdList: List<FailedProd?>?,
    @SerializedName("errCode")
    val errCode: String?,
    @SerializedName("errMsg")
    val errMsg: String?,
    @SerializedName("toastType")
    val toastType: Int?,
    val hideFreeShippingProgress: Boolean
) : Parcelable {
    /**
     * One priced product from prodList; its parcel layout is a pid presence flag, the pid if
     * present, then listPrice and price.
     */
    data class ProdLight(
        @SerializedName("pid")
        val pid: Int?,
        @SerializedName("listPrice")
        val listPrice: String?,
        @SerializedName("price")
        val price: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // Nullable ints are written as a presence flag followed by the value
                if (pid == null) {
                    // A null pid is written as a lone 0 with no value after it, while pid 42 is
                    // written as 1 then 42, so the reader takes a second int only after seeing a
                    // 1.
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(pid)
                }
                parcel.writeString(listPrice)
                parcel.writeString(price)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ProdLight> {
            override fun createFromParcel(parcel: Parcel): ProdLight? {
                try {
                    // Kotlin evaluates constructor arguments left to right, so the flag, the pid
                    // and both strings are consumed in the order writeToParcel produced them.
                    return ProdLight(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e)
                }
                // Reached only when reading threw; the exception has already been reported, and
                // the caller gets null.
                return null
            }

            override fun newArray(size: Int): Array<ProdLight?>? {
                try {
                    // Used by the Parcelable framework to size arrays of this type; every slot
                    // starts as null.
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e)
                }
                return null
            }
        }
    }

    /**
     * One product the server could not add, parceled with the same layout as ProdLight: pid flag,
     * optional pid, prodName, reason.
     */
    data class FailedProd(
        @SerializedName("pid")
        val pid: Int?,
        @SerializedName("prodName")
        val prodName: String?,
        @SerializedName("reason")
        val reason: String?
    ) : Parcelable {
        /**
         * Must keep the same field order as FailedProd.CREATOR.createFromParcel below, because
         * nothing in the stream marks where one field ends.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            try {
                // Nullable ints are written as a presence flag followed by the value
                if (pid == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(pid)
                }
                parcel.writeString(prodName)
                parcel.writeString(reason)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FailedProd> {
            override fun createFromParcel(parcel: Parcel): FailedProd? {
                try {
                    return FailedProd(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e)
                }
                return null
            }

            override fun newArray(size: Int): Array<FailedProd?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e)
                }
                return null
            }
        }
    }

    /**
     * Field order here is the contract with createFromParcel: prodQty, anonymousToken,
     * freeShippingRatio, freeShippingGap, cartTotal, prodList, failedProdList, errCode, errMsg,
     * toastType, hideFreeShippingProgress.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            // Nullable values and list entries are prefixed with a presence flag
            if (prodQty == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(prodQty)
            }
            parcel.writeString(anonymousToken)
            if (freeShippingRatio == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(freeShippingRatio)
            }
            parcel.writeString(freeShippingGap)
            parcel.writeString(cartTotal)

            // A list is written as a presence flag, its size, then per item a flag and the item's
            // fields. For example, [a, null] becomes 1, 2, 1, a's fields, 0, whereas a null list
            // is just 0.
            if (prodList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(prodList.size)
                for (prodLight in prodList) {
                    if (prodLight == null) {
                        parcel.writeInt(0)
                        continue
                    }
                    parcel.writeInt(1)
                    // Writes into the same parcel with no per-item length, so reading relies on
                    // ProdLight.CREATOR consuming exactly the values written here.
                    prodLight.writeToParcel(parcel, flags)
                }
            }
            if (failedProdList == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(failedProdList.size)
                for (failedProd in failedProdList) {
                    if (failedProd == null) {
                        parcel.writeInt(0)
                        continue
                    }
                    parcel.writeInt(1)
                    // Same inline scheme as prodList, using FailedProd's own layout.
                    failedProd.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(errCode)
            parcel.writeString(errMsg)
            if (toastType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(toastType)
            }
            parcel.writeInt(if (hideFreeShippingProgress) 1 else 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddToCartLightResponse> {
        /**
         * Reads fields in the same order writeToParcel wrote them; reading any value out of order
         * would shift every value after it.
         */
        override fun createFromParcel(parcel: Parcel): AddToCartLightResponse? {
            try {
                val prodQty = if (parcel.readInt() == 0) null else parcel.readInt()
                val anonymousToken = parcel.readString()
                val freeShippingRatio = if (parcel.readInt() == 0) null else parcel.readInt()
                val freeShippingGap = parcel.readString()
                val cartTotal = parcel.readString()
                val prodList: ArrayList<ProdLight?>?
                if (parcel.readInt() == 0) {
                    prodList = null
                } else {
                    // An empty list arrives as flag 1 and size 0, giving an empty ArrayList rather
                    // than null, so the two cases stay distinct.
                    val size = parcel.readInt()
                    prodList = ArrayList(size)
                    repeat(size) {
                        // If the nested creator fails, it returns null, so a failed item is stored
                        // as a null entry without aborting the outer read.
                        prodList.add(if (parcel.readInt() == 0) null else ProdLight.CREATOR.createFromParcel(parcel))
                    }
                }
                val failedProdList: ArrayList<FailedProd?>?
                if (parcel.readInt() == 0) {
                    failedProdList = null
                } else {
                    val size = parcel.readInt()
                    failedProdList = ArrayList(size)
                    repeat(size) {
                        // Mirrors the prodList read, delegating each present item to
                        // FailedProd.CREATOR.
                        failedProdList.add(if (parcel.readInt() == 0) null else FailedProd.CREATOR.createFromParcel(parcel))
                    }
                }
                val errCode = parcel.readString()
                val errMsg = parcel.readString()
                val toastType = if (parcel.readInt() == 0) null else parcel.readInt()
                // Any nonzero int reads as true, matching the 1 or 0 written for the flag.
                val hideFreeShippingProgress = parcel.readInt() != 0
                return AddToCartLightResponse(
                    prodQty, anonymousToken, freeShippingRatio, freeShippingGap, cartTotal,
                    prodList, failedProdList, errCode, errMsg, toastType, hideFreeShippingProgress
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e)
            }
            // Only reached after an exception has been reported; the partially read values are
            // discarded.
            return null
        }

        override fun newArray(size: Int): Array<AddToCartLightResponse?>? {
            try {
                // Gives the framework an array of the requested size with every slot null.
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e)
            }
            return null
        }
    }
}
