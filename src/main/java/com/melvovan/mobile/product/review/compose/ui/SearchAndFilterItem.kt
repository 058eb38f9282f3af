/*
 * Shows a search field with clear and filter buttons by hosting an inflated view-binding layout
 * inside Compose, while the typed text lives in Compose state. Text moves both ways: the text
 * parameter seeds and overwrites that state, and a watcher on the EditText writes user edits back
 * into it. A keyed effect reports the state to onTextChange once it has stayed unchanged for one
 * second. The update block runs again on recomposition, so each run swaps the old watcher for a
 * new one and pushes state into the field only when the two differ.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.databinding.ItemSearchTextBinding
import com.melvovan.mobile.product.util.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SearchAndFilterItem(
    modifier: Modifier = Modifier,
    text: String? = "",
    onTextChange: ((String) -> Unit)? = null,
    onFilterClick: () -> Unit,
) {
    val context = LocalContext.current
    // A null text starts the state as an empty string; because of remember, later changes to text
    // reach the state only through the effect below.
    var searchText by remember { mutableStateOf(text ?: "") }
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // A one-slot array keeps the attached watcher across update runs so it can be removed before a
    // new one is added; otherwise watchers would pile up and every edit would run all of them.
    val textWatcherHolder = remember { arrayOfNulls<TextWatcher>(1) }
    
    // 当 text 参数变化时，更新 searchText
    LaunchedEffect(text) {
        if (text != null && text != searchText) {
            searchText = text
        }
    }
    
    // debounce 效果：监听 searchText 的变化，延迟后调用 onTextChange
    LaunchedEffect(searchText) {
        // 延迟 1 秒
        delay(1000)
        // 仅当输入内容与传入的 text 不同时才调用 onTextChange
        if (searchText != text) {
            // Each new searchText restarts this effect and cancels the pending delay, so typing
            // "a" then "b" quickly gives one call with "ab" one second after the last key.
            onTextChange?.invoke(searchText)
        }
    }
    
    Box(
        modifier = modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester)
    ) {
        AndroidViewBinding(
            factory = ItemSearchTextBinding::inflate,
            modifier = Modifier.fillMaxWidth(),
            update = {
                if (this.etFilterSearch.text.toString() != searchText) {
                    // Comparing first keeps setText from resetting the cursor on every
                    // recomposition; the watcher then fires, but the check in afterTextChanged
                    // makes writing back the same value a no-op.
                    this.etFilterSearch.setText(searchText)
                    // This runs only when the state changed from outside the field, such as a
                    // clear click, and shows the search icon only for an empty, unfocused field.
                    this.ivSearch.visibility = if (searchText.isEmpty() && !this.etFilterSearch.hasFocus()) View.VISIBLE else View.GONE
                    if (this.etFilterSearch.hasFocus()) {
                        // Puts the cursor at the end after setText while the user is editing.
                        this.etFilterSearch.setSelection(searchText.length)
                    }
                }
                
                textWatcherHolder[0]?.let { this.etFilterSearch.removeTextChangedListener(it) }
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                    
                    override fun afterTextChanged(s: Editable?) {
                        try {
                            val text = s?.toString() ?: ""
                            this@AndroidViewBinding.ivClean.visibility = if (text.isNotEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            if (searchText != text) {
                                searchText = text
                            }
                        } catch (e: Exception) {
                            // Exceptions in the watcher are handed to the handler instead of
                            // escaping the listener.
                            HandleExceptionUtils.handleException("afterTextChanged", e, "Product")
                        }
                    }
                }
                textWatcherHolder[0] = textWatcher
                this.etFilterSearch.addTextChangedListener(textWatcher)

                this.etFilterSearch.setOnEditorActionListener { v, _, _ ->
                    (context.getActivity() as? BaseActivity)?.let {
                        Utils.hideKeyboard(it, v)
                    }
                    // Returning true consumes the editor action after hiding the keyboard.
                    true
                }

                this.ivClean.setOnClickListener {
                    // The next update run writes "" into the field, and the debounce reports "" a
                    // second later if it differs from text.
                    searchText = ""
                }

                this.ibFilterRefine.setOnClickListener {
                    onFilterClick()
                }
                
                this.etFilterSearch.setOnClickListener {
                    coroutineScope.launch {
                        delay(100)
                        bringIntoViewRequester.bringIntoView()
                    }
                }
                
                this.etFilterSearch.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        coroutineScope.launch {
                            delay(100)
                            bringIntoViewRequester.bringIntoView()
                        }
                        // Gaining focus hides the search icon; losing focus does not bring it
                        // back, since only the update step sets it visible.
                        this.ivSearch.visibility = View.GONE
                    }
                }
            }
        )
    }
}
