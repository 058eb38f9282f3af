/*
 * Renders the vertical and horizontal product-list cards, along with the status, highlight,
 * deal-progress, more-options and sponsored rows placed inside them. Both public cards pass a
 * resourceCarousel slot to the shared card composables and fill it only in ICLState.DEFAULT. Every
 * tap goes to ProductListActionHandler as an Action that carries the product and, where one is
 * given, its list index. The vertical card draws the more-options and sponsored rows twice:
 * transparent copies with no handler inside the card hold the space, and a bottom-aligned Column
 * draws the visible, clickable ones over that space. StatusUI chooses one availability state per
 * product and shows its label plus any follow-up link.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ImageSize
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Blue700
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleException
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.components.compose.ProductHorizontalCard
import com.melvovan.mobile.product.components.compose.ProductVerticalCard
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

/**
 * Vertical list card. A Box wraps the shared vertical card so a second layer can be stacked over
 * its bottom edge. A tap on the Box that no inner clickable consumes sends ProductClick with the
 * product and its position in the list.
 */
@HandleException
@Composable
fun PLPProductVerticalCard(
    modifier: Modifier,
    state: ICLState = ICLState.DEFAULT,
    product: Product,
    index: Int,
    handler: ProductListActionHandler
) {
    Box(
        modifier = modifier.clickable {
            handler.handle(Action.ProductClick(product, index))
        }, contentAlignment = Alignment.TopStart
    ) {
        // Horizontal inset for the overlay rows, matching the 16dp start and end padding given to
        // the card below, so the overlay text lines up with the card content.
        val vPadding = 16.dp
        // The add button is hidden only when a flag is explicitly true. A null prohibited or
        // isDiscontinued counts as false, so the button still shows.
        val showAddButton = product.prohibited != true && product.isDiscontinued != true
        ProductVerticalCard(
            product = product,
            modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp),
            state = state,
            imageSize = ImageSize.Middle,
            resourceCarousel = {
                if (state == ICLState.DEFAULT) {
                    // Call order sets the vertical order in the slot: availability status,
                    // highlight, deal progress, then the placeholder rows for the overlay.
                    StatusUI(product, handler)
                    HighlightInfo(product)
                    SpecialDealProgress(product)
                    // This copy is drawn in Color.Transparent and gets no handler, so it is
                    // invisible and not clickable. It renders the same text, 14dp vertical padding
                    // and visibility conditions as the overlay copy, so the card grows by the
                    // height the overlay will cover.
                    MoreGroupingsButton(
                        product = product,
                        index = index,
                        moreGroupingColor = Color.Transparent
                    )
                    // Transparent placeholder for the sponsored label. It uses the same top
                    // padding and condition as the visible label in the overlay, so both take the
                    // same height.
                    if (product.isSponsored == true) {
                        SponsorProductLabel(
                            modifier = Modifier.padding(top = 8.dp),
                            color = Color.Transparent,
                        )
                    }
                    // Empty strip with a 16dp top gap and 1dp height. It reserves room under the
                    // placeholders where the overlay's PLPDivider, also padded 16dp on top, is
                    // drawn.
                    Spacer(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                    )
                }
            },
            onAddToCartClicked = {
                handler.handle(Action.AddToCart(product = product, index = index))
            },
            showAddButton = showAddButton
        )
        // Uses the same condition as the slot content. Placeholders and overlay therefore appear
        // or vanish together. If the two conditions differed, the overlay could cover real content
        // or leave an empty gap.
        if (state == ICLState.DEFAULT) {
            // Aligned to the Box's bottom-start, so it sits over the transparent placeholders that
            // the card reserved at its end.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The visible copy. It is passed the handler, so this is the instance that sends
                // GoToMoreOptions.
                MoreGroupingsButton(
                    modifier = Modifier
                        .padding(horizontal = vPadding)
                        .fillMaxWidth(),
                    product = product,
                    index = index,
                    moreGroupingColor = Blue700,
                    handler = handler
                )
                // Gray sponsored label, drawn only for products flagged sponsored. Its extra
                // horizontal padding keeps it in line with the button above.
                if (product.isSponsored == true) {
                    SponsorProductLabel(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = vPadding),
                        color = iclColors.primaryGray
                    )
                }
                // Closes the card in the overlay layer. In a non-DEFAULT state it is not drawn,
                // and neither is the overlay.
                PLPDivider(modifier = Modifier.padding(top = 16.dp))
            }
        }
    }
}

/**
 * Horizontal list card. It has no overlay layer: status, deal, more-options and sponsored rows all
 * go straight into the card's slot, and only in DEFAULT state.
 */
@HandleException
@Composable
fun PLPProductHorizontalCard(
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    product: Product,
    index: Int,
    handler: ProductListActionHandler,
) {
    // clickable is applied before padding, so the 16dp padding ring is part of the ProductClick
    // tap area. The add button follows the same prohibited and discontinued rule as the vertical
    // card.
    ProductHorizontalCard(
        product = product,
        modifier = modifier
            .clickable {
                handler.handle(Action.ProductClick(product, index))
            }
            .padding(16.dp),
        state = state,
        resourceCarousel = {
            if (state == ICLState.DEFAULT) {
                StatusUI(product, handler)
                HighlightInfo(product)
                SpecialDealProgress(product)
                // Unlike the vertical card, this is the only copy, so it is drawn in Blue700 and
                // given the handler.
                MoreGroupingsButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    product = product,
                    index = index,
                    moreGroupingColor = Blue700,
                    handler = handler
                )
                if (product.isSponsored == true) {
                    SponsorProductLabel(
                        modifier = Modifier.padding(top = 8.dp),
                        color = iclColors.primaryGray,
                    )
                }
            }
        },
        onAddToCartClicked = {
            handler.handle(Action.AddToCart(product = product, index = index))
        },
        showAddButton = product.prohibited != true && product.isDiscontinued != true,
    )
}

/**
 * Shows an icon and text line only when the highlight text is non-blank and an icon resource id is
 * present. If either is missing, nothing is emitted and no top padding is added.
 */
@HandleException
@Composable
private fun HighlightInfo(product: Product) {
    if (product.highlightInfo?.isNotNullOrBlank() == true
        && product.highlightInfoIcon != null
    ) {
        Row(
            modifier = Modifier
                .padding(top = 6.dp)
                .defaultMinSize(minHeight = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted with the same primaryBlack used for the text, so any drawable
            // used here renders in one color.
            Image(
                painter = painterResource(id = product.highlightInfoIcon!!),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(iclColors.primaryBlack)
            )
            ICLText(
                text = product.highlightInfo,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .id("highlightInfoLabel"),
                style = TextStyle(color = iclColors.primaryBlack)
            )
        }
    }
}

/**
 * The when picks only the first true flag, in this order: prohibited, coming soon, discontinued,
 * seasonally unavailable, out of stock. A product that is both coming soon and out of stock shows
 * only the coming-soon label. A null flag never matches. If none match, nothing is drawn.
 */
@HandleException
@Composable
private fun StatusUI(product: Product, handler: ProductListActionHandler) {
    when {
        // Prohibited items get a gray status line and a "view similar" link. No notify option is
        // offered.
        product.prohibited == true -> {
            ICLText(
                text = stringResource(id = R.string.ids_plp_unavailable),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .id("productStatusLabel"),
                style = TextStyle(
                    color = iclColors.primaryGray,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            )
            ICLText(
                text = stringResource(id = R.string.ids_cata_view_similar),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .id("productStatusLabelOperationLabel")
                    .clickable {
                        // The link's only action is ViewSimilar. It carries no list index.
                        handler.handle(Action.ViewSimilar(product = product))
                    },
                style = TextStyle(
                    color = productResources.link,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                )
            )
        }
        // Coming soon shows a dated label when backInStockDate is non-blank, otherwise the generic
        // label. A notify row follows.
        product.isComingSoon == true -> {
            ICLText(
                text = if (product.backInStockDate?.isNotNullOrBlank() == true) {
                    // parameterReplace fills backInStockDate into the resource text that has a
                    // date in it.
                    CMSUtils.parameterReplace(
                        stringResource(R.string.ids_cata_flag_lbl_coming_soon_w_date),
                        product.backInStockDate
                    )
                } else {
                    stringResource(id = R.string.ids_lbl_coming_soon)
                },
                modifier = Modifier
                    .id("productStatusLabel")
                    .padding(top = 4.dp),
                style = TextStyle(
                    color = iclColors.primaryGray,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            )
            // A non-blank timeRegistered means a back-in-stock request already exists. The
            // confirmation text is then shown in black and is not clickable, so the user cannot
            // send NotifyMe again.
            if (product.notifyMe?.backInStock?.timeRegistered?.isNotNullOrBlank() == true) {
                ICLText(
                    text = stringResource(id = R.string.ids_txt_we_notifyu),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .id("productStatusLabelOperationLabel"),
                    style = TextStyle(
                        color = iclColors.primaryBlack,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                    )
                )
            } else {
                // No registration is recorded, so a link-styled, clickable text is shown that
                // sends NotifyMe.
                ICLText(
                    text = stringResource(id = R.string.ids_gen_notify_me),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .id("productStatusLabelOperationLabel")
                        .clickable {
                            handler.handle(Action.NotifyMe(product))
                        },
                    style = TextStyle(
                        color = productResources.link,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                    )
                )
            }
        }
        // Discontinued items get a gray status line and one link. The link's text depends on
        // hasExactReplacement.
        product.isDiscontinued == true -> {
            ICLText(
                text = stringResource(id = R.string.ids_msg_discontinued),
                modifier = Modifier
                    .id("productStatusLabel")
                    .padding(top = 4.dp),
                style = TextStyle(
                    color = iclColors.primaryGray,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            )
            // Both link texts send the same ViewSimilar action. Only the label differs between an
            // exact replacement and similar items.
            ICLText(
                text = stringResource(
                    id = if (product.hasExactReplacement == true) {
                        R.string.ids_lbl_view_alternative
                    } else {
                        R.string.ids_cata_view_similar
                    }
                ),
                modifier = Modifier
                    .id("productStatusLabelOperationLabel")
                    .clickable {
                        handler.handle(Action.ViewSimilar(product = product))
                    },
                style = TextStyle(
                    color = productResources.link,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                )
            )
        }
        // Uses the same date-or-generic label pattern as the coming-soon branch, but with the
        // back-on text. It then shows the same notify row.
        product.isSeasonallyUnavailable == true -> {
            ICLText(
                text = if (product.backInStockDate?.isNotNullOrBlank() == true) {
                    CMSUtils.parameterReplace(
                        stringResource(R.string.ids_lbl_back_on),
                        product.backInStockDate
                    )
                } else {
                    stringResource(id = R.string.ids_lbl_seasonally_unavailable)
                },
                modifier = Modifier
                    .id("productStatusLabel")
                    .padding(top = 4.dp),
                style = TextStyle(
                    color = iclColors.primaryGray,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            )
            if (product.notifyMe?.backInStock?.timeRegistered?.isNotNullOrBlank() == true) {
                ICLText(
                    text = stringResource(id = R.string.ids_txt_we_notifyu),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .id("productStatusLabelOperationLabel"),
                    style = TextStyle(
                        color = iclColors.primaryBlack,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                    )
                )
            } else {
                ICLText(
                    text = stringResource(id = R.string.ids_gen_notify_me),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .id("productStatusLabelOperationLabel")
                        .clickable {
                            handler.handle(Action.NotifyMe(product))
                        },
                    style = TextStyle(
                        color = productResources.link,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                    )
                )
            }
        }
        // Out of stock shows the back-on date when it is known, otherwise the plain out-of-stock
        // message.
        product.isOutOfStock == true -> {
            ICLText(
                text = if (product.backInStockDate?.isNotNullOrBlank() == true) {
                    CMSUtils.parameterReplace(
                        stringResource(R.string.ids_lbl_back_on),
                        product.backInStockDate
                    )
                } else {
                    stringResource(id = R.string.ids_msg_out_of_stock)
                },
                modifier = Modifier
                    .id("productStatusLabel")
                    .padding(top = 4.dp),
                style = TextStyle(
                    color = iclColors.primaryGray,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            )
            // When productStatus equals 6, only the status label appears, with no notify row. Any
            // other value, including null, gets the usual notify or confirmation row.
            if (product.productStatus != 6) {
                if (product.notifyMe?.backInStock?.timeRegistered?.isNotNullOrBlank() == true) {
                    ICLText(
                        text = stringResource(id = R.string.ids_txt_we_notifyu),
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .id("productStatusLabelOperationLabel"),
                        style = TextStyle(
                            color = iclColors.primaryBlack,
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                        )
                    )
                } else {
                    ICLText(
                        text = stringResource(id = R.string.ids_gen_notify_me),
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .id("productStatusLabelOperationLabel")
                            .clickable {
                                handler.handle(Action.NotifyMe(product))
                            },
                        style = TextStyle(
                            color = productResources.link,
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                        )
                    )
                }
            }
        }
    }
}

/**
 * Draws the claimed-deal bar and message. It needs all of these: specialDealInfo present,
 * non-blank color, non-null percentage, non-blank message, a product that is not prohibited, and a
 * non-zero progressType. If any one fails, nothing is drawn.
 */
@HandleException
@Composable
private fun SpecialDealProgress(product: Product) {
    product.specialDealInfo?.let { specialDealInfo ->
        val percentageClaimed = specialDealInfo.percentageClaimed
        val progressMessage = specialDealInfo.progressMessage
        val progressColor = specialDealInfo.progressColor
        // A null progressType becomes 0, which the check below treats as "no progress bar".
        val progressType = specialDealInfo.progressType ?: 0
        if (progressColor?.isNotNullOrBlank() == true && percentageClaimed != null &&
            progressMessage?.isNotBlank() == true && product.prohibited != true &&
            progressType != 0
        ) {
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // progress is passed as a lambda, so the indicator reads the value itself. The
                // fill color comes from parsing progressColor into a color int, and the track uses
                // the theme's progressBar color.
                LinearProgressIndicator(
                    progress = { (percentageClaimed / 100).toFloat() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp),
                    color = Color(parseHtmlColorToAndroidColorInt(progressColor)),
                    trackColor = iclColors.progressBar,
                    strokeCap = StrokeCap.Round,
                )
                ICLText(
                    modifier = Modifier.padding(top = 2.dp),
                    text = progressMessage,
                    fontSize = 12.sp,
                    style = TextStyle(color = iclColors.primaryBlack)
                )
            }
        }
    }
}
/**
 * Shown only for products that are neither prohibited nor discontinued and whose detailedOptions
 * is non-blank. Otherwise it emits nothing and takes no space. The vertical card relies on this to
 * keep its placeholder and overlay copies the same size.
 */
@HandleException
@Composable
fun MoreGroupingsButton(
    modifier: Modifier = Modifier,
    product: Product,
    index: Int,
    moreGroupingColor: Color,
    handler: ProductListActionHandler? = null
) {
    if (product.prohibited != true && product.isDiscontinued != true &&
        product.detailedOptions?.isNotNullOrBlank() == true
    ) {
        // With a handler, the text sends GoToMoreOptions with the product and index, and clickable
        // comes before the padding so the 14dp band is tappable. With no handler, it is plain
        // padded text that takes the same space.
        val mod = if (handler != null) {
            modifier
                .clickable {
                    handler.handle(Action.GoToMoreOptions(product = product, index = index))
                }
                .padding(vertical = 14.dp)
        } else {
            modifier.padding(vertical = 14.dp)
        }
        // Limited to two lines with an ellipsis, so long labels cannot grow the row past two
        // lines.
        ICLText(
            modifier = mod,
            text = stringResource(id = R.string.ids_plp_grouping),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = moreGroupingColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Italic
            )
        )
    }
}
/**
 * Single-line "sponsored" text whose color the caller picks. The vertical card passes
 * Color.Transparent for its invisible placeholder.
 */
@HandleException
@Composable
fun SponsorProductLabel(modifier: Modifier = Modifier, color: Color) {
    ICLText(
        modifier = modifier,
        text = stringResource(id = R.string.ids_lbl_sponsored),
        maxLines = 1,
        style = TextStyle(
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal
        )
    )
}
