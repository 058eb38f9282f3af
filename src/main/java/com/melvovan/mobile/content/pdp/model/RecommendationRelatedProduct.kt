/*
 * Holds one recommended product from JSON and exposes it through NewHomeProductInterface, so the
 * same code that renders home-screen products can render it. Gson maps each JSON key to a property
 * through @SerializedName. Every property is nullable, so a key missing from the payload leaves
 * that property null. Each overridden getter reads one property, sometimes turning it into a
 * string, inside a try block. On an exception it reports the getter's name with the "Product" tag
 * to HandleExceptionUtils and returns null, so callers get null instead of a thrown error.
 */
package com.melvovan.mobile.content.pdp.model

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo

/**
 * The numeric fields discountedPriceValue and listPriceValue, and several flags such as inStock
 * and outOfStock, are read by no getter in this class.
 */
data class RecommendationRelatedProduct(
    @SerializedName("BrandCode")
    val brandCode: String? = null,
    @SerializedName("Discontinued")
    val discontinued: Boolean? = null,
    @SerializedName("DiscountedPrice")
    val discountedPrice: String? = null,
    @SerializedName("DiscountedPriceValue")
    val discountedPriceValue: Double? = null,
    @SerializedName("DiscountType")
    val discountType: Int? = null,
    @SerializedName("HasRating")
    val hasRating: Boolean? = null,
    @SerializedName("ID")
    val id: Int? = null,
    @SerializedName("InStock")
    val inStock: Boolean? = null,
    @SerializedName("ListPrice")
    val listPrice: String? = null,
    @SerializedName("ListPriceValue")
    val listPriceValue: Double? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("NotAvailable")
    val notAvailable: Boolean? = null,
    @SerializedName("OutOfStock")
    val outOfStock: Boolean? = null,
    @SerializedName("PartNumber")
    val partNumber: String? = null,
    @SerializedName("PrimaryImageIndex")
    val primaryImageIndex: Int? = null,
    @SerializedName("ProdImageRetinaMobile")
    val prodImageRetinaMobile: String? = null,
    @SerializedName("ProductImageMobile")
    val productImageMobile: String? = null,
    @SerializedName("ProductURL")
    val productURL: String? = null,
    @SerializedName("Rating")
    val rating: Double? = null,
    @SerializedName("RatingCount")
    val ratingCount: Int? = null,
    @SerializedName("RatingURL")
    val ratingURL: String? = null,
    @SerializedName("StoreId")
    val storeId: Int? = null,
    @SerializedName("IsInCartDiscount")
    val isInCartDiscount: Boolean? = null,
    @SerializedName("DiscountDisplayType")
    val discountDisplayType: Int? = null,
) : NewHomeProductInterface {
    // The Int id is turned into text, so 123 becomes "123". A null id short-circuits through ?. to
    // null without reaching the catch block.
    override fun getProductId(): String? = try {
            id?.toString()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductId", exception, "Product")
            null
        }
    override fun getProductName(): String? = try {
            name
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductName", exception, "Product")
            null
        }
    // Only productImageMobile is returned. prodImageRetinaMobile is carried but never chosen here,
    // whatever the screen density.
    override fun getImageUrl(): String? = try {
            productImageMobile
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getImageUrl", exception, "Product")
            null
        }
    override fun getProductDiscountType(): Int? = try {
            discountType
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountType", exception, "Product")
            null
        }
    override fun getProductPartNumber(): String? = try {
            partNumber
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductPartNumber", exception, "Product")
            null
        }
    // Kotlin's Double.toString always keeps a decimal part, so a rating of 4.5 gives "4.5" and a
    // whole rating of 4 gives "4.0", not "4". Callers that parse or show this string see that
    // form.
    override fun getProductRating(): String? = try {
            rating?.toString()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductRating", exception, "Product")
            null
        }
    // The count is turned into plain integer text, so 27 becomes "27", and a missing count stays
    // null.
    override fun getProductRatingCount(): String? = try {
            ratingCount?.toString()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductRatingCount", exception, "Product")
            null
        }
    override fun getProductBrandsCode(): String? = try {
            brandCode
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductBrandsCode", exception, "Product")
            null
        }
    // The preformatted price string from the payload is returned as-is. Nothing formats it from
    // listPriceValue.
    override fun getProductListPrice(): String? = try {
            listPrice
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductListPrice", exception, "Product")
            null
        }
    // This returns discountedPrice as text, not discountedPriceValue. The interface name says
    // "Discount" while the field says "Discounted".
    override fun getProductDiscountPrice(): String? = try {
            discountedPrice
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getProductDiscountPrice", exception, "Product")
            null
        }

    // A missing IsInCartDiscount key gives null, not false. Callers must decide how to treat the
    // unknown case.
    override fun getIsInCartDiscount(): Boolean? = try {
        isInCartDiscount
    } catch (exception: Exception) {
        HandleExceptionUtils.handleException("getIsInCartDiscount", exception, "Product")
        null
    }

    // These interface members have no backing field in this model, so each one always returns
    // null. Code that uses the interface must accept null from them for this product type.
    override fun getItemVariant(): String? = null
    override fun getProductCategory(): String? = null
    override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? = null
    override fun getProductRndRating(): String? = null
    override fun getSalesDiscountPercentage(): String? = null
    override fun getSpecialDeal(): SpecialDealInfo? = null
}
