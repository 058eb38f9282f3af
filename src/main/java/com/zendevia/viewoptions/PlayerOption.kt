package com.zendevia.viewoptions

import com.zendevia.common.PlayerMode
import com.zendevia.common.player.ActionButtonOption
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.PlayerUiOption

/**
 * Option to configure the player interface.
 */
class PlayerOption private constructor(
    /**
     * Option to show this mode by default. This can give layout preference for different media be displayed. This doesn't affect the video layout.
     */
    @PlayerModeOption
    val playerMode: PlayerMode? = null,
    /**
     * Option to hide the Firework logo.
     */
    val showFireworkLogo: Boolean? = null,
    /**
     * Option to toggle the display of the share button.
     */
    val showShareButton: Boolean? = null,
    /**
     * Option to toggle the display of the mute button.
     * This affects both the video and livestream player.
     */
    val showMuteButton: Boolean? = null,
    /**
     * Option to toggle the display of the play/pause button.
     * This only affects the replay of livestream.
     */
    val showPlayPauseButtonInReplay: Boolean? = null,
    /**
     * Option to toggle the auto-playing the next item when the current item plays to the end.
     */
    val autoPlayOnComplete: Boolean? = null,
    /**
     * Option to toggle the autoplay of the first visible item in the viewport.
     */
    val autoplay: Boolean? = null,
    /**
     * Option to toggle the Picture in Picture mode.
     */
    val enablePipMode: Boolean? = null,
    /**
     * Option to set configure the base of shareable url.
     * Use this to set your base domain for the shareable url to your products.
     */
    val shareBaseUrl: String? = null,

    /**
     * Option to toggle SDK manages the disable state of CTA button.
     * This is applied for livestream and replay.
     */
    var sdkHandleCtaButtonClick: Boolean? = null,

    /**
     * Option to configure the location & drawable resource of the logo.
     * You can find more info in [LogoConfig]
     */
    var logoConfig: LogoConfig? = null,

    val playerUiOption: PlayerUiOption? = null,
    val livestreamCountDownOption: LivestreamCountDownOption? = null,
    val actionButtonOption: ActionButtonOption? = null
) {

    /**
     * Builder for [PlayerOption]
     */
    class Builder {
        /**
         * Every field starts as null, meaning "not set". The builder never fills in the DEFAULT_
         * values from the companion object, so a field left untouched reaches the built option as
         * null.
         */
        private var playerMode: PlayerMode? = null
        private var showFireworkLogo: Boolean? = null
        private var showShareButton: Boolean? = null
        private var showMuteButton: Boolean? = null
        private var showPlayPauseButtonInReplay: Boolean? = null
        private var autoPlayOnComplete: Boolean? = null
        private var autoplay: Boolean? = null
        private var enablePipMode: Boolean? = null
        private var shareBaseUrl: String? = null
        private var sdkHandleCtaButtonClick: Boolean? = null
        private var logoConfig: LogoConfig? = null
        private var playerUiOption: PlayerUiOption? = null
        private var livestreamCountDownOption: LivestreamCountDownOption? = null
        private var actionButtonOption: ActionButtonOption? = null

        /**
         * Each setter stores its argument as given and returns this same builder, so calls can be
         * chained. Passing null clears a value set earlier.
         */
        fun playerMode(playerMode: PlayerMode?) = apply { this.playerMode = playerMode }
        fun showFireworkLogo(showFireworkLogo: Boolean?) =
            apply { this.showFireworkLogo = showFireworkLogo }

        fun showShareButton(showShareButton: Boolean?) =
            apply { this.showShareButton = showShareButton }

        fun showMuteButton(showMuteButton: Boolean?) =
            apply { this.showMuteButton = showMuteButton }

        fun showPlayPauseButtonInReplay(showPlayPauseButtonInReplay: Boolean?) =
            apply { this.showPlayPauseButtonInReplay = showPlayPauseButtonInReplay }

        fun autoPlayOnComplete(autoPlayOnComplete: Boolean?) =
            apply { this.autoPlayOnComplete = autoPlayOnComplete }

        fun autoplay(autoplay: Boolean?) = apply { this.autoplay = autoplay }
        fun enablePipMode(enablePipMode: Boolean?) =
            apply { this.enablePipMode = enablePipMode }

        /**
         * The URL is stored exactly as passed, with no format check. An empty string is kept as an
         * empty string, not turned into null.
         */
        fun shareBaseUrl(shareBaseUrl: String?) = apply { this.shareBaseUrl = shareBaseUrl }
        fun sdkHandleCtaButtonClick(sdkHandleCtaButtonClick: Boolean?) =
            apply { this.sdkHandleCtaButtonClick = sdkHandleCtaButtonClick }

        fun logoConfig(logoConfig: LogoConfig?) = apply { this.logoConfig = logoConfig }
        fun playerUiOption(playerUiOption: PlayerUiOption?) = apply { this.playerUiOption = playerUiOption}
        fun livestreamCountDownOption(livestreamCountDownOption: LivestreamCountDownOption?) = apply { this.livestreamCountDownOption = livestreamCountDownOption}
        fun actionButtonOption(actionButtonOption: ActionButtonOption?) = apply { this.actionButtonOption = actionButtonOption }
        /**
         * Every stored field is passed by name, and no value is validated or defaulted. Calling
         * build twice gives two options that share the same referenced objects, such as logoConfig
         * and playerUiOption. Later setter calls on the builder do not change an option that was
         * already built.
         */
        fun build() = PlayerOption(
            playerMode = playerMode,
            showFireworkLogo = showFireworkLogo,
            showShareButton = showShareButton,
            showMuteButton = showMuteButton,
            showPlayPauseButtonInReplay = showPlayPauseButtonInReplay,
            autoPlayOnComplete = autoPlayOnComplete,
            autoplay = autoplay,
            enablePipMode = enablePipMode,
            shareBaseUrl = shareBaseUrl,
            sdkHandleCtaButtonClick = sdkHandleCtaButtonClick,
            logoConfig = logoConfig,
            playerUiOption = playerUiOption,
            livestreamCountDownOption = livestreamCountDownOption,
            actionButtonOption = actionButtonOption
        )
    }

    /**
     * These are the values for when a field is null. Nothing in this class applies them, so they
     * must stay in step with the parameter documentation above.
     */
    companion object {
        /**
         * Unlike the other fields, the player mode default is not a const. PlayerMode is not a
         * primitive or String, so it is a plain val computed once when the companion object is
         * first used.
         */
        @PlayerModeOption
        val DEFAULT_PLAYER_MODE: PlayerMode = PlayerMode.FULL_BLEED_MODE
        const val DEFAULT_SHOW_FIREWORK_LOGO = true
        const val DEFAULT_SHOW_SHARE_BUTTON = true
        const val DEFAULT_SHOW_MUTE_BUTTON = true
        const val DEFAULT_SHOW_PLAY_PAUSE_BUTTON_IN_REPLAY = true
        const val DEFAULT_AUTO_PLAY_ON_COMPLETE = true
        const val DEFAULT_AUTOPLAY = false
        const val DEFAULT_ENABLE_PIP_MODE = false
        /**
         * An empty base URL is the "no override" default. It is a real string, distinct from a
         * null shareBaseUrl.
         */
        const val DEFAULT_SHARE_BASE_URL = ""
        const val DEFAULT_SDK_HANDLE_CTA_BUTTON_CLICK = true
        val DEFAULT_LOGO_CONFIG: LogoConfig.NoLogo = LogoConfig.NoLogo
        /**
         * Built once when the companion object initializes. The same instance is returned on every
         * access, not a fresh one per option.
         */
        val DEFAULT_PLAYER_UI_OPTION: PlayerUiOption = PlayerUiOption.Builder().build()
        val DEFAULT_LIVESTREAM_COUNT_DOWN_OPTION: LivestreamCountDownOption = LivestreamCountDownOption.Builder().build()
    }
}
