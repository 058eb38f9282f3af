/*
 * Turns new home Product models into the price, product-info and interface shapes used by listing
 * code. The Product overload of buildPLPriceInfo replaces nullable fields with defaults and hands
 * them to the field-level overload, which picks one PriceInfo kind in a fixed order: see in cart,
 * discounted, list price with message, then plain list price. buildComparisonTablePriceInfo keeps
 * the same order but builds its message from a percentage string and a string resource.
 * asRecentlyViewedProductInfo puts image, price and rating parts together into an anonymous
 * ProductInfoInterface. Two extension functions adapt a Product to NewHomeProductInterface or copy
 * it into the plplanding Product model.
 */
package com.melvovan.mobile.product.newhome.personalized

import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.catalog.newhome.model.Product
import com.melvovan.mobile.content.pdp.model.data.SpecialDealInfo
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.model.DiscountType
import com.melvovan.mobile.product.plplanding.viewmodel.ProductInfoInterface
import kotlin.jvm.JvmStatic

/**
 * Builders that wrap new home [Product] models into product info and price info types.
 */
internal object ProductItemWrapperBuilders {

    /**
     * Build PriceInfo from a new home [Product] model.
     */
    @JvmStatic
    fun buildPLPriceInfo(
        product: Product,
    ): ProductInfoInterface.PriceInfo {
       // Missing fields get defaults before the choice is made: the in-cart flag becomes false,
       // both prices become "", and a missing sales percentage becomes 0. A present percentage is
       // passed through toInt.
       return buildPLPriceInfo(
           inCartDiscount = product.isInCartDiscount ?: false,
           listPrice = product.listPrice  ?: "",
           discountedPrice = product.discountPrice  ?: "",
           discountType = product.discountType,
           discountPercentage = product.salesDiscountPercentage?.toInt() ?: 0,
           discountMessage = product.discountMessage,
       )
    }


    /**
     * Build PriceInfo from individual price fields.
     */
    @JvmStatic
    fun buildPLPriceInfo(
        inCartDiscount: Boolean,
        listPrice: String,
        discountedPrice: String,
        discountType: Int?,
        discountPercentage: Int?,
        discountMessage: String?
    ): ProductInfoInterface.PriceInfo {
            // Priority 1: In-cart discount
            if (inCartDiscount) {
                // The in-cart flag wins over everything else, so a product with inCartDiscount
                // true and a discounted price of "15" still yields SeeInCart.
                return ProductInfoInterface.PriceInfo.SeeInCart(
                    listPrice = listPrice
                )
            }

            // Priority 2: Discount price exists and differs from list price
            if (!discountedPrice.isNullOrEmpty() && discountedPrice != listPrice) {
                // If discountType is explicitly null or 0, use SuperSpecial as default
                val effectiveDiscountType = if (discountType == null || discountType == 0) {
                    // A type of null or 0 falls back to the SuperSpecial value, while any other
                    // value, such as 2, passes through unchanged.
                    DiscountType.SuperSpecial.value
                } else {
                    discountType
                }

                // The message is always blanked in this branch, so a product with both a price cut
                // and a discount message shows only the cut.
                return ProductInfoInterface.PriceInfo.Discounted(
                    discountType = effectiveDiscountType,
                    discountPrice = discountedPrice,
                    listPrice = listPrice,
                    discountPercentage = discountPercentage,
                    discountMessage = ""
                )
            }
            // Priority 3: Has discount message
            if (discountMessage.isNullOrEmpty().not()) {
                // The !! cannot fail because the check above excludes null.
                return ProductInfoInterface.PriceInfo.ListPriceWithDiscountMessage(
                    listPrice = listPrice,
                    message = discountMessage!!
                )
            }
            // Default: Regular price
            return ProductInfoInterface.PriceInfo.ListPrice(
                listPrice = listPrice
            )
    }


    /**
     * Follows the same priority as buildPLPriceInfo but takes the percentage as text and builds
     * the step-three message from it, without taking a ready-made message.
     */
    @JvmStatic
    fun buildComparisonTablePriceInfo(
        inCartDiscount: Boolean,
        listPrice: String,
        discountedPrice: String,
        discountType: Int?,
        discountPercentage: String?
    ): ProductInfoInterface.PriceInfo {
        // Priority 1: In-cart discount
        if (inCartDiscount) {
            return ProductInfoInterface.PriceInfo.SeeInCart(listPrice = listPrice)
        }

        // Priority 2: Discount price exists and differs from list price
        if (discountedPrice.isNotEmpty() && discountedPrice != listPrice) {
            val effectiveDiscountType = if (discountType == null || discountType == 0) {
                DiscountType.SuperSpecial.value
            } else {
                discountType
            }

            // Parsed as a decimal and truncated, so "15.5" gives 15 here, as in step three below.
            val discountPercent = discountPercentage?.toDoubleOrNull()?.toInt()

            return ProductInfoInterface.PriceInfo.Discounted(
                discountType = effectiveDiscountType,
                discountPrice = discountedPrice,
                listPrice = listPrice,
                discountPercentage = discountPercent,
                discountMessage = ""
            )
        }

        // Priority 3: Use percentage from the response field
        val percent = discountPercentage?.toDoubleOrNull()?.toInt() ?: 0
        // For example "0.4" truncates to 0 and gives no message, "15.5" gives 15, and text that is
        // not a number gives 0.
        if (percent > 0) {
            // The Application is looked up in Koin's root scope at call time, so Koin must be
            // started with an Application registered before this branch runs.
            val app = org.koin.core.context.GlobalContext.get().scopeRegistry.rootScope.get<android.app.Application>()
            val discountTemplate = app.getString(R.string.ids_lbl_save_percent_on)
            // Every "{0}" in the template is replaced with the whole-number percentage, such as
            // "15".
            val message = discountTemplate.replace("{0}", percent.toString())
            return ProductInfoInterface.PriceInfo.ListPriceWithDiscountMessage(
                listPrice = listPrice,
                message = message
            )
        }

        // Reached when there is no in-cart flag, no discounted price that differs from the list
        // price, and no positive percentage.
        return ProductInfoInterface.PriceInfo.ListPrice(listPrice = listPrice)
    }

    /**
     * Build [ProductInfoInterface] for a recently viewed [Product].
     */
    @JvmStatic
    fun asRecentlyViewedProductInfo(
        product: Product
    ): ProductInfoInterface {
        // A missing part number becomes "" and a missing image index becomes 0.
        val imageInfo = ProductInfoInterface.ProductImageInfo(
            partNumber = product.partNumber ?: "",
            imageIndex = product.primaryImageIndex ?: 0
        )

        // The price info is built once here, and the returned object's priceInfo getter hands back
        // this same instance on every read.
        val priceInfo: ProductInfoInterface.PriceInfo = buildPLPriceInfo(product)

        // These getters read the product on each access, and a missing rating URL becomes "".
        val ratingInfo = object : ProductInfoInterface.RatingInfo {
            // A missing rating yields a null value.
            override val ratingValue: String? get() = product.rating?.toString()
            override val ratingCount: Int get() = product.ratingCount ?: 0
            override val ratingUrl: String? get() = product.ratingUrl ?: ""
        }

        val inCartDiscount = product.isInCartDiscount
        // The copies have names that differ from the overridden properties. Inside the anonymous
        // object, a getter that returned imageInfo, priceInfo or ratingInfo would read itself and
        // recurse.
        val productImageInfo = imageInfo
        val productPriceInfo = priceInfo
        val productRatingInfo = ratingInfo
        return object : ProductInfoInterface {
            /**
             * A missing id becomes 0.
             */
            override val productId get() =  product.productId ?: 0
            /**
             * The URL is worked out from the image info on each read, and "" is returned when that
             * gives null.
             */
            override val imageUrl get() = productImageInfo.getImageUrl() ?: ""
            override val displayName get() = product.displayName ?: ""
            override val imageInfo get() = productImageInfo
            override val priceInfo get() = productPriceInfo
            override val ratingInfo get() = productRatingInfo
            override val rawItem get() = product
            override val claimedProgress: ProductInfoInterface.ClaimedProgressInfo? get() = null
            override val productFlag: ProductInfoInterface.ProductFlagInfo? get() = null
            override val hideAddToCartIcon: Boolean get() = true  // Hide Add to Cart
            override val isInCartDiscount: Boolean get() = inCartDiscount ?: false
        }
    }

    /**
     * Adapts a Product to NewHomeProductInterface by reading its fields on each call, with numbers
     * turned into strings. Category, special deal, flash deals and the rnd rating are always null.
     * Callers need this object in scope to use the extension.
     */
    fun Product.asNewHomeProductInterface(): NewHomeProductInterface {
        return object :NewHomeProductInterface {
            override fun getProductId(): String? {
                return this@asNewHomeProductInterface.productId?.toString()
            }

            override fun getProductName(): String? {
                return this@asNewHomeProductInterface.displayName
            }

            override fun getImageUrl(): String? {
                val partNumber = this@asNewHomeProductInterface.partNumber
                val primaryImageIndex = this@asNewHomeProductInterface.primaryImageIndex
                // A URL is built only when the part number has at least three characters and an
                // image index exists, so "AB", or a missing index, gives null.
                return if (partNumber != null && partNumber.length >= 3  && primaryImageIndex != null) {
                    UrlUtils.convertImageUrl(
                        partNumber,
                        "${primaryImageIndex}"
                    )
                } else null
            }

            override fun getProductRating(): String? {
                return this@asNewHomeProductInterface.rating?.toString()
            }


            override fun getProductRatingCount(): String? {
                return this@asNewHomeProductInterface.ratingCount?.toString()
            }

            override fun getProductListPrice(): String? {
                return this@asNewHomeProductInterface.listPrice
            }

            override fun getProductDiscountPrice(): String? {
                return this@asNewHomeProductInterface.discountPrice
            }

            override fun getProductDiscountType(): Int? {
                return this@asNewHomeProductInterface.discountType
            }

            override fun getProductPartNumber(): String? {
                return this@asNewHomeProductInterface.partNumber
            }

            override fun getProductCategory(): String? {
                return null
            }

            override fun getProductBrandsCode(): String? {
                return this@asNewHomeProductInterface.brandCode
            }

            override fun getSpecialDeal(): SpecialDealInfo? {
                return null
            }

            override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? {
                return null
            }

            override fun getProductRndRating(): String? {
                return null
            }

            override fun getSalesDiscountPercentage(): String? {
                return this@asNewHomeProductInterface.salesDiscountPercentage?.toString()
            }

            override fun getIsInCartDiscount(): Boolean? {
                return this@asNewHomeProductInterface.isInCartDiscount
            }

        }
    }


    /**
     * Convert Product (from newhome model) to Product (from plplanding models).
     */
    fun Product.convertHomeProductToPLPProduct(): com.melvovan.mobile.product.plplanding.models.Product {
        // Only these seven fields are copied. Rating, rating count, brand code, the in-cart flag
        // and the sales percentage are not carried over.
        return com.melvovan.mobile.product.plplanding.models.Product(
            _productId = productId,
            _displayName = displayName,
            _partNumber = partNumber,
            _listPrice = listPrice,
            _discountPrice = discountPrice,
            _primaryImageIndex = primaryImageIndex,
            discountType = discountType
            // All other fields use default null values
        )
    }

}
