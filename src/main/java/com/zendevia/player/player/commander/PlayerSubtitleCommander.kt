package com.zendevia.player.player.commander

interface PlayerSubtitleCommander {
    /**
     * @return true if language is applied, otherwise false
     */
    fun changeSubtitleLanguage(language: String): Boolean
    /**
     * Shows or hides subtitles without changing the selected language.
     */
    fun changeSubtitleVisibility(isVisible: Boolean)
}
