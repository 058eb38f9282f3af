/*
 * Drives the expanded home screen through an intent-state-effect loop. processIntent turns each
 * ExpansionIntent into a state reducer, a one-off effect or a background request, and the views
 * read viewStateFlow. Login emissions from the account manager start the country, recently-viewed
 * and language checks, and logging out hides the language popover and clears the stored language
 * config. The "pick up where you left off" drawer goes from a card click to a product fetch, then
 * to add-to-cart, notify-me or view-similar. Language adoption, locale confirmation, save and
 * revert all share LanguageConfigStorage, and a companion counter paces the action-required
 * payment popup across instances.
 */
package com.melvovan.mobile.product.home.views.expansion

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spanned
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.PALCentralApi
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.braze.BrazeUtil
import com.melvovan.mobile.commons.base.ui.BaseViewModel
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isRetentionPromotionEnabled
import com.melvovan.mobile.commons.utils.pixel.PixelAgent
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.plp.model.BackInStockModel
import com.melvovan.mobile.content.plp.model.NotifyMeModel
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.ext.NotifyMeStatus
import com.melvovan.mobile.product.ext.initNotifyMeCommunicationDialogHandler
import com.melvovan.mobile.product.ext.notifyMe
import com.melvovan.mobile.product.home.CustomerState
import com.melvovan.mobile.product.home.LoadingState
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.launchRequest
import com.melvovan.mobile.product.home.models.CustomerProfile
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.NeoHomeException
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.api.CatalogV3Api
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.request.SyncRecentlyViewedRequestForm
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.personalized.sections.personalized.ActionRequired
import com.melvovan.mobile.product.pdp.compose.model.TooltipState
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.plp.model.ProductModelII
import com.melvovan.mobile.product.util.Utils
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.service.myaccount.RegionalModel
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.mobile.service.prepay.model.Module
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.util.Locale
import kotlin.reflect.KClass

/**
 * CheckResult is suppressed for the whole class because the Disposables returned by the subscribe
 * calls in getIpCountry, mergeRecentlyView and submitNotificationRequests are not kept. The only
 * one stored is the login-state subscription.
 */
@SuppressLint("CheckResult")
class ExpansionViewModel : BaseViewModel<ExpansionViewState, ExpansionIntent, ExpansionEffect>(), ProductComponent {
    /**
     * Applies [reducer] to the current state; the reducers in this class take the state as their
     * argument instead of as the receiver.
     */
    private fun reduceState(reducer: (ExpansionViewState) -> ExpansionViewState) = updateState(function = { reducer(this) })


    /**
     * Only sendRefreshIntent emits here. With replay 1, a collector that subscribes late still
     * gets the latest Refresh. With no extra buffer and DROP_OLDEST, emit never suspends, and a
     * newer Refresh replaces one that was not consumed.
     */
    val bufferedEffectFlow: MutableSharedFlow<ExpansionEffect> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Holds a locale model whose country differs from the saved country code. A BehaviorSubject
     * replays the latest value, so a view that subscribes after checkCountryAndLanguage has
     * finished still receives it.
     */
    private val cclSubject: BehaviorSubject<CustomerLocalesAndCountryCodeModel> = BehaviorSubject.create()
    /**
     * hide() gives subscribers a read-only stream, so only this class can push values.
     */
    val cclObservable: Observable<CustomerLocalesAndCountryCodeModel> = cclSubject.hide()

    /**
     * Runs on every login-state emission, not only on changes. A login refreshes the pixel country
     * flag, merges recently viewed items, refreshes banners and re-runs the language checks.
     */
    private val loginStatusConsumer = Consumer<Boolean> { isLoggedIn ->
        if (isLoggedIn) {
            configPixelIpCountry()
            mergeRecentlyView()
            BrazeUtil.refreshBanners()
            checkCountryAndLanguage()
        } else {
            // clear
            if (viewStateFlow.value.languagePopInfo != null) {
                // Hides any visible language popover before the stored language config is cleared,
                // so no popover from the previous session stays in state.
                dispatchIntent(ExpansionIntent.HideLanguagePopover())
            }
            LanguageConfigStorage.instance.clear()

        }
    }

    private var loginStateDisposable: Disposable? = null

    /**
     * The steps run in source order. The retention request and the popup pacing come first, then
     * the login subscription, and last a language check for a user who is already logged in.
     */
    init {
        getRetentionInfo()

        // counter lives in the companion, so every instance shares it, and it starts at
        // APPEARANCE_INTERVAL. The post-increment compares the old value. With an interval of 3,
        // the first instance compares 3 == 3, fetches the popup and resets counter to 0. The next
        // instance compares 0 and leaves counter at 1.
        if (counter++ == APPEARANCE_INTERVAL) {
            getActionRequiredPopup()
            counter = 0
        }

        // The subscription is kept so that it can be disposed when this view model is cleared.
        loginStateDisposable = MelvoVanAccountManager.loginStatePublishObservable
            .compose(schedulers())
            .subscribe(loginStatusConsumer)
        // Runs here as well as in loginStatusConsumer, so a session that is already logged in is
        // checked without waiting for a login emission.
        checkCountryAndLanguage()
    }

    /**
     * A separate scope from viewModelScope. The SupervisorJob keeps one failed child from
     * cancelling the others. It is used by mergeRecentlyView and
     * getFreeShippingThresholdByCountry.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Last fetched action-required popup, already filtered to waiting-for-payment items. show()
     * copies it into state and hide() puts an empty ActionRequired there, so the popup can be
     * shown again without another request.
     */
    private var _cacheData: ActionRequired = ActionRequired()

    /**
     * Observer that notifyMe last registered on the home fragment's lifecycle. It is kept so the
     * next notifyMe call can remove it.
     */
    private var notifyMeLifecycleObserver: DefaultLifecycleObserver? = null

    /**
     * Passes true only when the uppercased IP country code equals "CN". A null model or a null
     * code gives false, and errors leave the flag unchanged.
     */
    private fun configPixelIpCountry() {
        getIpCountry(onNext = {
            PixelAgent.isIpCountryCN(it?.customerLocales?.ipCountryCode?.uppercase() == "CN")
        }, onError = {
            // no impl
        })
    }

    private fun mergeRecentlyView() {
        // The sync request is built on the IO dispatcher, while the Rx subscription below decides
        // where it runs.
        scope.launch(Dispatchers.IO) {
            val request = get<CatalogV3Api>().syncRecentlyViewedProduct(
                SyncRecentlyViewedRequestForm(Utils.getMelvoVanDeviceId(), null)
            )

            // Only a successful sync asks the sections to refresh. A failure is only logged at
            // debug level.
            request.subscribe({
                //load merged data
                sendRefreshIntent()
            }, { Timber.d(it) })
        }
    }

    /**
     * Emits Refresh only for sections whose config and refreshQuery are both present. For example,
     * a pickup config with query "q1" and no carousel config gives a map with only
     * pickupWhereYouLeftOff → "q1". An empty map emits nothing.
     */
    private fun sendRefreshIntent() {
        val map = buildMap {
            (viewStateFlow.value.pickupConfig)?.let {
                it.refreshQuery?.let { query -> put(SectionType.pickupWhereYouLeftOff, query) }
            }
            (viewStateFlow.value.productCarouselConfig)?.let {
                it.refreshQuery?.let { query -> put(SectionType.productCarousel, query) }
            }
        }
        if (map.isNotEmpty()){
            // emit is a suspend function and has to be called from a coroutine, even though this
            // flow never suspends on it.
            viewModelScope.launch {
                bufferedEffectFlow.emit(ExpansionEffect.Refresh(map))
            }
        }
    }

    private fun getIpCountry(
        onNext: (CustomerLocalesAndCountryCodeModel?) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Threading comes from schedulers(), and each result or error is handed straight to the
        // caller's callback.
        get<IHomeService>().getCustomerLocalesAndCountryCode()
            .compose(schedulers())
            .subscribe(
                { onNext(it) },
                { onError(it) }
            )
    }

    @SuppressLint("CheckResult")
    private fun getFreeShippingThresholdByCountry() {
        // The inner runCatching turns a failed request into null, so the preference is then
        // written with a null value. The outer runCatching covers the preference write.
        scope.launch {
            runCatching {
                val response = runCatching {
                    // isNewUser is true only when the current customer profile is new_. A null
                    // profile counts as not new.
                    get<PALApi>().getFreeShippingInfo(isNewUser = CustomerState.customerProfile == CustomerProfile.new_)
                }.getOrNull()
                val value = response?.data?.value?.toString()
                PreferenceManager.getInstance().setStringValue(
                    "NewFreeShippingThresholdByCountry",
                    value
                )
            }
        }
    }

    override fun getInitialViewState(): ExpansionViewState {
        return ExpansionViewState()
    }

    /**
     * Several branches dispatch further intents, such as CloseWhereYouLeftOff and
     * ShowWhereYouLeftOffSkeleton, which come back into this method.
     */
    override fun processIntent(intent: ExpansionIntent) {
        when (intent) {
            is ExpansionIntent.LoadData -> loadData()
            is ExpansionIntent.NavigateToDeeplink -> emitEffect(ExpansionEffect.NavigateToDeeplink(intent.link))
            is ExpansionIntent.WhereYouLeftClick -> {
                // The drawer is flagged open before the fetch starts, so the skeleton toggled by
                // whereYouLeftClick has a drawer to appear in.
                reduceState {
                    it.copy(showWhereYouLeftOffDrawer = true)
                }
                whereYouLeftClick(intent.index)
            }
            is ExpansionIntent.CloseWhereYouLeftOff -> {
                reduceState {
                    it.copy(showWhereYouLeftOffDrawer = false)
                }
            }
            is ExpansionIntent.ShowWhereYouLeftOffSkeleton -> {
                reduceState {
                    it.copy(isWhereYouLeftOffSkeletonVisible = intent.isShown)
                }
            }
            is ExpansionIntent.UpdateActionRequiredCounter -> updateCounter()
            is ExpansionIntent.CalibrateActionRequiredCounter -> counter--
            is ExpansionIntent.ShowActionRequiredPopup -> show()
            is ExpansionIntent.HideActionRequiredPopup -> hide()
            is ExpansionIntent.ClickUpdatePayment -> viewStateFlow.value.actionRequiredPopup.items?.getOrNull(
                intent.index
            )?.let {
                // Does nothing when the popup has no items or the index is out of range.
                emitEffect(ExpansionEffect.NavigateToUpdatePayment(it))
            }
            is ExpansionIntent.UpdatePickupConfig -> reduceState { it.copy(pickupConfig = intent.pickupConfig) }
            is ExpansionIntent.UpdateProductCarouselConfig -> reduceState { it.copy(productCarouselConfig = intent.productCarouselConfig) }
            is ExpansionIntent.Resume -> onResume()
            is ExpansionIntent.Stop -> onStop()
            is ExpansionIntent.AddToCart -> addToCart(intent.index, intent.location, intent.activity, intent.eventTargetId, intent.klass, intent.pageType)
            is ExpansionIntent.NotifyMe -> notifyMe(intent.index, intent.activity)
            is ExpansionIntent.ViewSimilar -> viewSimilar(
                product = intent.product,
                toastMessage = intent.toastMessage,
                toastType = intent.toastType
            )
            is ExpansionIntent.CloseSimilarItemDrawer -> reduceState { it.copy(similarItem = SimilarItems()) }
            is ExpansionIntent.ShowSubCategory -> reduceState { it.copy(catData = intent.category) }
            is ExpansionIntent.HideSubCategory -> reduceState { it.copy(catData = null) }
            is ExpansionIntent.ShowSkeletonOnTopSection -> reduceState { it.copy(topSectionsLoadingState = LoadingState.InitLoading) }
            is ExpansionIntent.HideSkeletonOnTopSection -> reduceState { it.copy(topSectionsLoadingState = LoadingState.None) }
            is ExpansionIntent.ShowLanguagePopover -> {
                reduceState { it.copy(languagePopInfo = intent.languagePopInfo) }
            }

            is ExpansionIntent.HideLanguagePopover -> {
                reduceState { it.copy(languagePopInfo = null) }
                // Marks the adoption popover as shown in persistent storage, which makes
                // checkLanguageMatch stop requesting it.
                if (intent.alreadyShownPop) {
                    LanguageConfigStorage.instance.alreadyShown = true
                }
            }

            is ExpansionIntent.ShowUpdateLanguagePreferencesDrawer -> {
                reduceState { it.copy(cclUpdateConfigInfo = intent.cclUpdateConfigInfo) }
            }
            is ExpansionIntent.HideUpdateLanguagePreferencesDrawer -> {
                reduceState { it.copy(cclUpdateConfigInfo = null) }
            }
            is ExpansionIntent.SaveLanguagePreferences -> {
                saveLanguagePreferences(
                    activity = intent.activity,
                    browseIn = intent.browseIn,
                    notificationsIn = intent.notificationsIn,
                    languageCode = intent.languageCode,
                    languageAvailable = intent.languageAvailable
                )
            }
            is ExpansionIntent.RevertLanguageSetting -> {
                revertLanguageSetting(activity = intent.activity)
            }
            is ExpansionIntent.DisplayTooltip -> {
                val title = intent.title
                val content = intent.content
                // The tooltip is shown only when both title and content are present. Otherwise the
                // intent is ignored.
                if (title != null && content != null) displayTooltip(title, content)
            }
            is ExpansionIntent.DismissTooltip -> dismissTooltip()
        }
    }

    /**
     * Runs only when the retention promotion is enabled, the user is logged in and the retention
     * offer has not been recorded as shown. Only a successful response sets retentionShown, so
     * after a failure the next instance tries again.
     */
    private fun getRetentionInfo() {
        if (isRetentionPromotionEnabled()) {
            viewModelScope.launch {
                if (PreferenceManager.getInstance().getBooleanValue("retentionShown", false) || !MelvoVanAccountManager.isLoggedIn()) return@launch
                val api = GlobalContext.get().get<PALCentralApi>()
                // Gives null when the request throws or when the response code is not 1.
                val response = runCatching {
                    api.getRetentionInfo().takeIf { data -> data.code == 1 }?.data
                }.getOrNull()
                // retentionSource is copied from launchMethod whatever the outcome of the request.
                PreferenceManager.getInstance()
                    .setStringValue("retentionSource", PreferenceManager.getInstance().getStringValue("launchMethod"))

                // retentionType is stored as the string "false" or "true", not as a boolean
                // preference.
                if (response == null) {
                    PreferenceManager.getInstance().setStringValue("retentionType", "false")
                } else {
                    PreferenceManager.getInstance().setBooleanValue("retentionShown", true)
                    PreferenceManager.getInstance().setStringValue("retentionType", "true")
                    reduceState {
                        it.copy(retention = response)
                    }
                }
            }
        }
    }

    /**
     * Works only on a drawer product at a valid index. An out-of-range index does nothing beyond
     * closing the drawer.
     */
    private fun addToCart(
        index: Int,
        location: String,
        activity: FragmentActivity,
        eventTargetId: String?,
        klass: KClass<out ItemConfig>,
        pageType: PageType
    ) {
        // Closing only clears showWhereYouLeftOffDrawer. The product list stays in state, so the
        // isAdding update below still finds the product.
        dispatchIntent(ExpansionIntent.CloseWhereYouLeftOff)
        val productCardV5Data = viewStateFlow.value.whereYouLeftOff.products.getOrNull(index)?.product
        if (productCardV5Data != null) {
            // Marks only the tapped product as being added. The other drawer products are kept as
            // they are.
            reduceState {
                it.copy(
                    whereYouLeftOff =
                    it.whereYouLeftOff.copy(
                        products = it.whereYouLeftOff.products.mapIndexed { i, drawerProduct ->
                            if (index == i) drawerProduct.copy(isAdding = true) else drawerProduct
                        }
                    )
                )
            }

            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(AnalyticsEvent.Builder().asName("store_landing_add_to_cart").build())

            AddToCartHelper.addToCartLight(
                AddToCartListener.toIntermediaryPage(
                    activity
                ) {
                    // When toIntermediaryPage runs this lambda, the whole drawer list is replaced
                    // with an empty one.
                    reduceState {
                        it.copy(
                            whereYouLeftOff = PickUpWhereYouLeftProductList()
                        )
                    }
                },
                AddToCartItemsModel(
                    listOf(
                        AddToCartSingleItem(
                            productCardV5Data.productId.toString(),
                            1,
                            imgUrl = productCardV5Data.productImageUrl,
                            displayName = productCardV5Data.productDisplayName,
                            brandName = productCardV5Data.brandName
                        )
                    )
                ),
                Module.ListPage,
                null,
                false,
                NeoHomeTracker.mapEventTargetId(eventTargetId) ?: "",
                AddToCartTrackingMiddlewareImpl(klass, pageType),
            )
        }
    }

    private fun whereYouLeftClick(index: Int) {
        viewModelScope.launch {
            val pickupConfig = viewStateFlow.value.pickupConfig
            val card = pickupConfig?.data?.cards?.getOrNull(index)
            // The click is tracked even when the index has no card, in which case null ids are
            // passed.
            NeoHomeTracker.trackCollectionTileClick(card?.eventTargetId,
                pickupConfig?.eventTargetId, ItemConfig.PickupWhereYouLeftOffConfig::class)
            // A card with a drawerQuery shows the skeleton and loads drawer products. A card with
            // a link opens it and closes the drawer. A card with both does both.
            card?.drawerQuery?.let { drawerQuery ->
                dispatchIntent(ExpansionIntent.ShowWhereYouLeftOffSkeleton(true))
                getWhereYouLeftProducts(drawerQuery, index, card.eventTargetId)
            }
            card?.link?.let {
                dispatchIntent(ExpansionIntent.NavigateToDeeplink(it))
                dispatchIntent(ExpansionIntent.CloseWhereYouLeftOff)
            }
        }
    }

    private fun getWhereYouLeftProducts(query: String, index: Int, targetId: String?) {
        launchRequest(
            viewModelScope,
            {
                // Requests a single query. A null customer profile sends an empty profile name.
                get<PALApi>().getWhereYouLeftProductList(listOf(query), CustomerState.customerProfile?.name.orEmpty()).data
            },
            {
                // The skeleton is hidden on both the success and failure paths.
                dispatchIntent(ExpansionIntent.ShowWhereYouLeftOffSkeleton(false))
                // Only the first item's drawer is used. Null products are dropped, and
                // componentIndex records which card opened the drawer.
                it?.items?.firstOrNull()?.pickupWhereYouLeftOffDrawer?.let {
                    reduceState { state ->
                        state.copy(
                            whereYouLeftOff = PickUpWhereYouLeftProductList(
                                componentIndex = index,
                                title = it.title.orEmpty(),
                                eventTargetId = targetId,
                                products = it.products?.mapNotNull { data ->
                                    data?.let { product ->
                                        DrawerProduct(false, product)
                                    }
                                } ?: emptyList()
                            )
                        )
                    }
                }
            },
            {
                // The failure is wrapped in NeoHomeException both for the remote exception log and
                // for Timber.
                dispatchIntent(ExpansionIntent.ShowWhereYouLeftOffSkeleton(false))
                AnalyticsUtil.getInstance().logNewRelicException(NeoHomeException(it))
                Timber.d(NeoHomeException(it))
            }
        )
    }

    /**
     * Loads the shared cart before the free-shipping threshold. If the cart view model cannot be
     * resolved, the exception handler runs and the threshold step is skipped.
     */
    private fun loadData() {
        try {
            (GlobalContext.get().get<ICartViewModel>()).also {
                it.loadData(true)
            }
            runCatching { getFreeShippingThresholdByCountry() }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("loadData", ex, "Product")
        }
    }

    /**
     * Pre-increment, so with an interval of 3 and counter 0, three calls give 1, 2 and 3, and the
     * third fetches the popup and resets counter to 0. CalibrateActionRequiredCounter decrements
     * the same shared counter without fetching.
     */
    private fun updateCounter() {
        if (++counter == APPEARANCE_INTERVAL) {
            getActionRequiredPopup()
            counter = 0
        }
    }

    private fun show() = reduceState { it.copy(actionRequiredPopup = _cacheData) }
    private fun hide() = reduceState { it.copy(actionRequiredPopup = ActionRequired()) }

    private fun getActionRequiredPopup() {
        viewModelScope.launch {
            runCatching {
                // Logged-out users get no request. The early return leaves the coroutine without
                // reaching onFailure.
                if (!MelvoVanAccountManager.isLoggedIn()) return@launch
                val actionRequiredPopover = get<PALApi>().getActionRequiredPopover()
                val data = actionRequiredPopover.data
                // Null data leaves both the cache and the state unchanged. Otherwise only items
                // with isWaitingForPayment == true are kept, and the popup is shown at once.
                data?.let { actionRequired ->
                    _cacheData = actionRequired.copy(items = actionRequired.items?.filter { it?.isWaitingForPayment == true })
                    show()
                }
            }.onFailure {
                AnalyticsUtil.getInstance().logNewRelicException(it)
            }
        }
    }

    /**
     * A resume asks the sections to refresh with their current refresh queries.
     */
    private fun onResume() {
        try {
            sendRefreshIntent()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onResume", ex, "Product")
        }
    }

    private fun onStop() {
        viewStateFlow.value.languagePopInfo?.let {
            // Only a popover of type 1, which checkCountryAndLanguage creates for the success
            // message, is hidden on stop. Popovers of other types remain.
            if (it.type == 1) {
                dispatchIntent(ExpansionIntent.HideLanguagePopover())
            }
        }
    }

    /**
     * Builds an out-of-stock, unavailable list model from a product card, because the similar-item
     * service takes ProductModelII. Returns null if building fails, so viewSimilar skips the
     * lookup.
     */
    private fun convertProductItem(product: ProductCardV5Data): ProductModelII? {
        return try {
            ProductModelII().apply {
                pid = product.productId
                prodName = product.productDisplayName
                partNumber = null
                // The card's secondary price becomes the list price and its primary price the
                // discounted price.
                listPrice = product.secondaryPrice
                discountedPrice = product.primaryPrice
                rating = product.ratingScore
                ratingCount = product.numberOfTotalReviews
                isShippingSaver = false
                isAvailable = false
                isOutOfStock = true
                isDiscontinued = false
                isComingSoon = null
                brand = product.brandName
                discountPercentage = null
                discountMessage = null
                specialDealInfo = null
                salesDiscountPercentage = null
                // The back-in-stock value is the current time in milliseconds, as a string.
                notifyMe = NotifyMeModel(BackInStockModel(
                    System.currentTimeMillis().toString(),
                ))
                lastPurchasedTime = null
                discount = null
                isInCartDiscount = false
                isNew = false
                backInStockDate = ""
                isProhibited = false
                recentActivityMessage = ""
                imgUrl = product.productImageUrl
                discountLabelList = emptyList()
                isSeasonallyUnavailable = false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertProductItem", e, "Product")
            null
        }
    }

    private fun viewSimilar(
        product: ProductCardV5Data,
        toastMessage: Spanned? = null,
        toastType: ToastVariation? = null
    ) {
        // The lookup runs on the IO dispatcher, while the drawer is closed at once below without
        // waiting for it.
        viewModelScope.launch(Dispatchers.IO) {
            convertProductItem(product)?.let { model ->
                get<PrepayDomainProvider>().itemSimilarService.getItemSimilar(
                    model = model,
                    toastMessage = toastMessage,
                    toastType = toastType
                ).apply {
                    // The service returns a pair. Its first value is stored as the replacements
                    // and its second as the current item.
                    reduceState {
                        it.copy(
                            similarItem = SimilarItems(
                                currentItem = second,
                                replacements = first
                            )
                        )
                    }
                }
            }
        }
        dispatchIntent(ExpansionIntent.CloseWhereYouLeftOff)
    }

    /**
     * Needs the fragment in content_main, a drawer product at the index and a numeric product id.
     * Any of these missing means nothing happens. bShowSuccess and communicationDialogHandler are
     * shared by the status callback and the lifecycle observer.
     */
    @SuppressLint("CheckResult")
    private fun notifyMe(index: Int, fragmentActivity: FragmentActivity?) {
        val fragment = viewStateFlow.value.whereYouLeftOff.products.getOrNull(index)
        val productCardV5Data = fragment?.product
        var bShowSuccess = false
        var communicationDialogHandler: ICommunicationDialogHandler? = null

        val fragmentHome = fragmentActivity?.run {
            supportFragmentManager?.findFragmentById(R.id.content_main)
        }

        if (fragmentHome != null && productCardV5Data != null) {
            productCardV5Data.productId?.toIntOrNull()?.let { productId ->
                fragmentHome.notifyMe(productId) {
                    when (it) {
                        NotifyMeStatus.ALREADY_SUBSCRIBED -> {
                            // When the user is already subscribed, the communication dialog is set
                            // up only while system notifications are off, and bShowSuccess is then
                            // set so the dialog reloads on resume.
                            if (!GlobalContext.get().get<INotificationTool>().isNotificationEnabled) {
                                bShowSuccess = true
                                communicationDialogHandler = fragmentHome.initNotifyMeCommunicationDialogHandler(
                                    productCardV5Data,
                                    this@ExpansionViewModel,
                                    true,
                                    "plp",
                                    true
                                )?.apply { initData() }
                            }
                            dispatchIntent(ExpansionIntent.CloseWhereYouLeftOff)
                        }

                        NotifyMeStatus.SUBSCRIBED_SUCCESS -> {
                            // After a new subscription the handler is always created. bShowSuccess
                            // becomes true only when notifications are off, and the handler's
                            // trailing lambda sets it back to false when called.
                            communicationDialogHandler = fragmentHome.initNotifyMeCommunicationDialogHandler(
                                productCardV5Data,
                                this@ExpansionViewModel,
                                false,
                                "plp",
                                true
                            ) { bShowSuccess = false }?.apply { initData() }
                            bShowSuccess = !GlobalContext.get().get<INotificationTool>().isNotificationEnabled
                            dispatchIntent(ExpansionIntent.CloseWhereYouLeftOff)
                        }

                        else -> {}
                    }
                }
                // The observer from the previous notify-me call is removed before a new one is
                // added, so only one stays on the home fragment's lifecycle.
                notifyMeLifecycleObserver?.let { fragmentHome.lifecycle.removeObserver(it) }
                // On each resume of the home fragment, the dialog data is reloaded only while
                // bShowSuccess is true.
                notifyMeLifecycleObserver = object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        if (bShowSuccess) {
                            communicationDialogHandler?.initData()
                        }
                    }
                }.also { fragmentHome.lifecycle.addObserver(it) }
            }
        }
    }

    /**
     * check the country code for using the language of customer currently
     */
    private fun checkCountryAndLanguage() {
        // Nothing is checked for logged-out users. The three steps are exclusive: the success
        // popover, then the country check (at most once per 7 days), then the adoption check.
        if (!MelvoVanAccountManager.isLoggedIn()) return
        LanguageConfigStorage.instance.let {
            // Show success popup
            if (it.needShowSuccessPop) {
                val languageCode = it.languageCode

                if (languageCode.isNotNullOrBlank()) {
                    dispatchIntent(
                        ExpansionIntent.ShowLanguagePopover(
                            LanguagePopInfo(1, "", languageCode.orEmpty())
                        )
                    )
                }
                // The flag is cleared even when the language code is blank, so the success popover
                // is tried at most once per save.
                it.needShowSuccessPop = false
                return
            }
            // Check language confirmation popup
            if (TimeUtils.isOutOfPeriodByDay("PROPERTY_CCL_POPUP", 7L)) {
                // Country codes are compared in uppercase with Locale.US. For example, a request
                // country of "us" and a customer IP country of "US" match and go straight to the
                // language check. A null model makes both sides null, which also counts as a
                // match.
                getIpCountry(onNext = { cclModel ->
                    val ipCountryCode = cclModel?.countryCodeFromRequest?.uppercase(Locale.US)
                    val customerIpCountryCode = cclModel?.customerLocales?.ipCountryCode?.uppercase(Locale.US)

                    if (ipCountryCode == customerIpCountryCode) {
                        checkLanguageMatch()
                    } else {
                        // When the IP countries differ, the account's country is compared with the
                        // saved countryCode preference, which defaults to "US". Only a mismatch
                        // publishes the model for the confirmation UI.
                        val showPopupCountryCode = cclModel?.customerLocales?.countryCode?.uppercase(Locale.US)
                        val currentCountryCode = PreferenceManager.getInstance()
                            .getStringValue("countryCode", "US").uppercase(Locale.US)
                        if (showPopupCountryCode == currentCountryCode) {
                            checkLanguageMatch()
                        } else if (cclModel != null) {
                            cclSubject.onNext(cclModel)
                        }
                    }

                }, onError = {
                    AnalyticsUtil.getInstance().logException(it)
                })
                // Leaves the let block, so the adoption check runs only from inside the
                // asynchronous country callback.
                return@let
            }
            // Check language adoption popup
            checkLanguageMatch()
        }
    }

    private fun checkLanguageMatch() {
        // Each step that fails or is not enabled ends the coroutine quietly. The popover is set
        // only when the feature flag is on, it has not been shown yet, the request succeeds and it
        // names a non-blank target language and code.
        viewModelScope.launch(Dispatchers.IO) {
            Timber.tag("LanguageConfig").d("checkLanguageMatch")
            // A failure reading the config counts as the feature being off.
            val isEnableNewLanguageAdoptionPopup = runCatching {
                Configs.enableNewLanguageAdoptionPopup()
            }.getOrNull() ?: false
            if (!isEnableNewLanguageAdoptionPopup) return@launch
            val isAlreadyShownPopup = LanguageConfigStorage.instance.alreadyShown
            if (isAlreadyShownPopup) return@launch
            Timber.tag("LanguageConfig").d("getLanguageAdoptionPopup")
            val languageAdoption = runCatching { get<PALApi>().getLanguageAdoptionPopup() }.getOrNull()
            if (languageAdoption?.isSuccessful() == true) {
                val data = languageAdoption.data
                data?.let {
                    val languageAvailable = it.targetLanguage
                    val languageCode = it.targetLanguageCode

                    // A missing language name or code skips the popover, so LanguagePopInfo is
                    // never built with blank values.
                    if (languageAvailable.isNullOrBlank()) return@let
                    if (languageCode.isNullOrBlank()) return@let

                    Timber.tag("LanguageConfig").d("updateState languageCode:$languageCode,languageAvailable:$languageAvailable")
                    // No type is passed here, so this popover is not the type-1 success popover
                    // that onStop hides.
                    reduceState { state ->
                        state.copy(
                            languagePopInfo = LanguagePopInfo(
                                languageAvailable = languageAvailable,
                                languageCode = languageCode
                            )
                        )
                    }
                }

            }
        }

    }

    /**
     * Reads the current locales, then updates them with the same country and the new language. The
     * callback receives the original locale model paired with the update response.
     */
    internal fun submitNotificationRequests(
        languageCode: String,
        onSuccess: (CustomerLocalesAndCountryCodeModel, ResponseBody) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        emitEffect(ExpansionEffect.ShowLoading)
        val service = getKoin().get<ApiService>()
        service.getCustomerApi()!!
            .getCustomerLocalesAndCountryCode()
            .flatMap { localeData ->
                val countryCode = localeData.customerLocales?.countryCode
                // A blank country code ends the chain with an error before the update call, so
                // onError runs and HideLoading is still emitted by doFinally.
                if (countryCode.isNullOrBlank()) return@flatMap Observable.error(IllegalArgumentException("Country code is missing from server."))
                val map = mapOf(
                    "countryCode" to countryCode,
                    "languageCode" to languageCode
                )

                // Sends the account's own country code unchanged together with the requested
                // language code.
                service.getCustomerApi()!!.updateCustomerLocales(map).map {
                    localeData to it
                }
            }
            .compose(schedulers())
            .doFinally { emitEffect(ExpansionEffect.HideLoading) }
            .subscribe({ (cclModel, responseBody) ->
                Timber.tag("LanguageConfig").d("Update customer locales successfully.")
                onSuccess(cclModel, responseBody)
            }, { e ->
                Timber.tag("LanguageConfig").e(e, "Process failed in language/country update wrapper")
                onError(e)
            })
    }

    /**
     * Only the language code is passed in the RegionalModel. If the service cannot be resolved,
     * the exception is handled and callback is never called.
     */
    internal fun updateLocalCCL(activity: Activity, languageCode: String, callback: (Boolean) -> Unit) {
        try {
            (GlobalContext.get().get<MyAccountService>()).setCCL(
                activity,
                RegionalModel(languageCode = languageCode),
                callback
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("updateLocalCCL", ex, "Product")
        }
    }

    /**
     * On success, the drawer and the popover are cleared, and the choice is stored so the next
     * checkCountryAndLanguage shows the success popover. alreadyShown is set, and needResetApp
     * takes the value reported by updateLocalCCL. On error, only the success-popover flag is
     * cleared.
     */
    private fun saveLanguagePreferences(
        activity: Activity,
        browseIn: Boolean,
        notificationsIn: Boolean,
        languageAvailable: String,
        languageCode: String,
    ) {
        val languageConfig = LanguageConfigStorage.instance
        viewModelScope.launch {
            // runCatching only covers starting the request. Network errors come through onError.
            // HideLoading is emitted when the request finishes, or here if starting it fails.
            runCatching {
                emitEffect(ExpansionEffect.ShowLoading)
                submitNotificationRequests(languageCode = languageCode, onSuccess = { _, _ ->
                    reduceState { it.copy(cclUpdateConfigInfo = null, languagePopInfo = null) }
                    languageConfig.needShowSuccessPop = true
                    languageConfig.languageAvailable = languageAvailable
                    languageConfig.languageCode = languageCode
                    languageConfig.alreadyShown = true
                    activity.run { updateLocalCCL(activity, languageCode) { flag -> languageConfig.needResetApp = flag } }
                }, onError = {
                    languageConfig.needShowSuccessPop = false
                }
                )
            }.onFailure {
                Timber.tag("LanguageConfig").i("saveLanguagePreferences failed:${it.localizedMessage}")
                emitEffect(ExpansionEffect.HideLoading)
            }
        }

    }

    /**
     * needResetApp is cleared first and then set again from the updateLocalCCL callback. The
     * language code saved in preferences is re-applied, which undoes any locale change made
     * through the popover.
     */
    private fun revertLanguageSetting(activity: Activity) {
        val languageConfig = LanguageConfigStorage.instance
        viewModelScope.launch {
            runCatching {
                languageConfig.needResetApp = false
                reduceState { it.copy(languagePopInfo = null) }
                activity.run { updateLocalCCL(activity, PreferenceManager.getInstance().languageCode) { languageConfig.needResetApp = it } }
            }
        }
    }

    /**
     * Replaces any visible tooltip with the new title and content.
     */
    private fun displayTooltip(title: String, content: String) {
        reduceState {
            it.copy(
                tooltipState = TooltipState(
                    isVisible = true,
                    title = title,
                    content = content
                )
            )
        }
    }

    /**
     * A null tooltipState is what hides the tooltip.
     */
    private fun dismissTooltip() {
        reduceState { it.copy(tooltipState = null) }
    }

    /**
     * Disposing stops loginStatusConsumer from running for this cleared instance.
     */
    override fun onCleared() {
        loginStateDisposable?.dispose()
        super.onCleared()
    }

    /**
     * Shared by every instance of this class for the life of the process.
     */
    companion object {
        /**
         * Read once, on first use of the companion. Later changes to the prepay settings do not
         * change this interval.
         */
        private val APPEARANCE_INTERVAL = Configs.getPrepaySettings()
        /**
         * Starts equal to the interval, so the first instance created fetches the action-required
         * popup.
         */
        private var counter: Int = APPEARANCE_INTERVAL
    }
}
