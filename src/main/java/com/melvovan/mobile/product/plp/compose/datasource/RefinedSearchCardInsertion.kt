package com.melvovan.mobile.product.plp.compose.datasource

/**
 * Single source of truth for placing the Refined Search card in the products list.
 *
 * The resolver is stateless. Callers drive it page by page and pass in the running
 * [PageResolution.cumulativeCountAfterThisPage], so each page knows where the card goes.
 */
object RefinedSearchCardInsertion {

    /**
     * Result of resolving placement for a single page of products.
     *
     * @property placeAtLocalIndex zero-based index within the current page at which the
     *   card should go; `null` when this page can't host the card yet (card waits for a
     *   later page) or when the card doesn't apply here.
     * @property stillPending `true` when the card has not been placed yet and should go on a
     *   later page.
     * @property cumulativeCountAfterThisPage `(pages before) + (products in this page)`.
     *   Pass it as the next page's [cumulativeCountBeforeThisPage]. This is the running count
     *   of non-card items in the list after this page.
     */
    data class PageResolution(
        val placeAtLocalIndex: Int?,
        val stillPending: Boolean,
        val cumulativeCountAfterThisPage: Int
    )

    /**
     * Decide where (if anywhere) to place the card on the page at hand.
     *
     * @param hasItemToPlace `true` when the card should be placed. Callers supply this.
     * @param configuredPosition position from config (`0` or less = no position set).
     * @param cumulativeCountBeforeThisPage count of non-card items already in the list from
     *   all previous pages that this resolver processed. `0` for the first page.
     * @param thisPageCardCount number of non-card items in the current page.
     * @param isLastKnownPage `true` when this page is the last one.
     *   Places the card at the end of the page rather than leaving it pending past the end
     *   of the list.
     */
    fun resolveForPage(
        hasItemToPlace: Boolean,
        configuredPosition: Int,
        cumulativeCountBeforeThisPage: Int,
        thisPageCardCount: Int,
        isLastKnownPage: Boolean
    ): PageResolution = PageResolution(
        placeAtLocalIndex = if (!hasItemToPlace || configuredPosition <= 0) {
            /**
             * A position of 0 or less turns placement off, and stillPending is then false as well.
             */
            null
        } else {
            when {
                // Position N counts products, so the card lands after the Nth item; e.g. position
                // 8 with 5 before and 10 here gives local index 3.
                configuredPosition <= cumulativeCountBeforeThisPage + thisPageCardCount ->
                    (configuredPosition - cumulativeCountBeforeThisPage).coerceAtLeast(0)

                // When the position falls beyond the end of the last page, the card goes after its
                // final item instead of being dropped.
                isLastKnownPage -> thisPageCardCount
                else -> null
            }
        },
        stillPending = hasItemToPlace &&
            configuredPosition > 0 &&
            configuredPosition > cumulativeCountBeforeThisPage + thisPageCardCount &&
            !isLastKnownPage,
        cumulativeCountAfterThisPage = cumulativeCountBeforeThisPage + thisPageCardCount
    )

    /**
     * Place a single synthesized item into a copy of [items] at [atLocalIndex], skipping past
     * any item at that index for which [isBlocking] returns `true`.
     *
     * By default nothing blocks, so the item goes exactly at [atLocalIndex].
     *
     * @param items the source list; a new list with the inserted item is returned.
     * @param atLocalIndex target index produced by [resolveForPage], clamped to the list
     *   bounds. `null` returns [items] unchanged.
     * @param isBlocking returns `true` for any record that must not be split from the card.
     * @param factory creates the synthesized card. Invoked only when [atLocalIndex] is
     *   non-null.
     */
    fun <T> applyInsertion(
        items: List<T>,
        atLocalIndex: Int?,
        isBlocking: (T) -> Boolean = { false },
        factory: () -> T
    ): List<T> {
        // Returns the caller's own list rather than a copy, so callers must not rely on getting a
        // fresh list.
        if (atLocalIndex == null) return items
        val mutable = items.toMutableList()
        // Clamping keeps a stale or negative index from throwing; an index past the end appends
        // the card.
        var insertAt = atLocalIndex.coerceIn(0, mutable.size)
        // Blocking records push the card forward one slot at a time, so it can end up at the very
        // end of the list.
        while (insertAt < mutable.size && isBlocking(mutable[insertAt])) {
            insertAt++
        }
        // The factory runs exactly once per non-null index, even when the list is empty.
        mutable.add(insertAt, factory())
        return mutable
    }
}
