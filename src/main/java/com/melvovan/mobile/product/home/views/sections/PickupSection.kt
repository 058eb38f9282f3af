/*
 * Renders the pickup-where-you-left-off home section by handing its config to WhereYouLeft.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.sections.whereyouleft.WhereYouLeft

@Composable
public fun PickupSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.PickupWhereYouLeftOffConfig,
    onIntent: ((HomeIntent) -> Unit) = {}
) {
    // No null check on config.data is made here, and onIntent is passed on as dispatchIntent.
    WhereYouLeft(config = config, dispatchIntent = onIntent)
}
