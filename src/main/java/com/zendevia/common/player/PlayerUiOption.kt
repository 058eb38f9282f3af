package com.zendevia.common.player

/**
 * Model class for controlling views and functionalities uses in player ui.
 * Create instance of this class to setup and control player ui using [Builder]
 *
 * @property videoDetailsOption [VideoDetailsOption] for controlling player ui video details element
 * @property closeButtonOption [CloseButtonOption] for controlling player ui close button element
 * @property pipButtonOption [PipButtonOption] for controlling player ui pip button element
 * @property muteButtonOption [MuteButtonOption] for controlling player ui mute button element
 * @property playbackButtonOption [PlaybackButtonOption] for controlling player ui playback button element
 */
class PlayerUiOption private constructor(
    val videoDetailsOption: VideoDetailsOption,
    val closeButtonOption: CloseButtonOption,
    val pipButtonOption: PipButtonOption,
    val muteButtonOption: MuteButtonOption,
    val playbackButtonOption: PlaybackButtonOption,
) {
    /**
     * Every option is nullable here so that passing null and never calling a setter behave the
     * same.
     */
    class Builder {
        private var videoDetailsOption: VideoDetailsOption? = null
        private var closeButtonOption: CloseButtonOption? = null
        private var pipButtonOption: PipButtonOption? = null
        private var muteButtonOption: MuteButtonOption? = null
        private var playbackButtonOption: PlaybackButtonOption? = null

        fun videoDetailsOption(videoDetailsOption: VideoDetailsOption?) = apply {
            this.videoDetailsOption = videoDetailsOption
        }

        fun closeButtonOption(closeButtonOption: CloseButtonOption?) = apply {
            this.closeButtonOption = closeButtonOption
        }

        fun pipButtonOption(pipButtonOption: PipButtonOption?) = apply {
            this.pipButtonOption = pipButtonOption
        }

        fun muteButtonOption(muteButtonOption: MuteButtonOption?) = apply {
            this.muteButtonOption = muteButtonOption
        }

        fun playbackButtonOption(playbackButtonOption: PlaybackButtonOption?) = apply {
            this.playbackButtonOption = playbackButtonOption
        }

        /**
         * Each missing option is replaced by its own Builder().build(), so the built
         * PlayerUiOption never holds null. For example, Builder().build() gives every element its
         * own defaults, such as showCaption = true for video details.
         */
        fun build() = PlayerUiOption(
            videoDetailsOption = videoDetailsOption ?: VideoDetailsOption.Builder().build(),
            closeButtonOption = closeButtonOption ?: CloseButtonOption.Builder().build(),
            pipButtonOption = pipButtonOption ?: PipButtonOption.Builder().build(),
            muteButtonOption = muteButtonOption ?: MuteButtonOption.Builder().build(),
            playbackButtonOption = playbackButtonOption ?: PlaybackButtonOption.Builder().build(),
        )
    }
}
