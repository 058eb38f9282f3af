/*
 * Renders the cart's free-shipping banner as a single lazy-list item. It draws one of two banners
 * depending on cartViewState.freeShippingRatio. At 100 or more it shows a qualified message with a
 * close button that dispatches CloseFreeShippingProgressBar. Below 100 it shows a progress bar,
 * the remaining-gap message and, behind a feature flag, an Unlock link that opens the add-on
 * bottom sheet. The info icons in both banners set one remembered flag, which opens a tooltip
 * dialog with freeShippingBannerTooltip. isVisible decides whether the item applies at all by
 * matching promoProgressBar against an enum ordinal.
 */
package com.melvovan.mobile.prepay.carticl.ksa.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.modal.BaseDialog
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.legacy.isAndroidFreeShippingAddonRecommendationEnable
import com.melvovan.mobile.prepay.carticl.ksa.FreeShippingAddOnDialog
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.carticl.ui.composables.withoutLineHeight
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.R

/**
 * Holds only the view state it was built with, so every value shown comes from that snapshot of
 * cartViewState. User actions go out through the ActionHandler passed to itemScope.
 */
class CartFreeShippingProgressBar(
    private val cartViewState: CartViewState
) : CartItemView {

    /**
     * Adds exactly one item to the given LazyListScope. Every click in it either changes the local
     * tooltip flag or dispatches a CartIntent through handler.
     */
    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        // The same key serves as both item key and content type. The remembered tooltip flag
        // belongs to this item's composition and is not stored in cartViewState.
        scope.item(key = key, contentType = key) {
            // 使用局部的 mutableStateOf
            val openTooltip = remember { mutableStateOf(false) }

            // 容器
            Column(modifier = Modifier.fillMaxWidth().melvovanId("cart_free_shipping_progress_bar")) {

                // Banner
                val ratio = cartViewState.freeShippingRatio ?: 0
                // A null ratio counts as 0, so a missing ratio shows the progress banner with an
                // empty bar. For example, 100 or 130 pick the qualified banner, while 99 picks the
                // progress banner.
                if (ratio >= 100) {
                    // 达到免运费门槛
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clip(roundedCorners8)
                            .background(ICLTokens.colors.containerColorBgGreen, roundedCorners8)
                            .padding(horizontal = 12.dp, vertical = 10.dp)
                            .melvovanId("free_shipping_container"),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each literal "{0}" in the template is replaced by the second string
                        // wrapped in <b> tags, so the markup travels inside the text handed to
                        // TailText.
                        val message = stringResource(R.string.ids_cart_qualify_free_shipping_app)
                            .replace("{0}", "<b>${stringResource(R.string.ids_cart_qualify_free_shipping_app_free)}</b>")

                        // Empty contentDescription leaves the check icon without a spoken label.
                        // The 2dp top padding lines it up with the first text line, since the row
                        // aligns to Top.
                        Image(
                            painter = painterResource(id = R.drawable.ic_compose_info_box_check),
                            contentDescription = "",
                            modifier = Modifier.padding(top = 2.dp).size(16.dp),
                            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextEmphasisTrial)
                        )
                        // weight(1f) lets the message take the space left between the two icons.
                        // Tapping the trailing info icon only opens the tooltip defined at the
                        // bottom of this item.
                        TailText(
                            text = message,
                            modifier = Modifier.weight(1f),
                            maxLines = 2,
                            style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                            tail = Tail(
                                endImageIcon = R.drawable.ic_icl_info,
                                endImageColor = ICLTokens.colors.colorTextSecondary,
                                endClick = { openTooltip.value = true }
                            )
                        )
                        // 执行关闭
                        Image(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp).clickable {
                                // The close action is only dispatched here; hiding the banner is
                                // left to whatever handles the intent.
                                handler.dispatch(CartIntent.CloseFreeShippingProgressBar)
                            },
                            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextSecondary)
                        )
                    }
                } else {
                    // 未达到免运费门槛
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clip(roundedCorners8)
                            .background(ICLTokens.colors.containerColorBgGray, roundedCorners8)
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This column takes the row width not used by the optional Unlock text, so
                        // the bar and message shrink when that link is present.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // A null gap becomes an empty string, so the message still renders,
                            // with an empty <b></b> where the amount would be.
                            val freeShippingPrice = cartViewState.freeShippingGap ?: ""
                            // This template comes from the shared compose library's resources
                            // rather than this module's R, unlike the other strings here.
                            val message = stringResource(com.melvovan.android.compose.R.string.ids_cart_unlock_free_shipping_msg)
                                .replace("{0}", "<b>$freeShippingPrice</b>")
                            // 进度
                            val trackColor = if(ICLTokens.isDarkMode){
                                // The track color is chosen by theme mode here rather than taken
                                // from a token.
                                Color(0x0dffffff)
                            }else{
                                Color(0x0d000000)
                            }
                           // Progress is ratio divided by 100, so a ratio of 45 draws a 0.45 fill.
                           // This branch only runs when the ratio is below 100.
                           ICLProgressBar(
                               progress = { ratio.toFloat() / 100f },
                               modifier = Modifier.fillMaxWidth().height(8.dp).melvovanId("promo_progress_bar"),
                               color = ICLTokens.colors.colorPrimary,
                               backgroundColor = trackColor,
                               strokeCap= StrokeCap.Round
                            )
                            // Uses the same info tail as the qualified banner, so both banners
                            // open the one shared tooltip.
                            TailText(
                                text = message,
                                modifier = Modifier.fillMaxWidth(),
                                maxLines = 2,
                                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                                tail = Tail(
                                    endImageIcon = R.drawable.ic_icl_info,
                                    endImageColor = ICLTokens.colors.colorTextSecondary,
                                    endClick = { openTooltip.value = true}
                                )
                            )
                        }
                        // The flag is checked while composing, so without it the row holds only
                        // the progress column.
                        if (isAndroidFreeShippingAddonRecommendationEnable()) {
                            Text(
                                text = stringResource(R.string.ids_ldl_cart_unlock),
                                modifier = Modifier
                                    .widthIn(max = 120.dp)
                                    .clickable {
                                    // The tracking call runs before the dispatch, so the entrance
                                    // is recorded even if opening the sheet fails.
                                    CartTrackingUtils.recommendationsEntranceAB("free shipping")
                                    handler.dispatch(CartIntent.ShowBottomSheet(fragment = FreeShippingAddOnDialog.newInstance()))
                                }
                                    .melvovanId("bottom_shop_eligible"),
                                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink).withoutLineHeight(),
                                overflow = TextOverflow.Ellipsis
                            )
                        }

                    }
                }

                // Follows whichever banner was chosen, so both variants get the same 8dp gap below
                // them.
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Shown while the flag is true. Dismissing the dialog and tapping the close button
            // both reset it, which removes the dialog on the next recomposition. A null tooltip
            // shows an empty body.
            if (openTooltip.value) {
                // 提示框
                BaseDialog(
                    content = {
                        ICLHtmlText(
                            cartViewState.freeShippingBannerTooltip ?: "",
                            modifier = Modifier.padding(top = 20.dp).padding(horizontal = 20.dp),
                            textStyle = TextStyle(color = ICLTokens.colors.colorTextPrimary, fontSize = 14.sp),
                            hyperlinkTextStyle = HyperlinkTextStyle(color = ICLTokens.colors.colorTextLink)
                        )
                    },
                    onDismissRequest = { openTooltip.value = false },
                    footer = {
                        ICLFilledButton(
                            modifier = Modifier.padding(top = 16.dp, bottom = 20.dp).padding(horizontal = 20.dp).fillMaxWidth().clickable {
                                // The button also passes onClick with the same reset, so either
                                // path closes the dialog.
                                openTooltip.value = false
                            }.id("InfoToolTipActionButton1"),
                            text = stringResource(R.string.ids_lbl_close),
                            onClick = { openTooltip.value = false }
                        )
                    }
                )
            }
        }
    }

    /**
     * Compares a stored number with the enum entry's ordinal, so the match depends on where
     * FreeShippingBanner sits in RecommendationType. Reordering that enum changes which value
     * shows this banner.
     */
    override fun isVisible(): Boolean {
        return cartViewState.promoProgressBar == RecommendationType.FreeShippingBanner.ordinal
    }

}
