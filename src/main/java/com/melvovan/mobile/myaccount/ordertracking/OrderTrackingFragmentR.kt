/*
 * Shows one shipment's tracking details in Compose, inside a view-based layout that also holds a
 * push opt-in banner. onCreateView creates the opt-in dialog handler, inflates the binding and
 * sets Compose content that follows the view model's state. onViewCreated reads the order and
 * tracking numbers from the arguments, asks the view model to load tracking data and wires the
 * banner. Actions from the composables go through interceptAction to
 * OrderTrackingViewModel.applyAction. checkParameter reads the two lateinit numbers for both the
 * first load and a retry, and banner close and turn-on events go through LiveData held in
 * OptInBannerStateHelper.
 */
package com.melvovan.mobile.myaccount.ordertracking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.common.NoInternetModal
import com.melvovan.android.compose.ui.common.ServerErrorModal
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.optin.OptInBannerHelper
import com.melvovan.mobile.myaccount.communicationprefs.optin.OptInBannerStateHelper
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.databinding.FragmentComposeOrderTrackingBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.ordertracking.compose.ContactCarrierSection
import com.melvovan.mobile.myaccount.ordertracking.compose.EstimatedDeliverySection
import com.melvovan.mobile.myaccount.ordertracking.compose.FAQSection
import com.melvovan.mobile.myaccount.ordertracking.compose.OrderTrackingSkeleton
import com.melvovan.mobile.myaccount.ordertracking.compose.RewardsSection
import com.melvovan.mobile.myaccount.ordertracking.compose.TooltipModal
import com.melvovan.mobile.myaccount.ordertracking.compose.TrackingInfoSection
import com.melvovan.mobile.myaccount.ordertracking.viewmodel.OrderTrackingAction
import com.melvovan.mobile.myaccount.ordertracking.viewmodel.OrderTrackingViewModel
import com.melvovan.mobile.service.ICommunicationDialogHandler2
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.OptInFlowType
import com.melvovan.mobile.service.OptInLaunchStatus
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

class OrderTrackingFragmentR : BaseFragment(), MyAccountComponent {
    /**
     * Koin supplies the view model lazily, so it is first created the first time the Compose
     * content reads its state.
     */
    private val orderTrackingViewModel: OrderTrackingViewModel by viewModel()

    private lateinit var binding: FragmentComposeOrderTrackingBinding

    /**
     * These are set only in onViewCreated, and only when the arguments hold them, so
     * checkParameter checks isInitialized before it reads them.
     */
    private lateinit var orderNumber: String
    private lateinit var trackingNumber: String

    private val optInBannerHelper = OptInBannerHelper()
    /**
     * Created once per fragment instance in initCommunicationDialogHandler, then refreshed in
     * onActivityResult and destroyed in onDestroy.
     */
    private var optInDialogHandler: ICommunicationDialogHandler2? = null

    /**
     * The same screen name is passed to every opt-in banner analytics event in this class.
     */
    override fun getScreenName(): String = "s_trackshipment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before binding is assigned on the next line, but the handler's status callback
        // reads binding.viewPushOptionBanner, so the banner can only be shown once inflation has
        // finished.
        initCommunicationDialogHandler()
        binding = FragmentComposeOrderTrackingBinding.inflate(inflater, container, false)

        binding.rootCompose.setContent {
            // When the fragment is detached, context is null and the action is dropped without
            // reaching the view model.
            val interceptAction: (OrderTrackingAction) -> Unit = { action ->
                context?.let { context ->
                    interceptAction(
                        context,
                        orderTrackingViewModel,
                        action
                    )
                }
            }
            // The flow's value can be null, which is why each read below uses !!, and collection
            // pauses while the lifecycle is below STARTED.
            val state by orderTrackingViewModel.viewStateFlow.collectAsStateWithLifecycle()

            // Three outcomes: a skeleton while loading, an error modal when message is not blank,
            // and otherwise the content. For example, isLoading false with message "NoInternet"
            // shows NoInternetModal.
            if (state!!.isLoading) {
                OrderTrackingSkeleton()
            } else {
                if (state!!.message.isNotNullOrBlank()) {
                    ShowMessage(state!!.message, interceptAction)
                } else {
                    // The five sections stack in this order inside a single scrolling column that
                    // fills the screen.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    ) {
                        TrackingInfoSection(
                            modifier = Modifier,
                            info = state!!.trackingInfo,
                            actionHandler = interceptAction
                        )

                        ContactCarrierSection(
                            modifier = Modifier,
                            carrier = state!!.contactCarrier
                        )

                        EstimatedDeliverySection(
                            modifier = Modifier,
                            shipment = state!!.shipment
                        )

                        FAQSection(
                            modifier = Modifier,
                            faq = state!!.faq
                        )

                        RewardsSection(
                            modifier = Modifier,
                            rewards = state!!.rewards
                        )
                    }

                    // The modal needs both the flag and non-blank text. The ?: "" only satisfies
                    // the nullable type, and dismissing the modal calls dismissTooltip on the view
                    // model.
                    if (state!!.showTooltip && state!!.tooltip.isNotNullOrBlank()) {
                        TooltipModal(
                            state!!.tooltip ?: "",
                            stringResource(R.string.ids_lbl_close),
                            onDismiss = {
                                orderTrackingViewModel.dismissTooltip()
                            })
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If either argument is missing, no tracking request is sent and the banner click
        // listeners and observers are never set up.
        arguments?.getString("orderNumber")?.let { orderNumberArg ->
            orderNumber = orderNumberArg
            arguments?.getString("trackingNumber")?.let { trackingNumberArg ->
                trackingNumber = trackingNumberArg

                Timber.d("orderNumber $orderNumber")
                Timber.d("trackingNumber $trackingNumber")

                // The lambda gets the tracking number first, but GetOrderTracking takes the order
                // number first.
                checkParameter { trackingNumber, orderNumber ->
                    orderTrackingViewModel.applyAction(
                        OrderTrackingAction.GetOrderTracking(
                            orderNumber,
                            trackingNumber
                        )
                    )
                }

                initPushOptInBanner()
            }
        }
    }

    /**
     * Calls block only when both numbers are initialized and not blank, and otherwise does
     * nothing. Any exception from block is caught and reported under "MyAccount", so the caller
     * gets no error back.
     */
    @Suppress("TooGenericExceptionCaught")
    fun checkParameter(block: (trackingNumber: String, orderNumber: String) -> Unit) {
        try {
            if (::trackingNumber.isInitialized && trackingNumber.isNotNullOrBlank()) {
                if (::orderNumber.isInitialized && orderNumber.isNotNullOrBlank()) {
                    block(trackingNumber, orderNumber)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkParameter", e, "MyAccount")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun initCommunicationDialogHandler(){
        try {
            if (optInDialogHandler == null) {
                // True until the transactional banner has been shown, and passed as
                // checkSubscription.
                val isOptinTransactional = !OptInBannerStateHelper.transactionalTypeBannerHasShown
                optInDialogHandler = GlobalContext.get().get<MyAccountService>().provideOptInDialogHandler2(
                    types = if (Configs.enableOptinExpansion()) {
                        arrayOf(OptInFlowType.TYPE_MARKETING, OptInFlowType.TYPE_ALL_PUSH)
                    } else {
                        arrayOf(OptInFlowType.TYPE_TRANSACTIONAL)
                    },
                    fragment= this, checkSubscription = isOptinTransactional){
                    try {
                        // The banner appears only if the transactional banner has not yet been
                        // shown and the status is no-time-check-failed or check-unsubscribed;
                        // other statuses show nothing.
                        if (!OptInBannerStateHelper.transactionalTypeBannerHasShown &&
                            (it == OptInLaunchStatus.STATUS_NO_TIME_CHECK_FAILED.ordinal ||
                                    it == OptInLaunchStatus.STATUS_CHECK_UNSUBSCRIBED.ordinal)) {

                            OptInBannerHelper.logPushTransactionalEvent(AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_IMPRESSION, "s_trackshipment")

                            optInBannerHelper.showPushOptInBanner(
                                rootView = binding.viewPushOptionBanner.llPushOptinBanner,
                                isBannerVisible = true,
                                turnOnPushInNotification = {
                                    try {
                                        // The turn-on button that showPushOptInBanner provides
                                        // forwards "turn_on_opt_in" to the dialog handler.
                                        optInDialogHandler?.action("turn_on_opt_in")
                                    }catch (ex : Exception){
                                        HandleExceptionUtils.handleException("initCommunicationDialogHandler\$lambda\$0\$0", ex, "MyAccount")
                                    }
                                },
                            )
                        }
                    }catch (ex: Exception){
                        HandleExceptionUtils.handleException("initCommunicationDialogHandler\$lambda\$0", ex, "MyAccount")
                    }
                }
            }
            // initData runs on every onCreateView, even when the handler was kept from an earlier
            // view.
            optInDialogHandler!!.initData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initCommunicationDialogHandler", e, "MyAccount")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun initPushOptInBanner() {
        try {
            // Without an inflated binding there are no banner views, so nothing is wired.
            if (!::binding.isInitialized) return
            // Close logs the event and posts true to shared LiveData, and the observer below hides
            // the banner rather than this listener.
            binding.viewPushOptionBanner.ivPushOptinClose.setOnClickListener {
                try {
                    OptInBannerHelper.logPushTransactionalEvent(AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_CLOSE, "s_trackshipment")
                    OptInBannerStateHelper.optInBannerOnClose.postValue(true)
                }catch (ex :Exception){
                    HandleExceptionUtils.handleException("initPushOptInBanner\$lambda\$0", ex, "MyAccount")
                }
            }
            binding.viewPushOptionBanner.tvPushOptinTurnOn.setOnClickListener {
                try {
                    OptInBannerHelper.logPushTransactionalEvent(AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_ENABLE, "s_trackshipment")
                    // The banner is updated here with the extra true argument, then the event is
                    // posted, so the observer below also calls onTurnOnClicked, this time without
                    // that argument.
                    optInBannerHelper.onTurnOnClicked(binding.viewPushOptionBanner.llPushOptinBanner, true)
                    OptInBannerStateHelper.optInBannerOnTurnOn.postValue(true)
                }catch (ex:Exception){
                    HandleExceptionUtils.handleException("initPushOptInBanner\$lambda\$1", ex, "MyAccount")
                }
            }
            // The LiveData is shared through OptInBannerStateHelper, so a post from elsewhere also
            // reaches this screen. Observing with viewLifecycleOwner removes the observer when the
            // view is destroyed.
            OptInBannerStateHelper.optInBannerOnClose.observe(viewLifecycleOwner) {
                try {
                    if (it) optInBannerHelper.onCloseClicked(binding.viewPushOptionBanner.llPushOptinBanner)
                }catch (ex: Exception){
                    HandleExceptionUtils.handleException("initPushOptInBanner\$lambda\$2", ex, "MyAccount")
                }
            }
            OptInBannerStateHelper.optInBannerOnTurnOn.observe(viewLifecycleOwner) {
                try {
                    if (it) optInBannerHelper.onTurnOnClicked(binding.viewPushOptionBanner.llPushOptinBanner)
                }catch (ex: Exception){
                    HandleExceptionUtils.handleException("initPushOptInBanner\$lambda\$3", ex, "MyAccount")
                }
            }
        }catch (ex: Exception){
            HandleExceptionUtils.handleException("initPushOptInBanner", ex, "MyAccount")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only this request code refreshes the opt-in handler; other results go to the
            // superclass alone.
            if (requestCode == 10001) {
                optInDialogHandler?.refresh()
            }
        } catch (ex: java.lang.Exception) {
            HandleExceptionUtils.handleException("onActivityResult", ex, "MyAccount")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onDestroy() {
        try {
            super.onDestroy()
            // The handler is released after the superclass finishes, and exceptions from either
            // step are caught and reported.
            optInDialogHandler?.destroy()
        } catch (ex: java.lang.Exception) {
            HandleExceptionUtils.handleException("onDestroy", ex, "MyAccount")
        }
    }

    /**
     * The when has only an else branch, so every action goes to the view model unchanged and
     * context is not used.
     */
    private fun interceptAction(context: Context, model: OrderTrackingViewModel, action: OrderTrackingAction) {
        when (action) {
            else -> model.applyAction(action)
        }
    }

    @Composable
    fun ShowMessage(errorType: String?, actionHandler: (OrderTrackingAction) -> Unit) {
        // MessageClear tells the view model to drop the message, which takes the screen out of the
        // error branch.
        val dismiss: () -> Unit = {
            actionHandler(OrderTrackingAction.MessageClear())
        }
        // Retry goes through checkParameter, so it sends nothing if the numbers were never set or
        // are blank.
        val retry: () -> Unit = {
            checkParameter { trackingNumber, orderNumber ->
                actionHandler(
                    OrderTrackingAction.GetOrderTracking(
                        orderNumber, trackingNumber
                    )
                )
            }
        }

        // Only "NoInternet" and "ServerError" show a modal. Any other non-blank message draws
        // nothing here, and the content column stays hidden.
        if (errorType == "NoInternet") {
            // Retry asks for the data again and clears the message. Cancel finishes the host
            // activity if there is one and also clears the message, while the modal's action only
            // clears it.
            NoInternetModal(
                retry = {
                    retry()
                    dismiss()
                },
                cancel = {
                    activity?.finish()
                    dismiss()
                },
                action = {
                    dismiss()
                }
            )
        } else if (errorType == "ServerError") {
            ServerErrorModal(
                retry = {
                    retry()
                    dismiss()
                },
                cancel = {
                    activity?.finish()
                    dismiss()
                },
                action = {
                    dismiss()
                }
            )
        }
    }
}
