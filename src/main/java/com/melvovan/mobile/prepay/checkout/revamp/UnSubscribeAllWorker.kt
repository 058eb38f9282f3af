package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.carticl.domain.CartApiV2

/**
 *    Unsubscribe all worker that calls unSubscribeAll on CartApiV2 and reports whether it succeeded
 */
internal class UnSubscribeAllWorker(private val cartApi: CartApiV2,
                                    private val onSucceed:((Boolean)->Unit)? ) {
    /**
     * The callback gets true on success, false on any failure, and is skipped when it is null.
     */
    suspend fun run() {
        // runCatching also catches CancellationException, so a cancelled call reports false
        // instead of propagating.
        val result = runCatching { cartApi.unSubscribeAll() }
        if (result.isSuccess) {
            onSucceed?.invoke(true)
        } else if (result.exceptionOrNull() != null) {
            onSucceed?.invoke(false)
        }
    }

}
