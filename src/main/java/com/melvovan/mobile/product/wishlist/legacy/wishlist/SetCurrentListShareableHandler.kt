/*
 * A Boolean callback: on true it shares the presenter's current folder through its interactor, and
 * on false it does nothing.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

internal class SetCurrentListShareableHandler (
    private val presenter: WishListPresenterImpl
): (Boolean) -> Unit {

    override fun invoke(response: Boolean) {
        if (response) {
            presenter.wishListInteractor.shareList(presenter.currentFolderId)
        }
    }

}
