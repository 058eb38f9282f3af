package com.melvovan.mobile.product.pdp.viewmodel

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.viewmodel.WishListFoldersViewModel
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.prepay.api.ItemFoldersResponse
import com.melvovan.mobile.prepay.api.Ugc2Api
import com.melvovan.mobile.product.di.context.ProductKoinContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wishlist look-ups used by the PDP: whether a product is in the user's wishlist folders, and the
 * user's folder list. Requests run on IO; callbacks are delivered on the caller's scope.
 */
object WishListUseCase {

    private val _wishListFolders = MutableStateFlow<UgcFavoriteFolders?>(null)

    /** The last folder list loaded by [getWishListFolders]; null until a load succeeds. */
    val wishListFolders: StateFlow<UgcFavoriteFolders?> = _wishListFolders.asStateFlow()

    private fun ugcApi(): Ugc2Api = ProductKoinContext.get().get()

    /**
     * Asks which wishlist folders hold [productId]. [onSuccess] gets the entry for that product
     * (null when the response holds none); [onError] gets the failure.
     */
    fun checkWishlistEvent(
        productId: String?,
        scope: CoroutineScope,
        onSuccess: (ItemFoldersResponse.ItemFolderInfo?) -> Unit,
        onError: (Exception) -> Unit
    ) {
        if (productId.isNullOrEmpty()) return
        scope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    ugcApi().getItemFolders(listOf(productId)).blockingFirst()
                }
                onSuccess(response.items?.firstOrNull { it.productId?.toString() == productId }
                    ?: response.items?.firstOrNull())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("checkWishlistEvent", e, "Product")
                onError(e)
            }
        }
    }

    /**
     * Loads the user's wishlist folders (newest first, first page of 50) into [wishListFolders].
     */
    fun getWishListFolders(scope: CoroutineScope, context: Context?) {
        scope.launch {
            try {
                _wishListFolders.value = withContext(Dispatchers.IO) {
                    ugcApi().getMyListFolders(
                        WishListFoldersViewModel.OrderEnum.PostedDate.index, 50, 1, -1
                    )
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getWishListFolders", e, "Product")
            }
        }
    }
}
