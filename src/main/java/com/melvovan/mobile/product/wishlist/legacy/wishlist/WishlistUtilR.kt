/*
 * Routes wishlist-folder actions from an activity through a shared login service and forced
 * dialogs. The companion resolves one LoginService from Koin's global context when it is first
 * initialized, so Koin must be started before any member is touched. Fetching folders, adding a
 * product and removing a product each wrap their work in a callback object handed to
 * launchSecureAction, so nothing is called directly here. Showing the folder picker bundles the
 * FolderList and pairs a dialog action with a checkbox handler, and folder creation opens a
 * NewListDialog. Analytics tracking builds an event from product fields and reports failures
 * instead of throwing.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.os.Bundle
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.removeDash
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.commons.views.dialog.NewListDialog
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.FolderList
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import org.koin.core.context.GlobalContext

class WishlistUtilR {

    companion object Factory : ProductComponent {

        /**
         * Resolved once and eagerly via GlobalContext.get(), which throws if Koin has not been
         * started; every member of the companion shares this instance.
         */
        private val loginService: LoginService = GlobalContext.get().get()

        /**
         * Only constructs a WishlistAddListener; either lambda may be null and is passed through
         * unchanged.
         */
        fun getWishFolderListListener(
            activity: BaseActivity,
            onSuccess: (() -> Unit)?,
            onFailure: (() -> Unit)?
        ): WishFolderListListener =
            WishlistAddListener(activity, onSuccess, onFailure)

        /**
         * productDetailBeanV3 defaults to null and is only forwarded to the callback; the actual
         * work runs whenever the login service invokes that callback.
         */
        fun callWishListFoldersForProductApi(
            pid: String,
            activity: BaseActivity,
            listener: WishFolderListListener,
            productDetailBeanV3: ProductDetailBeanV3? = null
        ) {
            loginService.launchSecureAction(
                activity,
                WishlistFoldersLoginCallback(
                    activity = activity,
                    pid = pid,
                    listener = listener,
                    productDetailBeanV3 = productDetailBeanV3
                )
            )
        }

        internal fun showAddToWishListFoldersDialog(
            pid: String,
            folderList: FolderList,
            activity: BaseActivity,
            listener: WishFolderListListener,
        ) {

            val addProductCallback = WishlistFolderDialogAction()

            // Unlike the argument-free dialog action above, the checkbox handler carries the pid,
            // activity and listener so each folder toggle can be tied to this product.
            val checkBoxListener = FolderCheckBoxAction(
                pid = pid,
                activity = activity,
                listener = listener
            )

            val bundle = Bundle().apply {
                putParcelable("folderList", folderList)
            }

            // The factory picks the dialog from the leading integer and receives the bundle and
            // both handlers.
            DialogUtil.showForceDialog(
                activity,
                DialogFactory.getDialogWithBundleAndCheckBoxAction(
                    48,
                    bundle,
                    addProductCallback,
                    checkBoxListener
                )
            )
        }

        internal fun callAddProductToWishListFolderApi(
            productId: String,
            folderId: String,
            activity: BaseActivity,
            listener: WishFolderListListener
        ) {
            loginService.launchSecureAction(
                activity,
                `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1`(
                    activity, productId, folderId, listener
                )
            )
        }

        /**
         * Removal takes no listener, so callers get no notification back from this path.
         */
        internal fun callRemoveProductFromWishListFolderApi(
            productId: String,
            folderId: String,
            activity: BaseActivity
        ) {
            loginService.launchSecureAction(
                activity,
                `WishlistUtilR$Factory$callRemoveProductFromWishListFolderApi$1`(
                    activity,
                    productId,
                    folderId
                )
            )
        }

        fun createNewWishListFolderAndProducts(
            baseActivity: BaseActivity,
            listener: WishFolderListListener,
            pidList: List<String>
        ) {
            // The product ids and listener go only to the dialog action, so nothing happens until
            // the user acts in the dialog.
            val dialogAction = CreateWishListFolderDialogAction(baseActivity, pidList, listener)
            val newListDialog = NewListDialog.newInstance(dialogAction)
            DialogUtil.showForceDialog(baseActivity, newListDialog)
        }

        fun createNewWishListFolder(
            baseActivity: BaseActivity,
            listener: AddFolderListener,
        ) {
            // Same dialog flow as above, but the action reports through an AddFolderListener
            // instead of carrying product ids.
            val dialogAction = `WishlistUtilR$Factory$createNewWishListFolder$dialog$1`(baseActivity, listener)
            val newListDialog = NewListDialog.newInstance(dialogAction)
            DialogUtil.showForceDialog(baseActivity, newListDialog)
        }

        internal fun trackSimonEvent(productDetail: ProductDetailBeanV3) {
            // Any exception thrown while building or logging the event is caught and sent to
            // logNewRelicException, so tracking never interrupts the caller.
            runCatching {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SIMONDATA_FAVORITE)
                        .withBundle(Bundle().apply {
                            putString(
                                "item_category5", productDetail.pid
                            )
                            // A null partNumber skips removeDash and stores a null string under
                            // item_id.
                            putString(
                                "item_id",
                                productDetail.partNumber?.removeDash()
                            )
                            putString("item_brand", productDetail.brandName)
                            putString("item_category", productDetail.category)
                            // Below, a list price of "$1,299.50" is stripped to "1299.50" and
                            // logged as 1299.5; a null price, or one that still fails to parse
                            // such as "1.2.3", falls back to 0.0.
                            putString("item_name", productDetail.displayName)
                            // Keep only digits and dots of the list price before parsing it
                            putDouble(
                                "price",
                                productDetail.listPrice?.replace("[^\\d.]".toRegex(), "")
                                    ?.toDoubleOrNull() ?: 0.0
                            )
                        }).build()
                )
            }.onFailure {
                AnalyticsUtil.getInstance().logNewRelicException(it)
            }
        }
    }

    /**
     * Declared as a fun interface so callers of createNewWishListFolder can pass a lambda that
     * receives the FavoriteFolderRequest.
     */
    fun interface AddFolderListener {
        fun onFolderCreated(request: FavoriteFolderRequest)
    }
}
