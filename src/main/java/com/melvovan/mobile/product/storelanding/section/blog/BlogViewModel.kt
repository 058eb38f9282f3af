/*
 * Holds the blog section's state in a StateFlow, exposed read-only, and replaces it whenever a
 * load intent arrives through dispatchIntent.
 */
package com.melvovan.mobile.product.storelanding.section.blog

import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class BlogViewModel : SectionViewModel() {

    private val _state = MutableStateFlow(BlogState())
    val state: StateFlow<BlogState> = _state.asStateFlow()

    /**
     * Only BlogIntent.LoadData changes state, replacing it wholesale; any other intent is ignored.
     */
    override fun dispatchIntent(intent: SectionIntent) {
        when (intent) {
            is BlogIntent.LoadData ->
                _state.value = BlogState(data = intent.data)
        }
    }
}
