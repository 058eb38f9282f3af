/*
 * Lists the two toggle requests that the view model applies to its state and emits to observers.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

sealed class UiAction {
    object Collapse : UiAction()
    object Expand : UiAction()
}
