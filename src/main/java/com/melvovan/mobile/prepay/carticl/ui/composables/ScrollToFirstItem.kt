/*
 * Jumps a lazy list to its first item instantly, without animation; call from a coroutine.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToFirstItem(listState: LazyListState) = listState.scrollToItem(0)
