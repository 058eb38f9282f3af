/*
 * Builds the table that maps deeplink target names to the processors that turn them into
 * product-area intents. Callers look up a processor by target name and call its handle method. If
 * building the table throws, the error is reported under the "Product" tag and null is returned,
 * so callers must cope with having no map at all.
 */
package com.melvovan.mobile.product.route

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.processor.TargetProcessor

object RouteMap {
    /**
     * Each call builds a new map with new processor instances. Keys need not match processor
     * names: "BaseProductListActivityR" is routed to SearchProcessor.
     */
    fun create(): Map<String, TargetProcessor>? =
        try {
            mapOf(
                "Brands" to BrandsProcessor(),
                "Experts" to ExpertsProcessor(),
                "GCCFestival" to GCCFestivalProcessor(),
                "ProductDetail" to ProductDetailProcessor(),
                "BaseProductListActivityR" to SearchProcessor(),
                "MyReview" to MyReviewProcessor(),
                "CategoryL1" to CategoryL1Processor(),
                "Specialty" to SpecialtyProcessor(),
                "Explore" to ExploreProcessor(),
                "UgcProduct" to UgcProductProcessor(),
                "Home" to HomeProcessor(),
                "Collections" to CollectionsProcessor(),
                "Qna" to QnaProcessor(),
                "Category" to CategoryProcessor(),
                "ReviewDetail" to ReviewDetailProcessor(),
                "WriteReview" to WriteReviewProcessor(),
                "StoreLandingPage" to StoreLandingPageProcessor(),
                "ReviewList" to ReviewListProcessor(),
                "Deals" to DealsProcessor(),
                "Blog" to BlogProcessor(),
            )
        } catch (throwable: Exception) {
            HandleExceptionUtils.handleException("create", throwable, "Product")
            // A failure yields null, not an empty map.
            null
        }
}
