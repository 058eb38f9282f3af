package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

/**
 * Product list links, chosen by the number of path segments:
 *
 * 1 path segment: deals page or category
 * 2 path segments: category
 * 3 path segments: brand landing page
 *
 * Any product list query of the link is attached to the resulting intent.
 */

class PLPCDeepLinkURLHandler : DeepLinkHandler() {
    override fun parsePath(
        context: Context,
        uri: Uri
    ): Intent? {
        try {
            val intent =
                when (uri.pathSegments?.size) {
                    1 -> {
                        handleOnePathSegment(context, uri)
                    }
                    2 -> {
                        handleTwoPathSegment(context, uri)
                    }
                    3 -> {
                        handleThreePathSegment(context, uri)
                    }
                    else -> {
                        null
                    }
                }
            // The query is built even when no intent was made; the intent is only touched if both
            // exist.
            getStringFromProductListRequest(uri)?.let { query ->
                intent?.putExtra("deeplink_query", query)
                // The full link is kept as data only when a query string was produced.
                intent?.data = uri
            }
            return intent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
            return null
        }
    }

    /**
     * Page: Product List
     * Description: Deal page when the first segment names a deals type, otherwise a category page
     */
    fun handleOnePathSegment(
        context: Context,
        uri: Uri
    ): Intent? {
        try {
            // Safe to index, because only reached when there is exactly one segment.
            val firstSegment = uri.pathSegments[0]
            val dealsType =
                Constants.CatalogV3DealsType.values().firstOrNull {
                    it.getName() == firstSegment
                }

            return if (dealsType != null) { // Deal Page
                // firstSegment equals a deals type name here, so it cannot be null.
                getProductService(context)?.getDealsIntent(context, firstSegment!!, null)
            } else {
                getProductService(context)?.getCategoryIntent(context, firstSegment, Constants.CatalogV3Path.CATEGORY.urlName)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleOnePathSegment", e, "Commons")
            return null
        }
    }

    /**
     * Page: Product List
     * Description:  Category Page
     *
     * Case:
     *  /c/sports-nutrition
     */
    fun handleTwoPathSegment(
        context: Context,
        uri: Uri
    ): Intent? {
        try {
            // The first segment is ignored; only the second names the category, e.g.
            // "sports-nutrition" in /c/sports-nutrition.
            return getProductService(context)?.getCategoryIntent(context, uri.pathSegments[1], Constants.CatalogV3Path.CATEGORY.urlName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleTwoPathSegment", e, "Commons")
            return null
        }
    }

    /**
     * Page: Product List
     * Description: Brand Landing Page (BLP)
     */
    fun handleThreePathSegment(
        context: Context,
        uri: Uri
    ): Intent? {
        try {
            // The middle segment is passed through as the brand path type, and the last segment is
            // the brand name.
            val brandsPathType = uri.pathSegments[1]
            val brandName = uri.pathSegments[2]
            return getProductService(context)?.getBrandIntent(context, brandsPathType, brandName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleThreePathSegment", e, "Commons")
            return null
        }
    }
}
