/*
 * Login callback that, after a successful login, loads the user's wishlist folders for a product
 * and posts a count to the view model's wishlistLiveData. It also logs a landing-page event when
 * the user was not logged in beforehand.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.wishlistfolder.viewmodel.WishListFoldersViewModel
import com.melvovan.mobile.product.pdp.model.QuickActionForWishlist
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext
import timber.log.Timber

internal class WishlistFoldersLoginCallback(
  private val pId: String,
  private val viewModel: ProductDetailViewModel,
  private val bLoggedIn: Boolean,
  private val activity: FragmentActivity,
  private val openDialog: Boolean
) : LoginCallback {

  override fun onLoginCallback(bSuccesed: Boolean) {
    // An empty id or a failed login does nothing, including skipping the login event.
    if (!pId.isNullOrEmpty() && bSuccesed) {
      try {
        val id = NumberUtil.parseString2Int(pId)
        val wishlistFolderBeanObservable =
          viewModel.wishlistService.getFolders(
            WishListFoldersViewModel.OrderEnum.PostedDate.index, 200, 1, id
          )
            .compose(schedulers())
        wishlistFolderBeanObservable.subscribe({ folderList ->
          var productFolderId: String? = null
          var size = 0
          val folders = folderList?.items
          if (folders != null) {
            // Counts the folders holding this product and remembers the last one's id.
            for (folder in folders) {
              // A null folder or null item list counts as not holding the product. For example,
              // item sizes 2, 0 and 1 give size 2 and the third folder's id.
              val exist = folder?.items?.size?.let { it > 0 } ?: false
              if (exist) {
                productFolderId = folder?.id
              }
              if (exist) size++
            }
          }

          // postValue can be called from any thread, whatever thread the subscriber runs on.
          viewModel.wishlistLiveData.postValue(
            ViewData(
              ViewData.Status.SUCCESS,
              data = QuickActionForWishlist(
                size, productFolderId, openDialog
              )
            )
          )
        }, { throwable: Throwable ->
          viewModel.wishlistLiveData.postValue(
            ViewData(ViewData.Status.ERROR, errorBody = throwable)
          )
        })
      } catch (e: Exception) {
        // Errors thrown before subscribing, such as during id parsing, are only logged. No value
        // is posted, but the login event below still runs.
        Timber.d("$e")
      }

      if (!bLoggedIn) {
        // LoginService is resolved from the Koin root scope at call time.
        val loginService = (GlobalContext.get().scopeRegistry.rootScope).get<LoginService>()
        loginService.logAuthLandingPageDistributionEvent(activity)
      }
    }
  }
}
