package com.melvovan.mobile.product.pdp.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.product.coroutines.CoroutinesViewModel
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.graphql.service.GraphqlService
import com.melvovan.mobile.product.home.CustomerState
import com.melvovan.mobile.product.home.models.CustomerProfile
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.pal.toBuyBoxUiState
import com.melvovan.mobile.product.pdp.compose.model.PdpDataLoadState
import com.melvovan.mobile.product.pdp.compose.model.pal.toPriceCompareType
import com.melvovan.mobile.product.pdp.helper.isProductAvailable
import com.melvovan.mobile.product.pdp.model.SubscriptionModel
import com.melvovan.mobile.product.preload.ProductLoader
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class ProductDetailViewModel : CoroutinesViewModel(), ProductComponent, ProductApi {

    companion object {
        fun getFactory(): ViewModelProvider.Factory? {
            // Errors from this are logged and turned into null, so callers must handle a null
            // factory.
            return try {
                Factory
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getFactory", e, TAG)
                null
            }
        }

        private const val TAG = "Product"
        private const val BOGO = "BOGO"

        // Tags for analytic metadata
        private const val INTERNAL_SITE_SEARCH = "INTERNAL_SITE_SEARCH"
        private const val INTERNAL_SITE_SEARCH_AB = "INTERNAL_SITE_SEARCH|AB"
    }

    init {
        // The optional api component injects first, then productComponent injects again, so both
        // sources apply with the second winning.
        productApiComponent?.productComponent()?.inject(this)
        productComponent.inject(this)
    }

    @Inject
    internal lateinit var productState: MutableStateFlow<MelvoVanProductDetailBean?>

    @Inject
    internal lateinit var fbtResponse: MutableStateFlow<Pair<Int, FrequentlyBoughtTogetherBean>?>

    @Inject
    lateinit var productDetailKt: ProductDetailBeanV3

    @Inject
    lateinit var subscriptionModel: SubscriptionModel

    @Inject
    lateinit var palApiDelegate: Lazy<PALApi>

    val palApi: PALApi by lazy { palApiDelegate.value }
    private val customerProfile = CustomerState.customerProfile

    private val preLoader = ProductLoader()

    val promoCodeManager: PromoCodeManager by lazy { PromoCodeManager() }
    /**
     * Fixed when the view model is created; a later change of profile does not update it.
     */
    val hideTrailPriceByPurchased: StateFlow<Boolean> = MutableStateFlow(customerProfile == CustomerProfile.returning)

    private val _uiState = MutableStateFlow(PdpUiState())

    fun setupState(arguments: Bundle) {
        _uiState.value = _uiState.value.copy(fromRootConstants = getFromRootConstants(arguments))
    }

    /**
     * Populates the state of the product compare feature including whether it is enabled, what IDs are
     * available for comparison, and any comparisons that are grouped together.
     */
    fun setupProductCompareState(flowState: PdpProductCompareFlowState) {
        _uiState.value = _uiState.value.copy(productCompareFeatureEnabled = true,
            flowState = flowState,
            comparisonIdRules = ProductIdRules(flowState.productCompareResponse.comparisonIdRules),
            similarProducts = flowState.productCompareResponse.products)
    }

    fun setCurrentViewType(type: PdpViewType) {
        _uiState.value = _uiState.value.copy(viewType = type)
    }

    fun addCheckoutRedeemableOffer(redeemableOffer: RedeemableOffer) {
        // Only an FBT offer is stored as the checkout offer; any other type clears it, and only an
        // FBT offer refreshes the FBT counters below.
        val fbtData =
            if (redeemableOffer.offerType == RedeemableOfferType.FBT.name) redeemableOffer else null
        viewModelScope.launch {
            // The uiState copy keeps the same redeemableOffers list instance, and apply adds to it
            // in place, so the new state holds the very list the old one did.
            _uiState.emit(
                _uiState.value.copy(
                    redeemableOffers = _uiState.value.redeemableOffers.apply { add(element = redeemableOffer) },
                    pdpFbtData = _uiState.value.pdpFbtData.copy(checkoutRedeemableOffer = fbtData)
                )
            )
            // Runs after the emit so updateFbtNowData copies from the state that already holds the
            // new checkout offer.
            fbtData?.let {
                this@ProductDetailViewModel.updateFbtNowData(redeemableOffer = it)
            }
        }
    }

    fun removeCheckoutRedeemableOffer(redeemableOfferId: String?) {
        // A null or unknown id finds no offer and returns without changing anything.
        val offer =
            _uiState.value.redeemableOffers.filter { it.offerId == redeemableOfferId }
                .firstOrNull() ?: return
        // Removes in place from the list held by the current state; no new state value is emitted
        // for this change.
        _uiState.value.redeemableOffers.remove(offer)
        if (offer.offerType == RedeemableOfferType.FBT.name) {
            resetFbtData()
        }
    }

    fun removeNextASOrder() {
        _uiState.value = _uiState.value.copy(nextASOrderInfo = null)
    }

    fun updateFbtNowData(
        bogoCartInfo: BOGOCartInfo = BOGOCartInfo(bogoFreeProductQty = 0, qty = 0),
        redeemableOffer: RedeemableOffer,
    ) {
        _uiState.value = _uiState.value.copy(pdpFbtData = _uiState.value.pdpFbtData.copy(
            fbtOfferType = redeemableOffer.fbtType,
            fbtOfferTitle = redeemableOffer.offerTitle.orEmpty(),
            freeQty = bogoCartInfo.bogoFreeProductQty,
            freeQtyThreshold = getFreeQtyThreshold(redeemableOffer),
            freeQtyRemaining = getFreeQtyRemaining(redeemableOffer, bogoCartInfo)))
    }

    private fun resetFbtData() {
        _uiState.value = _uiState.value.copy(pdpFbtData =
        pdpFbtData.copy(fbtOfferType = null,
            fbtOfferTitle = "",
            freeQty = 0,
            freeQtyThreshold = 0,
            freeQtyRemaining = 0,
            checkoutRedeemableOffer = null))
    }

    fun saveProductRepeat(productRepeat: ProductRepeatBean?) {
        _uiState.value = _uiState.value.copy(productRepeat = productRepeat)
    }

    private fun getFreeQtyThreshold(redeemableOffer: RedeemableOffer): Int {
        return if (redeemableOffer.serializedRule?.isBogoCertain() == true) {
            // Reads the first condition of the first rule; a missing rule or condition gives 0,
            // while a value that is not numeric makes toInt throw.
            redeemableOffer.serializedRule?.get(0)?.condition?.get(0)?.value?.toInt() ?: 0
        } else {
            0
        }
    }

    private fun getFreeQtyRemaining(
        redeemableOffer: RedeemableOffer,
        bogoCartInfo: BOGOCartInfo = BOGOCartInfo(bogoFreeProductQty = 0, qty = 0),
    ): Int {
        // Remaining free quantity is the rule's first condition value minus the cart quantity,
        // with a null qty counted as 0; a threshold of 3 and a qty of 1 gives 2. The result is not
        // clamped and can go negative.
        return if (redeemableOffer.serializedRule?.isBogoCertain() == true) redeemableOffer.serializedRule?.get(
            0)?.condition?.get(0)?.value?.toInt()
            ?.minus((bogoCartInfo.qty ?: 0)) ?: 0
        else 0
    }

    private fun RedeemableOffer.isBogoCertain(): Boolean {
        // The comparison is case sensitive, so "bogo" does not count as BOGO.
        return offerName.equals(BOGO, ignoreCase = false)
    }

    fun updateCustomerViewCount(customerViewCount: Int?) {
        _uiState.value = _uiState.value.copy(customerViewCount = customerViewCount)
    }

    private fun getDeliveryDate() {
        viewModelScope.launch {
            val service = ProductJavaComponent.get(GraphqlService::class.java)
            // Returns without a request when no pid has been set.
            val pid = currentPid.value ?: return@launch
            val deliveryData = service.getProductDeliveryDate(pid, isKSASplitEnabled(
                MelvoVanAccountManager.getCountryCode()))
            _uiState.update { it.copy(deliveryData = deliveryData) }
        }
    }

    fun setCurrentPid(pid: String?) {
        try {
            // Skips the write for a null pid or an unchanged one, so collectors of currentPid are
            // not triggered again by the same value.
            if (pid != null && pid != currentPid.value) {
                currentPid.value = pid
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCurrentPid", e, TAG)
        }
    }

    fun loadPDPData() {
        try {
            // Nothing loads until setCurrentPid has supplied a pid.
            val pid = currentPid.value ?: return
            //query product detail data
            getProductDetailWithCache(pid)
            getNextASOrderInfo()
            addViewedProduct(pid)
            queryProductPrimaryIndex()

            // The subscription bundle is fetched only for logged-in customers.
            if (MelvoVanAccountManager.isLoggedIn()) {
                subscriptionModel.getSubscriptionBundle()
            }
            getDeliveryDate()
            initAnonymousToken()
            getPalPrice()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadPDPData", e, TAG)
        }
    }

    fun getProductMetaData(pid: String) {
        viewModelScope.launch {
            val response = runCatching {
                palApi.getProductDetailMeta(pid)
            }.getOrNull()
            _uiState.update { it.copy(pdpMetaData = response?.data) }
        }
    }

    fun getPalPrice() {
        val pid = currentPid.value ?: return
        // A pid that is not numeric skips the price query entirely.
        val pidInt = pid.toIntOrNull() ?: return
        // In the coupon test's off group no saved promo code is used; the empty string becomes
        // null in the request through ifBlank.
        val promoCode = if (PromoCodeManager.isCouponAbTestOffGroup()) "" else promoCodeManager.loadPromoCode()
        // Marks loading before the request starts, so the state shows Loading until the result
        // below sets Success or Error.
        _uiState.update { state ->
            state.copy(buyBoxUiState = state.buyBoxUiState.copy(appliedPromoCode = promoCode),
                dataLoaded = PdpDataLoadState.Loading)
        }
        // Any profile other than returning, including a null one, counts as first time.
        val isFirstTime = CustomerState.customerProfile != CustomerProfile.returning
        viewModelScope.launch {
            // A failed request becomes null, so every price field below is cleared and the load
            // state becomes Error, with no exception thrown.
            val response = runCatching {
                productDetailService.getProductDetailPalPrice(productId = pidInt,
                    promoCode = promoCode.ifBlank { null },
                    regionId = regionIds?.get(currentPid.value),
                    countrySite = isFirstTime)
            }.getOrNull()
            _uiState.update { state ->
                state.copy(buyBoxUiState = state.buyBoxUiState.copy(subscription = response?.data?.subscription),
                    palBuyBoxPriceUiState = response?.data?.productDetailPrice.toBuyBoxUiState(),
                    installmentPrice = response?.data?.productDetailPrice?.installmentPrice,
                    groupOptions = response?.data?.productDetailPrice?.groupOptions,
                    flashDeal = response?.data?.flashDeal,
                    bogo = response?.data?.bogo,
                    special = response?.data?.special,
                    trial = response?.data?.trial,
                    publicPCode = response?.data?.publicPCode,
                    autoApplyPromo = response?.data?.autoApplyPromo,
                    subscription = response?.data?.subscription,
                    priceCompareType = response?.data?.productDetailPrice?.priceCompareType.toPriceCompareType())
            }
            val available = isProductAvailable(productDetailKt)
            // The ship-free banner needs a discountType of 8, an available product and a non-blank
            // promo code.
            val showShipFreeBanner = response?.data?.productDetailPrice != null
                    && response.data?.productDetailPrice?.discountType == 8 && available && promoCode.isNotNullOrBlank

            _uiState.update {
                it.copy(dataLoaded = if (response?.data != null) PdpDataLoadState.Success
                else PdpDataLoadState.Error(),
                    showPcodeOrShipDiscountBanner = showShipFreeBanner || hideTrailPriceByPurchased.value,
                    showShipFreeDiscountBanner = showShipFreeBanner)
            }

            // Runs after the price state is written, so it sees the subscription data just stored.
            updateSelectedFrequency()
        }
    }

    // query product detail
    private fun getProductDetailWithCache(pid: String) {
        kotlin.runCatching {
            // A pid that is not numeric throws in toInt; runCatching logs it instead of letting it
            // propagate.
            preLoader.getData(pid.toInt()) { data ->
                viewModelScope.launch {
                    loadProductDetail(data, pid)
                }
            }
        }.getOrElse { AnalyticsUtil.getInstance().logNewRelicException(it) }
    }

}
