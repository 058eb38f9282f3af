/*
 * Keeps the blog display section's state in a StateFlow that is visible only inside the module,
 * and swaps in new data when dispatchIntent receives a load intent.
 */
package com.melvovan.mobile.product.storelanding.section.blogdisplay

import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BlogDisplayViewModel : SectionViewModel() {

    private val _state = MutableStateFlow(BlogDisplayState())
    internal val state: StateFlow<BlogDisplayState> = _state.asStateFlow()

    override fun dispatchIntent(intent: SectionIntent) {
        when (intent) {
            is BlogDisplayIntent.LoadData -> {
                // Builds a fresh state, so a null payload clears any previously loaded data.
                _state.value = BlogDisplayState(data = intent.data)
            }
        }
    }
}
