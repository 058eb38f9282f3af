/*
 * Product holds the display data of a search suggestion and is built either from a ProductsItem or
 * by reading a Parcel. The ProductsItem constructor copies the fields one to one, turning the
 * display name into an AnnotatedString through toAnnotatedString. writeToParcel and
 * Creator.createFromParcel must use exactly the same field order. Both catch exceptions and report
 * them through HandleExceptionUtils, and on the reading side an exception yields null.
 */
package com.melvovan.mobile.product.compose.search.model

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import androidx.compose.ui.text.AnnotatedString
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.ProductsItem
import com.melvovan.mobile.product.compose.search.helper.toAnnotatedString

data class Product(
    val image: String? = null,
    val displayName: AnnotatedString? = null,
    var url: String? = null,
    var ratingCount: Int? = null,
    var averageRating: Double? = null,
    var price: String? = null,
    var listPrice: String? = null,
    var discountPrice: String? = null,
    val isInCartDiscount: Boolean = false
) : Parcelable {

    constructor(productItem: ProductsItem) : this(
        productItem.image,
        productItem.displayName?.let { toAnnotatedString(SpannableString.valueOf(it)) },
        productItem.url,
        productItem.ratingCount,
        productItem.averageRating,
        productItem.price,
        productItem.listPrice,
        productItem.discountPrice,
        productItem.isInCartDiscount,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        try {
            dest.writeString(image)
            // Only the plain text is written because AnnotatedString cannot be parcelled, and
            // writeString can also carry null.
            dest.writeString(displayName?.text)
            dest.writeString(url)
            // Nullable numbers are written as a presence flag, 0 for null or 1 for a value, and
            // the value follows only when it is present. For example, a ratingCount of 12 writes 1
            // and then 12, while null writes just 0.
            if (ratingCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(ratingCount!!)
            }
            if (averageRating == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(averageRating!!)
            }
            dest.writeString(price)
            dest.writeString(listPrice)
            dest.writeString(discountPrice)
            // The boolean travels as an int, 1 for true and 0 for false.
            dest.writeInt(if (isInCartDiscount) 1 else 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("writeToParcel", e, "Product")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product? {
            return try {
                // Kotlin evaluates these arguments left to right, so the reads follow the write
                // order. Each nullable number reads its flag first and reads its value only when
                // the flag is nonzero. The restored display name carries no styling.
                Product(
                    parcel.readString(),
                    parcel.readString()?.let { AnnotatedString(it) },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("createFromParcel", e, "Product")
                null
            }
        }

        override fun newArray(size: Int): Array<Product?>? {
            return try {
                arrayOfNulls(size)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newArray", e, "Product")
                null
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }

}
