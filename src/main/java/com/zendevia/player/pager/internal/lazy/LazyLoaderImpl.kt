/*
 * Hands a pager feed elements one at a time from the repository's regular feed, and mixes in
 * between-video ads according to the effective ad settings. loadFirstFeedElements sets the cursor
 * to the origin and returns every element before it, the origin element, and up to
 * firstNextItemSize elements produced by loadNextFeedElement. Each loadNextFeedElement call holds
 * the mutex while it fetches more elements near the end of the feed and then picks either an ad or
 * the next regular element. The cursor, the count of regular elements since the last ad, and the
 * first-ad flag are shared by all these steps.
 */
package com.zendevia.player.pager.internal.lazy

import com.zendevia.ads.AdSettingsRepository
import com.zendevia.ads.AdsRepository
import com.zendevia.common.ad.InVideoPagerAdSettings
import com.zendevia.common.feed.FeedElement
import com.zendevia.common.feed.isAd
import com.zendevia.feed.FeedRepository
import com.zendevia.feed.FeedResult
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Class which helps to load feed elements lazily.
 */
internal class LazyLoaderImpl(
    private val firstNextItemSize: Int,
    private val feedRepository: FeedRepository,
    private val adsRepository: AdsRepository,
    private val adSettingsRepository: AdSettingsRepository
) : LazyLoader {

    private val mutex = Mutex()
    /**
     * Once any ad has been created, interval() uses the interval setting instead of the offset.
     */
    private val firstAdWasInserted = AtomicBoolean(false)
    /**
     * Cursor into regularFeeds for the last regular element handed out; it stays -1 until
     * loadFirstFeedElements sets it.
     */
    private val currentIndex = AtomicInteger(-1)
    /**
     * Collects every element returned by loadNextFeedElement, ads included; only its non-ad
     * entries are used, by notRepeatedFeedElements.
     */
    private val entireFeed = mutableListOf<FeedElement>()
    /**
     * Counts regular elements handed out since the last ad; it is reset to 0 when an ad is created
     * and set to 1 for the origin element.
     */
    private val lastRegularElementsInserted: AtomicInteger = AtomicInteger(-1)
    /**
     * Read again on each access, so it always reflects what the repository currently holds.
     */
    private val regularFeeds: List<FeedElement>
        get() = feedRepository.feedElements.value

    override suspend fun loadFirstFeedElements(originIndex: Int): List<FeedElement> {
        // An out-of-range origin, which includes any origin on an empty feed, returns an empty
        // list and leaves the cursor untouched.
        if (originIndex < 0 || originIndex >= regularFeeds.size) {
            return emptyList()
        }

        currentIndex.set(originIndex)
        val preFeed = regularFeeds.subList(0, originIndex)

        // the element at originIndex followed by the next firstNextItemSize elements
        val firstItem = originalFeedElement()
        val nextFeed = mutableListOf<FeedElement>()
        repeat(firstNextItemSize) {
            // Each call may return an ad, so nextFeed can mix ads with regular items, and null
            // results are skipped, so it can hold fewer than firstNextItemSize items.
            loadNextFeedElement()?.let { nextFeed.add(it) }
        }

        return (preFeed + listOf(firstItem) + nextFeed).filterNotNull()
    }

    override suspend fun loadNextFeedElement(): FeedElement? {
        return mutex.withLock {
            // For example, with 16 regular elements a cursor at 10 gives 15 < 16, so no fetch
            // happens; a cursor at 11 gives 16, which triggers a fetch.
            val nextFeedLoaded = if (currentIndex.get() + LOAD_MORE_THRESHOLD < regularFeeds.size) {
                // don't need to fetch feeds
                false
            } else {
                fetchMoreFeedElements()
            }
            // fetchMoreFeedElements returns true only on EndOfFeed; returning from inside withLock
            // still releases the mutex.
            if (nextFeedLoaded && currentIndex.get() >= regularFeeds.lastIndex) {
                return null
            }

            val adSettings = adSettings()
            val feedElement = when (adSettings) {
                is InVideoPagerAdSettings.Interstitial.Fwai -> adSettings.nextFeedElement()
                is InVideoPagerAdSettings.PreRollIma ->
                    adSettings.interstitialAdSettings?.nextFeedElement() ?: getNext()
                null -> getNext()
            }

            feedElement?.let {
                // keep every loaded item
                entireFeed.add(it)
            }

            feedElement
        }
    }

    private suspend fun InVideoPagerAdSettings.Interstitial.nextFeedElement(): FeedElement? {
        return when (this) {
            is InVideoPagerAdSettings.Interstitial.Fwai -> {
                // Example with offset 3: the origin element sets the count to 1, and two regular
                // elements bring it to 3, so the third call returns an ad and resets the count to
                // 0.
                if (!shouldInsertAd()) {
                    return getNext()
                }

                // If no ad is created, a regular element is returned and the ad counters stay
                // unchanged.
                val ad = adsRepository.createBetweenVideoAdFrom(
                    adTag
                ) ?: return getNext()
                lastRegularElementsInserted.set(0)
                firstAdWasInserted.set(true)
                ad
            }
        }
    }

    private fun originalFeedElement(): FeedElement? {
        lastRegularElementsInserted.set(1)
        return getCurrent()
    }

    private fun getCurrent(): FeedElement? {
        return regularFeeds.getOrNull(currentIndex.get())
    }

    private fun getNext(): FeedElement? {
        // Counter and cursor advance only when an element exists at the next index.
        val next = regularFeeds.getOrNull(currentIndex.get() + 1) ?: return null
        currentIndex.incrementAndGet()
        lastRegularElementsInserted.incrementAndGet()
        return next
    }

    private suspend fun shouldInsertAd(): Boolean {
        // ad settings are read again on every call
        return lastRegularElementsInserted.get() >= interval()
    }

    private suspend fun adSettings(): InVideoPagerAdSettings? {
        return adSettingsRepository.getEffectiveAdSettings()?.inVideoPagerAdSettings
    }

    private suspend fun interval(): Int {
        val adSettings = adSettingsRepository.getEffectiveAdSettings()?.inVideoPagerAdSettings
        // When settings are missing, the gap is 0, so shouldInsertAd is true on every call.
        return if (firstAdWasInserted.get()) {
            adSettings?.interval ?: 0
        } else {
            adSettings?.offset ?: 0
        }
    }

    private suspend fun fetchMoreFeedElements(): Boolean {
        var endOfFeed = false

        var result = feedRepository.getMoreFeedElements()
        // The loop repeats only while Success brings no unseen elements; Error stops it and
        // returns false.
        while (true) {

            val newFeedElements = when (result) {
                is FeedResult.Success -> notRepeatedFeedElements()
                is FeedResult.EndOfFeed -> {
                    endOfFeed = true
                    emptyList()
                }
                is FeedResult.Error -> emptyList()
            }

            if (result !is FeedResult.Success || newFeedElements.isNotEmpty()) {
                break
            } else {
                result = feedRepository.getMoreFeedElements()
            }
        }
        return endOfFeed
    }

    private fun notRepeatedFeedElements(): List<FeedElement> {
        // Elements already handed out appear twice, so only unseen ones remain. For example, a
        // repository feed [a,b,c] with entireFeed [a,b] leaves [c].
        val items = feedRepository.feedElements.value + entireFeed.filterNot { it.isAd }
        val countMap = items.groupBy { it.id }
        val notRepeatedMap = countMap.filterValues { it.size == 1 }
        return notRepeatedMap.values.flatten()
    }

    companion object {

        /**
         * How close the cursor may get to the end of regularFeeds before more elements are
         * fetched.
         */
        private const val LOAD_MORE_THRESHOLD = 5
    }
}
