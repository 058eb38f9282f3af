/*
 * Drives the order-receipt screen shown after checkout. onCreate passes the fragment arguments to
 * a shared ThankYouPageViewModel and starts its load, and onViewCreated wires click handlers,
 * Compose hosts and observers that render each piece of data as it arrives. orderInfo feeds the
 * header, the warning, the pending banner, the document upload and a one-time pixel event.
 * kakaoOptIn decides which opt-in and share buttons appear and triggers the banner setup.
 * recommendations, alsoViewed and blogViewState fill three lists. onDestroyView undoes the global
 * changes: the toast overlay on the decor view and the library-wide deeplink handler.
 */
package com.melvovan.mobile.prepay.orderreceipt.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.IBrazeDeeplinkHandler
import com.braze.enums.Channel
import com.braze.models.Banner
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLInfoBox2
import com.melvovan.android.compose.ui.common.InfoBoxType
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.braze.BrazeUtil
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.pixel.PixelAgent
import com.melvovan.mobile.commons.utils.pixel.PixelBasketItemModel
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.domain.CartUtils
import com.melvovan.mobile.prepay.carticl.ui.views.ProductAdapter
import com.melvovan.mobile.prepay.carticl.ui.views.trackClosePopupForShareEvent
import com.melvovan.mobile.prepay.carticl.ui.views.trackExecuteShareEvent
import com.melvovan.mobile.prepay.carticl.ui.views.trackViewPopupForShareEvent
import com.melvovan.mobile.prepay.checkout.log.logRedesignScreenView
import com.melvovan.mobile.prepay.checkout.orderreview.view.goToTermsAndCondition
import com.melvovan.mobile.prepay.compose.ToastController
import com.melvovan.mobile.prepay.compose.ToastDisplayState
import com.melvovan.mobile.prepay.compose.ToastOverlay
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import com.melvovan.mobile.prepay.databinding.FragmentThankYouPageBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.fragment.onAddToCartSuccess2
import com.melvovan.mobile.prepay.mylist.view.ToastError
import com.melvovan.mobile.prepay.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.mylist.view.ToastMessageView
import com.melvovan.mobile.prepay.orderreceipt.compose.OTPFlowDraggableBottomSheet
import com.melvovan.mobile.prepay.orderreceipt.log.logPromotion
import com.melvovan.mobile.prepay.orderreceipt.log.logOtherChannel
import com.melvovan.mobile.prepay.orderreceipt.model.SmsSuccessVariant
import com.melvovan.mobile.prepay.orderreceipt.model.ThankyouPageResponse
import com.melvovan.mobile.prepay.orderreceipt.view.compose.ThankyouPageSplitOrderSection
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.ThankYouPageViewModel
import com.melvovan.mobile.prepay.util.setDrawable
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.AddToCartProduct
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Open, so other fragments can extend it. State that must outlive one view instance, such as the
 * pixel flag, the saved deeplink handler and the toast host, is kept in the private fields below.
 */
open class ThankYouPageFragment : HomeFragment(), CheckoutComponent {

    companion object {
        /**
         * Used both to tag the brazeBanner view and to look up the matching Banner in
         * brazeBannerInit, so the banner that is logged is the one for this placement.
         */
        const val BRAZE_PLACEMENT_ID = "thankyou_app"
    }

    /**
     * Resolved by Koin's sharedViewModel, so the instance is scoped to the host activity rather
     * than to this fragment. Fields such as showOTPFlow and smsSetupResult therefore keep their
     * values when this fragment's view is destroyed and created again.
     */
    val viewModel: ThankYouPageViewModel by sharedViewModel()

    /**
     * Built lazily from the fragment's context on first access, once per fragment instance.
     * onCreateView returns this same root every time, so views, listeners and adapters set on a
     * previous view creation are still attached when the view is reused.
     */
    val viewBinding: FragmentThankYouPageBinding by lazy {
        FragmentThankYouPageBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    /**
     * Becomes true once the first orderInfo emission has called trackConversionPage. Until then
     * onResume sends nothing, so the first conversion is only sent after order data exists.
     */
    private var isPixelFirstTracked = false
    /**
     * Holds the global deeplink handler that was in place before this fragment installed its own.
     * It stays null until brazeBannerInit runs, and while it is null onDestroyView does not touch
     * the handler.
     */
    private var previousHandler: IBrazeDeeplinkHandler? = null
    /**
     * The ComposeView hosting ToastOverlay on the activity's decor view. It is kept so
     * onDestroyView can detach that exact view.
     */
    private var toastOverlayView: ComposeView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on every onCreate, which includes recreation after a configuration change.
        logRedesignScreenView(name = "checkout_order_receipt")

        // When there are no arguments, awakeFromKoin is skipped and the shared view-model keeps
        // whatever state it already holds.
        arguments?.let {
            viewModel.apply {
                awakeFromKoin(it)
            }
        }
        // Requested with the account's country code before loadData. The split-order section reads
        // the result later through cmsKeysForCountry.
        viewModel.cmsDataSource.getCmskeyPerCountry(MelvoVanAccountManager.getCountryCode())

        Timber.tag("ThankYouPageViewModelTestCode").i("loadData")
        // Results reach the observers registered in onViewCreated. Because LiveData delivers its
        // latest value when an observer attaches, values set before the view exists are still
        // rendered.
        viewModel.loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns the root of the lazily built binding instead of inflating with the given
        // inflater and container.
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.apply {
            brazeBanner.placementId = BRAZE_PLACEMENT_ID
            shareButton.setOnClickListener {
                // A tap does nothing when getShareUrl returns null. Both analytics events and the
                // rewards share sheet run only when a URL exists.
                val url = viewModel.getShareUrl()
                url?.let { shareUrl ->
                    AnalyticsUtil.getInstance().logEventExcludeFA(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_THANKYOU_SHARE)
                            .withBundle(AnalyticsBundleFactory.getShareParams("s_thankyou"))
                            .build()
                    )

                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asName("e_thankyou_share_rewards_click")
                            .build()
                    )

                    // MyAccountService is fetched from the Koin root scope at click time. The
                    // three callbacks report when the share dialog is shown, when it is closed and
                    // when a share is executed.
                    GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                        .showRewardsEducationWithFullParam(
                            activity = activity,
                            msg = activity?.getString(R.string.ids_msg_share_your_order),
                            sharedLink = shareUrl,
                            toUseRewardsCode = true,
                            getShareTarget = false,
                            locationDetail = "",
                            contentType = "",
                            shareDialogShowCallBack = {
                                trackViewPopupForShareEvent("thank you page")
                            },
                            closeShareBtnClickCallBack = {
                                trackClosePopupForShareEvent()
                            },
                            shareRewardsBtnClickCallBack = {
                                trackExecuteShareEvent()
                            }
                        )
                }
            }

            viewOrderDetail.setOnClickListener {
                // The drawer is created with an empty Bundle, so it receives no order data through
                // its arguments.
                OrderDetailDrawer.newInstance(Bundle())?.show(
                    childFragmentManager, "OrderDetailDrawer"
                )
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asName("e_thankyou_order_detail_click")
                        .build()
                )
            }

            // Registers a handler tied to viewLifecycleOwner. Each error message becomes an
            // error-styled toast on the current activity, and the message is dropped if the
            // fragment has no context.
            viewModel.onErrorToastMessage?.on(viewLifecycleOwner)?.plusAssign { message ->
                context?.let {
                    ToastMessageView(it).apply {
                        setMessage(message)
                        toastVariation = ToastError
                    }.show(activity = requireActivity())
                }
            }

            // Works like the error handler above, but the toast uses the general style.
            viewModel.onToastMessage?.on(viewLifecycleOwner)?.plusAssign { message ->
                context?.let {
                    ToastMessageView(it).apply {
                        setMessage(message)
                        toastVariation = ToastGeneral
                    }.show(activity = requireActivity())
                }
            }

            // Draws nothing until orderInfo has a value. The warningBanner container's visibility
            // is controlled separately, in the orderInfo observer below.
            cvWarning.setContent {
                val orderInfo by viewModel.orderInfo.observeAsState()
                ICLTokenTheme {
                    orderInfo?.let { orderInfo ->
                        ICLInfoBox2(
                            modifier = Modifier.id("com.melvovan:id/order_receipt_warning_msg"),
                            type = InfoBoxType.WARNING,
                            text = orderInfo.twWarningMessage,
                            onLinkClick = { url ->
                                // "-1" is not opened as a link
                                if (url != "-1") {
                                    // A link is routed only when the context is a BaseActivity;
                                    // otherwise the click has no effect. DefaultHandlers.WEB is
                                    // passed to the router as its default handler.
                                    val base = context as? BaseActivity

                                    base?.let {
                                        LinkRouter().route(
                                            uri = url.toUri(), activity = it, defaultHandler = DefaultHandlers.WEB
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }

            // Hosts the split-order section and the SMS OTP bottom sheet. smsSuccessVariant lives
            // only in this composition and is lost if the view is recreated, while showOTPFlow and
            // smsSetupResult are stored in the view-model.
            orderedItemListCompose.setContent {
                val orderInfo by viewModel.orderInfo.observeAsState()
                val kakaoOptIn by viewModel.kakaoOptIn.observeAsState()
                var smsSuccessVariant by remember {
                    mutableStateOf<SmsSuccessVariant?>(
                        null
                    )
                }
                CheckoutComposeTheme {
                    orderInfo?.let {
                        ThankyouPageSplitOrderSection(
                            orderInfo = it,
                            cmsKeys = viewModel.cmsDataSource.cmsKeysForCountry
                        )
                    }

                    // Read during composition. The SMS button sets it to true, and both onDismiss
                    // and onSetupDone set it back to false.
                    if (viewModel.showOTPFlow) {
                        OTPFlowDraggableBottomSheet(onDismiss = {
                            viewModel.showOTPFlow = false
                            val temp = smsSuccessVariant
                            if (temp != null) {
                                // Cleared before the toast is shown, so a verified variant
                                // produces its success toast once, on the first dismissal after
                                // onVerified stored it.
                                smsSuccessVariant = null
                                // The message is the toastRes of the variant that onVerified
                                // saved. onVerified has already updated the SMS button's icon and
                                // label.
                                ToastController.showToast(
                                    ToastDisplayState(
                                        message = temp.toastRes,
                                        variation = com.melvovan.mobile.content.mylist.view.ToastGeneral,
                                    )
                                )
                            }
                        }, phonePrefix = kakaoOptIn?.phoneNumberPrefix,
                            bindingToken = viewModel.bindingToken,
                            phoneNumber = orderInfo?.orderDetail?.phoneNumber
                                ?: "",
                            onPrivacyPolicy = {
                                activity?.let {
                                    // When the stored country code is "kr", it is uppercased to
                                    // "KR" and "/kr" is appended to the privacy URL. Any other
                                    // code, or a null code, leaves the URL unchanged.
                                    goToTermsAndCondition(it,
                                        Paths.getPrivacyWebviewUrl(
                                        ).plus(
                                    GlobalContext.get().scopeRegistry.rootScope.get<CclPrefs>().countryCode?.uppercase(
                                    Locale.ROOT).takeIf { code -> code == "KR" }?.let { "/kr" } ?: ""))
                                }
                            },
                            onSetupDone = {
                                context?.let { context ->
                                    GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                                            .provideCommunicationActivityIntent(context = context)?.apply {
                                                // Starts the communication intent with
                                                // EXTRA_SELECT_TAB set to 2. If the service returns
                                                // no intent, nothing is started.
                                                putExtra(
                                                    "EXTRA_SELECT_TAB",
                                                    2
                                                )
                                            }?.let { startActivity(it) }
                                    // The sheet closes here only when a context was available,
                                    // because this call sits inside the context let block.
                                    viewModel.showOTPFlow = false
                                }
                            },
                            result = viewModel.smsSetupResult,
                            onVerified = {
                                smsUpdateImage.setImageResource(R.drawable.icon_update_email_done)
                                smsUpdateText.setText(it.variant.ctaLabelRes)
                                viewModel.smsSetupResult = it
                                smsSuccessVariant = it.variant
                            })
                    }
                }
            }

            // Compose host attached to the window's decor view
            val mainView = activity?.window?.decorView as? ViewGroup
            // A new ComposeView hosting ToastOverlay is added to the decor view each time the view is
            // created, and onDestroyView removes it. Without a window, ToastController toasts have
            // no host.
            if (mainView != null) {
                val composeView = ComposeView(context = mainView.context)
                composeView.setContent { CheckoutComposeTheme { ToastOverlay() } }
                mainView.addView(composeView)
                // Kept so onDestroyView removes this exact view from its parent.
                toastOverlayView = composeView
            }

            // Runs on every orderInfo emission and sets text and visibility from scratch, so a
            // later emission replaces what an earlier one rendered.
            viewModel.orderInfo.observe(viewLifecycleOwner) {
                // The container is shown only when twWarningMessage is not blank. The cvWarning
                // composable draws the message text itself.
                warningBanner.visibility =
                    if (it.twWarningMessage.isNotBlank()) View.VISIBLE else View.GONE
                orderNumberText.text =
                    it.orderMessage.toSpannedString()?.trim()

                val bundle = Bundle()
                // Hidden on every emission, whatever the order data says.
                emailText.visibility = View.GONE
                // Exactly one of regist_by_phone or regist_by_email is set, based on
                // userHasNoEmail. The bundle is sent with e_thankyou_profile on each emission.
                if (it.userHasNoEmail) {
                    bundle.putBoolean("regist_by_phone", true)
                } else {
                    bundle.putBoolean("regist_by_email", true)
                }

                renderPendingInfoMsgBanner(it.paymentInfo.paymentStatus)

                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asName("e_thankyou_profile")
                        .withBundle(bundle)
                        .build()
                )

                val documentCollectionInfo = it.documentCollectionInfo
                // A non-null documentCollectionInfo shows the upload button and the warning banner
                // with text from the server. A null value hides both.
                if (documentCollectionInfo != null) {
                    // Show upload button and warning msg
                    uploadDocumentsButton.visibility = View.VISIBLE
                    orderReceiptDocumentCollectionWarningMsg.shippingBannerWarningContainer.visibility =
                        View.VISIBLE

                    uploadDocumentsButton.text =
                        documentCollectionInfo.buttonText
                    // The message is parsed as HTML in legacy mode, so markup in it appears as
                    // styled spans rather than literal tags.
                    orderReceiptDocumentCollectionWarningMsg.shippingBannerWarningMessage.text =
                        HtmlCompat.fromHtml(
                            documentCollectionInfo.message, HtmlCompat.FROM_HTML_MODE_LEGACY
                        )

                    // The listener is replaced on each emission. launchUploadDocumentsScreen reads
                    // the country code from the latest orderInfo value when the button is clicked.
                    uploadDocumentsButton.setOnClickListener {
                        launchUploadDocumentsScreen()
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asName("e_thankyou_upload_document_click")
                                .build()
                        )
                    }
                } else {
                    // Hide
                    uploadDocumentsButton.visibility = View.GONE
                    orderReceiptDocumentCollectionWarningMsg.shippingBannerWarningContainer.visibility =
                        View.GONE
                }

                // Only the first emission for this fragment instance sends the conversion from
                // here. Later sends come from onResume, and a recreated view does not send again
                // through this observer.
                if (!isPixelFirstTracked) {
                    trackConversionPage()
                    isPixelFirstTracked = true
                }
            }

            // An empty list hides the module. Otherwise a new adapter replaces the previous one on
            // each emission.
            viewModel.recommendations.observe(viewLifecycleOwner) {
                if (it.isEmpty()) {
                    recommendationModule.visibility = View.GONE
                } else {
                    recommendationModule.visibility = View.VISIBLE

                    // The adapter is null when there is no context. A tapped product adds one unit
                    // to the cart, with scope as its index. Success shows the add-to-cart result
                    // for that single product. Failure posts the try-again string through
                    // onErrorToastMessage, which the error-toast handler above displays.
                    recommendationList.adapter =
                        context?.let { ctx ->
                            ThankYouPageProductAdapter(
                                ctx, source = "ty recommended",
                                realProducts = it,
                                products = it.map { ProductAdapter(it) }) { data, scope, from, _ ->
                                CartUtils.addToCart(
                                    module = from.orEmpty(),
                                    locationDetail = "ty recommended",
                                    successCallback = { response ->
                                        onAddToCartSuccess2(
                                            listOf(
                                                AddToCartProduct(
                                                    pid = data?.productId,
                                                    quantity = 1,
                                                    imgUrl = data?.productImage,
                                                    displayName = data?.productDes
                                                )
                                            ),
                                            addToCartLightResponse = response
                                        )
                                    },
                                    errorCallback = { _ ->
                                        viewModel.onErrorToastMessage?.invoke(
                                            GlobalContext.get().scopeRegistry.rootScope.get<Application>()
                                                .getString(R.string.ids_try_again)
                                        )
                                    },
                                    products = *arrayOf(
                                        AddToCartRequestBody.Product(
                                            pid = data?.productId ?: "",
                                            qty = 1,
                                            index = scope
                                        )
                                    )
                                )
                            }
                        }
                }
            }

            // Follows the same flow as the recommendations list. The difference is that the cart
            // call's locationDetail comes from the adapter's eventSource instead of a fixed
            // string.
            viewModel.alsoViewed.observe(viewLifecycleOwner) {
                if (it.isEmpty()) {
                    peopleAlsoBoughtModule.visibility = View.GONE
                } else {
                    peopleAlsoBoughtModule.visibility = View.VISIBLE

                    peopleAlsoBoughtList.adapter =
                        context?.let { ctx ->
                            ThankYouPageProductAdapter(
                                ctx,
                                source = "ty customers also purchased",
                                realProducts = it,
                                products = it.map {
                                    ProductAdapter(
                                        it
                                    )
                                }) { data, scope, from, eventSource ->
                                CartUtils.addToCart(
                                    module = from.orEmpty(),
                                    locationDetail = eventSource.orEmpty(),
                                    successCallback = { response ->
                                        onAddToCartSuccess2(
                                            listOf(
                                                AddToCartProduct(
                                                    pid = data?.productId,
                                                    quantity = 1,
                                                    imgUrl = data?.productImage,
                                                    displayName = data?.productDes
                                                )
                                            ),
                                            addToCartLightResponse = response
                                        )
                                    },
                                    errorCallback = { _ ->
                                        viewModel.onErrorToastMessage?.invoke(
                                            GlobalContext.get().scopeRegistry.rootScope.get<Application>()
                                                .getString(R.string.ids_try_again)
                                        )
                                    },
                                    products = *arrayOf(
                                        AddToCartRequestBody.Product(
                                            pid = data?.productId ?: "",
                                            qty = 1,
                                            index = scope
                                        )
                                    )
                                )
                            }
                        }
                }
            }

            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns. The block below then runs again for whatever the flow emits at that point.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.blogViewState.collect {
                        if (!it.isNullOrEmpty()) {
                            moduleBlog.visibility = View.VISIBLE

                            // When the activity is not a BaseActivity, the adapter is set to null
                            // while the module stays visible. Tapped blog URLs go through
                            // LinkRouter with no default handler.
                            recyclerviewBlog.adapter =
                                (activity as? BaseActivity)?.let { activity ->
                                    BlogAdapter(
                                        activity,
                                        blogList = it,
                                    ) { url ->
                                        LinkRouter().route(url.toUri(), activity)
                                    }
                                }
                            // A decoration is added on each non-empty emission.
                            // MarginItemDecoration writes the margin into layout params rather
                            // than outRect, so repeated copies set the same 16 dp value and do not
                            // add up.
                            recyclerviewBlog.addItemDecoration(MarginItemDecoration(16))
                        } else {
                            moduleBlog.visibility = View.GONE
                        }
                    }
                }
            }

            // Expects a non-null response. Each emission re-renders every action button and runs
            // the banner setup again with the view-model's shipToCountry.
            viewModel.kakaoOptIn.observe(viewLifecycleOwner) {
                renderButton(it!!)
                brazeBannerInit(
                    shipToCountry = viewModel.shipToCountry
                )
            }

            // When the email is submitted, the email button switches to its done icon and label
            // and a success toast appears. The toast string is read from the Koin-provided
            // Application.
            viewModel.emailSubmitted.on(viewLifecycleOwner)?.plusAssign {
                emailImage.setDrawable(R.drawable.icon_update_email_done)
                updateEmailText.text = resources.getString(R.string.ids_btn_email_added)
                context?.let {
                    val message = GlobalContext.get().scopeRegistry.rootScope.get<Application>()
                        .getString(R.string.ids_email_address_updated_successfully)
                    ToastMessageView(it).apply {
                        setMessage(message)
                        toastVariation = ToastGeneral
                    }.show(activity = requireActivity())
                }
            }
        }
    }

    /**
     * Called from the kakaoOptIn observer, so the banner is evaluated only after the opt-in
     * response has arrived.
     */
    private fun brazeBannerInit(
        shipToCountry: String?
    ) {
        // This saves the current global handler so onDestroyView can restore it. It is saved only
        // once, so a later kakaoOptIn emission keeps the original handler rather than this
        // fragment's own.
        previousHandler = previousHandler ?: BrazeDeeplinkHandler.getInstance()
        Timber.i("showBrazeBannerTy, start =======")
        // When getBanners returns null, showBrazeBanner receives null and changes nothing.
        val braze = BrazeUtil.getBanners()
        showBrazeBanner(braze?.getBanner(BRAZE_PLACEMENT_ID), shipToCountry)
    }

    /**
     * Logs E_THANK_YOU_DOCUMENTS_CLICK, so together with the click listener's own event a single
     * tap logs two events. The upload intent comes from CheckoutService with the order number and
     * the document-collection country. It is started for a result under
     * REQUEST_UPLOAD_DOCUMENTS_ACTIVITY. Nothing happens without an activity or when no intent is
     * returned.
     */
    private fun launchUploadDocumentsScreen() {
        activity?.let {
            AnalyticsUtil.getInstance()
                .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_THANK_YOU_DOCUMENTS_CLICK).build())
            val uploadDocumentsCollectionIntent =
                GlobalContext.get().scopeRegistry.rootScope.get<CheckoutService>()
                    .uploadDocumentsCollectionIntent(
                        context = it,
                        orderNumber = viewModel.orderNumber,
                        shippingAddressCountryCode = viewModel.orderInfo.value?.documentCollectionInfo?.countryCode
                    )
            uploadDocumentsCollectionIntent?.let { startActivityForResult(it, REQUEST_UPLOAD_DOCUMENTS_ACTIVITY) }
        }
    }

    /**
     * Sends the grand total as a string, using 0.0 when grandTotal is null; for example, a total
     * of 12.50 is sent as "12.5". Each order item becomes one basket entry, with its id used as
     * both product_id and sku. Because this runs on the first orderInfo and again on each later
     * onResume, the same order can be sent more than once.
     */
    private fun trackConversionPage() {
        viewModel.orderInfo.value?.let {
            val amount = it.grandTotal?.toDouble() ?: 0.0
            val orderId = it.orderNumber
            val products = mutableListOf<PixelBasketItemModel>()
            it.items.forEach {
                PixelBasketItemModel(
                    product_id = it.id,
                    product_name = it.name,
                    sku = it.id,
                    quantity = it.quantity.toString(),
                    price_displayed = it.finalPrice.toString(),
                ).let { p ->
                    products.add(p)
                }
            }
            PixelAgent.trackConversationPage(
                amount.toString(),
                orderId, products
            )
        }
    }

    /**
     * Each nullable flag counts as false when null. Since this runs on every kakaoOptIn emission,
     * a new emission with canNpsSurvey true shows the survey again even after onActivityResult hid
     * it.
     */
    private fun renderButton(
        thankyouPageResponse: ThankyouPageResponse,
    ) {
        renderEmailButton(thankyouPageResponse.showEmailButton ?: false)
        renderPhoneCollectionButton(thankyouPageResponse.showPhoneNumberCollection ?: false)
        renderKakao(thankyouPageResponse.showKakaoButton ?: false, thankyouPageResponse.kakaoUrl?: "")
        renderWhatsApp(thankyouPageResponse)
        renderShareButton(thankyouPageResponse.showShareButton ?: false)
        renderSurvey(thankyouPageResponse.canNpsSurvey ?: false)
    }

    /**
     * Visibility depends only on showWhatsAppButton. The icon and label change only when
     * showWhatsAppOptIn is true, choosing the subscribed or unsubscribed variant; otherwise the
     * layout's defaults stay. On tap, showBindPhoneNumber takes priority and opens the add-number
     * sheet instead of the opt-in sheet.
     */
    private fun renderWhatsApp(thankyouPageResponse: ThankyouPageResponse) {
        if (thankyouPageResponse.showWhatsAppButton == true) {
            viewBinding?.whatsappUpdateButton?.visibility = View.VISIBLE
            if (thankyouPageResponse.showWhatsAppOptIn == true) {
                if (thankyouPageResponse.isWhatsAppSubscribed == true) {
                    viewBinding?.whatsappUpdateImage?.setDrawable(R.drawable.ic_melvovan_done)
                    viewBinding?.whatsappUpdateText?.text =
                        getString(R.string.ids_btn_whatsapp_updates_on)
                } else {
                    viewBinding?.whatsappUpdateImage?.setDrawable(R.drawable.ic_melvovan_whatsapp)
                    viewBinding?.whatsappUpdateText?.text =
                        getString(R.string.ids_title_get_whatsapp_updates)
                }
            }
            viewBinding?.whatsappUpdateButton?.setOnClickListener {
                if (thankyouPageResponse.showBindPhoneNumber == true) {
                    // The sheet's callback opens the intent from MyAccountService when a context
                    // exists. It then calls finishActivity whether or not that intent was started.
                    WhatsAppAddPhoneNumberBottomSheetDialog.newInstance {
                        context.takeIf { it != null }?.let {
                            startActivity(
                                GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                                    .provideOpenWhatsappIntent(it)
                            )
                        }
                        finishActivity()
                    }?.show(parentFragmentManager, null)
                    return@setOnClickListener
                }

                if (thankyouPageResponse.showWhatsAppOptIn == true) {
                    WhatsAppBottomSheetDialog().show(parentFragmentManager, null)
                }

            }
        } else {
            viewBinding?.whatsappUpdateButton?.visibility = View.GONE
        }
    }

    /**
     * runCatching swallows any exception from startActivity, such as an ActivityNotFoundException
     * when nothing handles the URI, so the tap then does nothing.
     */
    private fun renderKakao(showKakaoButton: Boolean, kaKaoUrl: String) {
        if (showKakaoButton) {
            viewBinding?.kakaoShareButton?.visibility = View.VISIBLE
            viewBinding?.kakaoShareButton?.setOnClickListener {
                runCatching {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = kaKaoUrl.toUri()
                    startActivity(intent)
                }
            }
        } else {
            viewBinding?.kakaoShareButton?.visibility = View.GONE
        }
    }

    /**
     * A hidden button keeps any listener set earlier, but a GONE view cannot receive taps.
     */
    private fun renderEmailButton(showEmailButton: Boolean) {
        if (showEmailButton) {
            viewBinding?.updateEmailButton?.visibility = View.VISIBLE
            viewBinding?.updateEmailButton?.setOnClickListener {
                EmailFormBottomSheetDialog().show(parentFragmentManager, null)
            }
        } else {
            viewBinding?.updateEmailButton?.visibility = View.GONE
        }
    }

    /**
     * The listener only sets showOTPFlow, which the Compose host reads to show the OTP sheet, and
     * logs the click.
     */
    private fun renderPhoneCollectionButton(showPhoneNumberCollection: Boolean) {
        viewBinding?.smsUpdateButton?.isVisible = showPhoneNumberCollection
        if (showPhoneNumberCollection) {
            viewBinding?.smsUpdateButton?.setOnClickListener {
                viewModel.showOTPFlow = true
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asName("thank_you_page_sms_updates_click").build()
                )
            }
        }
    }

    /**
     * Only visibility is set here. The click handler was attached once in onViewCreated.
     */
    private fun renderShareButton(showShareButton: Boolean) {
        if (showShareButton) {
            viewBinding?.shareButton?.visibility = View.VISIBLE
        } else {
            viewBinding?.shareButton?.visibility = View.GONE
        }
    }

    /**
     * Handles only REQUEST_SURVEY_ACTIVITY. RESULT_OK hides the survey entry, and any other
     * result, including a cancel, shows it again.
     */
    @Deprecated("onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SURVEY_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                renderSurvey(false)
            } else {
                renderSurvey(true)
            }
        }
    }

    /**
     * Each call that shows the survey replaces the layout manager and adapter and adds another 2
     * dp MarginItemDecoration. Tapping a score starts the survey activity with the shipping
     * country, the rating converted by toString(), the checkout domain and the order id. The
     * result comes back to onActivityResult.
     */
    private fun renderSurvey(showSurvey: Boolean) {
        if (showSurvey) {
            viewBinding?.apply {
                viewSeparator.visibility = View.VISIBLE
                npsSurveyEntryPoint.visibility = View.VISIBLE
                npsSurveyScore.layoutManager =
                    LinearLayoutManager(npsSurveyScore.context, LinearLayoutManager.HORIZONTAL, false)

                val scoreAdapter = SurveyScoreAdapter(context = npsSurveyScore.context) {
                    val intent = Intent(activity, HybirdNPSSurveyActivity::class.java)
                    intent.putExtra(
                        "shipping_country",
                        viewModel.shipToCountry
                    )
                    intent.putExtra("rating", it.toString())
                    intent.putExtra(
                        "checkout_domain",
                        PreferenceManager.getInstance().checkoutApiDomain
                    )
                    intent.putExtra("order_id", viewModel.orderNumber)
                    startActivityForResult(intent, REQUEST_SURVEY_ACTIVITY)
                }

                npsSurveyScore.adapter = scoreAdapter
                npsSurveyScore.addItemDecoration(MarginItemDecoration())
            }
        } else {
            viewBinding?.apply {
                viewSeparator.visibility = View.GONE
                npsSurveyEntryPoint.visibility = View.GONE
            }
        }
    }

    /**
     * Matching ignores case, so "pending" or "Pending" shows the banner with the fixed pending
     * message. Any other value hides it.
     */
    private fun renderPendingInfoMsgBanner(paymentStatus: String?) {
        viewBinding?.let {
            val pendingMessageBanner = it.pendingMessageBanner
            if ("PENDING".equalsIgnoreCase(paymentStatus)) {
                pendingMessageBanner.root.visibility = View.VISIBLE
                pendingMessageBanner.infoMessageBody.setText(R.string.ids_thank_you_page_pending_message)
            } else {
                pendingMessageBanner.root.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing without a banner. PrepayConfig decides visibility from the ship-to country,
     * with null turned into an empty string, and from the language code. Only when the banner is
     * shown does this install a global deeplink handler and log a view-promotion event. That
     * handler keeps the default navigation through super.gotoUri and logs a select-promotion event
     * for banner-channel actions. It also passes every action to logOtherChannel, and runCatching
     * swallows failures from all of these.
     */
    private fun showBrazeBanner(banner: Banner?, shipToCountry: String?) {
        Timber.i("showBrazeBannerTy: hasPlacementId=${banner != null}")
        if (banner != null) {
            val config = getKoin().scopeRegistry.rootScope.get<PrepayConfig>()
            val showBanner = config.showBrazeBannerTY(
                shipToCountry.orEmpty(),
                MelvoVanAccountManager.getLanguageCode()
            )
            Timber.i("showBrazeBannerTy: banner isVisible=$showBanner")
            viewBinding?.brazeBanner?.visibility =
                if (showBanner) View.VISIBLE else View.GONE
            if (showBanner) {
                BrazeDeeplinkHandler.setBrazeDeeplinkHandler(
                    object : BrazeDeeplinkHandler() {
                        override fun gotoUri(context: Context, uriAction: UriAction) {
                            runCatching {
                                super.gotoUri(context, uriAction)
                                if (uriAction.channel == Channel.BANNER) {
                                    Timber.i("showBrazeBannerTy: gotoUri")
                                    logPromotion(
                                        AnalyticsEvent.EventType.E_SELECT_PROMOTION,
                                        banner
                                    )
                                }
                                logOtherChannel(
                                    uriAction,
                                    showBanner
                                )
                            }
                        }
                    })
                logPromotion(
                    AnalyticsEvent.EventType.E_VIEW_PROMOTION,
                    banner
                )
            }
        }
    }

    /**
     * Once the first conversion has been tracked, every resume sends it again. Before orderInfo
     * first arrives, nothing is sent.
     */
    override fun onResume() {
        super.onResume()
        if (isPixelFirstTracked) {
            trackConversionPage()
        }
    }

    /**
     * The overlay is detached from whatever parent holds it, and the reference is cleared. Inside
     * runCatching, the warning composition is disposed and the saved handler restored.
     * previousHandler is not cleared, so a later view keeps the handler that was saved first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toastOverlayView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        toastOverlayView = null
        runCatching {
            viewBinding?.cvWarning?.disposeComposition()
            previousHandler?.let {
                BrazeDeeplinkHandler.setBrazeDeeplinkHandler(it)
            }
        }
    }

    /**
     * Sets an end margin in dp on every item except the last by writing it into the child's layout
     * params; outRect is never changed. With no adapter, itemCount defaults to 1, so position 0
     * counts as the last item. For example, with 5 items and the default 2 dp, positions 0 to 3
     * get 2 dp and position 4 gets none.
     */
    class MarginItemDecoration(private val marginDp: Int = 2) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemCount = parent.adapter?.itemCount ?: 1
            if (parent.getChildAdapterPosition(view) != itemCount - 1) {
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                    NonBusinessUtils.dpToPx(marginDp)
            }
        }
    }

}


/**
 * Request code for the upload-documents activity. onActivityResult does not branch on it.
 */
const val REQUEST_UPLOAD_DOCUMENTS_ACTIVITY = 2

/**
 * Request code for the survey activity, matched in onActivityResult to show or hide the survey
 * entry. It must differ from REQUEST_UPLOAD_DOCUMENTS_ACTIVITY so the two results are not
 * confused.
 */
const val REQUEST_SURVEY_ACTIVITY = 3
