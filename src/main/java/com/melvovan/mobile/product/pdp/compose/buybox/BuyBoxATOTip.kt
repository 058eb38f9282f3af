/*
 * Renders a buy-box checkbox row for adding the item to the next order. It reads the action store
 * and the PDP UI state from composition locals and sends BuyBoxAction intents back to the store.
 * The selection flag read from that state decides the checkbox border, the check icon and whether
 * a reminder line appears under the row. A delivery-date text carries inline content whose lambda
 * sends ShowNextOrderInfoPopup. Nothing is drawn when addToNextOrderEnabled is false, though the
 * selection effect above that check still runs.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.localPdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction

@Composable
fun BuyBoxATOTip() {
    // The store may be null; every sendIntent goes through ?., so without a store the taps and the
    // effect do nothing.
    val store = LocalActionStore.current
    val pdpUiState = localPdpUiState.current
    val buyBoxUiState = pdpUiState.buyBoxUiState
    val addToNextOrderSelected = buyBoxUiState.addToNextOrderSelected
    val bundle = buyBoxUiState.nextOrderBundle

    // Re-sends the current selection to the store whenever it changes
    LaunchedEffect(addToNextOrderSelected) {
        // Keyed on the boolean, so it runs on first composition and again only when the value
        // flips, not on every recomposition.
        store?.sendIntent(BuyBoxAction.SwitchCheckAddToOrder(addToNextOrderSelected))
    }

    // This return sits after LaunchedEffect, so the current selection is still sent to the store
    // even when the row is hidden.
    if (!buyBoxUiState.addToNextOrderEnabled) return
    Column(content = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The border is gray while unchecked and transparent while checked, so the check icon
            // is drawn without an outline.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .border(
                        1.dp,
                        if (addToNextOrderSelected) Color.Transparent else iclColors.secondaryGray,
                        roundedCorners4
                    )
                    .clickable {
                        // Sends the negation of the value read in this composition; the box only
                        // redraws once the UI state it reads from changes and recomposes.
                        store?.sendIntent(BuyBoxAction.SwitchCheckAddToOrder(!addToNextOrderSelected))
                    },
                contentAlignment = Alignment.Center
            ) {
                if (addToNextOrderSelected) {
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_compose_pdp_checked),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
            // Centered vertically against the 24dp box, with a gap of Size.spacingXs after it.
            Column(
                modifier = Modifier
                    .padding(start = Size.spacingXs)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The text appears only when a delivery date string is returned; a null result
                // leaves this column empty.
                buyBoxUiState.getUpcomingASOrderDeliveryDate(context = LocalContext.current)
                    ?.let {
                        ICLText(
                            text = it,
                            modifier = Modifier.padding(top = 2.dp),
                            inlineContent = buildInlineContent {
                                store?.sendIntent(BuyBoxAction.ShowNextOrderInfoPopup)
                            },
                            style = TextStyle(
                                color = colorResource(id = R.color.ColorTextPrimary),
                                fontSize = fontSize.bodySm,
                                lineHeight = 20.sp
                            )
                        )
                    }

            }
        }
        if (addToNextOrderSelected) {
            // A null bundle or null list gives null here, which isNullOrEmpty treats like an empty
            // list, so the reminder row is skipped.
            val remindMessages = bundle?.remindMessages?.filterNotNull()
            if (!remindMessages.isNullOrEmpty()) {
                // Only the first non-null reminder is shown; any others are ignored.
                val reminder = remindMessages.first()
                // The color is picked by the dark-mode flag; when the picked value is null, the
                // elvis below falls back to ColorTextWarning.
                val textColor =
                    if (Config.isDarkMode.value) reminder.darkColor else reminder.lightColor
                val iConColor =
                    if (Config.isDarkMode.value) reminder.iConDarkColor else reminder.iConLightColor
                // Starts 32dp in, past the 24dp checkbox.
                Row(
                    modifier = Modifier.padding(start = 32.dp, top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier.size(20.dp), contentAlignment = Alignment.Center) {
                        // The image from the URL is tinted wholly with the chosen icon color, so
                        // its own colors are replaced.
                        AsyncImage(
                            model = reminder.iConPngUrl,
                            contentDescription = "BogoWarningIcon",
                            modifier = Modifier
                                .wrapContent()
                                .padding(end = 4.dp),
                            colorFilter = ColorFilter.tint(
                                iConColor?.toColor() ?: colorResource(
                                    id = R.color.ColorTextWarning
                                )
                            )
                        )
                    }
                    // A null message renders as an empty string, and long messages are cut at two
                    // lines with an ellipsis.
                    ICLText(
                        text = reminder.message ?: "",
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            color = textColor?.toColor()
                                ?: colorResource(id = R.color.ColorTextWarning),
                            fontSize = fontSize.bodyXs,
                            lineHeight = 16.sp
                        )
                    )
                }
            }
        }
    })
}
