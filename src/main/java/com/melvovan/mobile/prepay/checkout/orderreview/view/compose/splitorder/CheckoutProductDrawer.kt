/*
 * Shows a bottom-sheet drawer that lists one split order's products, with error and warning
 * banners above the cards. The header row shows a logo, an optional cold icon, an HTML title and a
 * close button. The public drawer picks one of two handlers and passes everything to the private
 * content composable, which builds the sheet. The close button runs the sheet's hide animation on
 * a shared drag state and only then calls the dismiss callback. Product and gift cards are listed
 * only when a handler is present, and their actions go through that handler.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.ActionHandler
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.ui.composables.CheckoutGWPProductCard
import com.melvovan.mobile.prepay.checkout.cart.view.CheckoutProductCard
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.LineItemError
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.compose.sheet.CheckoutListBottomSheet

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The preview passes no handler, so the sheet shows only the header and banners. With an empty
 * logo URL and isCold left false, the header holds just the title and the close button.
 */
@PreviewLightDark
@Composable
fun PreviewCheckoutProductDrawer() {
    CheckoutProductDrawerContent(
        title = "title",
        data = InternalSplitOrderData(
            idx = 0,
            tot = 1,
            isLastItem = true,
            isAnyMethodSupportCC = true
        ),
        logoUrl = "",
        productList = emptyList()
    )
}

@Composable
private fun CheckoutProductDrawerContent(
    title: String,
    data: InternalSplitOrderData,
    isCold: Boolean = false,
    logoUrl: String,
    productList: List<LineItemViewState>,
    gwpList: List<LineItemViewState> = emptyList(),
    actionHandler: ActionHandler? = null,
    onDismissRequest: () -> Unit = {}
) {
    // state.hide is started with launch, so it runs in this scope, which lives as long as the
    // composable, instead of directly inside the click callback.
    val scope = rememberCoroutineScope()
    // The sheet and the hide lambda share this one state, so the close button and drag gestures
    // act on the same sheet.
    val state = rememberBottomSheetDraggableState()
    // Returns the launched Job, which onClose ignores; a second tap while hiding launches another
    // hide on the same state.
    val hide = {
        scope.launch {
            // Dismissal is passed as the lambda to hide rather than called right after it, so the
            // caller is notified through hide instead of before the sheet has gone.
            state.hide { onDismissRequest() }
        }
    }

    // The sheet also receives onDismissRequest directly, so dismissals that do not come from the
    // header close button reach the caller without going through hide.
    CheckoutListBottomSheet(
        title = title,
        header = {
            NavHostTitleLayout2(
                title = title,
                onClose = {
                    Timber.tag("CheckoutProductDrawer").i("header close")
                    hide()
                },
                isCold = isCold,
                logoUrl = logoUrl
            )
        },
        onDismissRequest = onDismissRequest,
        dragState = state,
        content = {
            item {
                // region [快递分单]商品抽屉错误文案
                data.cartErrors.filter { it.errorMessage.isNotNullOrBlank() }.forEach { error ->
                    InfoBox(modifier = Modifier.fillMaxWidth().melvovanId("line_item_top_cart_error"), message = error.errorMessage ?: "", maxLines = 4, properties = InfoBoxDefaults.error)
                    // Each cart error that passes the non-blank filter gets its own banner
                    // followed by an 8dp gap; errors with no message produce nothing.
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // Every product's line-item errors are checked, so a quantity-adjusted error on any
                // item shows the top warning; an empty list gives no warning.
                val qtyAdjustError = productList.flatMap { it.lineItemErrors.orEmpty() }.filter { it.errorCode == LineItemError.QUANTITY_ADJUSTED.code }
                // Only one warning is drawn however many errors match: three adjusted items still
                // give a single banner.
                if (qtyAdjustError.isNullOrEmpty().not()) {
                    // The text comes from a fixed string resource, not from the matched errors, so
                    // their own messages are never shown here.
                    InfoBox(modifier = Modifier.fillMaxWidth().melvovanId("line_item_top_cart_warning"), message = stringResource(id = R.string.ids_txt_qty_adjust_wanring), maxLines = 4, properties = InfoBoxDefaults.warning)
                    Spacer(modifier = Modifier.height(8.dp))
                }
                // end
            }
            if (actionHandler != null) {
                // Gift items come before products, and every gift card is followed by a divider,
                // including the last one, which separates the gifts from the first product. Their
                // info dialog is turned off.
                itemsIndexed(gwpList) { _, gwpItem ->
                    CheckoutGWPProductCard(
                        modifier = Modifier.padding(vertical = 12.dp),
                        lineItem = gwpItem,
                        infoDialogEnabled = false,
                        onDispatch = { intent ->
                            try {
                                // Any exception from dispatch is caught and passed to
                                // HandleExceptionUtils with the tags "invoke" and "Checkout"
                                // instead of propagating out of the card's callback.
                                actionHandler.dispatch(intent)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Checkout")
                            }
                        }
                    )
                    CartDivider(modifier = Modifier.padding(vertical = 4.dp))
                }
                // Each product card receives its list index and the whole split-order data. Unlike
                // gift cards, the card gets the handler itself and dispatches through it.
                itemsIndexed(productList) { index, productItem ->
                    CheckoutProductCard(
                        modifier = Modifier.setMargins(
                            Margins(
                                top = 12,
                                bottom = 12
                            )
                        ),
                        lineItemViewState = productItem,
                        internalSplitOrderData = data,
                        position = index,
                        // 1 when this is the drawer's only product: removing it then resets the
                        // selected KSA shipment.
                        resetKsa = productList.size,
                        handler = actionHandler
                    )
                    // Dividers go only between products: with three products, indices 0 and 1 get
                    // one and index 2 does not.
                    if (index != productList.size - 1) {
                        CartDivider(modifier = Modifier.padding(vertical = 4.dp))
                    }
                }
            }
        }
    )
}

/**
 * Public entry point. isCold is always false here, so the cold icon never shows through this path.
 * If both handlers are null, no product or gift cards are listed.
 */
@Composable
fun CheckoutProductDrawer(
    internalSplitOrderData: InternalSplitOrderData,
    title: String,
    logoUrl: String,
    productList: List<LineItemViewState>,
    gwpList: List<LineItemViewState> = emptyList(),
    checkoutHandler: CheckoutActionHandler? = null,
    orderReviewHandler: OrderReviewActionHandler? = null,
    onDismissRequest: () -> Unit
) {
    // checkoutHandler wins when both are given; orderReviewHandler is used only when
    // checkoutHandler is null. The result is passed on as the content's ActionHandler.
    val handler = checkoutHandler ?: orderReviewHandler
    CheckoutProductDrawerContent(
        title = title,
        data = internalSplitOrderData,
        isCold = false,
        logoUrl = logoUrl,
        productList = productList,
        gwpList = gwpList,
        actionHandler = handler,
        onDismissRequest = onDismissRequest
    )
}

/**
 * Header row with an optional logo and cold icon, a title that fills the free width, and a
 * trailing close image that calls onClose.
 */
@Composable
fun NavHostTitleLayout2(
    modifier: Modifier = Modifier,
    title: String,
    onClose: () -> Unit,
    isCold: Boolean = false,
    logoUrl: String = ""
) {
    // The end padding is spacingLg minus spacingXs. The close image adds spacingXs of inner
    // padding, so its glyph ends spacingLg from the row edge, matching the start side.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = MelvovanTheme.measures.spacing3xs),
        modifier = modifier
            .consumeTouchEvents()
            .fillMaxWidth()
            .background(
                color = ICLTokens.colors.colorBgWhite,
                shape = topRoundedCorners16
            )
            .padding(
                start = MelvovanTheme.measures.spacingLg,
                end = MelvovanTheme.measures.spacingLg - MelvovanTheme.measures.spacingXs,
                top = MelvovanTheme.measures.spacingSm,
                bottom = MelvovanTheme.measures.spacingSm
            )
    ) {
        // 快递logo
        if (logoUrl.isNotBlank() || isCold) {
            // The inner row makes the logo and cold icon a single child of the outer spacedBy
            // arrangement, so no spacing is added between the two.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (logoUrl.isNotBlank()) {
                    // The tint recolours the loaded logo to the primary text colour, so it draws
                    // as a single-colour shape whatever the image's own colours.
                    AsyncImage(
                        model = logoUrl,
                        contentDescription = "shipping logo",
                        modifier = Modifier
                            .padding(1.dp)
                            .size(20.dp),
                        colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary)
                    )
                }

                if (isCold) {
                    // The cold icon is 24dp with spacing3xs padding inside a circular blue
                    // background, so the glyph is inset from the circle's edge.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cold),
                        contentDescription = "icon",
                        modifier = Modifier
                            .size(24.dp)
                            .background(
                                color = ICLTokens.colors.containerColorBgBlue,
                                shape = CircleShape
                            )
                            .padding(MelvovanTheme.measures.spacing3xs),
                        tint = ICLTokens.colors.tagColorTextInfo
                    )
                }
            }
        }
        // weight(1f) gives the title all the width left after the logo and close image, keeping
        // the close image at the end. Long titles wrap to two lines, then end in an ellipsis.
        AnnotatedHtmlText(
            text = title,
            maxLines = 2,
            linkStyles = TextLinkStyles(SpanStyle(color = MelvovanTheme.colors.textPrimary)),
            style = MelvovanTheme.typography.titleH4,
            modifier = Modifier
                .weight(1f)
                .melvovanId("titleView"),
            overflow = TextOverflow.Ellipsis
        )

        // Modifier order matters here. The size sets the tap area, the clip rounds its corners,
        // and singleClickable is applied before the padding, so the whole area responds while the
        // drawn icon is inset by spacingXs.
        Image(
            painter = painterResource(id = com.melvovan.android.compose.R.drawable.ic_icl_close),
            contentDescription = "close",
            modifier = Modifier
                .size(MelvovanTheme.measures.spacing3xl)
                .clip(roundedCorners4)
                .singleClickable(onClick = onClose)
                .padding(MelvovanTheme.measures.spacingXs)
                .melvovanId("iv_close"),
            colorFilter = ColorFilter.tint(MelvovanTheme.colors.textPrimary)
        )
    }
}
