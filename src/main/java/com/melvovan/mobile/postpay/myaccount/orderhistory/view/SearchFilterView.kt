/*
 * A search-and-filter bar for the order history. The IME search action and the search icon send
 * the typed query to onSearch, and emptying the field sends an empty query. The two refine icons
 * open an OrderSearchFragment dialog seeded with the date range stored in flFilterContainer's tag.
 * Focus changes set the clear and refine icons' visibility and fire onActive. Callers wire
 * behaviour through the setters, and any callback left unset is skipped.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.melvovan.databinding.ViewOrderHistorySearchAndFilterBinding

class SearchFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    val bind = ViewOrderHistorySearchAndFilterBinding.inflate(LayoutInflater.from(context), this, true)
    internal var onSearch: ((String) -> Unit)? = null
    internal var onFilter: ((Int) -> Unit)? = null
    internal var switchToNormal: (() -> Unit)? = null
    private var onActive: (() -> Unit)? = null

    init {
        bind.etSearch.setOnFocusChangeListener { _, hasFocus ->
            getSearchFocus(hasFocus)
        }
        bind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Emptying the field, by typing or by ivClear, reports "" to onSearch at once, so
                // results reset without a search press.
                if (s.isNullOrEmpty()) {
                    onSearch?.invoke("")
                    bind.ivClear.visibility = View.GONE
                } else {
                    bind.ivClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        bind.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    onSearch?.invoke(bind.etSearch.text.toString())
                    hideIme()
                    bind.etSearch.clearFocus()
                    switchToNormal?.invoke()
                }
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs.
            false
        }
        bind.ivClear.setOnClickListener {
            // Setting null text triggers onTextChanged, which reports "" to onSearch and hides
            // ivClear.
            bind.etSearch.text = null
            bind.etSearch.clearFocus()
            hideIme()
            switchToNormal?.invoke()
        }
        bind.ivSearch.setOnClickListener {
            onSearch?.invoke(bind.etSearch.text.toString())
            hideIme()
            bind.etSearch.clearFocus()
            switchToNormal?.invoke()
        }
        bind.ivRefine.setOnClickListener {
            hideIme()
            bind.etSearch.clearFocus()
            showFilter()
        }
        bind.ivRefine2.setOnClickListener {
            hideIme()
            bind.etSearch.clearFocus()
            showFilter()
        }
    }

    internal var searched = false

    fun reset() {
        // Runs 200 ms later on this view's message queue, and only then is searched set back to
        // false.
        postDelayed({
            bind.etSearch.text = null
            bind.ivClear.visibility = View.GONE
            searched = false
        }, 200)
    }

    fun setOnFilter(onFilter: (Int) -> Unit) {
        this.onFilter = onFilter
    }

    fun setOnSearch(onSearch: (String) -> Unit) {
        this.onSearch = onSearch
    }

    fun setSearchFilterActive(onActive: () -> Unit) {
        this.onActive = onActive
    }

    fun setSwitchToNormal(switchToNormal: () -> Unit) {
        this.switchToNormal = switchToNormal
    }

    internal fun showFilter() {
        (context as? FragmentActivity)?.let {
            // Nothing opens unless the context is a FragmentActivity; the tag becomes the
            // preselected range, or null when it is not an OrderHistoryDateRange.
            OrderSearchFragment.newInstance(Bundle().also { bundle ->
                bundle.putSerializable("PRE_SELECT_DATE_RANGE", bind.flFilterContainer.tag as? OrderHistoryDateRange)
            }, FilterSelectLambda(this)).show(it.supportFragmentManager, OrderSearchFragment::class.simpleName)
        }
    }

    internal fun getSearchFocus(editHasFocus: Boolean = false) {
        bind.ivRefine.visibility = View.GONE
        // The clear icon shows only with focus and text; for example, losing focus while "abc" is
        // typed hides it.
        if (bind.etSearch.text.isNullOrEmpty() || !editHasFocus) {
            bind.ivClear.visibility = View.GONE
        } else {
            bind.ivClear.visibility = View.VISIBLE
        }
        onActive?.invoke()
    }

    internal fun getFilterFocus() {
        onActive?.invoke()
    }

    /**
     * Uses this view's window token and does nothing if the service is not an InputMethodManager.
     */
    internal fun hideIme() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}
