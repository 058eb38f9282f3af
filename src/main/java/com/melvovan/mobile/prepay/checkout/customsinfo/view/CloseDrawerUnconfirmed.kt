/*
 * Closes the drawer by calling the callback with both Boolean arguments false.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

internal suspend fun closeDrawerUnconfirmed(
    onCloseDrawer: (Boolean, Boolean) -> Unit,
) {
    onCloseDrawer(false, false)
}
