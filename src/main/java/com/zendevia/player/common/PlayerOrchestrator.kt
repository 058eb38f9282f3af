/*
 * Tracks which pooled video or livestream player holds the current content, and keeps a position
 * per content so a player can resume where playback stopped. Players come from the DI scope
 * through getNewAutoPlayPlayer or getNewRegularPlayer, or from the livestream factory, and each is
 * registered with this object as a state, progress and event listener. Their callbacks update the
 * current content id, the playing flag flow and the position map. Positions are restored only
 * after reSyncRequiresOnClose sets NeedsImmediateSync, and a Playing event that restores one
 * clears it again. Player events are also mapped and forwarded to the host app analytics reporter.
 */
package com.zendevia.player.common

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.parametersOf
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.livestream.LivestreamPlayer
import com.zendevia.livestream.LivestreamPlayerFactory
import com.zendevia.livestream.LivestreamPlayerFactoryResult
import com.zendevia.livestream.LivestreamState
import com.zendevia.livestream.LivestreamStateListener
import com.zendevia.player.common.PlayerPositionSyncType.ReSyncRequireOnClose
import com.zendevia.player.common.PlayerPositionSyncType.ReSyncRequireOnClose.NoNeedImmediateSync
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.lifecycle.PlaybackEventObserver
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.BasicPlayer
import com.zendevia.player.player.LightPlayer
import com.zendevia.player.player.Player
import com.zendevia.player.player.layout.FwPlayerView
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PlayerOrchestrator(
    parentScopeId: String,
    private val livestreamPlayerFactory: LivestreamPlayerFactory,
    private val generalPlaybackEventObserver: PlaybackEventObserver? = null,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    private val analyticsEventsMapper: AnalyticsEventsMapper
) : StateListener,
    LivestreamStateListener,
    PlaybackEventObserver,
    ScopeComponent,
    ProgressListener {
    /**
     * The player getters resolve new players from this scope with provideOrNull; init binds it to
     * the parent scope id first.
     */
    override val scope: DiScope = EmptyScope()

    /**
     * Under Regular, Prepared and Playing events never seek; only NeedsImmediateSync makes them
     * restore a stored position.
     */
    private var playerPositionSyncType: PlayerPositionSyncType = PlayerPositionSyncType.Regular

    /**
     * Weak references keep the pool from holding players alive, so a collected player makes
     * getCurrentPlayer return null; a new player for the same content id replaces the entry.
     */
    private val videoPlayerPool: MutableMap<String, WeakReference<BasicPlayer>> = hashMapOf()

    private val livestreamPlayerPool: MutableMap<String, WeakReference<LivestreamPlayer>> =
        hashMapOf()

    /**
     * Empty until the first Playing video event or Streaming livestream event;
     * updateCurrentPlayerId checks isNotEmpty so it does not deregister the observer before any
     * content was current.
     */
    private var _currentPlayerContentId: String = ""

    private val _isCurrentPlayerPlayingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Written by progress, pause, end and resync, and read on Prepared and Playing; an entry is
     * removed only after it is restored on Playing.
     */
    private val latestPlayerPositions: HashMap<String, Long> = hashMapOf()

    init {
        bindDi(parentScopeId)
    }

    override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
        // The current id is updated first so that a Playing event which switches content also
        // updates the playing flag for the new content below.
        val shouldSetGeneralObserver = updateCurrentPlayerId(state, playable, player)
        if (shouldSetGeneralObserver) {
            setGeneralObserver()
        }

        // Events from players other than the current one never change the playing flag.
        if (_currentPlayerContentId == playable.id) {
            _isCurrentPlayerPlayingFlow.value = player.isPlaying()
        }

        when (state) {
            is PlayerState.Paused -> {
                latestPlayerPositions[playable.id] = state.currentPosition
            }

            PlayerState.Prepared -> {
                // Prepared seeks but keeps the entry and the mode, so the following Playing event
                // seeks again and then finishes the sync.
                if (playerPositionSyncType is ReSyncRequireOnClose.NeedsImmediateSync) {
                    if (latestPlayerPositions.containsKey(playable.id)) {
                        // containsKey guarantees a stored value, so 0L only covers the nullable
                        // type of the map lookup.
                        player.seekTo(latestPlayerPositions[playable.id] ?: 0L)
                    }
                }
            }

            is PlayerState.Playing -> {
                // Example: with 42000 stored for "a" after reSyncRequiresOnClose, Playing of "a"
                // seeks to 42000, switches to NoNeedImmediateSync and drops the entry; Playing of
                // content with no entry leaves the mode unchanged.
                if (playerPositionSyncType is ReSyncRequireOnClose.NeedsImmediateSync) {
                    if (latestPlayerPositions.containsKey(playable.id)) {
                        player.seekTo(latestPlayerPositions[playable.id] ?: 0L)
                        playerPositionSyncType = NoNeedImmediateSync
                        latestPlayerPositions.remove(playable.id)
                    }
                }
            }

            is PlayerState.Ended -> {
                // A finished video restarts from the beginning
                latestPlayerPositions[playable.id] = 0L
            }

            else -> {}
        }
    }

    override fun onPlayerEvent(playerEvent: PlayerEvent) {
        hostAppAnalyticsReporter.report(analyticsEventsMapper.map(playerEvent))
    }

    /**
     * Stores the current player's position under the current id, or 0L when no current player is
     * pooled or it was collected.
     */
    private fun reSyncPlayerPosition() {
        val currentPosition = getCurrentPlayer()?.getCurrentPosition() ?: 0L
        latestPlayerPositions[_currentPlayerContentId] = currentPosition
    }

    /**
     * Runs only when updateCurrentPlayerId reports a content switch, so the general observer is
     * attached to the player that has just become current.
     */
    private fun setGeneralObserver() {
        generalPlaybackEventObserver?.let {
            getCurrentPlayer()?.registerObserver(it)
        }
    }

    private fun setupPlayer(
        player: BasicPlayer,
        contentId: String
    ) {
        // Pooling and subscribing here is what routes this player's state, progress and events
        // into the callbacks above.
        videoPlayerPool[contentId] = WeakReference(player)
        player.addProgressListener(this)
        player.addPlayerStateListener(this)
        player.registerObserver(this)
    }

    /**
     * Returns true when a Playing state switches the current content to another playable.
     */
    private fun updateCurrentPlayerId(
        state: PlayerState,
        playable: Playable,
        player: Player
    ): Boolean {
        if (state is PlayerState.Playing) {
            if (_currentPlayerContentId == playable.id) {
                // Refreshes the pooled reference, since the same content may now be played by a
                // different player instance.
                videoPlayerPool[_currentPlayerContentId] = WeakReference(player)
                return false
            } else {
                // Deregisters the general observer from the previous current player before the id
                // changes, while getCurrentPlayer still resolves to that player.
                if (_currentPlayerContentId.isNotEmpty()) {
                    generalPlaybackEventObserver?.let {
                        getCurrentPlayer()?.deregisterObserver(it)
                    }
                }
                _currentPlayerContentId = playable.id
                videoPlayerPool[_currentPlayerContentId] = WeakReference(player)
                return true
            }
        }
        return false
    }

    /**
     * Returns null when the current id is a livestream id, because livestreams are not in the
     * video pool, or when the pooled BasicPlayer is not a Player.
     */
    fun getCurrentPlayer(): Player? = videoPlayerPool[_currentPlayerContentId]?.get() as? Player

    fun getCurrentPlayerContentId() = _currentPlayerContentId

    suspend fun getLivestreamPlayer(
        streamableId: String,
        providerInfo: LivestreamProviderInfo,
        playbackUrl: String
    ): LivestreamPlayerFactoryResult {
        // The factory result is returned unchanged; only Success results are pooled and
        // subscribed.
        return livestreamPlayerFactory.getLivestreamPlayer(
            streamableId,
            providerInfo,
            playbackUrl
        ).apply {
            if (this is LivestreamPlayerFactoryResult.Success) {
                livestreamPlayerPool[streamableId] = WeakReference(livestreamPlayer)
                // The label is needed because inside apply this refers to the result, not the
                // orchestrator.
                livestreamPlayer.addLivestreamStateListener(this@PlayerOrchestrator)
            }
        }
    }

    fun getNewAutoPlayPlayer(contentId: String): LightPlayer {
        // Resolved with an empty qualifier and no parameters; error throws IllegalStateException
        // if the scope cannot provide one.
        val key = createKey("", LightPlayer::class.java)
        val player: LightPlayer = scope.provideOrNull(key, ParametersHolder()) as LightPlayer?
            ?: error("No value found for type ${LightPlayer::class.java}")
        setupPlayer(player, contentId)
        return player
    }

    fun getNewRegularPlayer(contentId: String, playerView: FwPlayerView): Player {
        val key = createKey("REGULAR_EXO_PLAYER_QUALIFIER", Player::class.java)
        // The player view is passed to the DI provider as its only parameter.
        val player: Player = scope.provideOrNull(key, parametersOf(DiParameter(playerView))) as Player?
            ?: error("No value found for type ${Player::class.java}")
        setupPlayer(player, contentId)

        return player
    }

    fun isCurrentPlayerPlayingFlow(): StateFlow<Boolean> = _isCurrentPlayerPlayingFlow

    override fun onLivestreamEvent(state: LivestreamState, livestreamId: String) {
        val isPlaying = state is LivestreamState.Streaming

        // A Streaming livestream becomes the current content without deregistering the general
        // observer from the previous video player.
        if (isPlaying) {
            _currentPlayerContentId = livestreamId
        }

        // Any non-Streaming state of the current stream sets the flag to false; states from other
        // streams are ignored.
        if (_currentPlayerContentId == livestreamId) {
            _isCurrentPlayerPlayingFlow.value = isPlaying
        }
    }

    fun onPlayerVideoImpression(playable: Playable) {
        hostAppAnalyticsReporter.report(analyticsEventsMapper.map(playable))
    }

    override fun onProgressChanged(progress: Progress) {
        // Progress is saved under the current content id, not the id of the reporting player.
        latestPlayerPositions[_currentPlayerContentId] = progress.current
    }

    fun reSyncRequiresOnClose() {
        playerPositionSyncType = ReSyncRequireOnClose.NeedsImmediateSync
    }

    fun syncPlayerPosition() {
        // Does nothing unless a ReSyncRequireOnClose mode is already set, so under Regular no
        // position is captured.
        if (playerPositionSyncType !is ReSyncRequireOnClose) {
            return
        }
        playerPositionSyncType = ReSyncRequireOnClose.NeedsImmediateSync
        reSyncPlayerPosition()
    }
}
