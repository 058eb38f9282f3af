/*
 * Renders the product page's estimated-delivery row: a clock icon, a text line built from the
 * delivery estimate for the selected purchase mode, and a chevron. Several early returns decide
 * whether anything is shown before any text is built. The text joins a bold date and, when
 * allowed, a countdown into one annotated string. Tapping the row, or the inline content, sends
 * the same tooltip intent through the page context store.
 */
package com.melvovan.mobile.product.pdp.compose.buybox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.withStyle
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Time
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.pdp.compose.ChevronIcon
import com.melvovan.mobile.product.pdp.compose.LocalPdpContextStore
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.fontLineHeight
import com.melvovan.mobile.product.pdp.compose.fontSize
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.compose.size

@Composable
fun EstimatedDeliveryDate(state: PdpUiState) {
    // The row is hidden entirely when the split flag holds for the account's country code or the
    // EDD config is off.
    if (isKSASplitEnabled(MelvoVanAccountManager.getCountryCode())) return
    if (!Configs.enableEDD()) return
    val context = LocalPdpContextStore.current
    val activityContext = LocalContext.current
    val buyBoxUiState = state.buyBoxUiState
    // Out-of-stock is read from the composition-local UI state, not from the state parameter
    // passed in.
    if (LocalPdpUiState.current.outOfStock != null) return
    // Auto-ship selection picks the ans estimate, otherwise the otp one; if the chosen estimate is
    // null nothing renders, with no fallback to the other mode.
    val selectedEstimatedDelivery =
        if (buyBoxUiState.autoShipAndSaveSelected) {
            buyBoxUiState.ansEstimatedDelivery
        } else {
            buyBoxUiState.otpEstimatedDelivery
        } ?: return
    val isCutoffEddEnabled = Configs.isCutoffEDD()
    val eddDate = selectedEstimatedDelivery
    val annotatedString = buildAnnotatedString {
        val isDateAvailable = eddDate.estimatedDelivery.isNotNullOrBlank()
        // With cutoff EDD enabled the countdown is suppressed even when the data carries one.
        val isTimerEnabled = eddDate.countdown.isNotNullOrBlank() && !isCutoffEddEnabled
        if (isDateAvailable) {
            val labelText: String = if (isTimerEnabled) {
                stringResource(id = R.string.ids_lbl_estimate_delivery_with_period)
            } else {
                // The ": {0}" suffix makes the split below yield a prefix and an empty suffix,
                // e.g. "label: " + bold date + "".
                stringResource(id = R.string.ids_lbl_estimate_delivery_date) + ": {0}"
            }
            // The label holds a "{0}" placeholder where the bold date goes
            val labelParts: List<String> = labelText.split("{0}")
            // If the label has no "{0}", split returns one part, so the whole label is the prefix
            // and getOrNull(1) gives an empty suffix instead of throwing.
            append(labelParts.getOrNull(0).orEmpty())
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(text = eddDate.estimatedDelivery.orEmpty())
            }
            append(labelParts.getOrNull(1).orEmpty())
        }
        // The space is added only when both the date and the timer text are present.
        if (isDateAvailable && isTimerEnabled) {
            append(" ")
        }
        if (isTimerEnabled) {
            // The countdown is bolded with a <b> tag parsed by fromHtml rather than a SpanStyle,
            // so any markup in the string resource is parsed as well.
            val timerText =
                stringResource(id = R.string.ids_lbl_edd_order_in)
                    .replace("{0}", "<b>${eddDate.countdown.orEmpty()}</b>")
            append(AnnotatedString.fromHtml(timerText))
        }
    }
    // Empty when there is neither a date nor a timer, e.g. a blank date with cutoff EDD on; no row
    // is shown then.
    if (annotatedString.isEmpty()) return
    Row(
        modifier =
            Modifier.clickable {
                // A null context store makes the tap a no-op. The tooltip strings are resolved
                // through the activity context when the tap happens.
                context?.dispatchEvent(
                    PdpInteractionIntent.DisplayTooltip(
                        activityContext.getString(R.string.ids_lbl_estimate_delivery_date),
                        activityContext.getString(R.string.ids_estimate_delivery_date_tooltip),
                    ),
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = MelvovanIcons.Editing.Time,
            contentDescription = null,
            modifier = Modifier.size(ICLTokens.dimensions.dimIconMd),
            tint = MelvovanTheme.colors.textSuccess,
        )
        Spacer(Modifier.width(size.spacingXs))
        ICLText(
            modifier = Modifier.weight(1f, fill = false),
            text = buildAnnotatedString { append(annotatedString) },
            style =
                TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = fontSize.bodySm,
                    lineHeight = fontLineHeight.bodySm,
                ),
            inlineContent =
                buildInlineContent {
                    context?.dispatchEvent(
                        PdpInteractionIntent.DisplayTooltip(
                            activityContext.getString(R.string.ids_lbl_estimate_delivery_date),
                            activityContext.getString(R.string.ids_estimate_delivery_date_tooltip),
                        ),
                    )
                },
        )
        ChevronIcon()
    }
}
