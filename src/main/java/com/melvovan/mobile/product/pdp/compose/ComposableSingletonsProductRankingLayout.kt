/*
 * Supplies the ranking layout's composable pieces through getter functions: a loading skeleton, a
 * framed product image and a sponsored-products sample. Each piece is a lambda stored once in a
 * private property of this object, so repeated getter calls return the same instance. Every getter
 * wraps its return in try/catch. On an exception it reports to HandleExceptionUtils with a label
 * and the "Product" tag and returns null, so callers must handle a null lambda. The image lambda
 * takes a Product and a flag that picks a grey or white placeholder color.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLChipsSkeleton
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.Gray300
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ProductImageView
import com.melvovan.mobile.product.newhome.compose.TitleHeaderSkeleton
import com.melvovan.mobile.product.storelanding.roundedCorners4

/**
 * Holds the composable lambdas used by the product ranking layout so that they keep a stable
 * reference across recompositions.
 */
object `ComposableSingletons$ProductRankingLayoutKt` {
  /**
   * Loading skeleton of the ranking section: a title header placeholder followed by chips
   * placeholders.
   */
  private val rankingSkeleton: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
      // The title placeholder comes first so it sits above the chips placeholder in the
      // Start-aligned column.
      TitleHeaderSkeleton()
      ICLChipsSkeleton()
    }
  }

  /**
   * Product image; the placeholder background is grey when [relatedProductGrey] is set and
   * white otherwise. In dark mode the plain image is shown without the framed row.
   */
  private val productImage: @Composable (Product, Boolean) -> Unit = { product, relatedProductGrey ->
    val placeHolderColor = if (relatedProductGrey) Gray300
       else colorResource(id = R.color.ColorBgWhite)
    if (Config.isDarkMode.value) {
      // Dark mode skips the frame entirely. A null imageUrl is passed as an empty string, as in
      // the light-mode branch.
      ICLImage(imageUrl = product.imageUrl ?: "", size = ImageSize.Middle, state = ICLState.DEFAULT)
    } else {
      // The frame is 128 dp wide and 136 dp tall while the image is 128 dp square, so centering
      // leaves 4 dp of placeholder color above and below the image and none at the sides.
      Row(
          modifier = Modifier.background(color = placeHolderColor, shape = roundedCorners4)
              .size(width = 128.dp, height = 136.dp),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically
      ) {
        // Painting the image's own background in the same color keeps any area the image leaves
        // uncovered the same shade as the frame.
        ProductImageView(product.imageUrl ?: "", Modifier.size(128.dp).background(placeHolderColor))
      }
    }
  }

  /**
   * Sample content showing a single sponsored product carousel and a two-item sponsored card.
   */
  private val sponsoredProductsPreview: @Composable () -> Unit = {
    val sponsoredVerticalProduct = ProductCardV5Data(id =
        "69435", shopByCategory =
        "California Gold Nutrition", productTitle =
        "LactoBif Probiotics, 100 Billion CFU, 30 Veggie Capsules", productLink =
        "https://www.shop.example/pr/california-gold-nutrition-lactobif-probiotics-100-billion-cfu-30-veggie-capsules/69435", productImageUrl =
        "https://images.shop.example/image/upload/f_auto,q_auto:eco/w_400,c_scale/images/cgn/cgn01053/l/6.jpg",
        reviewRating = "4.6", numberOfReviews = "11", productPrice = "\$27.00", productTextColor =
        "#333333", productIconColor = "#E0E0E0", addToCart =
        "Add")
    val sponsoredVerticalProductWithDiscount = ProductCardV5Data(id =
        "64006", tag = "15% off", tagColor = "#333333", tagNameColor = "#FFF3E2", shopByCategory =
        "California Gold Nutrition", productTitle =
        "LactoBif Probiotics, 5 Billion CFU, 60 Veggie Capsules", productLink =
        "https://www.shop.example/pr/california-gold-nutrition-lactobif-probiotics-5-billion-cfu-60-veggie-capsules/64006", productImageUrl =
        "https://images.shop.example/image/upload/f_auto,q_auto:eco/w_400,c_scale/images/cgn/cgn00963/l/14.jpg",
        reviewRating = "5.0", numberOfReviews = "2", productPrice = "\$8.50", productTextColor =
        "#CA2222", productIconColor = "#F55659", retailPrice = "\$10.00",
        addToCart = "Add")
    Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
      // The same card data is reused: one item with the carousel type here, then both items with
      // the card type below, including the discounted one with its tag and retail price.
      ProductItemsMoreThan2(listOf(sponsoredVerticalProduct), ProductCarouselType.SponsoredProductCarousel)
      ProductItemsMoreThan2(listOf(sponsoredVerticalProduct, sponsoredVerticalProductWithDiscount),
          ProductCarouselType.SponsoredProductCard)
    }
  }

  fun `getLambda$163492722$product_release`(): (@Composable ColumnScope.() -> Unit)? {
    // The try block only reads a property, and the catch turns any exception into a report plus
    // null.
    try {
      return rankingSkeleton
    } catch (e: Exception) {
      // The label string and the "Product" tag identify this getter in the exception report.
      HandleExceptionUtils.handleException("getLambda\$163492722\$product_release", e, "Product")
      return null
    }
  }

  fun `getLambda$_18912039$product_release`(): (@Composable () -> Unit)? {
    try {
      return sponsoredProductsPreview
    } catch (e: Exception) {
      // This getter is reported under its own label and returns a plain no-argument composable,
      // unlike the skeleton's ColumnScope receiver.
      HandleExceptionUtils.handleException("getLambda\$-18912039\$product_release", e, "Product")
      return null
    }
  }

  fun `getLambda$_1658739175$product_release`(): (@Composable (Product, Boolean) -> Unit)? {
    try {
      // The returned lambda's Boolean argument picks Gray300 when true and the white color
      // resource when false.
      return productImage
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("getLambda\$-1658739175\$product_release", e, "Product")
      return null
    }
  }
}
