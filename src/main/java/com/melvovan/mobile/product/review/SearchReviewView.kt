/*
 * Drives the toolbar search for product reviews, acting as the SearchViewInterface of a
 * BaseToolBarActivity. show rebuilds the action view, registers this object as the activity's
 * search state and lists past keywords. Tapping a history row saves that keyword and runs it
 * through the activity's current search state. executeSearch opens the review search page and
 * hides the search UI. The preference key "PROPERTY_REVIEWS_SEARCH_LIST" holds the history and is
 * shared by saveToHistory, getSearchReviewList and clearSearchHistory. Each non-empty method
 * catches exceptions and reports them to HandleExceptionUtils under "Product" instead of throwing.
 */
package com.melvovan.mobile.product.review

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.EndDrawableOnTouchListener
import com.melvovan.mobile.service.ProductService
import org.koin.java.KoinJavaComponent

class SearchReviewView(private val baseToolBarActivity: BaseToolBarActivity) : SearchViewInterface {

    override fun setSearchLayout() {
        try {
            val searchMenuItem = baseToolBarActivity.getMenu().findItem(R.id.action_search)
            searchMenuItem.setActionView(R.layout.actionbar_search_without_barcode_blog)
            // The close button only collapses the menu item. The view stays installed for the next
            // expand.
            searchMenuItem?.actionView?.findViewById<View>(R.id.btnCloseSearch)?.apply {
                setOnClickListener { searchMenuItem?.collapseActionView() }
                visibility = View.VISIBLE
            }
            baseToolBarActivity.initSearchView()
            // Registers this instance, so later calls to getSearchState, such as history clicks,
            // go back to this object.
            baseToolBarActivity.setSearchState(this)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSearchLayout", e, "Product")
        }
    }


    override fun show() {
        try {
            // Collapses first, so the action view rebuilt by setSearchLayout is expanded from a
            // collapsed state. The history is loaded only after the layout exists.
            baseToolBarActivity.getMenu().findItem(R.id.action_search).collapseActionView()
            setSearchLayout()
            baseToolBarActivity.getMenu().findItem(R.id.action_search).expandActionView()
            getSearchHistoryList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("show", e, "Product")
        }
    }

    override fun isSearchBarEmpty(): Boolean {
        return try {
            baseToolBarActivity.productSearchState.isSearchBarEmpty
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSearchBarEmpty", e, "Product")
            // When the state lookup fails, the bar is reported as not empty.
            false
        }
    }

    override fun setClearTextIconInSearchBar() {
        try {
            val img = Utils.getDrawable(baseToolBarActivity, R.drawable.icons_16_px_remove_round)
            // setCompoundDrawables draws using the drawable's own bounds. Without this call the
            // icon would have zero size and stay invisible.
            img?.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
            // The icon goes on the end side: right in LTR and left in RTL layouts.
            if (!NonBusinessUtils.isRTL(baseToolBarActivity)) {
                baseToolBarActivity.searchBoxEditText.setCompoundDrawables(null, null, img, null)
            } else {
                baseToolBarActivity.searchBoxEditText.setCompoundDrawables(img, null, null, null)
            }
            baseToolBarActivity.searchBoxEditText.setOnTouchListener(object : EndDrawableOnTouchListener(baseToolBarActivity, baseToolBarActivity.searchBoxEditText) {
                override fun onDrawableTouch(event: MotionEvent): Boolean {
                    return try {
                        // A touch on the clear icon empties the field and returns false.
                        onClickClear()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDrawableTouch", e, "Product")
                        false
                    }
                }

                private fun onClickClear(): Boolean {
                    return try {
                        baseToolBarActivity.searchBoxEditText.setText("")
                        // Reports the now empty text through the same change hook the interface
                        // defines.
                        searchText_OnChange("")
                        false
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onClickClear", e, "Product")
                        false
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setClearTextIconInSearchBar", e, "Product")
        }
    }


    override fun getSearchHistoryList() {

        try {

            val searchHistory = getSearchReviewList()
            if (searchHistory != null) {
                val historyList = baseToolBarActivity.findViewById<LinearLayout>(R.id.search_history_list)
                // Clears the old rows so that calling this again, as show does each time, does not
                // add duplicates.
                historyList.removeAllViewsInLayout()
                historyList.visibility = View.VISIBLE
                // Each row, its text and its arrow all carry the keyword as their tag. The text
                // and arrow forward their clicks to the row, so one listener handles all three.
                searchHistory.forEach {
                    val historyItem = LayoutInflater.from(baseToolBarActivity).inflate(R.layout.search_history_item, historyList, false)
                    // Builds a separate listener for every row. If the builder fails, it returns
                    // null and the row gets no listener.
                    historyItem.setOnClickListener(searchHistoryItemOnClick())
                    val historyItemText = historyItem.findViewById<TextView>(R.id.search_history_item_text)
                    val historyText = it
                    historyItem.tag = it
                    historyItemText.setOnClickListener { historyItem.performClick() }
                    historyItemText.tag = it
                    historyItemText.text = historyText
                    val historyItemArrow = historyItem.findViewById<ImageView>(R.id.search_history_item_arrow)
                    historyItemArrow.setOnClickListener { historyItem.performClick() }
                    historyItemArrow.tag = it
                    historyList.addView(historyItem)
                }
                baseToolBarActivity.searchHistoryContainer.visibility = View.VISIBLE
                baseToolBarActivity.findViewById<View>(R.id.history_bar).visibility = View.VISIBLE
                baseToolBarActivity.searchHistoryListContainer.visibility = View.VISIBLE
            } else {
                baseToolBarActivity.searchHistoryListContainer.visibility = View.GONE
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchHistoryList", e, "Product")

        }
    }

    override fun saveToHistory(keyword: String?) {
        try {
            // Null, empty or blank keywords are not saved. The keyword is trimmed before it is
            // stored, so history entries have no outer whitespace.
            if (!StringUtil.isNullOrEmpty(keyword) && keyword != null && keyword.isNotNullOrBlank()) {
                PreferenceManager.setSearchKeyword("PROPERTY_REVIEWS_SEARCH_LIST", keyword.trim())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveToHistory", e, "Product")
        }
    }

    override fun executeSearch(keyword: String?) {
        try {
            // Blank or null keywords are ignored, so the search UI stays open for them.
            if (keyword != null && keyword.isNotNullOrBlank()) {
                // Navigation is attempted first. The focus, search layout and keyboard are then
                // cleared even if no intent was resolved. The keyword is not saved here, so
                // callers save it first.
                goToReviewSearchPage(keyword)
                baseToolBarActivity.searchBoxEditText.clearFocus()
                baseToolBarActivity.hideSearchLayout()
                Utils.hideKeyboard(baseToolBarActivity, baseToolBarActivity.searchBoxEditText)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("executeSearch", e, "Product")
        }
    }

    override fun closeSearchHistory() {
        try {
            baseToolBarActivity.productSearchState.closeSearchHistory()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("closeSearchHistory", e, "Product")
        }
    }

    override fun clearSearchHistory() {
        try {
            // Removes the whole stored list under the shared key, then closes the history panel.
            PreferenceManager.getInstance().setStringValue("PROPERTY_REVIEWS_SEARCH_LIST", null)
            closeSearchHistory()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearSearchHistory", e, "Product")
        }
    }

    override fun searchText_OnChange(s: CharSequence?) {
    }

    override fun addSearchWithin(keyword: String?) {
    }

    override fun executeSearchWithin(keyword: String?, category: Category?) {
    }

    // Newest entries are stored last; returns at most 10 of them, newest first
    private fun getSearchReviewList(): MutableList<String>? {
        try {
            // The stored value is split on the literal ";;" separator. For example, "a;;b;;c"
            // gives ["a","b","c"].
            val searchList = PreferenceManager.getInstance().getStringValue("PROPERTY_REVIEWS_SEARCH_LIST")?.split(Regex(";;"))?.toTypedArray()
            return if (searchList != null) {
                val list = ArrayList<String>()
                // j counts the slots left and i walks backward from the last entry. For
                // ["a","b","c"]: i=2 gives c, then b, then a, and i reaches -1. With 15 entries,
                // the loop takes indices 14 down to 5, and then j reaches 0.
                var j = 10
                var i = searchList.size - 1
                while (i != -1 && j != 0) {
                    list.add(searchList[i])
                    --j
                    --i
                }
                list
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSearchReviewList", e, "Product")
        }
        // Reached only after an exception has been logged, so a read failure looks the same as
        // having no history.
        return null
    }

    private fun searchHistoryItemOnClick(): View.OnClickListener? {

        return try {
            View.OnClickListener {
                try {
                    // it is the row view, because clicks on the text and the arrow arrive through
                    // performClick on the row. Its tag holds the keyword.
                    val tag = it.tag.toString()
                    // Goes through the activity's current search state rather than this instance
                    // directly. Saving first records the keyword again before the search runs.
                    baseToolBarActivity.getSearchState().saveToHistory(tag)
                    baseToolBarActivity.getSearchState().executeSearch(tag)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("searchHistoryItemOnClick\$lambda\$0", e, "Product")

                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("searchHistoryItemOnClick", e, "Product")

            null
        }
    }

    private fun goToReviewSearchPage(keyword: String) {
        try {
            // ProductService is resolved from Koin on each call, not held as a field.
            val productService = KoinJavaComponent.get(ProductService::class.java)
            // The review search URL is built from the keyword and converted to an intent. A null
            // intent means nothing is started.
            val intent = productService.parseUrl2Intent(baseToolBarActivity, Paths.getSearchReviewUrl(keyword))
            if (intent != null) {
                baseToolBarActivity.startActivity(intent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("goToReviewSearchPage", e, "Product")
        }
    }

}
