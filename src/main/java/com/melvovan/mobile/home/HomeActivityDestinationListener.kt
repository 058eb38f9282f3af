/*
 * Registers a listener that, on every destination change, finds the tab that matches the current
 * screen's top-level ancestor.
 */
package com.melvovan.mobile.home

import androidx.navigation.NavDestination

internal fun HomeActivity.observeDestinationChanges() {
    navController.addOnDestinationChangedListener { _, destination, _ ->
        var parentDestination: NavDestination? = destination
        var id = 0
        // Climbs the parents to the one directly under the root graph; its route picks the
        // matching tab's id, or 0 when no tab matches.
        while (parentDestination != null) {
            if (parentDestination.parent == navController.graph) {
                id = parentDestination.route.orEmpty()
                    .let { route -> tabs.value.firstOrNull { tab -> tab.getRoute() == route }?.getId() ?: 0 }
                break
            }
            parentDestination = parentDestination.parent
        }
    }
}
