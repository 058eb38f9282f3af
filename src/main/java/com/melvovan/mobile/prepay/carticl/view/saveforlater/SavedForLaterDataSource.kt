package com.melvovan.mobile.prepay.carticl.view.saveforlater

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

/**
 * Falls back to 0 when selected is null, not found, or an exception is handled. For example, with
 * folders of ids [a, b] and selected b the result is 1, and with selected c it is 0. An empty list
 * also gives 0, which is not a valid index.
 */
fun List<UgcFavoriteFolder>.selectedIndex(selected: UgcFavoriteFolder?) = try {
    indexOfFirst { ugcFavoriteFolder -> ugcFavoriteFolder.id == selected?.id }
        .takeIf { it != -1 } ?: 0
} catch (exception: Exception) {
    HandleExceptionUtils.handleException("selectedIndex", exception, "Checkout")
    0
}
