/*
 * Product is a flat display model for one product card, built from many different source models
 * through secondary constructors that all call the primary constructor. Each constructor maps the
 * source's nullable fields to non-null values with fixed defaults: an empty string for text, 5.0
 * for rating (0.0 for order review) and 0 for rating count. Where the source has a discount type
 * or colour, the price colour is resolved through the Application fetched from Koin. The source
 * object is kept in rawItem. The GA4 interface members read back pn, description, id and rawItem.
 * The companion's getProductStatus turns ProductInfo stock data into a ProductStatus for the
 * wishlist-style constructors.
 */
package com.melvovan.mobile.prepay.carticl.model

import android.app.Application
import android.graphics.Color

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.commons.utils.legacy.GA4ProductInfoProvider
import com.melvovan.mobile.commons.utils.legacy.GA4WrappedProductModel
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.sections.recommendation.PALProductModel
import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel
import com.melvovan.mobile.content.wishlistfolder.model.Item
import com.melvovan.mobile.core.models.legacy.Product as LegacyProduct
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.mylist.model.RecommendationItem
import com.melvovan.mobile.service.model.product.wishlist.ProductInfo
import com.melvovan.mobile.service.model.product.wishlist.UgcItem

import org.koin.java.KoinJavaComponent

/**
 * priceColor holds a resolved colour int, not a resource id. rawItem keeps the source object for
 * GA4's rawProduct. status defaults to InStock, and only the UgcItem and Item constructors derive
 * it from stock data.
 */
open class Product (
    val id: String,
    val image: String,
    val name: String,
    val description: String,
    val weight: String,
    val price: String,
    val priceColor: Int,
    override val discountedPrice: String,
    val rating: Double,
    val ratingCount: Int,
    val isSubscription: Boolean? = false,
    val frequencyId: String? = null,
    val prodName: String? = null,
    val status: ProductStatus = ProductStatus.InStock,
    val rawItem: Any?,
    val isAvailable: Boolean = false,
    val discountMessage: String = "",
    val percentage: Double? = null,
    val pn: String = "",
    val productInfo: ProductInfo? = null
): GA4WrappedProductModel, GA4ProductInfoProvider {

    /**
     * Cart lines carry no rating or discount type, so the rating is fixed at 5.0 with a count of 0
     * and the price is always black. name takes the brand and description takes the display name.
     * This is the only constructor that sets pn.
     */
    constructor(prod : Cart.CartModel.Prod) : this(
        id = prod.pid ?: "",
        image = prod.frontImg ?: "",
        name = prod.brandName ?: "",
        description = prod.displayName ?: "",
        weight = prod.shipWeightLbs ?: "",
        price = prod.originalPrice ?: "",
        priceColor = Color.BLACK,
        discountedPrice = prod.listPricePostDiscount ?: "",
        rating = 5.0,
        ratingCount = 0,
        isSubscription = prod.isSubscription,
        frequencyId = prod.frequencyId,
        prodName = prod.prodName,
        rawItem = prod,
        isAvailable = prod.isAvailable ?: false,
        pn = prod.pn ?: ""
    )

    /**
     * The status stays at the InStock default even though productInfo is stored. The colour
     * lookups need an Application registered in Koin before this runs, because they happen during
     * construction.
     */
    constructor(prod : ProductInfo) : this(
        id = prod.productId?.toString() ?: "",
        image = prod.productImageUrl ?: "",
        name = prod.brandName ?: "",
        description = prod.displayName ?: "",
        weight = prod.shippingWeight?.toString() ?: "",
        price = prod.listPriceLocalized ?: "",
        priceColor = when(prod.discountType) {
            // discountType 1 gives heavy_red, 2 gives primary_green, and any other value,
            // including null, gives off_black. For example, a discountType of 3 renders in
            // off_black.
            1 -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.heavy_red)
            2 -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.primary_green)
            else -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.off_black)
        },
        discountedPrice = prod.discountPriceLocalized ?: "",
        rating = prod.averageRating ?: 5.0,
        ratingCount = prod.numOfRates ?: 0,
        rawItem = prod,
        isAvailable = prod.isAvailable ?: false,
        productInfo = prod
    )

    /**
     * Order-review items carry no prices here. Both prices are empty, and priceColor 0 is the
     * fully transparent colour int. The rating is 0.0 rather than the 5.0 that the other sources
     * fall back to.
     */
    constructor(prod: com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.Product) : this(
        id = prod.productId?.toString() ?: "",
        image = prod.productImageUrl ?: "",
        name = prod.brandName ?: "",
        description = prod.displayName ?: "",
        weight = prod.shippingWeight?.toString() ?: "",
        price = "",
        priceColor = 0,
        discountedPrice = "",
        rating = 0.0,
        ratingCount = 0,
        rawItem = prod,
        isAvailable = false,
    )

    /**
     * id comes straight from getID().toString() with no empty-string fallback. Both name and
     * description take getName(), and weight is left empty.
     */
    constructor(prod : LegacyProduct) : this(
        id = prod.getID().toString(),
        image = prod.getProductImageMobile() ?: "",
        name = prod.getName() ?: "",
        description = prod.getName() ?: "",
        weight = "",
        price = prod.getListPrice() ?: "",
        priceColor = when(prod.getProductDiscountType()) {
            1 -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.heavy_red)
            2 -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.primary_green)
            else -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.off_black)
        },
        discountedPrice = prod.getDiscountedPrice() ?: "",
        rating = prod.getRating() ?: 5.0,
        ratingCount = prod.getRatingCount() ?: 0,
        rawItem = prod,
        isAvailable = false,
    )

    /**
     * The image URL is built from the part number and the image index by UrlUtils. Ratings arrive
     * as strings: "4.5" parses to 4.5, while a non-numeric value falls back to 5.0. A count such
     * as "1.5" fails toIntOrNull and becomes 0.
     */
    constructor(prod: BuyItAgainModel.Product) : this(
        id = prod.id?.toString() ?: "",
        image = UrlUtils.convertImageUrl(prod.partNumber, prod.primaryImageIndex.toString()) ?: "",
        name = prod.name ?: "",
        description = prod.name ?: "",
        weight = "",
        price = prod.listPrice ?: "",
        priceColor = when(prod.discountType) {
            1 -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.heavy_red)
            2 -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.primary_green)
            else -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.off_black)
        },
        discountedPrice = prod.discountedPrice ?: "",
        rating = prod.rating?.toDoubleOrNull() ?: 5.0,
        ratingCount = prod.ratingCount?.toIntOrNull() ?: 0,
        rawItem = prod,
        isAvailable = false,
    )

    /**
     * discountMessage is filled only for a positive salesDiscountPercentage. "{0}" in the
     * localized label is replaced with the number plus "%". For example, 15.0 becomes "15.0%",
     * because a Double keeps its decimal part when turned into text. percentage keeps the raw
     * value even when it is zero or negative.
     */
    constructor(prod: PALProductModel) : this(
        id = prod.id ?: "",
        image = UrlUtils.convertImageUrl(prod.partNumber, prod.primaryImageIndex) ?: "",
        name = prod.name ?: "",
        description = prod.name ?: "",
        weight = "",
        price = prod.listPrice ?: "",
        priceColor = when(prod.discountType) {
            // This constructor uses the same discount-type-to-colour mapping as the other
            // catalogue sources. pn is left at its default, so partNumber reports an empty string
            // for these cards even though the source has a part number.
            1 -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.heavy_red)
            2 -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.primary_green)
            else -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.off_black)
        },
        discountedPrice = prod.discountedPrice ?: "",
        rating = prod.rating?.toDoubleOrNull() ?: 5.0,
        ratingCount = prod.ratingCount?.toIntOrNull() ?: 0,
        rawItem = prod,
        percentage = prod.salesDiscountPercentage,
        discountMessage =
            prod.salesDiscountPercentage?.takeIf { it > 0.0 }?.let { discount ->
                KoinJavaComponent.get<Application>(Application::class.java)
                    .getString(R.string.ids_lbl_discount_off)
                    .replace("{0}", "$discount%")
            } ?: "",
        isAvailable = false,
    )

    /**
     * This source uses capitalised field names. ID is turned into a string with no fallback, and
     * Rating and RatingCount are already numeric, so they need no parsing.
     */
    constructor(prod: RecommendationItem) : this(
        id = prod.ID.toString(),
        image = UrlUtils.convertImageUrl(prod.PartNumber, prod.PrimaryImageIndex.toString()) ?: "",
        name = prod.Name ?: "",
        description = prod.Name ?: "",
        weight = "",
        price = prod.ListPrice ?: "",
        priceColor = when(prod.DiscountType) {
            1 -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.heavy_red)
            2 -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.primary_green)
            else -> KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.off_black)
        },
        discountedPrice = prod.DiscountedPrice ?: "",
        rating = prod.Rating ?: 5.0,
        ratingCount = prod.RatingCount ?: 0,
        rawItem = prod,
        isAvailable = false,
    )

    /**
     * The image is assembled from the part number and the image index. Any exception thrown while
     * building the URL is reported to HandleExceptionUtils under "Checkout" and becomes null,
     * which the elvis turns into an empty image. priceColor is 0, the transparent colour int,
     * because no discount type is read.
     */
    constructor(prod : SimilarProductJsonModel) : this(
        id = prod.id?.toString() ?: "",
        image = prod.partNumber.ifAllNotNull(prod.primaryImageIndex) { pn, index ->
            try {
                ImageUtil.assembleImageURLFromPartNumberAndIndex(pn, index)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$2", e, "Checkout")
                null
            }
        } ?: "",
        name = prod.name ?: "",
        description = prod.name ?: "",
        weight = "",
        price = prod.listPrice ?: "",
        priceColor = 0,
        discountedPrice = prod.discountedPrice ?: "",
        rating = prod.rating?.toDoubleOrNull() ?: 5.0,
        ratingCount = prod.ratingCount?.toIntOrNull() ?: 0,
        rawItem = prod,
        isAvailable = false,
    )

    /**
     * The mapping is field for field the same as the SimilarProductJsonModel constructor above.
     * Only the source type and the tag passed to the exception handler differ.
     */
    constructor(prod : SimilarItemModel) : this(
        id = prod.id?.toString() ?: "",
        image = prod.partNumber.ifAllNotNull(prod.primaryImageIndex) { pn, index ->
            try {
                ImageUtil.assembleImageURLFromPartNumberAndIndex(pn, index)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("_init_\$lambda\$3", e, "Checkout")
                null
            }
        } ?: "",
        name = prod.name ?: "",
        description = prod.name ?: "",
        weight = "",
        price = prod.listPrice ?: "",
        priceColor = 0,
        discountedPrice = prod.discountedPrice ?: "",
        rating = prod.rating?.toDoubleOrNull() ?: 5.0,
        ratingCount = prod.ratingCount?.toIntOrNull() ?: 0,
        rawItem = prod,
        isAvailable = false,
    )

    /**
     * The price colour is parsed from the product's HTML colour string, with off_black passed as
     * the fallback. getProductStatus returns null only when it catches an exception, and the !!
     * then throws a NullPointerException from this constructor.
     */
    constructor(item : UgcItem) : this(
        id = item.productId?.toString() ?: "",
        image = item.productInfo?.productImageUrl ?: "",
        name = item.productInfo?.displayName ?: "",
        description = item.productInfo?.displayName ?: "",
        weight = item.productInfo?.shippingWeight?.toString() ?: "",
        price = item.productInfo?.listPriceLocalized ?: "",
        priceColor =
        parseHtmlColorToAndroidColorInt(
            item.productInfo?.discountTypeColor,
            KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.off_black)
        ),
        discountedPrice = item.productInfo?.discountPriceLocalized ?: "",
        rating = item.productInfo?.averageRating ?: 5.0,
        ratingCount = item.productInfo?.numOfRates ?: 0,
        status = getProductStatus(item.productInfo)!!,
        rawItem = item,
        isAvailable = item.productInfo?.isAvailable ?: false,
    )

    /**
     * Trace for a null productInfo: every status check in getProductStatus fails, so status
     * becomes InStock, while isAvailable becomes false and every text field is empty. Unlike
     * UgcItem, this constructor also copies the discount message.
     */
    constructor(item: Item) : this(
        id = item.productId?.toString() ?: "",
        image = item.productInfo?.productImageUrl ?: "",
        name = item?.productInfo?.displayName ?: "",
        description = item?.productInfo?.displayName ?: "",
        weight = item?.productInfo?.shippingWeight?.toString() ?: "",
        price = item?.productInfo?.listPriceLocalized ?: "",
        priceColor =
            parseHtmlColorToAndroidColorInt(
            item.productInfo?.discountTypeColor,
            KoinJavaComponent.get<Application>(Application::class.java).getColor(R.color.off_black)
        ),
        discountedPrice = item?.productInfo?.discountPriceLocalized ?: "",
        rating = item?.productInfo?.averageRating ?: 5.0,
        ratingCount = item?.productInfo?.numOfRates ?: 0,
        status = getProductStatus(item?.productInfo)!!,
        rawItem = item,
        isAvailable = item?.productInfo?.isAvailable ?: false,
        discountMessage = item?.productInfo?.discountMessage ?: "",
    )

    /**
     * pn is filled only by the Cart constructor. Every other source reports an empty string here,
     * not null.
     */
    override val partNumber: String? get() {
        try {
            return pn
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPartNumber", e, "Checkout")
            return null
        }
    }

    /**
     * GA4 gets description, not name. For cart and ProductInfo sources that is the display name
     * rather than the brand. For the catalogue sources both fields hold the same name.
     */
    override val productName: String? get() {
        try {
            return description
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductName", e, "Checkout")
            return null
        }
    }

    /**
     * These are null for every source, even when name holds a brand, so GA4 receives no brand from
     * this model.
     */
    override val brandCode: String? get() = null
    override val brandName: String? get() = null

    /**
     * id is an empty string whenever the source had no id, so this returns "" in that case, not
     * null.
     */
    override val pid: String? get() {
        try {
            return id;
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPid", e, "Checkout")
            return null
        }
    }

    /**
     * This returns the exact source object given to the constructor, so callers can check or cast
     * it back to its concrete type.
     */
    override val rawProduct: Any? get() {
        try {
            return rawItem
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getRawProduct", e, "Checkout")
            return null
        }
    }

    /**
     * No source fills category or quantity, so both always report null.
     */
    override val category: String? get() = null
    override val quantity: Long? get() = null

    companion object{
        /**
         * The checks run in a fixed order and the first match wins. For example, stockStatus 4
         * with isDiscontinued true returns OutOfStock, because stock codes are checked before the
         * discontinued flag.
         */
        fun getProductStatus(productInfo: ProductInfo?): ProductStatus? {
            try {
                // Stock status codes 3, 4, 5, 7 and 8 are out of stock; 9 is retired.
                if (listOf(3, 4, 5, 7, 8).contains(productInfo?.stockStatus)) {
                    return ProductStatus.OutOfStock
                }
                // Code 9 is reached only after the out-of-stock codes fail to match. A null
                // productInfo or a null stockStatus matches neither list.
                if (listOf(9).contains(productInfo?.stockStatus)) {
                    return ProductStatus.RETIRED
                }
                // A discontinued product that is also unavailable is reported as Discontinued, not
                // IsNotAvailable.
                if (productInfo?.isDiscontinued == true) {
                    return ProductStatus.Discontinued
                }
                // Only an explicit false counts here. A null isAvailable falls through to InStock.
                if (productInfo?.isAvailable == false) {
                    return ProductStatus.IsNotAvailable
                }
                return ProductStatus.InStock
            } catch (e: Exception) {
                // Returning null on any exception makes the !! in the wishlist constructors throw,
                // so a failure here fails the whole construction.
                HandleExceptionUtils.handleException("getProductStatus", e, "Checkout")
                return null
            }
        }
    }
}
