package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.ext.toColor
import com.melvovan.mobile.product.pdp.compose.component.LinearProgressIndicatorModifiableWidth
import com.melvovan.mobile.product.pdp.compose.component.parseThemedHexColor
import com.melvovan.mobile.product.pdp.compose.model.pal.PriceCompareType

@Composable
fun SuperDetailInfo() {
    // The lambda's return leaves this composable without throwing, so a null product draws
    // nothing.
    val product = checkNotNull(localPdpUiState.current.product) { return }
    val specialDealInfo = product.specialDealInfo
    val percentageClaimed = specialDealInfo?.percentageClaimed
    val progressMessage = specialDealInfo?.progressMessage
    val progressColor = specialDealInfo?.progressColor
    // A missing progressType defaults to 0, which hides the row.
    val progressType = specialDealInfo?.progressType ?: 0
    // Every field must be present, the product must not be prohibited, and progressType must be
    // non-zero, or the row is not drawn.
    if (progressColor?.isNotNullOrBlank() == true && percentageClaimed != null && progressMessage?.isNotBlank() == true && product.prohibited != true && progressType != 0) {
        Row(modifier = Modifier
            .padding(top = Size.spacingMd)
            .padding(horizontal = Size.spacingMd)
            .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // percentageClaimed is divided by 100 to reach the indicator's fraction scale; weight
            // with fill = false lets the message keep its width beside the bar.
            LinearProgressIndicatorModifiableWidth(
                progress = (percentageClaimed / 100).toFloat(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Size.spacingXxs)
                    .padding(start = Size.spacingXs, end = Size.spacingXxs)
                    .weight(1.0f, fill = false)
                    .height(8.dp),
                color = progressColor.toColor(colorResource(R.color.ProgressColorBgProgress)),
                trackColor = colorResource(R.color.ProgressColorBgBase),
                strokeCap = StrokeCap.Round
            )
            ICLText(
                text = progressMessage,
                modifier = Modifier.padding(start = Size.spacingXxs),
                style = TextStyle(color = colorResource(R.color.ColorTextSecondary), fontSize = fontSize.bodyXs)
            )
        }
    }
}

@Composable
fun FlashDealInfo() {
    // Hidden while Autoship & Save is selected and the subscription price is the lower one.
    val pdpUiState = localPdpUiState.current
    val autoShipCheapest = pdpUiState.buyBoxUiState.autoShipAndSaveSelected && pdpUiState.priceCompareType == PriceCompareType.SUBSCRIPTION_LOWER
    if (autoShipCheapest) return
    val flashDeal = pdpUiState.flashDeal ?: return
    // Without a progress value nothing is shown, even when a label exists.
    val progress = flashDeal.progress ?: return
    val label = flashDeal.label
    // A null or blank label hides the whole block, including the progress bar.
    if (label.isNullOrBlank()) return

    Column(
        modifier = Modifier
            .padding(top = MelvovanTheme.measures.spacingXs)
            .padding(horizontal = MelvovanTheme.measures.spacingMd)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacing4xs),
        horizontalAlignment = Alignment.Start
    ) {
        // Progress is treated as a 0..1 fraction and clamped, so 1.3 draws a full bar and -0.2 an
        // empty one.
        LinearProgressIndicatorModifiableWidth(
            progress = progress.toFloat().coerceIn(0f, 1f),
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp),
            color = parseThemedHexColor(
                hex = flashDeal.barColor,
                darkHex = flashDeal.barDarkColor
            ),
            trackColor = MelvovanTheme.colors.bgNeutralSecondary,
            strokeCap = StrokeCap.Round
        )
        // The label color falls back through the same light/dark parsing as the bar.
        ICLText(
            text = label,
            color = parseThemedHexColor(
                hex = flashDeal.labelColor,
                darkHex = flashDeal.labelDarkColor
            ),
            style = MelvovanTheme.typography.bodySmall
        )
    }
}
