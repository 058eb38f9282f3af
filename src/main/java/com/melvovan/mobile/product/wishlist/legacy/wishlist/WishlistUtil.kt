/*
 * Companion-object helpers that put a product into, or take it out of, a signed-in user's wishlist
 * folders, and that create new folders. Five entry points first call launchSecureAction on the
 * injected LoginService and act only when its callback reports success. They then show the loading
 * bar and gray overlay on activities that implement BaseActivityInterface, and enqueue a
 * secureMyAccountApi call or delegate to CheckoutService or IWishListServiceForPdp from Koin. The
 * folder path runs callWishListFoldersForProductApi, then showAddToWishListFoldersDialog, then the
 * add/remove folder calls or addNewList, requestAddNewList and
 * handleResponseAfterLoginSuccessfully. Exceptions are caught at each level and passed to
 * HandleExceptionUtils or Timber instead of propagating to the caller.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import android.app.Activity
import android.os.Bundle
import android.text.Spanned
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.OnDialogCheckBoxAction
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.cart.CartService
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.commons.views.dialog.NewListDialog
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.addremoveproducts.AddRemoveProductsToWishList
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.FolderList
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.WishListFoldersForProductModel
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.ext.productApiService
import com.melvovan.mobile.product.track.trackCollect
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.model.product.wishlist.Wishable
import com.melvovan.mobile.service.prepay.IWishListServiceForPdp
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

class WishlistUtil {
    companion object Factory {
        /**
         * Request code passed to Wishable.onListAddedSuccess and onListAddedError once a new-list
         * request has been answered.
         */
        const val ADD_NEW_LIST_REQUEST = 6
        /**
         * GlobalContext.get() runs when the companion is initialised, so Koin must already be
         * started before WishlistUtil is first touched. Only resolving LoginService itself is
         * deferred until the first read of the lazy's value.
         */
        private val loginServiceLazy = GlobalContext.get().inject<LoginService>()

        /**
         * Turns a failed Koin resolution into null after reporting it. Callers apply !!, so a null
         * here becomes an exception inside their outer try and is reported under the caller's own
         * method name.
         */
        private val loginService: LoginService? get() {
            return try {
                loginServiceLazy.value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getLoginService", e, "Product")
                return null
            }
        }
        /**
         * Fetches the folders that hold pid and opens the folder-picker dialog with them.
         * productDetailBeanV3 is used only for collect tracking, and it may be null.
         */
        fun callWishListFoldersForProductApi(pid: String, activity: FragmentActivity, wishable: Wishable?, productDetailBeanV3: ProductDetailBeanV3? = null) {
            try {
                // Read before the login prompt, so it records whether the user had to sign in
                // during this call. Only in that case is the auth landing-page event logged after
                // a successful login.
                val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                loginService!!.launchSecureAction(activity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        try {

                            if (isSuccessful) {
                                // The loading bar and overlay are shown only when the activity
                                // implements BaseActivityInterface, and always before the request
                                // is enqueued.
                                if (activity is BaseActivityInterface) {
                                    (activity as BaseActivityInterface).showLoadingBar()
                                }

                                if (activity is BaseActivityInterface) {
                                    (activity as BaseActivityInterface).showGrayOverlayDialog()
                                }
                                // The authorization header is read inside the login callback, so
                                // it reflects the session that the login step has just confirmed.
                                productApiService.secureMyAccountApi.getWishListFoldersForProduct(MelvoVanAccountManager.getAuthorizationHeader(), pid)
                                    .enqueue(object : BaseCallback<WishListFoldersForProductModel>(activity) {
                                        override fun onResponse(call: Call<WishListFoldersForProductModel>, response: Response<WishListFoldersForProductModel>) {
                                            try {
                                                // The base callback's handling runs first, before
                                                // any check of the response or any dialog is shown.
                                                super.onResponse(call, response)
                                                // A failed status, an empty body or a null
                                                // folderList skips both the tracking call and the
                                                // dialog, so nothing more happens in this method.
                                                if (response.isSuccessful && response.body() != null && response.body()!!.folderList != null) {
                                                    trackCollect(productDetailBeanV3)
                                                    val folderList = response.body()!!.folderList
                                                    showAddToWishListFoldersDialog(pid, folderList, activity, wishable)
                                                }

                                            } catch (e: Exception) {
                                                HandleExceptionUtils.handleException("onResponse", e, "Product")
                                            }
                                        }
                                    })

                                // The request is asynchronous, so this event is logged before the
                                // folder response arrives.
                                if (!isLoggedIn) {
                                    GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(activity as Activity)
                                }

                            }

                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                        }
                    }
                })
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("callWishListFoldersForProductApi", e, "Product")
            }
        }
        /**
         * Opens the move-to-list drawer supplied by CheckoutService for one product. pid and
         * activity may be null, and the two lambdas are passed straight to the drawer provider.
         */
        fun callDrawerForManagingWishlists(pid: String?, activity: FragmentActivity?, onAddToListSuccess : ((Spanned, Set<String>) -> Unit)?, onAddToListFail : ((Spanned) -> Unit)?) {
            try {
                val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                loginService!!.launchSecureAction(activity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        try {
                            // A null or empty pid, or a failed login, does nothing at all, and the
                            // landing-page event is not logged either.
                            if (!TextUtils.isEmpty(pid) && isSuccessful) {
                                if (activity != null) {
                                    try {
                                        // The drawer bundle carries the product id as an Int, so
                                        // pid is converted here.
                                        val pidConverted = NumberUtil.parseString2Int(pid)
                                        val label = activity.resources.getString(R.string.ids_lbl_add_to_list)
                                        val checkoutService = GlobalContext.get().get<CheckoutService>()
                                        val args = Bundle()
                                        args.putInt("productId", pidConverted)
                                        // The label is always empty. The drawer title is the
                                        // localised add-to-list string, and its action text is the
                                        // localised done string.
                                        args.putString("label", "")
                                        args.putString("title", label)
                                        args.putString("actionText", activity.getString(R.string.ids_btn_done))
                                        // If the provider returns null, the safe call skips show
                                        // and no drawer appears. Otherwise the drawer is shown
                                        // under the fragment tag "MoveToListDrawer".
                                        checkoutService.provideMoveToListDrawer(args, onAddToListSuccess, onAddToListFail)
                                            ?.show(activity.supportFragmentManager, "MoveToListDrawer")
                                    } catch (e: Exception) {
                                        // A failure while building or showing the drawer is only
                                        // logged at debug level, so the landing-page event below
                                        // still runs.
                                        Timber.d(e.toString())
                                    }
                                }

                                if (!isLoggedIn) {
                                    GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(activity as Activity?)
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                        }
                    }
                })
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("callDrawerForManagingWishlists", e, "Product")
            }
        }
        /**
         * Shows the wishlist-folders dialog for pid. It does no login check of its own, but each
         * folder action it triggers goes through launchSecureAction again.
         */
        fun showAddToWishListFoldersDialog(pid: String, folderList: FolderList, activity: FragmentActivity, wishable: Wishable?) {
            try {
                val onDialogAction = object : OnDialogAction {
                    // Only button 1 has behaviour: it closes the dialog.
                    override fun onButton1(dialogFragment: DialogFragment) {
                        try {
                            dialogFragment.dismiss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e, "Product")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                        try {
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton2", e, "Product")
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment) {
                        try {
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton3", e, "Product")
                        }
                    }
                }

                val onDialogCheckBoxAction = object : OnDialogCheckBoxAction {
                    // Each checkbox toggle sends one request at once, with data used as the folder
                    // id and no folder name. Ticking a folder adds pid to it, and unticking
                    // removes pid.
                    override fun handleCheckedChanged(dialogFragment: DialogFragment, isChecked: Boolean, data: String) {
                        try {
                            if (isChecked) {
                                callAddProductToWishListFolderApi(pid, data, null, activity)
                            } else {
                                callRemoveProductFromWishListFolderApi(pid, data, null, activity)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("handleCheckedChanged", e, "Product")
                        }
                    }

                    // Closes the folder dialog first, then opens the new-list dialog seeded with
                    // this single pid.
                    override fun handleAddNewItem(dialogFragment: DialogFragment) {

                        try {
                            dialogFragment.dismiss()
                            val productsList = ArrayList<String>()
                            productsList.add(pid)
                            // wishable is passed on so that the new-list result can be reported
                            // back to it.
                            addNewList(activity, wishable, listOf(pid))
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("handleAddNewItem", e, "Product")
                        }
                    }
                }

                val bundle = Bundle()
                // The folder list reaches the dialog only through this bundle key.
                bundle.putParcelable("folderList", folderList)
                // 48 is the dialog type of the wishlist folders dialog
                DialogUtil.showForceDialog(activity, DialogFactory.getDialogWithBundleAndCheckBoxAction(48, bundle, onDialogAction, onDialogCheckBoxAction) as AppCompatDialogFragment)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showAddToWishListFoldersDialog", e, "Product")
            }
        }
        /**
         * Adds productId to a folder given by folderId and/or folderName. Both are passed
         * unchanged to AddRemoveProductsToWishList, and either may be null.
         */
        fun callAddProductToWishListFolderApi(productId: String, folderId: String?, folderName: String?, activity: FragmentActivity) {
            try {
                val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                loginService!!.launchSecureAction(activity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        try {

                            if (isSuccessful) {
                                if (activity is BaseActivityInterface) {
                                    (activity as BaseActivityInterface).showLoadingBar()
                                }

                                if (activity is BaseActivityInterface) {
                                    (activity as BaseActivityInterface).showGrayOverlayDialog()
                                }

                                val model = AddRemoveProductsToWishList(productId, folderId, folderName)
                                productApiService.secureMyAccountApi.addProductsToWishList(MelvoVanAccountManager.getAuthorizationHeader(), model)
                                    .enqueue(object : BaseCallback<ResponseBody>(activity) {
                                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                            super.onResponse(call, response)
                                            // Only a successful status gives feedback here: a
                                            // toast, and only on a BaseActivityInterface activity.
                                            // Any other response gets nothing beyond what
                                            // BaseCallback does.
                                            if (response.isSuccessful) {
                                                if (activity is BaseActivityInterface) {
                                                    (activity as BaseActivityInterface).showToastMessage(activity.getString(R.string.ids_msg_item_added_to_wishlist))
                                                }
                                            }
                                        }
                                    })

                                if (!isLoggedIn) {
                                    GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(activity as Activity)
                                }
                            }

                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                        }
                    }
                })
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("callAddProductToWishListFolderApi", e, "Product")
            }
        }
        /**
         * Mirrors callAddProductToWishListFolderApi with the same request model, but folderId is
         * required and the remove endpoint is called instead.
         */
        fun callRemoveProductFromWishListFolderApi(productId: String, folderId: String, folderName: String?, activity: FragmentActivity) {
            try {
                val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                loginService!!.launchSecureAction(activity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        try {

                            if (isSuccessful) {
                                if (activity is BaseActivityInterface) {
                                    (activity as BaseActivityInterface).showLoadingBar()
                                }

                                if (activity is BaseActivityInterface) {
                                    (activity as BaseActivityInterface).showGrayOverlayDialog()
                                }
                                // The same model type is used for both add and remove; the
                                // endpoint alone decides which action happens.
                                val model = AddRemoveProductsToWishList(productId, folderId, folderName)
                                productApiService.secureMyAccountApi.removeProductsToWishList(MelvoVanAccountManager.getAuthorizationHeader(), model)
                                    .enqueue(object : BaseCallback<ResponseBody>(activity) {
                                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                            super.onResponse(call, response)
                                            if (response.isSuccessful) {
                                                if (activity is BaseActivityInterface) {
                                                    (activity as BaseActivityInterface).showToastMessage(activity.getString(R.string.ids_lbl_item_removed_from_wishlist))
                                                }
                                            }
                                        }
                                    })

                                if (!isLoggedIn) {
                                    GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(activity as Activity)
                                }                            }

                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                        }
                    }
                })
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("callRemoveProductFromWishListFolderApi", e, "Product")
            }
        }

        /**
         * Shows the new-list dialog. Confirming it with a non-blank name creates the folder with
         * pidsList through requestAddNewList and reports the result to callback.
         */
        fun addNewList(baseActivity: FragmentActivity, callback: Wishable?, pidsList: List<String>?) {
            try {
                DialogUtil.showForceDialog(baseActivity, NewListDialog.newInstance(object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                        try {
                            dialogFragment.dismiss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e, "Product")
                        }
                    }

                    // The cast assumes NewListDialog is a CustomDialogFragment2. If it is not, the
                    // ClassCastException is reported and no request is sent.
                    override fun onButton2(dialogFragment: DialogFragment?) {
                        try {
                            // Trimming means a name of only spaces, such as "   ", becomes "" and
                            // is rejected with the empty-name error.
                            val mName = (dialogFragment as CustomDialogFragment2).editTextString.trim()
                            // The index of the selected radio option is sent as the shareType of
                            // the new folder.
                            val mSwitchStatus = dialogFragment.radioIndexSelected

                            if (StringUtil.isNullOrEmpty(mName)) {
                                dialogFragment.setErrorMessage(baseActivity.getString(R.string.ids_err_folder_name_empty))
                                // Returning without dismissing keeps the dialog open so the user
                                // can correct the name.
                                return
                            }

                            // The dialog is dismissed before the request is sent, so later errors
                            // are reported through the activity, not the dialog.
                            dialogFragment.dismiss()
                            requestAddNewList(baseActivity, mName, mSwitchStatus, pidsList, callback)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton2", e, "Product")
                        }
                    }
                    override fun onButton3(dialogFragment: DialogFragment?) {
                        try {

                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton3", e, "Product")
                        }
                    }
                }) as AppCompatDialogFragment)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("addNewList", e, "Product")
            }
        }
        /**
         * Builds the create-folder JSON and posts it. JSONObject.put can throw JSONException,
         * which is not caught here; the caller in addNewList wraps it in a try.
         */
        @Throws(JSONException::class)
        fun requestAddNewList(baseActivity: FragmentActivity, folderName: String, shareType: Int, pidList: List<String>?, callback: Wishable?) {

            // For example, folderName "Gifts", shareType 1 and pidList ["123"] give a body with
            // srcFolderName "Gifts", shareType 1 and pidList ["123"].
            val params = JSONObject()
            params.put("srcFolderName", folderName)
            params.put("shareType", shareType)

            // A null or empty pidList leaves the pidList key out entirely, so the body carries
            // only the name and the share type.
            if (pidList != null && pidList.isNotEmpty()) {

                val jsonArray = JSONArray()
                for (id in pidList) {
                    // Ids are added as JSON strings, not numbers.
                    jsonArray.put(id)
                }

                params.put("pidList", jsonArray)
            }

            val jsonBody = params.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            // The safe cast yields null for activities that do not implement
            // BaseActivityInterface, and the two checks below then skip the loading UI.
            val activity = baseActivity as? BaseActivityInterface

            if (activity is BaseActivityInterface) {
                (activity as BaseActivityInterface).showLoadingBar()
            }

            if (activity is BaseActivityInterface) {
                (activity as BaseActivityInterface).showGrayOverlayDialog()
            }


            productApiService.secureMyAccountApi.postWishListCreateFolder(MelvoVanAccountManager.getAuthorizationHeader(), jsonBody)
                .enqueue(object : BaseCallback<ResponseBody>(baseActivity) {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        // When the activity is finishing, this returns before the base callback,
                        // so no toast, error handling or Wishable callback runs.
                        if (baseActivity.isFinishing) return
                        super.onResponse(call, response)

                        // Success and error reporting both happen in the helper below, using the
                        // same activity and callback.
                        handleResponseAfterLoginSuccessfully(response, baseActivity, callback)
                    }
                })
        }
        /**
         * Interprets a create-folder response. A successful status can still carry an application
         * error, and the code checks for that before treating the response as success.
         */
        private fun handleResponseAfterLoginSuccessfully(response: Response<ResponseBody>, baseActivity: FragmentActivity, callback: Wishable?) {
            if (response.isSuccessful) {
                try {

                    var json: JSONObject? = null
                    // string() reads the body stream, so the body is read only once here, and the
                    // result is reused.
                    val bodyString = response.body()?.string()
                    // A null or empty body is skipped so JSONObject is never built from it; such a
                    // body counts as success.
                    if (!bodyString.isNullOrEmpty()) {
                        json = JSONObject(bodyString)
                    }

                    // optString returns "" for a missing key, so both {} and {"errMsg":""} count
                    // as success. A non-empty errMsg goes to handleErrorMessage together with
                    // toastMsg.
                    if (json != null && !StringUtil.isNullOrEmpty(json.optString("errMsg"))) {
                        if (baseActivity is BaseActivityInterface) {
                            (baseActivity as BaseActivityInterface).handleErrorMessage(json.optString("errMsg"), json.optString("toastMsg"))
                        }

                    } else {
                        if (baseActivity is BaseActivityInterface) {
                            (baseActivity as BaseActivityInterface).showToastMessage(baseActivity.getString(R.string.ids_msg_folder_added_a))
                        }

                        // The Wishable is told about success even when the activity cannot show
                        // the toast.
                        callback?.onListAddedSuccess(ADD_NEW_LIST_REQUEST)
                    }

                } catch (e: Exception) {
                    // Any parse or UI exception after a successful HTTP status is reported with
                    // ADD_NEW_LIST_REQUEST. A non-successful status calls neither callback method.
                    callback?.onListAddedError(ADD_NEW_LIST_REQUEST)
                }

            }
        }




        /**
         * Adds pid to the user's default folder through IWishListServiceForPdp. The activity must
         * implement BaseActivityInterface for the add to happen, but the landing-page event is
         * logged regardless.
         */
        fun callAddProductToDefaultFolder(pid: String?, activity: FragmentActivity?, onAddToListSuccess : ((Spanned) -> Unit)?, onAddToListFail : ((Spanned) -> Unit)?) {
            try {
                val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                loginService!!.launchSecureAction(activity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        try {
                            if (!TextUtils.isEmpty(pid) && isSuccessful) {
                                // A null activity, or one that does not implement
                                // BaseActivityInterface, skips the add silently.
                                if (activity is BaseActivityInterface) {
                                    try {
                                        val pidConverted = NumberUtil.parseString2Int(pid)
                                        // The wishlist service is resolved from the global Koin
                                        // context on each call.
                                        val wishListService = KoinJavaComponent.get(IWishListServiceForPdp::class.java)
                                        // the add-to-wishlist event is logged only once per call
                                        var filterList = true
                                        // The success lambda receives a message and the list of
                                        // folders. onAddToListFail is forwarded unchanged.
                                        wishListService.addProductToDefaultFolder(activity, pidConverted, { msg, folders ->
                                            try {
                                                // For example, a first success with one folder logs
                                                // the event for pid and clears filterList. A later
                                                // success, or one with no folders, skips the log but
                                                // still forwards the message.
                                                val pidStr = if (folders.isNotEmpty() && pid != null && filterList) pid else null
                                                if (pidStr != null) {
                                                    // The event carries one Product entry built from
                                                    // pid, with the source "pdp".
                                                    GlobalContext.get().get<CartService>()
                                                        .logAddToWishlistEvent(
                                                            listOf(AddToCartRequestBody.Product(pidStr, 1, null, null, 1L, false, null, false)),
                                                            "pdp"
                                                        )
                                                    filterList = false
                                                }
                                                // The message is forwarded whether or not the event
                                                // was logged.
                                                onAddToListSuccess?.invoke(msg)
                                            } catch (e: Exception) {
                                                HandleExceptionUtils.handleException("onLoginCallback\$lambda\$0\$0", e, "Product")
                                            }
                                        }, onAddToListFail)
                                    } catch (e: Exception) {
                                        // Setup failures such as the pid conversion or the Koin
                                        // lookup are only logged at debug level, so the
                                        // landing-page event still runs.
                                        Timber.d(e.toString())
                                    }
                                }

                                if (!isLoggedIn) {
                                    GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(activity as Activity?)
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                        }
                    }
                })
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("callAddProductToDefaultFolder", e, "Product")
            }
        }
        /**
         * Removes pid from folderId through IWishListServiceForPdp without any login step and
         * without the landing-page event. Null or empty ids, or a null activity, return silently.
         */
        fun callRemoveProductFromFolder(pid: String?, folderId : String?, activity: FragmentActivity?, onAddToListSuccess : ((Spanned) -> Unit)?, onAddToListFail : ((Spanned) -> Unit)?) {
            try {
                if (!TextUtils.isEmpty(pid) && !TextUtils.isEmpty(folderId) && activity != null) {
                    try {
                        val pidConverted = NumberUtil.parseString2Int(pid)
                        val wishListService = KoinJavaComponent.get(IWishListServiceForPdp::class.java)
                        // folderId was checked for emptiness above, so !! does not throw here. The
                        // success and fail lambdas go to the service unchanged.
                        wishListService.removeProductFromFolder(activity, pidConverted, folderId!!, onAddToListSuccess, onAddToListFail)
                    } catch (e: Exception) {
                        Timber.d(e.toString())
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("callRemoveProductFromFolder", e, "Product")
            }
        }
    }
}
