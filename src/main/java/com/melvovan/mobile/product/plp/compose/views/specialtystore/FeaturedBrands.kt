/*
 * Shows a horizontally scrolling row of round brand-logo tiles under a title bar, built from a
 * content Section. FeaturedBrandsItemView reads margins, texts and light or dark theme colors from
 * the section and keeps only brands that have an image. It passes their image URLs to
 * FeaturedBrands, which lays them out and reports each tap by list index. That index maps back
 * into the same filtered brand list, so a tap routes that brand's URL from the hosting activity
 * and then logs a tracking event.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.qna.findActivity

@Composable
private fun CategoryItem(
    imageUrl: String = "",
    background: Color = Color(0xFFF4F8FD),
    onClick: () -> Unit = {}
) = Column(
    modifier = Modifier.clickable(onClick = onClick)
) {
    // A 72dp corner radius on a 96dp box rounds the tile fully, and the logo sits centered inside
    // it.
    Box(
        modifier = Modifier
            .size(96.dp)
            .background(color = background, shape = RoundedCornerShape(72.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The logo is cropped to an 80 by 30.77dp strip inside the tile, and
        // CoilBgColorRemoveTransformation is applied to each loaded image.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .transformations(CoilBgColorRemoveTransformation())
                .build(),
            contentDescription = "icon",
            modifier = Modifier
                .width(80.dp)
                .height(30.77.dp),
            contentScale = ContentScale.Crop,
        )
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun FeaturedBrandsPreview() {
    // Seven empty URLs give seven blank tiles, which is enough to see the scrolling layout, and
    // clicks keep the default no-op.
    FeaturedBrands(
        title = "Featured brands",
        subtitle = "Building on this breakthrough, ProHealth’s Trans-Resveratrol emerged as the most clinically studied form, backed by 13 human trials showing benefits for brain, heart, skin, and age-related health.",
        marginTop = 0.dp,
        marginBottom = 16.dp,
        background = Color.Blue,
        itemBackground = Color(0xFFF4F8FD),
        brands = listOf("", "", "", "", "", "", "")
    )
}

@Composable
fun FeaturedBrandsItemView(section: Section) {
    val context = LocalContext.current
    // This may be null, and in that case taps on a brand do nothing, because the click handler
    // returns before routing.
    val activity = context.findActivity()

    // margin
    val marginTop: Int = section.styles?.marginTop ?: 0
    // Style margins are plain Ints used as dp, and missing styles give 0.
    val marginBottom: Int = section.styles?.marginBottom ?: 0

    // data
    val shownBrands = section.brands?.filter { it?.image != null }.orEmpty()
    // Every entry in shownBrands has a non-null image, so images keeps the same length and order.
    // That is what lets a tap index look up the right brand. For example, brands [A with image, B
    // without, C with image] give shownBrands [A, C]; tapping index 1 picks C.
    val images = shownBrands.mapNotNull {
        it?.image
    }

    // title
    val label: String = section.label ?: ""
    val subtitle: String = section.subtitle ?: ""

    // background
    val bg: String? = if (Config.isDarkMode().value) {
        section.componentTheme?.dark?.sectionBgColor
    } else {
        section.componentTheme?.light?.sectionBgColor
    }
    // The dark-mode flag chooses which theme's color string is used, and a missing string reaches
    // the parser as null.
    val containerColor = Color(parseHtmlColorToAndroidColorInt(bg))

    // item background
    val itemBg: String? = if (Config.isDarkMode().value) {
        section.componentTheme?.dark?.itemBgColor
    } else {
        section.componentTheme?.light?.itemBgColor
    }
    val itemColor = Color(parseHtmlColorToAndroidColorInt(itemBg))

    FeaturedBrands(
        title = label,
        subtitle = subtitle,
        marginTop = marginTop.dp,
        marginBottom = marginBottom.dp,
        background = containerColor,
        itemBackground = itemColor,
        brands = images,
        onBrandClick = {
            shownBrands.getOrNull(it)?.let { brand ->
                brand.url?.let url@{ url ->
                    activity ?: return@url

                    // Tracking runs only after routing, and only when the brand has a URL and an
                    // activity was found.
                    val linkRouter = LinkRouter()

                    val uri = Uri.parse(url)
                    linkRouter.route(uri, activity)

                    SpecialtyStoreTracker.trackLinkClickEvent(section = section)
                }
            }
        }
    )
}

@Composable
fun FeaturedBrands(
    title: String,
    subtitle: String,
    marginTop: Dp,
    marginBottom: Dp,
    background: Color,
    itemBackground: Color,
    brands: List<String>,
    onBrandClick: (Int) -> Unit = {}
) {
    // The margins are applied before the background, so they stay outside the colored area, while
    // the 16dp bottom padding applied afterwards sits inside it.
    Column(
        modifier = Modifier
            .padding(
                top = marginTop,
                bottom = marginBottom
            )
            .fillMaxWidth()
            .background(background)
            .padding(bottom = 16.dp)
    ) {
        OptionalTitleBar(title = title, subtitle = subtitle)
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .horizontalScroll(rememberScrollState())
        ) {
            // The row starts with a 16dp leading space.
            Spacer(modifier = Modifier.width(16.dp))
            // The index passed to onBrandClick is the tile's position in brands, which the caller
            // must keep aligned with its own list.
            brands.withIndex().forEach { (idx, ad) ->
                CategoryItem(
                    imageUrl = ad,
                    background = itemBackground,
                    onClick = {
                        onBrandClick(idx)
                    }
                )
                // Each tile is followed by 12dp, so the last tile has 12dp plus the 4dp trailing
                // spacer, matching the 16dp at the start.
                Spacer(modifier = Modifier.width(12.dp))
            }
            Spacer(modifier = Modifier.width(4.dp))
        }
    }
}
