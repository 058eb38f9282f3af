/*
 * Runs the toolbar search for the blog screen. It installs a blog-specific action layout on the
 * search menu item, lists saved keywords under the search bar, and passes a trimmed keyword to the
 * blog view when a search runs. show collapses the item, rebuilds the layout through
 * setSearchLayout, expands it, and only then fills the history list, so the layout's views exist
 * before they are looked up. Keywords are saved under the PROPERTY_BLOG_SEARCH_LIST preference and
 * read back by getOrderHistorySearchList. Tapping a history row goes through the activity's
 * current search state, which setSearchLayout sets to this object.
 */
package com.melvovan.mobile.content.blogkt

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Category
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.SearchViewInterface
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.legacy.EndDrawableOnTouchListener

/**
 * When blogView is null, executeSearch still updates the toolbar, focus and keyboard, but no
 * search reaches a list.
 */
class BlogSearchViewKt(private val baseToolBarActivity: BaseToolBarActivity,
                       private val blogView: BlogContractKt.BaseBlog.View?) : SearchViewInterface {

    override fun setSearchLayout() {
        val item = baseToolBarActivity.getMenu().findItem(R.id.action_search)
        // Replacing the action view means any view found before this call belongs to a layout that
        // is no longer shown, so the close button is looked up again below.
        item.setActionView(R.layout.actionbar_search_without_barcode_blog)
        val closeButton: View? = item.actionView.findViewById(R.id.btnCloseSearch)
        // The close button may be absent from the layout; in that case no close handler is set and
        // this step is skipped.
        closeButton?.let {
            closeButton.setOnClickListener {
                item.collapseActionView()
            }
            closeButton.visibility = VISIBLE
        }
        // initSearchView runs after the new action view is set, so it works on the blog layout.
        // setSearchState then registers this object as the search state that the history click
        // handlers read back.
        baseToolBarActivity.initSearchView()
        baseToolBarActivity.setSearchState(this)
    }

    override fun show() {
        // Collapsing first puts the item in a known state before its action view is replaced, so
        // the expand below acts on the fresh layout.
        baseToolBarActivity.getMenu().findItem(R.id.action_search).collapseActionView()
        setSearchLayout()
        baseToolBarActivity.getMenu().findItem(R.id.action_search).expandActionView()
        getSearchHistoryList()
    }

    override fun searchText_OnChange(s: CharSequence) {

    }

    override fun isSearchBarEmpty(): Boolean {
        return baseToolBarActivity.productSearchState.isSearchBarEmpty
    }

    override fun setClearTextIconInSearchBar() {
        // The bounds are set by hand because setCompoundDrawables draws with whatever bounds the
        // drawable already has.
        var img: Drawable? = Utils
                .getDrawable(baseToolBarActivity, R.drawable.icons_16_px_remove_round)
        if (img != null) {
            img.setBounds(0, 0, img.intrinsicWidth, img.intrinsicHeight)
        }
        // The clear icon goes on the end side: the right in left-to-right layouts, the left in
        // right-to-left ones.
        if (!NonBusinessUtils.isRTL(baseToolBarActivity)) {
            baseToolBarActivity.searchBoxEditText.setCompoundDrawables(null, null, img, null)
        } else {
            baseToolBarActivity.searchBoxEditText.setCompoundDrawables(img, null, null, null)
        }
        baseToolBarActivity.searchBoxEditText.setOnTouchListener(object : EndDrawableOnTouchListener(
                baseToolBarActivity, baseToolBarActivity.searchBoxEditText) {
            override fun onDrawableTouch(event: MotionEvent): Boolean {
                return onClickClear(baseToolBarActivity.searchBoxEditText)
            }

            private fun onClickClear(view: View): Boolean {
                // Returning false reports the touch as not consumed.
                baseToolBarActivity.searchBoxEditText.setText("")
                searchText_OnChange("")
                return false
            }
        })
    }

    override fun getSearchHistoryList() {
        // A null list means no history string is stored, and then the history views are left as
        // they are.
        val searchQueryList = getOrderHistorySearchList()
        if (searchQueryList != null) {
            val searchHistory = baseToolBarActivity.findViewById<View>(R.id.search_history_list) as LinearLayout
            // Old rows are removed first, so repeated calls to show don't stack duplicate rows.
            searchHistory.removeAllViewsInLayout()
            searchHistory.visibility = VISIBLE
            for (mSearchQuery in searchQueryList) {
                val col = LayoutInflater.from(baseToolBarActivity).inflate(R.layout.search_history_item, searchHistory, false)
                val tbSearchQuery = col.findViewById<View>(R.id.search_history_item_text) as TextView
                // The keyword is stored as the tag on the row, the text view and the arrow. The
                // listeners read it from whichever view was clicked.
                col.tag = mSearchQuery
                tbSearchQuery.let {
                    tbSearchQuery.setOnClickListener(searchHistoryItem_OnClick(col))
                    tbSearchQuery.tag = mSearchQuery
                    tbSearchQuery.text = mSearchQuery
                }
                val arrowButton = col.findViewById<View>(R.id.search_history_item_arrow) as ImageView
                arrowButton.let {
                    arrowButton.setOnClickListener(searchHistoryItemArrow_OnClick(col))
                    arrowButton.tag = mSearchQuery
                }
                searchHistory.addView(col)
            }
            baseToolBarActivity.searchHistoryContainer.visibility = VISIBLE
            val historyBar: View = baseToolBarActivity.findViewById(R.id.history_bar)
            historyBar.visibility = VISIBLE
        }
    }

    override fun saveToHistory(keyword: String) {
        // Null or empty keywords are not saved. The stored value is trimmed, so " cats " and
        // "cats" store the same text.
        if (StringUtil.isNullOrEmpty(keyword)) {
            return
        }
        PreferenceManager.setSearchKeyword("PROPERTY_BLOG_SEARCH_LIST", keyword.trim())
    }

    override fun executeSearch(keyword: String) {
        if (StringUtil.isNullOrEmpty(keyword)) {
            return
        }
        // The trimmed keyword is what the toolbar, the expanded edit field and the blog view all
        // receive. Focus is then cleared, the action view collapsed and the keyboard hidden.
        val keyword2 = keyword.trim()
        baseToolBarActivity.setSearchKeyword(keyword2)
        if (baseToolBarActivity.expandSearchEdit != null) {
            if (baseToolBarActivity.expandSearchEdit != null) baseToolBarActivity.expandSearchEdit.setText(keyword2)
        }
        blogView?.search(keyword2)
        baseToolBarActivity.searchBoxEditText.clearFocus()
        if (baseToolBarActivity.supportActionBar != null) {
            baseToolBarActivity.supportActionBar?.collapseActionView()
        }
        Utils.hideKeyboard(baseToolBarActivity,
                baseToolBarActivity.searchBoxEditText)

    }

    override fun executeSearchWithin(keyword: String, category: Category) {
    }

    override fun addSearchWithin(keyword: String) {

    }

    override fun closeSearchHistory() {
        baseToolBarActivity.productSearchState.closeSearchHistory()
    }

    override fun clearSearchHistory() {
        // The stored list is cleared first, and the history panel is then closed through the
        // shared search state.
        PreferenceManager.getInstance().setStringValue("PROPERTY_BLOG_SEARCH_LIST", null)
        closeSearchHistory()
    }

    // History is stored as ";;"-separated keywords; returns up to 10 of them, newest first.
    private fun getOrderHistorySearchList(): MutableList<String>? {
        val serializedStringList = PreferenceManager.getInstance().getStringValue("PROPERTY_BLOG_SEARCH_LIST")
        // For example, the stored value "a;;b;;c" splits to [a, b, c]. ";;" has no regex
        // metacharacters, so it matches the literal separator.
        val strItems = serializedStringList?.split(";;".toRegex())?.toTypedArray() ?: return null
        val numItems = 10
        var countItems = 0
        val orderHistoryList = ArrayList<String>()
        // Walking the indices backwards takes entries from the end of the stored string. With 12
        // entries, indices 11 down to 2 are added, and the loop breaks when countItems reaches 11.
        for (i in strItems.indices.reversed()) {
            countItems++
            if (countItems <= numItems) {
                val strItemStr = strItems[i]
                orderHistoryList.add(strItemStr)
            } else {
                break
            }
        }
        return orderHistoryList
    }

    fun searchHistoryItemArrow_OnClick(v: View?): View.OnClickListener {
        // The listener calls getSearchState at click time rather than this object, so it acts on
        // whatever state the activity then holds: it saves the keyword again, then runs it.
        return View.OnClickListener { view ->
            val searchQuery = view.tag.toString()
            baseToolBarActivity.getSearchState().saveToHistory(searchQuery)
            baseToolBarActivity.getSearchState().executeSearch(searchQuery)
        }
    }

    fun searchHistoryItem_OnClick(v: View?): View.OnClickListener {
        // Behaves like the arrow listener: the keyword comes from the clicked view's tag, is
        // saved, then searched.
        return View.OnClickListener { view ->
            val searchQuery = view.tag.toString()
            baseToolBarActivity.getSearchState().saveToHistory(searchQuery)
            baseToolBarActivity.getSearchState().executeSearch(searchQuery)
        }
    }

}
