/*
 * Runs the wishlist-folder flows for a BaseActivity. callWishListFoldersForProductApi first goes
 * through LoginUtil.launchSecureAction. It then fetches the user's folders for one product, maps
 * them into a FolderList and shows a checkbox dialog. Checking a folder adds the product to it,
 * unchecking removes it, and the add-new action opens a name dialog that creates a folder already
 * holding the product. The fetch, add and remove calls show a loading bar and gray overlay first,
 * and both their success and error handlers dismiss it. Outcomes of adding reach a
 * WishFolderListListener; createNewWishListFolder only builds a FavoriteFolderRequest for an
 * AddFolderListener, with no network call.
 */
package com.melvovan.mobile.commons.utils

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.melvovan.R
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.OnDialogCheckBoxAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.login.util.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.commons.views.dialog.NewListDialog
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.Folder
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.FolderList
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.viewmodel.WishListFoldersViewModel.OrderEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * Has no instance state; all behaviour lives in the companion object and the two nested listener
 * interfaces.
 */
class WishlistUtilR {

  /**
   * Reports the result of putting products into a folder: the add-to-folder call and
   * createNewWishListFolderAndProducts call it, while removal never does.
   */
  interface WishFolderListListener {
    fun onWishListAddSucceed()
    fun onWishListAddFailed()
  }

  companion object Factory {

    /**
     * Builds a listener that answers each outcome with a toast in the given activity.
     */
    fun getWishFolderListListener(activity: BaseActivity): WishFolderListListener {
      return object : WishFolderListListener {
        override fun onWishListAddSucceed() {
          activity.showToastMessage(activity.getString( R.string.item_added_wl))
        }

        override fun onWishListAddFailed() {
          activity.showToastMessage( activity.getString( R.string.error))
        }
      }
    }

    /**
     * Get a list of folders that the user has
     */
    fun callWishListFoldersForProductApi(
      pid: String,
      activity: BaseActivity,
      listener: WishFolderListListener
    ) {
      LoginUtil.launchSecureAction(activity, object : LoginCallback {
        override fun onLoginCallback(isSuccessful: Boolean) {
          if (isSuccessful) {
            // If getInstance returns null, the apply block is skipped and the user gets no
            // feedback at all.
            ApiService.getInstance(activity)?.apply {
              val productId = NumberUtil.parseString2Int(pid)
              // A pid that parses to zero or less sends no request, and no loading bar or gray
              // overlay is shown on this path.
              if (productId > 0) {
                activity.showLoadingBar()
                activity.showGrayOverlayDialog()
                // Folders are requested in the PostedDate order with the shown fixed arguments,
                // and the parsed product id is the last argument.
                ugcApi2.getFolders(OrderEnum.PostedDate.index, 100, 1, productId)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                    Consumer { ugcFavoriteFolders ->
                      val folderList = FolderList()
                      // Each server folder becomes a Folder of its id, name and whether its item
                      // list is non-empty (null when that list is missing); a null items list
                      // leaves folders null.
                      folderList.folders =
                        ugcFavoriteFolders.items?.map { ugcFolder ->
                          Folder(
                            ugcFolder?.id,
                            ugcFolder?.name,
                            ugcFolder?.items?.isNotEmpty()
                          )
                        }
                      // The parsed id, not the raw pid string, is stored in the FolderList that
                      // the dialog receives.
                      folderList.productId = productId
                      // A null folder list skips the dialog silently, while an empty list still
                      // opens it.
                      if (folderList.folders != null) {
                        showAddToWishListFoldersDialog(pid, folderList, activity, listener)
                      }
                      // Runs after the dialog is shown, so the overlay stays up until the folder
                      // dialog replaces it.
                      activity.dismissGrayOverlayDialog()
                      activity.dismissLoadingBar()
                    },
                    Consumer { activity.dismissGrayOverlayDialog(); activity.dismissLoadingBar() }
                  )
              }
            }
          }
        }
      })
    }

    /**
     * Opens the folder picker as dialog type 48 from DialogFactory; the FolderList is passed under
     * the bundle key "folderList", which the dialog must read under that same key.
     */
    private fun showAddToWishListFoldersDialog(
      pid: String,
      folderList: FolderList,
      activity: BaseActivity,
      listener: WishFolderListListener
    ) {
      // Only the first button closes the picker; the other two buttons leave it open.
      val onDialogAction: OnDialogAction = object : OnDialogAction {
        override fun onButton1(dialogFragment: DialogFragment) {
          dialogFragment.dismiss()
        }

        override fun onButton2(dialogFragment: DialogFragment) {
          // do nothing
        }

        override fun onButton3(dialogFragment: DialogFragment) {
          // do nothing
        }
      }

      val onDialogCheckBoxAction: OnDialogCheckBoxAction = object : OnDialogCheckBoxAction {
        override fun handleCheckedChanged(
          dialogFragment: DialogFragment,
          isChecked: Boolean,
          data: String
        ) {
          // data is used as the folder id of the toggled row, so each single toggle fires its own
          // add or remove request while the picker stays open.
          if (isChecked) {
            callAddProductToWishListFolderApi(pid, data, activity, listener)
          } else {
            callRemoveProductFromWishListFolderApi(pid, data, activity)
          }
        }

        // The picker is closed before the name dialog opens, and the single pid is wrapped in a
        // list to fit createNewWishListFolderAndProducts.
        override fun handleAddNewItem(dialogFragment: DialogFragment) {
          dialogFragment.dismiss()
          val pidList = ArrayList<String>().also { it.add(pid) }
          createNewWishListFolderAndProducts(activity, listener, pidList)
        }
      }

      val bundle = Bundle().also { it.putParcelable("folderList", folderList) }

      DialogUtil.showForceDialog(
        activity,
        DialogFactory.getDialogWithBundleAndCheckBoxAction(
          48,
          bundle,
          onDialogAction,
          onDialogCheckBoxAction
        )
      )
    }

    /**
     * Checks login again because it runs from a dialog that may outlive the original session
     * check.
     */
    private fun callAddProductToWishListFolderApi(
      productId: String,
      folderId: String,
      activity: BaseActivity,
      listener: WishFolderListListener
    ) {
      LoginUtil.launchSecureAction(activity, object : LoginCallback {
        override fun onLoginCallback(isSuccessful: Boolean) {
          if (isSuccessful) {
            activity.showLoadingBar()
            activity.showGrayOverlayDialog()
            val request = AddProductToWishlistRequest(true, NumberUtil.parseString2Int(productId))
            ApiService.getInstance(activity)?.let {
              it.ugcApi2.addProductsToWishList(folderId, listOf(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                  fun(responseBody: ResponseBody?) {
                    activity.dismissGrayOverlayDialog()
                    activity.dismissLoadingBar()
                    // A null body still clears the overlay but shows no toast and calls no
                    // listener method.
                    responseBody?.let {
                      activity.showToastMessage(activity.getString(R.string.item_added_wl))
                      listener.onWishListAddSucceed()
                    }
                  },
                  fun(error: Throwable) {
                    // Failures only clear the overlay and report onWishListAddFailed; no retry is
                    // attempted.
                    activity.dismissGrayOverlayDialog()
                    activity.dismissLoadingBar()
                    listener.onWishListAddFailed()
                  }
                )
            }
          }
        }
      })
    }

    /**
     * Unlike adding, this takes no listener, so callers learn nothing about success or failure
     * except the toast.
     */
    private fun callRemoveProductFromWishListFolderApi(
      productId: String,
      folderId: String,
      activity: BaseActivity
    ) {
      LoginUtil.launchSecureAction(activity, object : LoginCallback {
        override fun onLoginCallback(isSuccessful: Boolean) {
          if (isSuccessful) {
            activity.showLoadingBar()
            activity.showGrayOverlayDialog()
            val product = NumberUtil.parseString2Int(productId)
            ApiService.getInstance(activity)?.let {
              it.ugcApi2
                .deleteProductsFromWishList(folderId, listOf(product))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                  fun(responseBody: ResponseBody?) {
                    activity.dismissGrayOverlayDialog()
                    activity.dismissLoadingBar()
                    // Only a non-null body produces the removed-item toast.
                    responseBody?.let {
                      activity.showToastMessage(activity.getString(R.string.item_removed_wl))
                    }
                  },
                  fun(error: Throwable) {
                    // Errors are swallowed after the overlay is dismissed.
                    activity.dismissGrayOverlayDialog()
                    activity.dismissLoadingBar()
                  }
                )
            }
          }
        }
      })
    }

    /**
     * Opens the new-folder name dialog, then creates a folder that already contains every pid in
     * pidList; no loading bar or overlay is shown for this request.
     */
    fun createNewWishListFolderAndProducts(
      baseActivity: BaseActivity,
      listener: WishFolderListListener,
      pidList: List<String>
    ) {
      val dialog = NewListDialog.newInstance(object : OnDialogAction {
        override fun onButton1(dialogFragment: DialogFragment) {
          dialogFragment.dismiss()
        }

        override fun onButton2(dialogFragment: DialogFragment?) {
          val fragment = dialogFragment as CustomDialogFragment2
          // The name is trimmed first, so input made only of spaces counts as empty and is
          // rejected.
          val folderName = fragment.getEditTextString().trim()
          val byFolderName = fragment.getRadioIndexSelected()

          if (!StringUtil.isNullOrEmpty(folderName)) {
            dialogFragment.dismiss()
            val payload = ArrayList<Int>()
            // Each pid must be a plain integer string here, because String.toInt throws
            // NumberFormatException otherwise; for example "123" becomes 123.
            pidList.forEach {
              payload.add(it.toInt())
            }
            val folderToUSercreative = FavoriteFolderRequest("", payload, folderName, 0, byFolderName, false)

              // With the safe-call chain, a null ApiService means no request is sent and neither
              // listener method is called.
              ApiService.getInstance(baseActivity)?.ugcApi2?.createFolder(folderToUSercreative)
                  ?.subscribeOn(Schedulers.io())
                  ?.observeOn(AndroidSchedulers.mainThread())
                  ?.subscribe(
                  fun(result: UgcFavoriteFolder?) {
                      // A non-null created folder counts as success; a null result and an error
                      // both report onWishListAddFailed.
                      if (result != null) {
                          listener.onWishListAddSucceed()
                      }else listener.onWishListAddFailed()
                  },
              fun(t: Throwable?) {
                  listener.onWishListAddFailed()
              })

          } else {
            // The dialog is not dismissed here, so the user can correct the name and press the
            // button again.
            fragment.setErrorMessage(baseActivity.getString( R.string.folder_name_required))
          }
        }

        override fun onButton3(dialogFragment: DialogFragment?) {
          // do nothing
        }
      })

      DialogUtil.showForceDialog(baseActivity, dialog)
    }

      /**
       * Shows the same name dialog but sends nothing; it builds a request with an empty product
       * list and leaves creating the folder to the listener.
       */
      fun createNewWishListFolder(
          baseActivity: BaseActivity,
          listener: AddFolderListener
      ) {
          val dialog = NewListDialog.newInstance(object : OnDialogAction {
              override fun onButton1(dialogFragment: DialogFragment) {
                  dialogFragment.dismiss()
              }

              override fun onButton2(dialogFragment: DialogFragment?) {
                  val fragment = dialogFragment as CustomDialogFragment2
                  val folderName = fragment.getEditTextString().trim()
                  val byFolderName = fragment.getRadioIndexSelected()

                  if (!StringUtil.isNullOrEmpty(folderName)) {
                      dialogFragment.dismiss()
                      // Same request shape as in createNewWishListFolderAndProducts, except that
                      // the product id list is empty.
                      val folderToUSercreative = FavoriteFolderRequest("", listOf<Int>(), folderName, 0, byFolderName, false)
                      listener.onFolderCreated(folderToUSercreative)
                  } else {
                      fragment.setErrorMessage(baseActivity.getString( R.string.folder_name_required))
                  }
              }

              override fun onButton3(dialogFragment: DialogFragment?) {
                  // do nothing
              }
          })

          DialogUtil.showForceDialog(baseActivity, dialog)
      }
  }

  /**
   * Receives the request built from a valid, non-empty folder name; it is called only after the
   * name dialog has been dismissed.
   */
  interface AddFolderListener {
      fun onFolderCreated(newFolderRequest: FavoriteFolderRequest)
  }
}
