/*
 * A DisposableEffectResult whose dispose call releases nothing.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import androidx.compose.runtime.DisposableEffectResult

class CustomsInfoFormPageOnDispose : DisposableEffectResult {
    override fun dispose() {
    }
}
