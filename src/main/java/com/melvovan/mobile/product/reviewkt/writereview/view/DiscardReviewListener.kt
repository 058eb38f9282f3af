/*
 * Callback the discard sheet runs after the user picks Discard.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

interface DiscardReviewListener {
    fun onDiscard()
}
