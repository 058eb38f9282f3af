/*
 * Places in-grid banners between the items of a paged product list, with one path for Product
 * lists (V1) and one for PlpCardListItem lists (V2). Each path keeps its own pending banner queue
 * and a running count of cards already shown in singleton state. A first page resets both. Every
 * page then asks InGridBannerInsertion.resolveForPage which banners belong on it, and
 * applyInsertions places them while avoiding sponsored items and existing banners. Because the
 * state lives in the object, pages must arrive in order, and two lists using the same path at once
 * would share one queue.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.BannerInfo
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.product.plp.compose.model.Pagination
import com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem

object InGridBannerInsertHelper {

    /**
     * Banners not yet placed and cards counted on earlier pages; each pair is kept per path and
     * carried between calls.
     */
    private var inGridBannerPendingQueueV1: List<BannerInfo> = emptyList()
    private var inGridBannerCumulativeCountV1 = 0

    private var inGridBannerPendingQueueV2: List<BannerInfo> = emptyList()
    private var inGridBannerCumulativeCountV2 = 0

    fun insertInGridBannersV1(
        isFirstPage: Boolean,
        products: List<Product>,
        inGridBanners: Banners?,
        pagination: Pagination,
    ): List<Product>? {
        return try {
            // A first page restarts the count and reloads the queue from the response, dropping
            // null entries.
            if (isFirstPage) {
                inGridBannerCumulativeCountV1 = 0
                inGridBannerPendingQueueV1 = inGridBanners?.list?.filterNotNull().orEmpty()
            }

            // Only positive ids count as products. For ids [5, null, -104, 7] the count is 2,
            // because null counts as 0 and the -104 placeholders are excluded.
            val trueProductsInThisResponse = products.count { (it.productId ?: 0) > 0 }

            val inGridBannerInsertionResult = if (inGridBannerPendingQueueV1.isEmpty()) {
                // In case there are no more banners to insert, just update the cumulative count and return
                inGridBannerCumulativeCountV1 += trueProductsInThisResponse
                // This returns from the whole function with the page unchanged after advancing the
                // count.
                return products
            } else {
                // Calculate how many banners to insert and which ones to insert on this page
                InGridBannerInsertion.resolveForPage(
                    pendingQueue = inGridBannerPendingQueueV1,
                    cumulativeCountBeforeThisPage = inGridBannerCumulativeCountV1,
                    thisPageCardCount = trueProductsInThisResponse,
                    isLastKnownPage = !pagination.hasNextPage
                )
            }

            // The queue and count are stored before placement, so the next page resumes from what
            // this page left.
            inGridBannerPendingQueueV1 = inGridBannerInsertionResult.remainingQueue
            inGridBannerCumulativeCountV1 = inGridBannerInsertionResult.cumulativeCountAfterThisPage

            // A placeholder that failed to build is null and is left out of the page.
            InGridBannerInsertion.applyInsertions<Product?>(
                items = products,
                resolved = inGridBannerInsertionResult.toPlaceThisPage,
                isBlocking = {
                    try {
                        // Sponsored products and in-grid banner placeholders (id -104)
                        it?.isSponsored == true || it?.productId == -104
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("insertInGridBannersV1\$lambda\$1", ex, "Product")
                        false
                    }
                },
                factory = {
                    try {
                        // The placeholder uses id -104, the same value isBlocking checks for. If
                        // building it fails, the null is dropped by filterNotNull.
                        Product(productId = -104, inGridBanner = it)
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("insertInGridBannersV1\$lambda\$2", ex, "Product")
                        null
                    }
                }
            ).filterNotNull()
        } catch (ex: Exception) {
            // On failure the caller gets null rather than the page.
            HandleExceptionUtils.handleException("insertInGridBannersV1", ex, "Product")
            null
        }
    }

    fun insertInGridBannersV2(
        isFirstPage: Boolean,
        cards: List<PlpCardListItem.Card>,
        inGridBanners: Banners?,
        pagination: Pagination,
    ): List<PlpCardListItem>? {
        return try {
            if (isFirstPage) {
                inGridBannerCumulativeCountV2 = 0
                inGridBannerPendingQueueV2 = inGridBanners?.list?.filterNotNull().orEmpty()
            }

            if (inGridBannerPendingQueueV2.isEmpty()) {
                // Unlike V1, V2 counts every card, sponsored ones included, as cards.size.
                inGridBannerCumulativeCountV2 += cards.size
                return cards
            }

            val resolvedInsertion = InGridBannerInsertion.resolveForPage(
                pendingQueue = inGridBannerPendingQueueV2,
                cumulativeCountBeforeThisPage = inGridBannerCumulativeCountV2,
                thisPageCardCount = cards.size,
                isLastKnownPage = !pagination.hasNextPage,
            )

            inGridBannerPendingQueueV2 = resolvedInsertion.remainingQueue
            inGridBannerCumulativeCountV2 = resolvedInsertion.cumulativeCountAfterThisPage

            // Sponsored cards and existing InGridBanner items are treated as blocking positions
            // when banners are placed.
            InGridBannerInsertion.applyInsertions<PlpCardListItem?>(
                items = cards,
                resolved = resolvedInsertion.toPlaceThisPage,
                isBlocking = {
                    try {
                        (it is PlpCardListItem.Card && it.state.isSponsored) ||
                            (it is PlpCardListItem.InGridBanner)
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("insertInGridBannersV2\$lambda\$0", ex, "Product")
                        false
                    }
                },
                factory = {
                    try {
                        PlpCardListItem.InGridBanner(it)
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("insertInGridBannersV2\$lambda\$1", ex, "Product")
                        null
                    }
                },
            ).filterNotNull()
        } catch (ex: Exception) {
            // On failure null is returned and the queue and count keep any update already stored
            // above.
            HandleExceptionUtils.handleException("insertInGridBannersV2", ex, "Product")
            null
        }
    }
}
