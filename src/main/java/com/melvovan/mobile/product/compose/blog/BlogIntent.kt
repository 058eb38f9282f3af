/*
 * Models the actions a blog article screen can request, from article products to cart, sharing and
 * audio playback, as one sealed type so a when over it can be exhaustive.
 */
package com.melvovan.mobile.product.compose.blog

import android.app.Activity
import android.os.Bundle
import com.melvovan.mobile.product.plplanding.models.Product

sealed interface BlogIntent {
    data class FetchProductsByArticle(val blogId : String) : BlogIntent
    data object ShowShopByArticle : BlogIntent
    data object DismissShopByArticle : BlogIntent
    /**
     * The activity may be null, and the index travels with the product.
     */
    data class GotoProductDetail(val activity: Activity?, val product : Product, val index: Int) : BlogIntent
    data class AddToCart(val activity: Activity?, val product : Product, val index: Int) : BlogIntent
    object PlayAudio : BlogIntent
    object PauseAudio : BlogIntent
    /**
     * Both url and activity may be null, and the extra bundle defaults to null.
     */
    data class ShareArticle(val activity: Activity?, val url: String?, val data: Bundle? = null) : BlogIntent

    data class UpdateAudioState(val visible: Boolean) : BlogIntent

    data class ShowFloatingBar(val visible: Boolean) : BlogIntent

    /**
     * With no argument, data is null.
     */
    data class UpdatePlayState(val data: String? = null) : BlogIntent
}
