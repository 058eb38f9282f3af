/*
 * Runs the given dismiss callback on the main dispatcher and suspends the caller until it returns.
 */
package com.melvovan.mobile.product.plp.compose.views.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * closeSheetDismiss 提供方法; 切換到主線程執行 onDismiss
 *
 */
internal suspend fun closeSheetDismiss(onDismiss: () -> Unit) = withContext(Dispatchers.Main) {
    onDismiss.invoke()
}
