package com.melvovan.mobile.content.pdp.model.data

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.UrlUtils
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel

fun SimilarProductJsonModel.asNewHomeProductInfoInterface(): NewHomeProductInterface? {
    // This outer catch only covers building the object, so null is returned only if that fails.
    // Errors inside a getter are caught in that getter.
    try {
        // The getters read the receiver's properties on every call and copy nothing up front, so
        // the wrapper follows the receiver's current values.
        return object : NewHomeProductInterface {
            override fun getProductName(): String? {
                // Each getter logs its own exception and falls through to null, so one bad field
                // does not hide the rest.
                try {
                    return this@asNewHomeProductInfoInterface.name
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductName", e, "Product")
                }
                return null
            }

            /**
             * Similar products never carry deal, category, flash-deal or random rating data, so
             * these return null.
             */
            override fun getSpecialDeal(): SpecialDealInfo? {
                return null
            }

            override fun getProductId(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.id.toString()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductId", e, "Product")
                }
                return null
            }

            override fun getProductPartNumber(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.partNumber
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductPartNumber", e, "Product")
                }
                return null
            }

            override fun getProductDiscountPrice(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.discountedPrice
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountPrice", e, "Product")
                }
                return null
            }

            override fun getProductListPrice(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.listPrice
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductListPrice", e, "Product")
                }
                return null
            }

            override fun getProductCategory(): String? {
                return null
            }

            override fun getProductBrandsCode(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.brandCode
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getProductBrandsCode",
                        e,
                        "Product"
                    )
                }
                return null
            }

            override fun getSalesDiscountPercentage(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.salesDiscountPercentage.toString()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getSalesDiscountPercentage",
                        e,
                        "Product"
                    )
                }
                return null
            }

            override fun getItemVariant(): String? {
                // This uses the interface's default, so this product has no variant of its own.
                return super.getItemVariant()
            }

            override fun getIsInCartDiscount(): Boolean? {
                try {
                    return this@asNewHomeProductInfoInterface.isInCartDiscount
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getIsInCartDiscount", e, "Product")
                }
                return null
            }

            override fun getProductRndRating(): String? {
                return null
            }

            override fun getProductRating(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.rating.toString()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductRating", e, "Product")
                }
                return null
            }

            override fun getProductRatingCount(): String? {
                try {
                    return this@asNewHomeProductInfoInterface.ratingCount.toString()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "getProductRatingCount",
                        e,
                        "Product"
                    )
                }
                return null
            }

            override fun getProductDiscountType(): Int? {
                try {
                    return this@asNewHomeProductInfoInterface.discountType
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDiscountType", e, "Product")
                }
                return null
            }

            /**
             * primaryImageIndex is passed as text together with the part number to build the image
             * URL.
             */
            override fun getImageUrl(): String? {
                try {
                    // Elvis binds tighter than "<", so this reads (length ?: 0) < 3: a null
                    // partNumber counts as length 0, and any part number under 3 characters gets
                    // no image URL.
                    if (this@asNewHomeProductInfoInterface.partNumber?.length ?: 0 < 3) {
                        return null
                    } else
                        return UrlUtils.convertImageUrl(
                            this@asNewHomeProductInfoInterface.partNumber,
                            this@asNewHomeProductInfoInterface.primaryImageIndex.toString()
                        )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getImageUrl", e, "Product")
                }
                return null
            }

            override fun getProductFlashDeals(): FlashDealModel.FlashDealInfo? {
                return null
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "asNewHomeProductInfoInterface",
            e,
            "Product"
        )
    }
    return null
}
