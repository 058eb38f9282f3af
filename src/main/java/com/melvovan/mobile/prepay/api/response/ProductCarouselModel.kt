/*
 * Maps a carousel product from JSON through Gson field names and serves it directly as a
 * CartProductInterface, building each cart string from its own fields on access. updateQuantity
 * changes the cart values by copying the model instead of mutating it. asGA4Provider wraps the
 * same model as a GA4ProductInfoProvider for analytics.
 */
package com.melvovan.mobile.prepay.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.commons.utils.legacy.GA4ProductInfoProvider
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.prepay.cart.model.CartProductInterface

/**
 * Returns a copy with only quantityInCart and plusEnabled changed and leaves the receiver as it
 * was. Because plusEnabled defaults to true, a call that passes only a quantity sets plusEnabled
 * back to true even if this model had it false. Null comes back only if copy throws, after the
 * error is reported with the "Checkout" tag.
 */
@Keep
fun ProductCarouselModel.updateQuantity(quantity: Int, plusEnabled: Boolean = true): ProductCarouselModel? {
    try {
        return this.copy(quantityInCart = quantity, plusEnabled = plusEnabled)
    } catch (e: java.lang.Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("updateQuantity", e, "Checkout")
    }
    return null
}



/**
 * quantityInCart and plusEnabled default to 0 and true when a constructor call omits them, and
 * updateQuantity is what changes them afterwards.
 */
data class ProductCarouselModel(
      @SerializedName("id")
      val id: Int,
      @SerializedName("name")
      val name: String?,
      @SerializedName("partNumber")
      val partNumberKt: String?,
      @SerializedName("url")
      val url: String?,
      @SerializedName("brandCode")
      val brandCode: String?,
      @SerializedName("brandName")
      val brandName: String?,
      @SerializedName("primaryImageIndex")
      val primaryImageIndex: Int?,
      @SerializedName("rating")
      val rating: String?,
      @SerializedName("ratingCount")
      val ratingCount: Int?,
      @SerializedName("ratingUrl")
      val ratingUrl: String?,
      @SerializedName("reviewUrl")
      val reviewUrl: String?,
      @SerializedName("listPrice")
      val listPrice: String?,
      @SerializedName("discountedPrice")
      val discountedPrice: String?,
      @SerializedName("discountedPriceAmount")
      val discountedPriceAmount: Double?,
      @SerializedName("hidePrice")
      val hidePrice: Boolean?,
      @SerializedName("productFlag")
      val productFlag: ProductFlag?,
      @SerializedName("discountType")
      val discountType: Int?,
      @SerializedName("isInCartDiscount")
      val isInCartDiscount: Boolean?,
      @SerializedName("salesDiscountPercentage")
      val salesDiscountPercentage: Double?,
      @SerializedName("specialDealInfo")
      val specialDealInfo: SpecialDealInfo?,
      @SerializedName("ratingStarsMap")
      val ratingStarsMap: List<Double>?,
      @SerializedName("isInGroup")
      val isInGroup: Boolean?,
      @SerializedName("currencySymbol")
      val currencySymbol: String?,
      @SerializedName("isCurrencySymbolOnLeft")
      val isCurrencySymbolOnLeft: Boolean?,

      val groupId: String?,
      val quantityInCart: Int = 0,
      val plusEnabled: Boolean = true,
) : CartProductInterface {
      // Nested Gson-mapped shapes; no code in this file reads their fields.
      data class ProductFlag(
            @SerializedName("displayName")
            val displayName: String?,
            @SerializedName("flag")
            val flag: String?,
            @SerializedName("flagColor")
            val flagColor: String?,
            @SerializedName("fontColor")
            val fontColor: String?,
            @SerializedName("url")
            val url: String?,
      )

      data class SpecialDealInfo(
            @SerializedName("percentageClaimed")
            val percentageClaimed: Double?,
            @SerializedName("isCompletelyClaimed")
            val isCompletelyClaimed: Boolean?,
            @SerializedName("countPerCustomer")
            val countPerCustomer: Int?,
      )

      // region CartProductInterface
      override val productId: String get() = id.toString()

      // This model carries no description, so callers always get an empty string.
      override val productDes: String get() = ""

      // The image URL is built from partNumberKt and primaryImageIndex through ImageUtil rather
      // than taken from url, and a null result becomes the empty string.
      override val productImage: String get() =
            ImageUtil.assembleImageURLFromPartNumberAndIndex(partNumberKt, primaryImageIndex) ?: ""

      override val productListPrice: String get() = listPrice ?: ""

      override val productRatingCount: String get() = ratingCount.toString()

      // rating already arrives as text here, so it is passed on unchanged, with null turned into
      // an empty string.
      override val productRatingScore: String get() = rating ?: ""

      override val productRndRating: String get() = productRatingScore

      // Uses the text discountedPrice; the numeric discountedPriceAmount is not read.
      override val productDiscountPrice: String get() = discountedPrice ?: ""

      // No raw GA4 item is kept; as in Product.convert the object itself stands in. Use
      // asGA4Provider for analytics data.
      override val ga4RawItem: Any get() = this
      // endregion

      fun asGA4Provider(): GA4ProductInfoProvider {
            // Inside the object below `this` is the provider itself, so keep a reference to the model.
            val product = this
            // Each getter reads the model when it is called. pid is id as text and partNumber
            // comes from partNumberKt. category and quantity are always null, and quantity stays
            // null whatever quantityInCart holds.
            return object : GA4ProductInfoProvider {
                  override val brandCode: String?
                        get() = product.brandCode
                  override val brandName: String?
                        get() = product.brandName
                  override val category: String?
                        get() = null
                  override val discountedPrice: String?
                        get() = product.discountedPrice
                  override val partNumber: String?
                        get() = product.partNumberKt
                  override val pid: String?
                        get() = product.id.toString()
                  override val productName: String?
                        get() = product.name
                  override val quantity: Long?
                        get() = null
            }
      }
}
