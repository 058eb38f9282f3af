package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.koin.dsl.module

/**
 * WishListManagerModule - Koin DI Module
 * 
 * This module replaces the Dagger-based WishListManagerModule.
 * It provides the WishListManagerInterface implementation (WishListManager).
 */
@Deprecated("Converted from Dagger to Koin")
object WishListManagerModule {
    
    /**
     * Koin module that provides WishListManagerInterface
     */
    val koinModule = module {
        // Registered as a factory, so each injection gets its own new WishListManager, and no
        // state is shared between callers.
        factory<WishListManagerInterface> {
            provideWishListManager()
        }
    }
    
    /**
     * Provides WishListManager implementation
     */
    private fun provideWishListManager(): WishListManagerInterface {
        return WishListManager()
    }
}
