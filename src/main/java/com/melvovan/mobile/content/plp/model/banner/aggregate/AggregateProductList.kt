/*
 * Holds the data for a product listing page: products, banners, filters, categories and search
 * details. Every field is nullable and defaults to null, so any subset can be given. Two computed
 * counts turn a missing value into zero, and if an exception occurs they report it to
 * HandleExceptionUtils and return zero.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.content.plp.model.banner.category.CanonicalPath
import com.melvovan.mobile.content.plp.model.brand.DiscountBanner
import com.melvovan.mobile.content.plp.model.card.ProductCardDto
import com.melvovan.mobile.content.plp.model.filter.Filter
import com.melvovan.mobile.product.plp.compose.model.BogoInfo

/**
 * Both products and productsV2 are kept, but only products feeds productCount, so entries in
 * productsV2 are not counted.
 */
data class AggregateProductList(
    val allCategories: List<AllCategory>? = null,
    val banners: Banners? = null,
    val inlineBanners: Banners? = null,
    val inGridBanners: Banners? =null,
    val canonicalPaths: List<List<CanonicalPath>>? = null,
    val discountBanner: DiscountBanner? = null,
    val displayName: String? = null,
    val filters: List<Filter>? = null,
    val products: List<Product>? = null,
    val productsV2: List<ProductCardDto>? = null,
    val topCategories : List<TopCategory>? = null,
    val categories: List<TopCategory>? = null,
    val totalSize: Int? = null,
    val description: String? = null,
    val matchedPartNumber: Boolean? = null,
    val matchedProductId: String? = null,
    val blog: PlpBlogs? = null,
    val specialRedirectUrl : String? = null,
    val categoryId : Int? = null,
    val brandCategoryId : Int? = null,
    val originalKeyword : String? = null,
    val autoCorrected : Boolean? = null,
    val activeExperiments : Map<String, String>? =null,
    val pageType : String? = null,
    val brandSubNavs : BrandSubNav? = null,
    val bogoInfo: BogoInfo? = null,
    val pageModel: PageModel? = null,
    val isKeywordInTest: Boolean? = null,
    val flashDealCarousel: FlashDealCarousel? = null,
    val refinedSearch: List<RefinedSearchItem>? = null
    )  {
    
    /**
     * Recomputed from products on each read: a null list gives 0, and a list of three products
     * gives 3.
     */
    val productCount: Int
        get() = try {
            products?.size ?: 0
        } catch (e: Exception) {
            // Handle exception
            HandleExceptionUtils.handleException("getProductCount", e, Product::class.java.simpleName )
            // The getter never throws; after reporting the exception it yields 0, the same as for
            // a missing list.
            0
        }

    /**
     * Gives totalSize as supplied, not the number of products held here; null becomes 0.
     */
    val totalCount: Int
        get() = try {
            totalSize ?: 0
        } catch (e: Exception) {
            // Handle exception
            HandleExceptionUtils.handleException("getTotalCount", e, Product::class.java.simpleName )
            // As with productCount, a failure is reported and then reads as 0.
            0
        }
}
