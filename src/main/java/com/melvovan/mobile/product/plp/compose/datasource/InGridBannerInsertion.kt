package com.melvovan.mobile.product.plp.compose.datasource

import com.melvovan.mobile.content.plp.model.banner.BannerInfo
import timber.log.Timber

/**
 * Resolves where In-Grid Banners go in a product list.
 *
 * A banner is anchored at a 1-based [BannerInfo.bannerPosition], so `position N` puts `N - 1` items above
 * the banner. Banners without renderable content, with a missing, unparsable or non-positive position, or
 * with a position already taken by an earlier banner are dropped. Banners that throw are skipped and logged
 * and do not affect the others.
 */
internal object InGridBannerInsertion {

    private const val LOG_TAG = "InGridBannerInsertion"

    data class PageResolution(
        // Page-local target positions, sorted ascending; Int.MAX_VALUE places the banner at the end.
        val toPlaceThisPage: List<Pair<Int, BannerInfo>>,
        val remainingQueue: List<BannerInfo>,
        val cumulativeCountAfterThisPage: Int,
    )

    // A banner is renderable if it has either an image URL or raw HTML.
    private fun hasRenderableContent(banner: BannerInfo): Boolean =
        !banner.imageUrl.isNullOrBlank() || !banner.rawHtml.isNullOrBlank()

    fun resolveInsertions(productCardCount: Int, banners: List<BannerInfo>): List<Pair<Int, BannerInfo>> {
        /**
         * With no product cards, no banner is placed.
         */
        if (productCardCount <= 0) return emptyList()

        val seen = mutableSetOf<Int>()
        return banners.mapNotNull { banner ->
            // Per-banner isolation: a single bad banner is skipped instead of aborting the remaining banners.
            runCatching {
                val position = banner
                    .takeIf { hasRenderableContent(it) }
                    ?.bannerPosition
                    ?.toIntOrNull()
                    ?.takeIf { it >= 1 }
                    ?: return@runCatching null
                // The first banner in input order wins a position, before sorting.
                if (seen.add(position)) {
                    position to banner
                } else {
                    Timber.tag(LOG_TAG).w("Dropping duplicate In-Grid Banner at position $position; keeping the first one")
                    null
                }
            }.getOrElse {
                Timber.tag(LOG_TAG).w(it, "Skipping In-Grid Banner that threw during position resolution")
                null
            }
        }.sortedBy { it.first }
    }

    /**
     * Inserts each banner at index `position - 1` (clamped to the list bounds), in ascending position order.
     *
     * @param isBlocking items for which this returns true are skipped, so the banner is placed after the
     *   contiguous run of blocking items starting at the anchor.
     */
    fun <T> applyInsertions(
        items: List<T>,
        resolved: List<Pair<Int, BannerInfo>>,
        isBlocking: (T) -> Boolean = { false },
        factory: (BannerInfo) -> T,
    ): List<T> {
        // Returns the same list instance when there is nothing to insert.
        if (resolved.isEmpty()) return items

        // Sorted again because callers may pass unsorted placements.
        val placements = resolved.sortedBy { it.first }
        val merged = items.toMutableList()
        placements.forEach { (position, banner) ->
            var index = (position - 1).coerceIn(0, merged.size)
            while (index < merged.size && isBlocking(merged[index])) index++
            merged.add(index, factory(banner))
        }
        return merged
    }

    // Advances the cross-page banner queue by one page. Banners whose position falls within the products seen
    // so far are placed on this page at a page-local position; banners beyond it stay queued, unless this is
    // the last known page, in which case they are placed at the end.
    fun resolveForPage(
        pendingQueue: List<BannerInfo>,
        cumulativeCountBeforeThisPage: Int,
        thisPageCardCount: Int,
        isLastKnownPage: Boolean,
    ): PageResolution {
        // Returned even with an empty queue so the caller's running count keeps advancing.
        val afterThisPage = thisPageCardCount + cumulativeCountBeforeThisPage
        if (pendingQueue.isEmpty()) {
            return PageResolution(emptyList(), pendingQueue, afterThisPage)
        }

        val seen = mutableSetOf<Int>()
        val toPlaceThisPage = mutableListOf<Pair<Int, BannerInfo>>()
        val remainingQueue = mutableListOf<BannerInfo>()
        pendingQueue.forEach { banner ->
            runCatching {
                val position = banner.bannerPosition?.toIntOrNull()
                if (position != null && hasRenderableContent(banner) && position >= 1) {
                    if (!seen.add(position)) {
                        Timber.tag(LOG_TAG).w("Dropping duplicate In-Grid Banner at position $position; keeping the first one")
                    } else if (position <= afterThisPage) {
                        // Converts to a page-local position. With 20 cards before this page and
                        // position 25, the banner lands at page position 5.
                        toPlaceThisPage.add((position - cumulativeCountBeforeThisPage) to banner)
                    } else if (isLastKnownPage) {
                        // Int.MAX_VALUE clamps to the end in applyInsertions, so a banner past the
                        // final product still shows.
                        toPlaceThisPage.add(Int.MAX_VALUE to banner)
                    } else {
                        // Kept for a later page. The seen set is rebuilt each call, so duplicates
                        // are only caught within one queue pass.
                        remainingQueue.add(banner)
                    }
                }
            }.onFailure {
                Timber.tag(LOG_TAG).w(it, "Skipping In-Grid Banner that threw during page resolution")
            }
        }
        // Sorted so applyInsertions and callers see ascending positions.
        return PageResolution(toPlaceThisPage.sortedBy { it.first }, remainingQueue, afterThisPage)
    }
}
