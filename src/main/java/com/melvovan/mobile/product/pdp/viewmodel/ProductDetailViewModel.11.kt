package com.melvovan.mobile.product.pdp.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.discount.Subscription
import com.melvovan.mobile.content.pdp.view.ImagePreviewHelper
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.pdp.compose.LastOrder
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.helper.assembleImageURLFromCatalogParts
import com.melvovan.mobile.product.pdp.helper.unbuyableCategory
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class ProductDetailViewModel(
    private val productDetailService: IProductDetailService
) : CoroutinesViewModel(), ProductComponent, ProductApi {

    companion object {
        /**
         * Returns the viewModel factory to create the viewModel.
         */
        fun getFactory(): ViewModelProvider.Factory = Factory
    }

    private val _uiState = MutableStateFlow(PdpUiState())
    private val compositeDisposable = CompositeDisposable()

    private fun ProductDetailBeanV3.createImagePreviewHelperById(id: Int?, isEnhancedImage: Boolean): ImagePreviewHelper {
        // The config flag picks the large image size; the thumbnail always uses size M.
        val largeSize = if (Configs.isAndroidIntegrateWithNewProductImageSize()) ImageUtil.ImageSize.A else ImageUtil.ImageSize.Y
        return ImagePreviewHelper(
            imageUrl = assembleImageURLFromCatalogParts(this, id.toString(), largeSize),
            thumbnailImageUrl = assembleImageURLFromCatalogParts(this, id.toString(), ImageUtil.ImageSize.M),
            productId = id,
            mIsEnhancedImage = isEnhancedImage
        )
    }

    private fun convertLastOrderInfo(
        orderHistory: GetRecentPurchaseInfoQuery.OrderHistory? = null,
        subscription: Subscription? = null
    ): LastOrder? =
        when {
            // A last order is built only when at least one of the two sources is present.
            orderHistory == null && subscription == null -> null
            else -> LastOrder(orderHistory, subscription)
        }

    fun getRelatedCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            uiState.value.product?.apply {
                // A failed request or a null pid leaves the state unchanged instead of clearing
                // categories already shown.
                val relatedCategories = runCatching {
                    pid?.let { ProductJavaComponent.get(ApiService::class.java).catalogV3Api.getRelatedCategories(it) }
                }.getOrNull() ?: return@apply
                // 2. Update UI
                _uiState.update {
                    it.copy(relatedCategories = relatedCategories)
                }
            }
        }
    }

    fun sendAWSEvent( url: String?) {
        compositeDisposable.add(
            productDetailService.sendAWSEvent( url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
        )
    }

    private var needLogSimilarItems = false
    private val versionLogged = ConcurrentHashMap<Int, Boolean>() // Track version status by version number
    private val similarItemsLogLock = Any() // Lock object for synchronization

    fun logSimilarItemsVisible() {
        val state = _uiState.value
        val currentVersion = state.version

        // Fast path check without lock for performance
        if (versionLogged[currentVersion] == true) {
            return
        }

        when (state.productDetailLoadState) {
            PdpDataLoadState.Success, is PdpDataLoadState.Error -> {
                // Data ready, execute immediately
                executeLogSimilarItemsVisible()
            }
            // While the product is still loading, the event is only flagged as pending here;
            // nothing in this method sends it, so a later success or error must call
            // executeLogSimilarItemsVisible for the event to go out.
            PdpDataLoadState.Loading, PdpDataLoadState.INIT -> {
                // Data loading, set pending flag
                needLogSimilarItems = true
            }
        }
    }

    private fun executeLogSimilarItemsVisible() {
        // The lock stops two callers that both passed the lock-free check from logging the same
        // version twice; the check below is repeated inside the lock for that reason.
        synchronized(similarItemsLogLock) { // Use synchronized to ensure thread safety
            val state = _uiState.value

            // Ensure data is ready
            if (state.productDetailLoadState != PdpDataLoadState.Success && state.productDetailLoadState !is PdpDataLoadState.Error) {
                return
            }

            val currentVersion = state.version

            // Double-check: Return if version already logged
            if (versionLogged[currentVersion] == true) {
                // A version that is already logged also clears the pending flag, so a finished
                // load does not send the event a second time.
                needLogSimilarItems = false
                return
            }

            val product = state.product
            val isBuyable = product?.customerVisible == true
            val unbuyableCategory = state.outOfStock?.type?.unbuyableCategory()
            // Buyable products use the fixed label; otherwise the out-of-stock category is used,
            // and a missing category gives an empty label.
            val unbuyableCategoryText = if (isBuyable) "customer visible" else (unbuyableCategory ?: "")

            // A blank label adds no prefix, so the list name becomes just "pdp similar items"
            // rather than starting with a space. For example, the label "customer visible" gives
            // "customer visible pdp similar items".
            val categoryText = unbuyableCategoryText.takeIf { it.isNotBlank() }?.let { "$it " } ?: ""

            // When there are no similar items nothing is sent, but the version is still marked as
            // logged below, so it will not be retried for that version.
            state.similarItems?.let { items ->
                GlobalContext.get().get<ProductService>().logViewItemList(
                    products = items.map { item -> ViewItemListProduct(item.productId ?: "", false, false) },
                    listName = categoryText + "pdp similar items"
                )
            }

            // Mark as logged
            needLogSimilarItems = false
            // Each version is logged at most once; a new state version allows the event to be sent
            // again.
            versionLogged[currentVersion] = true
        }
    }

    private fun PdpUiState.copyWithBuyBoxEnabled(enabled: Boolean?): PdpUiState =
        copy(
            buyBoxUiState = buyBoxUiState.copy(enabled = enabled == true)
        )

    private fun PdpUiState.copyWithBuyBoxText(text: String?): PdpUiState =
        copy(
            buyBoxUiState = buyBoxUiState.copy(textResId = text)
        )
}
