/*
 * Holds a suspending invoke that takes a scope and does nothing.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import kotlinx.coroutines.CoroutineScope

class PayEasyDrawerEmptyCoroutine {
    suspend fun invoke(scope: CoroutineScope) {}
}
