/*
 * Turns a product carousel into a RecommendedForYou render decision, a tracking list name and a
 * banner flag, all keyed on the carousel type equalling REQUEST_TYPE. The one-argument
 * decideForCarousel reads the group from Configs through RfyGroup.from, then hands it to the
 * overload that takes the group as a function. Each entry point reports exceptions to
 * HandleExceptionUtils and returns null or false instead of throwing.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.rfy

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.models.data.ProductCarousel

object RecommendedForYouDecision {
    const val REQUEST_TYPE = "recommended_for_you_v2"
    const val MIN_PRODUCTS = 3

    /**
     * Null when eventTargetId is null; for the RFY type " Picks_V2 " becomes "Picks", while other
     * types keep the id as is, untrimmed.
     */
    fun itemListName(carousel: ProductCarousel): String? = try {
        carousel.eventTargetId?.let { id ->
            if (carousel.type == REQUEST_TYPE) {
                id.trim()
                    // Strips a trailing "_v2"/" v2" suffix.
                    .replace(Regex("""[ _]v2$""", RegexOption.IGNORE_CASE), "")
            } else {
                id
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("itemListName", e, "Product"); null
    }

    fun decideForCarousel(carousel: ProductCarousel): RfyDecision? = try {
        decideForCarousel(
            carousel = carousel,
            group = {
                try {
                    RfyGroup.from(Configs.getRecommendedForYouGroup())
                } catch (e: Exception) { HandleExceptionUtils.handleException("decideForCarousel\$lambda\$1", e, "Product"); null }
            },
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("decideForCarousel", e, "Product"); null
    }

    // Group resolution is passed in by the caller.
    fun decideForCarousel(
        carousel: ProductCarousel,
        group: () -> RfyGroup?,
    ): RfyDecision? = try {
        // The group function runs only for the RFY type, and a null group falls back to Old.
        when {
            carousel.type != REQUEST_TYPE -> RfyDecision.Old
            else -> group()?.let { g ->
                val eligible = carousel.productsV2
                    .orEmpty()
                    .count { it.metadata?.productId != null }

                // Only cards with a product id count: two such cards out of five give Hidden,
                // three give New.
                if (eligible >= MIN_PRODUCTS) RfyDecision.New(g) else RfyDecision.Hidden
            } ?: RfyDecision.Old
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("decideForCarousel", e, "Product"); null
    }

    fun useCompactHomeBanners(rfyType: String?): Boolean = try {
        rfyType == REQUEST_TYPE
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("useCompactHomeBanners", e, "Product"); false
    }
}
