/*
 * Drives a wish-list folder picker: it loads the user's folders, moves a product into one or more
 * chosen folders, and creates new folders through the injected service. Each operation runs an Rx
 * chain through schedulers() and toggles a progress delegate on subscribe and terminate. Results
 * reach the view only through the Delegate fields. A successful folder creation triggers a fresh
 * first-page load. HTTP error bodies are turned into toast messages where possible; otherwise a
 * generic failure delegate fires.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.app.Application

import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.arch.Delegate2
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.FolderLimitErrorResponse
import com.melvovan.mobile.prepay.carticl.model.WishListFolder
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

import io.reactivex.Observable

import org.json.JSONObject
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

import retrofit2.HttpException

class WishListFolderViewModel(
    private val wishListService: IWishListService,
) : LifecycleViewModel(), CheckoutComponent {
    /**
     * Resolved lazily through Koin on first access; only used here to read string resources after
     * a successful move.
     */
    val application: Application by inject()

    val onToastMessage2: Delegate1<String> = Delegate1.create<String>()!!
    val favoriteFoldersResponse: Delegate1<ViewData<List<WishListFolder>, Throwable>> =
        Delegate1.create<ViewData<List<WishListFolder>, Throwable>>()!!
    /**
     * Keeps the latest folder load outcome, success or error, so it can be read after the
     * emission; every completed getInitialPage replaces it.
     */
    var _favoriteFoldersResponse: ViewData<List<WishListFolder>, Throwable> = ViewData()
    val moveToFolderSucceed: Delegate2<Int, String> = Delegate2.create<Int, String>()!!
    val moveToFolderFailure: Delegate = Delegate.create()
    val onFolderCreatedSucceed: Delegate1<String> = Delegate1.create<String>()!!
    val onFolderCreatedFailed: Delegate = Delegate.create()
    val onFolderCreatedFailed400Error: Delegate1<String> = Delegate1.create<String>()!!
    val onFolderClosed: Delegate = Delegate.create()
    val inProgressWhenFolderLoadingOrMoving: Delegate1<Boolean> = Delegate1.create<Boolean>()!!
    val inProgressWhenFolderCreating: Delegate1<Boolean> = Delegate1.create<Boolean>()!!
    val showFolderLimitToast: Delegate1<String> = Delegate1.create<String>()!!
    /**
     * Cleared on each successful load, then set from the response's nextPageToken.
     */
    private var nextPage: Int? = null


    companion object {
        const val pageSize = 20
        const val maxPageSize = 50
        const val initialPage = 1
        const val productId = -1
    }

    /**
     * Loads page 1 with up to 50 folders, sorted by PostedDate (sortId 2) and sent with productId
     * -1. Null folder ids or names become empty strings. A null item list gives SUCCESS with null
     * data.
     */
    fun getInitialPage() {
        wishListService.getFolders(
            sortId = OrderEnum.PostedDate.index,
            limit = maxPageSize,
            page = initialPage,
            productId = productId
        )
            .compose(schedulers())
            .doOnSubscribe {
                inProgressWhenFolderLoadingOrMoving.invoke(true)
            }
            .doOnTerminate {
                inProgressWhenFolderLoadingOrMoving.invoke(false)
            }
            .subscribe({ folders ->
                nextPage = null
                _favoriteFoldersResponse = ViewData(
                    ViewData.Status.SUCCESS,
                    folders?.items?.map { WishListFolder(it?.id ?: "", it?.name ?: "", false) }
                )
                favoriteFoldersResponse.invoke(
                    _favoriteFoldersResponse
                )
                // A null token leaves nextPage null; otherwise the token string goes through
                // NumberUtil.parseString2Int.
                updateNextPageToken(folders.nextPageToken)
            }, { error ->
                val errorData: ViewData<List<WishListFolder>, Throwable> =
                    ViewData(ViewData.Status.ERROR, errorBody = error)
                _favoriteFoldersResponse = errorData
                favoriteFoldersResponse.invoke(errorData)
            })
    }

    /**
     * Sends one addToFolder request per checked id, and zip waits for all of them before the
     * subscriber runs. Non-HTTP failures map to Result(null) and are dropped by the filter. For
     * example, three ids where one succeeds and two return HTTP errors still takes the success
     * path. An empty checkedIds list makes zip complete without emitting, so no callback fires.
     */
    fun moveProductToFolder(
        checkedIds: List<String>,
        pid: Int,
        label: String
    ) {
        // Each request yields "placeholder" on success or the error body on an HTTP failure;
        // only results with a non-null response are passed on.
        Observable.zip(
            checkedIds.map { id ->
                wishListService.addToFolder(
                    id,
                    AddProductToWishlistRequest(productId = pid)
                ).map { Result("placeholder") }
                    .onErrorReturn { errorCode ->
                        if (errorCode is HttpException) {
                            Result(errorCode.response()?.errorBody()?.string())
                        } else {
                            Result(null)
                        }
                    }
            }
        ) { result ->
            result.filterIsInstance<Result>().filter { it.response != null }
        }
            .compose(schedulers())
            .doOnSubscribe {
                inProgressWhenFolderLoadingOrMoving.invoke(true)
            }
            .doOnTerminate {
                inProgressWhenFolderLoadingOrMoving.invoke(false)
            }
            .subscribe { errors ->
                if (errors.any { it.response == "placeholder" }) {
                    moveToFolderSucceed.invoke(pid, label)
                    val string = application.getString(R.string.ids_lbl_item_moved_to_lists)
                    onToastMessage2.invoke(string)
                } else {
                    // In this branch every element is an error body, so this picks the first one
                    // in checkedIds order.
                    val response = errors.firstOrNull { it.response != "placeholder" }?.response
                    if (response != null) {
                        toastFolderLimit(response)
                    } else {
                        // Reached when every request failed without an HTTP error body.
                        onAPIError.invoke()
                        moveToFolderFailure.invoke()
                    }
                }
            }
    }

    /**
     * Parses the body as FolderLimitErrorResponse and shows its message. Nothing is shown if the
     * message is null. If anything in the block throws, the generic service-unavailable text from
     * the Koin-held Application is shown instead.
     */
    protected fun toastFolderLimit(error: String) {
        runCatching {
            val errorResponse = Gson().fromJson(error, FolderLimitErrorResponse::class.java)
            errorResponse.message?.let {
                showFolderLimitToast.invoke(it)
            }
        }.onFailure {
            showFolderLimitToast.invoke(
                GlobalContext.get().get<Application>()
                    .getString(R.string.ids_txt_generic_service_unavailable)
            )
        }
    }

    private fun updateNextPageToken(next: String?) {
        nextPage = next?.let { NumberUtil.parseString2Int(it) }
    }

    /**
     * Sends a request that carries only the given name plus fixed defaults. On HTTP 400 it shows
     * the "message" field of the JSON error body, for example 400 with {"message":"X"} invokes
     * onFolderCreatedFailed400Error("X"). A missing or empty message, an unparseable body and
     * every other error fall back to onFolderCreatedFailed.
     */
    fun createFolder(folderName: String) {
        wishListService.createFolder(
            FavoriteFolderRequest("", null, folderName, 0, 1, false)
        )
            .compose(schedulers()).doOnSubscribe {
                inProgressWhenFolderCreating.invoke(true)
            }
            .doOnTerminate {
                inProgressWhenFolderCreating.invoke(false)
            }
            .subscribe({ folder ->
                getInitialPage()
                onFolderCreatedSucceed.invoke(folder.id ?: "")
            }, { error ->
                if (error is HttpException && error.code() == 400) {
                    try {
                        val errorMsgObj =
                            JSONObject(error.response()?.errorBody()?.string() ?: "")
                        val map = errorMsgObj.toMap()
                        val errorMsg = map?.get("message")?.toString()
                        if (errorMsg.isNullOrEmpty()) {
                            postGeneralErrorForCreateFolder()
                        } else {
                            onFolderCreatedFailed400Error.invoke(errorMsg)
                        }
                    } catch (e: Exception) {
                        postGeneralErrorForCreateFolder()
                    }
                } else {
                    postGeneralErrorForCreateFolder()
                }
            })

    }

    private fun postGeneralErrorForCreateFolder() {
        onFolderCreatedFailed.invoke()
    }

    /**
     * index is the value sent as sortId.
     */
    enum class OrderEnum(val index: Int) {
        PostedDate(2), Name(1)
    }

    /**
     * The outcome of one addToFolder call: "placeholder" on success, the error body on an HTTP
     * failure, and null otherwise.
     */
    class Result(val response: String? = null)
}
