/*
 * Renders the personalized L2 category recommendations by delegating to CategoriesYouMayLike with
 * the config and intent callback.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.sections.cartegoriesyoumaylike.CategoriesYouMayLike

@Composable
public fun L2CategoriesSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.PersonalizedL2CategoriesRecommendationConfig,
    onIntent: ((HomeIntent) -> Unit) = {}
) {
    // When config.data is null nothing is emitted; otherwise CategoriesYouMayLike receives the
    // whole config, not the unwrapped data.
    config.data?.let {
        CategoriesYouMayLike(config = config, onIntent = onIntent)
    }

}
