/*
 * Renders product cards in Jetpack Compose: one vertical card and three horizontal variants, all
 * built from a shared image box and a shared info column. Each card's root click calls the
 * caller's callback if one is given, and otherwise opens the product's page deeplink through
 * LocalUriHandler. ProductInfo stacks the shipping mark, brand, name, rating, activity and promo
 * text, a price slot and up to three kinds of buttons, and shows each part only when its data
 * field is set. DefaultPriceLayout fills the price slot unless a caller supplies its own, and
 * ProductCardV5Style objects supply widths, image heights, padding and spacing.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.android.compose.ui.button.DefaultColors
import com.melvovan.android.compose.ui.button.ICLFlagV2
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.LoadingIcon
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.AppPaletteDesign26
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.MelvoVanIcons
import com.melvovan.android.compose.ui.theme.bold
import com.melvovan.android.compose.ui.theme.lineThrough
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.toColor

/**
 * Sample cards covering tag colours, cart-only pricing and each button kind. Colour fields are
 * strings passed to toColor at render time, written both with and without a leading #. Only the
 * first entry shows the shipping mark, because ProductInfo skips blank and null shippingTag alike.
 * The second entry shows its seePriceInCart label instead of prices. The view_similar entry passes
 * that actionType string to onActionClick.
 */
val previewProductData = listOf(
    ProductCardV5Data(
        productTag = "Special",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        secondaryPrice = "29.99",
        primaryPrice = "50.11",
        primaryPriceColor = "FFF55659",
        addToCartButton = "Add",
        shippingTag = "Local",
    ),
    ProductCardV5Data(
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        secondaryPrice = "29.99",
        primaryPrice = "50.11",
        seePriceInCart = "See price in cart",
        addToCartButton = "Add",
        shippingTag = "",
    ),
    // 2 3种背景色
    ProductCardV5Data(
        productTag = "Try it!",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        primaryPrice = "29.99",
        addToCartButton = "Add",
        productTagBackgroundColor = "FF458500",
        shippingTag = null,
    ),
    ProductCardV5Data(
        productTag = "save 15% in cart",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        secondaryPrice = "29.99",
        primaryPrice = "50.11",
        addToCartButton = "Add",
        productTagColor = "#333",
        productTagBackgroundColor = "FFFFF3E2",
    ),
    ProductCardV5Data(
        productTag = "15% off",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        secondaryPrice = "29.99",
        primaryPrice = "50.11",
        primaryPriceColor = "FF458500",
        addToCartButton = "Add",
        productTagColor = "#333",
        productTagBackgroundColor = "FFFFF3E2",
    ),
    ProductCardV5Data(
        productTag = "New",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        primaryPrice = "29.99",
        addToCartButton = "Add",
        productTagColor = "#333",
        productTagBackgroundColor = "#C8E6C9",
    ),
    // 3 自定义 item
    ProductCardV5Data(
        productTag = "New",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        primaryPrice = "29.99",
        actionButton = "View similar",
        actionType = "view_similar",
        productTagColor = "#333",
        productTagBackgroundColor = "#C8E6C9",
    ),
    // 4 自定义按钮
    ProductCardV5Data(
        productTag = "New",
        brandName = "Genceutic Naturals",
        productDisplayName = "Clean Vegan Plant Head®, GLP-1 Support, Smoothie Mix, Unflavored, 12.5 oz (354.5 g)",
        ratingScore = "4.7",
        numberOfTotalReviews = "21,000",
        primaryPrice = "29.99",
        weWillNotifyYou = "We'll notify you!",
        productTagColor = "#333",
        productTagBackgroundColor = "#C8E6C9",
    ),
)

/**
 * Vertical card whose width comes from the resolved style. A null style is picked by window width
 * in verticalProductStyle. The enabled flag gates the root click and wraps the ProductInfo
 * callbacks, so a disabled card still draws its buttons but drops their taps. isAddingToCart swaps
 * the add-to-cart button for a loading box.
 */
@Composable
fun ProductCardV5(
    modifier: Modifier = Modifier,
    product: ProductCardV5Data,
    onActionClick: (actionId: String) -> Unit = {},
    onAddClick: (ProductCardV5Data) -> Unit = {},
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    compact: Boolean = false,
    style: ProductCardV5Style? = null,
    highlighted: Boolean = false,
    onTagClick: ((ProductCardV5Data) -> Unit)? = null,
    isAddingToCart: Boolean = false,
    showRatings: Boolean = true,
) {
    val uriHandler = LocalUriHandler.current
    // For example, a 360dp-wide window resolves to ProductCardV5Defaults.Small and a 412dp window
    // resolves to Default; an explicit style skips this check.
    val resolvedStyle = style ?: verticalProductStyle()
    Column(
        modifier = modifier
            .width(resolvedStyle.width)
            .id("product_card")
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = enabled) {
                // Without a click handler the card opens the product page deeplink, if any
                if (onClick == null) {
                    // With no deeplink the click does nothing, but the card still shows a ripple.
                    // A false enabled flag turns off this click.
                    product.productPageDeeplink?.let {
                        uriHandler.openUri(it)
                    }
                } else {
                    onClick()
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image box is as wide as the style width; when the style leaves imageHeight
        // unspecified the box is also that tall, so it is square.
        ProductImageWithTag(
            data = product,
            style = resolvedStyle,
            onFlagClick = onTagClick,
        )
        // This 12dp gap between image and info is fixed and does not come from the style.
        Spacer(modifier = Modifier.height(12.dp))
        // These wrappers check enabled before forwarding, so with enabled false the action and
        // add-to-cart buttons still render and ripple but call nothing.
        ProductInfo(
            data = product,
            onClick = { if (enabled) onActionClick(it) },
            onAddToCart = { if (enabled) onAddClick(it) },
            showRatings = showRatings,
            isLoading = isAddingToCart,
        )
    }
}

/**
 * Loads a product image with Coil, with a crossfade and CoilBgColorRemoveTransformation applied.
 * The placeholder and error painters use the same skeleton colour, so a loading image and a failed
 * one look alike. The optional onSuccess and onError hooks let a caller react to the load result.
 */
@Composable
fun ProductImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onSuccess: ((coil.compose.AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((coil.compose.AsyncImagePainter.State.Error) -> Unit)? = null,
) {
    // The skeleton colour comes from the light palette in both themes.
    val skeletonColor = ICLTokens.lightColors.colorSkeleton
    val context = LocalContext.current
    val transparentImageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .transformations(CoilBgColorRemoveTransformation())
        .build()
    AsyncImage(
        model = transparentImageRequest,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = ColorPainter(skeletonColor),
        error = ColorPainter(skeletonColor),
        onSuccess = onSuccess,
        onError = onError,
    )
}

/**
 * Horizontal card: the image box, a 12dp gap, then ProductInfo with its default options. Unlike
 * ProductCardV5 the root click has no enabled gate, and a null style falls back to
 * ProductCardV5Defaults.Default without checking the window width.
 */
@Composable
fun ProductCardHorizontalV5WithStyleAdjust(
    modifier: Modifier = Modifier,
    product: ProductCardV5Data,
    onClick: (String) -> Unit = {},
    addToCartClick: (ProductCardV5Data) -> Unit = {},
    onCardClick: (() -> Unit)? = null,
    tagSwitchEnable: Boolean = true,
    isNewStyleTag: Boolean = false,
    reservedFlag: Boolean = false,           // not read by this layout
    style: ProductCardV5Style? = null,
    showAddToCart: Boolean = false,
) {
    val uriHandler = LocalUriHandler.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .id("product_card")
            .clickable {
                // Without a card callback, open the product page deeplink
                if (onCardClick == null) {
                    val productPageDeeplink = product.productPageDeeplink
                    if (productPageDeeplink != null) {
                        uriHandler.openUri(productPageDeeplink)
                    }
                } else {
                    onCardClick.invoke()
                }
            },
    ) {
        // No flag callback is passed here, so a flash-deal info icon on the flag can appear, but
        // tapping it calls nothing.
        ProductImageWithTag(product, style ?: ProductCardV5Defaults.Default)

        Spacer(Modifier.width(12.dp))

        // The rating row is shown, the loading state is off and DefaultPriceLayout fills the price
        // slot, all from ProductInfo's defaults.
        ProductInfo(
            data = product,
            onClick = onClick,
            onAddToCart = addToCartClick,
        )
    }
}

/**
 * Horizontal V5 card: the image on the start side, the product info beside it. titleContent is
 * shown above the info and bottomContent replaces the default price layout.
 */
@Composable
fun ProductCardHorizontalV5(
    modifier: Modifier = Modifier,
    product: ProductCardV5Data,
    onClick: (String) -> Unit = {},
    addToCartClick: (ProductCardV5Data) -> Unit = {},
    onCardClick: (() -> Unit)? = null,
    onTagClick: ((ProductCardV5Data) -> Unit)? = null,
    isAddingToCart: Boolean = false,
    style: ProductCardV5Style = ProductCardV5Defaults.Mini,
    titleContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable (ProductCardV5Data) -> Unit)? = null,
) {
    val uriHandler = LocalUriHandler.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .id("product_card")
            .clickable {
                // Without a card callback, open the product page deeplink
                if (onCardClick == null) {
                    product.productPageDeeplink?.let { uriHandler.openUri(it) }
                } else {
                    onCardClick.invoke()
                }
            },
    ) {
        ProductImageWithTag(product, style, onTagClick)

        Spacer(Modifier.width(12.dp))

        // This Column has at most two children, so style.verticalSpacing is only the gap between
        // titleContent and the info column; with no titleContent it adds nothing.
        Column(verticalArrangement = Arrangement.spacedBy(style.verticalSpacing)) {
            titleContent?.invoke()
            // When style.descriptionColor is Color.Unspecified, ProductInfo falls back to
            // textPrimaryColor for the product name.
            ProductInfo(
                textColor = style.descriptionColor,
                data = product,
                onClick = onClick,
                onAddToCart = addToCartClick,
                isLoading = isAddingToCart,
                priceContent = bottomContent ?: { DefaultPriceLayout(it) },
            )
        }
    }
}

/**
 * Horizontal card: a 96dp image box, a 12dp gap, then product info whose price slot is always
 * MelvoVanChoicePriceLayout.
 */
@Composable
fun ProductCardHorizontalV5MelvoVanChoice(
    modifier: Modifier = Modifier,
    product: ProductCardV5Data,
    onLinkClick: (String) -> Unit = {},
    onProductClick: (ProductCardV5Data) -> Unit = {},
    onClick: (() -> Unit)? = null,
    showRating: Boolean = true,
    showBadge: Boolean = false
) {
    val uriHandler = LocalUriHandler.current
    // true once the image has loaded, false after a load error
    var showPlaceholder by remember { mutableStateOf(true) }

    Row(
        modifier = modifier.fillMaxWidth().id("product_card").clickable {
            if (onClick == null) {
                product.productPageDeeplink?.let {
                    uriHandler.openUri(it)
                }
            } else {
                onClick()
            }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val isDarkMode = Config.isDarkMode().value

        // The box background is drawn only in dark mode; in light mode the image sits on no
        // background.
        Box(
            modifier = Modifier
                .size(96.dp)
                .then(
                    if (isDarkMode) {
                        Modifier
                            .background(
                                color = if (showPlaceholder) {
                                    Color.White
                                } else {
                                    ICLTokens.lightColors.colorSkeleton
                                },
                                shape = RoundedCornerShape(8.dp)
                            )
                    } else {
                        Modifier
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // fillMaxSize followed by padding(4.dp) draws the image at 96 - 2 × 4 = 88dp inside
            // the 96dp box, with its own 8dp rounded clip.
            ProductImage(
                imageUrl = product.productImageUrl ?: "",
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .tag("image"),
                onSuccess = {
                    showPlaceholder = true
                },
                onError = {
                    showPlaceholder = false
                }
            )
        }
        Spacer(
            modifier = Modifier.width(12.dp)
        )

        // The price slot always shows MelvoVanChoicePriceLayout for the outer product, which is
        // the same object ProductInfo passes to the slot.
        ProductInfo(
            data = product,
            onClick = onLinkClick,
            onAddToCart = onProductClick,
            showRatings = showRating,
            priceContent = {
                MelvoVanChoicePriceLayout(product)
            },
        )
    }
}

// Narrow windows (below 390dp) use the small card style
@Composable
private fun verticalProductStyle(): ProductCardV5Style {
    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    // containerSize is in pixels, so it is converted to dp with the current density. For example,
    // 1080px at density 3 gives 360dp, which is below 390dp and selects Small.
    val windowWidth = density.run { windowInfo.containerSize.width.toDp() }
    return if (windowWidth < 390.dp) ProductCardV5Defaults.Small else ProductCardV5Defaults.Default
}

@Composable
private fun ProductImageWithTag(
    data: ProductCardV5Data,
    style: ProductCardV5Style = ProductCardV5Defaults.Default,
    onFlagClick: ((ProductCardV5Data) -> Unit)? = null,
) {
    // Dp.Unspecified marks "no height given". The box then uses the style width, so a style with
    // width 160dp and no imageHeight gets a 160 × 160dp box.
    val imageHeight = if (style.imageHeight == Dp.Unspecified) style.width else style.imageHeight

    // The rounded background is painted on this box, but the box does not clip its content.
    Box(
        modifier = Modifier
            .width(style.width)
            .height(imageHeight)
            .background(style.imageBgColor, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // fillMaxSize plus style.imagePadding insets the image from the box edges by that padding
        // on every side.
        ProductImage(
            imageUrl = data.productImageUrl ?: "",
            contentDescription = "product-image",
            modifier = Modifier
                .fillMaxSize()
                .padding(style.imagePadding)
                .tag("image")
        )

        // Drawn after the image, so the flag sits on top of it at the top-start corner;
        // style.singleLineFlag decides whether the flag text stays on one line.
        ProductFlag(data, style.singleLineFlag, onFlagClick)
    }
}

/**
 * Draws the product's promo flag, or nothing when productTag is null; an empty tag string still
 * draws a flag. Text and background colours come from the product's colour strings, falling back
 * to the special-flag defaults read with their enabled argument set to true.
 */
@Composable
fun ProductFlag(
    product: ProductCardV5Data,
    truncate: Boolean = false,
    onShowFlag: ((ProductCardV5Data) -> Unit)? = null,
) {
    val tag = product.productTag
    if (tag != null) {
        val textColor = product.productTagColor?.toColor()
            ?: DefaultColors.specialsFlagColors.textColor(true).value
        val containerColor = product.productTagBackgroundColor?.toColor()
            ?: DefaultColors.specialsFlagColors.containerColor(true).value
        // In single-line mode the flag keeps a 14dp gap at its end; in multi-line mode there is no
        // end padding.
        val padding = if (truncate) 14.dp else 0.dp
        // The comparison with true also maps a null isShowFlashDealToolTip to false.
        val showFlashDealTooltip = product.isShowFlashDealToolTip == true
        ICLFlagV2(
            modifier = Modifier
                .padding(end = padding),
            text = tag,
            background = containerColor,
            textColor = textColor,
            singleLine = truncate,
            showInfo = showFlashDealTooltip,
            onInfoClick = if (showFlashDealTooltip) ({
                onShowFlag?.invoke(product)
            }) else {
                null
            }
        )
    }
}

/**
 * Green shipping mark with an icon and bold 12sp text, which defaults to the express string
 * resource.
 */
@Composable
fun LocalMark(
    text: String = stringResource(id = R.string.ids_lbl_express),
) {
    // The bottom padding is applied before the height and background, so the mark takes 24dp of
    // height in total: 4dp of empty space below a 20dp green pill.
    Row(
        modifier = Modifier
            .padding(bottom = 4.dp)
            .height(20.dp)
            .background(
                ICLTokenColors.Primitives.Green.green100,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icon_expedited_shipping_compose),
            contentDescription = "ShippingIcon",
            tint = ICLTokenColors.Primitives.Green.green700
        )
        ICLText(
            text = text,
            modifier = Modifier
                .padding(start = 2.dp)
                .id("local_mark"),
            style = TextStyle(
                color = ICLTokenColors.Primitives.Green.green700,

                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        )
    }
}

/**
 * Secondary text colour, chosen by ICLTokens.isDarkMode on each call.
 */
@Composable
private fun textSecondaryColor(): Color =
    if (ICLTokens.isDarkMode) AppPaletteDesign26.neutral300 else AppPaletteDesign26.neutral600

/**
 * Shows the "see price in cart" label when the product has one, otherwise the primary price
 * followed by the struck-through secondary price.
 */
@Composable
fun DefaultPriceLayout(product: ProductCardV5Data) {
    // The let block ends in an ICLText call, so it yields Unit rather than null. The Box with both
    // prices therefore runs only when seePriceInCart is null.
    product.seePriceInCart?.let { seePriceInCart ->
        ICLText(
            text = seePriceInCart,
            modifier = Modifier
                .id("iCLSeePriceInCart")
                .heightIn(min = 24.dp),
            style = ICLTokens.typography.cta.small,
            color = textPrimaryColor(),
        )
    } ?: Box(
        modifier = Modifier.heightIn(min = 24.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Both prices are placed by PriceMeasurePolicy.
        Layout(
            content = {
                // The server colour for the current theme; no fallback to the other theme's colour.
                val color = if (ICLTokens.isDarkMode) {
                    // For example, in dark mode with only primaryPriceColor set, this gives null,
                    // and the price uses textPrimaryColor rather than the light-theme colour.
                    product.primaryPriceDarkColor?.toColor()
                } else {
                    product.primaryPriceColor?.toColor()
                }
                ICLText(
                    modifier = Modifier.id("iCLPrimaryPrice"),
                    text = product.primaryPrice ?: "",
                    style = ICLTokens.typography.price.current,
                    color = color ?: textPrimaryColor(),
                )
                product.secondaryPrice?.let { secondaryPrice ->
                    ICLText(
                        text = secondaryPrice,
                        modifier = Modifier.id("iCLSecondaryPrice"),
                        style = ICLTokens.typography.body.small.lineThrough(),
                        color = textSecondaryColor(),
                    )
                }
            },
            measurePolicy = PriceMeasurePolicy(),
        )
    }
}

/**
 * Builds the info column in a fixed top-to-bottom order: shipping mark, brand, name, rating,
 * recent activity, promo messages, an 8dp gap, the price slot, the applied-code message, the
 * sponsored label, then the buttons. Each optional part, with its own spacer, is skipped when its
 * data is missing, blank or switched off. onClick receives only actionType strings, and
 * onAddToCart receives the whole product.
 */
@Composable private fun ProductInfo(modifier: Modifier = Modifier,textColor: Color = Color.Unspecified,data: ProductCardV5Data,onClick: (String) -> Unit = {},onAddToCart: (ProductCardV5Data) -> Unit = {},showRatings: Boolean = true,isLoading: Boolean = false,showSponsored: Boolean = false,priceContent: @Composable (ProductCardV5Data) -> Unit = { DefaultPriceLayout(it) }) = Column(modifier = modifier,verticalArrangement = Arrangement.Top,horizontalAlignment = Alignment.Start) {
    // isNullOrBlank hides the mark for both null and "", so the preview values "Local", "" and
    // null produce one mark between them.
    if (!data.shippingTag.isNullOrBlank()) {
        LocalMark()
    }
    // The brand and the 4dp spacer after it appear together or not at all; the brand is cut to one
    // line with an ellipsis.
    data.brandName?.let { brand ->
        ICLText(text = brand, style = ICLTokens.typography.body.tiny.bold(),maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.heightIn(min = 16.dp).id("brand_name"), color = textPrimaryColor())
        Spacer(modifier = Modifier.height(4.dp))
    }
    // A null name renders as empty text. The name wraps to at most two lines, and an unspecified
    // textColor falls back to textPrimaryColor.
    ICLText(
        text = data.productDisplayName ?: "",
        style = ICLTokens.typography.body.default,
        maxLines = 2, overflow = TextOverflow.Ellipsis,
        modifier = Modifier.id("product_name"),
        color = if (textColor == Color.Unspecified) textPrimaryColor() else textColor
    )

    val reviews = data.numberOfTotalReviews
    // The rating row needs a non-blank review count and showRatings set to true. A null
    // ratingScore still leaves the row with empty score text and the star icon.
    if (!reviews.isNullOrBlank() && showRatings) {
        Spacer(Modifier.height(4.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
            ICLText(text = data.ratingScore ?: "", style = ICLTokens.typography.body.tiny.bold(), color = textPrimaryColor(), modifier = Modifier.id("rating_score"))
            Image(painter = painterResource(ICLTokens.stars.full), contentDescription = "", modifier = Modifier.size(16.dp))
            // The count is wrapped in parentheses, so "21,000" renders as "(21,000)".
            ICLText(text = "($reviews)", style = ICLTokens.typography.body.tiny, color = textSecondaryColor(), modifier = Modifier.id("rating_count"))
        }
    }

    // Recent activity is limited to two lines and, like the brand, brings its own 4dp spacer only
    // when present.
    data.recentActivityMessage?.let { recentActivityMessage ->
        Spacer(Modifier.height(4.dp))
        ICLText(text = recentActivityMessage, style = ICLTokens.typography.bodyTiny, color = ICLTokens.colors.colorTextSecondary, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.id("recentActivityMessage"))
    }

    // The flag function is invoked here, so the flag is read on each
    // composition. An empty list is skipped as well, so no 8dp gap is left behind.
    data.promoMessages?.takeIf { ProductCardConfig.isPublicPCodeEnabled() && it.isNotEmpty() }?.let { promoMessages ->
        Spacer(Modifier.height(8.dp))
        // Each message gets an index-based id, such as PCODE_LABEL-0 and PCODE_LABEL-1, so every
        // label can be found separately.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            promoMessages.forEachIndexed { index, promo ->
                ICLText(
                    text = promo,
                    style = ICLTokens.typography.bodyTiny,
                    color = ICLTokens.colors.colorTextEmphasisTrial,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.id("PCODE_LABEL-$index")
                )
            }
        }
    }

    /*Price Section*/
    Spacer(Modifier.height(8.dp))

    // Callers may replace this slot with their own price composable; it always receives the same
    // data object and comes after the fixed 8dp gap.
    priceContent(data)

     (data.codeAppliedMessage?.takeIf { ProductCardConfig.isPromoCodeAppliedMessage() && it.isNotBlank() })?.let {
      // Shown only when ProductCardConfig.isPromoCodeAppliedMessage() returns true and the message
      // is not blank. Like the promo flag, the check runs on every composition.
      Row(modifier = Modifier.padding(top = 4.dp),
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.spacedBy(4.dp)) {
          Icon(painter = MelvoVanIcons.done, contentDescription = null, modifier = Modifier.size(ICLTokens.dimensions.dimIconSm), tint = ICLTokens.colors.colorTextEmphasisTrial)
          ICLText(text = it, style = ICLTokens.typography.bodyTiny, color = ICLTokens.colors.colorTextSecondary, modifier = Modifier.id("promo_code_applied_msg"))
      }
    }

    // The sponsored label defaults to off and is drawn with 8dp of top padding when on.
    if (showSponsored) {
        ICLText(text = stringResource(R.string.ids_lbl_sponsored), style = TextStyle(color = ICLTokens.colors.colorTextSecondary, fontSize = 12.sp), modifier = Modifier.padding(top = 8.dp).id("sponsor_label"))
    }

    /*Action Buttons*/
    if (data.actionButton != null || data.weWillNotifyYou != null || data.addToCartButton != null) {
        // One 4dp spacer serves the whole button area, however many of the three buttons are
        // present.
        Spacer(Modifier.height(4.dp))
    }
    if (data.actionButton != null) {
        // The outlined action passes actionType, not the product data, to onClick.
        OutlinedButton(onClick = { onClick(data.actionType ?: "") },
            contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacing.xs),
            shape = RoundedCornerShape(ICLTokens.dimensions.radius.sm),
            elevation = null,
            border = BorderStroke(1.dp, ICLTokens.colors.button.textSecondary),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = ICLTokens.colors.buttonColorTextSecondary),
            modifier = Modifier.height(ICLTokens.dimensions.touchTargetMin).padding(vertical = ICLTokens.dimensions.spacing.xs)) {
            ICLText(text = data.actionButton, style = ICLTokens.typography.cta.small,
                modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacing.xxs).id("cta_button"))
        }
    }
    // The notify text is not clickable; the Box only holds it at the minimum touch-target height
    // so it lines up with the buttons.
    if (data.weWillNotifyYou != null) {
        Box(contentAlignment = Alignment.CenterStart, modifier = Modifier.heightIn(min = ICLTokens.dimensions.touchTargetMin)) {
            ICLText(text = data.weWillNotifyYou, style = ICLTokens.typography.cta.small,
                modifier = Modifier.id("notify_text"), color = ICLTokens.colors.common.textPrimary)
        }
    }

    if (data.addToCartButton != null) {
        // While loading, a fixed 64dp-wide box with a spinner replaces the button. As with the
        // button, the 8dp vertical padding comes before the background, so about 32dp is painted
        // inside a 48dp-high area.
        if (isLoading) {
            Box(modifier = Modifier.width(64.dp).heightIn(min = 48.dp).padding(vertical = 8.dp)
                .background(FilledButtonColors.atc.containerColor, roundedCorners6),
                contentAlignment = Alignment.Center) { LoadingIcon(ICLTokenColors.Light.common.textWhite) }
        } else {
            // Button height 48dp minus 8dp padding above and below leaves a 32dp visible button,
            // matching the loading box; the tap passes the whole product to onAddToCart.
            Button(onClick = { onAddToCart(data) },
                contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacing.xs),
                shape = RoundedCornerShape(ICLTokens.dimensions.radius.sm),
                elevation = null,
                colors = ButtonDefaults.buttonColors(containerColor = ICLTokens.colors.button.bgAtc, contentColor = ICLTokens.colors.button.text),
                modifier = Modifier.height(48.dp).padding(vertical = 8.dp)) {
                Icon(painter = painterResource(id = R.drawable.add_to_cart), "Localized description",
                    modifier = Modifier.size(ICLTokens.dimensions.icon.md))
                ICLText(text = data.addToCartButton, style = ICLTokens.typography.cta.small,
                    modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacing.xxs).id("atc_button"))
            }
        }
    }
}

/**
 * Primary text colour, chosen by ICLTokens.isDarkMode on each call, just as textSecondaryColor is.
 */
@Composable
private fun textPrimaryColor(): Color =
    if (ICLTokens.isDarkMode) AppPaletteDesign26.neutral50 else AppPaletteDesign26.neutral900
