package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation

/**
 * One-off commands from AnnouncementViewModel to the scrolling announcement label.
 */
internal sealed interface AnnouncementUiAction {
    /**
     * A new text: the scroll animation is rebuilt for its width.
     */
    object ResetAnimation : AnnouncementUiAction

    object PlayAnimation : AnnouncementUiAction

    object PauseAnimation : AnnouncementUiAction
}
