/*
 * Shared Compose dialog and bullet-text building blocks for the cart's KSA flow. BaseDialog and
 * BaseDialogV2 supply the window, the white rounded card and dismissal on back press or outside
 * tap. The concrete dialogs fill those shells with slot lambdas and strings. CommonInfoDialog
 * wraps HTML text and an OK button in BaseDialog. DeliveryDetailDialog lays out a
 * ShipmentViewState's carrier, delivery estimate and shipping rules, rendering each rule line
 * through BulletText. CommonInfoDialogV2 picks a header and hands the body to
 * CommonInfoDialogV2Content.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.ICLHtmlText
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.fontSize14
import com.melvovan.android.compose.ui.theme.lineHeight20
import com.melvovan.android.compose.ui.theme.roundedCorners16
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.base.customview.openUrl
import com.melvovan.mobile.prepay.carticl.ksa.model.ShipmentViewState
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.checkout.cart.view.ClimateControlButton

/**
 * Card shell used by CommonInfoDialog and DeliveryDetailDialog; the caller's content is stacked
 * top-to-bottom inside one Column. When onDismiss is null, back presses and outside taps still
 * reach onDismissRequest but do nothing, so the dialog stays until the caller stops composing it.
 */
@Composable
fun BaseDialog(
    content: @Composable () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    // With usePlatformDefaultWidth off, the platform's width cap is dropped and the card's width
    // comes only from the horizontal padding below.
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        )
    ) {
        // Modifier order matters: the first 16dp padding sits outside the clip and acts as a side
        // margin, while the 20dp padding after the background is inner spacing on the white card.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(roundedCorners16)
                .background(ICLTokens.colors.colorBgWhite)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content.invoke()
        }
    }
}

/**
 * Slots render in a fixed order: title, extraContent, the HTML body, extraContent2, extraContent3,
 * then the button row. onDismiss serves both as the dismiss request and as the OK button's click,
 * so both paths run the same callback.
 */
@Composable
fun CommonInfoDialog(
    content: String,
    operationName: String,
    title: String? = null,
    onDismiss: (() -> Unit)? = null,
    extraContent: (@Composable () -> Unit)? = null,
    extraContent2: (@Composable () -> Unit)? = null,
    extraContent3: (@Composable () -> Unit)? = null
) {
    BaseDialog(content = {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The title is skipped only when null; an empty string still produces a text node.
            title?.let {
                ICLText(
                    text = it,
                    style = ICLTokens.typography.titleH2,
                    color = ICLTokens.colors.colorTextPrimary,
                    modifier = Modifier.melvovanId("dialog_title")
                )
            }
            extraContent?.invoke()
            ICLHtmlText(
                text = content,
                style = ICLTokens
                    .typography
                    .bodyDefault
                    .copy(color = ICLTokens.colors.colorTextPrimary),
                modifier = Modifier.wrapContentHeight()
            )
            extraContent2?.invoke()
            extraContent3?.invoke()
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                // The weighted spacer takes all spare width, pushing the OK button to the end edge
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                ActionButton(
                    actionType = ActionType.Primary,
                    operationName = operationName,
                    onClick = onDismiss,
                    text = stringResource(R.string.ok)
                )
            }
        }
    })
}

/**
 * Builds the carrier detail sheet from the view state: a logo and name header, an optional
 * climate-control badge, a description, the delivery estimate line and a gray box of rules and
 * bullets. The only exit inside the card is the close button, which calls close; back press and
 * outside taps also request dismissal but, since no onDismiss is passed, do nothing.
 */
@Composable
fun DeliveryDetailDialog(
    shipmentViewState: ShipmentViewState,
    close: () -> Unit,
) {
    // shippingMethod may be null, and every later read of it is null-safe, so the rules box then
    // renders empty.
    val shippingMethod = shipmentViewState.shippingMethod
    BaseDialog(content = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The logo is loaded from a URL, with the placeholder resource shown until it loads;
            // the tint recolors whatever is drawn to the primary text color.
            AsyncImage(
                model = shipmentViewState.shipmentLogoUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(20.dp),
                placeholder = painterResource(
                    id = shipmentViewState.shipmentLogoPlaceholder
                ),
                colorFilter = ColorFilter.tint(colorResource(R.color.ColorTextPrimary))
            )
            Text(
                text = stringResource(shipmentViewState.deliveryNameRes),
                modifier = Modifier.melvovanId("shipping_carrier_detail_title"),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.titleH4
            )
        }
        if (shipmentViewState.isClimateControl) {
            ClimateControlButton(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .heightIn(min = 24.dp)
            )
        }
        Text(
            text = stringResource(shipmentViewState.deliveryDescriptionRes),
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodySmall,
            modifier = Modifier.padding(top = 8.dp)
        )
        CartDivider(
            modifier = Modifier.padding(top = 12.dp),
        )
        val countryEddMsgWithCmsKey = when {
            // An unavailability note takes priority. Any non-null unavailNotes forces null here,
            // so eddText falls back to the "carrier unavailable" string. Otherwise the state's
            // message is used, and only a null message also falls back; a blank message is shown
            // as it is.
            shippingMethod?.unavailNotes != null -> null
            else -> shipmentViewState.countryEddMsgWithCmsKey()
        }
        val eddText = countryEddMsgWithCmsKey
            ?: stringResource(R.string.ids_cart_carrier_unavailable)

        Text(
            text = eddText,
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.titleH5,
            modifier = Modifier.padding(top = 12.dp)
        )
        if (countryEddMsgWithCmsKey?.isNotBlank() == true) {
            // Shown only when a real estimate was chosen above: null (unavailable) and blank
            // messages both skip this explanatory line.
            Text(
                text = stringResource(R.string.ids_cart_delivery_date_explanatory),
                color = ICLTokens.colors.colorTextPrimary,
                style = ICLTokens.typography.bodySmall,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.ColorBgGray),
                    shape = roundedCorners8
                )
                .padding(
                    horizontal = 12.dp,
                    vertical = 8.dp
                ),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Rules are rendered as bold HTML lines without bullets. The gray box itself is drawn
            // even when no rule or bullet follows.
            shippingMethod?.shippingRules?.forEach {
                ICLHtmlText(
                    text = it,
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextEmphasisTrial),
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Bold,
                        lineHeight = lineHeight20
                    ),
                    modifier = Modifier.melvovanId("shipping_carrier_detail_subtitle"),
                )
            }
            // Cost and duty descriptions each become a bullet only when non-blank. For example, a
            // blank cost description with a non-blank duty description yields one bullet tagged
            // duty_tax_bullet_text.
            shippingMethod?.shippingCost?.getDutyAndTaxDesc()?.let {
                if (it.isNotBlank()) {
                    BulletText(
                        content = it,
                        testTag = "shipping_cost_bullet_text"
                    )
                }
            }
            shippingMethod?.shippingDutyAndTax?.getDutyAndTaxDesc()?.let {
                if (it.isNotBlank()) {
                    BulletText(
                        content = it,
                        testTag = "duty_tax_bullet_text"
                    )
                }
            }
            // Additional info items are added with no blank check, one bullet per list entry.
            shippingMethod?.additionalInfoList?.forEach { item ->
                BulletText(
                    content = item,
                    testTag = "additional_info_bullet_text"
                )
            }
        }
        ICLFilledButton(
            text = stringResource(R.string.ids_lbl_close),
            onClick = close,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .melvovanId("shipping_carrier_detail_close"),
            shape = RoundedCornerShape(8.dp)
        )
    })
}

/**
 * Renders one HTML line behind a small round dot, with the caller's testTag on the text so several
 * bullet kinds can be told apart.
 */
@Composable
fun BulletText(
    content: String,
    testTag: String = "bullet_text"
) {
    // The context is read during composition because the link callback runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val bodyTextStyle = TextStyle(
        color = colorResource(R.color.ColorTextPrimary),
        fontSize = fontSize14,
        lineHeight = lineHeight20
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The 4dp dot sits 8dp from the top, so its center is at 10dp, the middle of the first
        // 20-unit line height, keeping it level with the first line of wrapped text.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .size(4.dp)
                .background(
                    color = colorResource(R.color.ColorTextPrimary),
                    shape = CircleShape
                )
        )
        ICLHtmlText(
            text = content,
            style = bodyTextStyle,
            modifier = Modifier
                .fillMaxWidth()
                .melvovanId(testTag),
            onLinkClick = {
                if (it != "-1") {
                    // Link values equal to "-1" are ignored; any other value is passed to openUrl.
                    context.openUrl(it)
                }
            }
        )
    }
}

/**
 * Variant shell that draws its own full-screen tap target instead of relying on the window's
 * outside-tap handling. It also splits the card into a header area and a content area with
 * separate padding.
 */
@Composable
fun BaseDialogV2(
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    // Same window settings as BaseDialog; the outer Box below adds a second dismiss path covering
    // the whole dialog window.
    Dialog(
        onDismissRequest = { onDismiss?.invoke() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        )
    ) {
        // remember keeps the same interaction source across recompositions; indication = null
        // below means the dismiss tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // fillMaxSize makes this Box cover the whole dialog window, so any tap outside the card
        // calls onDismiss, and the card is centered inside it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        onDismiss?.invoke()
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // The card consumes its own taps with a no-op clickable, so a tap inside it does not
            // reach the outer box's dismiss handler.
            Column(
                modifier = Modifier
                    .setMargins(Margins(16, 16))
                    .clip(roundedCorners16)
                    .background(ICLTokens.colors.colorBgWhite)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header has small top and end insets (spacingXs) but a large start inset
                // (spacingLg).
                Column(
                    modifier = Modifier.padding(
                        start = ICLTokens.dimensions.spacingLg,
                        top = ICLTokens.dimensions.spacingXs,
                        end = ICLTokens.dimensions.spacingXs,
                        bottom = ICLTokens.dimensions.spacingXs
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    header.invoke()
                }

                // Top padding is zero so the content follows the header directly; the header's
                // bottom inset is the only gap between them.
                Column(
                    modifier = Modifier.padding(
                        start = ICLTokens.dimensions.spacingLg,
                        top = 0.dp,
                        end = ICLTokens.dimensions.spacingLg,
                        bottom = ICLTokens.dimensions.spacingMd
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    content.invoke()
                }
            }
        }
    }
}

/**
 * Alternate version of [CommonInfoDialog].
 */
@Composable
fun CommonInfoDialogV2(
    content: String,
    operationName: String,
    title: String? = null,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    header: @Composable (() -> Unit)? = null,
    firstContent: @Composable (() -> Unit)? = null,
    secondContent: @Composable (() -> Unit)? = null,
) {
    // Unlike CommonInfoDialog, the action (onAction) and dismissal (onDismiss) are separate
    // callbacks. The body is delegated with firstContent as center and secondContent as footer.
    BaseDialogV2(
        onDismiss = onDismiss,
        header = {
            header?.invoke() ?: run {
                // This title fallback runs only when no header slot is given, because a non-null
                // header yields Unit and skips the elvis. A null or blank title leaves the header
                // area empty, and the check makes the !! below non-null.
                if (title.isNullOrBlank().not()) {
                    ICLText(
                        text = title!!,
                        style = ICLTokens.typography.titleH4,
                        color = ICLTokens.colors.colorTextPrimary,
                    )
                }
            }
        },
        content = {
            CommonInfoDialogV2Content(
                center = firstContent,
                footer = secondContent,
                content = content,
                operationName = operationName,
                operation = onAction
            )
        }
    )
}
