package com.melvovan.mobile.product.plp.v2.card.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.design.theme.MelvovanTheme

// Preview scaffolding of the card sections (labelled samples in one column), written from its callers.

/** Width the samples are laid out at; Compact is the grid card width. */
enum class VariantSize(val width: Dp) {
    Compact(160.dp),
}

/** One labelled sample of a preview. */
class PreviewSample(val label: String, val card: @Composable () -> Unit)

/** Lays the samples out one under the other, each under its label, at the width of [size]. */
@Composable
fun variant(size: VariantSize, samples: List<PreviewSample>) {
    Column(verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingSm)) {
        samples.forEach { sample ->
            Text(text = sample.label, style = MelvovanTheme.typography.bodyTiny)
            Box(modifier = Modifier.width(size.width)) {
                sample.card()
            }
        }
    }
}
