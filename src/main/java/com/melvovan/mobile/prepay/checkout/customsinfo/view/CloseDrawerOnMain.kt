/*
 * Runs the unconfirmed drawer close inside the main dispatcher, so the callback executes on the UI
 * thread.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun closeDrawerOnMain(
    onCloseDrawer: (Boolean, Boolean) -> Unit,
) {
    withContext(Dispatchers.Main) {
        closeDrawerUnconfirmed(onCloseDrawer)
    }
}
