/*
 * Loads one wish-list folder's favorite items for the cart and exposes the outcome as ViewData on
 * a LiveData read through getFavoriteItems. getFavoriteItemsById resolves the service through
 * Koin, subscribes, and posts SUCCESS with the items or ERROR with the throwable. The subscription
 * lives in disposables until onCleared clears it.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import io.reactivex.disposables.CompositeDisposable

open class WishListViewModelForCart : LifecycleViewModel(), CheckoutComponent {

    private val favoriteItems = MutableLiveData<ViewData<UgcFavoriteItems, Throwable>>()

    private val disposables = CompositeDisposable()

    fun getFavoriteItemsById(
        context: Context,
        folderId: String?,
        sortId: Int?,
        page: Int?,
        limit: Int?
    ) {
        // If any argument is null, nothing is posted and observers keep the previous value.
        if (folderId == null  || sortId == null || page == null || limit == null){
            return
        }
        disposables.add(getKoin().get<IWishListService>().getFoldersByFolderId(
            folderId,
            sortId,
            limit,
            page)
            .subscribe({
                    // No scheduler is set, so this may run off the main thread; postValue accepts
                    // any thread.
                    favoriteItems.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            it
                        )
                    )
                }) { e ->
                    favoriteItems.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            null,
                            e
                        )
                    )
                })
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun getFavoriteItems() = favoriteItems
}
