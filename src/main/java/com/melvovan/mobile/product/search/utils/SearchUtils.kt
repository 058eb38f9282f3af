/*
 * Routes search-suggestion taps and typed keywords to the product search, category, deep-link,
 * browser or in-app web view screens, and builds the label tail shown after a suggestion.
 * onSearchItemClick dispatches on the suggestion's type string, and types it does not handle fall
 * through to executeSearch. Every executeSearch overload forwards to the seven-parameter version,
 * which builds the search intent, sets an activity result and later finishes the calling activity.
 * The file-level lastKeyword is written by executeSearch and setLastKeyword and read through
 * getLastKeyword. Each function except buildSuggestionTail catches exceptions and reports them to
 * HandleExceptionUtils instead of throwing.
 */
package com.melvovan.mobile.product.search.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableFacetSearchEnhancement
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.utils.pixel.PixelAgent
import com.melvovan.mobile.product.search.UniversalSearchType
import com.melvovan.mobile.product.search.data.GiftCardSuggestions
import com.melvovan.mobile.service.ProductService

import org.koin.core.context.GlobalContext

import com.melvovan.mobile.product.R as ProductR

/**
 * Extra key under which the full executeSearch passes rootKeyword to the search intent; the value
 * is null when the caller gives none.
 */
const val ROOT_KEYWORD = "rootKeyword"
/**
 * Process-wide, unsynchronized state: set by the full executeSearch before navigation and by
 * setLastKeyword, and returned by getLastKeyword.
 */
private var lastKeyword: String? = null

/**
 * Returns the suffix shown after a suggestion's text, always with a leading space so it can be
 * appended directly. Health topic and brand fill the in-category template with their name and fall
 * back to a generic label when the name is null; Blog fills it with the blog tab name; unknown or
 * null types give an empty tail. It reads string resources, so it can only run inside composition.
 */
@Composable
fun buildSuggestionTail(suggestion: Suggestion?): String {
    val tail =
        when (suggestion?.type) {
            "HealthTopic" -> {
                suggestion.healthTopic?.name?.let {
                    CMSUtils.parameterReplace(stringResource(id = R.string.ids_lbl_in_category_sug), it)
                } ?: stringResource(id = R.string.ids_lbl_health_store_sug)
            }
            "Brand" -> {
                suggestion.brand?.name?.let {
                    CMSUtils.parameterReplace(stringResource(id = R.string.ids_lbl_in_category_sug), it)
                } ?: stringResource(id = R.string.ids_lbl_brand)
            }
            "InCategory" -> {
                CMSUtils.parameterReplace(stringResource(id = R.string.ids_lbl_in_category_sug), suggestion.category.name)
            }
            "Blog" -> {
                CMSUtils.parameterReplace(
                    stringResource(id = ProductR.string.ids_lbl_in_category_sug),
                    stringResource(id = ProductR.string.ids_blog_tab_name),
                )
            }
            else -> {
                ""
            }
        }
    // Example: a Brand suggestion named X yields a space followed by the in-category template
    // filled with X, while a null suggestion yields just a single space.
    return " $tail"
}

/**
 * Handles a tap on a suggestion according to its type. Most branches act only when context is a
 * FragmentActivity and finish it after navigating; the gift-card cases check for a plain Activity
 * instead. keyword is the text typed so far and suggestion.text is the suggestion's own text; the
 * suggest event is tracked with both once a branch completes without throwing.
 */
fun onSearchItemClick(
    context: Context,
    suggestion: Suggestion,
    keyword: String,
    searchType: UniversalSearchType,
    pillData: String? = null,
) {
    try {
        val productService = GlobalContext.get().get<ProductService>()
        when (suggestion.type) {
            "InCategory" -> {
                (context as? FragmentActivity)?.let {
                    // The result is set before the new search screen starts and this one finishes,
                    // so the launching screen receives 1888 when this activity closes.
                    it.setResult(1888)
                    // Here the typed keyword, not the suggestion text, goes into search_letters,
                    // alongside the category id and name.
                    val intent =
                        GlobalContext.get()
                            .get<ProductService>()
                            .getSearchIntent(context, suggestion.text)
                            ?.putExtra("catID", suggestion.category?.id)
                            ?.putExtra("catName", suggestion.category?.name)
                            ?.putExtra("search_letters", keyword)
                    it.startActivity(intent)
                    // overridePendingTransition(0, 0) suppresses the transition animation for this
                    // screen switch.
                    it.overridePendingTransition(0, 0)
                    it.finish()
                }
            }

            "Brand" -> {
                (context as? FragmentActivity)?.let {
                    val brandSuggestionItem = suggestion.brand
                    // With the facet enhancement flag on and a brand present, the brand code and
                    // name go into a search intent. Otherwise the brand's url opens as a catalog
                    // category page. Both paths finish the activity afterwards.
                    if (isAndroidEnableFacetSearchEnhancement() && brandSuggestionItem != null) {
                        it.setResult(1888)
                        val intent =
                            productService
                                .getSearchIntent(context, suggestion.text)
                                ?.putExtra("KEY_SUGGESTION_BRAND_CODE", brandSuggestionItem.code)
                                ?.putExtra("KEY_SUGGESTION_BRAND_NAME", brandSuggestionItem.name)
                                ?.putExtra("KEY_ACTION", "VALUE_SEARCH")
                                ?.putExtra("search_letters", suggestion.text)
                        it.startActivity(intent)
                    } else {
                        context
                            .startActivity(
                                productService.getCategoryIntent(
                                    context,
                                    suggestion.url,
                                    Constants.CatalogV3Path.CATEGORY.urlName,
                                    ""
                                )
                            )
                    }
                    it.finish()
                }
            }

            "HealthTopic" -> {
                (context as? FragmentActivity)?.let {
                    val healthTopicSuggestionItem = suggestion.healthTopic
                    // Same split as Brand: the flag path passes the health topic id and name to
                    // search. Otherwise a non-empty url is joined to the catalog API domain as
                    // domain/c/url and routed as a deep link. With the flag off and an empty url,
                    // the activity only finishes.
                    if (isAndroidEnableFacetSearchEnhancement() && healthTopicSuggestionItem != null) {
                        it.setResult(1888)
                        val intent =
                            productService
                                .getSearchIntent(context, suggestion.text)
                                ?.putExtra("KEY_SUGGESTION_BRAND_HT_ID", healthTopicSuggestionItem.id)
                                ?.putExtra("KEY_SUGGESTION_BRAND_HT_NAME", healthTopicSuggestionItem.name)
                                ?.putExtra("KEY_ACTION", "VALUE_SEARCH")
                                ?.putExtra("search_letters", suggestion.text)
                        it.startActivity(intent)
                    } else if (!TextUtils.isEmpty(suggestion.url)) {
                        val url =
                            PreferenceManager.getInstance().catalogV3ApiDomain +
                                "/c/" +
                                suggestion.url
                        LinkRouter().route(Uri.parse(url), it)
                    }
                    it.finish()
                }
            }

            "Blog" -> {
                (context as? FragmentActivity)?.let {
                    // Blog suggestions open the search screen with the blog tab index preselected.
                    it.setResult(1888)
                    val intent =
                        productService
                            .getSearchIntent(context, suggestion.text)
                            ?.putExtra("search_letters", keyword)
                            ?.putExtra("index", UniversalSearchType.Blog.index)
                    it.startActivity(intent)
                    it.finish()
                }
            }

            "__GiftCard_external" -> {
                // Both gift-card types act only on a GiftCardSuggestion; the external one opens
                // its url in a browser and then closes the activity.
                if (suggestion is GiftCardSuggestions.GiftCardSuggestion) {
                    NavigationUtil.openUrlInBrowser(context, suggestion.url)
                    (context as? Activity)?.finish()
                }
            }

            "__GiftCard_in_app" -> {
                if (suggestion is GiftCardSuggestions.GiftCardSuggestion) {
                    launchWebView(context, suggestion)
                }
            }

            else -> {
                // Any other type runs a normal search on the suggestion text with the tab index
                // from searchType. This call resolves to the four-argument overload, which
                // finishes the activity after a delay.
                executeSearch(
                    context = context,
                    keyword = suggestion.text,
                    index = searchType.index,
                    pillData = pillData
                )
            }
        }
        PixelAgent.trackSuggestEvent(keyword, suggestion.text)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("onSearchItemClick", e, "Product")
    }
}

/**
 * Logs a search-navigation analytics event; a null path is sent as an empty string, so the bundle
 * always carries both keys.
 */
fun triggerGAEventSearchNavigation(
    groupName: String,
    path: String? = null,
) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_SEARCH_NAVIGATION)
                .withBundle(
                    Bundle().apply {
                        putString("navigation_group", groupName)
                        putString("navigation_path", path ?: "")
                    },
                ).build(),
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("triggerGAEventSearchNavigation", e, "Product")
    }
}

/**
 * Opens the gift-card url in WebView2Activity, titled with the suggestion text, then finishes the
 * caller. It returns without doing anything when context is not an Activity.
 */
private fun launchWebView(
    context: Context,
    searchItem: GiftCardSuggestions.GiftCardSuggestion,
) {
    try {
        val activity = context as? Activity ?: return
        val intent =
            Intent(activity, WebView2Activity::class.java).apply {
                val url = searchItem.url
                putExtra("url", url)
                putExtra("title", searchItem.text)
                if (url.contains("#")) {
                    // Gift card urls may carry an anchor; reload the page unless it already ends on the gift card path
                    val lastPathSegment = Uri.parse(url).pathSegments.lastOrNull()
                    // Example: a url ending in /gift-cards#balance has last segment gift-cards, so
                    // no reload is requested; one ending in /cards/info#x has last segment info,
                    // so a reload is requested.
                    val needReloadWeb = lastPathSegment != "gift-cards"
                    putExtra("web_view_reload_for_anchor", needReloadWeb)
                }
                putExtra("navigation_task_root_id", R.id.myaccount_dest)
            }
        activity.startActivity(intent)
        activity.finish()
        // The slide animation is applied right after finish so that it covers the switch to the
        // web view.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("launchWebView", e, "Product")
    }
}

/**
 * Overload for callers with a root keyword. The six positional arguments select the full
 * executeSearch with auto-correction allowed and finishWhenDone left at its default of true.
 */
fun executeSearch(
    context: Context,
    keyword: String,
    rootKeyword: String,
    index: Int = 0,
    pillData: String? = null,
) {
    try {
        executeSearch(context, keyword, rootKeyword, index, pillData, false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("executeSearch", e, "Product")
    }
}

/**
 * Overload without a root keyword; it forwards the same way with rootKeyword set to null.
 */
fun executeSearch(context: Context, keyword: String, index: Int = 0, pillData: String? = null) {
    try {
        executeSearch(context, keyword, null, index, pillData, false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("executeSearch", e, "Product")
    }
}

/**
 * Overload for a nullable context that only controls auto-correction, using tab index 0 and no
 * pill data.
 */
fun executeSearch(
    context: Context?,
    keyword: String,
    ignoreAutoCorrection: Boolean = false,
) {
    try {
        executeSearch(context, keyword, null, 0, null, ignoreAutoCorrection)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("executeSearch", e, "Product")
    }
}

/**
 * Returns whatever was stored last, which is null before any search or after setLastKeyword(null).
 */
fun getLastKeyword(): String? {
    return try {
        lastKeyword
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLastKeyword", e, "Product")
        null
    }
}

fun setLastKeyword(keyword: String?) {
    try {
        lastKeyword = keyword
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setLastKeyword", e, "Product")
    }
}

/**
 * Full search entry point. A blank keyword does nothing, not even updating lastKeyword. A
 * non-blank keyword is stored and tracked even when context is not a FragmentActivity, in which
 * case no result is set and no screen opens.
 */
fun executeSearch(
    context: Context?,
    keyword: String,
    rootKeyword: String? = null,
    index: Int = 0,
    pillData: String? = null,
    ignoreAutoCorrection: Boolean = false,
    finishWhenDone: Boolean = true,
) {
    try {
        if (keyword.isNotNullOrBlank()) {
            // Stored before the context check, so getLastKeyword reflects the attempt even when no
            // screen opens.
            lastKeyword = keyword
            PixelAgent.trackSearchEvent(keyword)
            val productService = GlobalContext.get().get<ProductService>()
            (context as? FragmentActivity)?.let { activity ->
                if (isAndroidEnableFacetSearchEnhancement() || pillData.isNullOrEmpty() || !pillData.isNotNullOrBlank()) {
                    activity.setResult(1888)
                    val intent =
                        productService
                            .getSearchIntent(context, keyword)
                            ?.putExtra("search_letters", keyword)
                            ?.putExtra("index", index)
                            ?.putExtra("ignore_auto_correction", ignoreAutoCorrection)
                            ?.putExtra(ROOT_KEYWORD, rootKeyword)
                    activity.startActivity(intent)
                } else {
                    // A pill search hands the keyword back to the caller instead of opening a new search
                    activity.setResult(1889, Intent().putExtra("search_letters", keyword))
                }
                // No call in this file passes false here, so every search started from this file
                // schedules the delayed finish.
                if (finishWhenDone) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            // finish() runs only while the activity is neither destroyed nor
                            // finishing; the 500 ms delay gives the
                            // started search screen time to come up before this one closes.
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                activity.finish()
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("executeSearch\$lambda\$0\$0", e, "Product")
                        }
                    }, 500)
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("executeSearch", e, "Product")
    }
}

/**
 * Reads the restricted-blog country resource as a bracketed, comma-separated list of quoted codes
 * and returns false when the current country code is in it. Example: ["AA", "BB"] becomes the set
 * {AA, BB}, so country BB gives false and CC gives true. Any failure while reading or parsing
 * yields true.
 */
fun isBlogEnable(): Boolean {
    return try {
        runCatching {
            GlobalContext.get()
                .get<Application>()
                .getString(ProductR.string.ids_restricted_blog_countries)
                .trim()
                .removeSurrounding("[", "]")
                .split(",")
                .map { it.trim().removeSurrounding("\"") }
                .toSet()
                .contains(PreferenceManager.getInstance().countryCode)
                .not()
        }.getOrElse {
            true
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isBlogEnable", e, "Product")
        false
    }
}

/**
 * Drops Blog entries when blogs are restricted for the current country and otherwise returns the
 * list unchanged; the result is null only if filtering throws.
 */
fun filterSearchHistory(suggestions: List<Suggestion>): List<Suggestion>? {
    return try {
        if (isBlogEnable()) {
            suggestions
        } else {
            suggestions.filter {
                it.type != "Blog"
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("filterSearchHistory", e, "Product")
        null
    }
}
