/*
 * Builds the product-list fragment for a list type name by looking up its class in a fixed map and
 * instantiating it through its no-argument constructor. The launching intent's extras become the
 * fragment's arguments, and any categoryId in the intent's URI query is moved into an extra. When
 * no fragment results, a deals fragment on the new-products page is returned instead.
 * getFragmentByDealIntent reads a deal ordinal from an activity intent, copies that intent with
 * page-specific extras, and routes it through getFragment. Exceptions are reported and become a
 * null result.
 */
package com.melvovan.mobile.product.plp.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.exception.ProductListNonFatalException
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.view.BestSellerFragmentR
import com.melvovan.mobile.product.plp.view.BrandCategoryFragmentR
import com.melvovan.mobile.product.plp.view.BrandProductsFragmentR
import com.melvovan.mobile.product.plp.view.BrandsOfTheWeekFragmentR
import com.melvovan.mobile.product.plp.view.CategoryProductsFragmentR
import com.melvovan.mobile.product.plp.view.DealsProductsFragmentR
import com.melvovan.mobile.product.plp.view.ProductCollectionListFragmentR
import com.melvovan.mobile.product.plp.view.ProductListFragmentR
import com.melvovan.mobile.product.plp.view.ProductSetsFragmentR
import com.melvovan.mobile.product.plp.view.RecommendationFragmentR
import com.melvovan.mobile.product.plp.view.SearchProductsFragmentR
import com.melvovan.mobile.product.plp.view.WishListSearchFragmentR
import com.melvovan.mobile.service.model.product.plp.ProductListType
import java.util.Collections

class ProductListFragmentFactory {
    companion object {
        const val EXTRA_IS_DEAL_TYPE = "is_deal_type"
        @JvmStatic
        fun getFragment(intent: Intent?, typeName: String?): ProductListFragmentR? {
            var fragment: ProductListFragmentR? = null
            try {
                var categoryId: String? = null
                var e: Exception? = null
                try {
                    // A null or unknown typeName finds no class and leaves fragment null, which
                    // later triggers the deals fallback; newInstance throws if the class has no
                    // public no-argument constructor.
                    fragment = map[typeName]?.newInstance()
                    // An existing categoryId extra takes precedence over the query parameter of
                    // the intent's data URI.
                    categoryId =
                        intent?.getStringExtra("categoryId") ?: intent?.data?.getQueryParameter(
                            "categoryId"
                        )
                    // clearQuery drops every query parameter, not only categoryId, so the rebuilt
                    // URI keeps none of them and categoryId survives only as the extra written
                    // below.
                    if (intent?.data?.getQueryParameter("categoryId").isNotNullOrBlank()) {
                        val uri = Uri.parse(intent?.data.toString())
                        val builder = uri.buildUpon()
                        builder.clearQuery()
                        intent?.data = builder.build()
                    }
                    // Runs after the query is stripped so the extra still holds the value read
                    // above; when neither source had one, a null categoryId is stored.
                    intent?.putExtra("categoryId", categoryId)
                    // Must follow putExtra so the fragment's arguments include the resolved
                    // categoryId.
                    fragment?.arguments = intent?.extras
                } catch (ex: Exception) {
                    e = ex
                    fragment = null
                }
                // Reporting runs outside the inner catch, so a failing fragment creation is
                // logged, sent to analytics and still falls through to the fallback below.
                e?.let {
                    NonBusinessUtils.handleException(it)
                    Utils.setLog(
                        "ProductListFragmentR",
                        "newInstance",
                        it.message
                    )
                    AnalyticsUtil.getInstance()
                        .logException(ProductListNonFatalException(it.message))
                }

                // Fall back to the new-products deals page when no fragment could be created
                if(fragment == null) {
                    // Also reached when typeName was null or unmapped, not only after an
                    // exception.
                    fragment = DealsProductsFragmentR()
                    val dealsIntent = Intent()
                    dealsIntent.putExtra("pageType", Constants.CatalogV3DealsType.NEW.ordinal)
                    // The fresh intent carries only pageType, so none of the caller's extras or
                    // categoryId reach the fallback fragment.
                    fragment.arguments = dealsIntent.extras
                }
            } catch (e: Exception) {
                // Only failures in the reporting or fallback steps land here, and they make the
                // method return null instead of a fragment.
                HandleExceptionUtils.handleException(
                    "getFragment",
                    e
                )
                return null
            }

            return fragment
        }


        /**
         * Keys are ProductListType type names and values are fragment classes; every class must be
         * instantiable without arguments for getFragment to succeed, and the wrapper rejects
         * changes at run time.
         */
        @JvmStatic
        val map: Map<String, Class<out ProductListFragmentR>> = Collections.unmodifiableMap(
            mapOf(
                ProductListType.Search.typeName to SearchProductsFragmentR::class.java,
                ProductListType.Category.typeName to CategoryProductsFragmentR::class.java,
                ProductListType.Deal.typeName to DealsProductsFragmentR::class.java,
                ProductListType.Brand.typeName to BrandCategoryFragmentR::class.java,
                ProductListType.BrandsOfTheWeek.typeName to BrandsOfTheWeekFragmentR::class.java,
                ProductListType.BestSeller.typeName to BestSellerFragmentR::class.java,
                ProductListType.ProductSet.typeName to ProductSetsFragmentR::class.java,
                ProductListType.BrandProductSet.typeName to BrandProductsFragmentR::class.java,
                ProductListType.Recommendation.typeName to RecommendationFragmentR::class.java,
                ProductListType.WishListSearch.typeName to WishListSearchFragmentR::class.java,
                ProductListType.Collections.typeName to ProductCollectionListFragmentR::class.java
            )
        )

        @JvmStatic
        fun getFragmentByDealIntent(
            context: Context,
            activityIntent: Intent
        ): ProductListFragmentR? {
            try {
                var fragment: ProductListFragmentR? = null
                // A missing extra gives -1, and getOrNull turns -1 or any out-of-range ordinal
                // into null, so such intents take the null branch.
                val dealTypeOrdinal = activityIntent.getIntExtra("dealType", -1)
                val dealType = Constants.Deals.values().getOrNull(dealTypeOrdinal)
                when (dealType) {
                    Constants.Deals.SPECIALS -> {
                        // Each branch works on a copy of the activity intent, so the extras added
                        // here and the query stripping in getFragment do not change activityIntent
                        // itself.
                        val intent = Intent(activityIntent).apply {
                            putExtra("specialPageType", "gsp")
                            putExtra("pageType", Constants.CatalogV3DealsType.SPECIALS.ordinal)
                            // dealsPageIndex is always the ordinal of the same Deals constant that
                            // selected this branch.
                            putExtra("dealsPageIndex", Constants.Deals.SPECIALS.ordinal)
                        }
                        fragment = getFragment(intent, ProductListType.Deal.typeName)
                    }
                    Constants.Deals.NEW -> {
                        val intent = Intent(activityIntent).apply {
                            putExtra("specialPageType", "gnp")
                            putExtra("pageType", Constants.CatalogV3DealsType.NEW.ordinal)
                            putExtra("dealsPageIndex", Constants.Deals.NEW.ordinal)
                        }
                        fragment = getFragment(intent, ProductListType.Deal.typeName)
                    }
                    Constants.Deals.TRIALS -> {
                        val intent = Intent(activityIntent).apply {
                            putExtra("specialPageType", "gtp")
                            putExtra("pageType", Constants.CatalogV3DealsType.TRIAL.ordinal)
                            putExtra("dealsPageIndex", Constants.Deals.TRIALS.ordinal)
                        }
                        fragment = getFragment(intent, ProductListType.Deal.typeName)
                    }
                    Constants.Deals.CLEARANCE -> {
                        val intent = Intent(activityIntent).apply {
                            putExtra("pageType", Constants.CatalogV3DealsType.CLEARANCE.ordinal)
                            putExtra("dealsPageIndex", Constants.Deals.CLEARANCE.ordinal)
                        }
                        fragment = getFragment(intent, ProductListType.Deal.typeName)
                    }
                    // Brands of the week sets no pageType and goes to the BrandsOfTheWeek list
                    // type with a fixed category id, title and category name.
                    Constants.Deals.BRANDS_OF_THE_WEEK -> {
                        val intent = Intent(activityIntent).apply {
                            putExtra("title", context.getString(R.string.ids_lbl_brands_of_week))
                            putExtra("specialPageType", "gbw")
                            putExtra("catID", "9084")
                            putExtra("dealsPageIndex", Constants.Deals.BRANDS_OF_THE_WEEK.ordinal)
                            putExtra("catBrandCategoryName", "brands-of-the-week")
                        }
                        fragment = getFragment(intent, ProductListType.BrandsOfTheWeek.typeName)
                    }
                    // Best sellers are selected by product set name rather than pageType and use
                    // the BestSeller list type.
                    Constants.Deals.BEST_SELLER -> {
                        val intent = Intent(activityIntent).apply {
                            putExtra("title", context.getString(R.string.ids_lbl_best_sellers))
                            putExtra("dealsPageIndex", Constants.Deals.BEST_SELLER.ordinal)
                            putExtra("products_set_name", Constants.ProductSetsName.BEST_SELLING.urlName)
                        }
                        fragment = getFragment(intent, ProductListType.BestSeller.typeName)
                    }
                    // Like clearance, this branch sets no specialPageType, only pageType and the
                    // page index.
                    Constants.Deals.AUTOSHIP_SAVE -> {
                        val intent = Intent(activityIntent).apply {
                            putExtra("pageType", Constants.CatalogV3DealsType.AUTOSHIP_SAVE.ordinal)
                            putExtra("dealsPageIndex", Constants.Deals.AUTOSHIP_SAVE.ordinal)
                        }
                        fragment = getFragment(intent, ProductListType.Deal.typeName)
                    }

                    // Passing null for both arguments makes getFragment return its fallback, e.g.
                    // a missing dealType gives -1, then null, then a deals fragment with the NEW
                    // pageType.
                    null -> {
                        fragment = getFragment(null, null)
                    }

                    else -> {
                    }
                }
                // Any Deals value not matched by a branch above leaves fragment null, so null is
                // returned.
                return fragment
            } catch (e: Exception) {
                // Covers failures such as resource lookup in getString, returning null rather than
                // a fragment.
                HandleExceptionUtils.handleException(
                    "getFragmentByDealIntent",
                    e
                )
                return null
            }
        }
    }
}
