/*
 * Loads the wish-list items of one folder through the Koin-resolved IWishListService. The outcome
 * is published in favoriteItems as a ViewData holding either SUCCESS with the data or ERROR with
 * the throwable. Each subscription is added to disposables, which onCleared clears.
 */
package com.melvovan.mobile.prepay.cart.wishlist

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import io.reactivex.disposables.CompositeDisposable

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class WishListViewModelForCart : LifecycleViewModel(), CheckoutComponent {
    val favoriteItems = MutableLiveData<ViewData<UgcFavoriteItems, Throwable>>()

    private val disposables = CompositeDisposable()

    fun getFavoriteItemsById(context: Context, folderId: String?, sortId: Int?, page: Int?, limit: Int?) {
        // If any of folderId, sortId, page or limit is null, the call does nothing and
        // favoriteItems is not updated.
        if (folderId != null && sortId != null && page != null && limit != null) {
            // The service is resolved from Koin on every call. page and limit arrive in the
            // opposite order and are passed in the service's limit-then-page order.
            disposables.add((this as KoinComponent)
                .get<IWishListService>()
                .getFoldersByFolderId(folderId, sortId, limit, page)
                .subscribe(
                    {
                        // postValue is used because the subscription sets no scheduler, so results
                        // may arrive off the main thread.
                        favoriteItems.postValue(
                            ViewData(
                                status = ViewData.Status.SUCCESS,
                                data = it,
                            ),
                        )
                    },
                    {
                        favoriteItems.postValue(
                            ViewData(
                                status = ViewData.Status.ERROR,
                                error = it,
                            ),
                        )
                    },
                ))
        }
    }

    override fun onCleared() {
        // Disposing the subscriptions here keeps pending requests from posting into favoriteItems
        // after the view model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
