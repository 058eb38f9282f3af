package com.melvovan.mobile.product.pdp.compose

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation for PDP product sections, drawn on a white background.
 */
@Preview(name = "PDP product", showBackground = true)
annotation class PdpProductPreview
