/*
 * Requests one page of favorite items for a folder from ProductService and posts the outcome to
 * favoriteItems as a SUCCESS or ERROR ViewData; subscriptions are kept until the ViewModel is
 * cleared.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import io.reactivex.disposables.CompositeDisposable

class WishListViewModelForCart(
    val productService: ProductService,
    val apiService: ApiService
) : LifecycleViewModel() {

    val favoriteItems = MutableLiveData<ViewData<UgcFavoriteItems, Throwable>>()

    private val disposables = CompositeDisposable()

    fun getFavoriteItemsById(
        context: Context,
        folderId: String?,
        sortId: Int?,
        page: Int?,
        limit: Int?
    ) {

        // If any argument is null, its elvis return exits before a request is made, and
        // favoriteItems receives no update.
        val observable = productService.getFavoriteItemsById(
            context,
            folderId ?: return,
            sortId ?: return,
            page ?: return,
            limit ?: return
        )
        disposables.add(observable
            .subscribe(
                { result ->
                    favoriteItems.postValue(ViewData(ViewData.Status.SUCCESS, result))
                },
                { result ->
                    favoriteItems.postValue(ViewData(ViewData.Status.ERROR, null, result))
                }
            ))
    }

    override fun onCleared() {
        // Disposing pending subscriptions here stops late results from being posted after the
        // ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
