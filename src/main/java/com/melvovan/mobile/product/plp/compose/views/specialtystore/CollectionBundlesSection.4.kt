package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.BundleCollections
import com.melvovan.mobile.content.plp.model.banner.aggregate.Theme

/**
 * Expert bundle card built on BundleCard as a single column, never a Bx1 pack. The expert's name
 * and description go in its content slot.
 */
@Composable
fun ExpertBundlesCard(
    modifier: Modifier = Modifier,
    bundle: BundleCollections,
    theme: Theme?,
    isExpanded: Boolean = false,
    index: Int,
    onProductClick: (Product, Int) -> Unit,
    onCartClick: (List<Product>, Int) -> Unit,
    isEnabled: Boolean,
) {
    val title = bundle.title ?: ""
    val subtitle = bundle.subtitle ?: ""
    val heroImage = bundle.heroImage
    // A null list and null entries are both dropped, so BundleCard never sees a null product.
    val products = bundle.products?.filterNotNull() ?: emptyList()
    // With no bundlePrice, BundleCard receives -1 as bundleType, and both price strings below
    // become empty.
    val bundleType = bundle.bundlePrice?.displayType ?: -1
    val formattedListPrice = bundle.bundlePrice?.formattedListPrice ?: ""
    val formattedCurrentPrice = bundle.bundlePrice?.formattedCurrentPrice ?: ""
    // Left nullable rather than defaulted, so a missing discount stays distinct from zero.
    val discountPercentage = bundle.bundlePrice?.discountPercentage
    // Unlike the colors below, the gradient ends have no fallback and reach BundleCard as null
    // when the theme omits them.
    val cardBgGradientFrom = theme?.cardBgGradientFrom?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
    val cardBgGradientTo = theme?.cardBgGradientTo?.let { Color(parseHtmlColorToAndroidColorInt(it)) }
    val widgetBgColor = theme?.widgetBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) } ?: ICLTokens.colors.containerColorBgBlue
    val widgetColor = theme?.widgetColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) } ?: colorResource(com.melvovan.mobile.product.R.color.plp_plus)
    val cardBgColor = theme?.cardBgColor?.let { Color(parseHtmlColorToAndroidColorInt(it)) } ?: ICLTokens.colors.containerColorBgBlue

    BundleCard(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        image = heroImage,
        isBx1Pack = false,
        products = products,
        bundleType = bundleType,
        formattedListPrice = formattedListPrice,
        formattedCurrentPrice = formattedCurrentPrice,
        discountPercentage = discountPercentage,
        cardBgGradientFrom = cardBgGradientFrom,
        cardBgGradientTo = cardBgGradientTo,
        widgetBgColor = widgetBgColor,
        widgetColor = widgetColor,
        cardBgColor = cardBgColor,
        isExpanded = isExpanded,
        discountTagBgColor = null,
        onProductClick = onProductClick,
        onCartClick = onCartClick,
        columnCount = 1,
        index = index,
        isEnabled = isEnabled
    ) {
        // The 16dp start and top padding sets the expert text in from the card's top-left corner.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ICLText(
                text = bundle.expert?.name ?: "",
                style = TextStyle(color = textWhite, fontSize = 14.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            
            // Both a null and an empty description skip the spacer as well, so no stray 4dp gap is
            // left under the name.
            bundle.expert?.description?.takeIf { it.isNotEmpty() }?.let { description ->
                Spacer(modifier = Modifier.height(4.dp))
                ICLText(
                    text = description,
                    style = TextStyle(color = textWhite, fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
