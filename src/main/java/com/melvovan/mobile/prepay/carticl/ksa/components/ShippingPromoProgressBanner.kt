/*
 * Draws a shipping promotion card whose progress bar, message and action all come from one
 * optional banner. The info icon after the message opens a tooltip dialog. The action depends on
 * the banner's ratio. Below 100, and only when a feature flag is on, an unlock link records a
 * tracking event and then asks the handler to show a bottom sheet of free-shipping add-on
 * recommendations. At 100 or above, an apply link sends the banner's coupon code to the handler
 * instead. A single remembered boolean controls the tooltip dialog: the info icon sets it, and
 * dismissing the dialog or pressing its close button clears it.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.modal.BaseDialog
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.CartNewColorTokens
import com.melvovan.mobile.prepay.carticl.ksa.FreeShippingAddOnDialog
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.carticl.ksa.model.ShippingPromoBanner
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.compose.common.CartProgressBar

@Composable
fun ShippingPromoProgressBanner(banner: ShippingPromoBanner?, handler: ActionHandler) {

    // Remembered so the dialog stays open across recompositions; it resets only when this
    // composable leaves the composition.
    val openInfoPopup = remember { mutableStateOf(false) }

    // A null banner gives a ratio of 0, which empties the bar and selects the unlock branch. The
    // ratio is read as a percentage.
    val ratio = banner?.ratio ?: 0
    val message = banner?.message ?: ""
    val tooltip = banner?.tooltip ?: ""

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 进度卡片
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clip(roundedCorners8)
                .background(ICLTokens.colors.containerColorBgGray, roundedCorners8)
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 左列
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Float division turns the integer percentage into a fraction, so 45 becomes 0.45
                // rather than the integer result 0.
                CartProgressBar(
                    progress = { ratio / 100f },
                    melvovanId(Modifier.fillMaxWidth().height(8.dp), "promo_progress_bar"),
                    progressBarProgressColor = ICLTokens.colors.colorPrimary,
                    backgroundColor = CartNewColorTokens.progressBarBackgroundColor
                )

                // The message is limited to two lines, and its trailing info icon is the only
                // control that opens the tooltip dialog.
                TailText(
                    modifier = melvovanId(Modifier.fillMaxWidth(), "cart_shipping_promo_message"),
                    text = message,
                    maxLines = 2,
                    textStyle = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                    tail = Tail(
                        ICLTokens.colors.colorTextSecondary,
                        iconResId = R.drawable.ic_icl_info,
                        onClick = { openInfoPopup.value = true }
                    )
                )
            }

            // 右列 Apply
            if (ratio < 100) {
                // When this flag is off, nothing is drawn on the right side while progress is
                // below 100.
                if (isAndroidFreeShippingAddonRecommendationEnable()) {
                    // Keyed on the handler so that a new handler instance gets a new lambda,
                    // instead of the old lambda still dispatching to a stale handler.
                    val onApply = remember(handler) {
                        {
                            // The tracking event fires before the bottom sheet is requested, on
                            // every tap.
                            CartTrackingUtils.recommendationsEntranceAB("free shipping")
                            handler.dispatch(
                                CartIntent.ShowBottomSheet(
                                    FreeShippingAddOnDialog.newInstance(RecommendationType.ShippingPromoBanner.type)
                                )
                            )
                        }
                    }
                    // Both branches use the same test id, so tests find the action under one id
                    // whichever state it is in. The width is capped at 120dp, and longer text is
                    // ellipsized instead of crowding out the message column.
                    Text(
                        text = stringResource(R.string.ids_ldl_cart_unlock),
                        modifier = melvovanId(
                            Modifier
                                .widthIn(max = 120.dp)
                                .clickable(onClick = { onApply() }), "ShippingPromoCodeApply"
                        ),
                        overflow = TextOverflow.Ellipsis,
                        style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink)
                            .withoutLineHeight(),
                    )
                }
            } else {
                // Also keyed on the banner, because the lambda reads the code from the captured
                // banner when tapped. Without this key, a refreshed banner could still apply the
                // previous code.
                val onApply = remember(handler, banner) {
                    {
                        // This branch needs a ratio of at least 100, which a null banner never
                        // produces, so the empty-string fallback here only covers a missing code.
                        val code = banner?.code ?: ""
                        // The source labels passed here describe where the coupon was applied
                        // from, and they differ from the unlock path, which passes a
                        // recommendation type instead.
                        handler.dispatch(CartIntent.ApplyCoupon(code = code, actionFrom = "Cart", "cart banner link"))
                    }
                }
                Text(
                    text = stringResource(R.string.ids_btn_apply),
                    modifier = melvovanId(
                        Modifier
                            .widthIn(max = 120.dp)
                            .clickable(onClick = { onApply() }), "ShippingPromoCodeApply"
                    ),
                    overflow = TextOverflow.Ellipsis,
                    style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink)
                        .withoutLineHeight(),
                )
            }
        }

        // Leaves a fixed 8dp gap under the card, inside the Column, so the gap is part of this
        // component's height.
        Spacer(modifier = Modifier.height(8.dp))
    }

    // The dialog is drawn outside the Column and composed only while the flag is true, so closing
    // it removes it from the composition.
    if (openInfoPopup.value) {
        // The tooltip is rendered as HTML with links styled as hyperlinks. The close button clears
        // the same flag through a remembered clickable modifier, and so does any dismiss request.
        BaseDialog(
            onDismissRequest = { openInfoPopup.value = false },
            content = {
                ICLHtmlText(
                    text = tooltip,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .padding(horizontal = 20.dp),
                    textStyle = TextStyle(
                        color = ICLTokens.colors.colorTextPrimary,
                        fontSize = 14.sp
                    ),
                    hyperTextStyle = HyperlinkTextStyle(color = ICLTokens.colors.colorTextLink)
                )
            },
            actionButton = {
                ICLFilledButton(
                    modifier = id(
                        Modifier.padding(top = 16.dp, bottom = 20.dp)
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth()
                            .clickable(onClick = remember { { openInfoPopup.value = false } }), "InfoToolTipActionButton1"
                    ),
                    text = stringResource(R.string.ids_lbl_close)
                )
            }
        )
    }

}
