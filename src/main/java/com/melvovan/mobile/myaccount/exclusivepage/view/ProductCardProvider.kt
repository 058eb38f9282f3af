/*
 * Supplies Compose preview functions with one ProductCarousel value, the shared PreviewData.model,
 * as a one-element sequence.
 */
package com.melvovan.mobile.myaccount.exclusivepage.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melvovan.mobile.myaccount.exclusivepage.model.ProductCarousel
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class ProductCardProvider : PreviewParameterProvider<ProductCarousel> {
    override val values = sequenceOf(PreviewData.model)
}
