package com.zendevia.player.pager.livestreamplayer.internal.live

/**
 * What the live page shows, as LiveViewModel maps its state: everything hidden by default.
 */
internal data class LiveUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val isLive: Boolean = false,
    val isBadgeVisible: Boolean = false,
    val isEnterLivestreamVisible: Boolean = false,
    val isMainControlsVisible: Boolean = false,
    val isAudioControlVisible: Boolean = false,
    val isLevelBarVisible: Boolean = false,
    val isTimelineVisible: Boolean = false,
    val isPollContainerVisible: Boolean = false,
    val isQuestionContainerVisible: Boolean = false,
    val isEmojiContainerVisible: Boolean = false,
    val isEmojiPickerVisible: Boolean = false,
    val isInputVisible: Boolean = false,
    val isChatContainerVisible: Boolean = false,
    val isExitFullscreenVisible: Boolean = false,
    val isEnterFullscreenVisible: Boolean = false,
    val isLiveCaptionButtonVisible: Boolean = false,
    val isCollapsedStoryBlockVisible: Boolean = false,
    val isExtendedStoryBlockVisible: Boolean = false,
    val isLiveCaptionDisplayed: Boolean = false,
)
