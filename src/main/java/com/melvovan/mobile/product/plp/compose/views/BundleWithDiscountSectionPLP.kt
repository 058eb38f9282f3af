/*
 * Renders a product-list section of product bundles, with or without a discount. The public
 * composable turns a Section into BundleSectionData: it picks the section title, builds one
 * BundleCard per non-null collection and resolves the theme colors. It then passes that data to a
 * private overload, which draws either one expanded card or a horizontally scrolling row of cards.
 * Tapping a card sends Action.ShowBundleDrawer with that card's index through the handler and logs
 * two analytics events. A single impression event is logged when the section is first laid out
 * above the screen height, and saveable state stops it from being logged again.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.app.Application
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import org.koin.core.context.GlobalContext

/**
 * Used both as the location_detail value and inside the interaction_type text of the expand click
 * event.
 */
const val PLP_BUNDLE_SECTION_NAME_GA_EVENT = "plp curated bundle"

/**
 * Public entry point. It turns the CMS section into display data and builds the expand callback.
 */
@Suppress("LongMethod")
@Composable
fun BundleWithDiscountSectionPLP(
    section: Section,
    handler: ProductListActionHandler,
) {
    // Nulls are dropped both from the list and from its entries. Card indices passed to onExpand
    // later refer to this filtered list, not to the raw collections.
    val collections = section.bundleWithDiscountCollections.orEmpty().filterNotNull()

    // Returning here composes nothing, so no background is drawn and no impression event can fire.
    if (collections.isEmpty()) return

    // A collection with a null percentage counts as 0. A single positive percentage anywhere
    // switches the whole section to the discount wording.
    val hasDiscount = collections.any { (it.bundlePrice?.discountPercentage ?: 0.0) > 0.0 }

    val isDarkTheme = Config.isDarkMode().value
    // For example, one collection with no discount uses that collection's own title. Several
    // collections with no discount use the featured title. Any discount, for one collection or
    // many, uses the bundle-save string.
    val sectionTitle = if (collections.size == 1) {
        if (hasDiscount) stringResource(R.string.ids_bundel_with_dicount_bundle_save)
        else collections[0].title.orEmpty()
    } else {
        if (hasDiscount) stringResource(R.string.ids_bundel_with_dicount_bundle_save)
        else stringResource(R.string.ids_bundle_featured_bundle_title)
    }

    // Cards keep the order of the filtered collections. A null product or null image URL becomes
    // the literal string "placeholder", so a card still gets one thumbnail per product entry. A
    // null product list gives no thumbnails.
    val cards = collections.map { collection ->

        val productImages =
            collection.products?.map { it?.productImageUrl ?: "placeholder" } ?: emptyList()

        // When there is one collection and no discount, its title already became the section
        // title, so the card title is left empty. In every other case the collection title is
        // shown on the card.
        val bundleCardTitle =
            if (collections.size > 1 || hasDiscount) collection.title.orEmpty()
            else ""

        // Only a strictly positive percentage produces a label, matching the section's discount
        // check. toInt truncates, so 15.9 shows as 15. A null or non-positive percentage gives an
        // empty label, and CardTitle then skips the discount span.
        val discountPercentage =
            collection.bundlePrice
                ?.discountPercentage
                ?.takeIf { it > 0.0 }
                ?.let { percentage ->
                    val application = GlobalContext.get().get<Application>()

                    // The application is fetched from Koin's global context rather than from
                    // composable resources, so Koin must already be started. The {0} placeholder
                    // is replaced, so a discount of 20.0 gives the resource text with "20" in it.
                    application
                        .getString(R.string.ids_txt_percent_off)
                        .replace("{0}", percentage.toInt().toString())
                }
                .orEmpty()

        // The collection subtitle is shown as the card's description text, not in the card's
        // subtitle slot.
        val subtitle = collection.subtitle.orEmpty()

        // The item color comes from the section's theme, not from the collection, so every card
        // gets the same value. The single-card layout ignores it and uses only the section
        // background.
        val rawBackgroudColor =
            if (isDarkTheme) section.componentTheme?.dark?.itemBgColor
            else section.componentTheme?.light?.itemBgColor

        BundleCard(
            productImages = productImages,
            subTitle = bundleCardTitle,
            description = subtitle,
            discount = discountPercentage,
            // Gray is treated as no custom color
            background =
                rawBackgroudColor
                    ?.let { parseHtmlColorToAndroidColorInt(it) }
                    ?.takeIf { it != Color.Gray.toArgb() }
                    ?.let { Color(it) }
                    ?: Color.Unspecified,
        )
    }

    // Although the field is named cardBgColor, this color fills the whole section box.
    val sectionBackgroundHex =
        if (isDarkTheme) section.componentTheme?.dark?.cardBgColor
        else section.componentTheme?.light?.cardBgColor

    // Same parse-and-gray rule as for cards. Color.Unspecified lets the private overload fall back
    // to a theme default.
    val data =
        BundleSectionData(
            title = sectionTitle,
            cards = cards,
            background =
                sectionBackgroundHex
                    ?.let { parseHtmlColorToAndroidColorInt(it) }
                    ?.takeIf { it != Color.Gray.toArgb() }
                    ?.let { Color(it) }
                    ?: Color.Unspecified,
        )

    // In the single layout the argument is always 0. In the multiple layout it is the tapped
    // card's index. The drawer action is dispatched first, then both analytics events are logged.
    val onExpand: (Int) -> Unit = { offset ->
        handler.run {
            handle(Action.ShowBundleDrawer(offset))

            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                        .withBundle(
                            Bundle()
                                .apply {
                                    // With the constant above, this produces "expand plp curated
                                    // bundle".
                                    putString("interaction_type", "expand $PLP_BUNDLE_SECTION_NAME_GA_EVENT")
                                    putString("location_detail", PLP_BUNDLE_SECTION_NAME_GA_EVENT)
                                }
                        )
                        .build()
                )

            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("plp_curated_bundle_click_entrance")
                        .build()
                )
        }
    }

    // Overload resolution picks the private BundleSectionData version, not a recursive call to
    // this function.
    BundleWithDiscountSectionPLP(
        data = data,
        onExpand = onExpand,
    )
}

/**
 * Draws the section from already-resolved data. It owns the impression tracking and the layout
 * choice.
 */
@Composable
private fun BundleWithDiscountSectionPLP(data: BundleSectionData, onExpand: (Int) -> Unit = {}) {
    // rememberSaveable keeps the flag through recomposition and saved-state restoration, such as a
    // configuration change, so the impression is not logged again then.
    val hasExposedComponent = rememberSaveable { mutableStateOf(false) }

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Screen height in pixels, recomputed only when configuration or density changes. For example,
    // 800 dp at density 2.75 gives 2200 px.
    val maxY: Float = remember(configuration, density) {
        with(density) { configuration.screenHeightDp.dp.toPx() }
    }

    val background =
        if (data.background == Color.Unspecified)
            // Theme defaults used when the section color is missing, unparsable or gray.
            if (Config.isDarkMode().value) Color(0xFF414447)
            else Color(0xFFE9EAE6)
        else data.background

    Box(
        modifier = Modifier.background(background).onGloballyPositioned { coordinate ->
            // Log the impression once, when the section is within the screen height
            val position = coordinate.positionInWindow()
            // The position is the top edge of the box in window coordinates, so a section that has
            // scrolled above the window top also passes. onGloballyPositioned runs on every
            // placement, so the flag is what limits logging to one event.
            if (position.y < maxY && !hasExposedComponent.value) {
                AnalyticsUtil.getInstance()
                    .logOptimizelyEvent(
                        AnalyticsEvent.Builder().asName("plp_bundle_impression").build()
                    )
                hasExposedComponent.value = true
            }
        }
    ) {
        // Exactly one card uses the expanded single layout. Any other count goes to the scrolling
        // row.
        if (data.cards.size == 1) {
            val bundle = data.cards.first()
            // The section title becomes the heading. The card's subTitle, which holds the
            // collection title only when there is a discount, shows below it.
            BundleWithDiscountCardSingle(
                title = data.title,
                subTitle = bundle.subTitle,
                discount = bundle.discount,
                description = bundle.description,
                productImages = bundle.productImages,
                onClick = { onExpand(0) },
            )
        } else {
            BundleWithDiscountCardMultiple(data, onExpand)
        }
    }
}

/**
 * Both the whole column and the arrow button call onClick, so either tap opens the drawer.
 */
@Composable
private fun BundleWithDiscountCardSingle(
    title: String,
    subTitle: String,
    discount: String,
    description: String,
    productImages: List<String>,
    onClick: () -> Unit = {},
) {
    // The tag values are identifiers applied through the design system's tag modifier.
    Column(modifier = Modifier.clickable { onClick() }.tag("openBundle")) {
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        start = ICLTokens.dimensions.spacingMd,
                        end = ICLTokens.dimensions.spacingXs,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) takes the remaining width, which keeps the arrow pinned to the end
            // however long the title is.
            CardTitle(
                modifier =
                    Modifier.padding(vertical = ICLTokens.dimensions.spacingMd)
                        .weight(1f),
                title = title,
                discount = discount,
                subtitle = subTitle,
            )
            // Modifier order matters here. The 48 dp box minus 8 dp padding on each side leaves a
            // 32 dp square, and clipping it with a 32 dp corner radius makes a circle. The 2 dp
            // vertical padding sits outside the 48 dp size.
            Box(
                contentAlignment = Alignment.Center,
                modifier =
                    Modifier.padding(vertical = 2.dp)
                        .size(48.dp)
                        .padding(8.dp)
                        .clip(RoundedCornerShape(32.dp))
                        .background(colorResource(R.color.ColorBgWhite))
                        .clickable { onClick() }
                        .tag("openBundleArrow"),
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_more_home),
                    contentDescription = "More",
                )
            }
        }
        // Long descriptions are cut to two lines with an ellipsis.
        ICLText(
            text = description,
            modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style =
                TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    lineHeightStyle =
                        LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None,
                        ),
                ),
        )
        Column(modifier = Modifier.padding(bottom = ICLTokens.dimensions.spacingMd)) {
            LazyRow(
                modifier =
                    Modifier.padding(top = ICLTokens.dimensions.spacingXs)
                        .fillMaxWidth()
                        .tag("bundleImages"),
                contentPadding = PaddingValues(horizontal = 16.dp),
            ) {
                // Each string becomes one thumbnail, and "placeholder" or empty strings are passed
                // to the image loader unchanged.
                itemsIndexed(items = productImages) { index, item ->
                    ProductThumbnail(
                        item
                    )
                }
            }
        }
    }
}

@Composable
internal fun ProductThumbnail(url: String) {
    // The white rounded background covers the full 64 dp. The padding then insets the image by
    // spacingXxs, and the clip rounds the image's own corners.
    Box(
        modifier =
            Modifier.size(64.dp)
                .background(color = Color.White, shape = RoundedCornerShape(6.dp))
                .padding(ICLTokens.dimensions.spacingXxs)
                .clip(RoundedCornerShape(6.dp))
    ) {
        AsyncImage(
            model = url,
            contentDescription = "Product",
        )
    }
}

@Composable
private fun PlusConnector(color: Color) {
    // wrapContentSize(unbounded = true) lets the 24 dp circle be measured at its own size even
    // when the parent's constraints are smaller.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            Modifier.wrapContentSize(unbounded = true)
                .size(24.dp)
                .clip(CircleShape)
                .background(color),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_plus_plp),
            contentDescription = "CircularPlus",
            modifier = Modifier.wrapContent(),
        )
    }
}

@Composable
private fun BundleWithDiscountCardMultiple(data: BundleSectionData, onExpand: (Int) -> Unit = {}) {
    val configuration = LocalConfiguration.current
    // Card width is the screen width minus 48 dp, capped at 316 dp. A 360 dp screen gives 312 dp,
    // and a 411 dp screen gives 363 dp, capped to 316.
    val width = (configuration.screenWidthDp.dp - 48.dp).coerceAtMost(316.dp)
    Column {
        ICLText(
            text = data.title,
            modifier =
                Modifier.padding(vertical = ICLTokens.dimensions.spacingMd)
                    .padding(
                        start = ICLTokens.dimensions.spacingMd,
                        end = ICLTokens.dimensions.spacingXs,
                    ),
            style =
                TextStyle(
                    color = colorResource(R.color.ColorTextPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp,
                ),
        )
        // The row scrolls horizontally. A leading spacingMd spacer comes first, and each card is
        // followed by a spacingSm spacer, including the last one.
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(bottom = ICLTokens.dimensions.spacingMd)
                    .horizontalScroll(rememberScrollState())
        ) {
            Spacer(Modifier.Companion.size(ICLTokens.dimensions.spacingMd))
            data.cards.forEachIndexed { index, bundle ->
                Box(
                    modifier =
                        Modifier.width(width)
                            .background(
                                color = if (bundle.background == Color.Unspecified)
                                    if (Config.isDarkMode().value) Color(0xFF181B1F)
                                    else Color(0xFFFAFAF8)
                                else bundle.background,
                                shape = RoundedCornerShape(8.dp),
                            )
                ) {
                    // Here the card's subTitle (the collection title) fills the title slot and the
                    // subtitle is empty, so CardTitle shows a single heading with the discount
                    // after it. The captured index is what reaches onExpand.
                    BundleWithDiscountCardSingle(
                        title = bundle.subTitle,
                        subTitle = "",
                        discount = bundle.discount,
                        description = bundle.description,
                        productImages = bundle.productImages,
                        onClick = { onExpand(index) },
                    )
                }
                Spacer(Modifier.Companion.size(ICLTokens.dimensions.spacingSm))
            }
        }
    }
}

/**
 * Builds the heading block. A blank title hides both the title and the discount, and a blank
 * subtitle hides the subtitle and its spacer.
 */
@Composable
private fun CardTitle(
    modifier: Modifier = Modifier,
    title: String = "",
    discount: String = "",
    subtitle: String = "",
) {
    Column(modifier = modifier) {
        if (title.isNotBlank()) {
            val titleText =
                AnnotatedString.Builder()
                    .apply {
                        append(title)
                        // The discount is only appended when the title is also present. For
                        // example, "Foundation bundle" plus "20% off" becomes "Foundation bundle
                        // 20% off", with the discount part drawn in the discount color.
                        if (discount.isNotBlank()) {
                            append(" ")
                            pushStyle(
                                style =
                                    SpanStyle(
                                        color = ICLTokens.colors.colorTextErrorDiscount,
                                    )
                            )
                            append(discount)
                        }
                    }
                    .toAnnotatedString()
            ICLText(
                text = titleText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style =
                    TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp,
                        lineHeightStyle =
                            LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None,
                            ),
                    ),
            )
        }
        if (subtitle.isNotBlank()) {
            // The spacer is added only with the subtitle, so a title-only heading has no trailing
            // gap.
            Spacer(Modifier.Companion.size(ICLTokens.dimensions.spacingXxs))
            val lineHeightStyle =
                LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None,
                )
            ICLText(
                text = subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =
                    TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 20.sp,
                        lineHeightStyle = lineHeightStyle,
                    ),
            )
        }
    }
}

/**
 * The preview calls the private overload directly with Unspecified colors, which exercises the
 * theme fallbacks. The empty image URLs give empty thumbnails.
 */
@Suppress("LongMethod")
@Preview(group = "Bundle", backgroundColor = 0xFF212631)
@Composable
fun BundleWithDiscountSectionSinglePreview() {
    BundleWithDiscountSectionPLP(
        data =
            BundleSectionData(
                title = "Bundle & Save",
                background = Color.Unspecified,
                cards =
                    listOf(
                        BundleCard(
                            productImages = listOf("", "", ""),
                            subTitle = "Foundation bundle",
                            description =
                                "Comprehensive high-performance multivitamin and mineral supplement designed.",
                            discount = "20% off",
                            background = Color.Unspecified,
                        )
                    ),
            )
    )
}

@Suppress("LongMethod")
@Preview(
    group = "Bundle",
    backgroundColor = 0xFF212631,
    device = Devices.DEFAULT,
    showBackground = true,
)
@Composable
fun BundleWithDiscountSectionMultiplePreview() {
    // Two cards make this preview use the scrolling multiple-card layout. The second description
    // shows the two-line ellipsis cut-off.
    BundleWithDiscountSectionPLP(
        data =
            BundleSectionData(
                title = "Bundle & Save",
                background = Color.Unspecified,
                cards =
                    listOf(
                        BundleCard(
                            productImages = listOf("", "", "", "", ""),
                            subTitle = "Foundation bundle",
                            description =
                                "Comprehensive high-performance multivitamin and mineral supplement designed.",
                            discount = "20% off",
                            background = Color.Unspecified,
                        ),
                        BundleCard(
                            productImages = listOf("", "", "", ""),
                            subTitle = "Foundation bundle",
                            description =
                                "Comprehensive high-performance multivitamin and mineral supplement designed. Comprehensive high-performance multivitamin and mineral supplement designed.",
                            discount = "20% off",
                            background = Color.Unspecified,
                        ),
                    ),
            )
    )
}
