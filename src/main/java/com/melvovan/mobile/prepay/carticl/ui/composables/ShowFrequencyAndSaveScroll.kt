/*
 * Click callback that sets showFrequencyState to true and stores the list's current first visible
 * item offset in scrollOffset, for restoreScrollOffset to scroll back to.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.lazy.LazyListState

internal class ShowFrequencyAndSaveScroll(private val icl: ChangeFrequencyFragmentICL, private val scrollState: LazyListState) : Function0<Unit> {
    override fun invoke() {
        icl.showFrequencyState.value = true
        icl.scrollOffset.intValue = scrollState.firstVisibleItemScrollOffset
    }
}
