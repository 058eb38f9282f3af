package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.white
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.Brand
import com.melvovan.mobile.content.plp.model.banner.aggregate.BundleCollections
import com.melvovan.mobile.content.plp.model.banner.aggregate.Theme
import com.melvovan.mobile.product.R

// Lays out a brand bundle card: a clickable brand logo on top, the rest handed to BundleCard.
@Composable
internal fun BrandsBundlesCard(
    modifier: Modifier = Modifier,
    bundle: BundleCollections,
    theme: Theme?,
    isAutoScroll: Boolean = false,
    index: Int,
    onBrandClick: (Brand?) -> Unit = {},
    onProductClick: (Product, Int) -> Unit,
    onCartClick: (List<Product>, Int) -> Unit,
    fetchAndTrackVisibility: Boolean
) {
    // Positional and named arguments are mixed here, so the unnamed ones (false, the display type,
    // both formatted prices, 0 and fetchAndTrackVisibility) bind only by their place in
    // BundleCard's parameter list; reordering that list shifts them without a compile error if
    // types still match. A missing bundlePrice gives display type -1 and empty price strings. Null
    // products become an empty list and null entries are dropped. Absent gradient colors stay
    // null, while the other theme colors fall back to fixed defaults.
    BundleCard(
        modifier = modifier,
        title = bundle.title.orEmpty(),
        subtitle = bundle.subtitle.orEmpty(),
        heroImage = bundle.heroImage,
        false,
        items = bundle.products.orEmpty().filterNotNull(),
        bundle.bundlePrice?.displayType ?: -1,
        bundle.bundlePrice?.formattedListPrice.orEmpty(),
        bundle.bundlePrice?.formattedCurrentPrice.orEmpty(),
        discountPercentage = bundle.bundlePrice?.discountPercentage,
        cardGradientFrom = theme?.cardBgGradientFrom?.let { Color(it.parseHtmlColorToAndroidColorInt()) },
        cardGradientTo = theme?.cardBgGradientTo?.let { Color(it.parseHtmlColorToAndroidColorInt()) },
        widgetBgColor = theme?.widgetBgColor?.let { Color(it.parseHtmlColorToAndroidColorInt()) }
            ?: ICLTokens.colors.containerColorBgBlue,
        widgetColor = theme?.widgetColor?.let { Color(it.parseHtmlColorToAndroidColorInt()) }
            ?: colorResource(id = R.color.plp_plus),
        cardBackgroundColor = theme?.cardBgColor?.let { Color(it.parseHtmlColorToAndroidColorInt()) }
            ?: ICLTokens.colors.containerColorBgBlue,
        isAutoScroll = isAutoScroll,
        onViewMoreClick = { onBrandClick(bundle.brand) },
        onProductClick = onProductClick,
        onProductAddToCartClick = onCartClick,
        0,
        index = index,
        fetchAndTrackVisibility,
        topContent = {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .size(width = 120.dp, height = 56.dp)
                    .background(
                        color = white, shape = RoundedCornerShape(99.dp)
                    ).clickable {
                        // The logo tap and the view-more action both pass bundle.brand, which may
                        // be null, so onBrandClick must accept null.
                        onBrandClick(bundle.brand)
                    },
                contentAlignment = Alignment.Center
            ) {
                val context = LocalContext.current
                // The 104x40 dp logo inside the 120x56 dp pill leaves 8 dp on each side;
                // FillBounds stretches it to that size regardless of aspect ratio.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(bundle.brand?.image)
                        .transformations(CoilBgColorRemoveTransformation())
                        .build(),
                    contentDescription = "Brand",
                    modifier = Modifier.size(width = 104.dp, height = 40.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    )
}
