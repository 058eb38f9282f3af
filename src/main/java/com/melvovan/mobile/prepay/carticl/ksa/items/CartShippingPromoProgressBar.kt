/*
 * Draws the cart's free-shipping promotion as a single lazy-list item: a progress bar filled from
 * the banner's ratio, a message with an info icon, and an action link chosen by that ratio. Below
 * 100 the link, shown only when the add-on recommendation flag is on, opens an add-on bottom sheet
 * through the handler. At 100 or more it dispatches a coupon-apply intent carrying the banner's
 * code. A remembered flag, set by the info icon and cleared by dismissal or the close button,
 * shows a dialog with the banner's tooltip as HTML.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.modal.BaseDialog
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.FreeShippingAddOnDialog
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.ShippingPromoBanner

/**
 * Reads its data only from the cart view state passed in, fresh on each composition of the item.
 */
internal class CartShippingPromoProgressBar(private val cartViewState: CartViewState) : CartItemView {

    /**
     * Emits one item and uses the same value as both its key and content type.
     */
    override fun itemScope(scope: LazyListScope, handler: ActionHandler) = with(scope) {
        item(key = key, contentType = key) {
            // Remembered inside the item, so the flag survives recomposition but resets if the
            // item leaves composition. It is the only link between the info icon and the dialog
            // below.
            val expandGcBalanceInfo = remember { mutableStateOf(false) }
            val shippingPromoBanner = cartViewState.shippingPromoBanner
            // A missing banner or ratio gives 0. The ratio is read as a percentage, so 45 fills
            // the bar to 0.45 and decides which link is shown.
            val progressInt = shippingPromoBanner?.ratio ?: 0
            // Null message or tooltip become empty strings rather than skipping the text.
            val copywriting = shippingPromoBanner?.message.orEmpty()
            val gcBalanceInfo = shippingPromoBanner?.tooltip.orEmpty()
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With no banner the column stays empty and the info icon that opens the dialog is
                // never drawn, so the dialog cannot appear either.
                shippingPromoBanner?.let { banner ->
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clip(roundedCorners8)
                            .background(ICLTokens.colors.containerColorBgGray, roundedCorners8)
                            .padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(
                            Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // Keyed on the ratio, so the progress lambda is rebuilt only when the
                            // ratio changes. No clamping happens here: 45 gives 0.45, and 120
                            // would give 1.2.
                            val progress = remember(progressInt) { { progressInt / 100F } }
                            // The track is a low-alpha white on dark theme and a low-alpha black
                            // on light theme, so it stays faint against either background.
                            val cartPromoProgressBg = if (ICLTokens.isDarkMode) {
                                Color(0x0DFFFFFF)
                            } else {
                                Color(0x0D000000)
                            }
                            ICLProgressBar(
                                progress = progress,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(8.dp)
                                    .melvovanId("promo_progress_bar"),
                                color = ICLTokens.colors.colorPrimary,
                                backgroundColor = cartPromoProgressBg,
                                strokeCap = androidx.compose.ui.graphics.StrokeCap.Round,
                            )
                            // The message wraps to at most two lines, with the info icon as its
                            // tail. The remembered click lambda only sets the dialog flag to true.
                            TailText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .melvovanId("cart_shipping_promo_message"),
                                text = copywriting,
                                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                                maxLines = 2,
                                tail = Tail(
                                    endImageIcon = R.drawable.ic_icl_info,
                                    endImageColor = ICLTokens.colors.colorTextSecondary,
                                    endClick = remember { { expandGcBalanceInfo.value = true } },
                                ),
                            )
                        }
                        // Below the threshold the add-on entry is offered, otherwise the promo code can be applied
                        if (progressInt < 100) {
                            // When this flag is off and the ratio is under 100, no action link is
                            // shown at all.
                            if (isAndroidFreeShippingAddonRecommendationEnable()) {
                                Text(
                                    text = stringResource(R.string.ids_ldl_cart_unlock),
                                    modifier = Modifier
                                        .widthIn(max = 120.dp)
                                        .clickable {
                                            // Tracking fires before the dispatch on every tap,
                                            // even if the sheet does not end up shown.
                                            CartTrackingUtils.recommendationsEntranceAB("free shipping")
                                            // The add-on sheet is created with the shipping-promo
                                            // recommendation type, and the handler shows it as a
                                            // bottom sheet.
                                            handler.dispatch(
                                                CartIntent.ShowBottomSheet(
                                                    FreeShippingAddOnDialog.newInstance(
                                                        RecommendationType.ShippingPromoBanner.type
                                                    )
                                                )
                                            )
                                        }.melvovanId("ShippingPromoCodeApply"),
                                    style = ICLTokens.typography.bodySmall
                                        .copy(color = ICLTokens.colors.colorTextLink).withoutLineHeight(),
                                    overflow = TextOverflow.Ellipsis,
                                )
                            }
                        } else {
                            // At a ratio of 100 or above, the apply link replaces the unlock link.
                            // Both share the same test id, and only one is ever composed at a
                            // time.
                            Text(
                                text = stringResource(R.string.ids_btn_apply),
                                modifier = Modifier
                                    .widthIn(max = 120.dp)
                                    .clickable {
                                        // A null banner code is sent as an empty string. The
                                        // module and location detail are fixed values that
                                        // identify this banner as the source of the coupon.
                                        handler.dispatch(
                                            CartIntent.ApplyCoupon(
                                                banner.code ?: "",
                                                module = "Cart",
                                                locationDetail = "cart banner link",
                                                cartEvent = CartEvents.CartCouponCallback()
                                            )
                                        )
                                    }
                                    .melvovanId("ShippingPromoCodeApply"),
                                style = ICLTokens.typography.bodySmall
                                    .copy(color = ICLTokens.colors.colorTextLink)
                                    .withoutLineHeight(),
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    // The spacer sits inside the banner block, so no gap is left when the banner
                    // is absent.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            // The dialog is composed outside the banner column, but it reads the tooltip text
            // captured at the top of the item.
            if (expandGcBalanceInfo.value) {
                // Dismissing from outside and tapping the close button both clear the same flag.
                // The button sets it through both its clickable modifier and its onClick.
                BaseDialog(
                    onDismissRequest = { expandGcBalanceInfo.value = false },
                    content = {
                        ICLHtmlText(
                            html = gcBalanceInfo,
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .padding(horizontal = 20.dp),
                            style = TextStyle(
                                color = ICLTokens.colors.colorTextPrimary,
                                fontSize = 14.sp
                            ),
                            linkStyle = HyperlinkTextStyle(
                                color = ICLTokens.colors.colorTextLink
                            )
                        )
                    },
                    footer = {
                        val closeText = stringResource(R.string.ids_lbl_close)
                        ICLFilledButton(
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 20.dp)
                                .padding(horizontal = 20.dp)
                                .fillMaxWidth()
                                .clickable { expandGcBalanceInfo.value = false }
                                .id("InfoToolTipActionButton1"),
                            text = closeText,
                            onClick = { expandGcBalanceInfo.value = false }
                        )
                    }
                )
            }
        }
    }

    /**
     * Visibility compares the stored value with the enum's ordinal, so reordering the entries of
     * RecommendationType changes which value shows this item.
     */
    override fun isVisible(): Boolean
         = cartViewState.promoProgressBar == RecommendationType.ShippingPromoBanner.ordinal
}
