package com.zendevia.player.common.widget.subtitle

import android.content.Context
import android.view.accessibility.CaptioningManager
import com.zendevia.common.video.VideoSubtitle
import com.zendevia.storage.KeyValueStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Helper class for managing subtitles and live captions.
 *
 * This class is responsible for managing subtitles and live captions.
 * It stores the current state of subtitles and live captions, and provides methods to interact with them.
 * Provides methods for updating subtitle settings based on user selections.
 *
 * @property context the context used to query the system captioning settings.
 */
class SubtitleHelper(
    private val context: Context,
    private val keyValueStorage: KeyValueStorage,
) {

    /**
     * Seeded with defaults, then overwritten in init from stored values, so collectors never see
     * an unset flow.
     */
    private val _subtitleStateFlow = MutableStateFlow(SubtitleState())

    /**
     * Subtitle state flow.
     */
    val subtitleStateFlow: StateFlow<SubtitleState> by this::_subtitleStateFlow

    private var subtitleLocales = mutableListOf<String>()

    init {
        val lastLiveCaptionState = latestLiveCaptionState
        val latesstSelectedSubtitlee = latestSelectedSubtitleLanguage
        // Only the stored "default" marker turns default mode on; any real language code,
        // including the "en" used when nothing is stored, starts with it off.
        val isDefaultEnabled = latesstSelectedSubtitlee == FALLBACK_SUBTITLE_LANGUAGE
        // Captioning starts from the system setting;
        // isSystemCaptionEnabled replaces it with the system value whenever it is called.
        _subtitleStateFlow.value =
            SubtitleState(
                currentSubtitleLanguage = latesstSelectedSubtitlee,
                isCaptioningEnabled = context.isSystemCaptionEnabled(),
                isLiveCaptionOn = lastLiveCaptionState,
                isDefaultEnabled = isDefaultEnabled,
            )
    }

    /**
     * Set the available subtitle languages.
     *
     * @param subtitles the subtitles to set.
     * @see VideoSubtitle
     */
    fun setSubtitleLocales(subtitles: List<VideoSubtitle>) {
        // Replaces the whole list, so locales from an earlier video never linger; an empty input
        // makes subtitleDefaultLocale null.
        subtitleLocales = subtitles.map { it.locale }.toMutableList()
    }

    /**
     * Retrieves the default subtitle language.
     *
     * @return The default subtitle language, or null if no subtitle locales are available.
     */
    val subtitleDefaultLocale: String? get() = subtitleLocales.firstOrNull()

    /**
     * Retrieves the current subtitle language.
     *
     * @return The current subtitle language, or null if none is set in the state.
     */
    val currentSubtitleLanguage: String? get() = _subtitleStateFlow.value.currentSubtitleLanguage

    /**
     * Retrieves the live caption state.
     */
    val liveCaptionState get() = _subtitleStateFlow.value.isLiveCaptionOn

    /**
     * Sets the current subtitle language and updates the subtitle state flow.
     *
     * @param language The language code of the subtitle to set.
     */
    fun setCurrentSubtitleLanguage(language: String) {
        // The state is published before it is persisted, so collectors see the new language even
        // if the storage write fails.
        _subtitleStateFlow.value =
            _subtitleStateFlow.value.copy(
                currentSubtitleLanguage = language,
            )

        // Stores the real language code over any "default" marker, but isDefaultEnabled is left
        // unchanged here.
        saveLatestSelectedSubtitleLanguage(language)
    }

    /**
     * Checks if the system caption is enabled.
     *
     * The system caption is a setting in the device's accessibility options.
     * It allows users to choose their preferred caption settings, including language, style, and enabled state.
     *
     * @return `true` if the system caption is enabled, `false` otherwise.
     */
    private fun isSystemCaptionEnabled(): Boolean {
        val isSystemCaptionEnabled = context.isSystemCaptionEnabled()
        // Querying also updates the state flow, so this check has the side effect of emitting a
        // new state.
        _subtitleStateFlow.value =
            _subtitleStateFlow.value.copy(
                isCaptioningEnabled = isSystemCaptionEnabled,
            )
        return isSystemCaptionEnabled
    }

    private fun Context.isSystemCaptionEnabled(): Boolean {
        // The cast fails with an exception if the service is unavailable and the call returns
        // null.
        val captioningManager = getSystemService(Context.CAPTIONING_SERVICE) as CaptioningManager
        return captioningManager.isEnabled
    }

    private val latestLiveCaptionState: Boolean get() = keyValueStorage.getBoolean(LATEST_LIVE_CAPTION_STATE, false)

    /**
     * A fresh install with nothing stored reads as "en", which does not count as default mode.
     */
    private val latestSelectedSubtitleLanguage: String get() = keyValueStorage.getString(LATEST_SELECTED_SUBTITLE_LANGUAGE, DEFAULT_SUBTITLE_LANGUAGE)

    private fun saveLatestLiveCaptionState(isEnabled: Boolean) {
        keyValueStorage.setValue(LATEST_LIVE_CAPTION_STATE, isEnabled)
    }

    private fun saveLatestSelectedSubtitleLanguage(language: String) {
        keyValueStorage.setValue(LATEST_SELECTED_SUBTITLE_LANGUAGE, language)
    }

    fun setCurrentLiveCaptionState(isEnabled: Boolean) {
        _subtitleStateFlow.value =
            _subtitleStateFlow.value.copy(
                isLiveCaptionOn = isEnabled,
            )

        saveLatestLiveCaptionState(isEnabled)
    }

    /**
     * Turning default mode off writes nothing, so the stored marker stays until
     * setCurrentSubtitleLanguage overwrites it.
     */
    fun setDefaultSubtitleLanguage(isDefaultEnabled: Boolean) {
        _subtitleStateFlow.value =
            _subtitleStateFlow.value.copy(
                isDefaultEnabled = isDefaultEnabled,
            )

        // Persist the fallback marker so the default selection is restored on next start
        if (isDefaultEnabled) {
            saveLatestSelectedSubtitleLanguage(FALLBACK_SUBTITLE_LANGUAGE)
        }
    }

    /**
     * Represents the current subtitle state.
     *
     * @property currentSubtitleLanguage The current subtitle language, or null if none is set.
     * @property isCaptioningEnabled Whether captioning is enabled.
     * @property isLiveCaptionOn Whether the live caption is enabled.
     * @property isDefaultEnabled Whether the default subtitle language is enabled.
     */
    data class SubtitleState(
        val currentSubtitleLanguage: String? = null,
        val isCaptioningEnabled: Boolean = false,
        val isLiveCaptionOn: Boolean = false,
        val isDefaultEnabled: Boolean = true,
    )

    companion object {
        private const val DEFAULT_SUBTITLE_LANGUAGE = "en"
        private const val FALLBACK_SUBTITLE_LANGUAGE = "default"
        private const val LATEST_SELECTED_SUBTITLE_LANGUAGE = "LATEST_SELECTED_SUBTITLE_LANGUAGE"
        private const val LATEST_LIVE_CAPTION_STATE = "LATEST_LIVE_CAPTION_STATE"
    }
}
