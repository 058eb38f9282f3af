/*
 * Draws a cart banner with a progress bar, a message of up to two lines ending in an info tail,
 * and, while unlocking is true, a link that dispatches the eligible add-on intent. The bar's fill
 * comes from missedAmount read as a percentage, and null message or tip text falls back to an
 * empty string. Tapping the info tail sets a remembered flag that opens a dialog with the HTML
 * tip. Dismissing the dialog or pressing its close button clears the flag again.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.modal.BaseDialog
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.RoundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.CartNewColorTokens
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.compose.common.CartProgressBar
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

@Composable
fun UnlockEligibleBanner(
    handler: ActionHandler,
    missedText: String?,
    missedAmount: Int?,
    unlocking: Boolean,
    tipText: String?
) {
    // Whether the tip dialog is shown. It is kept across recompositions and is true only between a
    // tap on the info tail and a dismiss or close.
    val showTip = remember {
        mutableStateOf(false)
    }
    // A null amount becomes 0, so the bar draws empty instead of failing.
    val progress = missedAmount ?: 0
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first 8dp padding sits outside the grey rounded background and works as a side
        // margin. The padding after the background insets the content inside it.
        Row(modifier = Modifier
            .padding(horizontal = 8.dp)
            .clip(RoundedCorners8) // 使用圆角
            .background(color = ICLTokens.colors.containerColorBgGray, shape = RoundedCorners8)
            .padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 8.dp)
            .melvovanId("cart_eligible_bar_unlock_container"),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives this column all the width the unlock link does not use, so the link
            // stays at its natural size on the right.
            Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Int divided by Float gives float division, so an amount of 40 becomes 0.4 and
                // 100 becomes 1.0. The lambda reads progress when the bar asks for it.
                CartProgressBar(progress = {
                    progress / 100.toFloat()
                }, modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .melvovanId("add_on_progress_bar"), progressBackground = ICLTokens.colors.colorPrimary, progressTrackColor = CartNewColorTokens.progressBarBackgroundColor)
                TailText(
                    text = missedText ?: "",
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextPrimary
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .melvovanId("free_shipping_bar"),
                    maxLines = 2,
                    tail = Tail(textColor = ICLTokens.colors.colorTextSecondary, icon = R.drawable.ic_icl_info) {
                        // Only flips the flag. The dialog below appears on the next recomposition.
                        showTip.value = true
                    }
                )
            }

            val text = stringResource(id = R.string.ids_ldl_cart_unlock)

            // Without unlocking, the row holds just the progress column.
            if (unlocking)
                CartText(text = text, modifier = Modifier.clickable {
                    // Tracking is logged before the intent is dispatched, on every tap.
                    CartTrackingUtils.recommendationsEntranceAB("shop eligible items")
                    handler.dispatch(CartIntent.EligibleAddOn)
                }.melvovanId("bottom_shop_eligible"), overflow = TextOverflow.Ellipsis, style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink))
        }
        // Adds 8dp of space below the grey row, inside the outer column.
        Spacer(modifier = Modifier.height(8.dp))
    }
    if (showTip.value) {
        // Tapping outside the dialog or pressing back calls onDismiss, which hides it the same way
        // the close button does.
        BaseDialog(onDismiss = {
            showTip.value = false
        }, body = {
            ICLHtmlText(text = tipText ?: "", modifier = Modifier
                .padding(top = 20.dp)
                .padding(horizontal = 20.dp)
                .melvovanId("cart_eligible_info"), style = TextStyle(color = ICLTokens.colors.colorTextPrimary, fontSize = 14.sp), linkStyle = HyperlinkTextStyle(color = ICLTokens.colors.colorTextLink))
        },
            buttons = {
                ICLFilledButton(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 20.dp)
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .clickable {
                            // Clears the same flag as onDismiss, so both ways of closing leave the
                            // same state.
                            showTip.value = false
                        },
                    identify = melvovanId("eligible_info_close"),
                    text = stringResource(id = R.string.ids_lbl_close)
                )
            }
        )
    }
}
