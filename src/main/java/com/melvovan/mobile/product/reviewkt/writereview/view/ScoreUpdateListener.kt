/*
 * Callback that receives an updated score as a string.
 */
package com.melvovan.mobile.product.reviewkt.writereview.view

interface ScoreUpdateListener {
    fun onUpdate(score: String)
}
