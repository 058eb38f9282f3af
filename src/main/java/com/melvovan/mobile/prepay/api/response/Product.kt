/*
 * Holds a nullable product record and moves it between Android components through a hand-written
 * Parcel format, so writeToParcel and the CREATOR companion must stay in lockstep. Boxed numbers
 * and booleans go through writeValue/readValue and text goes through writeString/readString, so
 * nulls survive the round trip. The convert extension wraps a Product in an anonymous
 * CartProductInterface whose getters read the product's fields on each access and turn nulls into
 * empty strings. Each getter catches exceptions, reports them through HandleExceptionUtils with
 * its own name and the "Checkout" tag, and then falls back to an empty string.
 */
package com.melvovan.mobile.prepay.api.response

import android.os.Parcel
import android.os.Parcelable
import com.melvovan.mobile.prepay.cart.model.CartProductInterface
import com.melvovan.mobile.service.model.product.wishlist.L1Category

/**
 * A product of the saved-for-later list and of the recommendation endpoints (CartApiV2,
 * PAlProducts). Every field defaults to null; a product is unavailable when it is discontinued or
 * out of stock.
 */
data class Product(
    val productId: Int? = null,
    val partNumber: String? = null,
    val displayName: String? = null,
    val seoName: String? = null,
    val imageUrl: String? = null,
    val image: String? = null,
    val listPrice: String? = null,
    val discountPrice: String? = null,
    val priceLocalized: String? = null,
    val discountPriceLocalized: String? = null,
    val discountratio: Double? = null,
    val percentage: Double? = null,
    val discountType: Int? = null,
    val discountDisplayType: Int? = null,
    val discountMessage: String? = null,
    val isInCartDiscount: Boolean? = null,
    val rating: Double? = null,
    val ratingCount: Int? = null,
    val numberOfRatings: Int? = null,
    val isBuyable: Boolean? = null,
    val isDiscontinued: Boolean? = null,
    val isOutOfStock: Boolean? = null,
    val groupId: String? = null,
    val category: L1Category? = null,
    /** Brand fields reported by the saved-for-later tracking; null when the payload has none. */
    val brandName: String? = null,
    val brandCode: String? = null
) : Parcelable {
    /**
     * A null flag counts as false, so a product whose two flags are both null is available.
     */
    val isUnavailable: Boolean
        get() = isDiscontinued == true || isOutOfStock == true

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** Written field by field in constructor order; createFromParcel reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with the value, so a null Int is read back as null rather
        // than 0, provided readValue meets that tag at the same position.
        parcel.writeValue(productId)
        // writeString accepts null and readString returns it as null, so the optional text fields
        // need no presence flag.
        parcel.writeString(partNumber)
        parcel.writeString(displayName)
        parcel.writeString(seoName)
        parcel.writeString(imageUrl)
        parcel.writeString(image)
        parcel.writeString(listPrice)
        parcel.writeString(discountPrice)
        parcel.writeString(priceLocalized)
        parcel.writeString(discountPriceLocalized)
        parcel.writeValue(discountratio)
        parcel.writeValue(percentage)
        parcel.writeValue(discountType)
        parcel.writeValue(discountDisplayType)
        parcel.writeString(discountMessage)
        parcel.writeValue(isInCartDiscount)
        parcel.writeValue(rating)
        parcel.writeValue(ratingCount)
        parcel.writeValue(numberOfRatings)
        parcel.writeValue(isBuyable)
        parcel.writeValue(isDiscontinued)
        parcel.writeValue(isOutOfStock)
        parcel.writeString(groupId)
        // The category is not Parcelable, so it is written field by field behind a presence flag.
        parcel.writeInt(if (category == null) 0 else 1)
        // createFromParcel passes these five values positionally to the L1Category constructor, so
        // their order here must follow its parameter order.
        category?.let {
            parcel.writeValue(it.categoryId)
            parcel.writeString(it.displayName)
            parcel.writeValue(it.isPrimary)
            parcel.writeValue(it.level)
            parcel.writeString(it.urlName)
        }
        // Any new field must be written and read at the same position in both methods, because one
        // skipped or swapped entry shifts every later read.
        parcel.writeString(brandName)
        parcel.writeString(brandCode)
    }

    /**
     * Named CREATOR so Android can find the creator through the static field of that name when it
     * unparcels a Product.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Each readValue result is cast to the declared nullable type, so if the read order
            // drifts from the write order these casts throw ClassCastException, or a text field
            // quietly takes another's value.
            val loader = Product::class.java.classLoader
            // The arguments are positional, so the read order must equal the constructor order:
            // the first readValue is productId, the next nine reads run from partNumber to
            // discountPriceLocalized, and the eleventh read is discountratio.
            return Product(
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else L1Category(
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                ),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}

/**
 * The returned object keeps no copy, so each getter reads this Product when it is called. The
 * outer try covers only building the object, so null comes back only if that construction throws.
 */
fun Product.convert(): CartProductInterface? {
    try {
        return object : CartProductInterface {
            /**
             * Product has no description field, so this is always empty.
             */
            override val productDes: String get() {
                return ""
            }

            override val productDiscountPrice: String get() {
                try {
                    return discountPrice ?: ""
                } catch (e :java.lang.Exception) {
                    // The exception is reported with the getter's name and the "Checkout" tag, and
                    // the getter then falls through to the empty string below.
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Checkout")
                }

                return ""
            }

            override val productId: String get() {
                try {
                    // Numeric fields are turned to text; a null source becomes "" rather than
                    // the string "null".
                    return this@convert.productId?.toString() ?: ""
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductId", e, "Checkout")
                }
                return ""
            }

            /**
             * Uses imageUrl; the separate image field is not read here.
             */
            override val productImage: String get() {
                try {
                    return imageUrl ?: ""
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductImage", e, "Checkout")
                }
                return ""
            }

            override val productListPrice: String get() {
                try {
                    return listPrice ?: ""
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductListPrice", e, "Checkout")
                }
                return ""
            }

            /**
             * Reads ratingCount, not numberOfRatings; for example, 12 becomes "12" and null
             * becomes "".
             */
            override val productRatingCount: String get() {
                try {
                    return ratingCount?.toString() ?: ""
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductRatingCount", e, "Checkout")
                }
                return ""
            }

            override val productRatingScore: String get() {
                try {
                    // Double.toString keeps the decimal, so a rating of 4.0 becomes "4.0" and 4.5
                    // becomes "4.5".
                    return rating?.toString() ?: ""
                } catch (e :java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductRatingScore", e, "Checkout")
                }
                return ""
            }

            /**
             * Returns the same text as productRatingScore, including its empty-string fallback.
             */
            override val productRndRating: String get() {
                try {
                    return productRatingScore
                } catch (e: java.lang.Exception) {
                    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getProductRndRating", e, "Checkout")
                }
                return ""
            }

            /**
             * Inside this object expression `this` is the CartProductInterface wrapper itself, not
             * the Product it reads from.
             */
            override val ga4RawItem: Any get() {
                return this
            }
        }
    } catch (e: java.lang.Exception) {
        // Reported under "convert", after which the caller receives null instead of a wrapper.
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("convert", e, "Checkout")
    }
    return null
}
