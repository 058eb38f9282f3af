/*
 * Shows search suggestions in a RecyclerView and sends a tap on each row to the right destination
 * according to the suggestion's type. The adapter reads from the mutable `list` and `searchKey`,
 * and both must be current before a bind, because `onBindViewHolder` uses the key to style the
 * title and `handleOnclick` reads it again when the row is tapped. A tap on a row goes through
 * `handleOnclick` to `launchWebView`, to the browser, to `gotoNextStep`, to the activity's
 * `executeSearch`, or to `searchListAction`. A tap on the arrow only hands the text back through
 * `setSearchKey`. Each entry point catches its own exceptions and reports them to
 * `HandleExceptionUtils`.
 */
package com.melvovan.mobile.base.legacy.base

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.SearchHistoryItemBinding
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.base.legacy.base.GiftCardSuggestions.GiftCardSuggestion
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.executeSearch
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableFacetSearchEnhancement
import com.melvovan.mobile.commons.utils.legacy.primaryColor
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.track.trackSearchClick
import com.melvovan.mobile.track.trackSearchResult

class SearchListAdapter(
    val context: Context,
    var list: List<Suggestion>,
    private val searchListAction: SearchListAction
) :
    RecyclerView.Adapter<SearchListAdapter.ViewHolder>() {
    /**
     * Typed text that sets which part of each title stays plain, and that is passed on as
     * `search_letters` or to `executeSearch`; the adapter does not refresh rows when it changes.
     */
    var searchKey: String = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val currentData = list[position]
            // Kotlin's `replaceFirst` with a String argument matches literally and is
            // case-sensitive, so only the first exact occurrence is wrapped.
            val targetString =
                currentData?.text?.replaceFirst(searchKey, "<openButton>$searchKey</openButton>")

            // The HTML is parsed, so the wrapper tag does not appear as text, and the regex below
            // searches the parsed text.
            val spannableString = SpannableString(Html.fromHtml(targetString))
            "[-.\\+*?\\[^\\]$(){}=!<>|:\\\\]".toRegex(RegexOption.IGNORE_CASE)
                .replace(searchKey, "")
                .let { "($it)" }
                .toRegex(RegexOption.IGNORE_CASE)
                .find(spannableString)?.range.let {
                    checkRange(spannableString,it)
                }

            holder.itemTitle.text = spannableString

            // Gift card rows get no subtitle, and so does any unknown type; the empty text hides
            // the view below.
            holder.itemType.text = when (currentData?.type) {
                "__GiftCard_in_app", "__GiftCard_external" -> ""

                "HealthTopic" -> {
                    currentData.healthTopic?.name?.let {
                        CMSUtils.parameterReplace(
                            context.getString(R.string.ids_lbl_in_category_sug),
                            it
                        )
                    } ?: context.getString(R.string.ids_gen_health_topics)
                }

                "Brand" -> {
                    currentData.brand?.name?.let {
                        CMSUtils.parameterReplace(
                            context.getString(R.string.ids_lbl_in_category_sug),
                            it
                        )
                    } ?: context.getString(R.string.ids_lbl_brand)
                }

                "InCategory" -> CMSUtils.parameterReplace(
                    context.getString(R.string.ids_lbl_in_category_sug),
                    currentData.category.name
                )

                else -> ""
            }
            // GONE is used instead of INVISIBLE so that rows without a subtitle collapse to the
            // title's height.
            holder.itemType.visibility = if (holder.itemType.text.isNullOrEmpty()) View.GONE else View.VISIBLE

            handleOnclick(currentData, holder)
            // The arrow does not run a search; it only passes the suggestion text back through
            // `setSearchKey` and records both tracking events.
            holder.itemArrow.setOnClickListener {
                try {
                    currentData?.text?.let {
                        searchListAction.setSearchKey(it)
                        trackSearchResult("search_smart", currentData.text)
                        trackSearchClick("search_smart", currentData.text)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onBindViewHolder\$lambda\$0", e, "com.melvovan.mobile.base.legacy.base")
                }
            }
            // The tag holds the styled title that was actually shown, spans included, not the raw
            // suggestion text.
            holder.itemArrow.tag = holder.itemTitle.text
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBindViewHolder", e, "com.melvovan.mobile.base.legacy.base")
        }
    }

    /**
     * Installs the row click listener, which handles the tap according to `type`; the listener
     * captures `searchItem`, so each bind replaces the previous one.
     */
    private fun handleOnclick(searchItem: Suggestion?, holder: ViewHolder) {
        try {
            holder.root.setOnClickListener {
                try {
                    when (searchItem?.type) {
                        "__GiftCard_in_app" -> {
                            // The safe cast checks that the type string and the object's class
                            // agree before `url` is read.
                            if (searchItem as? GiftCardSuggestion != null) searchItem.let { giftCard ->
                                launchWebView(giftCard)
                            }
                        }

                        "__GiftCard_external" -> {
                            if (searchItem as? GiftCardSuggestion != null) {
                                NavigationUtil.openUrlInBrowser(context, searchItem.url)
                            }
                        }

                        "InCategory" -> {
                            // Both `text` and `category` must be present; otherwise a tap on the
                            // row does nothing except record tracking.
                            if (searchItem.text != null && searchItem.category != null) {
                                searchListAction.executeSearchWithinCategory(
                                    searchItem.text,
                                    searchItem.category
                                )
                            }
                        }

                        "Brand" -> {
                            // When the facet feature is enabled, the brand is applied as a facet
                            // to the current key on the hosting activity; otherwise the user is
                            // sent to the brand's category page with `isBrand` set.
                            if (isAndroidEnableFacetSearchEnhancement() && searchItem.brand != null) {
                                (context as? BaseToolBarActivity)?.let {
                                    it.executeSearch(searchKey, searchItem.brand)
                                }
                            } else {
                                // `url!!` throws when a brand has no URL; the catch below then
                                // reports the exception and the tracking calls are skipped.
                                gotoNextStep(
                                    searchItem.url!!, Constants.CatalogV3Path.CATEGORY.urlName, true
                                )
                            }
                        }

                        "HealthTopic" -> {
                            // Same choice as for brands, but the fallback page is a health-topic
                            // path and `isBrand` keeps its default of false.
                            if (isAndroidEnableFacetSearchEnhancement() && searchItem.healthTopic != null) {
                                (context as? BaseToolBarActivity)?.let {
                                    it.executeSearch(searchKey, searchItem.healthTopic)
                                }
                            } else {
                                gotoNextStep(
                                    searchItem.url!!,
                                    Constants.CatalogV3Path.HEALTH_TOPIC.urlName
                                )
                            }
                        }

                        else -> {
                            (context as BaseToolBarActivity).getSearchState().saveToHistory(searchItem?.text)
                            // The term is written to history before the search runs; the hard cast
                            // above throws if the adapter is hosted outside a
                            // `BaseToolBarActivity`.
                            searchItem?.text?.let { searchText -> searchListAction.executeSearch(searchText) }
                        }
                    }
                    // Tracking runs after every branch that did not throw, including branches that
                    // found nothing to do.
                    trackSearchResult("search_smart", searchItem?.text)
                    trackSearchClick("search_smart", searchItem?.text)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("handleOnclick", e, "com.melvovan.mobile.base.legacy.base")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleOnclick", e, "com.melvovan.mobile.base.legacy.base")
        }

    }

    // to next step of searching
    private fun gotoNextStep(url: String, urlName: String, isBrand: Boolean = false) {
        // The intent is null when the context is not a `BaseToolBarActivity`; each null-safe
        // `putExtra` then does nothing.
        try {
            var searchIntent = (context as? BaseToolBarActivity)?.productService?.getCategoryIntent(
                context, url, urlName, ""
            )
            searchIntent?.putExtra("KEY_ACTION", "VALUE_SEARCH")
            // `search_letters` is added only when a key was typed, so an empty key leaves the
            // extra unset.
            if (!TextUtils.isEmpty(searchKey))
                searchIntent?.putExtra("search_letters", searchKey)
            searchIntent?.putExtra("isBrand", isBrand)
            (context as? BaseToolBarActivity)?.startActivity(searchIntent)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("gotoNextStep", e, "com.melvovan.mobile.base.legacy.base")
        }
    }

    /**
     * Opens the in-app web view for a gift card; a context that is not a `BaseActivity` returns
     * silently.
     */
    private fun launchWebView(searchItem: GiftCardSuggestion) {
        try {
            val activity =
                context as? BaseActivity ?: return
            val intent = Intent(activity, WebView2Activity::class.java)
            val url = searchItem.url
            intent.putExtra("url", url)
            intent.putExtra("title", searchItem.text)
            // URLs with a fragment set a reload flag so the web view can handle the anchor.
            if (url!!.contains("#")) {
                intent.putExtra("web_view_reload_for_anchor", true)
            }
            // The extra points the web view's navigation at the account destination as its task
            // root.
            intent.putExtra(
                "navigation_task_root_id", R.id.myaccount_dest
            )
            activity.startActivity(intent)
            // The slide transition must be set right after `startActivity` so that it applies to
            // this launch.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchWebView", e, "com.melvovan.mobile.base.legacy.base")
        }
    }

    /**
     * Bolds everything outside the matched range, so the typed part stays regular. With the title
     * "Vitamin" and the key "min", the range is 4..6, so "Vita" becomes bold.
     */
    private fun checkRange(spannableString: SpannableString,rangeSrc: IntRange?) {
        // An empty key produces the pattern "()", which matches at 0 with the range 0..-1; neither
        // condition holds, so nothing is bolded.
        rangeSrc?.let {
            try {
                // `INCLUSIVE_EXCLUSIVE` makes text inserted at the start of this leading span take
                // the bold style as well.
                if (it.first > 0) spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    it.first,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // A match ending at index 0 is a one-character match at the start. The trailing
                // span still bolds the rest of the text after it.
                if (it.last >= 0) spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    it.last + 1,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException("checkRange", e, "com.melvovan.mobile.base.legacy.base")
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The whole row view is kept so the row click can be attached to it, separately from the
         * arrow.
         */
        val root = itemView
        private val binding = SearchHistoryItemBinding.bind(itemView)
        val itemTitle: TextView = binding.searchHistoryItemText
        val itemType: TextView = binding.searchHistoryItemType

        val itemArrow: ImageView = binding.searchHistoryItemArrow
    }


    /**
     * An inflation failure is reported and then rethrown, since RecyclerView needs a non-null
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            return ViewHolder(
                SearchHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateViewHolder", e, "com.melvovan.mobile.base.legacy.base")
            throw e
        }
    }

    /**
     * The list is read fresh on each call, so assigning a new `list` takes effect only when the
     * RecyclerView asks again. On failure the method reports zero items.
     */
    override fun getItemCount() = try {
        list.size
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getItemCount", e, "com.melvovan.mobile.base.legacy.base")
        0
    }


    override fun onViewAttachedToWindow(holder: ViewHolder) {
        try {
            super.onViewAttachedToWindow(holder)
            // The subtitle color is set on every attach instead of in the layout, using the
            // theme-derived `primaryColor` of the view.
            holder.itemType.setTextColor(holder.itemType.primaryColor())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewAttachedToWindow", e, "com.melvovan.mobile.base.legacy.base")
        }
    }
}
