/*
 * Runs primaryHideModal on the main thread from any coroutine, suspending the caller until it
 * returns.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun primaryHideModalOnMain2() {
    withContext(Dispatchers.Main) {
        primaryHideModal()
    }
}
