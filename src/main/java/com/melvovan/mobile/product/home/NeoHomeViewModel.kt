/*
 * Drives the home and category screens. processIntent maps each HomeIntent to a state reduction, a
 * one-off effect, a tracking call or a load. Loads run in two stages: a config request returns the
 * section layouts, then a by-query request fills in the sections that carry queries. Results are
 * merged by layoutId into homeItemConfigs, or into categoryItemConfigs keyed by category id.
 * Loading states guard against overlapping refreshes and are reset in onCompletion. Account
 * observables subscribed in init trigger refreshes. A Braze banner is folded into banner sections,
 * and each promotion is tracked at most once through eventLogged flags set on the items
 * themselves.
 */
package com.melvovan.mobile.product.home

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.braze.Braze
import com.braze.enums.Channel
import com.braze.models.Banner
import com.braze.models.outgoing.BrazeProperties
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.braze.BrazeUtil
import com.melvovan.mobile.commons.base.ui.BaseViewModel
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.optimizely.OptimizelyProvider
import com.melvovan.mobile.pcode.PromoCodeManager
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCclEvent
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.home.models.CustomerProfile
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.NeoHomeException
import com.melvovan.mobile.product.home.models.OrderStatusCardPlacement
import com.melvovan.mobile.product.home.models.SectionType
import com.melvovan.mobile.product.home.models.data.Item
import com.melvovan.mobile.product.home.models.data.L1CategoriesNavigation
import com.melvovan.mobile.product.home.models.data.L1Category
import com.melvovan.mobile.product.home.models.data.TrackingInfo
import com.melvovan.mobile.product.home.models.withOrderStatusCardPlacement
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.pdp.compose.model.TooltipState
import com.melvovan.mobile.track.ScreenViewData
import com.melvovan.mobile.track.ScreenViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 *  Runs [onRequest] on the IO dispatcher and passes its result to [onSuccess],
 *  or the failure to [onError].
 */
fun <T> launchRequest(
    coroutineScope: CoroutineScope,
    onRequest: suspend CoroutineScope.() -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit
) {
    // Delegates with no completion callback, so only onSuccess or onError runs.
    launchRequest(
        coroutineScope,
        onRequest,
        onSuccess,
        onError,
        null
    )
}

/**
 * On success, onSuccess runs first and onCompletion after it. On failure, onCompletion runs before
 * onError, because onCompletion sits upstream of catch. onCompletion also runs on cancellation,
 * which is what lets callers rely on it to reset loading flags.
 */
fun <T> launchRequest(
    coroutineScope: CoroutineScope,
    onRequest: suspend CoroutineScope.() -> T,
    onSuccess: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onCompletion: (() -> Unit)?
) {
    coroutineScope.launch {
        flow {
            // Exactly one value is emitted. flowOn moves only onRequest to IO, so onSuccess,
            // onError and onCompletion run on the dispatcher of coroutineScope.
            emit(onRequest())
        }.flowOn(Dispatchers.IO)
            .onCompletion {
                if (onCompletion != null) {
                    onCompletion()
                }
            }
            .catch {
                // Catches only upstream failures; an exception thrown inside onSuccess is not
                // passed here.
                onError(it)
            }.collect {
                onSuccess(it)
            }
    }
}

/**
 * All state lives in viewStateFlow, inherited from BaseViewModel. Reads use viewStateFlow.value,
 * and writes go through reduceState or updateState, so each load reads the state current at the
 * moment its callback runs, not the state from when it was started.
 */
class NeoHomeViewModel : BaseViewModel<HomeViewState, HomeIntent, HomeEffect>(), ProductComponent {
    /**
     * Applies [reducer] to the current state; the reducers in this class take the state as their
     * argument instead of as the receiver.
     */
    private fun reduceState(reducer: (HomeViewState) -> HomeViewState) = updateState(function = { reducer(this) })

    companion object {
        // Fallback UI slot when there is no banner config; resetBrazeDeepLinkHandler installs its
        // handler only for slots of 0 or more.
        const val INVALID_BRAZE_BANNER_SLOT = -1

        // Sent as productCardType on by-query home requests; V2 is chosen when
        // Configs.isProductCardV2EnabledOnHome() is true.
        const val PRODUCT_CARD_TYPE_V1 = "V1"
        const val PRODUCT_CARD_TYPE_V2 = "V2"

        // Sent as bannerType in getHomeConfig unless the country is excluded, and also matched
        // against the LogViewPromotion type to route logging to the bento section.
        const val BENTO_BANNER_TYPE = "bento"
        const val BRAZE_BANNER_TYPE = "BrazeBanner"

        // Placement looked up in brazeBannerInit, and used as the default placement_id in
        // logBannerTrackingEvents.
        val BRAZE_PLACEMENT_ID = "homepage_app"

        // Logs an event with the given name to the default analytics provider. The promotion
        // fields come from the banner through getStringProperty, which resolves only placement_id,
        // so promotion_id, promotion_name and creative_name are put as null.
        fun logBrazeEvent(
            name: String,
            banner: Banner,
            index: Int,
        ) {
            val builder =
                AnalyticsEvent.Builder()
                    .asName(name)
                    .withBundle(
                        Bundle().apply {
                            putString("promotion_id", banner.getStringProperty("banner_content_id"))
                            putString("promotion_name", banner.getStringProperty("banner_content_name"))
                            putString("creative_name", banner.getStringProperty("campaign_id"))
                            putString("creative_slot", "homepageBannerPrimary")
                            // Callers pass a 1-based position (UI index or slot plus one), and it
                            // is stored as a string.
                            putString("index", index.toString())
                            putString("location_id", "hero_banner")
                        },
                    )
            AnalyticsUtil.getInstance().logEvent(builder.build())
        }

        fun logViewPromotion(
            banner: Item,
            index: Int,
        ) {
            // Items without trackingInfo log nothing; the promotion fields come from TrackingInfo
            // through the run receiver.
            banner.trackingInfo?.run {
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_VIEW_PROMOTION)
                            .withBundle(
                                Bundle().apply {
                                    putString("promotion_id", promoId)
                                    putString("promotion_name", promoName)
                                    putString("creative_name", creativeName)
                                    putString("creative_slot", creativeSlot)
                                    putString("index", index.toString())
                                    putString("location_id", "hero_banner")
                                },
                            )
                            .build(),
                    )
            }
        }

        // Same bundle as logViewPromotion, but sent through logOptimizelyEvent and with a
        // caller-chosen location_id, which is put as null when omitted.
        fun logViewPromotionOptimizely(
            trackingInfo: TrackingInfo?,
            index: Int,
            location: String? = null,
        ) {
            trackingInfo?.run {
                AnalyticsUtil.getInstance()
                    .logOptimizelyEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_VIEW_PROMOTION)
                            .withBundle(
                                Bundle().apply {
                                    putString("promotion_id", promoId)
                                    putString("promotion_name", promoName)
                                    putString("creative_name", creativeName)
                                    putString("creative_slot", creativeSlot)
                                    putString("index", index.toString())
                                    putString("location_id", location)
                                },
                            )
                            .build(),
                    )
            }
        }
    }

    /**
     * Resolved eagerly at construction; it is registered in subscribeCclStatus and unregistered in
     * onCleared.
     */
    private val preferenceSubscriber =
        GlobalContext.get().get<PreferenceSubscriber>()
    /**
     * Maps each section removed by removeByTypes to its index in the list at removal time;
     * insertHomeSection reads it to put the section back. Failed category queries also add entries
     * here.
     */
    private val removedSectionRecordMap = mutableMapOf<ItemConfig, Int>()

    /**
     * inject() is lazy, but promoCodeSubscription below reads it during construction, so the
     * manager is resolved when the view model is created.
     */
    private val promoCodeManager: PromoCodeManager by GlobalContext.get().inject()

    /**
     * One-shot guard so the order tracking impression is sent once until
     * rearmOrderTrackingImpression clears it.
     */
    private var hasTrackedOrderTrackingView = false

    val promoCodeSubscription = promoCodeManager.subscribePromoCodeEvent()

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * preferenceSubscriber, which initHome uses through subscribeCclStatus.
     */
    init {
        initHome()
    }

    override fun getInitialViewState() = HomeViewState()

    override fun processIntent(intent: HomeIntent) {
        when (intent) {
            is HomeIntent.GetHomeConfigByQuery -> getHomeConfigByQuery(intent.query, getHpProductCarouselType())
            is HomeIntent.GetCategoryConfigByQuery -> getCategoryConfigByQuery(intent.query)
            // Goes back through dispatchIntent, so the RefreshHome or RefreshCategory effect is
            // emitted as well.
            HomeIntent.RefreshCurrentPage -> refreshByPageType()
            HomeIntent.RefreshHome -> {
                refreshHome()
                // The effect is emitted even when refreshHome returned early because a load was
                // already running.
                emitEffect(HomeEffect.RefreshHome)
            }
            HomeIntent.RefreshCategory -> {
                refreshCategory()
                emitEffect(HomeEffect.RefreshCategory)
            }
            is HomeIntent.TrackOrderTrackingView -> {
                // Only the first impression after a rearm is tracked; later ones are dropped until
                // ResetOrderTrackingImpression or refreshHome.
                if (!hasTrackedOrderTrackingView) {
                    hasTrackedOrderTrackingView = true
                    NeoHomeTracker.trackViewOrderTracking(intent.orderStatus)
                }
            }
            is HomeIntent.TrackSelectOrderTracking -> NeoHomeTracker.trackSelectOrderTracking(intent.orderStatus)
            HomeIntent.ResetOrderTrackingImpression -> rearmOrderTrackingImpression()
            HomeIntent.RefreshFlashDeal -> refreshFlashDeal()
            HomeIntent.Search -> emitEffect(HomeEffect.Search)
            is HomeIntent.Route -> emitEffect(HomeEffect.Route(intent.uri))
            is HomeIntent.RemoveHomeSection -> removeHomeSection(intent.type)
            is HomeIntent.InsertHomeSection -> insertHomeSection(intent.type)
            is HomeIntent.LogViewPromotion ->
                logViewPromotion(
                    index = intent.index,
                    context = intent.context,
                    type = intent.type,
                )
            HomeIntent.ResetBrazeBannerDeeplinkHandler -> resetBrazeDeepLinkHandler()
            is HomeIntent.SwitchCategory -> switchCategory(intent)
            is HomeIntent.ScrollToTarget -> reduceState {
                it.copy(scrollEvent = ScrollEvent(intent.target))
            }
            is HomeIntent.ShowSkeletonOnPickupWhereYouLeftOff -> emitEffect(HomeEffect.ShowSkeletonOnPickupWhereYouLeftOffHomeEffect)
            is HomeIntent.ShowSkeletonOnProductCarousel -> emitEffect(HomeEffect.ShowSkeletonOnProductCarouselHomeEffect)
            HomeIntent.HideSkeleton -> emitEffect(HomeEffect.HideSkeletonHomeEffect)
            is HomeIntent.OpenHtmlDrawer -> emitEffect(HomeEffect.OpenHtmlDrawer(intent.content))
            is HomeIntent.LogViewPromotion2 ->
                logViewPromotionOptimizely(
                    trackingInfo = intent.trackingInfo,
                    index = intent.index,
                    location = intent.location,
                )
            HomeIntent.DisplayTooltip -> displayTooltip()
            HomeIntent.DismissTooltip -> reduceState {
                it.copy(
                    tooltipState = null,
                )
            }
            is HomeIntent.OpenCataWebModalIntent -> intent.path?.let {
                emitEffect(HomeEffect.OpenCataWebModal(it, intent.title))
            }
            is HomeIntent.GoToProductDetail -> emitEffect(
                HomeEffect.GoToProductDetail(intent.productId, intent.productIndex, intent.eventTarget)
            )
            is HomeIntent.DisplayFlashDealTooltip -> {
                reduceState {
                    it.copy(
                        tooltipState =
                            TooltipState(
                                isVisible = true,
                                title = intent.title,
                                content = intent.content,
                            ),
                    )
                }
            }
        }
    }

    /**
     * Installs a process-wide Braze deeplink handler, but only when the first banner config has a
     * UI slot of 0 or more; otherwise any existing handler is left as it is. The handler reads
     * viewStateFlow when a link is clicked, so it sees the banner that is current at that moment.
     * onCleared removes it.
     */
    private fun resetBrazeDeepLinkHandler() {
        val brazeBannerConfig =
            viewStateFlow.value.homeItemConfigs.filterIsInstance(ItemConfig.BannerConfig::class.java)
                .firstOrNull()
        if ((brazeBannerConfig?.brazeBannerActualSlotOnUI ?: INVALID_BRAZE_BANNER_SLOT) >= 0) {
            BrazeDeeplinkHandler.setBrazeDeeplinkHandler(
                object : BrazeDeeplinkHandler() {
                    override fun gotoUri(
                        context: Context,
                        uriAction: UriAction,
                    ) {
                        // Navigation is delegated to the default handler before any logging, so a
                        // logging failure cannot block the link.
                        super.gotoUri(context, uriAction)
                        val currentBrazeBanner =
                            viewStateFlow.value.homeItemConfigs.filterIsInstance(
                                ItemConfig.BannerConfig::class.java,
                            ).firstOrNull()
                        // Only banner-channel actions count as a promotion selection; the reported
                        // index is the UI slot plus one, so slot 0 is logged as 1.
                        if (uriAction.channel == Channel.BANNER) {
                            currentBrazeBanner?.brazeBanner?.run {
                                logBrazeEvent(
                                    "select_promotion",
                                    this,
                                    currentBrazeBanner.brazeBannerActualSlotOnUI + 1,
                                )
                            }
                            AnalyticsUtil.getInstance()
                                .logOptimizelyEvent(
                                    AnalyticsEvent.Builder().asName("braze_banner_click_home")
                                        .build(),
                                )
                        }
                        // Logged for every action this handler sees, banner or not, with 0, -1 and
                        // null standing in when there is no banner config. Any exception is
                        // swallowed because navigation has already happened.
                        try {
                            AnalyticsUtil.getInstance().logNewRelicEvent(
                                AnalyticsEvent.Builder()
                                    .asName("braze_banner_unexpected_click")
                                    .withBundle(
                                        Bundle().apply {
                                            putInt(
                                                "braze_banner_flag",
                                                currentBrazeBanner?.brazeBannerSlot ?: 0,
                                            )
                                            putInt(
                                                "braze_banner_ui_slot",
                                                currentBrazeBanner?.brazeBannerActualSlotOnUI ?: -1,
                                            )
                                            putString(
                                                "braze_banner",
                                                currentBrazeBanner?.brazeBanner?.placementId,
                                            )
                                            putString(
                                                "context",
                                                context.javaClass.name.toString(),
                                            )
                                            putString(
                                                "channel",
                                                uriAction.channel.toString(),
                                            )
                                            putString(
                                                "url",
                                                uriAction.uri.toString(),
                                            )
                                        },
                                    ).build(),
                            )
                        } catch (_: Throwable) {
                        }
                    }
                },
            )
        }
    }

    /**
     * Runs only for logged-in users and only when BrazeUtil has a banner for BRAZE_PLACEMENT_ID.
     * Every section of type banner is cast to BannerConfig and given that banner plus the slot
     * configured for the account's country and language. Other sections pass through unchanged. It
     * is called after each successful home config load.
     */
    private fun brazeBannerInit() {
        if (MelvoVanAccountManager.isLoggedIn()) {
            val event = BrazeUtil.getBanners()
            val banner = event?.getBanner(BRAZE_PLACEMENT_ID)
            if (banner != null) {
                Timber.i("showBrazeBanner, banner update event: $banner")
                val matchBanner = banner
                reduceState { state ->
                    state.copy(
                        homeItemConfigs =
                            state.homeItemConfigs.map {
                                when (it.type) {
                                    SectionType.banner -> {
                                        (it as ItemConfig.BannerConfig).copy(
                                            brazeBannerSlot =
                                                Configs.brazeBannerSlot(
                                                    MelvoVanAccountManager.getCountryCode(),
                                                    MelvoVanAccountManager.getLanguageCode(),
                                                ),
                                            brazeBanner = matchBanner,
                                        )
                                    }
                                    else -> {
                                        it
                                    }
                                }
                            },
                    )
                }
            }
        }
    }

    /**
     * Fills the tooltip with fixed see-price-in-cart strings from app resources; DismissTooltip
     * clears it by setting tooltipState to null.
     */
    private fun displayTooltip() {
        val application = get<Application>()
        reduceState {
            it.copy(
                tooltipState =
                    TooltipState(
                        isVisible = true,
                        title =
                            application.getString(
                                com.melvovan.mobile.app.R.string.ids_see_price_in_cart_tooltip_title_app,
                            ),
                        content =
                            application.getString(
                                com.melvovan.mobile.app.R.string.ids_see_price_in_cart_tt_content_app,
                            ),
                    ),
            )
        }
    }

    /**
     * Takes the item at index in the first bento section. eventLogged is set on the item object
     * itself, so it stays set across state copies that share that item, and each item is logged
     * once. The logged position is index plus one.
     */
    private fun logViewPromotionBento(
        configs: List<ItemConfig>?,
        index: Int,
    ) {
        configs?.filterIsInstance(ItemConfig.BentoBannerConfig::class.java)
            ?.firstOrNull()
            ?.data
            ?.items?.get(index)
            ?.takeIf {
                !it.eventLogged
            }?.let {
                logViewPromotion(it, index + 1)
                it.eventLogged = true
            }
    }

    /**
     * Logs the view once per config; the flag is set even when brazeBanner is null, so a banner
     * attached later is not logged for this config.
     */
    private fun logViewPromotionBraze(
        brazeBannerConfig: ItemConfig.BannerConfig,
        context: Context,
        index: Int,
    ) {
        if (!brazeBannerConfig.eventLogged) {
            brazeBannerConfig.brazeBanner?.run {
                logBrazeEvent(AnalyticsEvent.EventType.E_VIEW_PROMOTION.value, this, index + 1)
                logBannerTrackingEvents(context, this)
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName("braze_banner_view_home")
                        .build(),
                )
            }
            brazeBannerConfig.eventLogged = true
        }
    }

    /**
     * Converts a UI position into an index into the banner's own items.
     */
    private fun logViewPromotionBanner(
        brazeConfig: ItemConfig.BannerConfig,
        index: Int,
    ) {
        // When a Braze banner occupies a slot, positions at or after it are shifted back by one.
        // For example, with brazeBannerSlot 2, UI index 3 maps to item 2 and UI index 1 stays 1. A
        // slot of 0 means no shift.
        val promotionIndex = if (brazeConfig.brazeBannerSlot != 0 && index >= brazeConfig.brazeBannerSlot) index - 1 else index
        // Out-of-range positions, including -1 produced by shifting index 0 with slot 0 excluded,
        // log nothing.
        if (promotionIndex >= 0 && promotionIndex < (brazeConfig.data?.items?.size ?: 0)) {
            brazeConfig.data?.items?.get(promotionIndex)?.takeIf {
                !it.eventLogged
            }?.let {
                // The logged position is the UI position plus one, not the item index.
                logViewPromotion(it, index + 1)
                it.eventLogged = true
            }
        }
    }

    /**
     * Tracks a promotion view at a UI position on whichever page is shown. Category pages use the
     * configs of the current categoryId; home and Other use homeItemConfigs.
     */
    private fun logViewPromotion(
        index: Int,
        context: Context,
        type: String? = null,
    ) {
        val configs =
            if (viewStateFlow.value.pageType == PageType.Category) {
                viewStateFlow.value.categoryItemConfigs[viewStateFlow.value.categoryId]
            } else {
                viewStateFlow.value.homeItemConfigs
            }
        // Bento views never fall through to the banner or Braze logging below.
        if (type == BENTO_BANNER_TYPE) {
            logViewPromotionBento(configs, index)
            return
        }
        val brazeBannerConfig = configs?.filterIsInstance(ItemConfig.BannerConfig::class.java)?.firstOrNull()
        brazeBannerConfig?.run {
            // Only the position equal to the Braze banner's actual UI slot is logged as Braze;
            // every other position goes to the regular banner items. Without a BannerConfig,
            // nothing is logged.
            if (brazeBannerSlot != 0 && index == brazeBannerActualSlotOnUI) {
                logViewPromotionBraze(this, context, index)
            } else {
                logViewPromotionBanner(this, index)
            }
        }
    }

    /**
     * Sends up to two Braze custom events for a viewed banner, each only when its key is present.
     * With getStringProperty resolving only placement_id, promo_offer_id and is_holdout read as
     * null here.
     */
    private fun logBannerTrackingEvents(
        context: Context,
        brazeBanner: Banner,
    ) {
        Braze.getInstance(context).run {
            val promoOfferId = brazeBanner.getStringProperty("promo_offer_id")
            if (promoOfferId != null) {
                // Missing placement and campaign fall back to BRAZE_PLACEMENT_ID and an empty
                // string.
                val placementId = brazeBanner.getStringProperty("placement_id") ?: BRAZE_PLACEMENT_ID
                val campaignId = brazeBanner.getStringProperty("campaign_id") ?: ""
                logCustomEvent(
                    "dynamic_banner_content",
                    BrazeProperties()
                        .addProperty("promo_offer_id", promoOfferId)
                        .addProperty("placement_id", placementId)
                        .addProperty("campaign_id", campaignId),
                )
            }
            // A boolean is_holdout is converted with toString, so it reaches Braze as "true" or
            // "false".
            val isHoldout =
                brazeBanner.getStringProperty("is_holdout") ?: brazeBanner.getBooleanProperty("is_holdout")?.toString()
            if (isHoldout != null) {
                val canvasId = brazeBanner.getStringProperty("canvas_id")
                logCustomEvent(
                    "banner_test_entry",
                    BrazeProperties()
                        .addProperty("is_holdout", isHoldout)
                        .addProperty("canvas_id", canvasId),
                )
            }
        }
    }

    /**
     * A null profile is treated like anonymous and new customers; only returning customers get the
     * personalised carousel.
     */
    private fun getHpProductCarouselType() =
        when (CustomerState.customerProfile) {
            CustomerProfile.new_, CustomerProfile.anonymous, null -> "best_seller"
            CustomerProfile.returning -> "recommended_for_you_v2"
        }

    /**
     * Subscriptions come first so that account changes during the first load are not missed. The
     * first load bypasses refreshHome, so it has no 200 ms delay and no loading guard.
     */
    private fun initHome() {
        subscribeLoginStatus()
        subscribeCclStatus()
        trackCustomerProfile()
        getHomeConfigWithLoading(LoadingState.InitLoading)
    }

    /**
     * Loads the given category with InitLoading, with no loading-state guard.
     */
    private fun initCategory(catId: String) {
        getCategoryConfigWithLoading(catId, LoadingState.InitLoading)
    }

    /**
     * Other pages have nothing to reload.
     */
    private fun refreshByPageType() {
        when (viewStateFlow.value.pageType) {
            PageType.Home -> dispatchIntent(HomeIntent.RefreshHome)
            PageType.Category -> dispatchIntent(HomeIntent.RefreshCategory)
            PageType.Other -> Unit
        }
    }

    /**
     * The refresh count and the impression rearm happen even when the guard below skips the load.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun refreshHome() {
        updateHomeRefreshCount()
        rearmOrderTrackingImpression()
        if (viewStateFlow.value.homeLoadingState != LoadingState.None) return
        // An empty home list means the first load; for example, after an offline start the retry
        // shows InitLoading rather than RefreshLoading.
        val state =
            if (viewStateFlow.value.homeItemConfigs.isEmpty()) {
                LoadingState.InitLoading
            } else {
                LoadingState.RefreshLoading
            }
        reduceState { it.copy(homeLoadingState = state) }
        viewModelScope.launch {
            // Short delay before loading; the loading state is set before it, so calls arriving
            // within these 200 ms stop at the check above.
            delay(200)
            getHomeConfigWithLoading(state)
        }
    }

    /**
     * Reloads only the flash deal sections. Each section uses its refreshQuery, or its query when
     * refreshQuery is null. Blank and duplicate queries are dropped, and nothing is requested when
     * none remain. There is no loading guard, and errors are only logged, leaving the current
     * sections in place.
     */
    private fun refreshFlashDeal() {
        val queries =
            viewStateFlow.value.homeItemConfigs
                .filter { it.type == SectionType.flashDealSection }
                .mapNotNull { it.refreshQuery ?: it.query }
                .filter { it.isNotBlank() }
                .distinct()
        if (queries.isEmpty()) return
        launchRequest(
            coroutineScope = viewModelScope,
            onRequest = {
                get<PALApi>().getHomeConfigByQuery(
                    query = queries,
                    productCarouselType = getHpProductCarouselType(),
                    customerProfile = (CustomerState.customerProfile ?: CustomerProfile.anonymous).name,
                    productCardType = if (Configs.isProductCardV2EnabledOnHome()) PRODUCT_CARD_TYPE_V2 else PRODUCT_CARD_TYPE_V1,
                ).data
            },
            onSuccess = { result ->
                val flashDealMap =
                    result?.items
                        ?.filterNotNull()
                        ?.filter { it.type == SectionType.flashDealSection && it.data != null }
                        ?.associateBy { it.layoutId }
                        .orEmpty()

                if (flashDealMap.isNotEmpty()) {
                    // Flash deal sections are replaced by the response item with the same
                    // layoutId; ones without a match keep their old content, and section order is
                    // kept. If layoutIds repeat in the response, associateBy keeps the last one.
                    reduceState { state ->
                        state.copy(
                            homeItemConfigs =
                                state.homeItemConfigs.map { itemConfig ->
                                    if (itemConfig.type == SectionType.flashDealSection) {
                                        flashDealMap[itemConfig.layoutId] ?: itemConfig
                                    } else {
                                        itemConfig
                                    }
                                },
                        )
                    }
                }
            },
            onError = { error ->
                AnalyticsUtil.getInstance().logNewRelicException(NeoHomeException(error))
                Timber.d(NeoHomeException(error))
            },
        )
    }

    /**
     * Guarded per category id: a category already loading is skipped. A category never loaded, or
     * loaded empty, uses InitLoading. There is no delay, unlike refreshHome.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun refreshCategory() {
        updateCategoryRefreshCount()
        val catId = viewStateFlow.value.categoryId
        val state = viewStateFlow.value.categoryLoadingState[catId] ?: LoadingState.None
        if (state != LoadingState.None) return
        val refreshState =
            viewStateFlow.value.categoryItemConfigs[catId]?.run {
                if (isEmpty()) {
                    LoadingState.InitLoading
                } else {
                    LoadingState.RefreshLoading
                }
            } ?: LoadingState.InitLoading
        getCategoryConfigWithLoading(viewStateFlow.value.categoryId, refreshState)
    }

    /**
     * The network check is synchronous. Offline, no request is made; loading is reset to None and
     * a NetworkError is shown.
     */
    private fun getHomeConfigWithLoading(loadingState: LoadingState) {
        checkNetwork { available ->
            if (available) {
                getHomeConfig(loadingState)
            } else {
                reduceState {
                    it.copy(homeLoadingState = LoadingState.None, homeError = ErrorState.NetworkError(null))
                }
            }
        }
    }

    /**
     * Per-category counterpart of getHomeConfigWithLoading; offline, only the given catId's
     * entries change.
     */
    private fun getCategoryConfigWithLoading(
        catId: String,
        loadingState: LoadingState,
    ) {
        checkNetwork { available ->
            if (available) {
                getCategoryConfig(loadingState, catId)
            } else {
                reduceState {
                    it.copy(
                        categoryLoadingState = it.categoryLoadingState + (catId to LoadingState.None),
                        categoryError = it.categoryError + (catId to ErrorState.NetworkError(null)),
                    )
                }
            }
        }
    }

    /**
     * For these country codes the home config is requested without the bento banner type.
     */
    private fun isInExcludeList(): Boolean {
        return listOf("BY", "ID", "RU", "LB", "TR", "VN").contains(MelvoVanAccountManager.getCountryCode())
    }

    /**
     * Marks loading and clears any error before the request, so the screen leaves its error state
     * while the load runs. onCompletion resets loading to None on success, failure or
     * cancellation.
     */
    private fun getHomeConfig(loadingState: LoadingState = LoadingState.None) {
        reduceState { it.copy(homeLoadingState = loadingState, homeError = ErrorState.None) }
        val type = if (isInExcludeList()) null else BENTO_BANNER_TYPE
        launchRequest(
            coroutineScope = viewModelScope,
            onRequest = {
                get<PALApi>()
                    .getHomeConfig(
                        customerProfile = (CustomerState.customerProfile ?: CustomerProfile.anonymous).name,
                        bannerType = type,
                    )
                    .data
            },
            onSuccess = { result ->
                result?.items?.let { dataList ->
                    addAllL1Category(dataList).let { orderedData ->
                        reduceState {
                            // mergeLists keeps previously loaded data for sections that come back
                            // without data, and order status card placement is applied last, so it
                            // holds after every merge.
                            it.copy(homeItemConfigs = applyOrderStatusCardPlacement(it.homeItemConfigs.mergeLists(orderedData.filterNotNull())))
                        }
                        // Null items still produce a Query with a null type and query; those are
                        // dropped when the by-query request is built.
                        val queries = orderedData.map { Query(it?.type, it?.query) }
                        if (queries.any { it.type == SectionType.pickupWhereYouLeftOff }) {
                            dispatchIntent(HomeIntent.ShowSkeletonOnPickupWhereYouLeftOff)
                        }
                        if (queries.any { it.type == SectionType.productCarousel }) {
                            dispatchIntent(HomeIntent.ShowSkeletonOnProductCarousel)
                        }
                        if (queries.isNotEmpty()) {
                            // The second stage fills in the sections' data; its failure does not
                            // touch homeError.
                            getHomeConfigByQuery(queries, getHpProductCarouselType())
                        }
                    }
                }
                reduceState { it.copy(homeError = ErrorState.None) }
                brazeBannerInit()
            },
            onError = { error ->
                reduceState { it.copy(homeError = ErrorState.ServerError()) }
                AnalyticsUtil.getInstance().logNewRelicException(NeoHomeException(error))
                Timber.d(NeoHomeException(error))
            },
            onCompletion = {
                reduceState { it.copy(homeLoadingState = LoadingState.None) }
            },
        )
    }

    /**
     * Same two-stage load as getHomeConfig, with loading and error state kept per catId, so
     * several categories can load side by side.
     */
    private fun getCategoryConfig(
        loadingState: LoadingState = LoadingState.None,
        catId: String,
    ) {
        reduceState {
            it.copy(
                categoryLoadingState = it.categoryLoadingState + (catId to loadingState),
                categoryError = it.categoryError + (catId to ErrorState.None),
            )
        }

        launchRequest(
            coroutineScope = viewModelScope,
            onRequest = {
                get<PALApi>()
                    .getCategoryConfig(
                        catId = catId,
                        customerProfile = (CustomerState.customerProfile ?: CustomerProfile.anonymous).name,
                    )
                    .data
            },
            onSuccess = { result ->
                result?.items?.let { dataList ->
                    reduceState {
                        val oldList = it.categoryItemConfigs[catId] ?: listOf()
                        it.copy(
                            categoryItemConfigs =
                                it.categoryItemConfigs +
                                    (catId to oldList.mergeLists(dataList.filterNotNull())),
                        )
                    }
                    val queries = dataList.map { Query(it?.type, it?.query) }
                    // Skipped if the user has switched category meanwhile, because
                    // getCategoryConfigByQuery reads the current categoryId and would otherwise
                    // write these results under the wrong category.
                    if (queries.isNotEmpty() && catId == viewStateFlow.value.categoryId) {
                        getCategoryConfigByQuery(queries)
                    }
                }
                reduceState {
                    it.copy(
                        categoryError = it.categoryError + (catId to ErrorState.None),
                    )
                }
            },
            onError = { error ->
                reduceState {
                    it.copy(
                        categoryError = it.categoryError + (catId to ErrorState.ServerError()),
                    )
                }
                AnalyticsUtil.getInstance().logNewRelicException(NeoHomeException(error))
                Timber.d(NeoHomeException(error))
            },
            onCompletion = {
                reduceState {
                    it.copy(
                        categoryLoadingState =
                            it.categoryLoadingState + (catId to LoadingState.None),
                    )
                }
            },
        )
    }

    /**
     * The result follows newList in order and membership: a section missing from newList is
     * dropped. A section without data reuses the old section with the same layoutId. For example,
     * old [A with data, B with data] and new [A without data, C without data] give [old A, C
     * without data]. When layoutIds repeat in the old list, associateBy keeps the last one.
     */
    private fun List<ItemConfig>.mergeLists(newList: List<ItemConfig>): List<ItemConfig> {
        val mutableList = mutableListOf<ItemConfig>()
        val oldMap = associateBy { it.layoutId }
        newList.forEach { newItem ->
            if (newItem.data != null) {
                mutableList.add(newItem)
            } else {
                oldMap[newItem.layoutId]?.let {
                    mutableList.add(it)
                } ?: mutableList.add(newItem)
            }
        }
        return mutableList
    }

    /**
     * The position comes from Configs.orderTrackingPosition() each time, so a config change
     * applies on the next merge.
     */
    private fun applyOrderStatusCardPlacement(items: List<ItemConfig>): List<ItemConfig> =
        items.withOrderStatusCardPlacement(OrderStatusCardPlacement.from(Configs.orderTrackingPosition()))

    /**
     * Runs once, from initHome; later profile changes do not update the Optimizely attribute here.
     */
    private fun trackCustomerProfile() {
        val customerProfile = (CustomerState.customerProfile ?: CustomerProfile.anonymous).name
        AnalyticsUtil.getInstance().getSpecifiedProvider(OptimizelyProvider::class.java)
            ?.setCustomAttribute("customerProfile", customerProfile)

        Timber.d("CustomerProfile Get: $customerProfile")
    }

    /**
     * The skeleton is hidden whether the request succeeds or fails. Queries that are null are left
     * out of the request.
     */
    private fun getHomeConfigByQuery(
        queries: List<Query>,
        productCarouselType: String? = null,
    ) {
        launchRequest(
            coroutineScope = viewModelScope,
            onRequest = {
                get<PALApi>().getHomeConfigByQuery(
                    query = queries.mapNotNull { it.query },
                    productCarouselType = productCarouselType.orEmpty(),
                    customerProfile = (CustomerState.customerProfile ?: CustomerProfile.anonymous).name,
                    productCardType = if (Configs.isProductCardV2EnabledOnHome()) PRODUCT_CARD_TYPE_V2 else PRODUCT_CARD_TYPE_V1,
                ).data
            },
            onSuccess = { result ->
                dispatchIntent(HomeIntent.HideSkeleton)
                result?.items?.let { items ->
                    val refItems = items.filterNotNull().let(::addAllL1Category).filterNotNull()
                    // Passing the requested queries lets mergeAndReplace drop sections whose query
                    // was asked for but did not come back.
                    val requestedQueries = queries.mapNotNull { it.query }
                    reduceState { state ->
                        state.copy(
                            homeItemConfigs = applyOrderStatusCardPlacement(state.homeItemConfigs.mergeAndReplace(refItems, requestedQueries)),
                        )
                    }
                }
            },
            onError = { error ->
                dispatchIntent(HomeIntent.HideSkeleton)
                AnalyticsUtil.getInstance().logNewRelicException(NeoHomeException(error))
                Timber.e(error, "Failed to get home config by query")
            },
        )
    }

    /**
     * catId is captured when the request starts, so results land on that category even if the user
     * switches away before they arrive.
     */
    private fun getCategoryConfigByQuery(queries: List<Query>) {
        val catId = viewStateFlow.value.categoryId
        launchRequest(
            coroutineScope = viewModelScope,
            onRequest = {
                get<PALApi>().getHomeConfigByQuery(
                    query = queries.mapNotNull { it.query },
                    productCarouselType = "",
                    customerProfile = (CustomerState.customerProfile ?: CustomerProfile.anonymous).name,
                ).data
            },
            onSuccess = { result ->
                result?.items?.let { items ->
                    val refItems = items.filterNotNull()
                    // No requested queries are passed, so a category by-query load never removes
                    // sections; it only adds or replaces by layoutId.
                    reduceState {
                        val oldList = it.categoryItemConfigs[catId] ?: emptyList()
                        it.copy(
                            categoryItemConfigs = it.categoryItemConfigs + (catId to oldList.mergeAndReplace(refItems)),
                        )
                    }
                }
            },
            onError = {
                val types = queries.mapNotNull { it.type }.toSet()
                reduceState {
                    // On failure, every section of a requested type is removed and recorded in
                    // removedSectionRecordMap, so insertHomeSection could put it back.
                    val oldList = it.categoryItemConfigs[catId] ?: emptyList()
                    it.copy(
                        categoryItemConfigs = it.categoryItemConfigs + (catId to removeByTypes(types, oldList)),
                    )
                }
                AnalyticsUtil.getInstance().logNewRelicException(NeoHomeException(it))
                Timber.d(NeoHomeException(it))
            },
        )
    }

    /**
     * Replaces sections by layoutId and drops sections whose requested query did not come back as
     * any refreshQuery. For example, with this [a with q1, b with q2], addition [a' with q1] and
     * requested [q1, q2], q2 is removable, b is dropped, and the result is [a']. mergedMap keeps
     * insertion order: existing sections keep their places, replacements take the old position,
     * and new layoutIds are appended at the end.
     */
    private fun List<ItemConfig>.mergeAndReplace(
        listAddition: List<ItemConfig>,
        requestedQueries: List<String>? = null,
    ): List<ItemConfig> {
        val refreshQueries = listAddition.mapNotNull { it.refreshQuery }
        val removeAbleQueries = requestedQueries?.toSet().orEmpty().filterNot { refreshQueries.contains(it) }.toSet()
        val mergedMap = mutableMapOf<String, ItemConfig>()
        val listOrigin = if (removeAbleQueries.isEmpty()) this else this.filterNot { removeAbleQueries.contains(it.refreshQuery) }

        listOrigin.forEach { mergedMap[it.layoutId] = it }
        listAddition.forEach { mergedMap[it.layoutId] = it }
        // It receives the unfiltered list, so an order status card counts as present even if its
        // query was just dropped.
        handleOrderStatusSectionVisibility(this, listAddition, mergedMap)
        return mergedMap.values.toList()
    }

    /**
     * Sets hideSection on the instance already in mergedMap instead of copying it. That instance
     * is the one held by the previous state's list, so the flag changes there too. Every section
     * of type orderStatusCard is cast to OrderStatusCardConfig.
     */
    internal fun handleOrderStatusSectionVisibility(
        listOrigin: List<ItemConfig>,
        listAddition: List<ItemConfig>,
        mergedMap: MutableMap<String, ItemConfig>,
    ) {
        // 是否包含 oderStatus section
        if (listOrigin.none { it.type == SectionType.orderStatusCard }) {
            return
        }
        // 如果添加的section 包含后，不处理返回
        if (listAddition.any { it.type == SectionType.orderStatusCard }) {
            return
        }
        // 如果原始list包含orderStatus，且添加的listAddition不包含，直接更新mergedMap中orderStatus的hideSection为true
        mergedMap.forEach {
            if (it.value.type == SectionType.orderStatusCard) {
                (it.value as ItemConfig.OrderStatusCardConfig).hideSection = true
            }
        }
    }

    private fun removeByTypes(
        types: Set<SectionType?>,
        itemConfigs: List<ItemConfig>,
    ): List<ItemConfig> {
        // Each removed section's index is recorded against the list as it was before this removal.
        // For example, removing B's type from [A, B, C] records B at 1 and returns [A, C].
        return itemConfigs.mapIndexedNotNull { index, itemConfig ->
            itemConfig.takeIf {
                if (types.contains(it.type)) {
                    removedSectionRecordMap[it] = index
                    false
                } else {
                    true
                }
            }
        }
    }

    /**
     * The callback runs immediately on the caller's thread with the availability at that instant.
     */
    private fun checkNetwork(result: (Boolean) -> Unit) {
        result(NetworkUtil.isNetworkAvailable(GlobalContext.get().get<Application>()))
    }

    /**
     * All four collectors live in viewModelScope and stop in onCleared. Repeated triggers collapse
     * because refreshHome returns early while a load is running.
     */
    private fun subscribeLoginStatus() {
        // Login state changes only re-fetch the free shipping threshold, not the home page.
        viewModelScope.launch { MelvoVanAccountManager.loginStateObservable.asFlow().collect { getFreeShippingThresholdByCountry() } }
        viewModelScope.launch { MelvoVanAccountManager.userInfoChangeObservable.asFlow().collect { refreshHome() } }
        viewModelScope.launch { MelvoVanAccountManager.customerRoleObservable.asFlow().collect { refreshHome() } }
        viewModelScope.launch {
            // only logout events pass the filter
            MelvoVanAccountManager.loginStatePublishObservable.filter { !MelvoVanAccountManager.isLoggedIn() }.asFlow()
                .collect {
                    refreshHome()
                }
        }
    }

    /**
     * The inner runCatching turns a failed request into a null result, so the preference is still
     * written, with null. The outer runCatching keeps preference failures from cancelling
     * viewModelScope's other work.
     */
    fun getFreeShippingThresholdByCountry() {
        viewModelScope.launch {
            kotlin.runCatching {
                val result =
                    runCatching {
                        val newCustomer = CustomerState.customerProfile == CustomerProfile.new_
                        get<PALApi>().getFreeShippingInfo(isNewUser = newCustomer)
                    }.getOrNull()
                val freeShippingInfo = result?.data
                PreferenceManager.getInstance()
                    .setStringValue("NewFreeShippingThresholdByCountry", freeShippingInfo?.value?.toString())
            }
        }
    }

    /**
     * Only SyncCclEvent sets the sticky banner fetch flag; other events are ignored.
     */
    private fun subscribeCclStatus() =
        preferenceSubscriber.register {
            if (it is SyncCclEvent) {
                PreferenceManager.getInstance().setBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", true)
            }
        }

    /**
     * Bumping the version gives observers a changed state, so the next impression can be tracked
     * again along with the cleared guard.
     */
    private fun rearmOrderTrackingImpression() {
        hasTrackedOrderTrackingView = false
        reduceState { it.copy(orderTrackingImpressionVersion = it.orderTrackingImpressionVersion + 1) }
    }

    /**
     * Copies the map at call time and writes it back. For example, {} becomes {Home: 1} and then
     * {Home: 2}. The count is taken from the state seen before the reducer runs.
     */
    private fun updateHomeRefreshCount() {
        val refreshCounts = viewStateFlow.value.refreshCounts.toMutableMap()
        val pageType = PageType.Home
        refreshCounts[pageType] = refreshCounts.getOrDefault(pageType, 0) + 1
        reduceState { it.copy(refreshCounts = refreshCounts) }
    }

    private fun updateCategoryRefreshCount() {
        val refreshCounts = viewStateFlow.value.refreshCounts.toMutableMap()
        val pageType = PageType.Category
        refreshCounts[pageType] = refreshCounts.getOrDefault(pageType, 0) + 1
        reduceState { it.copy(refreshCounts = refreshCounts) }
    }

    /**
     * Removed sections are recorded in removedSectionRecordMap for insertHomeSection.
     */
    private fun removeHomeSection(sectionType: SectionType) {
        reduceState {
            it.copy(
                homeItemConfigs = removeByTypes(setOf(sectionType), it.homeItemConfigs),
            )
        }
    }

    /**
     * Reinserts the first recorded section of this type at its recorded index, when that index
     * still fits. For example, B recorded at 1 with the list now [A, C] gives [A, B, C]. With the
     * list shrunk to [] and index 1, nothing changes. If no entry of this type exists, nothing
     * happens.
     */
    private fun insertHomeSection(sectionType: SectionType) {
        removedSectionRecordMap.entries.firstOrNull { it.key.type == sectionType }?.run {
            reduceState {
                with(it.homeItemConfigs) {
                    if (value >= 0 && value <= size) {
                        val mutableList = toMutableList()
                        mutableList.add(value, key)
                        it.copy(
                            homeItemConfigs = mutableList,
                        )
                    } else {
                        it
                    }
                }
            }
        }
    }

    /**
     * Selecting the tab that is already selected does nothing. The catId "-1" is the All entry
     * added by addAllL1Category and maps back to the home page. pageType is passed explicitly to
     * getScreenViewData because state is updated only afterwards.
     */
    private fun switchCategory(intent: HomeIntent.SwitchCategory) {
        if (viewStateFlow.value.categoryIndex != intent.index) {
            val pageType = if (intent.catId == "-1") PageType.Home else PageType.Category
            ScreenViewUtils.logScreenView(getScreenViewData(pageType, intent.catId))
            reduceState {
                it.copy(categoryId = intent.catId, categoryIndex = intent.index, pageType = pageType)
            }
            // Home content is not reloaded on switching back to it; only category pages refresh.
            if (pageType != PageType.Home) {
                dispatchIntent(HomeIntent.RefreshCategory)
            }
        }
    }

    /**
     * Only navigation configs with at least one non-null category are rebuilt: any category with
     * id "-1" becomes a localized All entry, and null categories are dropped. For example, [null,
     * {-1}, {5}] becomes [All(-1), {5}]. All other items pass through unchanged.
     */
    private fun addAllL1Category(items: List<ItemConfig?>): List<ItemConfig?> =
        items.map {
            if (it is ItemConfig.L1CategoriesNavigationConfig && !it.data?.categories.isNullOrEmpty() && it.data?.categories?.any { x -> x != null } == true) {
                val categories = mutableListOf<L1Category?>()
                val allCat =
                    L1Category(
                        get<Application>().getString(
                            com.melvovan.mobile.product.R.string.ids_all_label,
                        ),
                        l1CategoryId = "-1",
                    )
                categories.addAll(it.data?.categories?.map { x -> if (x?.l1CategoryId == "-1") allCat else x }!!)
                ItemConfig.L1CategoriesNavigationConfig(
                    L1CategoriesNavigation(categories = categories.filterNotNull()),
                    it.type,
                    it.query,
                    it.refreshQuery,
                    it.layoutId,
                    it.eventTargetId,
                )
            } else {
                it
            }
        }

    /**
     * The Braze deeplink handler is process-wide, so it is cleared here to stop it from reading
     * this view model's state after clear.
     */
    override fun onCleared() {
        super.onCleared()
        preferenceSubscriber.unregister()
        BrazeDeeplinkHandler.setBrazeDeeplinkHandler(null)
    }

    fun getScreenViewData(
        pageType: PageType? = null,
        catId: String? = null,
    ): ScreenViewData? {
        return ScreenViewUtils.getScreenViewData("NeoHomeFragment").let {
            // Elvis binds tighter than ==, so this compares the passed pageType, or the current
            // one when null, with Category.
            if (pageType ?: viewStateFlow.value.pageType == PageType.Category) {
                // For example, a catId missing from catScreenNames, or a null map, gives
                // "l1_landing_others".
                val screenName =
                    "l1_landing_${
                        NeoHomeTracker.catScreenNames?.get(catId) ?: "others"
                    }"
                it?.copy("category", screenName)
            } else {
                it
            }
        }
    }
}

/**
 * The served Braze SDK (33.1.0) has no banner properties: only the placement id is known, every
 * other key reads as absent.
 */
private fun Banner.getStringProperty(key: String): String? =
    if (key == "placement_id") placementId else null

/**
 * The served Braze SDK (33.1.0) has no banner properties, so no key has a boolean value.
 */
@Suppress("UNUSED_PARAMETER")
private fun Banner.getBooleanProperty(key: String): Boolean? = null
