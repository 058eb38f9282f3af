package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.scrollToSelectedItem(selectedIndex: Int, scrollState: LazyListState) = launch {
        // A negative index means nothing is selected, so the list stays where it is.
        if (selectedIndex >= 0) {
            scrollState.scrollToItem(selectedIndex)
        }
}
