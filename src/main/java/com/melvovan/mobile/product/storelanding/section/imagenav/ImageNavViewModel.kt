/*
 * Keeps the image navigation state in a private MutableStateFlow and changes it as intents arrive
 * through dispatchIntent. LoadData sets the data and showMore and turns loading off, while
 * ClickShowMore changes only showMore.
 */
package com.melvovan.mobile.product.storelanding.section.imagenav

import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ImageNavViewModel : SectionViewModel() {
    
    private val _state = MutableStateFlow(ImageNavState())
    val state: StateFlow<ImageNavState> = _state.asStateFlow()
    
    /**
     * A SectionIntent of any other type matches neither branch and leaves the state unchanged.
     */
    override fun dispatchIntent(intent: SectionIntent) {
        when (intent) {
            is ImageNavIntent.LoadData -> handleLoadData(intent)
            is ImageNavIntent.ClickShowMore -> handleClickShowMore(intent)
        }
    }
    
    /**
     * Copies the data and showMore from the intent and sets isLoading to false; the write runs in
     * a coroutine on viewModelScope, so it may land after this call returns.
     */
    private fun handleLoadData(intent: ImageNavIntent.LoadData) {
        viewModelScope.launch {
            _state.value = _state.value.copy(
                imageNavData = intent.imageNavData,
                showMore = intent.showMore,
                isLoading = false,
            )
        }
    }
    
    /**
     * update applies the copy atomically, so only showMore changes and the other fields keep their
     * current values.
     */
    private fun handleClickShowMore(intent: ImageNavIntent.ClickShowMore) {
        _state.update { it.copy(showMore = intent.showMore) }
    }
}
