/*
 * Loads and updates two lists for the cart's saved-for-later area: the server's saved-for-later
 * products, and the signed-in user's wish-list folders together with the products of one selected
 * folder. Each public method launches on the cart coroutine scope and calls a cart or UGC API
 * resolved from the checkout Koin context. It then hands the results to setState, which switches
 * to the main dispatcher and writes them into the savedForLaterState held by the shared store.
 * fetchSavedForLaterDataSource also starts fetchMyListDataSource, and getSavedForLaterData starts
 * both. When the cart scope is null, nothing is launched and no state changes.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.UriHandler
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.SecureUgcApi
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.api.response.getCartErrorToastEvent
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.carticl.di.CartComponents.domainManager
import com.melvovan.mobile.prepay.carticl.di.CartComponents.effects
import com.melvovan.mobile.prepay.carticl.di.CartComponents.store
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mylist.model.mapToMyListProduct
import com.melvovan.mobile.prepay.mylist.viewmodel.MyListActionsViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Returns the position of the folder whose id equals the selected folder's id, or 0 when no folder
 * matches. For example, ids [a, b, c] with b selected give 1, and selecting d gives -1, which
 * becomes 0. An empty list also gives 0. A null selection compares against a null id, so it
 * matches the first folder whose id is null.
 */
internal fun List<UgcFavoriteFolder>.selectedIndex(
    selected: UgcFavoriteFolder?
): Int = try {
    val index = indexOfFirst { it.id == selected?.id }

    index.takeIf { it != -1 } ?: 0
} catch (e: Exception) {
    com.melvovan.aop.plugin.HandleExceptionUtils.handleException("selectedIndex", e, "Checkout")
    0
}

class SavedForLaterDataSource {
    /**
     * Holds the most recent folder-refresh coroutine. refreshMyListProductList cancels this job
     * before it starts another one, and that method is the only place that sets it.
     */
    private var refreshMyListJob: Job? = null

    /**
     * For signed-in users, this first launches a fetch of up to 50 recent wish-list products. It
     * then starts the saved-for-later fetch whatever the sign-in state, and that fetch in turn
     * starts the folder fetch. None of these wait for each other.
     */
    fun getSavedForLaterData() {
        if (MelvoVanAccountManager.isLoggedIn()) {
            CartUtils.cartCoroutineScope?.launch {
                val result =
                    runCatching {
                        CheckoutKoinContext.get().get<SecureUgcApi>().getRecentMyListProducts(
                            limitCount = 50,
                            countryCode = MelvoVanAccountManager.getCountryCode()
                        )
                    }.mapCatching {
                        // Keeps only items whose product id is not blank and tags each one with
                        // recommendation source "3". If the response or its item list is null, the
                        // result is null rather than an empty list.
                        it?.items?.mapNotNull { item ->
                            item?.productInfo?.productId?.toString()?.takeIf { id -> id.isNotBlank() }?.let { productId ->
                                InspiredProductRequestBody.ProductRequestBody(
                                    id = productId,
                                    recommendationSource = "3"
                                )
                            }
                        }
                    }

                // On success the mapped list is stored, and it may be null. Any failure in the
                // call or in the mapping sets the stored list to null.
                if (result.isSuccess)
                    store.savedForLaterState?.setRecentMyListProducts(result.getOrNull())

                if (result.exceptionOrNull() != null)
                    store.savedForLaterState?.setRecentMyListProducts(null)
            }
        }

        fetchSavedForLaterDataSource()
    }

    /**
     * Shows the loading effect before launching, then sends the product id with the shipping zip
     * (empty if unknown) and country. A productId that does not parse as an Int is dropped, so the
     * request then carries an empty id list.
     */
    fun addProductToSavedForLaterList(
        productId: String,
        onCartEvent: (CartEvents) -> Unit,
        onDeleteSavedForLater: ((String) -> Unit)? = null
    ) {
        val cartApiV2 = domainManager.cartApiV2
        effects.showLoading()

        CartUtils.cartCoroutineScope?.launch {
            val result = runCatching {
                val zipCode = SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode ?: ""
                val requestBody = SavedForLaterRequestBody(
                    listOfNotNull(productId.toIntOrNull()),
                    zipCode,
                    SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
                )

                cartApiV2.addSavedForLaterProducts(requestBody)
            }.onFailure {
                // Cancellation is propagated, timeouts are handled as failures
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
            }

            // Loading is hidden before the result is examined, after both success and ordinary
            // failure. A rethrown cancellation leaves the coroutine first, so this line is skipped
            // in that case.
            effects.hideLoading()
            result.onSuccess {
                // A non-empty returned list counts as success: the caller's delete callback runs
                // for this product, and the returned list replaces the saved-for-later list. An
                // empty or missing list is reported as a generic cart error toast.
                if (it?.data.isNullOrEmpty().not()) {
                    onDeleteSavedForLater?.invoke(productId)
                    setState(savedForLaterProductList = it?.data, checkSelectedTab = true)
                } else {
                    onCartEvent.invoke(getCartErrorToastEvent())
                }

            }

            // A failure that was not rethrown becomes an error toast built from the exception.
            result.exceptionOrNull()?.let {
                onCartEvent.invoke(it.getCartErrorToastEvent())
            }
        }
    }

    /**
     * Builds the item-removed message followed by the undo label, with the label passed through
     * appendHyperLink and wrapped in <u> tags. Returns null if the Application cannot be obtained
     * from Koin or any step throws; the caller turns null into an empty string.
     */
    private fun makeUndoRemovedToast(): String? {
        try {
            val koinApp = GlobalContext.get()
            val context: Application = koinApp.get()
            val wishListRemoved: String = context.getString(R.string.ids_msg_item_removed)
            val undoText: String? = context.getString(R.string.ids_btn_undo_a).appendHyperLink("")

            return "$wishListRemoved <u>${undoText}</u>"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("makeUndoRemovedToast", e, "Checkout")
            return null
        }
    }

    /**
     * Loads the products of one wish-list folder, and ignores a null folder. When signed out, it
     * resets the tab index to 0 and empties both the folders and the products. Otherwise it marks
     * the folder as selected before launching, then cancels any earlier refresh so a slower, older
     * response cannot write its list after this one.
     */
    fun refreshMyListProductList(folder: UgcFavoriteFolder?) {
        if (folder == null) return

        if (MelvoVanAccountManager.isLoggedIn().not()) {
            store.savedForLaterState?.getSelectedTabIndex()?.intValue = 0
            setState(
                myListFolders = arrayListOf(),
                myListProductList = arrayListOf()
            )
            return
        }

        store.savedForLaterState?.setSelectedFolder(folder)
        refreshMyListJob?.cancel(CancellationException("ManuallyCancel"))

        refreshMyListJob = CartUtils.cartCoroutineScope?.launch {
            // A folder whose stored itemCount is zero skips the network call and shows an empty
            // list straight away.
            if (folder.itemCount == 0) {
                setState(myListProductList = arrayListOf())
                return@launch
            }

            // Loading is set only after the empty-folder check, so empty folders never show a
            // loading state.
            store.savedForLaterState?.getMyListProductListState()?.value = DataState.Loading
            val myListProductList = runCatching {
                val folderId = folder.id ?: ""
                // Requests up to 200 products of the folder, sending a null folder id as an empty
                // string. This path passes 8 as the third argument, while fetchMyListDataSource
                // passes null there.
                CheckoutKoinContext.get().get<ApiService>().getUgcApi2()?.getMyListProductList(
                    folderId,
                    "",
                    8,
                    limit = 200
                )
            }.onFailure {
                // Rethrowing here is what lets the cancel above end this coroutine without writing
                // any state.
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
            }

            myListProductList.onSuccess {
                val itemCount = it?.content?.items?.size
                // When the number of fetched items differs from the selected folder's stored
                // itemCount, the folder's count is updated. For example, a folder stored with 5
                // items that now returns 3 is updated to 3. A null response gives a null count,
                // which also differs and so triggers an update.
                if (itemCount != store.savedForLaterState?.getSelectedFolder()?.itemCount) {
                    store.savedForLaterState?.updateFolderCount(folder, itemCount)
                }

                val enrichedProductList: List<Product>? =
                    it?.content?.items?.mapNotNull {
                        it?.mapToMyListProduct()
                    }

                // A null item list is written as an empty list, which clears the products instead
                // of leaving them unchanged.
                setState(myListProductList = enrichedProductList ?: arrayListOf())
            }

            // A failure is logged and then replaces the product list with an error state.
            myListProductList.exceptionOrNull()?.let {
                Timber.tag("SavedForLaterDataSource").e(it)
                setState(myListProductListError = it)
            }
        }
    }

    /**
     * Signed out, this applies the same reset as refreshMyListProductList. Signed in, it fetches
     * page 1 of up to 50 folders sorted by posted date, picks the selected folder, and then loads
     * that folder's products.
     */
    fun fetchMyListDataSource() {
        if (MelvoVanAccountManager.isLoggedIn().not()) {
            store.savedForLaterState?.getSelectedTabIndex()?.intValue = 0
            setState(
                myListFolders = arrayListOf(),
                myListProductList = arrayListOf()
            )
            return
        }

        CartUtils.cartCoroutineScope?.launch {
            val myListFolders = runCatching {
                val orderType = MyListActionsViewModel.OrderEnum.PostedDate.index
                val count = 50
                val index = 1
                val dateRange = -1
                CheckoutKoinContext.get().get<ApiService>().getUgcApi2()?.getMyListFolders(
                    sortId = orderType,
                    limit = count,
                    page = index,
                    productId = dateRange
                )
            }.onFailure {
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
            }

            // Process folders
            val folders = myListFolders.getOrNull()?.items?.filterNotNull()
            val previousSelected = store.savedForLaterState?.getSelectedFolder()
            // The folder is matched by id, so the previous selection survives even when its count
            // or other fields changed.
            val selectedFolder = folders?.firstOrNull { it.id == previousSelected?.id }
                ?: folders?.firstOrNull() // Default to first item if the previously selected one is not found

            // Null arguments leave their states untouched, so this writes only the folders. A
            // failed folder call also passes null and keeps the old folders. checkSelectedTab is
            // worked out from the state as it is now, before this write is applied on the main
            // dispatcher.
            setState(
                savedForLaterProductList = null,
                myListProductList = null,
                myListFolders = folders,
                myListProductListError = null,
                checkSelectedTab = isDataSourceEmpty()
            )

            // With no folders, from an empty or failed fetch, the method stops here and leaves the
            // product list as it was.
            if (selectedFolder == null) return@launch
            store.savedForLaterState?.setSelectedFolder(selectedFolder)

            // As in refreshMyListProductList, an empty folder skips the product call.
            if (selectedFolder.itemCount == 0) {
                setState(myListProductList = arrayListOf())
                return@launch
            }

            // Fetch product list for selected folder
            val productsResult = runCatching {
                val folderId = selectedFolder.id ?: ""
                // Unlike refreshMyListProductList, this pass sets no Loading state first, and a
                // failure here is recorded without being logged.
                CheckoutKoinContext.get().get<ApiService>().getUgcApi2()?.getMyListProductList(
                    folderId,
                    "",
                    null,
                    limit = 200
                )
            }.onFailure {
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
            }

            productsResult.onSuccess {
                val itemCount = it?.content?.items?.size
                // Reconciles the folder count as refreshMyListProductList does, comparing against
                // the folder that is selected at this moment.
                if (itemCount != store.savedForLaterState?.getSelectedFolder()?.itemCount) {
                    store.savedForLaterState?.updateFolderCount(selectedFolder, itemCount)
                }

                val enrichedProducts = it?.content?.items?.mapNotNull { item ->
                    item?.mapToMyListProduct()
                }

                setState(myListProductList = enrichedProducts ?: arrayListOf())
            }

            productsResult.exceptionOrNull()?.let {
                setState(myListProductListError = it)
            }
        }
    }

    /**
     * Deletes one product from saved-for-later, using the current shipping zip and country, either
     * of which may be null. On success it can show an undo toast and replaces the list with the
     * one the server returns. A failure produces an error toast.
     */
    fun removeSavedForLaterProduct(
        product: Product,
        showDeleteToast: Boolean = true,
        onCartEvent: (CartEvents) -> Unit
    ) {
        CartUtils.cartCoroutineScope?.launch {
            // If this getter returns null, the safe call below yields null. That counts as
            // success, so the toast still shows and the list is set to empty.
            val cartApiV1 = CheckoutKoinContext.get().get<ApiService>().getCartApiV2()
            val result = runCatching {
                val request = SavedForLaterRequestBody(
                    listOfNotNull(product.productId),
                    SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode,
                    SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode
                )

                cartApiV1?.deleteSavedForLaterProducts(request)
            }.onFailure {
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
            }

            result.onSuccess {
                if (showDeleteToast) onCartEvent.invoke(
                    CartEvents.CartToastEffect(
                        makeUndoRemovedToast().orEmpty(),
                        ToastGeneral,
                        object : UriHandler {
                            // Tapping the undo link logs an analytics event and adds the same
                            // product back through addProductToSavedForLaterList, with no delete
                            // callback.
                            override fun openUri(uri: String) {
                                try {
                                    AnalyticsUtil.getInstance().logNewRelicEvent(
                                        AnalyticsEvent.Builder()
                                            .asName("save_for_later_undo")
                                            .build()
                                    )

                                    addProductToSavedForLaterList(
                                        product.productId.toString(),
                                        onCartEvent
                                    )
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("openUri", e, "Checkout")
                                }
                            }
                        }
                    )
                )

                // A null data list is written as empty, so the list is cleared rather than left as
                // it was.
                setState(
                    savedForLaterProductList = it?.data ?: arrayListOf(),
                    checkSelectedTab = true
                )
            }

            result.exceptionOrNull()?.let {
                onCartEvent.invoke(it.getCartErrorToastEvent())
            }

            // Runs after both outcomes, but is skipped when a cancellation was rethrown.
            effects.hideLoading()
        }
    }

    /**
     * Zip and country default to empty strings. getOrNull swallows any failure that is not a
     * cancellation, so a failed call shows an empty list rather than an error. The folder fetch
     * starts at once and does not wait for this one.
     */
    fun fetchSavedForLaterDataSource() {
        CartUtils.cartCoroutineScope?.launch {
            val result = runCatching {
                CheckoutKoinContext.get().get<ApiService>().getCartApiV2()
                    ?.getSavedForLaterProducts(
                        SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode ?: "",
                        SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode ?: ""
                    )
            }.onFailure {
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
            }.getOrNull()

            val saveForLaterProducts = result?.data ?: arrayListOf()
            setState(
                savedForLaterProductList = saveForLaterProducts,
                checkSelectedTab = true
            )
        }

        fetchMyListDataSource()
    }

    /**
     * Same fetch as fetchSavedForLaterDataSource without the folder fetch. The shipping info is
     * read once, so zip and country come from the same snapshot.
     */
    fun refreshSavedForLater() {
        CartUtils.cartCoroutineScope?.launch {
            val shippingRegionalInfo = SharedShippingRegionalInfo.shippingRegionalInfo
            val result = runCatching {
                CheckoutKoinContext.get().get<ApiService>().getCartApiV2()
                    ?.getSavedForLaterProducts(
                        shippingRegionalInfo?.postalCode ?: "",
                        shippingRegionalInfo?.countryCode ?: ""
                    )
            }.onFailure {
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
            }.getOrNull()

            val saveForLaterProducts = result?.data ?: arrayListOf()
            setState(
                savedForLaterProductList = saveForLaterProducts,
                checkSelectedTab = true
            )
        }
    }

    /**
     * Returns false as soon as a Success saved-for-later list has items. Otherwise it returns true
     * unless some folder has a non-zero itemCount. A Loading or Error state, or missing folder
     * state, counts as no data. For example, no saved products and folder counts 0 and 0 give
     * true, while counts 0 and 2 give false. Any exception returns false.
     */
    private fun isDataSourceEmpty(): Boolean {
        try {
            val savedForLaterProductList =
                store.savedForLaterState?.getSavedForLaterProductListState()?.value.let {
                    if (it is DataState.Success<*>) {
                        it.payload as SnapshotStateList<Product>?
                    } else null
                }

            if (savedForLaterProductList.isNullOrEmpty().not()) return false

            val myListFolders =
                store.savedForLaterState?.getMyListFolderState()?.let { state ->
                    if (state.value is DataState.Success<*>)
                        (state.value as DataState.Success<*>).payload as SnapshotStateList<UgcFavoriteFolder>?
                    else null
                }

            val hasItems = myListFolders?.any { it.itemCount != 0 } == true

            return hasItems.not()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isDataSourceEmpty", e, "Checkout")
            return false
        }
    }

    /**
     * Applies results on the main dispatcher. A null argument leaves that state alone, while an
     * empty list clears it. When a state already holds a Success snapshot list, that same list is
     * cleared and refilled in place. Otherwise a new Success wrapping a fresh snapshot list is
     * assigned. Tabs are rebuilt on every call, and the selected tab is rechecked only when
     * requested.
     */
    private fun setState(
        savedForLaterProductList: List<Product>? = null,
        myListFolders: List<UgcFavoriteFolder>? = null,
        myListProductList: List<Product>? = null,
        myListProductListError: Throwable? = null,
        checkSelectedTab: Boolean = false
    ) {
        CartUtils.cartCoroutineScope?.launch(Dispatchers.Main) {
            if (savedForLaterProductList != null) {
                val existingProductList =
                    store.savedForLaterState?.getSavedForLaterProductListState()?.value
                if (existingProductList is DataState.Success<SnapshotStateList<Product>>) {
                    existingProductList.payload.clear()
                    existingProductList.payload.addAll(savedForLaterProductList)
                } else {
                    store.savedForLaterState?.getSavedForLaterProductListState()?.value =
                        DataState.Success(
                            mutableStateListOf<Product>().apply {
                                addAll(savedForLaterProductList)
                            }
                        )
                }
            }

            if (myListFolders != null) {
                val existingFolderList = store.savedForLaterState?.getMyListFolderState()?.value
                if (existingFolderList is DataState.Success<SnapshotStateList<UgcFavoriteFolder>>) {
                    existingFolderList.payload.clear()
                    existingFolderList.payload.addAll(myListFolders)
                } else {
                    store.savedForLaterState?.getMyListFolderState()?.value =
                        DataState.Success(
                            mutableStateListOf<UgcFavoriteFolder>().apply {
                                addAll(myListFolders)
                            }
                        )
                }
            }

            // The product list is applied before the error, so an error passed together with a
            // list replaces that list.
            if (myListProductList != null) {
                val existingProductList =
                    store.savedForLaterState?.getMyListProductListState()?.value
                if (existingProductList is DataState.Success<SnapshotStateList<Product>>) {
                    existingProductList.payload.clear()
                    existingProductList.payload.addAll(myListProductList)
                } else {
                    store.savedForLaterState?.getMyListProductListState()?.value =
                        DataState.Success(
                            mutableStateListOf<Product>().apply {
                                addAll(myListProductList)
                            }
                        )
                }
            }

            // A non-null error replaces the product list state with DataState.Error built from
            // myListProductListError, so the error carries the failure cause.
            if (myListProductListError != null) {
                store.savedForLaterState?.getMyListProductListState()?.value =
                    DataState.Error(myListProductListError)
            }

            // Rebuilt after every write so the tabs reflect the lists just set.
            store.savedForLaterState?.createTabs()

            if (checkSelectedTab)
                store.savedForLaterState?.checkSelectedTab()
        }
    }
}
