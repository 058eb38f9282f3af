/*
 * Draws one cart row inside a lazy list: a gray rounded card with a progress bar filled from a
 * percentage in CartViewState, a title of up to two lines with an info icon, and, when the state
 * allows, a tappable link that dispatches an intent to the ActionHandler. Tapping the info icon
 * flips a piece of local Compose state that opens a dialog showing the state's HTML tooltip text,
 * and the dialog's dismiss paths flip it back. Whether the row appears at all is decided by
 * isVisible, which compares the state's promoProgressBar to an enum ordinal. Every override wraps
 * its work in try/catch, reports failures to HandleExceptionUtils under the "Checkout" tag and
 * returns a neutral fallback instead of throwing.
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

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLProgressBar
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.modal.BaseDialog
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.RecommendationType
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils

/**
 * Reads all of its content from the CartViewState passed in at construction, so a new instance is
 * needed to show new values; the interface defaults supply the key, item count and pid offset.
 */
class CartUnlockEligibleBar(private val cartViewState: CartViewState) : CartItemView {
    /**
     * Falls back to the CartItemView default key, and to an empty string if that getter throws;
     * the same key is also used as the lazy item's contentType.
     */
    override val key: String
        get() {
            try {
                return super.key
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getKey", e, "Checkout")
                return ""
            }
        }
    /**
     * Returns the interface default count, or 0 after logging if computing it throws.
     */
    override fun getItemCount(): Int {
            try {
                return super.getItemCount()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getItemCount", e, "Checkout")
                return 0
            }
    }

    /**
     * Delegates the pid lookup to the interface default and returns 0 on failure, so a failed
     * lookup gives the same result as offset 0.
     */
    override fun getOffsetOfPid(pid: String): Int {
        try {
            return super.getOffsetOfPid(pid)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getOffsetOfPid", e, "Checkout")
            return 0
        }
    }

    /**
     * Adds exactly one lazy item; any exception thrown while registering it is logged and the row
     * is skipped rather than breaking the whole list.
     */
    override fun itemScope(scope: LazyListScope, handler: ActionHandler) {
        try {
            scope.item(key = key, contentType = key) {
                // Remembered inside the item, so the dialog's open or closed state lasts across
                // recompositions but is lost once the item leaves composition.
                val needInfo = remember { mutableStateOf(false) }
                // A null title renders as empty text, while the info icon is still shown.
                val title = cartViewState.shopEligibleBannerTitle ?: ""
                // Treated as a percentage; a null ratio gives an empty bar.
                val promo = cartViewState.shopEligibleBannerRatio ?: 0
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clip(roundedCorners8)
                            .background(ICLTokens.colors.containerColorBgGray, roundedCorners8)
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp)
                            .melvovanId("cart_eligible_bar_unlock_container"),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Takes the leftover width via weight(1f), so the optional link on the
                        // right keeps its natural size and the bar and title shrink instead.
                        Column(
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            modifier = Modifier.weight(1f),
                        ) {
                            // Translucent track: light overlay in dark mode, dark overlay otherwise
                            val trackColor = if (ICLTokens.isDarkMode) {
                                Color(0x0DFFFFFF)
                            } else {
                                Color(0x0D000000)
                            }
                            // Passes progress as a lambda, rebuilt only when promo changes; for
                            // example, a ratio of 45 gives 45 / 100f = 0.45 of the bar. No
                            // clamping happens here, so values outside 0..100 go straight to
                            // ICLProgressBar.
                            val progData = remember(promo) { { promo / 100f } }
                            ICLProgressBar(
                                progress = progData,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(8.dp)
                                    .melvovanId("add_on_progress_bar"),
                                color = ICLTokens.colors.colorPrimary,
                                backgroundColor = trackColor,
                                strokeCap = StrokeCap.Round
                            )
                            // The info icon at the end of the title is the only way to open the
                            // tooltip dialog.
                            TailText(
                                text = title,
                                style = ICLTokens.typography.bodySmall.copy(
                                    color = ICLTokens.colors.colorTextPrimary,
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .melvovanId("free_shipping_bar"),
                                maxLines = 2,
                                tail = Tail(
                                    endImageColor = ICLTokens.colors.colorTextSecondary,
                                    endImageIcon = R.drawable.ic_icl_info,
                                    endClick = remember {
                                        {
                                            // Setting the shared flag causes a recomposition of
                                            // this item, which then shows the dialog below the
                                            // card.
                                            try {
                                                needInfo.value = true
                                            } catch (e: Exception) {
                                                HandleExceptionUtils.handleException(
                                                    "invoke\$lambda\$9\$lambda\$8\$lambda\$5\$lambda\$4\$lambda\$3",
                                                    e,
                                                    "Checkout"
                                                )
                                            }
                                        }
                                    },
                                )
                            )
                        }
                        // The link is only composed when this flag is set; otherwise the Row holds
                        // only the bar and title column.
                        if (cartViewState.showShopEligibleItemsAddon) {
                            // Keyed on handler so the click always dispatches to the current
                            // handler instead of one captured by an earlier composition.
                            val onLiDTCAddOn = remember(handler) {
                                {
                                    try {
                                        // The tracking event is sent before the intent is
                                        // dispatched; if tracking throws, the dispatch is skipped
                                        // and only the error is logged.
                                        CartTrackingUtils.recommendationsEntranceAB("shop eligible items")
                                        handler.dispatch(CartIntent.EligibleAddOn)
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException(
                                            "invoke\$lambda\$9\$lambda\$8\$lambda\$7\$lambda\$6",
                                            e,
                                            "Checkout"
                                        )
                                    }
                                }
                            }
                            // The link has no maxLines, so the ellipsis only applies if its parent
                            // bounds its size.
                            Text(modifier = Modifier.clickable(onClick = onLiDTCAddOn )
                                .melvovanId("bottom_shop_eligible"),
                                text = stringResource(id = R.string.ids_ldl_cart_unlock),
                                overflow = TextOverflow.Ellipsis,
                                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink)
                            )
                        }
                    }
                    // Adds fixed space below the card inside the same lazy item, so this gap
                    // scrolls along with the row.
                    Spacer(Modifier.height(8.dp))
                }

                // Reading the state here, outside the card's Column, is what lets a change to
                // needInfo add or remove the dialog.
                val showNeedInfo = needInfo.value
                if (showNeedInfo) {
                    // Used for the dialog's own dismiss request, such as a tap outside or the back
                    // button; it only clears the flag.
                    val onDismissNeedInfo = remember {
                        {
                            try {
                                needInfo.value = false
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "invoke\$lambda\$11\$lambda\$10",
                                    e,
                                    "Checkout"
                                )
                            }
                        }
                    }
                    // The tooltip body comes straight from the state as HTML, styled with link
                    // colors, and a null tooltip shows an empty body.
                    BaseDialog(
                        content = {
                            ICLHtmlText(
                            text = cartViewState.shopEligibleBannerTooltip ?: "",
                            style = TextStyle(color = ICLTokens.colors.colorTextPrimary, fontSize = 14.sp),
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .padding(horizontal = 20.dp)
                                .melvovanId("cart_eligible_info"),
                            linkStyle = HyperlinkTextStyle(color = ICLTokens.colors.colorTextLink),
                            )
                                       },
                        onDismissRequest = onDismissNeedInfo,
                        footer = {
                            val confirm = stringResource(id = R.string.ids_lbl_close)
                            val onAddToCartWithDismiss = remember {
                                {
                                    // The close button clears the same flag as onDismissNeedInfo,
                                    // so both paths end in the same closed state.
                                    try {
                                        needInfo.value = false
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException(
                                            "invoke\$lambda\$1\$lambda\$0",
                                            e,
                                            "Checkout"
                                        )
                                    }
                                }
                            }
                            ICLFilledButton(
                                modifier = Modifier
                                    .padding(top = 16.dp, bottom = 20.dp)
                                    .padding(horizontal = 20.dp)
                                    .fillMaxWidth()
                                    .clickable(onClick = onAddToCartWithDismiss),
                                testTag = melvovanId("eligible_info_close"),
                                text = confirm,
                                onClick = onAddToCartWithDismiss
                            )
                        },
                    )
                }
            }
        } catch (e: Exception) {
            // Reports errors raised while adding the item; errors that happen later inside the
            // composable content are not caught by this block.
            HandleExceptionUtils.handleException("itemScope", e, "Checkout")
        }
    }

    /**
     * The row is shown only when promoProgressBar equals the position of ShopEligibleBanner in
     * RecommendationType.
     */
    override fun isVisible(): Boolean
         {
            try {
                // Compares against ordinal, so reordering the RecommendationType entries changes
                // which stored value matches this banner.
                return cartViewState.promoProgressBar == RecommendationType.ShopEligibleBanner.ordinal
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isVisible", e, "Checkout")
                return false
            }
        }

}
