/*
 * Turns buy-box user actions on the product detail page into quantity changes, add-to-cart,
 * buy-now, subscription and popup calls on the product view model and the UI host. Callers push a
 * BuyBoxAction through sendIntent. The subject moves each action onto the main thread, and
 * processIntent dispatches it. The add-to-cart, subscribe, add-to-order and agree paths all end in
 * handleBuyingMainClickAction. That method raises the add-to-cart loading flag, and one of three
 * places lowers it again: the cart listener, the subscription-bundle observer, or the lifecycle
 * observer. Nearly every step is wrapped so that an exception is reported through
 * HandleExceptionUtils instead of being thrown to the caller.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.model

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.drawer.CommonWebModalBottomSheet
import com.melvovan.mobile.product.newhome.compose.sections.newtrending.NewTrendingAB
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.buybox.trackBuyNow
import com.melvovan.mobile.product.pdp.compose.buybox.trackSelectedAS
import com.melvovan.mobile.product.pdp.compose.model.PdpBuyBoxIntent
import com.melvovan.mobile.product.pdp.helper.ABTestingHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.helper.isSubscribable
import com.melvovan.mobile.product.pdp.model.SubscriptionBundleData
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.productdetail.adapter.BuyBoxUiHost
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Holds no UI state of its own: it reads and writes through ProductApi and asks BuyBoxUiHost for
 * the context, activity, lifecycle owner and popups. The host must already have a lifecycle owner
 * when this store is built, because two of the init steps register observers on it.
 */
class BuyBoxActionStore(
    private val host: BuyBoxUiHost,
    private val pdpViewModel: ProductApi
) : LifecycleViewModel() {

    /**
     * A BehaviorSubject replays its latest action to a new subscriber; here observe() is the only
     * subscriber, and it attaches during init.
     */
    private val intentSubject: BehaviorSubject<BuyBoxAction> = BehaviorSubject.create()
    /**
     * Hidden view of the subject, so sendIntent is the only way to push actions.
     */
    private val intentObservable: Observable<BuyBoxAction> = intentSubject.hide()

    /**
     * Holds the single action subscription created in observe().
     */
    private var intentDisposable = CompositeDisposable()

    /**
     * observe() runs first so the action pipeline exists before anything else. If
     * host.getLifecycleOwner() returns null, the two observer setups below throw on `!!`, the
     * exception is reported, and that observer is simply not registered.
     */
    init {
        observe()
        observeSubscribe()
        observeAtcLoading()
    }

    /**
     * 监听宿主生命周期，在 onStart / onPause / onStop 时重置加载中的标志位。
     */
    private fun observeAtcLoading() {
        try {
            // Clears both loading flags whenever the host starts, pauses or stops, so a button
            // left in loading state by a flow that navigated away, such as login or checkout, is
            // reset when the user comes back.
            val lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    try {
                        super.onStart(owner)
                        resetLoading()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onStart", e, "Product")
                    }
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    try {
                        super.onPause(owner)
                        resetLoading()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onPause", e, "Product")
                    }
                }

                override fun onStop(owner: LifecycleOwner) {
                    try {
                        super.onStop(owner)
                        resetLoading()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onStop", e, "Product")
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    try {
                        super.onDestroy(owner)
                        // Unregisters itself once the owner reaches DESTROYED.
                        owner.lifecycle.removeObserver(this)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDestroy", e, "Product")
                    }
                }
            }

            host.getLifecycleOwner()!!.lifecycle.addObserver(lifecycleObserver)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeAtcLoading", e, "Product")
        }
    }

    /**
     * Both flags are cleared inside one try, so an exception from the first handleIntent call
     * skips the second.
     */
    private fun resetLoading() {
        try {
            pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateAtcLoadingState(false))
            pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateBuyNowLoadingState(false))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetLoading", e, "Product")
        }
    }

    private fun observe() {
        // subscribeOn(Schedulers.single()) only affects the subscribe call. Values pushed by
        // sendIntent are moved to the main thread by observeOn, so processIntent always runs on
        // the main thread whatever thread the caller used.
        intentDisposable.addSafely(
            intentObservable
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ action ->
                    try {
                        // Catching here keeps one failing action from throwing out of the
                        // subscriber lambda, which RxJava would turn into an onError that ends the
                        // subscription for every later action.
                        processIntent(action)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Product")
                    }
                }, { throwable ->
                    try {
                        onError(throwable)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invoke", e, "Product")
                    }
                })
        )
    }

    /**
     * Logs the stream error locally and also reports it as a wrapped exception whose message
     * carries the original message.
     */
    private fun onError(throwable: Throwable) {
        try {
            Timber.e(throwable)
            AnalyticsUtil.getInstance()
                .logException(Exception("ActionStore - Observable onError ${throwable.message}", throwable))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onError", e, "Product")
        }
    }

    /**
     * The only entry point for actions; it can be called from any thread because the pipeline
     * switches to the main thread.
     */
    internal fun sendIntent(intent: BuyBoxAction) {
        intentSubject.onNext(intent)
    }

    /**
     * Each branch sends a click event whose "value" is the current quantity as a float. For
     * example, AddToCart with quantity 3 logs pdp_atc_btn_click with 3.0 and then runs the shared
     * add-to-cart flow.
     */
    private fun processIntent(action: BuyBoxAction) {
        when (action) {
            BuyBoxAction.PlusQuantity -> pdpViewModel.plusQuantity()

            BuyBoxAction.MinusQuantity -> pdpViewModel.minusQuantity()

            BuyBoxAction.ShowQuantityPicker -> host.showQuantityPickerPopup()

            is BuyBoxAction.UpdateQuantity -> pdpViewModel.updateQuantity(action.quantity)

            BuyBoxAction.AddToCart -> {
                PdpEventTracker.trackExperimentEvent("pdp_atc_btn_click", Bundle().apply {
                    putFloat("value", pdpViewModel.getCurrentQuantity().toFloat())
                })
                handleBuyingMainClickAction()
            }

            // The event name depends on auto-ship mode. The floating-button flag is set before the
            // shared flow runs, so that flow already sees the floating button as the source.
            BuyBoxAction.FloatingAtc -> {
                if (pdpViewModel.isInAutoShipMode()) {
                    PdpEventTracker.trackExperimentEvent("pdp_subscribe_floating_btn_click", Bundle().apply {
                        putFloat("value", pdpViewModel.getCurrentQuantity().toFloat())
                    })
                } else {
                    PdpEventTracker.trackExperimentEvent("pdp_atc_floating_btn_click", Bundle().apply {
                        putFloat("value", pdpViewModel.getCurrentQuantity().toFloat())
                    })
                }

                pdpViewModel.getAtcByFloatingBtn().value = true
                handleBuyingMainClickAction()
            }

            // Buy now raises its own loading flag, then runs the login-gated action. Each outcome
            // of the callback either lowers the flag or leaves checkout in charge.
            BuyBoxAction.BuyNow -> {
                PdpEventTracker.trackExperimentEvent("pdp_buy_now_btn_click", Bundle().apply {
                    putFloat("value", pdpViewModel.getCurrentQuantity().toFloat())
                })

                pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateBuyNowLoadingState(true))
                // Read before the secure action starts, so the callback can tell a fresh login
                // from an existing session.
                val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                GlobalContext.get().scopeRegistry.rootScope.get<LoginService>()
                    .launchSecureAction(host.requireActivity(), object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            try {
                                // If the host detached while login was shown, only the loading
                                // flag is cleared and nothing else happens.
                                if (!host.isAdded()) {
                                    pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateBuyNowLoadingState(false))
                                    return
                                }
                                if (isSuccessful) { // login success
                                    // Checkout starts only when the product detail has a pid.
                                    // Without one, no checkout call is made, and the buy-now flag
                                    // is cleared only by the lifecycle reset.
                                    pdpViewModel.getProductDetailKt()?.pid?.let {
                                        trackBuyNow(pdpViewModel)
                                        GlobalContext.get().scopeRegistry.rootScope
                                            .get<CheckoutService>()
                                            .buyNow(
                                                host.requireActivity()!!,
                                                it,
                                                pdpViewModel.getCurrentQuantity()
                                            )
                                    }
                                    // Log in to access from pdp
                                    if (!isLoggedIn) GlobalContext.get().scopeRegistry.rootScope
                                        .get<LoginService>()
                                        .logAuthLandingPageDistributionEvent("BuyNowAuthorizedActivity")
                                } else {
                                    // Login failed or was cancelled, so the spinner is dropped.
                                    pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateBuyNowLoadingState(false))
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
                            }
                        }
                    })
            }

            // Besides its own click event, Subscribe logs the wellness guide event only when
            // aiSummaryV5 has at least one non-null entry. It then runs the shared flow, which in
            // auto-ship mode requests the subscription bundle.
            BuyBoxAction.Subscribe -> {
                PdpEventTracker.trackExperimentEvent("pdp_subscribe_btn_click", Bundle().apply {
                    putFloat("value", pdpViewModel.getCurrentQuantity().toFloat())
                })
                // Track when customer clicks 'Subscribe' with Wellness Guide
                val uiState = pdpViewModel.getUiState().value
                (uiState as PdpUiState).productMetaData?.aiSummaryV5?.filterNotNull()?.let { itList ->
                    if (itList.isNotEmpty()) {
                        PdpEventTracker.trackExperimentEvent("pdp_subscribe_with_wellness_guide")
                    }
                }
                handleBuyingMainClickAction()
            }

            BuyBoxAction.ManageSubscriptions -> {
                // Both the context and the activity must be present; if either is null the action
                // is dropped silently.
                val context = host.getContext() ?: return
                val activity = host.getActivity() ?: return
                activity.startActivity(
                    GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                        .triggerSubscribeIntent(context, null)
                )
            }

            is BuyBoxAction.SwitchBuyBox -> {
                // ONE_TIME_PURCHASE clears the auto-ship selection; every other mode sets it and
                // logs the selection events.
                when (action.buyingMode) {
                    BuyingMode.ONE_TIME_PURCHASE -> {
                        pdpViewModel.getAutoShipAndSaveSelected().value = false
                    }

                    else -> {
                        pdpViewModel.getAutoShipAndSaveSelected().value = true
                        AnalyticsUtil.getInstance()
                            .logOptimizelyEvent(AnalyticsEvent.Builder().asName("select_as_box").build())
                        // Falls back to false when the UI state has no subscription data.
                        val isSubscribable = (pdpViewModel.getUiState().value as PdpUiState).subscription?.isSubscribable ?: false
                        trackSelectedAS(isSubscribable, pdpViewModel.getProductDetailKt()?.partNumber)
                        // pdp_autoship_button_click is always logged for guests. For logged-in
                        // users it is logged only when the loaded bundle marks them as a new
                        // auto-ship customer.
                        if (!MelvoVanAccountManager.isLoggedIn()) {
                            AnalyticsUtil.getInstance().logOptimizelyEvent(
                                AnalyticsEvent.Builder().asName("pdp_autoship_button_click").build()
                            )
                        } else {
                            val model = pdpViewModel.getSubscriptionModel()
                            if (model.subscriptionBundleData.value?.data?.data?.isAutoshipNewCustomer == true) {
                                AnalyticsUtil.getInstance().logOptimizelyEvent(
                                    AnalyticsEvent.Builder().asName("pdp_autoship_button_click").build()
                                )
                            }
                        }
                    }
                }
                // Runs after either branch. The sticky option is checked only for
                // AUTO_SHIP_AND_SAVE.
                pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateBuyButtonStyle(host.getContext()))
                pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateStickyASOptionCheckState(action.buyingMode == BuyingMode.AUTO_SHIP_AND_SAVE))
                updateNewSubscriptionStyle()
            }

            is BuyBoxAction.SwitchCheckAddToOrder -> {
                // Stores the checkbox state first, so the restyle below reads the new value.
                pdpViewModel.getAddToNextOrderSelected().value = action.isChecked
                pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateBuyButtonStyle(host.getContext()))
            }

            BuyBoxAction.AddToOrder -> {
                PdpEventTracker.trackExperimentEvent("pdp_add_now_btn_click", Bundle().apply {
                    putFloat("value", pdpViewModel.getCurrentQuantity().toFloat())
                })
                // Counts as a warning product only when the product flag is true and the notice is
                // enabled in config. In that case the popup replaces the purchase flow, and
                // AgreeAndProceed can later run the shared flow.
                val isMelatoninWarningProduct = pdpViewModel.isMelatonin().value == true && Configs.enableMelatoninNotice()
                Timber.d("isMelatoninWarningProduct -> ${pdpViewModel.isMelatonin().value} | ${Configs.enableMelatoninNotice()}")
                if (isMelatoninWarningProduct) {
                    host.showMelatoninNoticePopup()
                    pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateAtcLoadingState(false))
                } else {
                    handleBuyingMainClickAction()
                }
            }

            BuyBoxAction.ShowNextOrderInfoPopup -> host.showNextOrderInfoPopup()
            BuyBoxAction.ShowSubscriptionFrequencyChooser -> host.showSubscriptionFrequencyChooser()
            BuyBoxAction.ShowSeePriceInCartTooltip -> host.showSeePriceInCartTooltip()
            BuyBoxAction.ShowMelatoninPopup -> host.showMelatoninNoticePopup()
            // Runs the shared add-to-cart flow directly, without logging a button click event.
            BuyBoxAction.AgreeAndProceed -> handleBuyingMainClickAction()
        }
    }

    /**
     * The flag is raised first so the button shows loading during the analytics and network work
     * below. It is lowered by the cart listener in one-time mode, or by observeSubscribe once the
     * bundle request leaves LOADING in auto-ship mode.
     */
    private fun handleBuyingMainClickAction() {
        pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateAtcLoadingState(true))
        ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_PDP_ADD_TO_CART)
        // Track when customer clicks 'Add to Cart' with Wellness Guide
        val uiState = pdpViewModel.getUiState().value
        (uiState as PdpUiState).productMetaData?.aiSummaryV5?.filterNotNull()?.let { itList ->
            if (itList.isNotEmpty()) {
                PdpEventTracker.trackExperimentEvent("pdp_add_to_cart_with_wellness_guide")
            }
        }

        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder()
                .asName("pdp_add_to_cart")
                .withBundle(Bundle().apply { putFloat("value", pdpViewModel.getCurrentQuantity().toFloat()) })
                .build()
        )
        AnalyticsUtil.getInstance().logOptimizelyEvent(
            AnalyticsEvent.Builder()
                .asName("pdp_add_to_cart_main")
                .withBundle(Bundle().apply {
                    putFloat("value", pdpViewModel.getCurrentQuantity().toFloat())
                    // The "Type" attribute is added only when the UI state carries comparison
                    // data.
                    val isComparisonAvailable = (pdpViewModel.getUiState().value as PdpUiState).aiComparison != null
                    if (isComparisonAvailable) {
                        putString("Type", "comparison available")
                    }
                })
                .build()
        )
        // Auto-ship mode requests the subscription bundle instead of adding to the cart; the
        // outcome arrives through observeSubscribe.
        if (pdpViewModel.isInAutoShipMode()) {
            disposeSubscriptionDelivery()
        } else {
            addToCartPreviously()
        }
        ABTestingHelper.trackATCRate()

        // Missing arguments or a missing key both count as false.
        val isFromTrending = host.getArguments()?.getBoolean("from_trending") ?: false
        if (isFromTrending) {
            NewTrendingAB.logABEvent("trending_enhancement_hp_landing_atc")
        }
    }

    /**
     * The cart call is made only when the host activity is a BaseActivity. Otherwise nothing is
     * added, and the loading flag waits for the lifecycle reset.
     */
    private fun addToCartPreviously() {
        try {
            (host.getActivity() as? BaseActivity)?.let { baseActivity ->
                val listener = AddToCartListener.toIntermediaryPage(baseActivity) {
                    try {
                        // Runs when the intermediary add-to-cart flow reports back, ending the
                        // loading state raised in handleBuyingMainClickAction.
                        pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateAtcLoadingState(false))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("addToCartPreviously\$lambda\$0\$0", e, "Product")
                    }
                }
                host.addToCartOnClick(listener)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("addToCartPreviously", e, "Product")
        }
    }

    private fun disposeSubscriptionDelivery() {
        try {
            // init() runs before the bundle request, and the true argument marks this request as
            // coming from the subscribe click. The response is handled by the LiveData observer in
            // observeSubscribe.
            pdpViewModel.getSubscriptionModel().apply {
                init()
                getSubscriptionBundle(true)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disposeSubscriptionDelivery", e, "Product")
        }
    }

    private fun observeSubscribe() {
        try {
            // Bound to the host lifecycle, so emissions are delivered only while the host is
            // active. Each emission either opens the subscribe drawer when actionSubscribe is true
            // or refreshes the subscription styling. Any status other than LOADING ends the
            // add-to-cart spinner.
            pdpViewModel.getSubscriptionModel().subscriptionBundleData.observe(host.getLifecycleOwner()!!) { it ->
                try {
                    if (null != it.data?.actionSubscribe && (it.data?.actionSubscribe == true)) {
                        host.getContext()?.let { ctx -> openWebViewDrawer(ctx, it.data?.data) }
                    } else {
                        updateNewSubscriptionStyle()
                    }
                    if (it.status != ViewData.Status.LOADING) {
                        pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateAtcLoadingState(false))
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeSubscribe\$lambda\$0", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeSubscribe", e, "Product")
        }
    }

    /**
     * The drawer is shown only if the context resolves to a FragmentActivity; otherwise manager is
     * null and nothing is shown.
     */
    private fun openWebViewDrawer(ctx: Context,  d: SubscriptionBundleData?) {
        try {
            val manager = (ctx.findActivity() as? FragmentActivity)
                ?.supportFragmentManager
            val args = Bundle().apply {
                putString("pid", pdpViewModel.getCurrentPid().value)
                putInt("quantity", pdpViewModel.getCurrentQuantity())
                // The frequency the user picked wins; otherwise the bundle's default is used, and
                // the value is null when both are missing.
                putString("frequencyId", pdpViewModel.getSelectedASFrequencyId().value ?: d?.defaultFrequencyId)
                putString("simpleSubscribePanelLocation", "pdp main")
            }
            manager?.let {
                CommonWebModalBottomSheet.newInstance(args) { bundle ->
                    try {
                        // When the drawer reports that a refresh is needed, the bundle is
                        // requested again without the click flag. Its result comes back through
                        // observeSubscribe.
                        if (bundle.getBoolean("needToRefreshPreviousPage")) {
                            pdpViewModel.getSubscriptionModel().getSubscriptionBundle()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("openWebViewDrawer\$lambda\$1\$0", e, "Product")
                    }
                }.show(it, "CommonWebModalBottomSheet")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openWebViewDrawer", e, "Product")
        }
    }

    /**
     * The error tip is updated from the subscription model before the buy button is restyled with
     * the host context.
     */
    private fun updateNewSubscriptionStyle() {
        try {
            val model = pdpViewModel.getSubscriptionModel()
            pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateAsErrorTipData(model))
            pdpViewModel.handleIntent(PdpBuyBoxIntent.UpdateBuyButtonStyle(host.getContext()))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateNewSubscriptionStyle", e, "Product")
        }
    }
}
