package com.melvovan.mobile.base.legacy

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * ViewModel responsible for managing the state of menu bar elements.
 * This ViewModel uses SavedStateHandle to automatically persist and restore
 * menu item states across configuration changes and process death.
 */
class MenuStateViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Gets or sets the expanded state of the search menu item.
     * The state is persisted in SavedStateHandle and restored automatically after
     * configuration changes or process recreation.
     */
    var searchExpandedState: Boolean
        get() = savedStateHandle.get<Boolean>(KEY_SEARCH_EXPANDED) ?: false
        set(value) = savedStateHandle.set(KEY_SEARCH_EXPANDED, value)

    /**
     * The key must stay unchanged, or a state saved earlier is not found and search restores as
     * collapsed.
     */
    companion object {
        // Key for storing the search expanded state in the SavedStateHandle
        const val KEY_SEARCH_EXPANDED = "search_expanded"
    }
}
