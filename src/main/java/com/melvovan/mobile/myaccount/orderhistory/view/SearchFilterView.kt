/*
 * Provides a search bar with a date-range filter for a list of orders, built from a view binding
 * inflated into this FrameLayout. The host registers four callbacks through the setters, and the
 * listeners set up in init call them. Submitted text goes to onSearch. A range picked in a dialog
 * fragment goes to onFilter. Clearing the field or removing the range chip calls switchToNormal.
 * Every handler and setter runs inside tryCatch, so exceptions are reported rather than thrown.
 * The shared searched flag decides whether the delayed reset also calls switchToNormal.
 */
package com.melvovan.mobile.myaccount.orderhistory.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.databinding.ViewOrderHistorySearchAndFilterBinding
import com.melvovan.mobile.myaccount.databinding.ViewSearchWithinItemBinding
import android.os.Bundle

class SearchFilterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attachToParent true. It is declared before init, so its views
     * already exist when the listeners are attached.
     */
    val bind = ViewOrderHistorySearchAndFilterBinding.inflate(LayoutInflater.from(context), this, true)

    private var onActive: (() -> Unit)? = null
    private var switchToNormal: (() -> Unit)? = null
    private var onSearch: ((String) -> Unit)? = null
    private var onFilter: ((Int?) -> Unit)? = null
    /**
     * Set to true after a non-empty search is submitted. reset sets it back to false only when the
     * field is empty, and it skips switchToNormal while it is true.
     */
    private var searched = false

    init {
        // Focus toggles the container's selected state. Only gaining focus hides the refine icon,
        // updates the clear icon and notifies onActive.
        bind.etSearch.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            tryCatch("_init_\$lambda\$0") {
                bind.clSearch.isSelected = hasFocus
                if (hasFocus)
                    getSearchFocus(hasFocus)
            }
        }
        bind.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The clear icon is visible exactly when the field holds text.
            override fun afterTextChanged(s: Editable?) {
                tryCatch("afterTextChanged") {
                    if (s.isNullOrEmpty())
                        bind.ivClear.visibility = GONE
                    else
                        bind.ivClear.visibility = VISIBLE
                }
            }
        })
        // Only the IME search action is consumed, by returning true. The fallback false means an
        // exception reports the action as not handled.
        bind.etSearch.setOnEditorActionListener { v, actionId, event ->
            tryCatch("_init_\$lambda\$1", false) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!bind.etSearch.text.isNullOrEmpty()) {
                        searched = true
                        onSearch?.invoke(bind.etSearch.text.toString())
                    }
                    // reset runs even when the field is empty. In that case onSearch is skipped
                    // and the bar still returns to idle.
                    reset()
                    true
                } else
                    false
            }
        }

        bind.ivClear.setOnClickListener {
            tryCatch("_init_\$lambda\$2") {
                // searched is cleared first, so the delayed reset sees an empty field and calls
                // switchToNormal again after this immediate call.
                bind.etSearch.text = null
                searched = false
                reset()
                switchToNormal?.invoke()
            }
        }
        // Unlike the IME action, this path does not call reset. With empty text it does nothing at
        // all.
        bind.ivSearch.setOnClickListener {
            tryCatch("_init_\$lambda\$3") {
                if (!bind.etSearch.text.isNullOrEmpty()) {
                    getSearchFocus(hasFocus = false)
                    searched = true
                    onSearch?.invoke(bind.etSearch.text.toString())
                }
            }
        }
        bind.ivRefine.setOnClickListener {
            tryCatch("_init_\$lambda\$4") {
                showFilter()
            }
        }
        bind.ivRefine2.setOnClickListener {
            tryCatch("_init_\$lambda\$5") {
                showFilter()
            }
        }
    }

    /** Runs [block], reporting any exception under [method] and returning [fallback] instead. */
    private inline fun <T> tryCatch(method: String, fallback: T, block: () -> T): T =
        try {
            block()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(method, e, "MyAccount")
            fallback
        }

    /**
     * This Unit overload returns Unit on failure and is used by handlers that produce no result.
     */
    private inline fun tryCatch(method: String, block: () -> Unit) = tryCatch(method, Unit, block)

    private fun showFilter() {
        // Nothing happens unless the context is a FragmentActivity. The range currently applied,
        // kept in the container's tag, is passed so the dialog can preselect it.
        tryCatch("showFilter") {
            (context as? FragmentActivity)?.let { activity ->
                OrderSearchFragment.newInstance(
                    Bundle().apply {
                        putSerializable(
                            "PRE_SELECT_DATE_RANGE", bind.flFilterContainer.tag as? OrderHistoryDateRange
                        )
                    }) { orderHistoryDateRange, dateRangeStr ->
                    tryCatch("showFilter\$lambda\$0\$1") {
                        // Choosing Reset clears everything, the same way the clear icon does. Any
                        // other range switches the bar from the search row to the filter row.
                        if (orderHistoryDateRange != OrderHistoryDateRange.Reset) {
                            getFilterFocus()
                            bind.llSearch.visibility = GONE
                            bind.llFilter.visibility = VISIBLE
                            // Removing existing views keeps at most one chip. The tag holds the
                            // chosen range for the next dialog, and reset sets it back to null.
                            bind.flFilterContainer.removeAllViews()
                            val bindItem = ViewSearchWithinItemBinding.inflate(
                                LayoutInflater.from(getContext()),
                                bind.flFilterContainer, true
                            )
                            bind.flFilterContainer.tag = orderHistoryDateRange
                            bindItem.tvSearchContent.text = dateRangeStr
                            // Closing the chip behaves the same as the clear icon.
                            bindItem.ivSearchClose.setOnClickListener {
                                tryCatch("showFilter\$lambda\$0\$1\$0") {
                                    bind.etSearch.text = null
                                    searched = false
                                    reset()
                                    switchToNormal?.invoke()
                                }
                            }

                            // The listener gets only dateRangeType, which the Int? type allows to
                            // be null.
                            onFilter?.invoke(orderHistoryDateRange.dateRangeType)
                        } else {
                            bind.etSearch.text = null
                            searched = false
                            reset()
                            switchToNormal?.invoke()
                        }
                    }
                }.show(
                    activity.supportFragmentManager, OrderSearchFragment::class.simpleName
                )
            }
        }
    }

    /**
     * The clear icon shows only when hasFocus is true and there is text. For example, focusing
     * with "abc" shows it, while the search icon's call with hasFocus false hides it.
     */
    private fun getSearchFocus(hasFocus: Boolean = false) {
        tryCatch("getSearchFocus") {
            bind.ivRefine.visibility = GONE
            if (!bind.etSearch.text.isNullOrEmpty()) {
                if (hasFocus)
                    bind.ivClear.visibility = VISIBLE
                else
                    bind.ivClear.visibility = GONE
            } else
                bind.ivClear.visibility = GONE
            onActive?.invoke()
        }
    }

    private fun getFilterFocus() {
        tryCatch("getFilterFocus") {
            onActive?.invoke()
        }
    }

    fun reset() {
        tryCatch("reset") {
            // The restore runs 200 ms later on the view's handler, not synchronously. A reset
            // called twice within that window therefore runs twice.
            postDelayed({
                tryCatch("reset\$lambda\$0") {
                    bind.llSearch.visibility = VISIBLE
                    // Text left in the field keeps the refine icon hidden. An empty field means no
                    // active search, so the flag is cleared and switchToNormal fires.
                    if (!bind.etSearch.text.isNullOrEmpty()) {
                        bind.ivRefine.visibility = GONE
                    } else {
                        bind.ivRefine.visibility = VISIBLE
                        searched = false
                    }
                    if (!searched)
                        switchToNormal?.invoke()
                    bind.llFilter.visibility = GONE
                    bind.ivClear.visibility = GONE
                    bind.etSearch.clearFocus()
                    bind.clRoot.requestFocus()
                    // Drops the chip and the stored range, so the next dialog opens with nothing
                    // preselected.
                    bind.flFilterContainer.removeAllViews()
                    bind.flFilterContainer.tag = null
                    hideIme()
                }
            }, 200)
        }
    }

    private fun hideIme() {
        tryCatch("hideIme") {
            // If the service is not an InputMethodManager, the cast gives null and the keyboard
            // stays as it is.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Each setter replaces the previous callback. Until a callback is set, its events are dropped
     * through the ?.invoke calls.
     */
    fun setOnSearch(onSearch: (String) -> Unit) {
        tryCatch("setOnSearch") {
            this.onSearch = onSearch
        }
    }

    fun setOnFilter(onFilter: (Int?) -> Unit) {
        tryCatch("setOnFilter") {
            this.onFilter = onFilter
        }
    }

    fun setSearchFilterActive(onActive: () -> Unit) {
        tryCatch("setSearchFilterActive") {
            this.onActive = onActive
        }
    }

    fun setSwitchToNormal(switchToNormal: () -> Unit) {
        tryCatch("setSwitchToNormal") {
            this.switchToNormal = switchToNormal
        }
    }

}
