/*
 * Builds the Intents that open ProductListActivity for deals, categories, searches, brands and
 * collections, and turns catalog URLs into one of those Intents. parseUrl2Intent reads the URL
 * path and picks either a deals Intent or a category Intent. parseUrl2LegacyPLPIntent wraps that
 * result and adds the URL as data plus a deep-link query extra. Most builders take a nullable
 * Context, return null when it is null, and otherwise record a list view with trackProductListView
 * before filling the Intent extras.
 */
package com.melvovan.mobile.product.plp.helper

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.deeplink.handler.getStringFromProductListRequest
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.content.plp.model.banner.aggregate.AllCategory
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.ProductListActivity
import com.melvovan.mobile.product.track.trackProductListView
import com.melvovan.mobile.service.model.product.plp.ProductListType
import java.util.EnumSet

class BaseProductListActivityRHelper {

    companion object {

        /**
         * Extra keys for a brand suggestion; none of the builders shown here writes them.
         */
        const val KEY_SUGGESTION_BRAND_NAME = "KEY_SUGGESTION_BRAND_NAME"
        const val KEY_SUGGESTION_BRAND_CODE = "KEY_SUGGESTION_BRAND_CODE"
        const val KEY_SUGGESTION_BRAND_HT_NAME = "KEY_SUGGESTION_BRAND_HT_NAME"
        const val KEY_SUGGESTION_BRAND_HT_ID = "KEY_SUGGESTION_BRAND_HT_ID"

        /**
         * getShopAllIntent and getSearchIntent put KEY_ACTION with the value VALUE_SEARCH, so the
         * receiving screen can tell a search launch apart from a category or deals launch.
         */
        const val KEY_ACTION = "KEY_ACTION"
        const val VALUE_SEARCH = "VALUE_SEARCH"

        /**
         * Name of the URL query parameter whose value parseUrl2Intent passes on as the "specials"
         * extra.
         */
        const val specialtyFilters = "specialtyFilters"
        /**
         * parseUrl2Intent tests these substrings against the whole URL text to choose the
         * HEALTH_TOPIC or SPECIALTY catalog path instead of CATEGORY.
         */
        const val healthTopicUrl = ".com/ht/"
        const val specialtyUrl = ".com/hs/"

        /**
         * The target Activity class that the deals, category, brand and collection Intents share,
         * and that parseUrl2LegacyPLPIntent sets as the component.
         */
        private val plpClass: Class<*>
            get() = ProductListActivity::class.java


        fun getProductSetIntent(context: Context?, title: String?, productSetName: String?): Intent? {
            return null
        }

        fun parseUrl2LegacyPLPIntent(context: Context?, url: String, convertHtIdsToCIds: Boolean = false): Intent? {
            // Any exception thrown inside becomes a null result through getOrNull, and a null
            // context also gives null because context?.run is skipped.
            return runCatching {
                context?.run {
                    // The replace runs on the lowercased URL, so the whole URL changes case, not
                    // only the parameter name. For example, a query of HtIds=5 is lowercased to
                    // htids=5 and then becomes cids=5. The contains check is case-sensitive, so a
                    // URL that only has "HTIDS" is left unchanged.
                    val finalUrl = if (convertHtIdsToCIds && url.contains("htids")) {
                        url.lowercase().replace("htids", "cids")
                    } else {
                        //Don't change anything if there is no "htids" in url
                        url
                    }
                    // The Intent is built from the URL as it was passed in, so the htids
                    // conversion only affects the data Uri and the deeplink_query extra set below.
                    parseUrl2Intent(context, url)?.apply {
                        setComponent(ComponentName(this@run, plpClass))
                        // The pair keeps the parsed Uri next to the query string that
                        // getStringFromProductListRequest derives from it.
                        val uri = Uri.parse(finalUrl).run {
                            this to getStringFromProductListRequest(this)
                        }
                        // Both the deeplink_query extra and the data Uri are set only when a query
                        // string was produced; otherwise the Intent keeps just the extras from
                        // parseUrl2Intent.
                        uri.second?.let {
                            putExtra("deeplink_query", it)
                            data = uri.first
                        }
                    }
                }
            }.getOrNull()
        }

        /**
         * Chooses the kind of list from the last path segment. If the segment matches the name of
         * a CatalogV3DealsType value, a deals Intent is returned. Otherwise a category Intent is
         * returned, with the path picked from the host/path markers. For example, a URL containing
         * ".com/ht/" with the path ht/sleep gives a category Intent for "sleep" with the
         * HEALTH_TOPIC path.
         */
        fun parseUrl2Intent(context: Context?, url: String): Intent? {
            try {
                val lastSegment = getLastSegmentOfURL(url)
                var path = Constants.CatalogV3Path.CATEGORY.urlName
                // Read before the branch so that both the deals route and the category route pass
                // the same specialtyFilters value on as specials.
                val specialFilters = Uri.parse(url).getQueryParameter(specialtyFilters)
                // getLastSegmentOfURL yields nothing for paths with zero segments or more than
                // two, and in that case no Intent is built.
                if (!TextUtils.isEmpty(lastSegment)) {
                    if (url.contains(healthTopicUrl)) {
                        path = Constants.CatalogV3Path.HEALTH_TOPIC.urlName
                    } else if (url.contains(specialtyUrl)) {
                        path = Constants.CatalogV3Path.SPECIALTY.urlName
                    } else {
                        // Walks every constant of the deals enum and returns at the first one
                        // whose getName() equals the segment, so a deals name wins over the
                        // default CATEGORY path.
                        Constants.CatalogV3DealsType::class.java.let { enumClass ->
                            EnumSet.allOf(enumClass).forEach {
                                if (it.getName() == lastSegment) {
                                    return getDealsIntent(context, lastSegment, null, null, specialFilters)
                                }
                            }
                        }
                    }
                    return getCategoryIntent(context, lastSegment, path, specialFilters)
                }
                // Reached only when no usable last segment was found.
                return null
            } catch (e: Exception) {
                // A parse failure is reported under the "Product" tag and treated like an
                // unrecognised URL.
                HandleExceptionUtils.handleException("parseUrl2Intent", e, "Product")
                return null
            }
        }

        fun getShopAllIntent(context: Context?, title: String?): Intent? {
            // The block runs with the non-null c and t. The title extra is the generic products
            // label, and the passed title travels as the search keyword. Unlike getSearchIntent,
            // this builder does not call trackProductListView.
            return ifAllNotNull(context, title) { c, t ->
                Intent(context, ProductListActivity::class.java).let {
                    it.putExtra("title", c.resources?.getString(R.string.ids_lbl_products))
                    it.putExtra("keyword", t)
                    it.putExtra("productListType", ProductListType.Search.typeName)
                    it.putExtra(KEY_ACTION, VALUE_SEARCH)
                    // The "shop_all" search_type is the only thing that separates this Intent from
                    // a plain keyword search built by getSearchIntent.
                    it.putExtra("search_type", "shop_all")
                    it
                }
            }
        }

        /**
         * Builds a deals list Intent. catName is used three ways: as the tracking name, to look up
         * the enum ordinal for pageType, and to compute the dealType through
         * getDealTypeByTypeName.
         */
        fun getDealsIntent(
            context: Context?,
            catName: String,
            bogoType: String?,
            bogoId: String?,
            specials: String?
        ): Intent? {
            if (context != null) {
                // Tracking happens before the Intent is built and uses the caller's class name as
                // the source screen.
                trackProductListView(catName, context.javaClass.name)

                return Intent(context, plpClass).let {
                    it.putExtra("title", context.resources?.getString(R.string.ids_lbl_products))
                    // pageType holds the ordinal of the CatalogV3DealsType constant that getByName
                    // returns for catName.
                    it.putExtra("pageType", Constants.CatalogV3DealsType.getByName(catName).ordinal)
                    it.putExtra("bogoType", bogoType)
                    it.putExtra("bogoId", bogoId)
                    it.putExtra("productListType", ProductListType.Deal.typeName)
                    it.putExtra("dealType", getDealTypeByTypeName(catName))
                    it.putExtra("catUrlName", catName)
                    it.putExtra("is_deal_type", true)
                    it.putExtra("specials", specials)
                    it
                }
            }
            return null
        }

        /**
         * Matching ignores case: "Flash-Deals" gives the FLASH_DEALS ordinal. A null or unknown
         * name gives -1, and that value is stored as-is in the dealType extra.
         */
        fun getDealTypeByTypeName(typeName: String?): Int {
            val deal = when (typeName?.lowercase()) {
                "deals" -> Constants.Deals.DEALS.ordinal
                "flash-deals" -> Constants.Deals.FLASH_DEALS.ordinal
                "autoship-save" -> Constants.Deals.AUTOSHIP_SAVE.ordinal
                "new-products" -> Constants.Deals.NEW.ordinal
                "topsellers" -> Constants.Deals.BEST_SELLER.ordinal
                "brands-of-the-week" -> Constants.Deals.BRANDS_OF_THE_WEEK.ordinal
                "trial-pricing" -> Constants.Deals.TRIALS.ordinal
                "specials" -> Constants.Deals.SPECIALS.ordinal
                "bogo" -> Constants.Deals.BOGO.ordinal
                else -> -1
            }
            return deal
        }

        fun getSearchIntent(context: Context?, keyword: String): Intent? {
            if (context != null) {
                // The tracked page name embeds the raw keyword, e.g. "search?kw=zinc" for the
                // keyword zinc.
                trackProductListView("search?kw=$keyword", context.javaClass.name)

                return Intent(context, ProductListActivity::class.java).let {
                    it.putExtra("title", context.resources?.getString(R.string.ids_lbl_products))
                    it.putExtra("keyword", keyword)
                    it.putExtra("productListType", ProductListType.Search.typeName)
                    it.putExtra(KEY_ACTION, VALUE_SEARCH)
                    it
                }
            }
            return null
        }

        fun getWishListSearchIntent(
            context: Context?,
            keyword: String,
            categoryName: String?,
            categoryId: String?,
            shareLink: String?
        ): Intent? {
            return null
        }

        /**
         * Builds a category list Intent. specials defaults to null, so callers that do not come
         * from a URL send no specials value.
         */
        fun getCategoryIntent(
            context: Context?,
            catUrlName: String?,
            catPath: String?,
            specials: String? = null
        ): Intent? {
            if (context != null) {
                // The category URL name, which may be null, is the tracked page name.
                trackProductListView(catUrlName, context.javaClass.name)
                return Intent(context, plpClass).let {
                    it.putExtra("catUrlName", catUrlName)
                    it.putExtra("catPath", catPath)
                    it.putExtra("productListType", ProductListType.Category.typeName)
                    it.putExtra("specials", specials)
                    it
                }
            }
            return null
        }

        /**
         * Builds a brand product-set Intent, optionally narrowed to a category. The category value
         * goes in under the key "categoryUrlName", not "catUrlName".
         */
        fun getBrandIntent(context: Context?, brandUrlName: String?, catUrlName: String?): Intent? {
            if (context != null) {
                // Missing parts become empty strings around the slash: a null brand with category
                // "x" is tracked as "/x".
                trackProductListView((brandUrlName ?: "") + "/" + (catUrlName ?: ""), context.javaClass.name)
                return Intent(context, plpClass).let {
                    it.putExtra("brandUrlName", brandUrlName)
                    it.putExtra("categoryUrlName", catUrlName)
                    it.putExtra("productListType", ProductListType.BrandProductSet.typeName)
                    it
                }
            }
            return null
        }

        fun getCollectionsIntent(context: Context?, prefix: String?, name: String?): Intent? {
            if (context != null) {
                // Tracked as "prefix/name", with each missing part replaced by an empty string.
                trackProductListView((prefix ?: "") + "/" + (name ?: ""), context.javaClass.name)
                return Intent(context, plpClass).let {
                    it.putExtra("collection_prefix", prefix)
                    it.putExtra("collection_name", name)
                    it.putExtra("productListType", ProductListType.Collections.typeName)
                    it
                }
            }
            return null
        }

        fun getSearchSubcategoriesIntent(context: Context?,
                                         title: String?,
                                         catPath: String?,
                                         catUrlName: String?,
                                         allCategories: ArrayList<AllCategory>
        ): Intent? {
            return null
        }

        /**
         * Returns the first segment of a one-segment path or the second segment of a two-segment
         * path. For example, the path c/vitamins gives "vitamins". Paths with zero or three or
         * more segments give "".
         */
        fun getLastSegmentOfURL(url: String): String {
            var lastSegment: String = ""
            try {
                val uri = Uri.parse(url)
                val pathSegments = uri.pathSegments
                val size = pathSegments.size
                when (size) {
                    1 -> lastSegment = pathSegments[0]
                    2 -> lastSegment = pathSegments[1]
                }
            } catch (e: Exception) {
                // Unparseable URL: no segment
                return ""
            }

            return lastSegment
        }
    }
}
