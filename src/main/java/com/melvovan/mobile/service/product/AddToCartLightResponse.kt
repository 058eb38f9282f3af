/*
 * Holds the result of an add-to-cart request: cart quantity and totals, free-shipping progress,
 * the light product list and the products that failed, all mapped from JSON by Gson through the
 * SerializedName keys. The same object is a Parcelable, so writeToParcel and the CREATOR's
 * createFromParcel must handle the fields in one fixed order. Nested ProdLight and FailedProd
 * records are written inline by their own writeToParcel and read back by their own CREATOR. Each
 * overridden method except describeContents wraps its body in try/catch. On an exception it
 * reports to HandleExceptionUtils.handleException with its method name and the tag "Service", then
 * returns a neutral fallback instead of throwing.
 */
package com.melvovan.mobile.service.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import java.util.ArrayList

/**
 * Every field is nullable except hideFreeShippingProgress, and availableQuantity and
 * selectedQuantity default to null so callers may omit them. The explicit equals, hashCode and
 * toString below take the place of the ones a data class would generate.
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
    @SerializedName("hideFreeShippingProgress")
    val hideFreeShippingProgress: Boolean,
    @SerializedName("availableQuantity")
    val availableQuantity: Int? = null,
    @SerializedName("selectedQuantity")
    val selectedQuantity: Int? = null
) : Parcelable {

    /**
     * A nullable Int is written as a presence flag, 0 for null or 1 followed by the value, so
     * prodQty = 5 becomes 1, 5 while null becomes a lone 0. Strings go through writeString, which
     * records null itself. The order here is the contract that createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
        if (this.prodQty == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.prodQty) }
        dest.writeString(this.anonymousToken)
        if (this.freeShippingRatio == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.freeShippingRatio) }
        dest.writeString(this.freeShippingGap)
        dest.writeString(this.cartTotal)
        // A list is written as a flag, then its size, then for each element its own flag and, when
        // present, the element's fields; a list [p, null] becomes 1, 2, 1, the fields of p, 0.
        if (this.prodList == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.prodList.size); this.prodList.forEach { if (it == null) dest.writeInt(0) else { dest.writeInt(1); it.writeToParcel(dest, flags) } } }
        if (this.failedProdList == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.failedProdList.size); this.failedProdList.forEach { if (it == null) dest.writeInt(0) else { dest.writeInt(1); it.writeToParcel(dest, flags) } } }
        dest.writeString(this.errCode)
        dest.writeString(this.errMsg)
        if (this.toastType == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.toastType) }
        // The non-null Boolean needs no flag and is stored as 1 or 0.
        dest.writeInt(if (this.hideFreeShippingProgress) 1 else 0)
        if (this.availableQuantity == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.availableQuantity) }
        if (this.selectedQuantity == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.selectedQuantity) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Service")
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares all thirteen fields. The two lists use List equality, element by element, so nested
     * records match through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        try {
        if (other !is AddToCartLightResponse) return false;
        if (this.prodQty != other.prodQty) return false;
        if (this.anonymousToken != other.anonymousToken) return false;
        if (this.freeShippingRatio != other.freeShippingRatio) return false;
        if (this.freeShippingGap != other.freeShippingGap) return false;
        if (this.cartTotal != other.cartTotal) return false;
        if (this.prodList != other.prodList) return false;
        if (this.failedProdList != other.failedProdList) return false;
        if (this.errCode != other.errCode) return false;
        if (this.errMsg != other.errMsg) return false;
        if (this.toastType != other.toastType) return false;
        if (this.hideFreeShippingProgress != other.hideFreeShippingProgress) return false;
        if (this.availableQuantity != other.availableQuantity) return false;
        if (this.selectedQuantity != other.selectedQuantity) return false;
        return true
        } catch (e: Exception) {
            // On an exception the objects are treated as unequal.
            HandleExceptionUtils.handleException("equals", e, "Service")
            return false
        }
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, with null counting as 0. With
     * prodQty = 2 and anonymousToken = null, the first two steps give 2 and then 31 * 2 + 0 = 62,
     * and Int overflow simply wraps. Using the same fields as equals keeps equal objects hashing
     * alike.
     */
    override fun hashCode(): Int {
        try {
        var result = prodQty ?: 0
        result = 31 * result + (anonymousToken?.hashCode() ?: 0)
        result = 31 * result + (freeShippingRatio ?: 0)
        result = 31 * result + (freeShippingGap?.hashCode() ?: 0)
        result = 31 * result + (cartTotal?.hashCode() ?: 0)
        result = 31 * result + (prodList?.hashCode() ?: 0)
        result = 31 * result + (failedProdList?.hashCode() ?: 0)
        result = 31 * result + (errCode?.hashCode() ?: 0)
        result = 31 * result + (errMsg?.hashCode() ?: 0)
        result = 31 * result + (toastType ?: 0)
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = 31 * result + hideFreeShippingProgress.hashCode()
        result = 31 * result + (availableQuantity ?: 0)
        result = 31 * result + (selectedQuantity ?: 0)
        return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Service")
            // On an exception the hash falls back to 0.
            return 0
        }
    }

    /**
     * Produces text in data class style, naming every field; the lists print their elements
     * through the nested toString methods.
     */
    override fun toString(): String {
        try {
        val prodQty = this.prodQty
        val anonymousToken = this.anonymousToken
        val freeShippingRatio = this.freeShippingRatio
        val freeShippingGap = this.freeShippingGap
        val cartTotal = this.cartTotal
        val prodList = this.prodList
        val failedProdList = this.failedProdList
        val errCode = this.errCode
        val errMsg = this.errMsg
        val toastType = this.toastType
        val hideFreeShippingProgress = this.hideFreeShippingProgress
        val availableQuantity = this.availableQuantity
        val selectedQuantity = this.selectedQuantity
        return "AddToCartLightResponse(prodQty=$prodQty, anonymousToken=$anonymousToken, freeShippingRatio=$freeShippingRatio, freeShippingGap=$freeShippingGap, cartTotal=$cartTotal, prodList=$prodList, failedProdList=$failedProdList, errCode=$errCode, errMsg=$errMsg, toastType=$toastType, hideFreeShippingProgress=$hideFreeShippingProgress, availableQuantity=$availableQuantity, selectedQuantity=$selectedQuantity)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Service")
            // On an exception an empty string is returned instead of the description.
            return ""
        }
    }

    /**
     * Price data for one product in the response, with both prices kept as strings. It is
     * parcelled as a pid flag, then pid when present, then listPrice and price.
     */
    data class ProdLight(
        @SerializedName("pid")
        val pid: Int?,
        @SerializedName("listPrice")
        val listPrice: String?,
        @SerializedName("price")
        val price: String?
    ) : Parcelable {
        /**
         * pid uses the same 0 or 1 flag scheme as the outer class, followed by the two strings in
         * declaration order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            try {
            if (this.pid == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.pid) }
            dest.writeString(this.listPrice)
            dest.writeString(this.price)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Service")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        try {
        if (other !is ProdLight) return false;
        if (this.pid != other.pid) return false;
        if (this.listPrice != other.listPrice) return false;
        if (this.price != other.price) return false;
        return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Service")
            return false
        }
    }

    override fun hashCode(): Int {
        try {
        // Uses the same 31-multiplier fold as the outer hashCode, so pid = 3 with both prices null
        // gives 3, then 93, then 2883.
        var result = pid ?: 0
        result = 31 * result + (listPrice?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Service")
            return 0
        }
    }

    override fun toString(): String {
    try {
    val pid = this.pid
    val listPrice = this.listPrice
    val price = this.price
        return "ProdLight(pid=$pid, listPrice=$listPrice, price=$price)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Service")
            return ""
        }
    }

    /**
     * Reads pid's flag, then pid only when the flag is 1, then the two strings, matching
     * writeToParcel. Kotlin evaluates constructor arguments left to right, so reading inside the
     * argument list keeps that order.
     */
    companion object CREATOR : Parcelable.Creator<ProdLight?> {
            override fun createFromParcel(parcel: Parcel): ProdLight? {
            try {
            return ProdLight(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
            )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Service")
                // Returns null on failure; the outer reader adds that null to its list as the
                // element.
                return null
            }
        }

        /**
         * Supplies an array of nulls of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int):Array<ProdLight?>? {
            try {
            return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Service")
                return null
            }
        }
    }
}


    /**
     * One product that could not be added, with its name and reason as text. It is parcelled
     * exactly like ProdLight: the pid flag first, then the two strings.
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
         * Writes the pid flag and value, then prodName and reason, in the order FailedProd.CREATOR
         * reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            try {
            if (this.pid == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(this.pid) }
            dest.writeString(this.prodName)
            dest.writeString(this.reason)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Service")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        try {
        if (other !is FailedProd) return false;
        if (this.pid != other.pid) return false;
        if (this.prodName != other.prodName) return false;
        if (this.reason != other.reason) return false;
        return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Service")
            return false
        }
    }

    /**
     * Same fold as ProdLight.hashCode, over pid, prodName and reason.
     */
    override fun hashCode(): Int {
        try {
        var result = pid ?: 0
        result = 31 * result + (prodName?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Service")
            return 0
        }
    }

    override fun toString(): String {
    try {
        val pid = this.pid
        val prodName = this.prodName
        val reason = this.reason
        return "FailedProd(pid=$pid, prodName=$prodName, reason=$reason)"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toString", e, "Service")
            return ""
        }
    }

    /**
     * Mirrors FailedProd.writeToParcel field for field; a wrong read order would shift every later
     * value in the parcel.
     */
    companion object CREATOR : Parcelable.Creator<FailedProd?> {
            override fun createFromParcel(parcel: Parcel): FailedProd? {
            try {
            return FailedProd(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
            )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Service")
                return null
            }
        }

        override fun newArray(size: Int):Array<FailedProd?>? {
            try {
            return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Service")
                return null
            }
        }
    }
}

    /**
     * Reads in exactly the order writeToParcel writes and relies on left-to-right argument
     * evaluation. Each readInt() == 0 check consumes the flag before the value it guards; a null
     * toastType, for example, uses one 0 and the next read is the Boolean.
     */
    companion object CREATOR : Parcelable.Creator<AddToCartLightResponse?> {
            override fun createFromParcel(parcel: Parcel): AddToCartLightResponse? {
                try {
                return AddToCartLightResponse(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // The element count read here sizes the ArrayList up front, and a count of 0
                // yields an empty list rather than null.
                val count = parcel.readInt()
                ArrayList<ProdLight?>(count).apply {
                    // Each element first reads its own flag. For 1, it delegates to the nested
                    // CREATOR, which consumes exactly that element's three fields before the next
                    // flag.
                    for (i in 0 until count) { add(if (parcel.readInt() == 0) null else ProdLight.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<FailedProd?>(count).apply {
                    for (i in 0 until count) { add(if (parcel.readInt() == 0) null else FailedProd.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
            )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Service")
                // On any failure the whole response reads back as null.
                return null
            }
        }

        /**
         * Gives the Parcelable framework an array of nulls of the requested size.
         */
        override fun newArray(size: Int):Array<AddToCartLightResponse?>? {
            try {
            return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Service")
                return null
            }
        }
    }
}
