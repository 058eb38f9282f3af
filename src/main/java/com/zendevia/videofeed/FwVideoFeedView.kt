/*
 * Hosts a scrollable video feed inside a FrameLayout. The constructor builds a DI scope keyed by a
 * random instance id and inflates the layout. `init` resolves a FeedViewModel, picks a layout
 * manager and adapter from the merged ViewOptions, and starts coroutines that carry feed items,
 * load state, actions and the current index from the view model into the RecyclerView. User input
 * flows back the other way: clicks, accessibility focus and scroll stops dispatch actions or
 * launch effects on the view model's scope. `init` must run before `refresh`, and `destroy`
 * cancels the coroutines, releases players, and either unbinds the scope or hands it off.
 */
package com.zendevia.videofeed

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.analyticsevents.toVideoInfo
import com.zendevia.common.SdkStateHolder
import com.zendevia.common.di.ParentScopeHolder
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.Video
import com.zendevia.common.feed.getVideoId
import com.zendevia.common.getCurrentLocale
import com.zendevia.common.getUnwrappedContext
import com.zendevia.common.isTalkbackEnabled
import com.zendevia.common.locale.LocaleController
import com.zendevia.datatracking.EventTracker
import com.zendevia.datatracking.FeedResourceInfoProvider
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.di.android.ViewScopeComponent
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.scope
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.error.FwErrorListener
import com.zendevia.error.FwErrorObservable
import com.zendevia.error.sdk.SdkLevelError
import com.zendevia.feed.fullscreen.FullscreenStateHolder
import com.zendevia.imageloading.ImageLoader
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.uikit.FireworkImageView
import com.zendevia.uikit.toPlayable
import com.zendevia.uikit.util.impressions.ItemViewReadyCriterion
import com.zendevia.uikit.util.impressions.RecyclerViewItemsImpressionsTracker
import com.zendevia.uikit.util.impressions.ViewImpressionsTracker
import com.zendevia.videofeed.databinding.FwVideoFeedViewVideoFeedBinding
import com.zendevia.videofeed.internal.AutoplayPlayerManager
import com.zendevia.videofeed.internal.EmptyFeedAction
import com.zendevia.videofeed.internal.EndOfFeedAction
import com.zendevia.videofeed.internal.FeedViewModel
import com.zendevia.videofeed.internal.LoadDataAction
import com.zendevia.videofeed.internal.LoadingAction
import com.zendevia.videofeed.internal.LoadingState
import com.zendevia.videofeed.internal.LoadMoreEffect
import com.zendevia.videofeed.internal.ObserveAutoplayEffect
import com.zendevia.videofeed.internal.OpenPlayerAction
import com.zendevia.videofeed.internal.PlayCurrentItemEffect
import com.zendevia.videofeed.internal.RefreshFeedEffect
import com.zendevia.videofeed.internal.ScrollToPositionAction
import com.zendevia.videofeed.internal.SetCurrentIndexEffect
import com.zendevia.videofeed.internal.adapters.FeedListAdapter
import com.zendevia.videofeed.internal.adapters.GridFeedAdapter
import com.zendevia.videofeed.internal.adapters.HorizontalFeedAdapter
import com.zendevia.videofeed.internal.adapters.PlayerHolder
import com.zendevia.videofeed.internal.adapters.VerticalFeedAdapter
import com.zendevia.videofeed.internal.common.ScrollStopListenerWrapper
import com.zendevia.videofeed.internal.decoration.HorizontalTouchInterceptor
import com.zendevia.videofeed.internal.decoration.ItemSpacingDecoration
import com.zendevia.videofeed.internal.di.FeedScopeModule
import com.zendevia.videofeed.internal.layoutmanagerwrappers.GridLayoutManagerWrapper
import com.zendevia.videofeed.internal.layoutmanagerwrappers.LinearLayoutManagerWrapper
import com.zendevia.videofeed.internal.log.FeedLogger
import com.zendevia.videofeed.options.ViewOptionsAttributesMapper
import com.zendevia.videofeed.options.ViewOptionsMerger
import com.zendevia.viewoptions.LayoutOption
import com.zendevia.viewoptions.ViewOptions
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONArray

/**
 * Video Feed view.
 *
 * Displays Video Feed.
 */
public class FwVideoFeedView :
    FrameLayout,
    VideoFeedController,
    ViewScopeComponent {

    /**
     * The initializer lambda in lazyProvide reads `scope` when it runs, so each of these instances
     * comes from whichever scope is bound at the moment the field is first read.
     */
    private val eventTracker by lazyProvide<EventTracker>()
    private val clientErrorObservable by lazyProvide<FwErrorObservable>()
    private val pipObservable by lazyProvide<PipObservable>()
    private val localeController by lazyProvide<LocaleController>()
    /**
     * Both impression trackers get the same thresholds, 50 and 1000 from the companion object,
     * passed as qualified DI parameters.
     */
    private val viewImpressionsTracker by lazyProvide<ViewImpressionsTracker>(
        DiParameter(IMPRESSION_VISIBILITY_PERCENTAGE, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
        DiParameter(IMPRESSION_DURATION_MILLIS, "IMPRESSION_DURATION_MILLIS_QUALIFIER")
    )
    private val recyclerViewItemsImpressionsTracker: RecyclerViewItemsImpressionsTracker by lazyProvide(
        DiParameter(IMPRESSION_VISIBILITY_PERCENTAGE, "IMPRESSION_VISIBILITY_PERCENTAGE_THRESHOLD_QUALIFIER"),
        DiParameter(IMPRESSION_DURATION_MILLIS, "IMPRESSION_DURATION_MILLIS_QUALIFIER")
    )
    /**
     * Holds the ids of feed elements already sent in a ThumbnailImpression event. The impressions
     * listener uses it to decide whether a viewport holds anything new; nothing in this class
     * removes ids from it.
     */
    private val trackedImpressions = mutableSetOf<String>()
    /**
     * The SupervisorJob keeps one failing collector from cancelling its siblings. The Main
     * dispatcher lets collectors touch views directly; `destroy` cancels this scope.
     */
    private val uiScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }
    private val logger: FeedLogger by lazyProvide()
    private val autoplayPlayerManager: AutoplayPlayerManager by lazyProvide()

    private var feedItemClickListener: FeedItemClickListener? = null
    private var errorListener: FwErrorListener? = null
    /**
     * Set to true only at the end of a successful `init` and back to false in `destroy`. It
     * decides whether `setOnErrorListener` stores the listener or registers it, and whether
     * `destroy` checks for fullscreen.
     */
    private var isInitialised: Boolean = false
    /**
     * Never reset, so EmbedInstanceCreatedImpression is tracked at most once per view object, even
     * across repeated `init` calls.
     */
    private var isEmbedCreatedImpressionEventSent: Boolean = false

    /**
     * Assigned only in `init`; `destroy` reads it only after checking `isInitialised`.
     */
    private lateinit var fullscreenStateHolder: FullscreenStateHolder
    private lateinit var parentScopeHolder: ParentScopeHolder

    @VisibleForTesting
    internal lateinit var viewModel: FeedViewModel

    @VisibleForTesting
    internal lateinit var listAdapter: FeedListAdapter

    @VisibleForTesting
    internal var feedViewStateListener: FeedViewStateListener? = null

    internal val binding: FwVideoFeedViewVideoFeedBinding

    /**
     * Returns the current feed ID.
     */
    public val feedId: String
        get() = embedInstanceId

    /**
     * Assigned a new random UUID in the constructor and again on every `init`, so `feedId` read
     * before `init` differs from the value read afterwards.
     */
    internal var embedInstanceId: String
    private var viewOptions: ViewOptions
    override val view: View = this
    /**
     * Replaced on each `init`; the old scope is unbound first.
     */
    override var scope: DiScope
    override fun onScopeUnBinding() {
        super.onScopeUnBinding()
    }

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        embedInstanceId = UUID.randomUUID().toString()

        // Options from XML attributes become the base; options passed to `init` are merged on top
        // of them and take priority.
        viewOptions = ViewOptionsAttributesMapper.from(context, attrs)
        // A scope must exist before `init`, because lazy fields or `destroy` may resolve
        // dependencies from it.
        scope = scope(FeedScopeModule(embedInstanceId, viewOptions))

        // attachToRoot = true adds the inflated layout as a child of this FrameLayout.
        binding = FwVideoFeedViewVideoFeedBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val recyclerViewAdapter
        get() = binding.recyclerView.adapter as? FeedListAdapter

    private val firstCompletelyVisibleItemPosition: Int
        get() {
            // Before `init` there is no layout manager, so the `else` branch yields 0. For grids,
            // the GridLayoutManager branch matches first.
            return when (val layoutManager = binding.recyclerView.layoutManager) {
                is GridLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
                is LinearLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
                else -> {
                    0
                }
            }
        }

    @VisibleForTesting
    internal fun notifyFirstVisibleItemChange() {
        // The result is -1 (NO_POSITION) when no item is fully visible or the list is empty; that
        // case is treated as index 0.
        var visibleItemPosition = firstCompletelyVisibleItemPosition
        if (visibleItemPosition == RecyclerView.NO_POSITION) {
            visibleItemPosition = 0
        }

        val isTalkbackEnabled = context.isTalkbackEnabled()
        // For example, if the first fully visible item is 3 and the current index is 1, an effect
        // sets the index to 3. When TalkBack is on, index changes come from onAccessibilityFocused
        // instead.
        if (visibleItemPosition != viewModel.currentItemIndex.value && !isTalkbackEnabled) {
            // Cancelling the previous job means only the latest index update runs, even when
            // several scroll stops arrive in quick succession.
            viewModel.scrollJob?.cancel()
            viewModel.scrollJob = viewModel.scope.launch {
                SetCurrentIndexEffect(viewModel, visibleItemPosition)
            }
        }
    }

    private fun setLoading(adapter: FeedListAdapter, isLoading: Boolean) {
        // With items present, the central progress bar is hidden and loading is shown through the
        // adapter's `isLoading` flag. Rebinding the last item lets it pick up the flag.
        if (adapter.isNotEmpty()) {
            binding.progressBar.visibility = View.GONE
            adapter.isLoading = isLoading
            adapter.notifyItemChanged(adapter.itemCount - 1)
        } else {
            // With no items, the adapter flag is cleared and the full-view progress bar shows
            // loading instead.
            adapter.isLoading = false
            adapter.notifyItemChanged(adapter.itemCount - 1)
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun setupRecyclerView(listAdapter: FeedListAdapter) {
        binding.recyclerView.apply {
            // When roundedCorner is set, its value is passed to setClipToPadding; when it is null,
            // clipping is left unchanged.
            viewOptions.layoutOption.roundedCorner?.let(FwVideoFeedView@ this::setClipToPadding)
            // Tells the RecyclerView that adapter content changes do not resize it, which saves a
            // layout pass.
            setHasFixedSize(true)
            adapter = listAdapter

            if (viewOptions.layoutOption.feedLayout == FeedLayout.HORIZONTAL) {
                addOnItemTouchListener(HorizontalTouchInterceptor(this))
            }

            // Pooled players are released and PiP is closed before OpenPlayerAction is dispatched.
            // observeViewModelActions turns that action into startPlayerPager. The client listener
            // then gets the item data; duration is 0 for any element that is not a Video.
            listAdapter.onItemClicked = { item, position ->
                val feedElement = item.feedElement

                viewModel.apply {
                    pipCommander.closePip()
                    playerPool.releaseAll()
                    dispatch(
                        OpenPlayerAction(
                            id = feedElement.id,
                            variant = feedElement.variant,
                            posterId = feedElement.posterId,
                            position = position,
                            feedElement = feedElement
                        )
                    )
                }
                val feedResourceInfoProvider = FeedResourceInfoProvider(feedElement.feedResource)
                feedItemClickListener?.onItemClicked(
                    FeedItemClickListener.FeedItem(
                        id = feedElement.getVideoId(),
                        caption = feedElement.caption,
                        index = position,
                        duration = (feedElement as? Video)?.duration?.toLong() ?: 0,
                        videoInfo = feedElement.toVideoInfo(
                            feedView = embedInstanceId,
                            feedType = feedResourceInfoProvider.feedType,
                            channel = feedResourceInfoProvider.channelId,
                            playlistId = feedResourceInfoProvider.playlistId

                        )
                    )
                )
            }

            // Mirrors the scroll-based index update for accessibility focus, then centres the
            // focused item on screen.
            listAdapter.onAccessibilityFocused = { view, position ->
                if (position != viewModel.currentItemIndex.value) {
                    viewModel.scrollJob?.cancel()
                    viewModel.scrollJob = viewModel.scope.launch {
                        SetCurrentIndexEffect(viewModel, position)
                    }
                }
                binding.recyclerView.smoothScrollToViewToCenter(view)
            }

            isHorizontalScrollBarEnabled = true
            addOnScrollListener(
                ScrollStopListenerWrapper {
                    (adapter!!).apply {
                        if (isNotEmpty()) {
                            viewModel.scope.launch {
                                LoadMoreEffect(viewModel)
                            }
                        }
                    }
                }
            )
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // The index is recomputed only once scrolling settles, not on every scroll
                        // frame.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            notifyFirstVisibleItemChange()
                        }
                    }
                }
            )
            // The layout manager comes from the same merged options that chose the adapter, so
            // both always agree on the layout.
            layoutManager = getLayoutManager(viewOptions)
            viewOptions.layoutOption.itemSpacing?.let {
                addItemDecoration(ItemSpacingDecoration(it.toInt()))
            }
        }
    }

    /**
     * Falls back to the default layout when none is set. The column count defaults to 2 and
     * matters only for GRID. The return type covers the grid case because GridLayoutManager
     * extends LinearLayoutManager.
     */
    private fun getLayoutManager(viewOptions: ViewOptions): LinearLayoutManager {
        val feedLayout = viewOptions.layoutOption.feedLayout ?: LayoutOption.DEFAULT_FEED_LAYOUT
        val columnCount = viewOptions.layoutOption.columnCount ?: 2

        return when (feedLayout) {
            FeedLayout.GRID -> GridLayoutManagerWrapper(context, columnCount)
            FeedLayout.HORIZONTAL -> LinearLayoutManagerWrapper(
                context,
                LinearLayoutManager.HORIZONTAL
            )
            FeedLayout.VERTICAL -> LinearLayoutManagerWrapper(
                context,
                LinearLayoutManager.VERTICAL
            )
        }
    }

    /**
     * Each adapter receives the current `scope.scopeId`, so this must be called after `init` has
     * rebound the scope.
     */
    private fun getAdapter(viewOptions: ViewOptions): FeedListAdapter {
        val imageLoader: ImageLoader = provideInstance()

        val feedLayout = viewOptions.layoutOption.feedLayout ?: LayoutOption.DEFAULT_FEED_LAYOUT

        // The `when` covers all three FeedLayout values, and the constructor arguments are the
        // same in each branch.
        val adapter = when (feedLayout) {
            FeedLayout.VERTICAL -> VerticalFeedAdapter(
                context,
                scope.scopeId,
                imageLoader,
                viewOptions,
                autoplayPlayerManager
            )
            FeedLayout.HORIZONTAL -> HorizontalFeedAdapter(
                context,
                scope.scopeId,
                imageLoader,
                viewOptions,
                autoplayPlayerManager
            )
            FeedLayout.GRID -> GridFeedAdapter(
                context,
                scope.scopeId,
                imageLoader,
                viewOptions,
                autoplayPlayerManager
            )
        }

        return adapter
    }

    @VisibleForTesting
    internal fun startPlayerPager(action: OpenPlayerAction) {
        // Returns without opening the player or tracking anything when the unwrapped context is
        // not an Activity.
        val activity = getUnwrappedContext() as? Activity ?: return
        activity.startActivity(
            PlayerActivity.getIntent(
                context = this.context,
                scopeId = scope.scopeId,
                feedInstanceId = embedInstanceId,
                entryPoint = PlayerActivity.EntryPoint.FEED_VIEW,
                position = action.position
            )
        )

        // Collects the ids of elements at the positions the tracker currently reports as in the
        // viewport; an id is null when no FeedListAdapter is set.
        val viewPortItemsIds = JSONArray()
        recyclerViewItemsImpressionsTracker.viewPortItemsPositions.forEach {
            val videoId = (binding.recyclerView.adapter as? FeedListAdapter)
                ?.getFeedItem(it)
                ?.feedElement
                ?.id

            viewPortItemsIds.put(videoId)
        }

        eventTracker.track(
            TrackingEvent.VisitorEvent.VideoClicked(
                playable = action.feedElement.toPlayable(),
                feedInstanceId = action.id,
                feedType = action.variant,
                playlistId = action.posterId,
                viewPortItemsIds = viewPortItemsIds
            )
        )
    }

    /**
     * Initialise and load the video feed.
     * @param videoFeedViewOptions options to customise the view
     */
    @JvmOverloads
    public fun init(
        videoFeedViewOptions: ViewOptions? = null
    ) {
        // Reports SdkNotInitialized to a listener stored before init, if any, and returns before
        // any state changes.
        if (!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }
        if (videoFeedViewOptions != null) {
            // The merged result replaces viewOptions, so a later `init` merges onto it rather than
            // onto the XML options alone.
            viewOptions =
                ViewOptionsMerger.prioritizedMerge(
                    primary = videoFeedViewOptions,
                    secondary = viewOptions
                )
        }

        getCurrentLocale()?.let(localeController::setLocale)

        // Unbind, new id, new scope, bind: every instance provided after this point belongs to the
        // fresh scope and feedId.
        unbindDi()
        embedInstanceId = UUID.randomUUID().toString()
        scope = scope(FeedScopeModule(embedInstanceId, viewOptions))
        bindDi()

        // Only a listener stored before initialisation is registered here; later listeners are
        // registered by setOnErrorListener itself.
        if (errorListener != null) {
            clientErrorObservable.addListener(errorListener!!)
        }

        viewModel = provideInstance<FeedViewModel>()
        fullscreenStateHolder = provideInstance<FullscreenStateHolder>()
        parentScopeHolder = provideInstance<ParentScopeHolder>()

        viewOptions.layoutOption.backgroundColor?.let {
            binding.parentLayout.setBackgroundColor(it)
        }

        listAdapter = getAdapter(viewOptions)
        setupRecyclerView(listAdapter)
        uiScope.launch {
            // collectLatest drops work for an older list when a newer one arrives. The commit
            // callback runs once the list is applied. For example, with currentItemIndex 2, five
            // items and item 2 marked autoplay, an impression and a creative-view event are
            // tracked for item 2.
            viewModel.feedItems.collectLatest { feedItems ->
                listAdapter.submitList(feedItems) {
                    if (viewModel.currentItemIndex.value < feedItems.size &&
                        feedItems[viewModel.currentItemIndex.value].isAutoplay
                    ) {
                        val playable = feedItems[viewModel.currentItemIndex.value].feedElement.toPlayable()
                        eventTracker.track(TrackingEvent.VisitorEvent.OnVideoImpression(playable))
                        eventTracker.track(TrackingEvent.VisitorEvent.OnVideoCreativeView(playable, null))
                    }
                }
                notifyFirstVisibleItemChange()
            }
        }

        uiScope.launch {
            // Follows the data source's current index, but leaves the scroll position alone while
            // this instance is in picture-in-picture.
            viewModel.feedDataSource.getCurrentFeedElementIndex().collectLatest { index ->
                withContext(Dispatchers.Main) {
                    val isInPipMode = pipObservable.isInPipMode(embedInstanceId)

                    if (!isInPipMode) {
                        binding.recyclerView.scrollToPosition(index)
                    }
                }
            }
        }

        // These steps run after the adapter and RecyclerView are set up, since the collectors and
        // trackers use them.
        observeViewModelState(listAdapter)
        observeViewModelActions()
        setupImpressionsTracking()

        if (isEmbedCreatedImpressionEventSent.not()) {
            eventTracker.track(TrackingEvent.VisitorEvent.EmbedInstanceCreatedImpression)
            isEmbedCreatedImpressionEventSent = true
        }

        // Autoplay is off unless the player option explicitly enables it.
        val isAutoplayEnabled = viewOptions.isAutoplayEnabled()
        val hasFocus = isFocused

        viewModel.autoplayEnabled = isAutoplayEnabled

        if (isAutoplayEnabled) {
            // When autoplay is on, playback starts paused if this view does not hold focus at
            // init; window focus changes later update this in onWindowFocusChanged.
            viewModel.isPaused.value = !hasFocus
        }

        // Both effects run on the view model's scope, which `destroy` cancels.
        viewModel.scope.launch { PlayCurrentItemEffect(viewModel) }

        viewModel.scope.launch { ObserveAutoplayEffect(viewModel) }

        isInitialised = true
    }

    private fun ViewOptions.isAutoplayEnabled(): Boolean {
        return this.playerOption.autoplay ?: false
    }

    /**
     * Returns true for any item count above zero.
     */
    private fun RecyclerView.Adapter<*>.isNotEmpty(): Boolean {
        return this.itemCount > 0
    }

    private fun observeViewModelActions() {
        uiScope.launch {
            // Scroll and open-player actions act on the view; the four load-state actions are only
            // forwarded to feedViewStateListener, and are dropped when it is null.
            viewModel.actions.collect { action ->
                when (action) {
                    is ScrollToPositionAction -> binding.recyclerView.scrollToPosition(
                        action.position
                    )
                    is OpenPlayerAction -> startPlayerPager(action)
                    EmptyFeedAction -> feedViewStateListener?.onLoadStateChanged(
                        FeedViewState.EmptyFeed
                    )
                    EndOfFeedAction -> feedViewStateListener?.onLoadStateChanged(
                        FeedViewState.EndOfFeed
                    )
                    LoadDataAction -> feedViewStateListener?.onLoadStateChanged(
                        FeedViewState.LoadData
                    )
                    LoadingAction -> feedViewStateListener?.onLoadStateChanged(
                        FeedViewState.Loading
                    )
                }
            }
        }
    }

    private fun observeViewModelState(listAdapter: FeedListAdapter) {
        uiScope.launch {
            // Only LoadingState counts as loading; every other state hides both indicators.
            viewModel.loadState.collect { loadState ->
                setLoading(listAdapter, loadState == LoadingState)
            }
        }
    }

    private fun sendThumbnailImpressions(thumbnailVideos: List<FeedElement>) {
        // Ids are recorded before tracking, so the listener treats these elements as already sent.
        trackedImpressions += thumbnailVideos.map { it.id }
        eventTracker.track(
            TrackingEvent.VisitorEvent.ThumbnailImpression(
                videos = thumbnailVideos
            )
        )
    }

    private fun setupImpressionsTracking() {
        // An item counts as ready only once its thumbnail has loaded or its player is playing; a
        // missing thumbnail or player view counts as not ready.
        val feedVisibilityImpressionTracker = ItemViewReadyCriterion { view ->
            val thumbnail = view.findViewById<FireworkImageView>(R.id.thumbnail)
            val videoPlayer = view.findViewById<View>(R.id.playerView) as? VideoPlayerView

            thumbnail?.isLoaded() == true || videoPlayer?.isPlaying() == true
        }

        // Tracks FeedCreationImpression for the feed view as a whole.
        viewImpressionsTracker.init(this) {
            eventTracker.track(TrackingEvent.VisitorEvent.FeedCreationImpression)
        }

        val recyclerViewItemsImpressionTracker = RecyclerViewItemsImpressionsTracker.ImpressionsListener {
            // Positions the tracker reports before an adapter is set are ignored.
            val adapter = recyclerViewAdapter ?: return@ImpressionsListener

            val viewPortVideosFeedElements = it.map(adapter::getFeedItem).map { feedItem -> feedItem.feedElement }
            val unTrackedThumbnailVideos = viewPortVideosFeedElements.filter { videoFeedElement -> videoFeedElement.id !in trackedImpressions }
            // If any element in the viewport is new, the event carries every element in the
            // viewport. For example, with A, B and C visible and only A tracked, the event lists
            // A, B and C, and all three ids are recorded.
            if (unTrackedThumbnailVideos.isNotEmpty()) {
                logger.v { "Impressions sent ${unTrackedThumbnailVideos.map { video -> video.caption }}" }
                sendThumbnailImpressions(viewPortVideosFeedElements)
            }
        }

        recyclerViewItemsImpressionsTracker.init(
            binding.recyclerView,
            listOf(feedVisibilityImpressionTracker),
            trackItemsScrolling = true,
            recyclerViewItemsImpressionTracker
        )
    }

    /**
     * Refresh the Feed
     */
    public override fun refresh() {
        // Uses viewModel, so it must follow a successful `init`.
        if (!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }

        // Clears the displayed list immediately, before the refresh effect reloads data.
        recyclerViewAdapter?.submitList(null)

        // Resets the index to 0 and frees players so the reloaded feed starts from the top.
        viewModel.currentItemIndex.value = 0
        viewModel.playerPool.releaseAll()
        viewModel.scope.launch { RefreshFeedEffect(viewModel) }
    }

    /**
     * Destroy the view preparing for recycling or it can be done on Activity destruction
     */
    public fun destroy() {
        if (!SdkStateHolder.isSdkInitialized()) {
            errorListener?.onFwError(SdkLevelError.SdkNotInitialized)
            return
        }

        viewImpressionsTracker.destroy()

        // Copies the holders to a list before iterating, then releases each player-holding item's
        // player and destroys its view.
        listAdapter.viewHolders
            .toList()
            .filterIsInstance<PlayerHolder>()
            .forEach {
                it.player.release()
                it.playerView.destroy()
            }

        // viewModel exists only after `init`. Its scope is cancelled last, after the data is
        // cleared.
        if (::viewModel.isInitialized) {
            viewModel.scrollJob?.cancel()
            viewModel.playerPool.releaseAll()
            viewModel.feedDataSource.clearData()
            viewModel.scope.cancel()
        }
        uiScope.cancel()

        recyclerViewItemsImpressionsTracker.destroy()

        // The fullscreen check runs only after `init`, since fullscreenStateHolder is assigned
        // there.
        if (isInitialised) {
            if (fullscreenStateHolder.isFullscreen(embedInstanceId)) {
                // While in fullscreen, hand the scope over to the parent holder instead of unbinding it
                parentScopeHolder.setScope(scope)
            } else {
                unbindDi()
            }
        } else {
            unbindDi()
        }

        // Lets a later `init` run the full setup again, and makes setOnErrorListener store
        // listeners instead of registering them.
        isInitialised = false
    }

    /**
     * Set listener for getting notified when Feed's state is changed.
     */
    public override fun setOnFeedViewStateListener(feedViewStateListener: FeedViewStateListener) {
        this.feedViewStateListener = feedViewStateListener
    }

    /**
     * Set a listener for changes in [FwError].
     * This will return an error when SDK fails to function
     *
     * @param listener
     */
    override fun setOnErrorListener(listener: FwErrorListener) {
        // Before `init`, only the most recent listener is kept, and `init` registers it. After
        // `init`, the listener is not stored in errorListener, so SdkNotInitialized reports still
        // go to the one stored before `init`.
        if (!isInitialised) {
            errorListener = listener
        } else {
            // If the view is attached, add the listener
            if (ViewCompat.isAttachedToWindow(this)) {
                this.clientErrorObservable.addListener(listener)
            } else {
                // If the view is not attached, add a listener to be notified when it gets attached
                this.addOnAttachStateChangeListener(
                    object : OnAttachStateChangeListener {
                        // Removes itself first, so the listener is added on the first attach only.
                        override fun onViewAttachedToWindow(view: View) {
                            // When the view is attached, remove this listener and add the actual listener
                            removeOnAttachStateChangeListener(this)
                            this@FwVideoFeedView.clientErrorObservable.addListener(listener)
                        }

                        override fun onViewDetachedFromWindow(view: View) {
                        }
                    }
                )
            }
        }
    }

    override fun setOnFeedItemClickListener(feedItemClickListener: FeedItemClickListener) {
        this.feedItemClickListener = feedItemClickListener
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Ignored until `init` has created the view model.
        if (::viewModel.isInitialized) {
            if (hasWindowFocus) {
                // On regaining window focus, the list scrolls back to the data source's current
                // index through the normal ScrollToPositionAction path.
                val feedElementIndex = viewModel.feedDataSource.getCurrentFeedElementIndex().value
                viewModel.dispatch(ScrollToPositionAction(feedElementIndex))
            }

            // With autoplay on, playback pauses whenever the window loses focus and resumes when
            // it regains focus.
            if (viewModel.autoplayEnabled) {
                viewModel.isPaused.value = !hasWindowFocus
            }
        }
    }

    override fun bindDi(feedId: String?) {
        super.bindDi(feedId)
    }

    override fun bindDiToViewLifecycle() {
        super.bindDiToViewLifecycle()
    }

    override fun bindDiToViewLifecycle(owner: LifecycleOwner) {
        super.bindDiToViewLifecycle(owner)
    }

    override fun unbindDi() {
        super.unbindDi()
    }

    companion object {
        /**
         * Passed as the visibility-percentage and duration parameters to both impression trackers.
         */
        private const val IMPRESSION_VISIBILITY_PERCENTAGE = 50
        private const val IMPRESSION_DURATION_MILLIS = 1_000L
    }
}

// Resolves a dependency from the component's scope on first access.
private inline fun <reified T : Any> ScopeComponent.lazyProvide(vararg parameters: DiParameter): Lazy<T> {
    // With no parameters, an empty ParametersHolder is used rather than a list-backed one.
    val parametersHolder = if (parameters.isEmpty()) ParametersHolder() else ParametersHolder(parameters.toList())
    return SynchronizedLazyImpl({ provideInstance<T>(parametersHolder) }, null)
}

// Resolves a dependency from the component's scope, failing when none is registered.
private inline fun <reified T : Any> ScopeComponent.provideInstance(
    parametersHolder: ParametersHolder = ParametersHolder()
): T {
    // Looks up the instance by T's class and throws IllegalStateException naming that class when
    // nothing is found.
    val value = scope.provideOrNull(createKey("", T::class.java), parametersHolder)
        ?: throw IllegalStateException("No value found for type ${T::class.java}")
    // The cast is unchecked at runtime, because T is only known through its class key.
    return value as T
}
