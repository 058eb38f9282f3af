package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

internal fun List<UgcFavoriteFolder>.selectedIndex(
    selected: UgcFavoriteFolder?
): Int = try {
    // A null selection compares against a null id.
    val index = indexOfFirst { it.id == selected?.id }

    // When nothing matches, the first folder's index is used.
    index.takeIf { it != -1 } ?: 0
} catch (e: Exception) {
    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("selectedIndex", e, "Checkout")
    0
}
