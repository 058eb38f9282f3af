/*
 * Keeps the player's own list of feed elements, filled from FeedRepository or a LazyLoader and
 * then grown one element at a time, in step with live status and payload changes pushed over the
 * feed websocket. The raw elements live in playerFeedElementsFlow and hidden ids in
 * removedElementsFlow. The public list and the index-based helpers all work on the raw list minus
 * those ids. loadFirstFeedElements fills the list only while it is empty; later calls return
 * Success without reloading, and loadNextFeedElement appends.
 */
package com.zendevia.player.pager.internal

import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.Livestream
import com.zendevia.common.feed.ShowroomLivestream
import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.LivestreamReplay
import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.websocket.FeedWebSocketMessage
import com.zendevia.feed.websocket.FeedWebSocketService
import com.zendevia.logger.LogTarget
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.PlayerFeedElementRepositoryResult
import com.zendevia.player.pager.internal.lazy.LazyLoader
import com.zendevia.player.pager.internal.log.PlayerFeedElementRepositoryLogger
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class PlayerFeedElementRepositoryImpl(
    private val feedRepository: FeedRepository,
    private val feedResource: FeedResource,
    private val feedWebSocketService: FeedWebSocketService,
    private val lazyLoader: LazyLoader,
    private val logger: PlayerFeedElementRepositoryLogger
) : PlayerFeedElementRepository {
    /**
     * SupervisorJob keeps one failing child from cancelling the others; the websocket collector
     * and the eager stateIn sharing both run here on the main dispatcher.
     */
    private val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Ids passed to removeFeedElement accumulate here; nothing in this class clears them, so a
     * hidden element stays hidden.
     */
    private val removedElementsFlow: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    /**
     * Unfiltered elements in load order; websocket updates replace entries in this list, including
     * ones that are currently hidden.
     */
    private val playerFeedElementsFlow: MutableStateFlow<List<FeedElement>> = MutableStateFlow(emptyList())

    init {
        // Messages only rewrite elements already loaded; an id that is not in the list is logged
        // remotely and dropped.
        uiScope.launch {
            feedWebSocketService.webSocketMessages.collect { feedWebSocketMessage ->
                when (feedWebSocketMessage) {
                    is FeedWebSocketMessage.UpdateStatus -> {
                        // A null status or replay in the message means the element keeps its
                        // current value for that field.
                        updateStreamableStatus(
                            streamableId = feedWebSocketMessage.livestreamId,
                            newStatus = feedWebSocketMessage.status,
                            newReplay = feedWebSocketMessage.replay
                        )
                    }
                    is FeedWebSocketMessage.UpdatePayload -> {
                        updateStreamablePayload(feedWebSocketMessage.livestreamId, feedWebSocketMessage.payload)
                    }
                }
            }
        }
    }

    /**
     * Removed ids are only filtered out of this view. playingFeedElement, hasNext and the
     * playingFeedElementIndex setter use the same filtered list, read directly from the source flows.
     */
    override val feedElementsFlow: StateFlow<List<FeedElement>> =
        combine(playerFeedElementsFlow, removedElementsFlow) { playerFeedElements, removedElements ->
            playerFeedElements.filter { playerFeedElement -> playerFeedElement.id !in removedElements }
        }
            .stateIn(uiScope, SharingStarted.Eagerly, emptyList())

    /**
     * Position in the filtered list; it is set by loadFirstFeedElements and by the
     * playingFeedElementIndex setter.
     */
    private val _playingFeedElementIndexFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Applies the same filter as feedElementsFlow but reads the current values directly, so it
     * never lags behind the shared value of that flow.
     */
    private fun visibleFeedElements(): List<FeedElement> =
        playerFeedElementsFlow.value.filter { it.id !in removedElementsFlow.value }

    /**
     * Only Livestream and ShowroomLivestream ids get a websocket channel; other element types are
     * skipped.
     */
    private fun subscribeToWebSocket(feedElements: List<FeedElement>) {
        feedElements.filterIsInstance<Livestream>()
            .forEach { livestream -> feedWebSocketService.channel(livestream.id) }
        feedElements.filterIsInstance<ShowroomLivestream>()
            .forEach { showroomLivestream -> feedWebSocketService.channel(showroomLivestream.id) }
    }

    /**
     * Collections.replaceAll matches by equals, so every equal entry is swapped; if none matches,
     * the list is written back unchanged.
     */
    private fun updateFeedElement(feedElement: FeedElement, newFeedElement: FeedElement) {
        val newFeedElements = playerFeedElementsFlow.value.toMutableList()
        Collections.replaceAll(newFeedElements, feedElement, newFeedElement)
        playerFeedElementsFlow.value = newFeedElements.toList()
    }

    private fun updateStreamablePayload(streamableId: String, newPayload: MultihostLivestreamProviderPayload) {
        // Searches the unfiltered list, so removed elements still receive updates.
        val currentStreamableFeedElement = playerFeedElementsFlow.value
            .firstOrNull { element -> element.id == streamableId } as? Streamable

        if (null == currentStreamableFeedElement) {
            logger.e("Cannot update null Streamable element payload - $streamableId", LogTarget.REMOTE)
            return
        }

        // Only the two livestream types get the new payload; any other Streamable comes back
        // unchanged.
        val newStreamable = when (currentStreamableFeedElement) {
            is Livestream -> {
                currentStreamableFeedElement.copy(
                    providerInfo = currentStreamableFeedElement.providerInfo.copy(
                        payload = newPayload
                    )
                )
            }
            is ShowroomLivestream -> {
                currentStreamableFeedElement.copy(
                    providerInfo = currentStreamableFeedElement.providerInfo.copy(payload = newPayload)
                )
            }
            else -> currentStreamableFeedElement
        }
        updateFeedElement(currentStreamableFeedElement, newStreamable)
    }

    private fun updateStreamableStatus(
        streamableId: String,
        newStatus: LivestreamStatus?,
        newReplay: LivestreamReplay?
    ) {
        val currentStreamableFeedElement = playerFeedElementsFlow.value
            .firstOrNull { element -> element.id == streamableId } as? Streamable

        if (null == currentStreamableFeedElement) {
            logger.e("Cannot update null Streamable element status - $streamableId", LogTarget.REMOTE)
            return
        }

        // A completed stream that has a replay is shown as a replay
        val adjustedNewStatus = if (newStatus == LivestreamStatus.COMPLETED
            && (currentStreamableFeedElement.replay?.replayUrl != null || newReplay != null)
        ) {
            // For example, COMPLETED with an existing replayUrl or an incoming replay becomes
            // REPLAY, COMPLETED with neither stays COMPLETED, and a null status stays null.
            LivestreamStatus.REPLAY
        } else {
            newStatus
        }

        // This when is used as an expression without an else branch, so the compiler accepts it
        // only if these two cases cover every Streamable.
        val newStreamable = when (currentStreamableFeedElement) {
            is Livestream -> {
                currentStreamableFeedElement.copy(
                    status = adjustedNewStatus ?: currentStreamableFeedElement.status,
                    replay = newReplay ?: currentStreamableFeedElement.replay
                )
            }
            is ShowroomLivestream -> {
                currentStreamableFeedElement.copy(
                    status = adjustedNewStatus ?: currentStreamableFeedElement.status,
                    replay = newReplay ?: currentStreamableFeedElement.replay
                )
            }
        }
        updateFeedElement(currentStreamableFeedElement, newStreamable)
    }

    override fun getFeedElementById(id: String) : FeedElement? {
        // Uses the filtered shared list, so a removed id returns null.
        return feedElementsFlow.value.find { it.id == id }
    }

    /**
     * This and getLastFeedElement read FeedRepository's full list, not the player's loaded or
     * filtered list.
     */
    override fun getFirstFeedElement(): FeedElement? = feedRepository.feedElements.value.firstOrNull()

    override fun getLastFeedElement(): FeedElement? = feedRepository.feedElements.value.lastOrNull()

    override fun getPlayingFeedElement(): FeedElement? =
        visibleFeedElements().getOrNull(index = _playingFeedElementIndexFlow.value)

    override var playingFeedElementIndex: Int
        get() = _playingFeedElementIndexFlow.value
        set(index) {
            _playingFeedElementIndexFlow.value = index
            // The index must lie within the visible list, or this list access throws.
            val selectedElement = visibleFeedElements()[index]

            // FeedRepository receives the element rather than the index, because positions in the
            // filtered list can differ from its own.
            feedRepository.setCurrentFeedElementIndex(selectedElement)
        }

    override val playingFeedElementIndexFlow: MutableStateFlow<Int>
        get() = _playingFeedElementIndexFlow

    /**
     * With 3 visible elements, index 2 gives false; with an empty list lastIndex is -1, so index 0
     * gives true.
     */
    override fun hasNext(): Boolean = visibleFeedElements().lastIndex != _playingFeedElementIndexFlow.value

    /**
     * Only checks for index zero and ignores how many elements are visible.
     */
    override fun hasPrev(): Boolean = _playingFeedElementIndexFlow.value != 0

    override suspend fun loadFirstFeedElements(selectedIndex: Int): PlayerFeedElementRepositoryResult =
        withContext(Dispatchers.IO) {
            // A second call returns Success at once and keeps the existing elements and index.
            if (playerFeedElementsFlow.value.isNotEmpty()) {
                return@withContext PlayerFeedElementRepositoryResult.Success
            }
            if (feedRepository.feedElements.value.isEmpty()) {
                // Fetches only when the repository is empty, so repository data that is already
                // there gets reused.
                feedRepository.getFeedElements()
            }

            // SingleContent plays the whole repository list; any other resource lets the lazy
            // loader choose the first window around selectedIndex.
            val firstFeedElements = if (feedResource is FeedResource.SingleContent) {
                feedRepository.feedElements.value
            } else {
                lazyLoader.loadFirstFeedElements(originIndex = selectedIndex)
            }
            playerFeedElementsFlow.value = firstFeedElements
            // The index is stored even when the loaded list turns out empty.
            _playingFeedElementIndexFlow.value = selectedIndex

            // After EmptyFeed the list stays empty, so a later call tries the load again.
            if (firstFeedElements.isEmpty()) {
                PlayerFeedElementRepositoryResult.Error.EmptyFeed
            } else {
                subscribeToWebSocket(firstFeedElements)
                PlayerFeedElementRepositoryResult.Success
            }
        }

    override suspend fun loadNextFeedElement(): PlayerFeedElementRepositoryResult {
        // For SingleContent, loadFirstFeedElements already loaded the whole list, so there is
        // nothing to append.
        if (feedResource is FeedResource.SingleContent) return PlayerFeedElementRepositoryResult.Success

        return withContext(Dispatchers.IO) {
            // A null from the loader leaves an empty list: nothing is appended, no channel is
            // opened, and Success is still returned.
            val nextFeedElementList = listOfNotNull(lazyLoader.loadNextFeedElement())
            // update applies the append atomically, so it cannot overwrite a concurrent websocket
            // replacement.
            playerFeedElementsFlow.update { it + nextFeedElementList }
            subscribeToWebSocket(nextFeedElementList)

            PlayerFeedElementRepositoryResult.Success
        }
    }

    override fun removeFeedElement(feedElementId: String) {
        // A duplicate id is harmless because the filter only tests membership.
        removedElementsFlow.update { it + feedElementId }
    }
}
