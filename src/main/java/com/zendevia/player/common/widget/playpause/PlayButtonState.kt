/*
 * Turns the raw play-button flags, with optional theme icons, into the rendered UI state. The
 * playing flag picks pause or play for the icon, tint and talkback label. Frozen hides the whole
 * widget, and talkback keeps the button shown at half alpha.
 */
package com.zendevia.player.common.widget.playpause

import android.graphics.Color
import com.zendevia.common.widget.WidgetImage
import com.zendevia.player.common.R

internal data class PlayButtonState(
    val isPlayButtonVisible: Boolean,
    val isPlaying: Boolean,
    val isFrozen: Boolean,
    val isTalkbackOn: Boolean,
) {
    private fun getButtonContentDescription() =
        if (isPlaying) R.string.fw_player_common__talkback_playback_pause_btn
        else R.string.fw_player_common__talkback_playback_play_btn

    private fun getButtonDrawable(playIcon: WidgetImage?, pauseIcon: WidgetImage?): Int =
        if (isPlaying) {
            // With no icon, or no drawable on it, the bundled pause drawable is used.
            pauseIcon?.drawableRes ?: R.drawable.fw_player_common__button_pause
        } else {
            playIcon?.drawableRes ?: R.drawable.fw_player_common__button_play
        }

    private fun getButtonTintColor(playIcon: WidgetImage?, pauseIcon: WidgetImage?): Int {
        return if (isPlaying) {
            // With no icon, or no tint on it, the tint is white.
            pauseIcon?.tintColor ?: Color.WHITE
        } else {
            playIcon?.tintColor ?: Color.WHITE
        }
    }

    /*
        Maps this state and the icons from the theme to the UI state of the widget.
    */
    fun toPlayUiState(
        playIcon: WidgetImage?,
        pauseIcon: WidgetImage?
    ): PlayButtonUiState {
        // Frozen hides the widget in every case; otherwise it shows when the play button is
        // enabled or talkback is on.
        val isWidgetVisible =
            (isPlayButtonVisible && isFrozen.not()) ||
                (isTalkbackOn && isFrozen.not())
        // Hidden only while playing without talkback; for example, playing with talkback off gives
        // false.
        val isButtonVisible = !isPlaying || isTalkbackOn
        val buttonAlpha = if (isTalkbackOn) ALPHA_ON_TALKBACK else ALPHA_ON_DEFAULT

        return PlayButtonUiState(
            isButtonVisible = isButtonVisible,
            isWidgetVisible = isWidgetVisible,
            buttonAlpha = buttonAlpha,
            contentDescriptionResource = getButtonContentDescription(),
            buttonDrawable = getButtonDrawable(playIcon, pauseIcon),
            buttonTint = getButtonTintColor(playIcon, pauseIcon)
        )
    }

    companion object {
        private const val ALPHA_ON_DEFAULT = 1f
        private const val ALPHA_ON_TALKBACK = 0.5f
    }
}
