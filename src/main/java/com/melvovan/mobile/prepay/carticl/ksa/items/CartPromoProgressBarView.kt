/*
 * Renders the cart's promo progress card as one lazy-list item: a progress bar, a message with an
 * info icon and, once progress is complete, an apply link. All values come from
 * cartViewState.promoProgressbar, read fresh each time the item composes. Tapping the info icon
 * sets a remembered flag that shows a dialog with the HTML tooltip, and any of the dialog's close
 * paths clears it. Tapping apply sends a coupon intent to the ActionHandler passed into itemScope.
 * Whether the item is listed at all depends on isVisible, which reads a separate promoProgressBar
 * value.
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.modal.BaseDialog
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType

/**
 * Holds only the view state, so every value shown is read from cartViewState when the item
 * composes.
 */
class CartPromoProgressBarView(private val cartViewState: CartViewState) : CartItemView {
    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // The same key value is passed as both the item key and its content type.
        scope.item(key, key) {
            // Remembered per item, so the tooltip's open state survives recomposition but is lost
            // if the item leaves the composition.
            val openToolTip = remember { mutableStateOf(false) }
            val pb = cartViewState.promoProgressbar
            // A missing progress bar or ratio gives 0, and a missing message or tooltip gives
            // empty text, so later code needs no null checks on these values.
            val progress = pb?.ratio?.toFloat() ?: 0f
            val message = pb?.message ?: ""
            val tooltip = pb?.tooltip ?: ""

            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // With no progress bar data the Column stays empty and the trailing spacer is
                // skipped, so the item takes no height.
                if (pb != null) {
                    Row(
                        Modifier
                            .padding(horizontal = 8.dp)
                            .clip(roundedCorners8)
                            .background(
                                color = ICLTokens.colors.containerColorBgGray,
                                shape = roundedCorners8
                            )
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Weight 1 lets the bar and message take the width the apply link does not
                        // use.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // The track color depends on whether the theme is in dark mode.
                            val trackColor =
                                if (ICLTokens.isDarkMode) Color(0x0DFFFFFF) else Color(0x0D000000)
                            // The ratio is on a 0 to 100 scale, so it is divided by 100: a ratio
                            // of 45 draws the bar at 0.45.
                            ICLProgressBar(
                                progress = { progress / 100f },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(8.dp)
                                    .melvovanId("promo_progress_bar"),
                                color = ICLTokens.colors.colorPrimary,
                                backgroundColor = trackColor,
                                strokeCap = StrokeCap.Round
                            )

                            // The message is limited to two lines, and the info icon after it is
                            // the only control that opens the tooltip dialog.
                            TailText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .melvovanId("cart_promo_progress_message"),
                                text = message,
                                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                                maxLines = 2,
                                tail = Tail(
                                    endImageColor = ICLTokens.colors.colorTextSecondary,
                                    endImageIcon = R.drawable.ic_icl_info,
                                    endClick = { openToolTip.value = true }
                                )
                            )
                        }
                        // The apply action is offered only once the promo progress is complete
                        if (progress.toInt() == 100) {
                            // toInt truncates, so a ratio of 99.9 becomes 99 and shows no link,
                            // while 100.4 becomes 100 and shows it.
                            Text(
                                text = stringResource(id = R.string.ids_btn_apply),
                                modifier = Modifier
                                    .widthIn(max = 120.dp)
                                    .clickable {
                                        // pb is a local val that was checked for null above, so it
                                        // stays non-null inside this click lambda; a missing code
                                        // is sent as an empty string.
                                        handler.dispatch(
                                            CartIntent.ApplyCoupon(
                                                couponCode = pb.code ?: "", module = "Cart", locationDetail = "cart banner link",
                                                cartEvent = CartEvents.CartCouponCallback()
                                            )
                                        )
                                    }
                                    .melvovanId("promo_gold60_apply"),
                                overflow = TextOverflow.Ellipsis,
                                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink).withoutLineHeight()
                            )
                        }
                    }

                    // Gives a fixed gap below the card, added only when the card is drawn.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }

            // The dialog sits outside the Column. It can still only open when pb is non-null,
            // because the info icon that sets the flag is drawn only in that case.
            if (openToolTip.value) {
                // A dismiss request, such as a tap outside, and the footer button both set the
                // flag back to false, which removes the dialog on the next recomposition.
                BaseDialog(
                    content = {
                        ICLHtmlText(
                            tooltip,
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .padding(horizontal = 20.dp),
                            style = TextStyle(color = ICLTokens.colors.colorTextPrimary, fontSize = 14.sp),
                            linkStyle = HyperlinkTextStyle(ICLTokens.colors.colorTextLink)
                        )
                    },
                    onDismissRequest = { openToolTip.value = false },
                    footer = {
                        val closeLabel = stringResource(id = R.string.ids_lbl_close)
                        ICLFilledButton(
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 20.dp)
                                .padding(horizontal = 20.dp)
                                .fillMaxWidth()
                                .clickable {
                                    // Both the clickable modifier and onClick close the dialog, so
                                    // a tap is handled the same way whichever one receives it.
                                    openToolTip.value = false
                                }
                                .id("InfoToolTipActionButton1"),
                            text = closeLabel,
                            onClick = { openToolTip.value = false }
                        )
                    }
                )
            }
        }
    }

    /**
     * Compares an integer in the state with the ordinal of RecommendationType.PromoProgressBar.
     * This is a different property from promoProgressbar read during composition, so the item can
     * be visible while its card body is empty.
     */
    override fun isVisible(): Boolean
         = cartViewState.promoProgressBar == RecommendationType.PromoProgressBar.ordinal
}
