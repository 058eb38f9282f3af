/*
 * Reports an item's impression at most once per layout id, using the given map as the record of
 * what was seen.
 */
package com.melvovan.mobile.product.home.views

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig

internal fun trackItemImpression(
    impressed: SnapshotStateMap<String, Boolean>,
    itemConfig: ItemConfig,
) {
    // An absent or false entry both count as unseen.
    if (impressed[itemConfig.layoutId] != true) {
        impressed[itemConfig.layoutId] = true
        NeoHomeTracker.trackImpression(itemConfig.eventTargetId)
    }
}
