/*
 * Groups optional Item and ProductCardV5Data values with a name, title and BenefitsData; every
 * field defaults to null.
 */
package com.melvovan.mobile.product.pdp.model

import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class MelvoVanChoice(
    val item: Item? = null,
    val name: String? = null,
    val title: String? = null,
    val itemV2: ProductCardV5Data? = null,
    val benefitsData: BenefitsData? = null,
)
