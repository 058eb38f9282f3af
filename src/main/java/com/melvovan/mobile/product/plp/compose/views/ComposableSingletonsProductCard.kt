/*
 * Holds one preview composable that renders ProductCardV6 with sample values filling most of the
 * card's fields. These include a "coming on" tag, the missing-info flag, rating and sales counts,
 * a very long price string, old price, percent discount, rebate and cart-discount texts, a restock
 * count, the vending-machine flag and the add-to-cart action. The sold-out circle color is read
 * with colorResource inside the lambda, so it resolves against the resources of the current
 * composition.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R

internal object `ComposableSingletons$ProductCardKt` {
  // Preview content: product card with sample data.
  private val lambda_1351526252: @Composable () -> Unit = {
        val tagData = TagData(TagType.ComingOn, "Coming on Aug 17")
        val soldOutCircleColor = colorResource(R.color.ColorTextErrorDiscount)
        val action = ProductAction.AddToCart
        ProductCardV6(data = ProductCardDataV6(
            mHasMissingInfo = true,
            imageUrl = "",
            mSaleBannerData = tagData,
            productName = "Vital Proteins",
            shortDescription = "Collagen Peptides, Unflavored, 10 oz (284 g)",
            rating = 4.5,
            ratingCount = 52759,
            salesCount = "5K+ sold in 30 days",
            priceValue = "AU\$888888888888817.88",
            soldOutCircleColor = soldOutCircleColor,
            periodPriceValue = "$0.26/serving",
            persentDiscount = "20% off",
            oldPriceValue = "$27.00",
            cartDiscountText = "Save 15% in cart",
            restockTimes = 60,
            vendingMachine = true,
            action = action,
            showCartDiscountText = true,
            rebateText = "Save 20% with code NEWYEAR20",
          ))
      }

  internal val `lambda$-1351526252$product_release`: (@Composable () -> Unit)?
    @JvmName("getLambda\$-1351526252\$product_release")
    get() {
        // Returns the preview lambda. If reading it throws, the getter reports to
        // HandleExceptionUtils under "Product" and returns null.
        return try { lambda_1351526252 } catch (e: Exception) {
          HandleExceptionUtils.handleException("getLambda\$-1351526252\$product_release", e, "Product")
          null
        }
      }
}
