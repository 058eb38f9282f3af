/*
 * Adds a whole favorites list to the cart. It first sends one add-to-cart analytics item per
 * entry, then asks the cart service to add every entry with quantity one. The outcome is posted to
 * the view model's add-list event: SUCCESS with the added quantity and failed-product count, or
 * ERROR with the throwable. Analytics failures are caught and logged, so they do not block the
 * cart request, which is composed with schedulersIO.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.Status
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.content.mylist.model.AddToCartSuccess
import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import com.melvovan.mobile.prepay.cart.Module
import com.melvovan.mobile.prepay.cart.model.AddToCartRequest
import com.melvovan.mobile.prepay.cart.model.AddUpdateRequest
import io.reactivex.functions.Consumer

/**
 * Add list items to cart
 */
internal class AddListToCartConsumer(private val model: MyListItemsViewModel) : Consumer<UgcFavoriteItems> {
    override fun accept(myList: UgcFavoriteItems) {
        // A null or empty item list returns early, so nothing is tracked or sent to the cart.
        val listItems = myList.items ?: return
        if (listItems.isEmpty()) return
        val addToCartEntries = ArrayList<AddUpdateRequest>()
        runCatching {
            // Entries without productInfo still yield an analytics item built from the productId
            // string, which may be null.
            listItems.map {
                val productInfo = it?.productInfo
                if (productInfo != null)
                    createAddToCartGA4Item(productInfo, 1)
                else
                    createAddToCartGA4Item(productId = it?.productId?.toString(), quantity = 1)
            }.let { model.trackAddToCartEvent(it.toTypedArray(), "wishlist full list") }
        }.onFailure {
            // Only Exception subclasses reach handleException; other throwables are just logged.
            if (it is java.lang.Exception) NonBusinessUtils.handleException(it)
            Utils.setLog(model::class.java.simpleName, "buySelected", it.message)
        }
        for (listItem in listItems) {
            // Null entries still add a request with a null productId, so three list entries always
            // give three requests.
            addToCartEntries.add(AddUpdateRequest(listItem?.productId, 1))
        }

        // A null failedProdList is reported as zero failures.
        model.cartService
            .addToCartWithFailed(AddToCartRequest(addToCartEntries), Module.MyList)
            .compose(schedulersIO())
            .subscribe(
                { response ->
                    model._addListEvent.postValue(
                        ViewData(
                            Status.SUCCESS,
                            AddToCartSuccess(
                                response.prodQty,
                                response.failedProdList?.size ?: 0
                            )
                        )
                    )
                },
                { e ->
                    model._addListEvent.postValue(ViewData(Status.ERROR, errorBody = e))
                }
            )

    }
}
