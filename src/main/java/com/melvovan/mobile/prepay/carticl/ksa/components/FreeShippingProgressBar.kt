/*
 * Renders a cart banner that either says the cart already qualifies for free shipping or shows a
 * progress bar with the amount still needed. Which of the two appears depends on an integer
 * progress, read as a percentage where 100 or more means the cart qualifies. Both branches have an
 * info icon that sets a local remembered flag, and while that flag is true a dialog shows the HTML
 * tooltip description after the banner. The dialog clears the flag when it is dismissed or closed.
 * Actions that reach outside the banner, closing it and opening the add-on recommendations sheet,
 * go through the passed handler as CartIntent values.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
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
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.compose.common.CartProgressBar
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * All three data parameters may be null: a null progress counts as 0, a null gap amount is
 * inserted as an empty string, and a null tooltip description becomes empty HTML.
 */
@Composable
fun FreeShippingProgressBar(
    freeShippingProgress: Int?,
    freeShippingGapAmount: String?,
    freeShippingCartToolTipDes: String?,
    handler: ActionHandler,
    modifier: Modifier = Modifier
) {
    // Shared by both branches' info icons and by the dialog below. remember keeps the value across
    // recompositions of this composable.
    var showToolTip by remember { mutableStateOf(false) }

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .melvovanId("cart_free_shipping_progress_bar"),
        horizontalAlignment = Alignment.Start
    ) {
        // The null default sends a missing progress into the progress branch with an empty bar.
        // For example, 100 or 150 shows the qualified message, while 99 shows the bar at 0.99.
        val progress = freeShippingProgress ?: 0
        // Cart qualifies for free shipping
        if (progress >= 100) {
            // Substitutes the {0} placeholder with the localized "free" word wrapped in <b> tags,
            // so the resulting text carries that markup.
            val freeShippingMsg = stringResource(R.string.ids_cart_qualify_free_shipping_app)
                .replace("{0}", "<b>${stringResource(R.string.ids_cart_qualify_free_shipping_app_free)}</b>")
            // clip comes before background so the green fill stays inside the 8dp rounded shape.
            // The outer 8dp padding spaces the card from the screen edge, and the inner padding
            // spaces the content from the card edge.
            Row(
                modifier =
                    Modifier
                        .padding(horizontal = 8.dp)
                        .clip(roundedCorners8)
                        .background(ICLTokens.colors.containerColorBgGreen, roundedCorners8)
                        .padding(horizontal = 12.dp, vertical = 10.dp)
                        .melvovanId("free_shipping_container"),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Because the Row aligns children to the top, the extra 2dp top padding moves the
                // 16dp icon down toward the first line of text.
                Image(
                    painter = painterResource(id = R.drawable.ic_compose_info_box_check),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .padding(top = 2.dp)
                            .size(16.dp),
                    colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextEmphasisTrial)
                )

                // weight(1f) gives the text all the width left between the two icons, so long
                // messages wrap instead of pushing the close icon out of the Row.
                TailText(
                    modifier =
                        Modifier
                            .weight(1f),
                    text = freeShippingMsg,
                    style =
                        ICLTokens.typography.bodySmall.copy(
                            color = ICLTokens.colors.colorTextPrimary
                        ),
                    tail =
                        Tail(
                            tint = ICLTokens.colors.colorTextSecondary,
                            icon = R.drawable.ic_icl_info,
                            onClick = {
                                showToolTip = true
                            }
                        )
                )

                // The close icon sits at the trailing end of the qualified banner.
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .size(20.dp)
                            .clickable {
                                // Only dispatches the intent. This composable does not hide
                                // itself, so the banner goes away only if the handler's resulting
                                // state stops rendering it.
                                handler.dispatch(CartIntent.CloseFreeShippingProgressBar)
                            },
                    colorFilter = ColorFilter.tint(color = ICLTokens.colors.colorTextSecondary)
                )
            }
        } // Progress towards free shipping
        else {
            // Reads the message from the compose library's R class rather than this module's, then
            // bolds the gap amount. A null amount leaves empty bold tags around nothing.
            val freeShippingMsg = stringResource(com.melvovan.android.compose.R.string.ids_cart_unlock_free_shipping_msg)
                .replace("{0}", "<b>${freeShippingGapAmount.orEmpty()}</b>")
            // The gray card uses a smaller bottom padding (8dp) than its top padding (12dp), and
            // it centres the link vertically against the bar-and-text column.
            Row(
                modifier =
                    Modifier
                        .padding(horizontal = 8.dp)
                        .clip(roundedCorners8)
                        .background(ICLTokens.colors.containerColorBgGray, roundedCorners8)
                        .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weighted so that the optional unlock link on the right keeps only the width it
                // needs.
                Column(
                    modifier =
                        Modifier
                            .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Scales the percentage to the 0..1 range the bar expects, so 45 becomes 0.45.
                    // Only values of 100 or more are routed away from this branch, so a negative
                    // input reaches the bar unchanged.
                    CartProgressBar(
                        progress = { progress / 100f },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(8.dp)
                                .melvovanId("promo_progress_bar"),
                        progressColor = ICLTokens.colors.colorPrimary,
                        background = CartNewColorTokens.progressBarBackgroundColor
                    )

                    // Has the same info tail as the qualified branch, so either state can open the
                    // tooltip dialog.
                    TailText(
                        modifier =
                            Modifier
                                .fillMaxWidth(),
                        text = freeShippingMsg,
                        style =
                            ICLTokens.typography.bodySmall.copy(
                                color = ICLTokens.colors.colorTextPrimary
                            ),
                        tail =
                            Tail(
                                tint = ICLTokens.colors.colorTextSecondary,
                                icon = R.drawable.ic_icl_info,
                                onClick = {
                                    showToolTip = true
                                }
                            )
                    )
                }

                // The feature flag is read on every recomposition. When it is off, the Row holds
                // only the weighted column, which then spans the full width.
                if (isAndroidFreeShippingAddonRecommendationEnable()) {
                    // Limited to 120dp and ellipsized so that a long translation cannot crowd the
                    // progress column.
                    CartText(
                        text = stringResource(R.string.ids_ldl_cart_unlock),
                        overflow = TextOverflow.Ellipsis,
                        textStyle = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink).withoutLineHeight(),
                        modifier =
                            Modifier
                                .widthIn(max = 120.dp)
                                .clickable {
                                    // Records the recommendation entry point with the "free
                                    // shipping" label before the sheet is requested.
                                    CartTrackingUtils.recommendationsEntranceAB("free shipping")
                                    // A new dialog instance is created on each click and handed to
                                    // the handler to show as a bottom sheet.
                                    handler.dispatch(CartIntent.ShowBottomSheet(FreeShippingAddOnDialog.newInstance()))
                                }
                                .melvovanId("bottom_shop_eligible")
                    )
                }
            }
        }

        // Sits after whichever branch rendered, inside the outer Column, so both states keep 8dp
        // of space below the card.
        Spacer(modifier = Modifier.height(8.dp))
    }

    // Show tooltip dialog
    if (showToolTip) {
        // Placed outside the Column so that showing the dialog does not change the banner layout.
        // Both the dismiss request and the close button reset the shared flag, which removes the
        // dialog on the next recomposition.
        BaseDialog(
            content = {
                ICLHtmlText(
                    html = freeShippingCartToolTipDes ?: "",
                    modifier =
                        Modifier
                            .padding(top = 20.dp)
                            .padding(horizontal = 20.dp),
                    style =
                        TextStyle(
                            color = ICLTokens.colors.colorTextPrimary,
                            fontSize = 14.sp
                        ),
                    linkStyle = HyperlinkTextStyle(color = ICLTokens.colors.colorTextLink)
                )
            },
            onDismissRequest = { showToolTip = false },
            onSheetDismissed = null,
            positiveButton = {
                val closeLabel = stringResource(R.string.ids_lbl_close)
                ICLFilledButton(
                    text = closeLabel,
                    modifier =
                        Modifier
                            .padding(top = 16.dp, bottom = 20.dp)
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth()
                            .clickable { showToolTip = false }
                            .id("InfoToolTipActionButton1")
                )
            }
        )
    }
}
