/*
 * Builds the list of location value providers the app may read, adding fine and coarse location
 * when the owner reports each permission as granted.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

internal class PermissionListLambda(private val owner: PermissionChecker) : (SafeWithTimeoutProContext) -> List<ValueProvider> {
    override fun invoke(attachedContext: SafeWithTimeoutProContext): List<ValueProvider> {
        // The two checks are independent, so the list holds zero, one or both entries, with fine
        // first.
        return buildList {
            if (owner.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                add(ValueProvider.FineLocation)
            }
            if (owner.hasPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                add(ValueProvider.CoarseLocation)
            }
        }
    }
}
