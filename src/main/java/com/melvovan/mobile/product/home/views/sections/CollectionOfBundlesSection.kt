/*
 * Renders the home page's collection-of-bundles section from its config and shows nothing when
 * there is no data or no bundle collections. Otherwise it passes the data and a tracking callback
 * to CollectionBundlesSection, with a medium spacer above and below.
 */
package com.melvovan.mobile.product.home.views.sections

import android.os.Bundle
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.plp.compose.views.specialtystore.CollectionBundlesSection

@Composable
fun CollectionOfBundlesSection(
    modifier: Modifier,
    config: ItemConfig.CollectionOfBundlesConfig,
    onIntent: (HomeIntent) -> Unit = {},
) {
    // Adds the section's sequence parameters for the current page type to each tracked event
    val configClass = ItemConfig.CollectionOfBundlesConfig::class
    // A tracking handler must be provided in the composition, because the !! throws if none is.
    val pageType = LocalTrackingHandler.current!!.pageType()
    // Keyed on the page type, so the callback stays the same instance across recompositions until
    // the page type changes.
    val olfTracker: (Bundle) -> Unit = remember(configClass, pageType) {
        { bundle: Bundle -> NeoHomeTracker.addSequenceParameter(bundle, configClass, pageType) }
    }
    val data = config.data
    val collections = data?.bundleCollections
    // Returning before the spacers means an empty section takes no vertical space.
    if (data == null || collections.isNullOrEmpty()) return
    Spacer(Modifier.height(ICLTokens.dimensions.spacingMd))
    CollectionBundlesSection(
        data,
        "HP",
        olfTracker,
    )
    Spacer(Modifier.height(ICLTokens.dimensions.spacingMd))
}
