/*
 * Builds explicit intents that open the product list screen in one of several modes: deals,
 * search, product set, category, brand or collections. Each mode is chosen by a product list type
 * name plus its own extras. Every builder returns null when the context is null. parseUrl2Intent
 * takes the last path segment and the specialty filter query value, then routes to the deals or
 * category builder.
 */
package com.melvovan.mobile.content.plp.model.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR
import java.util.EnumSet

class BaseProductListActivityRHelper
{
    companion object {
        /**
         * The page type is sent as the enum ordinal, so its value follows the declaration order of
         * the deals types, and reordering them changes what the list screen receives. A null
         * specials value is still put as an extra.
         */
        fun getDealsIntent(ctx: Context?, catName: String, specials: String?): Intent? {
            return ctx?.let {
                Intent(it, BaseProductListActivityR::class.java).apply {
                    putExtra("title", ctx.resources?.getString(R.string.products))
                    putExtra("pageType", Constants.CatalogV3DealsType.getByName(catName).ordinal)
                    putExtra("productListType", ProductListFragmentFactory.ProductListType.Deal.typeName)
                    putExtra("specials", specials)
                }
            }
        }

        fun getSearchIntent(ctx: Context?, keyword: String): Intent? {
            return ctx?.let{
                Intent(it, BaseProductListActivityR::class.java).apply {
                    putExtra("title", ctx.resources?.getString(R.string.products))
                    putExtra("keyword", keyword)
                    putExtra("productListType", ProductListFragmentFactory.ProductListType.Search.typeName)
                }
            }
        }

        /**
         * Unlike the other builders, this one puts no product list type extra; it carries only the
         * title and the set name.
         */
        fun getProductSetIntent(ctx: Context?, title: String?, productSetName: String?): Intent? {
            return ctx?.let {
                Intent(it, BaseProductListActivityR::class.java).apply {
                    putExtra("title", title)
                    putExtra("products_set_name", productSetName)
                }
            }
        }

        /**
         * catPath holds a catalog path name, such as the category, health topic or specialty
         * urlName chosen by parseUrl2Intent; other callers may leave specials out.
         */
        fun getCategoryIntent(ctx: Context?, catUrlName: String?, catPath: String?, specials: String? = null): Intent? {
            return ctx?.let {
                Intent(it, BaseProductListActivityR::class.java).apply {
                    putExtra("catUrlName", catUrlName);
                    putExtra("catPath", catPath)
                    putExtra("productListType", ProductListFragmentFactory.ProductListType.Category.typeName)
                    putExtra("specials", specials)
                }
            }
        }

        fun getBrandIntent(ctx: Context?, brandUrlName: String?, catUrlName: String?): Intent? {
            return ctx?.let {
                Intent(it, BaseProductListActivityR::class.java).apply {
                    putExtra("brandUrlName", brandUrlName)
                    putExtra("categoryUrlName", catUrlName)
                    putExtra("productListType", ProductListFragmentFactory.ProductListType.BrandProductSet.typeName)
                }
            }
        }

        fun getCollectionsIntent(ctx: Context?, prefix: String?, name: String?): Intent? {
            return ctx?.let {
                Intent(it, BaseProductListActivityR::class.java).apply {
                    putExtra("collection_prefix", prefix)
                    putExtra("collection_name", name)
                    putExtra("productListType", ProductListFragmentFactory.ProductListType.Collections.typeName)
                }
            }
        }

        /**
         * Any parsing exception is swallowed and the empty string is returned, so callers treat an
         * empty result as having no usable segment.
         */
        fun getLastSegmentOfURL(url: String): String{
            var lastSegmentOfURL = ""
            try {
                val segments = Uri.parse(url)?.pathSegments
                // Only one- or two-segment paths are used; zero or three or more segments leave
                // the result empty. For "melvovan.com/c/vitamins" the host is empty, so the path
                // holds both parts and "vitamins" is returned.
                when (segments?.size) {
                    2 -> lastSegmentOfURL = segments[1]
                    1 -> lastSegmentOfURL = segments[0]
                }
            }catch (e: Exception){
            }
            return lastSegmentOfURL
        }

        const val healthTopicUrl = "melvovan.com/ht/"
        const val specialtyUrl = "melvovan.com/hs/"
        const val specialtyFilters = "specialtyFilters"

        // Maps a catalog URL to a deals list or a category-style list (category, health topic, specialty).
        fun parseUrl2Intent(ctx: Context?, url: String): Intent? {
            val lastSegmentOfURL = getLastSegmentOfURL(url)
            // The plain category path is the default; it is replaced only when the URL contains
            // the health topic or specialty prefix.
            var target = Constants.CatalogV3Path.CATEGORY.urlName
            val specials = Uri.parse(url).getQueryParameter(specialtyFilters)

            // An empty segment returns null without building any intent.
            if (!TextUtils.isEmpty(lastSegmentOfURL)) {
                // The prefix checks run before the deals lookup, so a health topic URL whose last
                // segment equals a deals type name still yields a category intent with the health
                // topic path.
                if (url.contains(healthTopicUrl)) {
                    target = Constants.CatalogV3Path.HEALTH_TOPIC.urlName
                } else if (url.contains(specialtyUrl)) {
                    target = Constants.CatalogV3Path.SPECIALTY.urlName
                } else if (EnumSet.allOf(Constants.CatalogV3DealsType::class.java).filter { it.getName() == lastSegmentOfURL }.any()) {
                    return getDealsIntent(ctx, lastSegmentOfURL, specials)
                }
                return getCategoryIntent(ctx, lastSegmentOfURL, target, specials)
            }

            return null
        }
    }
}
