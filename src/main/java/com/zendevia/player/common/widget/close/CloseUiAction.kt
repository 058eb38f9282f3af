package com.zendevia.player.common.widget.close

/**
 * What a tap on the close button asks the host of CloseView to do; picture-in-picture is entered
 * by the view model itself and has no action.
 */
sealed interface CloseUiAction {
    object OnCloseClicked : CloseUiAction

    object OnFullscreenClicked : CloseUiAction
}
