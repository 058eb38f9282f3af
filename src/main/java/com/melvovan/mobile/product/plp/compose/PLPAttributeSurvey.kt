/*
 * Carries an attribute survey's position, texts, apply label and filter options, all defaulting to
 * null.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.product.plp.model.FilterOptionModel

data class PLPAttributeSurvey(
    val position: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val applyLabel: String? = null,
    val options: List<FilterOptionModel>? = null,
)
