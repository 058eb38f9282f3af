/*
 * Renders a cart banner with a promotion progress bar, a message whose trailing info icon opens a
 * tooltip dialog, and an apply link that appears once progress reaches 100. Input flows in as
 * plain parameters. The only local state is a remembered flag that the info icon sets and both
 * dialog dismiss paths clear. Tapping the link hands a coupon intent to the supplied handler
 * rather than changing anything here.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.HyperlinkTextStyle
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.common.TailText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.modal.BaseDialog
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.compose.common.CartProgressBar

/**
 * Treats progress as a percentage. It drives both the bar fill and whether the apply link is
 * shown. The tooltip string is rendered as HTML inside the dialog.
 */
@Composable
internal fun PromoProgressBarBanner(
    progress: Float,
    progressMessage: String,
    tooltip: String,
    promoCode: String,
    modifier: Modifier = Modifier,
    handler: ActionHandler,
) {
    // Held with remember, so the dialog is closed on first composition and the flag lasts only as
    // long as this composable stays in the composition.
    var showInfoTooltip by remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        // The outer horizontal padding sits outside the clipped gray background and acts as a
        // margin. The later padding sits inside it, so the content is inset from the rounded
        // edges.
        Row(
            modifier =
                Modifier
                    .padding(horizontal = 8.dp)
                    .clip(roundedCorners8)
                    .background(ICLTokens.colors.containerColorBgGray, roundedCorners8)
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Weight 1f gives this column whatever width the optional apply link leaves. When the
            // link is absent, it takes the full row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The bar expects a fraction, so the percentage is divided by 100: 45f becomes
                // 0.45. The track colour switches with the theme's dark mode flag.
                CartProgressBar(
                    progress = { progress / 100 },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .melvovanId("promo_progress_bar"),
                    activeColor = ICLTokens.colors.colorPrimary,
                    backgroundColor = Color(if (ICLTokens.isDarkMode) 0x0DFFFFFF else 0x0D000000),
                )

                // The message is capped at two lines. The tail icon's click is the only place that
                // opens the tooltip dialog.
                TailText(
                    text = progressMessage,
                    style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                    modifier = Modifier
                        .fillMaxWidth()
                        .melvovanId("cart_promo_progress_message"),
                    maxLines = 2,
                    tail = Tail(
                        color = ICLTokens.colors.colorTextSecondary,
                        iconRes = R.drawable.ic_icl_info,
                        onClick = { showInfoTooltip = true },
                    ),
                )
            }
            // toInt truncates toward zero, so 99.9f becomes 99 and hides the link, while 100.5f
            // becomes 100 and shows it. Values of 101 or more hide it again.
            if (progress.toInt() == 100) {
                // gold60 is simply the localized apply label used as the link text.
                val gold60 = stringResource(R.string.ids_btn_apply)
                Text(
                    text = gold60,
                    modifier = Modifier
                        .widthIn(max = 120.dp)
                        .clickable {
                            // Sends the coupon code given to this banner, along with fixed step
                            // and name strings, to the handler. Applying the coupon and updating
                            // progress happen outside this function.
                            handler.dispatch(
                                CartIntent.ApplyCoupon(
                                    code = promoCode,
                                    step = "Cart",
                                    name = "cart banner link",
                                ),
                            )
                        }
                        .melvovanId("promo_gold60_apply"),
                    style = ICLTokens.typography.bodySmall
                        .copy(ICLTokens.colors.colorTextLink)
                        .withoutLineHeight(),
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Leaves 8dp of space below the banner inside the outer column.
        Spacer(Modifier.height(8.dp))
    }

    // The dialog is declared after the column but controlled only by the flag. Both the dismiss
    // request and the Close button reset the flag to false, and that removes the dialog.
    if (showInfoTooltip) {
        BaseDialog(
            onDismissRequest = { showInfoTooltip = false },
            content = {
                ICLHtmlText(
                    text = tooltip,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .padding(horizontal = 20.dp),
                    style = TextStyle(color = ICLTokens.colors.colorTextPrimary, fontSize = 14.sp),
                    hyperlinkTextStyle = HyperlinkTextStyle(
                        color = ICLTokens.colors.colorTextLink,
                    ),
                )
            },
            buttonBar = {
                val closeText = stringResource(R.string.ids_lbl_close)
                ICLTextButton(
                    onClick = { showInfoTooltip = false },
                    text = closeText,
                    debugId = "InfoToolTipActionButton1",
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 20.dp)
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth(),
                )
            },
        )
    }
}
