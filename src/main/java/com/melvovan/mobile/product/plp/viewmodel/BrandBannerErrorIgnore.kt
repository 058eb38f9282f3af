/*
 * Discards any Throwable it receives; nothing is logged, rethrown or returned.
 */
package com.melvovan.mobile.product.plp.viewmodel

internal object BrandBannerErrorIgnore : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        // do nothing
    }
}
