package com.melvovan.mobile.product.pdp.viewmodel

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.view.ImagePreviewHelper
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.mobile.product.network.launchRequest
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.ProductGalleryState
import com.melvovan.mobile.product.pdp.compose.model.HttpInfo
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.compose.model.PdpIntent
import com.melvovan.mobile.product.pdp.compose.model.PdpSideEffect
import com.melvovan.mobile.product.pdp.compose.model.SimilarProductsState
import com.melvovan.mobile.product.pdp.helper.assembleImageURLFromCatalogParts
import com.melvovan.mobile.product.pdp.model.PdpComprehensive
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.product.graphql.type.FreeShippingThresholdInput
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

open class ProductDetailViewModel : CoroutinesViewModel(), ProductComponent, ProductApi {
    private val productDetailService: IProductDetailService

    private val _uiState = MutableStateFlow(PdpUiState())
    val sideEffect: SharedFlow<PdpSideEffect>
    private val compositeDisposable = CompositeDisposable()
    private val preferenceSubscriber: PreferenceSubscriber =
        PreferenceSubscriber.getInstance()
    private val cclSubscription: Disposable

    fun isSubscriptionsEnable(): Boolean {
        // Subscriptions count only in auto-ship mode and only when the subscription model allows
        // them.
        return buyingSectionMode.value == BuyingMode.AUTO_SHIP_AND_SAVE && subscriptionModel.isSubscribeEnable
    }

    /**
     * Dispatch actions within the intent
     */
    override fun handleIntent(intent: PdpIntent) {
        // Each intent runs in its own coroutine in viewModelScope. Intents are not queued, and all
        // work stops when the ViewModel is cleared.
        viewModelScope.launch {
            when (intent) {
                is PdpIntent.GetPidAndFetch -> getPidAndFetch(intent)
                is PdpIntent.FetchAction -> fetchAction(intent)
                is PdpIntent.AddToCart -> addToCart(intent)
                is PdpIntent.AddResult -> addResult(intent)
                is PdpIntent.AddToCartFromDialog -> addToCartFromDialog(intent)
                is PdpIntent.QuickView -> quickView(intent)
            }
        }
    }


    // Thread-safe StateFlow for replacement products
    private val replacementProductLiveData =
        MutableStateFlow<SimilarProductsState?>(null)

    /**
     * Sends the impression URLs of the sponsored cards and the sponsored carousel items
     */
    private fun sendAllImpressions(pdpComprehensive: PdpComprehensive?) {
        try {
            // Each sponsored card with a nurl gets its own impression event. Cards without
            // tracking info are skipped.
            pdpComprehensive?.sponsoredCardItems?.itemsV2?.forEach { card ->
                card.trackingInfo?.nurl?.let { sendAWSEvent(it) }
            }

            pdpComprehensive?.sponsoredCarouselItems?.itemsV2?.forEach { card ->
                card.trackingInfo?.nurl?.let { sendAWSEvent(it) }
            }
        } catch (e: Exception) {
            // One failing impression stops the rest of this batch but never reaches the caller.
            HandleExceptionUtils.handleException("sendAllImpressions", e, "Product")
        }
    }

    /**
     * Fetch replacement products
     * @param productId Product ID
     * @param quantity Maximum number of replacement products to fetch
     */
    private fun fetchReplacementProducts(productId: String, quantity: Int) {
        // With the ICL flag on, the call goes to the single-argument overload and quantity is
        // ignored.
        if (Configs.isIclPdpEnabled())
            fetchReplacementProducts(productId)
        else {

            val observable =
                productDetailService.getReplacementProduct(productId, quantity, "SimilarProductsPDP")
            observable.subscribe(
                { productData ->
                    val validProducts = productData?.filterNotNull()
                    // An empty list, or one with only nulls, is reported as an Error state with no
                    // throwable, the same way a failed request is.
                    if (validProducts.isNullOrEmpty()) {
                        replacementProductLiveData.value = SimilarProductsState(
                            null,
                            PdpDataLoadState.Error(
                                httpInfo = createHttpInfo()
                            )
                        )
                    } else {
                        replacementProductLiveData.value = SimilarProductsState(
                            products = validProducts,
                            state = PdpDataLoadState.Success
                        )
                    }
                },
                { error ->
                    replacementProductLiveData.value = SimilarProductsState(
                        null,
                        PdpDataLoadState.Error(
                            error,
                            createHttpInfo()
                        )
                    )
                }
            ).addTo(compositeDisposable)
        }
    }

    private fun createHttpInfo(): HttpInfo? {
        return try {
            // The URL keeps the literal "{productId}" placeholder; the real id is not filled in.
            // If reading the domain throws, the error is reported and HttpInfo is null.
            HttpInfo(
                "${PreferenceManager.getInstance().catalogV3ApiDomain}/recommendations/product-replacement/{productId}",
                false
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createHttpInfo", e, "Product")
            null
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Listeners and subscriptions are released before the product data is cleared, so no late
        // callback writes into the state after it has been emptied.
        preferenceSubscriber.unregister()
        cclSubscription.dispose()
        compositeDisposable.clear()
        // Release the product data held by the UI state
        _uiState.update { it.copy(productDetailBeanV3 = null) }
    }

    fun isInWishlistFolders(
        productId: String?,
        quickAction: Boolean,
        activity: FragmentActivity?
    ) {
        try {
            // The login state is read once, before launchSecureAction runs. The callbacks below
            // use this snapshot and not the state at the time the callback fires.
            val isLogin = MelvoVanAccountManager.isLoggedIn()
            val loginService = GlobalContext.get().scopeRegistry.rootScope
                .get<LoginService>(LoginService::class, null, null)

            loginService.launchSecureAction(
                activity, object : LoginCallback {
                    override fun doSomethingOnLoginCompleted(result: ActivityResult) {
                        // Wishlist status is checked only when login finished with RESULT_OK and
                        // an activity exists to give the lifecycle scope.
                        if (result.resultCode == Activity.RESULT_OK && activity != null) {
                            WishListUseCase.checkWishlistEvent(
                                productId, activity.lifecycleScope, { wishListFolderInfo ->

                                }, { exception ->

                                })
                        }

                    }

                    override fun doSomethingWithoutLogin() {
                        if (activity == null) return
                        // A quick action only checks the wishlist state. Otherwise folders are
                        // loaded, and only for a user who was already logged in.
                        if (quickAction) {
                            WishListUseCase.checkWishlistEvent(productId, activity.lifecycleScope,
                                { wishListFolderInfo ->

                                },
                                { exception ->

                                })
                        } else {
                            // Collect wishlist folders data
                            if (isLogin) {
                                getWishListFolders(activity.lifecycleScope, activity)
                            }
                        }

                    }

                    override fun doSomethingWithoutServerFinished() {

                    }

                }
            )
        } catch (e: Exception) {
            // Errors are reported here and not rethrown, including a failure to resolve
            // LoginService from the Koin root scope.
            HandleExceptionUtils.handleException("isInWishlistFolders", e, "Product")
        }

    }


    /**
     * Query for ProductPrimaryIndex query
     */
    private fun queryProductPrimaryIndex() {
        launchRequest(
            scope = viewModelScope,
            block = {
                val pId: String? = currentPid.value
                val pIdInt = pId?.toIntOrNull()
                if (pIdInt == null || pIdInt <= 0) return@launchRequest null
                val input = FreeShippingThresholdInput(pIdInt)
                ProductJavaComponent.get(GraphqlService::class.java)
                    .queryProductPrimaryIndex(pIdInt, "", input)
            },
            onSuccess = { response ->
                _uiState.update { currentState ->
                    currentState.copy(
                        buyBoxUiState = currentState.buyBoxUiState.copy(
                            showEligibleForFts = response?.getFreeShippingThreshold?.hideFreeShippingThreshold
                        ),
                        productPrimaryIndexResponse = response
                    )
                }
            }
        )
    }

    /**
     * Reset the auto-ship options of the buy box
     */
    fun resetAutoShipOptionDefaultValue() {
        // These are two separate atomic updates, so a collector may briefly see the first flag
        // reset while the second is still unchanged.
        _uiState.update { currentState ->
            currentState.copy(
                buyBoxUiState = currentState.buyBoxUiState.copy(
                    shouldShowRecurringDiscountLabel = false
                )
            )
        }

        _uiState.update { currentState ->
            currentState.copy(
                buyBoxUiState = currentState.buyBoxUiState.copy(
                    showAutoShipInterval = false
                )
            )
        }
    }


    /**
     * Function will prepare all the data that is needed for the gallery to
     * work.
     */
    private fun getGalleryData(productBeanData: ProductDetailBeanV3): ProductGalleryState? {
        try {

            val thumbNailImageList = mutableListOf<ImagePreviewHelper>()
            thumbNailImageList.add(createImagePreviewHelperById(productBeanData, productBeanData.primaryImageIndex))
            // Thumbnail order is: primary image first, then the other plain images, then enhanced,
            // then iTested, then campaign images, one 360 entry, and videos. The primary index is
            // skipped here and so are the enhanced and iTested indices, so none of them is listed
            // twice.
            productBeanData.imageIndices?.filter { it != productBeanData.primaryImageIndex }
                ?.filter { productBeanData.enhanceImageIndices?.contains(it) != true }
                ?.filter { productBeanData.iTestedImageIndices?.contains(it) != true }
                ?.forEach { imageIndex ->
                    thumbNailImageList.add(
                        createImagePreviewHelperById(
                            productBeanData,
                            imageIndex
                        )
                    )
                }

            productBeanData.enhanceImageIndices?.filterNotNull()?.forEach { imageIndex ->
                thumbNailImageList.add(
                    createImagePreviewHelperById(
                        productBeanData, imageIndex, true
                    )
                )
            }

            productBeanData.iTestedImageIndices?.filterNotNull()?.forEach { imageIndex ->
                thumbNailImageList.add(
                    createImagePreviewHelperById(
                        productBeanData, imageIndex
                    )
                )
            }
            productBeanData.campaignImages?.filterNotNull()?.forEach { link ->
                thumbNailImageList.add(
                    ImagePreviewHelper(
                        thumbNailUrl = link,
                        organizedUrl = link
                    )
                )
            }

            // A null show360 counts as enabled, so only an explicit false hides the 360 images.
            val imageIndices360: List<String?>? = if (productBeanData.show360 != false) {
                productBeanData.imageIndices360?.mapNotNull {
                    assembleImageURLFromCatalogParts(
                        productBeanData, it.toString(), ImageUtil.ImageSize.L
                    )
                }
            } else {
                emptyList()
            }
            // Only the first 360 URL gets a thumbnail, marked as the 360 icon. The full list still
            // goes to the gallery state as imageHelper360.
            imageIndices360?.firstOrNull()?.let {
                thumbNailImageList.add(
                    ImagePreviewHelper(
                        thumbNailUrl = it,
                        organizedUrl = it,
                        is360Icon = true
                    )
                )
            }

            if (Configs.enablePDPYoutubeVideo()) {
                // videoIndex is the position after nulls are filtered out. It matches the index in
                // the videos list passed to the state below, which is filtered the same way.
                productBeanData.videos?.filterNotNull()?.forEachIndexed { index, video ->
                    thumbNailImageList.add(
                        ImagePreviewHelper(
                            thumbNailUrl = video.thumbnail,
                            organizedUrl = video.thumbnail,
                            videoIndex = index,
                            isVideo = true
                        )
                    )
                }
            }
            // The videos are null whenever the YouTube flag is off, so the gallery state carries
            // no video list in that case.
            val videoIndices = productBeanData.videos?.filterNotNull()?.takeIf {
                Configs.enablePDPYoutubeVideo()
            }

            return ProductGalleryState(
                imageHelper = thumbNailImageList,
                imageHelper360 = imageIndices360,
                videos = videoIndices
            )
        } catch (e: Exception) {
            // Any failure while building thumbnails is reported, and the whole gallery state
            // becomes null instead of a partial list.
            HandleExceptionUtils.handleException("getGalleryData", e, "Product")
            return null
        }

    }


}
