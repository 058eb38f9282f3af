/*
 * Renders a best-seller product block: an optional title and subtitle above a product carousel
 * whose leading cards carry a numbered rank badge. BestSellerSection reads the product list,
 * margins and colors from the Section, and picks its dark or light theme from
 * ICLTokens.isDarkMode. That theme is captured by the flag lambda passed to ProductCarouselLayout,
 * which hands it to IndexFlag so the badge uses the section's colors.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.AppPaletteDesign26
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.content.plp.model.banner.aggregate.Theme
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.pdp.compose.ProductCarouselLayout

/**
 * Positions 0 through 5 get a badge, labelled "1" to "6".
 */
private const val INDEX_FLAG_MAX_COUNT = 6

@Composable
fun BestSellerSection(
    section: Section,
    dataSource: String,
) {
    // A null list ends composition with nothing drawn. Null entries are dropped, so a list that
    // ends up empty still renders the header.
    val products = section.hpProductList?.filterNotNull() ?: return
    // Theme is null when componentTheme or the chosen variant is missing. The background then
    // becomes Color.Unspecified and IndexFlag uses its fallback colors.
    val theme = if (ICLTokens.isDarkMode) section.componentTheme?.dark else section.componentTheme?.light
    // Missing margins count as 0, for example marginTop 12 becomes 12.dp.
    val marginTop = (section.styles?.marginTop ?: 0).dp
    val marginBottom = (section.styles?.marginBottom ?: 0).dp
    val bgColor = theme?.sectionBgColor?.toColor() ?: Color.Unspecified
    // Text color follows only the dark mode flag, never the section theme.
    val textColor = if (ICLTokens.isDarkMode) AppPaletteDesign26.neutral50 else AppPaletteDesign26.neutral900
    Column(
        modifier = Modifier.padding(top = marginTop, bottom = marginBottom).background(bgColor),
    ) {
        Column(
            modifier = Modifier.padding(ICLTokens.dimensions.spacingMd),
        ) {
            // The label shows whenever it is non-null, even if blank, unlike the subtitle below.
            section.label?.let {
                ICLText(
                    text = it,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textStyle = ICLTokens.typography.titleH4,
                )
            }
            section.subtitle?.takeIf { it.isNotBlank() }?.let {
                ICLText(
                    text = it,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    textStyle = ICLTokens.typography.bodyDefault,
                )
            }
        }
        // Rank badge shown only on the first products of the carousel
        val indexFlag: @Composable (Int) -> Unit = {
            if (it < INDEX_FLAG_MAX_COUNT) {
                // Position 0 shows "1" and position 5 shows "6". Positions 6 and above draw
                // nothing.
                IndexFlag((it + 1).toString(), theme)
            }
        }
        ProductCarouselLayout(
            section = section,
            products = products,
            productCardFlag = indexFlag,
            selectItemId = "plp best sellers",
            dataSource = dataSource,
            onClickAtc = { trackAtc() },
            onClickCard = { trackCtr() },
        )
    }
}

@Composable
private fun IndexFlag(
    index: String,
    theme: Theme? = null,
) {
    // Corners are 8dp at top-left and 2dp at top-right, and the outer Box clips both layers to
    // this shape.
    val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 2.dp)
    // Theme badge colors, when present, replace these fallback values.
    val bgColor = theme?.badgeBgColor?.toColor() ?: Color(0xFFE8F1FB)
    val onColor = theme?.badgeColor?.toColor() ?: Color(0xFF12488A)
    Box(
        modifier = Modifier.clip(shape),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The flag icon is tinted with the badge background and is 24dp wide, the same as the
        // number's width.
        Icon(
            painter = painterResource(id = R.drawable.ic_flag_vector),
            contentDescription = null,
            modifier = Modifier.width(24.dp),
            tint = bgColor,
        )
        // BottomCenter alignment plus the bottom padding holds this 20dp-high box 6dp above the
        // flag's lower edge.
        Box(
            modifier = Modifier.padding(bottom = 6.dp).background(bgColor, shape).height(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            // 24dp width minus 6dp padding on each side leaves 12dp for the digits.
            ICLText(
                text = index,
                modifier = Modifier.width(24.dp).padding(horizontal = 6.dp),
                color = onColor,
                textStyle = ICLTokens.typography.bodyTinyB,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
@Preview
private fun PreviewIndexFlag() {
    // With no theme, the badge on this 80dp white tile shows the fallback colors.
    Box(
        modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(Color.White).size(80.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        IndexFlag("1")
    }
}
