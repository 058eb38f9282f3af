/*
 * Runs secondaryHideModal on the main thread from any coroutine, suspending the caller until it
 * returns.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun secondaryHideModalOnMain2() {
    withContext(Dispatchers.Main) {
        secondaryHideModal()
    }
}
