/*
 * Keeps Compose-observable impression flags and explore-all item ids for a category page; reset
 * clears only the impression map.
 */
package com.melvovan.mobile.product.home.views.pages

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.lifecycle.ViewModel

class CategoryPageViewModel :
    ViewModel() {
    val impressed = mutableStateMapOf<String, Boolean>()
    val exploreAllViewItems = mutableStateSetOf<String>()

    fun reset() {
        impressed.clear()
    }
}
