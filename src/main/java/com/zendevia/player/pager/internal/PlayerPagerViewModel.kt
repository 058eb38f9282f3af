/*
 * Builds the player pager's screen state and navigation on top of a shared feed repository.
 * Loading and error flags are combined with the repository's element list and playing index into
 * one State, and each feed element becomes a PagerItem whose type comes from its class and
 * livestream status. Navigation calls only move the repository's playing index. A collector
 * started in onCreate reports the previously playing element to the shared view model whenever
 * that index changes. Closing the player is sent once through actionsFlow, so onCreate must run
 * before loading or page-change reporting happens.
 */
package com.zendevia.player.pager.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.feed.BetweenVideoAd
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.ShowroomLivestream
import com.zendevia.common.feed.Video
import com.zendevia.common.livestream.LivestreamProvider
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.livestream.LivestreamPlayerFactory
import com.zendevia.player.common.AudioStateObservable
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerFeedElementRepositoryResult
import com.zendevia.player.common.PlayerSharedViewModel
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.player.pager.PagerItem
import com.zendevia.player.pager.PagerItem.ItemType
import com.zendevia.player.pager.internal.log.PlayerPagerLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class PlayerPagerViewModel(
    private val playerFeedElementRepository: PlayerFeedElementRepository,
    private val autoPlayOnComplete: Boolean,
    private val storyBlockObservable: StoryBlockObservable,
    private val audioStateObservable: AudioStateObservable,
    private val playerSharedViewModel: PlayerSharedViewModel,
    private val showMuteButton: Boolean,
    private val livestreamPlayerFactory: LivestreamPlayerFactory,
    private val logger: PlayerPagerLogger,
) : ViewModel() {

    /**
     * With no replay and no buffer, a DismissPlayer emitted while nothing collects actionsFlow is
     * dropped.
     */
    private val _actionsFlow = MutableSharedFlow<Action>()
    val actionsFlow: Flow<Action> = _actionsFlow

    private val isLoadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Keeps the last load error; State exposes only whether it is non-null.
     */
    private val isErrorFlow: MutableStateFlow<PlayerFeedElementRepositoryResult.Error?> =
        MutableStateFlow(null)

    /**
     * Index seen by the previous page-change collection; null until the first index arrives, so
     * the first index reports nothing.
     */
    private var lastPlayingIndex: Int? = null

    /**
     * Recomputes whenever any of the four flows emits. WhileSubscribed stops the upstream when
     * nobody observes, and State() (empty list, index 0) is shown until the first combination.
     */
    val viewStateFlow: StateFlow<State> = combine(
        isLoadingFlow,
        isErrorFlow,
        playerFeedElementRepository.feedElementsFlow,
        playerFeedElementRepository.playingFeedElementIndexFlow,
    ) { isLoading, isError, elements, currentIndex ->

        val pagerItems = elements.map { it.toPagerItem() }

        State(
            pagerItems = pagerItems,
            currentIndex = currentIndex,
            isLoading = isLoading,
            isError = isError != null,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = State(),
    )

    /**
     * Falls back to an empty string when nothing is playing.
     */
    val currentElementId: String
        get() = playerFeedElementRepository.getPlayingFeedElement()?.id ?: ""

    val currentElementIndex: Int
        get() = playerFeedElementRepository.playingFeedElementIndex

    /**
     * The id is the hash of the livestream id plus a type suffix, so one livestream gets a
     * different item id per type. For id "abc", the replay item hashes "abcREPLAY" and the live
     * item hashes "abcLIVE", so a status change yields a new item.
     */
    private fun Livestream.toReplayPagerItem(): PagerItem {
        return PagerItem(
            id = "${id}REPLAY".hashCode().toLong(),
            itemType = ItemType.REPLAY,
            itemData = this,
        )
    }

    private fun Livestream.toLivePagerItem(): PagerItem {
        return PagerItem(
            id = "${id}LIVE".hashCode().toLong(),
            itemType = ItemType.LIVE,
            itemData = this,
        )
    }

    private fun Livestream.toTrailerPagerItem(): PagerItem {
        return PagerItem(
            id = "${id}TRAILER".hashCode().toLong(),
            itemType = ItemType.TRAILER,
            itemData = this,
        )
    }

    /**
     * Showroom suffixes differ from plain livestream ones, so equal ids of the two classes still
     * hash different strings.
     */
    private fun ShowroomLivestream.toReplayPagerItem(): PagerItem {
        return PagerItem(
            id = "${id}REPLAY_SHOWROOM".hashCode().toLong(),
            itemType = ItemType.REPLAY,
            itemData = this,
        )
    }

    private fun ShowroomLivestream.toLivePagerItem(): PagerItem {
        return PagerItem(
            id = "${id}LIVE_SHOWROOM".hashCode().toLong(),
            itemType = ItemType.LIVE,
            itemData = this,
        )
    }

    private fun ShowroomLivestream.toCompletedPagerItem(): PagerItem {
        return PagerItem(
            id = "${id}COMPLETE_SHOWROOM".hashCode().toLong(),
            itemType = ItemType.COMPLETED,
            itemData = this,
        )
    }

    /**
     * The exhaustive when covers every FeedElement subtype. Ads and videos use the element's own
     * hashCode as item id.
     */
    private fun FeedElement.toPagerItem(): PagerItem {
        return when (this) {
            is BetweenVideoAd -> PagerItem(hashCode().toLong(), ItemType.BETWEEN_AD, this)
            is Video -> PagerItem(hashCode().toLong(), ItemType.VIDEO, this)
            is Livestream -> toPagerItem()
            is ShowroomLivestream -> toPagerItem()
        }
    }

    /**
     * For ACTIVE or PAUSED, the item is LIVE if an AGORA stream has a multi-host player available
     * or if a replay object exists; otherwise it is TRAILER. For example, a non-AGORA PAUSED
     * stream with replay null becomes TRAILER.
     */
    private fun Livestream.toPagerItem(): PagerItem {
        return when (status) {
            LivestreamStatus.ACTIVE,
            LivestreamStatus.PAUSED,
            -> when {
                providerInfo.name == LivestreamProvider.AGORA &&
                    livestreamPlayerFactory.hasMultiHostLivestreamPlayer() -> toLivePagerItem()
                replay != null -> toLivePagerItem()
                else -> toTrailerPagerItem()
            }

            // A replay item needs a non-empty replayUrl; a missing replay or empty url is logged
            // and shown as a trailer instead.
            LivestreamStatus.REPLAY -> {
                val livestreamReplay = replay
                if (livestreamReplay != null && livestreamReplay.replayUrl.isNotEmpty()) {
                    toReplayPagerItem()
                } else {
                    logger.e("Something went wrong with Livestream - no replay url")
                    toTrailerPagerItem()
                }
            }

            LivestreamStatus.COMPLETED,
            LivestreamStatus.IDLE,
            -> toTrailerPagerItem()
        }
    }

    /**
     * ACTIVE and PAUSED are always LIVE here. Other statuses end as COMPLETED except IDLE, which
     * throws.
     */
    private fun ShowroomLivestream.toPagerItem(): PagerItem {
        return when (status) {
            LivestreamStatus.ACTIVE,
            LivestreamStatus.PAUSED,
            -> {
                toLivePagerItem()
            }

            LivestreamStatus.REPLAY -> {
                val showroomReplay = replay
                when {
                    // replayEnabled is checked first, so a disabled replay shows COMPLETED even
                    // when a replayUrl exists.
                    !replayEnabled -> toCompletedPagerItem()
                    showroomReplay != null && showroomReplay.replayUrl.isNotEmpty() -> toReplayPagerItem()
                    else -> {
                        logger.e("Something went wrong with Livestream - no replay url")
                        logger.e("Player cannot handle $this state without replay url and it should have been filtered out in the feed repository")
                        toCompletedPagerItem()
                    }
                }
            }

            LivestreamStatus.COMPLETED -> {
                logger.e("Player cannot handle $this state and it should have been filtered out in the feed repository")
                toCompletedPagerItem()
            }

            LivestreamStatus.IDLE -> {
                // error() throws IllegalStateException inside the combine transform of
                // viewStateFlow.
                error("Player cannot handle $this state and it should have been filtered out in the feed repository")
            }
        }
    }

    /**
     * Sound is set before loading starts. The loading flag stays true for the whole first load and
     * is cleared whether or not the result is an Error.
     */
    fun onCreate(selectedIndex: Int) {
        setPlayerSound()

        viewModelScope.launch {
            isLoadingFlow.value = true
            val result = playerFeedElementRepository.loadFirstFeedElements(selectedIndex)
            if (result is PlayerFeedElementRepositoryResult.Error) {
                isErrorFlow.value = result
            }
            isLoadingFlow.value = false
        }

        viewModelScope.launch {
            // Reports the element that was playing before the index changed
            playerFeedElementRepository.playingFeedElementIndexFlow
                .collectLatest { currentIndex ->
                    val pendingOldIndex = lastPlayingIndex
                    val elements = playerFeedElementRepository.feedElementsFlow.value

                    // The size check skips reporting when the list has shrunk below the old index,
                    // such as after onVideoFailedToLoad. Moving from index 2 to 3 reports
                    // elements[2]; repeating index 3 reports nothing.
                    if (pendingOldIndex != null &&
                        pendingOldIndex != currentIndex &&
                        pendingOldIndex < elements.size
                    ) {
                        val oldElement = elements[pendingOldIndex]
                        playerSharedViewModel.onEvent(
                            PlayerSharedViewModel.UiEvent.OnFeedPageChanged(oldElement),
                        )
                    }
                    lastPlayingIndex = currentIndex
                }
        }
    }

    /**
     * The index is set synchronously; loading the next element runs afterwards in the background.
     */
    fun onPlayingNewPlayable(index: Int) {
        playerFeedElementRepository.playingFeedElementIndex = index
        viewModelScope.launch {
            playerFeedElementRepository.loadNextFeedElement()
        }
    }

    fun onDestroy() {
        playerSharedViewModel.onEvent(PlayerSharedViewModel.UiEvent.OnPlayerPagerClosed)
    }

    /**
     * With autoplay the pager advances, wraps or dismisses. Without it, the player stays on the
     * ended item unless no next item exists, in which case it closes.
     */
    fun onVideoEnded() {
        if (autoPlayOnComplete) {
            goToNextVideoOrHandleEndOfFeed()
        } else {
            if (!playerFeedElementRepository.hasNext()) {
                dismiss()
            }
        }
    }

    fun onVideoFailedToLoad(feedElementId: String) {
        playerFeedElementRepository.removeFeedElement(feedElementId)
    }

    fun onNextClicked() {
        goToNextVideo()
    }

    fun onPrevClicked() {
        goToPrevVideo()
    }

    /**
     * Without a mute button, audio is unmuted when the pager is created.
     */
    private fun setPlayerSound() {
        if (!showMuteButton) {
            audioStateObservable.unMute()
        }
    }

    /**
     * hasNext is checked now, but the index moves inside a launched coroutine, so it changes after
     * this call returns, unlike goToPrevVideo.
     */
    private fun goToNextVideo() {
        if (playerFeedElementRepository.hasNext()) {
            viewModelScope.launch {
                val currentPlayingIndex = playerFeedElementRepository.playingFeedElementIndex
                playerFeedElementRepository.playingFeedElementIndex = currentPlayingIndex + 1
            }
        }
    }

    private fun dismiss() {
        viewModelScope.launch {
            _actionsFlow.emit(Action.DismissPlayer)
        }
    }

    /**
     * Order matters: a next element wins, then a story block wraps to index 0, else the player is
     * dismissed and the return leaves the index untouched. At index 4 of 5 in a story block, the
     * next index is 0.
     */
    private fun goToNextVideoOrHandleEndOfFeed() {
        val nextIndex = when {
            playerFeedElementRepository.hasNext() -> {
                playerFeedElementRepository.playingFeedElementIndex + 1
            }

            storyBlockObservable.isStoryBlock -> {
                0
            }

            else -> {
                dismiss()
                return
            }
        }
        playerFeedElementRepository.playingFeedElementIndex = nextIndex
    }

    /**
     * At the first element hasPrev fails and nothing changes.
     */
    private fun goToPrevVideo() {
        if (playerFeedElementRepository.hasPrev()) {
            val currentPlayingIndex = playerFeedElementRepository.playingFeedElementIndex
            playerFeedElementRepository.playingFeedElementIndex = currentPlayingIndex - 1
        }
    }

    /**
     * One-time commands for the host, delivered through actionsFlow.
     */
    sealed interface Action {
        object DismissPlayer : Action
    }

    /**
     * Defaults match the initial value used by viewStateFlow before the first combination.
     */
    data class State(
        val pagerItems: List<PagerItem> = emptyList(),
        val currentIndex: Int = 0,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
    )
}
