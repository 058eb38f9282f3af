package com.zendevia.uikit.util.impressions

import android.view.View

/**
 * Tells whether an item view is ready to count for an impression (for example, its content has
 * loaded); an item that is not ready is checked again later.
 */
fun interface ItemViewReadyCriterion {
    fun isItemViewReady(itemView: View): Boolean
}
