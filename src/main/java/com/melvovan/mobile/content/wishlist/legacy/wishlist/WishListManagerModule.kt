/*
 * Registers a Koin module that binds WishListManagerInterface to a WishListManager instance.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.koin.core.module.Module
import org.koin.dsl.module

@Deprecated("Converted from Dagger to Koin")
object WishListManagerModule {

    val koinModule: Module = module {
        // factory builds a new WishListManager on every injection, so callers never share one
        // instance.
        factory<WishListManagerInterface> { provideWishListManager() }
    }

    private fun provideWishListManager(): WishListManagerInterface = WishListManager()
}
