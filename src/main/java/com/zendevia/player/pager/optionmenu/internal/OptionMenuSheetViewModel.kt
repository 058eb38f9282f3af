/*
 * Backs the option menu sheet for one feed element. On creation it builds a fixed UiState from the
 * element and the display flags, registers the element's subtitle locales with the subtitle
 * helper, pauses the current player and starts watching picture-in-picture mode. onUiEvent turns
 * each UI event into calls on the player and the subtitle helper, then emits one-off UiActions.
 * OnOptionMenuClicked fills the two item lists. Later events change those items in place and send
 * the same lists again, so the menu must have been opened before they show anything. onCleared
 * resumes the player.
 */
package com.zendevia.player.pager.optionmenu.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.feed.BetweenVideoAd
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.ShowroomLivestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.feed.Video
import com.zendevia.common.feed.isAd
import com.zendevia.common.livestream.LivestreamProvider
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.player.common.PlayerOrchestrator
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.share.ShareCurrentContentUseCase
import com.zendevia.player.common.widget.subtitle.SubtitleHelper
import com.zendevia.player.pager.optionmenu.internal.MoreOptionsType.LIVE_CAPTION
import com.zendevia.player.pager.optionmenu.internal.MoreOptionsType.LIVE_CAPTION_OPTION
import com.zendevia.player.pager.optionmenu.internal.MoreOptionsType.SUBTITLE
import com.zendevia.player.pager.optionmenu.internal.OptionMenuScreenType.MENUS
import com.zendevia.player.pager.optionmenu.internal.OptionMenuScreenType.SUBTITLE_DETAILS
import com.zendevia.utility.SingleEventFlow
import com.zendevia.viewoptions.LogoConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * feedElement, the visibility flags and logoConfig are only read while the initial state is built;
 * brandUrl is only used when the branding logo is clicked.
 */
internal class OptionMenuSheetViewModel(
    feedElement: FeedElement,
    showFireworkLogo: Boolean,
    showShareButton: Boolean,
    showCaption: Boolean,
    logoConfig: LogoConfig,
    private val brandUrl: String,
    private val shareCurrentContentUseCase: ShareCurrentContentUseCase,
    private val playerOrchestrator: PlayerOrchestrator,
    private val subtitleHelper: SubtitleHelper,
    private val pipObservable: PipObservable,
) : ViewModel() {
    /**
     * Events the sheet's views send in; onUiEvent handles each of them.
     */
    interface UiEvent {
        object OnShareButtonClicked : UiEvent
        object OnBrandingLogoClicked : UiEvent
        object OnSubtitleSelectionClicked : UiEvent
        object OnEmptyAreaClicked : UiEvent
        object OnSubtitleDefaultClicked : UiEvent

        data class OnSubtitleVisibilityChanged(val isVisible: Boolean) : UiEvent
        data class OnSubtitleLanguageChanged(val language: String) : UiEvent
        data class OnBackButtonClicked(val screenType: OptionMenuScreenType) : UiEvent
        data class OnOptionMenuClicked(
            val optionMenuItems: List<OptionMenuSelectionItem>,
            val subtitleItems: List<OptionMenuSelectionItem>,
        ) : UiEvent

        data class OnLiveCaptionOptionChanged(val isVisible: Boolean) : UiEvent
    }

    /**
     * One-off actions for the sheet. MenuSelection carries the items to render and the screen to
     * show them on.
     */
    interface UiAction {
        data class OpenUrl(val shareUrl: String) : UiAction
        data class MenuSelection(val items: List<OptionMenuSelectionItem>, val nextScreen: OptionMenuScreenType) : UiAction

        object Close : UiAction
    }

    /**
     * Built once in the initializer below, and nothing in this class sets a new value afterwards.
     */
    data class UiState(
        val caption: String,
        val isCaptionVisible: Boolean,
        val shareUrl: String,
        val isPoweredByVisible: Boolean,
        val isShareButtonVisible: Boolean,
        val isSubtitleButtonVisible: Boolean,
        val isLiveCaption: Boolean,
        val isLogoVisible: Boolean,
        val logoUrl: String,
    )

    private val _uiActionsFlow = SingleEventFlow<UiAction>()
    val uiActionsFlow = _uiActionsFlow as SharedFlow<UiAction>

    /**
     * Filled by OnOptionMenuClicked and handed by reference in every MenuSelection, so a later
     * clear also empties a list an earlier action still holds.
     */
    private val optionMenuItems = mutableListOf<OptionMenuSelectionItem>()
    private val subtitleSelectionsItems = mutableListOf<OptionMenuSelectionItem>()

    /**
     * Example: an Agora livestream with a status other than REPLAY gives isLiveCaption true, so
     * its subtitle button shows even with no videoSubtitles. A Video that is an ad hides the share
     * button whatever showShareButton says.
     */
    private val _uiStatesFlow: MutableStateFlow<UiState> = run {
        // Live captions are only offered for Agora streams that are not replays
        val isLiveCaption = feedElement is Streamable &&
            feedElement.providerInfo.name == LivestreamProvider.AGORA &&
            feedElement.status != LivestreamStatus.REPLAY
        MutableStateFlow(
            UiState(
                caption = feedElement.caption,
                isCaptionVisible = showCaption,
                shareUrl = feedElement.shareUrl ?: "",
                isPoweredByVisible = showFireworkLogo,
                isShareButtonVisible = if (feedElement is Video && feedElement.isAd) false else showShareButton,
                isSubtitleButtonVisible = when (feedElement) {
                    is Video -> feedElement.videoSubtitles.isNotEmpty()
                    is Livestream -> isLiveCaption || feedElement.videoSubtitles.isNotEmpty()
                    is BetweenVideoAd -> false
                    is ShowroomLivestream -> isLiveCaption || feedElement.videoSubtitles.isNotEmpty()
                },
                isLiveCaption = isLiveCaption,
                isLogoVisible = feedElement.logo != null && logoConfig.showLogo,
                logoUrl = feedElement.logo ?: "",
            ),
        )
    }
    val uiStatesFlow: StateFlow<UiState> = _uiStatesFlow

    init {
        // Subtitle locales are registered and the player is paused before anything can open the
        // menu.
        saveSubtitleList(feedElement)
        pauseCurrentPlayer()
        viewModelScope.launch {
            // A StateFlow replays its current value, so a sheet created while already in
            // picture-in-picture closes at once. Collection stops when viewModelScope is
            // cancelled.
            pipObservable.isInPipModeStateFlow.collectLatest { isInPipMode ->
                if (isInPipMode) {
                    _uiActionsFlow.tryEmit(UiAction.Close)
                }
            }
        }
    }

    override fun onCleared() {
        // Resumes whatever player is current at clear time, which pairs with the pause in init.
        playCurrentPlayer()
        super.onCleared()
    }

    fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            UiEvent.OnEmptyAreaClicked -> _uiActionsFlow.tryEmit(UiAction.Close)
            UiEvent.OnBrandingLogoClicked -> _uiActionsFlow.tryEmit(UiAction.OpenUrl(brandUrl))
            UiEvent.OnShareButtonClicked -> shareCurrentContentUseCase.invoke()
            // Opens the details screen with the subtitle items stored by the last
            // OnOptionMenuClicked, or an empty list if none came yet.
            UiEvent.OnSubtitleSelectionClicked -> _uiActionsFlow
                .tryEmit(UiAction.MenuSelection(subtitleSelectionsItems, SUBTITLE_DETAILS))
            UiEvent.OnSubtitleDefaultClicked -> {
                // Marks SUBTITLE items as default and tells the helper first, so the menu sent
                // below already shows the default state.
                updateSubtitleDefaultState(true)
                changeSubtitleVisibility(true)
                _uiActionsFlow.tryEmit(UiAction.MenuSelection(optionMenuItems, MENUS))
            }
            is UiEvent.OnBackButtonClicked -> {
                // Back from the subtitle details returns to the main menu. Back from any other
                // screen closes the sheet.
                if (uiEvent.screenType == SUBTITLE_DETAILS) {
                    _uiActionsFlow.tryEmit(UiAction.MenuSelection(optionMenuItems, MENUS))
                } else {
                    _uiActionsFlow.tryEmit(UiAction.Close)
                }
            }
            is UiEvent.OnSubtitleVisibilityChanged -> {
                // An explicit choice clears the default flag and the language. The empty language
                // makes updateCurrentSelectedLanguage fall back to whatever the helper now
                // reports.
                subtitleHelper.setDefaultSubtitleLanguage(false)
                changeSubtitleLanguage("")
                changeSubtitleVisibility(uiEvent.isVisible)
                _uiActionsFlow.tryEmit(UiAction.MenuSelection(optionMenuItems, MENUS))
            }
            is UiEvent.OnSubtitleLanguageChanged -> {
                // Picking a language also turns subtitles on and leaves default mode.
                subtitleHelper.setDefaultSubtitleLanguage(false)
                changeSubtitleLanguage(uiEvent.language)
                changeSubtitleVisibility(true)
                _uiActionsFlow.tryEmit(UiAction.MenuSelection(optionMenuItems, MENUS))
            }
            is UiEvent.OnLiveCaptionOptionChanged -> {
                // Live caption state is stored in the helper and copied onto the matching items
                // before the main menu is resent.
                changeLiveCaptionVisibility(uiEvent.isVisible)
                _uiActionsFlow.tryEmit(UiAction.MenuSelection(optionMenuItems, MENUS))
            }
            is UiEvent.OnOptionMenuClicked -> {
                // Items are replaced, so each menu open holds only this event's items.
                optionMenuItems.clear()
                optionMenuItems.addAll(uiEvent.optionMenuItems)
                subtitleSelectionsItems.clear()
                subtitleSelectionsItems.addAll(uiEvent.subtitleItems)
                // Items are only refreshed when the subtitle button is visible; otherwise they are
                // sent exactly as the event gave them.
                with(_uiStatesFlow) {
                    if (this.value.isSubtitleButtonVisible) {
                        if (this.value.isLiveCaption) updateCurrentLiveCaptionState()
                        else updateCurrentSelectedLanguage()
                    }
                }
                _uiActionsFlow.tryEmit(UiAction.MenuSelection(optionMenuItems, MENUS))
            }
        }
    }

    private fun pauseCurrentPlayer() {
        // Does nothing when the orchestrator has no current player; the same holds for the methods
        // below.
        playerOrchestrator.getCurrentPlayer()?.pause()
    }

    private fun playCurrentPlayer() {
        playerOrchestrator.getCurrentPlayer()?.resume()
    }

    private fun changeSubtitleVisibility(isVisible: Boolean) {
        playerOrchestrator.getCurrentPlayer()?.changeSubtitleVisibility(isVisible)
    }

    /**
     * Keeps the player, the helper and the menu items on the same language.
     */
    private fun changeSubtitleLanguage(language: String) {
        playerOrchestrator.getCurrentPlayer()?.changeSubtitleLanguage(language)
        subtitleHelper.setCurrentSubtitleLanguage(language)
        updateCurrentSelectedLanguage(language)
    }

    private fun changeLiveCaptionVisibility(isVisible: Boolean) {
        subtitleHelper.setCurrentLiveCaptionState(isVisible)
        updateCurrentLiveCaptionState()
    }

    /**
     * Read as a nullable value; updateCurrentSelectedLanguage turns null into an empty string.
     */
    private fun getCurrentSubtitleLanguage() = subtitleHelper.currentSubtitleLanguage

    private fun saveSubtitleList(feedElement: FeedElement) {
        // Only a Video registers its subtitles. Livestreams register an empty list even when they
        // carry videoSubtitles.
        val videosSubtitleList = when (feedElement) {
            is Video -> feedElement.videoSubtitles
            is BetweenVideoAd, is Livestream, is ShowroomLivestream -> emptyList()
        }
        subtitleHelper.setSubtitleLocales(videosSubtitleList)
    }

    /**
     * Example: "fr" sets every SUBTITLE item to "fr"; null or "" uses the helper's current
     * language, and "" when that is null. isDefault is always copied from the helper's subtitle
     * state.
     */
    private fun updateCurrentSelectedLanguage(language: String? = null) {
        val currentSubtitleLanguage: String? =
            if (language.isNullOrEmpty()) getCurrentSubtitleLanguage() else language
        optionMenuItems.forEach {
            if (it.type == SUBTITLE) {
                it.language = currentSubtitleLanguage ?: ""
                it.isDefault = subtitleHelper.subtitleStateFlow.value.isDefaultEnabled
            }
        }
    }

    /**
     * Enables LIVE_CAPTION items in the main list and LIVE_CAPTION_OPTION items in the subtitle
     * list from the same helper flag.
     */
    private fun updateCurrentLiveCaptionState() {
        val isThereLiveCaption = subtitleHelper.liveCaptionState
        optionMenuItems.forEach {
            if (it.type == LIVE_CAPTION) {
                it.isEnabled = isThereLiveCaption
            }
        }
        subtitleSelectionsItems.forEach {
            if (it.type == LIVE_CAPTION_OPTION) {
                it.isEnabled = isThereLiveCaption
            }
        }
    }

    /**
     * Items are updated before the helper is told, and the helper is always set to default
     * regardless of the argument.
     */
    private fun updateSubtitleDefaultState(isDefault: Boolean) {
        optionMenuItems.forEach {
            if (it.type == SUBTITLE) {
                it.isDefault = isDefault
            }
        }
        subtitleHelper.setDefaultSubtitleLanguage(true)
    }
}
