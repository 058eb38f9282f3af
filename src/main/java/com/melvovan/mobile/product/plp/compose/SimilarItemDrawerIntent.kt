/*
 * Lists the intents the similar item drawer accepts: load data for a current item, or attach a
 * Context.
 */
package com.melvovan.mobile.product.plp.compose

import android.content.Context

sealed class SimilarItemDrawerIntent {
    data class LoadData(val currentItem: CurrentItem) : SimilarItemDrawerIntent()
    data class AttachContext(val context: Context): SimilarItemDrawerIntent()
}
