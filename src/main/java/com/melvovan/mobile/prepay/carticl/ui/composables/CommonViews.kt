/*
 * Compose building blocks for the cart's shipping dialogs and bullet lists. BaseDialog provides a
 * dismissable, nearly full-width dialog shell, and DeliveryDetailDialog fills that shell from a
 * ShipmentViewState: header, delivery estimate, a grey box of rules and bullets, and a close
 * button. CommonInfoDialog is built on CheckoutRawDialog instead; each of its three parts uses the
 * caller's slot when one is given and a default otherwise. BulletText draws one dotted HTML line,
 * and DeliveryDetailDialog uses it for cost, duty/tax and additional-info entries; tapped links
 * are opened through the composition's Context.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.bottomsheet.RegisterComposeDialogWindow
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.fontSize14
import com.melvovan.android.compose.ui.theme.lineHeight20
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.model.ShipmentViewState

/**
 * Back presses and outside taps both go to onDismiss. When onDismiss is null the request is
 * ignored, so the caller must remove the dialog from composition itself, for example from a button
 * in content. With usePlatformDefaultWidth off, the dialog's width is set by the column modifiers
 * rather than the platform default.
 */
@Composable
fun BaseDialog(
    content: @Composable () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    Dialog(
        onDismissRequest = {
            onDismiss?.also { it.invoke() }
        },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Called inside the Dialog's content lambda, so it runs in the dialog window's own
        // composition before the visible column.
        RegisterComposeDialogWindow()
        // Modifier order matters. The first 16dp padding comes before clip and background, so it
        // acts as an outer margin around the white card. The 20dp padding comes after the
        // background, so it insets the content inside the card. Swapping them would change which
        // area is white.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(roundedCorners16)
                .background(ICLTokens.colors.colorBgWhite)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

/**
 * Each non-null slot fully replaces its default part. titleSlot replaces the title text,
 * contentSlot replaces the scrollable HTML body built from content, and buttonSlot replaces the
 * primary button labelled operationName. content and operationName must still be passed even when
 * their slots override them. The title is shown only when it is neither null nor blank.
 */
@Composable
fun CommonInfoDialog(
    content: String,
    operationName: String,
    title: String? = null,
    onClick: (() -> Unit)? = null,
    titleSlot: (@Composable () -> Unit)? = null,
    contentSlot: (@Composable () -> Unit)? = null,
    buttonSlot: (@Composable () -> Unit)? = null,
) {
    com.melvovan.mobile.prepay.compose.dialog.CheckoutRawDialog(
        content = {
            Column(
                modifier = Modifier,
            ) {
                if (titleSlot != null) {
                    titleSlot()
                } else if (!title.isNullOrBlank()) {
                    Text(
                        text = title,
                        color = ICLTokens.colors.colorTextPrimary,
                        style = ICLTokens.typography.run { titleH4 },
                    )
                }

                if (contentSlot != null) {
                    contentSlot()
                } else {
                    // weight(1f, false) comes from the enclosing Column. It lets a long body
                    // shrink and scroll so the button below stays visible, while a short body
                    // keeps its natural height instead of filling the space.
                    com.melvovan.mobile.prepay.compose.common.CheckoutLazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, false),
                    ) {
                        item {
                            AnnotatedHtmlText(
                                modifier = Modifier
                                    .padding(top = 12.dp),
                                text = content,
                                color = ICLTokens.colors.colorTextPrimary,
                                style = ICLTokens.typography.run { bodyDefault },
                            )
                        }
                    }
                }

                if (buttonSlot != null) {
                    buttonSlot()
                } else {
                    // remember(onClick) keeps the same click lambda across recompositions until
                    // onClick changes. With a null onClick the button still renders but does
                    // nothing, and nothing here closes the dialog.
                    ICLTextButton(
                        onClick = remember(onClick) { { onClick?.invoke() } },
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        colors = ICLButtonColors.filledPrimaryColors,
                        text = operationName
                    )
                }
            }
        },
    )
}

/**
 * close is wired only to the bottom button. No onDismiss is passed to BaseDialog, so back presses
 * and outside taps leave this dialog open.
 */
@Composable
fun DeliveryDetailDialog(
    shipmentViewState: ShipmentViewState,
    close: () -> Unit,
) {
    // May be null; every read below goes through safe calls, so a null method leaves the rules box
    // empty and the delivery line falls back to the unavailable text.
    val shippingMethod = shipmentViewState.shippingMethod
    BaseDialog(
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo and its error placeholder are both tinted with the primary text colour.
                // If the URL fails to load, the view state's placeholder drawable is shown
                // instead.
                AsyncImage(
                    model = shipmentViewState.shipmentLogoUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(20.dp),
                    error = painterResource(shipmentViewState.getShipmentLogoPlaceholder()),
                    colorFilter = ColorFilter.tint(colorResource(com.melvovan.mobile.prepay.R.color.ColorTextPrimary)),
                )
                AnnotatedHtmlText(
                    modifier = Modifier.melvovanId("shipping_carrier_detail_title"),
                    text = stringResource(shipmentViewState.deliveryNameRes),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.run { titleH4 },
                )
            }

            if (shipmentViewState.isClimateControl) {
                // Rendered only for climate-controlled shipments, with at least 24dp of height
                // below the header row.
                com.melvovan.mobile.prepay.checkout.cart.view.ClimateControlButton(
                    Modifier.padding(
                        top = 8.dp,
                    ).heightIn(min = 24.dp),
                )
            }

            Text(
                text = stringResource(shipmentViewState.getDeliveryDescriptionRes()),
                modifier = Modifier.padding(top = 8.dp),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.run { bodySmall },
            )

            CartDivider(
                modifier = Modifier.padding(top = 12.dp),
            )

            // No delivery estimate is shown when the carrier has unavailability notes
            val eddMsg = if (shippingMethod?.unavailNotes != null) null
            else shipmentViewState.countryEddMsgWithCmsKey()

            Text(
                text = eddMsg ?: stringResource(R.string.ids_cart_carrier_unavailable),
                modifier = Modifier.padding(top = 12.dp),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.run { titleH5 },
            )

            if (!eddMsg.isNullOrBlank()) {
                // The explanatory line follows the estimate only when one exists. For example, if
                // unavailNotes is non-null, eddMsg is null, so the heading shows the
                // carrier-unavailable string and this line is skipped.
                Text(
                    text = stringResource(R.string.ids_cart_delivery_date_explanatory),
                    modifier = Modifier.padding(top = 4.dp),
                    color = ICLTokens.colors.colorTextPrimary,
                    style = ICLTokens.typography.run { bodySmall },
                )
            }

            Column(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
                    .background(
                        colorResource(com.melvovan.mobile.prepay.R.color.ColorBgGray),
                        shape = roundedCorners8,
                    )
                    .padding(
                        horizontal = 12.dp,
                        vertical = 8.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each rule is rendered bold in the emphasis colour, and all rules share the same
                // test id. The grey box is still drawn, as padding only, when all four sources
                // below produce nothing.
                shippingMethod?.shippingRules?.forEach {
                    ICLHtmlText(
                        text = it,
                        modifier = Modifier.melvovanId("shipping_carrier_detail_subtitle"),
                        style = TextStyle(
                            color = colorResource(com.melvovan.mobile.prepay.R.color.ColorTextEmphasisTrial),
                            fontSize = fontSize14,
                            fontWeight = FontWeight.Bold,
                            lineHeight = lineHeight20,
                        ),
                    )
                }

                // The cost description is shown as a bullet only when it is non-blank, so an empty
                // description adds no empty dot.
                shippingMethod?.shippingCost?.getDutyAndTaxDesc()?.let {
                    if (!it.isNullOrBlank()) BulletText(
                        it,
                        "shipping_cost_bullet_text",
                    )
                }

                // Applies the same non-blank check to the duty and tax description, which gets its
                // own test id.
                shippingMethod?.shippingDutyAndTax?.getDutyAndTaxDesc()?.let {
                    if (!it.isNullOrBlank()) BulletText(
                        it,
                        "duty_tax_bullet_text",
                    )
                }

                // Additional info entries are not checked for blankness; every entry in the list
                // becomes a bullet.
                shippingMethod?.additionalInfoList?.forEach {
                    BulletText(
                        it,
                        "additional_info_bullet_text",
                    )
                }
            }

            ICLTextButton(
                onClick = close,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .melvovanId("shipping_carrier_detail_close"),
                shape = RoundedCornerShape(8.dp),
                text = stringResource(R.string.ids_lbl_close),
            )
        },
    )
}

/**
 * The dot is a 4dp circle placed 8dp from the top, so it spans 8–12dp. With the 20dp line height,
 * its centre at 10dp lines up with the middle of the first text line, even when the text wraps. A
 * null testTag attaches no id.
 */
@Composable
fun BulletText(
    content: String,
    testTag: String? = "bullet_text",
) {
    // Read during composition so the link callback, which runs later outside composition, can
    // still open URLs.
    val context = LocalContext.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(4.dp)
                .background(
                    colorResource(com.melvovan.mobile.prepay.R.color.ColorTextPrimary),
                    shape = CircleShape,
                ),
        )
        // fillMaxWidth lets the text take the remaining row width after the dot and the 8dp gap.
        // The test id is added through then only when testTag is non-null.
        ICLHtmlText(
            text = content,
            modifier = Modifier
                .fillMaxWidth()
                .then(testTag?.let { Modifier.melvovanId(it) } ?: Modifier),
            style = TextStyle(
                color = colorResource(com.melvovan.mobile.prepay.R.color.ColorTextPrimary),
                fontSize = fontSize14,
                lineHeight = lineHeight20,
            ),
            onLinkClick = {
                // "-1" is not an openable link
                if (it != "-1") {
                    // Any link value other than "-1" is passed unchanged to openUrl.
                    context.openUrl(it)
                }
            },
        )
    }
}
