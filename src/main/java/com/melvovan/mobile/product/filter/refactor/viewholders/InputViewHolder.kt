/*
 * Binds a search field for a filter section: it fills the field with the parent's query, focuses
 * it, and sends each later text change to the FilterViewModel as a search action. One
 * SearchTextWatcher per holder carries the current view model and section. initSearch updates
 * both, detaches the watcher while it sets the text and cursor, and reattaches it afterwards, so
 * only edits made after binding are dispatched.
 */
package com.melvovan.mobile.product.filter.refactor.viewholders

import com.melvovan.mobile.product.filter.refactor.actionType
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemFilterInputBinding
import com.melvovan.mobile.product.filter.refactor.Action
import com.melvovan.mobile.product.filter.refactor.ActionType.ACTION_MORE_OR_LESS
import com.melvovan.mobile.product.filter.refactor.ActionType.ACTION_SEARCH
import com.melvovan.mobile.product.filter.refactor.FilterViewModel
import com.melvovan.mobile.product.filter.refactor.SearchPayload
import com.melvovan.mobile.product.filter.refactor.models.Section
import com.melvovan.mobile.product.util.Utils

class InputViewHolder(private val itemFilterInputBinding: ItemFilterInputBinding): BaseFilterViewHolder(itemFilterInputBinding.root) {

    private var mSelectionStart = 0
    private var mSelectionEnd = 0
    /**
     * A single instance is kept so that removeTextChangedListener on a rebind finds the same
     * object that addTextChangedListener attached earlier.
     */
    private var mSearchTextWatcher = SearchTextWatcher()

    override fun bind(viewModel: FilterViewModel, section: Section) {
        try {
            initSearch(viewModel, section)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    private fun restoreSelection(queryInput: AppCompatEditText) {
        try {
            // Puts the cursor at the end of the text, e.g. position 3 for "abc"; null text gives
            // 0.
            queryInput.setSelection(queryInput.text?.length ?: 0)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("restoreSelection", e, "Product")
        }
    }

    private fun initSearch(viewModel: FilterViewModel, section: Section) {
        try {
            val context = itemFilterInputBinding.root.context
            mSearchTextWatcher.setViewModel(viewModel)
            mSearchTextWatcher.setSection(section)
            itemFilterInputBinding.apply {
                llSearchContainer.isVisible = true
                // Without this detach, the setText below would fire onTextChanged and dispatch a
                // search for the restored query.
                etSearchItems.removeTextChangedListener(mSearchTextWatcher)
                etSearchItems.setText(section.parent?.query)

                // After a more-or-less action, focus is requested 500 ms later on the main looper;
                // for any other action type it is requested at once.
                if (viewModel.state.actionType == ACTION_MORE_OR_LESS) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        try {
                            etSearchItems.requestFocus()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initSearch\$lambda\$0\$0", e, "Product")
                        }
                    }, 500)
                } else {
                    etSearchItems.requestFocus()
                }

                etSearchItems.setSelection(
                    etSearchItems.selectionStart.coerceAtMost(mSelectionStart),
                    etSearchItems.selectionEnd.coerceAtMost(mSelectionEnd)
                )
                // Runs after the setSelection above and overrides it, so the cursor ends up at the
                // end of the restored text.
                restoreSelection(etSearchItems)

                // Reattached only after the text and cursor are set, so those steps dispatch
                // nothing.
                etSearchItems.addTextChangedListener(mSearchTextWatcher)

                // Only the two ids below get a hint. Any other id gets an empty hint, which clears
                // a hint left over from a previous bind.
                etSearchItems.hint = when (section.id) {
                    "CategoryIds" -> context.getString(R.string.ids_txt_find_in_category)
                    "BrandCodes" -> context.getString(R.string.ids_txt_find_in_brand)
                    else -> ""
                }
                etSearchItems.setOnEditorActionListener { view, _, _ ->
                    try {
                        Utils.hideKeyboard(view.context, view)
                        // Returning false leaves the action unconsumed, so the editor's default
                        // handling still runs after the keyboard is hidden.
                        false
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initSearch\$lambda\$0\$1", e, "Product")
                        false
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initSearch", e, "Product")
        }
    }

    class SearchTextWatcher: TextWatcher {

        private var viewModel: FilterViewModel? = null
        private var section: Section? = null

        fun setSection(section: Section) {
            try {
                this.section = section
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setSection", e, "Product")
            }
        }

        fun setViewModel(viewModel: FilterViewModel?) {
            try {
                this.viewModel = viewModel
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setViewModel", e, "Product")
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Dispatches on every change with the full current text, not the delta: typing "ab" sends
         * "a" and then "ab". Nothing is sent until a section is set or while the view model is
         * null, and null text is sent as an empty string.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            try {
                section?.let { originSection ->
                    viewModel?.dispatch(
                        Action(ACTION_SEARCH, SearchPayload(originSection, s?.toString() ?: ""))
                    )
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onTextChanged", e, "Product")
            }
        }

        override fun afterTextChanged(s: Editable?) {}

    }
}
