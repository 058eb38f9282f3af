/*
 * Static entry points for wish-list folders. Reading a product's folders, adding or removing the
 * product, and opening the new-list dialog go through LoginUtil.launchSecureAction or
 * DialogUtil.showForceDialog. They hand off to the callback and action classes here, which call
 * back into WishlistUtil. Only requestAddNewList sends its request directly, building a JSON body.
 * Its outcome reaches the caller through Wishable, with ADD_NEW_LIST_REQUEST as the argument.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.os.Bundle
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.commons.views.dialog.NewListDialog
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.FolderList
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class WishlistUtil {

    /**
     * Optional listener for list creation. requestAddNewList calls it with ADD_NEW_LIST_REQUEST
     * and calls it at most once per request.
     */
    interface Wishable {
        fun onListAddedError(listAdded: Int)
        fun onListAddedSuccess(listAdded: Int)
    }

    companion object Factory {
        const val ADD_NEW_LIST_REQUEST = 6

        /**
         * Entry point of the add-to-folders flow: login first, then the folder fetch, then the
         * picker dialog.
         */
        fun callWishListFoldersForProductApi(pid: String, activity: BaseActivity, wishable: Wishable?) {
            LoginUtil.launchSecureAction(activity, WishListFoldersLoginCallback(activity, pid, wishable))
        }

        /**
         * The folder list travels in a Bundle under the key "folderList". The checkbox action
         * carries pid and wishable so the dialog's toggles and new-item choice act on this
         * product.
         */
        fun showAddToWishListFoldersDialog(
                pid: String,
                folderList: FolderList,
                activity: BaseActivity,
                wishable: Wishable?
        ) {
            val onDialogAction = AddToWishListFoldersDialogAction()

            val onDialogCheckBoxAction = AddToWishListFoldersCheckBoxAction(pid, activity, wishable)

            val bundle = Bundle()
            bundle.putParcelable("folderList", folderList)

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

        fun callAddProductToWishListFolderApi(
                productId: String,
                folderId: String?,
                folderName: String?,
                activity: BaseActivity
        ) {
            LoginUtil.launchSecureAction(
                    activity,
                    AddProductLoginCallback(activity, productId, folderId, folderName)
            )
        }

        fun callRemoveProductFromWishListFolderApi(
                productId: String,
                folderId: String,
                folderName: String?,
                activity: BaseActivity
        ) {
            LoginUtil.launchSecureAction(
                    activity,
                    RemoveProductLoginCallback(activity, productId, folderId, folderName)
            )
        }

        /**
         * The dialog is shown through DialogUtil.showForceDialog. AddNewListDialogAction sends the
         * create request when the second button passes validation.
         */
        fun addNewList(baseActivity: BaseActivity, callback: Wishable?, pidsList: List<String>?) {
            val fragment = NewListDialog.newInstance(AddNewListDialogAction(baseActivity, pidsList, callback))

            DialogUtil.showForceDialog(baseActivity, fragment)
        }

        /**
         * shareType is the radio index chosen in the dialog. For example, name "Gifts", shareType
         * 1 and ids ["A","B"] produce the body
         * {"srcFolderName":"Gifts","shareType":1,"pidList":["A","B"]}.
         */
        fun requestAddNewList(baseActivity: BaseActivity, folderName: String, shareType: Int, pidList: List<String>?, callback: Wishable?) {
            val jsonObject = JSONObject()

            jsonObject.put("srcFolderName", folderName)
            jsonObject.put("shareType", shareType)

            // A null or empty id list omits the pidList key entirely, rather than sending an empty
            // array.
            if (pidList != null && !pidList.isEmpty()) {
                val jsonArray = JSONArray()
                for (pid in pidList) {
                    jsonArray.put(pid)
                }

                jsonObject.put("pidList", jsonArray)
            }
            val body = jsonObject.toString().toRequestBody(
                    "application/json; charset=utf-8".toMediaTypeOrNull()
            )

            baseActivity.showLoadingBar()
            baseActivity.showGrayOverlayDialog()
            baseActivity.getApiManager().getSecureMyAccountApi()!!
                    .postWishListCreateFolder(MelvoVanAccountManager.getAuthorizationHeader(), body)
                    .enqueue(object : BaseCallback<ResponseBody>(baseActivity) {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            // If the activity is finishing, the method returns before any
                            // handling, super.onResponse included.
                            if (baseActivity.isFinishing) {
                                return
                            }
                            super.onResponse(call, response)

                            // A non-2xx reply reaches neither Wishable method.
                            if (response.isSuccessful) {
                                try {
                                    val body = response.body()?.string()
                                    // An empty or missing body gives a null object and counts as
                                    // success.
                                    val jsonObject: JSONObject? = if (!body.isNullOrEmpty()) JSONObject(body) else null
                                    // optString returns "" for a missing key. So a 2xx reply
                                    // counts as an error only when its JSON has a non-empty
                                    // errMsg. In that case the error is shown and neither Wishable
                                    // method is called.
                                    if (jsonObject != null && !StringUtil.isNullOrEmpty(jsonObject.optString("errMsg"))) {
                                        baseActivity.handleErrorMessage(jsonObject.optString("errMsg"),
                                                jsonObject.optString("toastMsg"))
                                        return
                                    }
                                    baseActivity.showToastMessage(baseActivity.getString(R.string.folder_added))
                                    callback?.onListAddedSuccess(ADD_NEW_LIST_REQUEST)

                                } catch (e: Exception) {
                                    // Any exception here counts as an error, such as invalid JSON
                                    // or a failure reading the body.
                                    callback?.onListAddedError(ADD_NEW_LIST_REQUEST)
                                }
                            }
                        }
                    })
        }
    }

}
