/*
 * Compose building blocks for a trends screen: a top title bar with a back action, a dialog popup,
 * an outlined dropdown-style selector, ranked product cards, a row of selectable chips, and
 * loading skeletons for each. Product cards flow in one direction: TrendsProductCard hands a
 * Product to the private ProductHorizontalCard overload, which flattens it into plain values and
 * passes them to the public overload that lays out image, flag, title, rating, sold message, price
 * and cart button. The skeletons reuse the same layouts or sizes with ICLState.LOADING or fixed
 * boxes, so placeholders occupy roughly the space of the real content. TrendsChips relies on
 * animateScrollAndCentralizeItem, which reads the LazyListState layout info to center the selected
 * chip. The selector and chip skeleton both read the shared Config.isDarkMode value during
 * composition to pick background colours.
 */
package com.melvovan.mobile.product.trends.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLFlag
import com.melvovan.android.compose.ui.button.ICLRatingBar
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLIconButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ICLImage
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.product.LabelForASProduct
import com.melvovan.android.compose.ui.product.Price
import com.melvovan.android.compose.ui.product.ProductSoldMessage
import com.melvovan.android.compose.ui.product.ProductTitle
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.RoundedCorners6
import com.melvovan.android.compose.ui.theme.RoundedCorners8
import com.melvovan.android.compose.ui.theme.black
import com.melvovan.android.compose.ui.theme.cornerRadius8
import com.melvovan.android.compose.ui.theme.gray1600
import com.melvovan.android.compose.ui.theme.gray500
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.android.compose.ui.theme.white
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.isOutOfStock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fixed 48dp bar with a tappable back arrow at the start, a single-line bold centered title in the
 * middle, and an empty 24dp box at the end, all wrapped in ICLTheme so iclColors resolve.
 */
@Composable
fun TitleBar(modifier: Modifier = Modifier, title: String? = null, onBackClick: (() -> Unit)? = null) {
    ICLTheme {
        // A null or blank title becomes an empty string, and any other title loses leading and
        // trailing spaces, e.g. "  Trending now " renders as "Trending now".
        val trimmedTitle = if (!title.isNullOrBlank()) title.trim() else ""
        // Background is applied before the 8dp padding, so the colour fills the whole 48dp bar,
        // while the clip after the padding only rounds the inner content area.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(iclColors.primaryTopBarBackground)
                .padding(8.dp)
                .clip(RoundedCorners6),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer and arrow share one clickable row, so the 8dp gap before the icon is also
            // tappable; with a null onBackClick the row still reacts to taps but does nothing.
            Row(
                modifier = Modifier.clickable {
                    onBackClick?.invoke()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.size(8.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_top_bar_arrow),
                    contentDescription = "header_back",
                    modifier = Modifier
                        .size(24.dp)
                        .id("iCLTopBarArrow"),
                    tint = Color.White
                )
            }
            // weight(1f) gives the title all width left over after the arrow row and the end box,
            // which is what lets a long title ellipsize on one line instead of pushing the other
            // parts out.
            Box(
                modifier = Modifier
                    .weight(1f)
            ) {
                ICLText(
                    text = trimmedTitle,
                    modifier = Modifier
                        .id("iCLTopBarContent")
                        .padding(horizontal = 8.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyle.current.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                )
            }
            // This empty box takes the same 24dp as the arrow icon on the opposite side, so the
            // centered title sits near the middle of the bar rather than shifted to the end.
            Box(modifier = Modifier
                .size(24.dp))
        }
    }
}

/**
 * Shows a long title that must ellipsize and a short one with a no-op back handler, stacked with a
 * 12dp gap.
 */
@Preview(showBackground = true)
@Composable
fun TitleBarPreview() {
    // Stacks the two title bars vertically for comparison.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // Long title case: repeated text overflows the weighted box and is cut off with an
        // ellipsis.
        TitleBar(
            modifier = Modifier,
            title = "Trending now Trending now Trending now Trending now",
            onBackClick = null
        )
        // Short title case with a handler attached, offset 12dp below the first bar.
        TitleBar(
            modifier = Modifier.padding(top = 12.dp),
            title = "Trending now",
            onBackClick = {}
        )
    }
}

/**
 * Modal dialog holding a card: a back-arrow icon used as a close button, a bold title beside it,
 * and the caller's content below, laid out with ConstraintLayout.
 */
@Composable
fun Popup(title: String, content: @Composable BoxScope.() -> Unit, onDismiss: (() -> Unit)? = null) {
    // Back press or an outside tap calls onDismiss; with a null onDismiss the dialog has no way to
    // close itself, because the caller must stop composing Popup to hide it.
    Dialog(onDismissRequest = { onDismiss?.invoke() }) {
        // Card shape and elevation are fixed here; only the container colour follows the theme.
        Card(
            modifier = Modifier
                .wrapContent(),
            colors = CardDefaults.cardColors(
                containerColor = iclColors.primaryContainer,
            ),
            shape = RoundedCornerShape(8.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            // fillMaxWidth makes the content box below span the card so its start and end links
            // can center it.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // One reference per child: the close icon, the title and the content box.
                val (closeRef, titleRef, contentRef) = createRefs()
                // Padding is applied before size and clickable, so the icon's measured bounds
                // include 16dp on each side but only the inner 24dp square responds to taps.
                Icon(
                    painter = painterResource(id = R.drawable.ic_top_bar_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(closeRef) {
                            // Pins the icon to the top-start corner of the card.
                            top.linkTo(parent.top)
                            // Start edge of the close icon follows the layout's start edge.
                            start.linkTo(parent.start)
                        }
                        .padding(16.dp)
                        .size(24.dp)
                        .clickable { onDismiss?.invoke() },
                    tint = iclColors.primaryText
                )
                // Linking the title's top and bottom to the icon's top and bottom centers it
                // vertically on the icon's padded 56dp bounds.
                Text(
                    text = title,
                    modifier = Modifier.constrainAs(titleRef) {
                        // Top of the title follows the top of the padded icon.
                        top.linkTo(closeRef.top)
                        // Bottom link pairs with the top link above to center the title on the
                        // icon.
                        bottom.linkTo(closeRef.bottom)
                        // The title starts right after the icon's 16dp end padding, with no
                        // padding of its own.
                        start.linkTo(closeRef.end)
                    },
                    fontWeight = FontWeight.Bold
                )
                // Content sits below the icon row; linking both start and end to the parent
                // centers a narrower content box horizontally.
                Box(
                    modifier = Modifier.constrainAs(contentRef) {
                        // Top of the content follows the bottom of the padded icon, not the title.
                        top.linkTo(closeRef.bottom)
                        // Start link half of the horizontal centering.
                        start.linkTo(parent.start)
                        // End link half of the horizontal centering.
                        end.linkTo(parent.end)
                    }
                ) {
                    // Runs the caller's content with this Box as BoxScope receiver.
                    content()
                }
            }
        }
    }
}

/**
 * Renders the popup with empty content and no dismiss handler inside a 50dp column.
 */
@Preview(showBackground = true)
@Composable
fun PopupPreview() {
    // Fixed 50dp host column for the dialog preview.
    Column(
        modifier = Modifier.size(50.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        // Empty content shows only the close icon and title.
        Popup(
            title = "Trending rules",
            content = {},
            onDismiss = null
        )
    }
}

/**
 * Dropdown-looking field, at most 200dp wide, with a 48dp rounded border around the current
 * content text and a chevron, plus a small title label laid over the top border; tapping it passes
 * value back through onClick.
 */
@Composable
fun <T> OutlinedSelector(modifier: Modifier = Modifier, title: String, content: String, value: T, onClick: ((T) -> Unit)? = null, ) {
    // Read during composition, so a change to the dark-mode state recomposes the selector and
    // swaps the title background.
    val isDarkMode = Config.isDarkMode.value

    // Outer box stacks the bordered field and the title label, both starting at its top-start
    // corner.
    Box(
        modifier = modifier
            .background(Color.Transparent)
            .widthIn(0.dp, 200.dp)
            .clickable {
                // Both checks must pass: a nullable T that is null, or no handler, makes the tap
                // do nothing.
                if (value != null && onClick != null) onClick.invoke(value)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The 6dp top padding pushes the border down while the title stays at the box top, so the
        // 16sp-high title line straddles the border, and its padded background hides the border
        // behind the text.
        Row(
            modifier = Modifier
                .padding(top = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Border box is fixed at 48dp high; the inner row's 11dp top and bottom padding leaves
            // 26dp for the 24dp chevron and 24sp text line.
            Box(modifier = Modifier
                .border(
                    BorderStroke(1.dp, iclColors.secondaryGray),
                    shape = RoundedCornerShape(
                        cornerRadius8
                    )
                )
                .height(48.dp)
            ) {

                // defaultMinSize keeps the field at least 100dp wide even for very short content
                // text.
                Row(
                    Modifier
                        .padding(start = 18.dp, end = 14.dp, top = 11.dp, bottom = 11.dp)
                        .defaultMinSize(minWidth = 100.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // weight(1f, fill = false) lets the text take only the width it needs but
                    // never more than what is left, so long content ellipsizes and the chevron
                    // stays visible.
                    ICLText(
                        text = content,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .padding(end = 12.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            color = iclColors.primaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 24.sp
                        )
                    )
                    // Chevron icon is decorative, so it has no content description.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_trends_chevron_down),
                        contentDescription = null,
                        tint = iclColors.primaryText,
                        modifier = Modifier
                            .size(24.dp),

                        )
                }
            }

        }
        // Title drawn over the top border
        ICLText(
            text = " $title ",
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 16.dp)
                .background(if (isDarkMode) gray1600 else white),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = iclColors.secondaryText,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        )
    }
}


/**
 * Empty preview: ICLTheme is applied with no content, so nothing is drawn.
 */
@Preview(showBackground = true)
@Composable
fun OutlinedTextPreview(){
    // Theme wrapper with no children.
    ICLTheme() {
    }
}

/**
 * Placeholder sized like OutlinedSelector: 54dp high equals the selector's 6dp top padding plus
 * its 48dp bordered box.
 */
@Composable
fun OutlinedTextSkeleton(){
    // Clipped to 8dp corners and filled with the skeleton colour.
    Box(
        modifier = Modifier
            .size(115.dp, 54.dp)
            .clip(RoundedCorners8)
            .background(skeleton)
            .height(54.dp)
    )

}

/**
 * Ranked product card: a horizontal product card with a rank badge over its top-start corner;
 * index is zero-based and the badge shows index + 1, so index 0 displays "1".
 */
@Composable
fun TrendsProductCard(index: Int, product: Product, showTrendingMetric: Boolean = false, onClick: ((Product) -> Unit)? = null, onAddToCart: ((Product) -> Unit)? = null) {
    // Box draws its children in order, so the badge declared after the card is drawn on top of it.
    Box (
        modifier = Modifier
            .clickable { onClick?.invoke(product) },
        contentAlignment = Alignment.TopStart
    )
    {
        // Modifier order matters: the outer 16dp padding is the margin, then the rounded
        // background, clip, and inner 16dp padding around the content.
        ProductHorizontalCard(
            product = product,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .background(iclColors.primaryContainer, RoundedCorners8)
                .clip(RoundedCorners8)
                .padding(16.dp),
            state = ICLState.DEFAULT,
            label = {},
            onAddToCart = { onAddToCart?.invoke(product) },
            ratingContent = { _, _, _ ->
                if(!product.trendingMetric.isNullOrEmpty() && showTrendingMetric){
                    // Passing a non-null ratingContent replaces the default rating bar, so these
                    // cards never show stars; this row appears only when showTrendingMetric is
                    // true and the metric is non-empty, otherwise the slot stays empty.
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // Unspecified tint keeps the drawable's own colours instead of recolouring
                        // it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_trending),
                            contentDescription = null,
                            tint = Color.Unspecified,
                        )
                        // Metric text is limited to one ellipsized line in a fixed green,
                        // independent of dark mode.
                        Text(
                            text = product.trendingMetric,
                            modifier = Modifier.padding(start = 4.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyle(
                                color = Color(0xFF2C7500),
                                fontSize = 12.sp,
                                fontWeight = FontWeight(400),
                                lineHeight = 16.sp
                            )
                        )
                    }
                }

            }
        )
        // Rank badge
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
                .size(30.dp, 24.dp)
                .background(
                    gray500,
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 0.dp,
                        bottomEnd = 8.dp,
                        bottomStart = 0.dp
                    )
                )
                ,
            contentAlignment = Alignment.Center
        ){
            // Badge uses the same 16dp start and top margins as the card, so it lines up with the
            // card's rounded top-start corner, whose 8dp radius its own shape repeats.
            ICLText(
                text = "${index+1}",
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700)
                )
            )
        }



    }
}

/**
 * Standalone trending row with the same icon and styling as the card's metric row but a fixed
 * sample text.
 */
@Composable
fun Trending(){
    // Same 8dp top padding as the card's metric row.
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // Icon keeps its drawable colours via Unspecified tint.
        Icon(
            painter = painterResource(id = R.drawable.ic_trending),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        // Fixed sample text in the same green style as the metric row.
        Text(
            text = "80%+ sales increase",
            modifier = Modifier.padding(start = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = Color(0xFF2C7500),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                lineHeight = 16.sp
            )
        )
    }
}
/**
 * Flattens a Product into the plain values the public overload takes, filling defaults for missing
 * fields; image size, otherContent and showASTagLabel keep that overload's defaults.
 */
@Composable
private fun ProductHorizontalCard(
    product: Product,
    modifier: Modifier,
    state: ICLState,
    label: (@Composable ColumnScope.() -> Unit)?,
    onAddToCart: (() -> Unit)? = null,
    ratingContent: (@Composable (
        state: ICLState, ratingCount: Int, rating: Float
    ) -> Unit)? = null
) {
    // Missing count and rating become 0, so the default rating bar stays hidden for unrated
    // products unless loading.
    val ratingCount = product.ratingCount ?: 0
    // A null rating becomes 0.0 and is later converted to Float for the rating slot.
    val rating = product.rating ?: 0.0
    val discountedPrice = product.discountedPrice
    val listPrice = product.listPrice
    val discountDisplayType = product.discountDisplayType
    val recentActivityMessage = product.recentActivityMessage
    val displayName = product.displayName
    val discountType = product.discountType
    val discountPercent = product.salesDiscountPercentage
    val inCartDiscount = product.isInCartDiscount
    val discountMessage = product.discountMessage
    // Image URL falls back in order: product.imageUrl, then a URL assembled from part number and
    // primary image index at size R, then an empty string if that also returns null.
    val imageUrl = product.imageUrl?: ImageUtil.assembleImageURLFromPartNumberAndIndex(product.partNumber, (product.primaryImageIndex), ImageUtil.ImageSize.R)?:""
    // Stock state comes from the shared isOutOfStock helper, keeping it consistent with other
    // product components.
    val outOfStock = isOutOfStock(product)
    // Flag colours arrive as HTML colour strings and are parsed to Color; a missing string leaves
    // the colour null.
    val flagColor  = (product.productFlags?.flagColor)?.run { Color(parseHtmlColorToAndroidColorInt(this)) }
    // A flag whose display name is "type_placeholder" is treated as no flag at all.
    val flag  = product.productFlags?.let { if (it.displayName != "type_placeholder")  product.productFlags?.displayName  else null }
    // Font colour is parsed the same way as the flag background.
    val fontColor  = (product.productFlags?.fontColor)?.run { Color(parseHtmlColorToAndroidColorInt(this)) }

    // The public overload draws a flag only when the flag text and both colours are non-null, so
    // one missing colour hides the flag entirely.
    ProductHorizontalCard(
        modifier = modifier,
        state = state,
        discountType = discountType,
        discountDisplayType = discountDisplayType,
        listPrice = listPrice,
        discountedPrice = discountedPrice,
        discountPercent = discountPercent,
        inCartDiscount = inCartDiscount,
        discountMessage = discountMessage,
        displayName = displayName,
        imageUrl = imageUrl,
        recentActivityMessage = recentActivityMessage,
        ratingCount = ratingCount,
        rating = rating,
        outOfStock = outOfStock,
        flag = flag,
        flagColor = flagColor,
        fontColor = fontColor,
        label = label,
        ratingContent = ratingContent,
        onAddToCart = onAddToCart,
    )

}

/**
 * Row layout with the product image on the start and a weighted info column on the end: flag,
 * title, rating, sold message, price with cart button, optional AS label, and caller label, in
 * that order.
 */
@Composable
fun ProductHorizontalCard(
    modifier: Modifier,
    size: ImageSize = ImageSize.Small,
    state: ICLState = ICLState.DEFAULT,
    discountType: Int? = null,
    discountDisplayType: Int? = null,
    listPrice: String? = null,
    discountedPrice: String? = null,
    discountPercent: Double? = null,
    inCartDiscount: Boolean? = null,
    discountMessage: String? = null,
    displayName: String? = null,
    imageUrl: String? = null,
    recentActivityMessage: String? = null,
    ratingCount: Int = 0,
    rating: Double = 0.0,
    outOfStock: Boolean? = null,
    flag: String? = null,
    flagColor: Color? = null,
    fontColor: Color? = null,
    label: (@Composable ColumnScope.() -> Unit)? = null,
    ratingContent: (@Composable (state: ICLState, ratingCount: Int, rating: Float) -> Unit)? = null,
    otherContent: (@Composable () -> Unit)? = null,
    showASTagLabel: Boolean = false,
    onAddToCart: (() -> Unit)? = null
) {
    // Used only to disable the cart button; the other children receive state directly.
    val isLoading = state==ICLState.LOADING
    // The caller's modifier sets margins, background and padding; this Row adds none of its own.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        //Image
        ICLImage(
            imageUrl = imageUrl?: "",
            size = size,
            state = state,
            content = otherContent
        )

        // Information
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //0. flag
            if(state==ICLState.LOADING){
                // While loading, a placeholder flag with empty text is shown regardless of the
                // flag data.
                ICLFlag(
                    modifier = Modifier.padding(bottom = 8.dp),
                    state = ICLState.LOADING,
                    text = ""
                )
            } else if(!flag.isNullOrBlank() && flagColor != null && fontColor != null){
                // Real flag requires text plus both colours; otherwise no flag and no 8dp gap are
                // shown.
                ICLFlag(
                    modifier = Modifier.padding(bottom = 8.dp),
                    state = state,
                    text = flag,
                    background = flagColor,
                    textColor = fontColor,
                )
            }

            //1. displayName
            ProductTitle(
                state = state,
                text = displayName ?: "",
                limitLines = false,
                modifier = Modifier.fillMaxWidth()
            )
            // 2. rating bar
            if (ratingContent != null) {
                // A caller-supplied slot fully replaces the default bar and receives the rating
                // converted to Float.
                ratingContent(state,ratingCount,rating.toFloat())
            }else if(ratingCount > 0 || state==ICLState.LOADING){
                // Default bar shows when there is at least one rating, or as a placeholder while
                // loading.
                ICLRatingBar(
                    modifier = Modifier.padding(top = 8.dp),
                    state  = state,
                    starCount = ratingCount.toString(),
                    scale = ButtonScale.SMALL,
                    rating = rating.toFloat()
                )
            }
            //3 recentActivityMessage
            ProductSoldMessage(
                modifier = Modifier.padding(top = 4.dp),
                text = recentActivityMessage ?: ""
            )

            // 4 Price
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top =  12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Null inCartDiscount counts as false, and seePriceInCart is true only when
                // discountDisplayType equals 2, e.g. null or 1 gives false.
                Price(
                    state = state,
                    discountType = discountType,
                    saveInCart = inCartDiscount?:false,
                    seePriceInCart = discountDisplayType?.let { it==2 }?:false,
                    listPrice = listPrice,
                    discountPrice = discountedPrice,
                    discountPercentage = discountPercent,
                    saveInCartMessage = discountMessage,
                    isOutOfStock = outOfStock,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp)
                )
                // Button appears unless outOfStock is exactly true (null counts as in stock) and a
                // handler exists; it stays visible but disabled while loading.
                if(outOfStock!=true && onAddToCart!=null) ICLIconButton(
                    onClick = onAddToCart,
                    colors = ICLButtonColors.filledAtcColors,
                    modifier = Modifier
                        .size(40.dp)
                        .id("iCLAddToCartButton"),
                    enabled = !isLoading,
                    res = painterResource(id = R.drawable.ic_component_cart)
                )
            }

            // 5. show content
            if(showASTagLabel) LabelForASProduct()

            // Caller content runs last in the column with ColumnScope as receiver, after the
            // optional AS label.
            label?.invoke(this)
        }

    }
}

/**
 * Loading placeholder with the same outer modifier chain as TrendsProductCard's card; no badge is
 * drawn and, with a null onAddToCart, no cart button.
 */
@Composable
fun TrendsProductCardSkeleton(){
    // Every data argument is null or zero, so each child falls back to its LOADING rendering.
    ProductHorizontalCard(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .background(iclColors.primaryContainer, RoundedCorners8)
            .clip(RoundedCorners8)
            .padding(16.dp),
        state = ICLState.LOADING,
        discountType = null,
        discountDisplayType = null,
        listPrice = null,
        discountedPrice = null,
        discountPercent = null,
        inCartDiscount = null,
        discountMessage = null,
        displayName = null,
        imageUrl = null,
        recentActivityMessage = null,
        ratingCount = 0,
        rating = 0.0,
        outOfStock = null,
        flag = null,
        flagColor = null,
        fontColor = null,
        label = null,
        ratingContent = null,
        otherContent = null,
        showASTagLabel = false,
        onAddToCart = null
    )
}

/**
 * Horizontally scrolling chip list; each chip gets the shared list state and coroutine scope, the
 * selected index and the click callback, and the selected chip is scrolled toward the center.
 */
@Composable
fun <T> TrendsChips(
    modifier: Modifier = Modifier,
    chips: List<T>,
    selectedIndex:Int=0,
    contentPadding : PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
    spacing: Dp = 16.dp,
    fontSize : TextUnit = 15.sp,
    borderWidth : Dp = 2.dp,
    chipName: (T) -> String,
    onItemClickAction: (T) -> Unit) {
    // Remembered so scroll position survives recomposition and can be shared with every chip.
    val listState = rememberLazyListState()

    // Scope tied to this composable, so scrolls launched from it are cancelled when it leaves
    // composition.
    val scope: CoroutineScope = rememberCoroutineScope()
    // listState is passed to both LazyRow and each chip so they drive the same scroll position.
    LazyRow(modifier = modifier, state = listState) {
        // Chips are keyed by position only; selection is decided purely by index.
        itemsIndexed(chips) { index, chip ->
            val isSelected = index == selectedIndex
            // Rendering and click handling are delegated per chip with the shared scope and state.
            TrendsChipContent(
                index = index,
                horizontalGap = spacing,
                borderLineWidth = borderWidth,
                selectedIndex = selectedIndex,
                coroutineScope = scope,
                lazyListState = listState,
                onItemClickAction = onItemClickAction,
                item = chip,
                paddingValues = contentPadding,
                chipName = chipName,
                textSize = fontSize
            )
        }

        // Launched each time this content block runs; on a first pass no items may be laid out
        // yet, so the helper falls back to scrolling the item into view.
        scope.launch {
            // Index may be out of range if chips is shorter than selectedIndex; that case is not
            // checked here.
            listState.animateScrollAndCentralizeItem(selectedIndex)
        }
    }
}

/**
 * If the item is visible, scrolls by the distance between its center and half the viewport end
 * offset; for example, viewport end 400, item offset 300 and size 120 give a center of 360, so the
 * list scrolls by 360 - 200 = 160.
 */
suspend fun LazyListState.animateScrollAndCentralizeItem(index: Int) {
    // Only items currently laid out appear in visibleItemsInfo, so a null here means the item is
    // off screen.
    val itemInfo = this.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    itemInfo?.let {
        // Half the viewport end offset is the target position for the item's center.
        val center = layoutInfo.viewportEndOffset / 2
        // Item center in the same coordinates as the viewport offsets.
        val childCenter = it.offset + it.size / 2
        // Positive values move content toward the start, bringing an item right of center back to
        // the middle.
        animateScrollBy((childCenter - center).toFloat())
    } ?: this.animateScrollToItem(index) // Scrolla al elemento si no está visible
}

/**
 * Preview with four sample category chips using tighter spacing and thinner borders than the
 * defaults.
 */
@Preview
@Composable
fun TrendsChipsPreview() {
    // Sample labels, including one long name to check chip width.
    val chips = listOf(
        "All",
        "Supplements",
        "Sports",
        "Bath & Personal care",
    )
    // Strings map to themselves as chip names; clicks do nothing.
    TrendsChips(
        chips = chips,
        spacing = 8.dp,
        fontSize = 16.sp,
        borderWidth = 1.dp,
        chipName = { it },
        onItemClickAction = {}
    )
}

/**
 * Ten fixed 100x45 rounded boxes standing in for chips while data loads.
 */
@Composable
fun TrendsChipsSkeleton(modifier: Modifier = Modifier) {
    // Dark mode swaps the placeholder colour to gray1600.
    val isDarkMode = Config.isDarkMode.value
    // Scrolls like the real chip row, with 4dp gaps on each side of every box.
    LazyRow(modifier = modifier) {
        // The array only supplies ten items; its values and indexes are ignored.
        itemsIndexed(Array(10) { it }) { _, _ ->
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .height(45.dp)
                    .width(100.dp)
                    .clip(RoundedCorners6)
                    .background(if (isDarkMode) gray1600 else skeleton)
            )
        }

    }
}
