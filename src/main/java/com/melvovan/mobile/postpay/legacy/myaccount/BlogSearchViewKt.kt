/*
 * Drives the blog search bar in a BaseToolBarActivity's toolbar through the SearchViewInterface
 * callbacks. show() resets the search menu item, installs the blog action layout, expands it and
 * renders the stored keyword history. History lives in one preference string under
 * "PROPERTY_BLOG_SEARCH_LIST", split on ";;", and at most ten entries are shown, newest first.
 * Tapping a history row saves and runs that keyword through the activity's search state;
 * executeSearch opens the intent from ProductService and then hides the search UI. Each method
 * catches its own exceptions and hands them to HandleExceptionUtils, returning a fallback value
 * where one is needed.
 */
package com.melvovan.mobile.postpay.legacy.myaccount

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
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.customview.legacy.EndDrawableOnTouchListener
import com.melvovan.mobile.service.ProductService

import org.koin.java.KoinJavaComponent

/**
 * All state is held by the activity (menu, search box, containers, productSearchState); this class
 * keeps only the reference.
 */
class BlogSearchViewKt(private val baseToolBarActivity: BaseToolBarActivity) : SearchViewInterface {

    // region override function
    override fun setSearchLayout() {
        try {
            val searchItem = baseToolBarActivity.getMenu().findItem(R.id.action_search)
            // The action view is replaced on every call, so the close button and listeners below
            // always belong to the newly inflated layout.
            searchItem.setActionView(R.layout.actionbar_search_without_barcode_blog)
            // The close button is optional: it is wired up and made visible only when the inflated
            // layout contains it.
            searchItem.actionView?.findViewById<View>(R.id.btnCloseSearch)?.let { view ->
                view.setOnClickListener {
                    try {
                        searchItem.collapseActionView()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "setSearchLayout\$lambda\$0", e,
                            "com.melvovan.mobile.postpay.legacy.myaccount"
                        )
                    }
                }
                view.visibility = View.VISIBLE
            }
            // These two calls run only after the new action view is in place, and register this
            // object with the activity as its search state.
            baseToolBarActivity.initSearchView()
            baseToolBarActivity.setSearchState(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setSearchLayout", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    override fun show() {
        try {
            // The item is collapsed before setSearchLayout swaps its action view, then expanded
            // again so the fresh layout is shown; the history is rebuilt on every show.
            baseToolBarActivity.getMenu().findItem(R.id.action_search).collapseActionView()
            setSearchLayout()
            baseToolBarActivity.getMenu().findItem(R.id.action_search).expandActionView()
            getSearchHistoryList()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "show", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    override fun searchText_OnChange(s: CharSequence) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "searchText_OnChange", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    override fun isSearchBarEmpty(): Boolean {
        try {
            return this.baseToolBarActivity.productSearchState.isSearchBarEmpty()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isSearchBarEmpty", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
            // An error is reported as a non-empty search bar.
            return false
        }
    }

    override fun setClearTextIconInSearchBar() {
        try {
            val clearIcon = Utils.getDrawable(
                this.baseToolBarActivity, R.drawable.icons_16_px_remove_round
            )
            // setCompoundDrawables draws using the drawable's own bounds, so without this the icon
            // would have zero size; a null icon skips this and clears the end drawable below.
            clearIcon?.setBounds(
                0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight
            )
            // setCompoundDrawables takes absolute left/right slots, so the icon goes on the right
            // in LTR and on the left in RTL, which is the end side in both cases.
            if (!NonBusinessUtils.isRTL(this.baseToolBarActivity))
                this.baseToolBarActivity.searchBoxEditText.setCompoundDrawables(
                    null, null, clearIcon, null
                )
            else
                this.baseToolBarActivity.searchBoxEditText.setCompoundDrawables(
                    clearIcon, null, null, null
                )
            this.baseToolBarActivity.searchBoxEditText.setOnTouchListener(object :
                EndDrawableOnTouchListener(
                    this.baseToolBarActivity, this.baseToolBarActivity.searchBoxEditText
                ) {
                override fun onDrawableTouch(event: MotionEvent): Boolean {
                    // The result is onClickClear's value, which is always false, and it is also
                    // false when an exception occurs.
                    return try {
                        onClickClear()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onDrawableTouch", e, "com.melvovan.mobile.postpay.legacy.myaccount"
                        )
                        false
                    }
                }

                private fun onClickClear(): Boolean {
                    try {
                        this@BlogSearchViewKt.baseToolBarActivity.searchBoxEditText.setText("")
                        // Emptying the box is followed by the text-change callback with "", just
                        // as if the user had deleted the text.
                        this@BlogSearchViewKt.searchText_OnChange("")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onClickClear", e, "com.melvovan.mobile.postpay.legacy.myaccount"
                        )
                    }
                    return false
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setClearTextIconInSearchBar", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    override fun getSearchHistoryList() {
        try {
            val orderHistorySearchList = getOrderHistorySearchList()
            // A null list means no history string is stored; the panel is then hidden and no rows
            // are built.
            if (orderHistorySearchList != null) {
                val searchHistoryList =
                    this.baseToolBarActivity.findViewById<View>(R.id.search_history_list) as LinearLayout
                // Old rows are removed first, so repeated calls to show() do not stack duplicate
                // rows.
                searchHistoryList.removeAllViewsInLayout()
                searchHistoryList.visibility = View.VISIBLE
                val countResults: Int = orderHistorySearchList.size
                for (i in 0 until countResults) {
                    val searchHistoryItem = LayoutInflater.from(
                        this.baseToolBarActivity
                    ).inflate(R.layout.search_history_item, searchHistoryList, false)
                    // Each row gets its own listener, which reads the keyword from the row's tag;
                    // the listener is null if building it failed.
                    searchHistoryItem.setOnClickListener(searchHistoryItemOnClick())
                    val textview =
                        searchHistoryItem.findViewById<View>(R.id.search_history_item_text) as TextView
                    val tectItem = orderHistorySearchList[i]
                    searchHistoryItem.tag = tectItem
                    textview.setOnClickListener { view ->
                        try {
                            // Taps on the text and on the arrow are forwarded to the row, so all
                            // three targets run the same handler with the same tag.
                            searchHistoryItem.performClick()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "getSearchHistoryList\$lambda\$0\$0", e,
                                "com.melvovan.mobile.postpay.legacy.myaccount"
                            )
                        }
                    }
                    textview.tag = tectItem
                    textview.text = tectItem

                    val arrowImage =
                        searchHistoryItem.findViewById<View>(R.id.search_history_item_arrow) as ImageView
                    arrowImage.setOnClickListener {
                        try {
                            searchHistoryItem.performClick()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException(
                                "getSearchHistoryList\$lambda\$0\$1", e,
                                "com.melvovan.mobile.postpay.legacy.myaccount"
                            )
                        }
                    }
                    arrowImage.tag = tectItem
                    searchHistoryList.addView(searchHistoryItem)
                }
                // The containers are made visible only after every row has been added.
                this.baseToolBarActivity.searchHistoryContainer.visibility = View.VISIBLE
                this.baseToolBarActivity.findViewById<View>(R.id.history_bar).visibility =
                    View.VISIBLE
                this.baseToolBarActivity.searchHistoryListContainer.visibility = View.VISIBLE
            } else {
                this.baseToolBarActivity.searchHistoryListContainer.visibility = View.GONE
                return
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getSearchHistoryList", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    override fun saveToHistory(keyword: String) {
        try {
            // Null or empty keywords are not stored; others are trimmed before being saved under
            // the blog-specific key.
            if (!StringUtil.isNullOrEmpty(keyword)) {
                PreferenceManager.setSearchKeyword(
                    "PROPERTY_BLOG_SEARCH_LIST", keyword.trim())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "saveToHistory", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    override fun executeSearch(keyword: String) {
        try {
            // This does not save to history; the history row handler calls saveToHistory itself
            // before calling executeSearch.
            if (!StringUtil.isNullOrEmpty(keyword)) {
                // Order: the result page is started first, then the search box loses focus, the
                // search layout is hidden and the keyboard is dismissed.
                goToBlogSearchPage(keyword.trim())
                baseToolBarActivity.searchBoxEditText.clearFocus()
                baseToolBarActivity.hideSearchLayout()
                Utils.hideKeyboard(baseToolBarActivity, baseToolBarActivity.searchBoxEditText)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "executeSearch", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    private fun goToBlogSearchPage(value: String) {
        try {
            // ProductService is looked up from Koin on each call; when it returns a null intent
            // nothing is started, but executeSearch still hides the search UI.
            val blogSearchIntent = KoinJavaComponent.get<ProductService>(ProductService::class.java)
                .getBlogSearchIntent(baseToolBarActivity, value)
            if (blogSearchIntent != null) {
                baseToolBarActivity.startActivity(blogSearchIntent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "goToBlogSearchPage", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    override fun executeSearchWithin(keyword: String, category: Category) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "executeSearchWithin", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    override fun addSearchWithin(keyword: String) {
        try {

        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "addSearchWithin", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    override fun closeSearchHistory() {
        try {
            this.baseToolBarActivity.productSearchState.closeSearchHistory()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "closeSearchHistory", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }

    override fun clearSearchHistory() {
        try {
            // Null is stored under the same key that getOrderHistorySearchList reads; the panel is
            // then closed through productSearchState.
            PreferenceManager.getInstance()
                .setStringValue("PROPERTY_BLOG_SEARCH_LIST", null)
            closeSearchHistory()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "clearSearchHistory", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
        }
    }
    // endregion

    // region private
    private fun getOrderHistorySearchList(): MutableList<String>? {
        return try {
            // Example: the stored value "a;;b;;c" splits into [a, b, c], and the loop below then
            // yields [c, b, a].
            val orderHistorySearchList = PreferenceManager.getInstance().getStringValue("PROPERTY_BLOG_SEARCH_LIST")?.split(";;")?.toTypedArray()
                    if (orderHistorySearchList != null) {
                val list: MutableList<String> = mutableListOf()
                // newest entries are stored last; take up to 10 of them in reverse order
                var j = 10
                var i = orderHistorySearchList.size - 1
                // The loop stops when the array runs out (i reaches -1) or ten items are taken (j
                // reaches 0); with 15 entries, indices 14 down to 5 are returned.
                while (i != -1 && j != 0) {
                    list.add(orderHistorySearchList[i])
                    j--
                    i--
                }
                list
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getOrderHistorySearchList", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
            null
        }
    }

    private fun searchHistoryItemOnClick(): View.OnClickListener? =
        try {
            View.OnClickListener { view ->
                try {
                    // The tag holds the keyword string set in getSearchHistoryList, so toString
                    // returns that keyword.
                    val tag = view.tag.toString()
                    // The call goes through the activity's current search state rather than this
                    // object; the keyword is saved before the search runs, which moves it to the
                    // newest position.
                    baseToolBarActivity.getSearchState().saveToHistory(tag)
                    baseToolBarActivity.getSearchState().executeSearch(tag)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "searchHistoryItemOnClick\$lambda\$0", e,
                        "com.melvovan.mobile.postpay.legacy.myaccount"
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "searchHistoryItemOnClick", e, "com.melvovan.mobile.postpay.legacy.myaccount"
            )
            null
        }
    // endregion
}
