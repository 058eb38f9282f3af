/*
 * Places one refined-search card into a paged grid at a configured overall position counted across
 * pages. Two parallel paths, one over Product lists and one over PlpCardListItem lists, each keep
 * a running count and pending flag in this singleton, so the state persists between calls and is
 * shared by every caller. Passing isFirstPage resets that path, so pages must arrive in order from
 * the first. RefinedSearchCardInsertion computes where the card goes and splices it in.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.RefinedSearchItem
import com.melvovan.mobile.content.plp.model.banner.aggregate.validRefinedSearchItems
import com.melvovan.mobile.product.plp.compose.model.Pagination
import com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem

object RefinedSearchCardInsertHelper {

    /**
     * Cards counted on earlier V1 pages; pendingV1 takes the stillPending value that
     * resolveForPage returns.
     */
    private var cumulativeCountV1 = 0
    private var pendingV1 = true

    fun insertRefinedSearchCardV1(
        configuredPosition: Int,
        isFirstPage: Boolean,
        products: List<Product>,
        refinedSearch: List<RefinedSearchItem>?,
        pagination: Pagination,
    ): List<Product> {
        if (isFirstPage) { cumulativeCountV1 = 0; pendingV1 = true }
        val titles = refinedSearch.validRefinedSearchItems()
        // Only positive ids count, so placeholders do not shift the position; ids [12, -104, 7,
        // null] count 2.
        val pageProductCount = products.count { (it.productId ?: 0) > 0 }
        // With no titles, or once the card is no longer pending, the page passes through unchanged
        // but its count still advances.
        if (titles.isEmpty() || !pendingV1) { cumulativeCountV1 += pageProductCount; return products }
        val resolution = RefinedSearchCardInsertion.resolveForPage(
            hasItemToPlace = pendingV1,
            configuredPosition = configuredPosition,
            cumulativeCountBeforeThisPage = cumulativeCountV1,
            thisPageCardCount = pageProductCount,
            isLastKnownPage = !pagination.hasNextPage,
        )
        pendingV1 = resolution.stillPending
        cumulativeCountV1 = resolution.cumulativeCountAfterThisPage
        return RefinedSearchCardInsertion.applyInsertion(
            items = products,
            atLocalIndex = resolution.placeAtLocalIndex,
            // -104 and -105 are placeholder product ids for in-grid banner and refined search cards
            isBlocking = { it.productId == -104 || it.productId == -105 },
            factory = {
                Product(productId = -105, refinedSearchTitles = titles)
            },
        )
    }

    private var cumulativeCountV2 = 0
    private var pendingV2 = true

    fun insertRefinedSearchCardV2(
        configuredPosition: Int,
        isFirstPage: Boolean,
        cards: List<PlpCardListItem>,
        refinedSearch: List<RefinedSearchItem>?,
        pagination: Pagination,
    ): List<PlpCardListItem> {
        if (isFirstPage) { cumulativeCountV2 = 0; pendingV2 = true }
        val titles = refinedSearch.validRefinedSearchItems()
        // Only Card items count toward the position; banners and refined-search cards are ignored.
        val pageCardCount = cards.count { it is PlpCardListItem.Card }
        if (titles.isEmpty() || !pendingV2) { cumulativeCountV2 += pageCardCount; return cards }
        val resolution = RefinedSearchCardInsertion.resolveForPage(
            hasItemToPlace = pendingV2,
            configuredPosition = configuredPosition,
            cumulativeCountBeforeThisPage = cumulativeCountV2,
            thisPageCardCount = pageCardCount,
            isLastKnownPage = !pagination.hasNextPage,
        )
        pendingV2 = resolution.stillPending
        cumulativeCountV2 = resolution.cumulativeCountAfterThisPage
        return RefinedSearchCardInsertion.applyInsertion(
            items = cards,
            atLocalIndex = resolution.placeAtLocalIndex,
            isBlocking = { it is PlpCardListItem.InGridBanner || it is PlpCardListItem.RefinedSearchCard },
            factory = { PlpCardListItem.RefinedSearchCard(titles) },
        )
    }
}
