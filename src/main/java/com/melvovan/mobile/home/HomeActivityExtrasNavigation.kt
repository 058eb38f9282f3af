/*
 * Opens a screen named by the "dest" extra by pointing the launching intent at that class and
 * navigating with it.
 */
package com.melvovan.mobile.home

import android.content.ComponentName

internal fun HomeActivity.navigateToExtraDestination() {
    intent.extras?.getString("dest")?.let {
        intent.component = ComponentName.createRelative(this@navigateToExtraDestination, it)
        navigate(intent)
    }
}
