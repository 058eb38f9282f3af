/*
 * Builds the PriceModel used by the price view. The extension on ProductModelInterface gathers the
 * discounted and list prices, the first discount label's type, the in-cart discount flag and the
 * out-of-stock flag. It passes them to the parameter-based builder, which replaces the raw in-cart
 * flag with the result of isShowAsSeePriceInCart. Every function catches exceptions and returns
 * false or null instead of throwing.
 */
package com.melvovan.mobile.commons.extentions

import com.melvovan.mobile.commons.utils.SeePriceInCartUtils
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface

object PriceUtils {

    /**
     * The local switch alone is enough and skips the LD check; otherwise the LD switch must be on
     * and the product must be an in-cart discount product.
     */
    @JvmStatic
    fun isShowAsSeePriceInCart(isInCartDiscountProduct: Boolean): Boolean {
        return try {
            (SeePriceInCartUtils.switchFeatureOfSeePriceInCartLocally() ||
                    (SeePriceInCartUtils.switchFeatureOfSeePriceInCartOnLD() && isInCartDiscountProduct))
        } catch (e: java.lang.Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "isShowAsSeePriceInCart",
                e,
                "Commons"
            )
            false
        }
    }

    @JvmStatic
    fun buildPriceModel(
        discountPrice: String?,
        listPrice: String?,
        discountType: Int?,
        isInCartDiscountProduct: Boolean? = null,
        isOOS: Boolean? = null
    ): PriceModel? {
        return try {
            // A null in-cart flag stays null rather than becoming false; a non-null flag is
            // replaced by the result of the switch check.
            PriceModel(
                discountPrice = discountPrice,
                listPrice = listPrice,
                discountType = discountType,
                isInCartDiscount = isInCartDiscountProduct?.run { isShowAsSeePriceInCart(this) },
                isOOS = isOOS
            )
        } catch (e: java.lang.Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "buildPriceModel",
                e,
                "Commons"
            )
            null
        }
    }

    private fun getDiscountType(productModel: ProductModelInterface): Int? {
        return try {
            productModel.discountLabelList?.let {
                // Only the first label counts, so labels with types 2 then 1 give 2; a null or
                // empty list gives null.
                if (it.isEmpty()) null else it[0].discountLabelType
            }
        } catch (e: java.lang.Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "getDiscountType",
                e,
                "Commons"
            )
            null
        }
    }

    @JvmStatic
    fun ProductModelInterface.buildPriceModel(): PriceModel? {
        return try {
            buildPriceModel(
                discountPrice = discountedPrice,
                listPrice = listPrice,
                discountType = getDiscountType(this),
                isInCartDiscountProduct = isInCartDiscount,
                isOOS = isOutOfStock
            )
        } catch (e: java.lang.Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException(
                "buildPriceModel",
                e,
                "Commons"
            )
            null
        }
    }
}
