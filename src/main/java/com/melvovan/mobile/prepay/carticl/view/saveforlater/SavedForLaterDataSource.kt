/*
 * Loads and changes the saved-for-later products, the user's my-list folders and their products
 * through the cart and UGC APIs, and publishes the results into one SavedForLaterState. Each
 * network call runs in a coroutine launched on CartUtils.cartCoroutineScope, so nothing happens
 * when that scope is null. Results reach the state through setState, which moves to the main
 * dispatcher and then rebuilds the tabs. Failed cart writes become toast events on the
 * CartSplitShipmentViewModel, while failed my-list product loads become an Error state. The fetch
 * entry points start the saved-list load and fetchMyListDataSource side by side.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import androidx.compose.runtime.mutableStateListOf
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.api.response.cartErrorToastEvent
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterRequestBody
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mylist.model.mapToMyListProduct
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Gives the position of the folder whose id equals the selected folder's id, or 0 when none
 * matches or the list is empty. For folders A, B, C with B selected it gives 1. With a null
 * selection it compares against a null id, so a folder lacking an id would match.
 */
fun List<UgcFavoriteFolder>.selectedIndex(selected: UgcFavoriteFolder?) = try {
    indexOfFirst { ugcFavoriteFolder -> ugcFavoriteFolder.id == selected?.id }
        .takeIf { it != -1 } ?: 0
} catch (exception: Exception) {
    HandleExceptionUtils.handleException("selectedIndex", exception, "Checkout")
    0
}

class SavedForLaterDataSource {
    /**
     * Holder read by the UI. setState edits its lists, while the selected folder, the tab index
     * and the Loading marker are also set directly below.
     */
    internal val state = SavedForLaterState()
    /**
     * Handle of the folder product load started by refreshMyListProductList, kept so that a newer
     * folder choice can cancel the older request before it publishes.
     */
    private var refreshMyListJob: Job? = null

    fun getState(): SavedForLaterState? {
        return try {
            state
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getState", e, "Checkout")
            null
        }
    }

    /**
     * Saves one product on the server. When the response lists saved products, it can also remove
     * the product from the cart and then replaces the local saved list with that response. The
     * undo path passes false, so the cart is left alone.
     */
    fun addProductToSavedForLaterList(productId: String, viewModel: CartSplitShipmentViewModel, deleteProductOfCart: Boolean = true) {
        try {
            val cartApi = CheckoutKoinContext.get().get<ApiService>().getCartApiV2()
            CartUtils.cartCoroutineScope?.launch {
                try {
                    // A thrown error goes to onFailure, while a missing API (the ?. call yielding
                    // null) reaches onSuccess with a null response.
                    val result = kotlin.runCatching {
                        // A non-numeric id such as "A12" becomes null and listOfNotNull drops it,
                        // so the request carries an empty id list. zipcode falls back to "" but
                        // countryCode is sent as null.
                        cartApi?.addSavedForLaterProducts(
                            SavedForLaterRequestBody(
                                productIds = listOfNotNull(productId.toIntOrNull()),
                                zipcode = SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode ?: "",
                                countryCode = SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode,
                            )
                        )
                    }

                    result.onSuccess {
                        // A null or empty response shows the generic cart error toast and leaves
                        // both the cart and the saved list untouched.
                        if (!it?.data.isNullOrEmpty()) {
                            if (deleteProductOfCart) {
                                // The cart line is removed only after the server has confirmed the
                                // save.
                                viewModel.deleteSaveForLater(productId)
                            }
                            setState(savedForLaterProductList = it?.data, checkSelectedTab = true)
                        } else {
                            viewModel.setEvent(cartErrorToastEvent)
                        }
                    }

                    result.onFailure {
                        // The thrown error is mapped to its own cart error toast event.
                        viewModel.setEvent(it.cartErrorToastEvent)
                    }
                } catch (e: Exception) {
                    // Catches exceptions thrown outside runCatching, such as from setEvent, so
                    // they do not propagate out of the coroutine.
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addProductToSavedForLaterList", e, "Checkout")
        }
    }

    /**
     * Builds the removal toast: the removed-item message, three spaces, then the undo label as a
     * white clickable span. With a 12-character message and "Undo", the prefix is 15 characters
     * long and the link covers 15 to 19. A blank undo label gives plain text, and any failure
     * gives null, so no toast is sent.
     */
    private fun makeRemoveSaveForLaterToast(deleteItem: Product, viewModel: CartSplitShipmentViewModel): Spanned? {
        return try {
            val connection = GlobalContext.get().get<Application>()
            val undo = connection.getString(R.string.ids_btn_undo_a)
            val deleteItemAppeared = connection.getString(R.string.ids_msg_item_removed)
            var text = "$deleteItemAppeared   "
            if (undo.isNotNullOrBlank()) {
                // Undo logs an analytics event and then re-adds the product to the saved list with
                // deleteProductOfCart false, so the cart is not touched.
                val undoAction = {
                    try {
                        AnalyticsUtil.getInstance()
                            .logNewRelicEvent(AnalyticsEvent.Builder().asName("save_for_later_undo").build())

                        addProductToSavedForLaterList(
                            deleteItem.productId.toString(),
                            viewModel,
                            false,
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("makeRemoveSaveForLaterToast\$lambda\$1", e, "Checkout")
                    }
                }
                SpannableString("$text$undo").toLink(
                    text.length,
                    text.length + undo.length,
                    NonBusinessUtils.getColor(connection, R.color.white),
                    clickHandler = undoAction,
                )
            } else {
                SpannableString(text)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeRemoveSaveForLaterToast", e, "Checkout")
            null
        }
    }

    /**
     * Loads the products of one chosen folder. The folder is stored as the selection first, any
     * earlier load is cancelled, and a folder counted at 0 skips the request and publishes an
     * empty list. When the user is logged out, this resets the tab and clears the my-list data
     * instead.
     */
    fun refreshMyListProductList(folder: UgcFavoriteFolder?) {
        try {
            folder ?: return
            if (MelvoVanAccountManager.isLoggedIn()) {
                state.setSelectedFolder(folder)
                // The "ManuallyCancel" message lets the failure branch below tell this
                // cancellation apart from a real load error.
                refreshMyListJob?.cancel(CancellationException("ManuallyCancel"))
                refreshMyListJob = CartUtils.cartCoroutineScope?.launch {
                    try {
                        // Reads the count on the passed folder object, so a 0 there skips the
                        // server call.
                        if (folder.itemCount == 0) {
                            setState(myListProductList = ArrayList())
                            return@launch
                        }

                        // Set directly so that Loading shows before the request starts. The later
                        // setState installs a new Success list, because Loading is not a Success
                        // value.
                        state.myListProductListState.value = DataState.Loading
                        val result = kotlin.runCatching {
                            CheckoutKoinContext.get().get<ApiService>().getUgcApi2()
                                ?.getMyListProductList(folderId = folder.id.orEmpty(), "", 8, limit = 200)
                        }

                        result.onSuccess {
                            val itemCount = it?.content?.items?.size
                            // A different returned size overwrites the folder's count in the
                            // folder list. For example, a folder listed with 5 items that returns
                            // 3 becomes 3, and a null item list writes a null count.
                            if (itemCount != state.selectedFolder?.itemCount) {
                                state.updateFolderCount(folder, itemCount)
                            }
                            val myListProducts = it?.content?.items?.filterNotNull()?.mapNotNull { it.mapToMyListProduct() }
                            setState(myListProductList = myListProducts ?: ArrayList())
                        }

                        result.onFailure {
                            Timber.tag("SavedForLaterDataSource").e(it)
                            // A manual cancellation is only logged. Any other failure turns the
                            // product list into an Error state.
                            if (it.message != "ManuallyCancel") {
                                setState(myListProductListError = it)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                    }
                }
            } else {
                // When logged out, this returns to the first tab and empties the folders and
                // products. The stored selected folder is kept.
                state.selectedTabIndex.intValue = 0
                setState(myListFolders = ArrayList(), myListProductList = ArrayList())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("refreshMyListProductList", e, "Checkout")
        }
    }

    /**
     * Loads the folders, keeps the previously selected folder if it is still listed (otherwise
     * takes the first), then loads that folder's products. No job handle is kept, so this load
     * cannot be cancelled through refreshMyListJob.
     */
    fun fetchMyListDataSource() {
        try {
            if (MelvoVanAccountManager.isLoggedIn()) {
                CartUtils.cartCoroutineScope?.launch {
                    try {
                        val foldersResult = kotlin.runCatching {
                            CheckoutKoinContext.get().get<ApiService>().getUgcApi2()
                                ?.getMyListFolders(MyListActionsViewModel.OrderEnum.PostedDate.index, 50, 1, -1)
                        }
                        // A failed folder request gives null, which setState skips, and the load
                        // then stops at the null-folder check.
                        val folders = foldersResult.getOrNull()?.items?.filterNotNull()
                        val folder = folders?.firstOrNull { it.id == state.selectedFolder?.id } ?: folders?.firstOrNull()
                        // isDataSourceEmpty runs now, before the launched setState applies these
                        // folders, so it reflects the earlier state. The tab is re-picked only if
                        // both sources looked empty at that point.
                        setState(myListFolders = folders, checkSelectedTab = isDataSourceEmpty())

                        folder ?: return@launch

                        state.setSelectedFolder(folder)
                        if (folder.itemCount == 0) {
                            setState(myListProductList = ArrayList())
                            return@launch
                        }

                        val result = kotlin.runCatching {
                            CheckoutKoinContext.get().get<ApiService>().getUgcApi2()
                                ?.getMyListProductList(folderId = folder.id.orEmpty(), "", null, limit = 200)
                        }

                        result.onSuccess {
                            val itemCount = it?.content?.items?.size
                            if (itemCount != state.selectedFolder?.itemCount) {
                                state.updateFolderCount(folder, itemCount)
                            }
                            val myListProducts = it?.content?.items?.filterNotNull()?.mapNotNull { it.mapToMyListProduct() }
                            setState(myListProductList = myListProducts ?: ArrayList())
                        }

                        result.onFailure {
                            // Every failure becomes an Error state here. Unlike
                            // refreshMyListProductList, there is no "ManuallyCancel" check and no
                            // Loading marker.
                            setState(myListProductListError = it)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                    }
                }
            } else {
                state.selectedTabIndex.intValue = 0
                setState(myListFolders = ArrayList(), myListProductList = ArrayList())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchMyListDataSource", e, "Checkout")
        }
    }

    /**
     * Deletes one product from the saved list on the server, then replaces the local list with the
     * server's response, or with an empty list when the response has no data. On success it can
     * show the undo toast. On failure it shows the cart error toast and keeps the list.
     */
    fun removeSavedForLaterProduct(product: Product, viewModel: CartSplitShipmentViewModel, showToast: Boolean = true) {
        try {
            CartUtils.cartCoroutineScope?.launch {
                try {
                    val cartApi = CheckoutKoinContext.get().get<ApiService>().getCartApiV2()
                    val result = kotlin.runCatching {
                        // The region comes from the view model's current UI state and is read
                        // inside runCatching, so an error there also becomes a failure toast.
                        val shippingRegionalInfo = viewModel.uiState.value.shippingRegionalInfo

                        cartApi?.deleteSavedForLaterProducts(
                            SavedForLaterRequestBody(
                                productIds = listOfNotNull(product.productId),
                                zipcode = shippingRegionalInfo.postalCode,
                                countryCode = shippingRegionalInfo.countryCode,
                            )
                        )
                    }

                    result.onSuccess {
                        if (showToast) {
                            makeRemoveSaveForLaterToast(product, viewModel)?.let { viewModel.setEvent(CartEvents.CartToastEffect(it, ToastGeneral)) }
                        }
                        // The new list is decided by the server response, not by a local removal.
                        setState(savedForLaterProductList = it?.data ?: ArrayList(), checkSelectedTab = true)
                    }

                    result.onFailure {
                        viewModel.setEvent(it.cartErrorToastEvent)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeSavedForLaterProduct", e, "Checkout")
        }
    }

    /**
     * Loads the saved list with the view model's region and immediately starts
     * fetchMyListDataSource without waiting for that load.
     */
    fun fetchSavedForLaterDataSource(viewModel: CartSplitShipmentViewModel) {
        try {
            val shippingRegionalInfo = viewModel.uiState.value.shippingRegionalInfo
            CartUtils.cartCoroutineScope?.launch {
                try {
                    val result = kotlin.runCatching {
                        CheckoutKoinContext.get().get<ApiService>().getCartApiV2()
                            ?.getSavedForLaterProducts(
                                zipCode = shippingRegionalInfo?.postalCode ?: "",
                                countryCode = shippingRegionalInfo?.countryCode ?: "",
                            )
                    }
                    // Any failure, including a missing API, publishes an empty saved list rather
                    // than an error state.
                    setState(savedForLaterProductList = result.getOrNull()?.data ?: ArrayList(), checkSelectedTab = true)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }

            fetchMyListDataSource()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchSavedForLaterDataSource", e, "Checkout")
        }
    }

    /**
     * Empties the saved list locally, with no server call, and re-picks the selected tab.
     */
    fun clearSavedForLaterProducts() {
        try {
            setState(savedForLaterProductList = ArrayList(), checkSelectedTab = true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearSavedForLaterProducts", e, "Checkout")
        }
    }

    /**
     * Reloads only the saved list with the shared regional info read when the coroutine runs.
     * My-list data is not touched.
     */
    fun refreshSavedForLater() {
        try {
            CartUtils.cartCoroutineScope?.launch {
                try {
                    val shippingRegionalInfo = SharedShippingRegionalInfo.shippingRegionalInfo
                    val result = kotlin.runCatching {
                        CheckoutKoinContext.get().get<ApiService>().getCartApiV2()
                            ?.getSavedForLaterProducts(
                                zipCode = shippingRegionalInfo?.postalCode ?: "",
                                countryCode = shippingRegionalInfo?.countryCode ?: "",
                            )
                    }
                    setState(savedForLaterProductList = result.getOrNull()?.data ?: ArrayList(), checkSelectedTab = true)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("refreshSavedForLater", e, "Checkout")
        }
    }

    /**
     * Same flow as the overload that takes a view model, but the region comes from the shared
     * regional info when the coroutine runs.
     */
    fun fetchSavedForLaterDataSource() {
        try {
            CartUtils.cartCoroutineScope?.launch {
                try {
                    val shippingRegionalInfo = SharedShippingRegionalInfo.shippingRegionalInfo
                    val result = kotlin.runCatching {
                        CheckoutKoinContext.get().get<ApiService>().getCartApiV2()
                            ?.getSavedForLaterProducts(
                                zipCode = shippingRegionalInfo?.postalCode ?: "",
                                countryCode = shippingRegionalInfo?.countryCode ?: "",
                            )
                    }

                    setState(savedForLaterProductList = result.getOrNull()?.data ?: ArrayList(), checkSelectedTab = true)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
            fetchMyListDataSource()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchSavedForLaterDataSource", e, "Checkout")
        }
    }

    /**
     * True only when the saved list is not a non-empty Success and no folder in a Success folder
     * list has a count other than 0. A null count counts as non-empty here, unlike in
     * MyListStrategy. Loading and Error count as empty, and an exception gives false.
     */
    private fun isDataSourceEmpty(): Boolean {
        return try {
            val isSavedLaterListNotEmpty = state.savedForLaterProductListState.value.let { it as? DataState.Success }?.payload?.isNotEmpty() ?: false
            return !(isSavedLaterListNotEmpty || state.myListFolderState.value.let { it as? DataState.Success }?.payload?.firstOrNull { it.itemCount != 0 } != null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isDataSourceEmpty", e, "Checkout")
            false
        }
    }

    /**
     * Publishes results into the state. A null argument leaves its list alone. A non-null list
     * refills the current Success list, or installs a new Success list when the current value is
     * Loading or Error. An error argument is applied after any product list passed in the same
     * call. Tabs are rebuilt on every call, and the tab index moves only when checkSelectedTab is
     * true.
     */
    private fun setState(
        savedForLaterProductList: List<Product>? = null,
        myListFolders: List<UgcFavoriteFolder>? = null,
        myListProductList: List<Product>? = null,
        myListProductListError: Throwable? = null,
        checkSelectedTab: Boolean = false,
    ) {
        try {
            // Each call launches its own main-dispatcher coroutine, so the changes land after the
            // caller has returned, not immediately.
            CartUtils.cartCoroutineScope?.launch(Dispatchers.Main) {
                try {
                    //    Change the content of an existing list in place and keep its reference for the Compose states.
                    savedForLaterProductList?.let {
                        // run yields a non-null value for a Success state, so the elvis lambda,
                        // invoked by the trailing (), runs only for Loading or Error.
                        state.savedForLaterProductListState.value.let { it as? DataState.Success }?.run {
                            payload.clear()
                            payload.addAll(savedForLaterProductList)
                            Timber.tag("SavedForLaterDataSource").i("clear and addAll SavedForLater product list: ${state.savedForLaterProductListState.value}")
                        } ?: {
                            state.savedForLaterProductListState.value = DataState.Success(mutableStateListOf<Product>().apply { addAll(savedForLaterProductList) })
                            Timber.tag("SavedForLaterDataSource").i("set New SavedForLater product list: ${state.savedForLaterProductListState.value}")
                        }()
                    }
                    myListFolders?.let {
                        state.myListFolderState.value.let { it as? DataState.Success }?.run {
                            payload.clear()
                            payload.addAll(myListFolders)
                        } ?: {
                            state.myListFolderState.value = DataState.Success(mutableStateListOf<UgcFavoriteFolder>().apply { addAll(myListFolders) })
                        }()
                    }
                    myListProductList?.let {
                        state.myListProductListState.value.let {
                            if (it is DataState.Success) {
                                it.payload.clear()
                                it.payload.addAll(myListProductList)
                            } else {
                                // Replaces the Loading set by refreshMyListProductList, or an
                                // earlier Error, with a fresh Success list.
                                state.myListProductListState.value = DataState.Success(mutableStateListOf<Product>().apply { addAll(myListProductList) })
                            }
                        }
                    }
                    myListProductListError?.let {
                        // The Error carries the thrown value, so the failure cause is kept.
                        state.myListProductListState.value = DataState.Error(myListProductListError)
                    }
                    // Tabs depend on every list, so they are rebuilt even when every argument is
                    // null.
                    state.createTabs()
                    if (checkSelectedTab) {
                        state.checkSelectedTab()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setState", e, "Checkout")
        }
    }
}
