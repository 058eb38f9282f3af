/*
 * Holds one discount entry of an order, filled from JSON by Gson through the @SerializedName keys
 * and passed between Android components as a Parcelable. OrderDiscount and its six nested types
 * each write their fields in a fixed order in writeToParcel and read them back in that same order
 * in their Creator. Nested objects are written inline by their own writeToParcel and rebuilt by
 * their own CREATOR. Nullable ints, booleans and nested objects carry a leading 0/1 flag, while
 * strings go through writeString, which carries null by itself. Each writeToParcel,
 * createFromParcel and newArray catches any exception and reports it to HandleExceptionUtils under
 * the "Checkout" tag, and the creators then return null instead of throwing.
 */
package com.melvovan.mobile.prepay.cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

data class OrderDiscount(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("appliedToProductsCount")
    val appliedToProductsCount: Int? = null,
    @SerializedName("appliedToProducts")
    val appliedToProducts: String? = null,
    @SerializedName("couponCode")
    val couponCode: String? = null,
    @SerializedName("discountMessage")
    val discountMessage: String? = null,
    @SerializedName("discountText")
    val discountText: String? = null,
    @SerializedName("displayRemoveDiscountButton")
    val displayRemoveDiscountButton: Boolean? = false,
    @SerializedName("eligibleSubtotal")
    val eligibleSubtotal: EligibleSubtotal? = null,
    @SerializedName("isPaymentCode")
    val isPaymentCode: Boolean? = false,
    @SerializedName("paymentCodePopupTitle")
    val paymentCodePopupTitle: String? = null,
    @SerializedName("toastMessage")
    val toastMessage: ToastMessage? = null,
    @SerializedName("tooltip")
    val tooltip: Tooltip? = null,
    @SerializedName("validApplied")
    val validApplied: Boolean? = false,
    @SerializedName("notApplicable")
    val notApplicable: Boolean? = false,
    @SerializedName("warningMessage")
    val warningMessage: WarningMessage? = null,
    @SerializedName("discountMessageToolTipV2")
    val discountMessageToolTip: DiscountMessageToolTip? = null,
    val codeDisplayText: String?= null,
    val codeStateDisplayText: String? = null,
    val couponCodeType: Int? = null,
    val showShippingMoreInfo: Boolean? = null,
    val discountEndingMessage: String? = null
) : Parcelable {

    // Nullable non-string values are written after a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An exception here is handed to HandleExceptionUtils and not rethrown, so the parcel
        // keeps whatever fields were written before the failure and the caller gets no error.
        try {
            dest.writeString(amount)
            // Example: a count of 3 writes the ints 1 then 3, and null writes only 0. A null
            // therefore takes one int and a value two, and the Creator must read them the same
            // way.
            appliedToProductsCount?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            } ?: run {
                dest.writeInt(0)
            }
            dest.writeString(appliedToProducts)
            dest.writeString(couponCode)
            dest.writeString(discountMessage)
            dest.writeString(discountText)
            // true writes 1,1, false writes 1,0 and null writes 0. On reading, any nonzero second
            // int becomes true.
            displayRemoveDiscountButton?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: run {
                dest.writeInt(0)
            }
            // After flag 1 the subtotal's three strings follow inline. On reading, the Creator
            // passes the same parcel to EligibleSubtotal.CREATOR, which consumes exactly those
            // three strings.
            eligibleSubtotal?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: run {
                dest.writeInt(0)
            }
            isPaymentCode?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: run {
                dest.writeInt(0)
            }
            dest.writeString(paymentCodePopupTitle)
            toastMessage?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: run {
                dest.writeInt(0)
            }
            tooltip?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: run {
                dest.writeInt(0)
            }
            validApplied?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: run {
                dest.writeInt(0)
            }
            notApplicable?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }?:run {
                dest.writeInt(0)
            }
            warningMessage?.let {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }?:run {
                dest.writeInt(0)
            }
            discountMessageToolTip?.let {
                dest.writeInt(1)
                it.writeToParcel(dest,flags)
            }?:run {
                dest.writeInt(0)
            }
            // These last five writes line up with the last five constructor arguments in
            // Creator.createFromParcel. A new property needs a write here and a read at the same
            // position there, or every later read shifts.
            dest.writeString(codeDisplayText)
            dest.writeString(codeStateDisplayText)
            couponCodeType?.let {
                dest.writeInt(1)
                dest.writeInt(it)
            }?:run {
                dest.writeInt(0)
            }
            showShippingMoreInfo?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }?:run {
                dest.writeInt(0)
            }
            dest.writeString(discountEndingMessage)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Tooltip data holding an optional list of Content entries, a reason type and a title,
    // parcelled with nested null flags for the list and for each element.
    data class DiscountMessageToolTip(
        val contents: List<Content?>? = null,
        val reasonType: Int? = null,
        val title: String? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            try {
                // The list uses three levels of flags: list present, then size, then one flag per
                // element. Example: [Content("a","k","s"), null] writes 1, 2, 1, "a", "k", "s", 0.
                // An empty list writes 1, 0 and a null list writes only 0.
                if (contents == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(contents.size)
                    for (content in contents) {
                        if (content == null) dest.writeInt(0)
                        else {
                            dest.writeInt(1)
                            content.writeToParcel(dest, flags)
                        }
                    }
                }

                if (reasonType == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(reasonType)
                }
                dest.writeString(title)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DiscountMessageToolTip> = Creator()
        }

        class Creator : Parcelable.Creator<DiscountMessageToolTip> {
            /**
             * Mirrors writeToParcel step by step. Any exception while reading is reported and
             * turned into a null result instead of a partly built object.
             */
            override fun createFromParcel(parcel: Parcel): DiscountMessageToolTip? {
                try {
                    val contents = if (parcel.readInt() == 0) null
                    else {
                        // A negative size read from a corrupt parcel makes the ArrayList
                        // constructor throw, which the catch below turns into a null tooltip.
                        val size = parcel.readInt()
                        val list = ArrayList<Content?>(size)
                        for (i in 0 until size) {
                            // A 0 flag adds a null placeholder, so the list keeps the same length
                            // and positions it had when written.
                            if (parcel.readInt() == 0) list.add(null)
                            else list.add(Content.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    // The flag is read first and the value only when the flag is nonzero, matching
                    // the one or two ints written for reasonType.
                    val reasonType = if (parcel.readInt() == 0) null else parcel.readInt()
                    val title = parcel.readString()
                    return DiscountMessageToolTip(contents, reasonType, title)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    return null
                }
            }

            /**
             * arrayOfNulls throws on a negative size. That case is reported and returns null
             * rather than an array.
             */
            override fun newArray(size: Int): Array<DiscountMessageToolTip?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    return null
                }
            }
        }
    }

    // One text line of DiscountMessageToolTip, written as three plain strings in the order text,
    // textKey, subTitle, with no presence flags because writeString already carries null.
    data class Content(
        val text: String? = null,
        val textKey: String? = null,
        val subTitle: String? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            try {
                dest.writeString(text)
                dest.writeString(textKey)
                dest.writeString(subTitle)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Content> = Creator()
        }

        class Creator : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content? {
                try {
                    // Kotlin evaluates arguments left to right, so the three readString calls
                    // consume text, textKey and subTitle in the order they were written.
                    return Content(parcel.readString(), parcel.readString(), parcel.readString())
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    return null
                }
            }

            override fun newArray(size: Int): Array<Content?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    return null
                }
            }
        }
    }

    // Toast text plus an optional type code. It is parcelled as the content string followed by a
    // flagged int.
    data class ToastMessage(
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("type")
        val type: Int? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            try {
                dest.writeString(content)
                // A null type writes just 0. A type of 2 writes 1 then 2.
                type?.let {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } ?: run {
                    dest.writeInt(0)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ToastMessage> = Creator()
        }

        class Creator : Parcelable.Creator<ToastMessage> {
            override fun createFromParcel(parcel: Parcel): ToastMessage? {
                try {
                    // Reads content first, then the flag, and reads the type only when the flag is
                    // nonzero, in the same order writeToParcel used.
                    return ToastMessage(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    return null
                }
            }

            override fun newArray(size: Int): Array<ToastMessage?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    return null
                }
            }
        }
    }

    // Warning details parcelled in declaration order: flagged discountType, displayCode, flagged
    // messageLevel, warningMsg, flagged warningMsgType, warningPopupMsg, warningPopupTitle.
    data class WarningMessage(
        @SerializedName("discountType") val discountType: Int? = null,
        @SerializedName("displayCode") val displayCode: String? = null,
        @SerializedName("messageLevel") val messageLevel: Int? = null,
        @SerializedName("warningMsg") val warningMsg: String? = null,
        @SerializedName("warningMsgType") val warningMsgType: Int? = null,
        @SerializedName("warningPopupMsg") val warningPopupMsg: String? = null,
        @SerializedName("warningPopupTitle") val warningPopupTitle: String? = null
    ):Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            try {
                discountType?.let {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } ?: run {
                    dest.writeInt(0)
                }
                dest.writeString(displayCode)
                messageLevel?.let {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } ?: run {
                    dest.writeInt(0)
                }
                dest.writeString(warningMsg)
                warningMsgType?.let {
                    dest.writeInt(1)
                    dest.writeInt(it)
                } ?: run {
                    dest.writeInt(0)
                }
                dest.writeString(warningPopupMsg)
                dest.writeString(warningPopupTitle)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WarningMessage> = Creator()
        }

        class Creator : Parcelable.Creator<WarningMessage> {
            override fun createFromParcel(parcel: Parcel): WarningMessage? {
                try {
                    // Each "if (parcel.readInt() == 0) null else parcel.readInt()" consumes one
                    // int for a null and two for a value. Left-to-right argument evaluation keeps
                    // these reads aligned with the interleaved string and int writes.
                    return WarningMessage(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    return null
                }
            }

            override fun newArray(size: Int): Array<WarningMessage?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    return null
                }
            }
        }
    }

    // Title and content of a tooltip, parcelled as two plain strings with content first.
    data class Tooltip(
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("title")
        val title: String? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            try {
                dest.writeString(content)
                dest.writeString(title)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tooltip> = Creator()
        }

        class Creator : Parcelable.Creator<Tooltip> {
            override fun createFromParcel(parcel: Parcel): Tooltip? {
                try {
                    // The first readString fills content and the second fills title, matching the
                    // write order above.
                    return Tooltip(parcel.readString(), parcel.readString())
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    return null
                }
            }

            override fun newArray(size: Int): Array<Tooltip?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    return null
                }
            }
        }
    }

    // Eligible subtotal with amount, text and tooltip held as strings and parcelled in that order
    // without flags.
    data class EligibleSubtotal(
        @SerializedName("amount") val amount: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("tooltip") val tooltip: String? = null
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            try {
                dest.writeString(amount)
                dest.writeString(text)
                dest.writeString(tooltip)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("writeToParcel", e, "Checkout")
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EligibleSubtotal> = Creator()
        }

        class Creator : Parcelable.Creator<EligibleSubtotal> {
            override fun createFromParcel(parcel: Parcel): EligibleSubtotal? {
                try {
                    // Reads amount, text and tooltip in the order writeToParcel wrote them.
                    return EligibleSubtotal(parcel.readString(), parcel.readString(), parcel.readString())
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                    return null
                }
            }

            override fun newArray(size: Int): Array<EligibleSubtotal?>? {
                try {
                    return arrayOfNulls(size)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("newArray", e, "Checkout")
                    return null
                }
            }
        }
    }

    // Static CREATOR for the outer type. It is used whenever an OrderDiscount is read back from a
    // Parcel, for example out of an Intent or a Bundle.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDiscount> = Creator()
    }

    class Creator : Parcelable.Creator<OrderDiscount> {
        /**
         * Reads the 21 properties in declaration order, one constructor argument each. If a nested
         * creator returns null after a 1 flag, that property simply ends up null.
         */
        override fun createFromParcel(parcel: Parcel): OrderDiscount? {
            try {
                // The constructor call is itself the read sequence, because Kotlin evaluates
                // positional arguments left to right. Reordering arguments or properties without
                // changing writeToParcel would shift every following read.
                return OrderDiscount(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else EligibleSubtotal.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ToastMessage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Tooltip.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else WarningMessage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DiscountMessageToolTip.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()
                )
            } catch (e: Exception) {
                // A failure anywhere in the sequence, such as reading past the end of the data, is
                // reported and makes the whole OrderDiscount null.
                HandleExceptionUtils.handleException("createFromParcel", e, "Checkout")
                return null
            }
        }

        /**
         * Sized by the framework for typed arrays of OrderDiscount. A negative size is reported
         * and returns null instead of throwing.
         */
        override fun newArray(size: Int): Array<OrderDiscount?>? {
            try {
                return arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Checkout")
                return null
            }
        }
    }
}
