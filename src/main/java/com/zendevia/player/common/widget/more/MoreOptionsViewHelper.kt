/*
 * Holds whether the more-options menu is visible, starting false, as a flow that can also be read
 * directly.
 */
package com.zendevia.player.common.widget.more

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class MoreOptionsViewHelper {

    private val _isMorOptionsVisibleFlow = MutableStateFlow(false)
    val isMorOptionsVisibleFlow: StateFlow<Boolean> = _isMorOptionsVisibleFlow

    val isVisible get() = isMorOptionsVisibleFlow.value

    /**
     * Setting the value it already holds emits nothing to collectors.
     */
    fun onMoreOptionsVisibilityChanged(isVisible: Boolean) {
        _isMorOptionsVisibleFlow.value = isVisible
    }
}
