/*
 * Shows a bordered info box on the product page telling the shopper they already subscribe to this
 * item, with the next delivery date and a link to manage subscriptions. It reads the page UI state
 * and the action store from composition locals, so it must run inside a composition that provides
 * both. The box is drawn only when auto-ship is selected and the last order carries a subscription
 * with an active id. Tapping the link sends a ManageSubscriptions action to the store.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.buybox.model.BuyBoxAction
import com.melvovan.mobile.product.pdp.compose.component.UnderlineText
import com.melvovan.mobile.product.pdp.compose.component.toFormattedDate
import com.melvovan.mobile.product.pdp.compose.size

/**
 * Emits nothing when the gating checks fail, so callers can place it in the buy box without
 * checking first.
 */
@Composable
fun BuyBoxManageSubscriptions() {
    val state = LocalPdpUiState.current
    val lastOrder = state.lastOrder
    val store = LocalActionStore.current
    // Needs both the auto-ship choice in the buy box state and a known last order before the
    // subscription is inspected.
    if (state.buyBoxUiState.autoShipAndSaveSelected && lastOrder != null) {
        val subscription = state.lastOrder?.subscription
        val hasSubscription = subscription?.activeSubscriptionId != null
        val hasActiveSubscription = subscription != null
        val nextArrivalOn = subscription?.nextDeliveryDate
        // Passes only when the subscription exists and has a non-null active subscription id; a
        // subscription without an id hides the whole box.
        if (hasSubscription && hasActiveSubscription) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(size.cornerXs))
                    .border(
                        width = size.boarderXs,
                        color =
                            colorResource(
                                R.color.BoxColorBorderGeneral,
                            ),
                        shape = RoundedCornerShape(size.cornerXs),
                    ).background(productResources.bowBackground)
                    .clip(RoundedCornerShape(size.cornerXs))
                    .padding(size.spacingMd),
                horizontalArrangement = Arrangement.spacedBy(size.spacingXs),
                verticalAlignment = Alignment.Top,
            ) {
                // contentDescription is null, so screen readers skip the icon and read only the
                // text beside it.
                Icon(
                    painter = painterResource(R.drawable.info_solid),
                    contentDescription = null,
                    tint = colorResource(R.color.ColorTextPrimary),
                )
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(size.spacingMd),
                    verticalArrangement = Arrangement.spacedBy(size.spacingSm),
                ) {
                    // Stays empty when no formatted date is available, leaving the body as the
                    // subscribed line followed by an empty second line.
                    val nextDeliveryDateStr =
                        buildAnnotatedString {
                            val nextDeliveryDate = nextArrivalOn?.toFormattedDate()
                            if (nextDeliveryDate != null) {
                                // The label holds a "{0}" placeholder where the bold date goes
                                val args =
                                    stringResource(R.string.ids_lbl_next_delivery_arrival_on)
                                        .split("{0}")
                                // Text before the placeholder stays plain; for a label like
                                // "Arrives {0}." the parts are "Arrives " and ".". A label without
                                // the placeholder yields a single part, so getOrNull(1) falls back
                                // to "" instead of throwing.
                                append(args.getOrNull(0) ?: "")

                                // Both the date and any label text after the placeholder are
                                // appended inside this bold style.
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(nextDeliveryDate)
                                    append(args.getOrNull(1) ?: "")
                                }
                            }
                        }
                    val body =
                        buildAnnotatedString {
                            // The subscribed line and the delivery line are joined with a newline
                            // inside one annotated string, so the bold span carries into the
                            // rendered text.
                            append(stringResource(R.string.ids_youre_subscribed_to_this_item))
                            append("\n")
                            append(nextDeliveryDateStr)
                        }

                    // fillMaxWidth makes the text fill a whole FlowRow line, which puts the manage
                    // link on its own line below it.
                    ICLText(
                        body,
                        Modifier.fillMaxWidth(),
                        color = productResources.textColor,
                        fontSize = fontSize.bodyMd,
                        lineHeight = 24.sp,
                    )
                    val lbl = stringResource(R.string.ids_as_manage_all_subscriptions)

                    // The click lambda is remembered per store, so recomposition reuses it until
                    // the store instance changes; when the store is null, the tap does nothing.
                    UnderlineText(
                        Modifier.clickable(
                            onClick =
                                remember(store) {
                                    {
                                        store?.sendIntent(BuyBoxAction.ManageSubscriptions)
                                    }
                                },
                        ),
                        lbl,
                    )
                }
            }
        }
    }
}
