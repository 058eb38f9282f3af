/*
 * Shows shipment tracking for one order: a delivery label and date, carrier details with a copy
 * button and a website link, a list of tracking stages, a delay message and a push opt-in banner.
 * onCreateView inflates the binding, caches views and label strings, then builds an
 * OrderTrackingPresenter bound to this view and asks it to load the order and tracking numbers
 * from the arguments. The presenter answers through the OrderTrackingContract.View methods below,
 * and hideSkeleton ends the shimmer placeholder that onViewCreated starts. Banner close and
 * turn-on events pass through shared LiveData in OptInBannerStateHelper, which this screen both
 * posts to and observes. Most methods catch every Exception and pass it to HandleExceptionUtils
 * with a tag naming the method.
 */
package com.melvovan.mobile.myaccount.legacy.ordertracking.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.base.delegates.ShimmerRecyclerViewDelegate
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.commons.extentions.anko.coroutines.onClick
import com.melvovan.mobile.commons.utils.ClipUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.optin.OptInBannerHelper
import com.melvovan.mobile.myaccount.communicationprefs.optin.OptInBannerStateHelper
import com.melvovan.mobile.myaccount.databinding.FragmentOrderTrackingBinding
import com.melvovan.mobile.myaccount.legacy.ordertracking.model.OrderTrackingInteractor
import com.melvovan.mobile.myaccount.legacy.ordertracking.presenter.OrderTrackingPresenter
import com.melvovan.mobile.myaccount.widget.DelayMessageView
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.TrackingStatusModel
import com.melvovan.mobile.postpay.myaccount.model.DelayMessageModel
import com.melvovan.mobile.service.ICommunicationDialogHandler2
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.OptInFlowType
import com.melvovan.mobile.service.OptInLaunchStatus

import org.koin.core.context.GlobalContext

class OrderTrackingFragment : HomeFragment(), OrderTrackingContract.View {

    /**
     * View references stay null until initView copies them from the binding, so every use goes
     * through a safe call and does nothing if inflation failed.
     */
    private var labelEstDelivery: TextView? = null
    private var textEstDelivery: TextView? = null
    var imageCarrierLogo: ImageView? = null
    private var textCarrierName: TextView? = null
    private var textTrackingNumber: TextView? = null
    private var textCarrierWebsite: TextView? = null
    private var recyclerDeliveryStatus: RecyclerView? = null

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: OrderTrackingPresenter
    /**
     * bindSkeleton and the banner setup in onViewCreated read this, so they depend on onCreateView
     * having assigned it.
     */
    lateinit var binding: FragmentOrderTrackingBinding
    private var shimmerDelegate: ShimmeredViewDelegate? = null
    private var recyclerViewDelegate: ShimmerRecyclerViewDelegate? = null

    /**
     * Resolved once in initView; setPackageDelivered, setPackageInTransit and
     * setDeliveryDateUnavailable each put one of them on the label.
     */
    private var estimatedDeliveryString: String? = null
    private var deliveryDateString: String? = null
    private var dateNotAvailableString: String? = null

    private var delayMessageView: DelayMessageView? = null
    /**
     * The adapter holds this exact list, so populateStatusGraph changes it in place instead of
     * assigning a new list.
     */
    private val trackingStatusList: MutableList<TrackingStatusModel> = mutableListOf()

    private val optInBannerHelper = OptInBannerHelper()

    /**
     * Created at most once per fragment instance by initCommunicationDialogHandler and released in
     * onDestroy.
     */
    private var optInDialogHandler: ICommunicationDialogHandler2? = null

    companion object {
        fun newInstance() = OrderTrackingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            binding = FragmentOrderTrackingBinding.inflate(inflater, container, false)
            val root = binding.root
            // Must run before the copy listener and the adapter setup below, because both use
            // fields that initView fills.
            initView()

            binding.root.findViewById<View>(R.id.iv_copy).setOnClickListener {
                try {
                    // Copies only when the tracking number text is non-empty, so tapping before
                    // carrier data arrives does nothing.
                    if (textTrackingNumber?.text != null && textTrackingNumber!!.text.isNotEmpty()) {
                        ClipUtil.copyToClipboard(
                            context,
                            textTrackingNumber?.text.toString(),
                            R.string.ids_app_track_number_copied
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateView\$lambda\$0", e)
                }
            }

            // The adapter is attached before loadInfo so the presenter's populateStatusGraph
            // callback has a list to fill.
            recyclerDeliveryStatus?.adapter = TrackingStatusAdapter(baseActivity, trackingStatusList)
            presenter = OrderTrackingPresenter(OrderTrackingInteractor(context))
            presenter.bind(this)
            // A missing orderNumber becomes an empty string, while a missing trackingNumber stays
            // null.
            presenter.loadInfo(arguments?.getString("orderNumber").orEmpty(), arguments?.getString("trackingNumber"))
            initCommunicationDialogHandler()
            return root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e)
        }
        // After a caught failure no view is returned, so the fragment has no view and
        // onViewCreated does not run.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            bindSkeleton()
            // The placeholder stays visible until the presenter calls hideSkeleton.
            renderSkeleton(true)
            initPushOptInBanner()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e)
        }
    }

    private fun initPushOptInBanner() {
        try {
            // Close logs an analytics event and posts true; the observer below is what hides the
            // banner.
            binding.viewPushOptionBanner.ivPushOptinClose.setOnClickListener {
                OptInBannerHelper.logPushTransactionalEvent(
                    AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_CLOSE,
                    "s_trackshipment"
                )
                OptInBannerStateHelper.optInBannerOnClose.postValue(true)
            }
            binding.viewPushOptionBanner.tvPushOptinTurnOn.setOnClickListener {
                OptInBannerHelper.logPushTransactionalEvent(
                    AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_ENABLE,
                    "s_trackshipment"
                )
                // The tapped banner is handled at once with fromClick = true; the posted value
                // then makes the observer call onTurnOnClicked again with its default flag.
                optInBannerHelper.onTurnOnClicked(binding.viewPushOptionBanner.llPushOptinBanner, fromClick = true)

                OptInBannerStateHelper.optInBannerOnTurnOn.postValue(true)
            }
            // Bound to viewLifecycleOwner, so observers are removed with the view; false values
            // are ignored.
            OptInBannerStateHelper.optInBannerOnClose.observe(viewLifecycleOwner, Observer {
                if (it) optInBannerHelper.onCloseClicked(binding.viewPushOptionBanner.llPushOptinBanner)
            })
            OptInBannerStateHelper.optInBannerOnTurnOn.observe(viewLifecycleOwner, Observer {
                if (it) optInBannerHelper.onTurnOnClicked(binding.viewPushOptionBanner.llPushOptinBanner)
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initPushOptInBanner", e)
        }
    }

    override fun getScreenName(): String {
        return "s_trackshipment"
    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        try {
            if (showSkeleton) {
                shimmerDelegate?.showShimmer()
                recyclerViewDelegate?.showShimmer()
            } else {
                shimmerDelegate?.hideShimmer()
                recyclerViewDelegate?.hideShimmer()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderSkeleton", e)
        }
    }

    private fun bindSkeleton() {
        try {
            shimmerDelegate = ShimmeredViewDelegate(this, binding.orderTrackingShimmer, binding.nsv)
            // Builds ten placeholder rows from order_tracking_stage_shimmer for the stage list.
            recyclerViewDelegate = ShimmerRecyclerViewDelegate.Builder(
                this,
                binding.fragmentOrderTrackingSkeleton.recyclerviewShimmer,
                binding.fragmentOrderTrackingSkeleton.recyclerviewDeliveryStatusShimmer
            )
                .itemCount(10)
                .layoutId(R.layout.order_tracking_stage_shimmer)
                .build()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindSkeleton", e)
        }
    }

    override fun hideSkeleton() {
        try {
            renderSkeleton(false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideSkeleton", e)
        }
    }

    private fun initCommunicationDialogHandler() {
        try {
            if (optInDialogHandler == null) {
                // True when the transactional banner has not been shown yet; the handler receives
                // it as its third argument.
                val hasls = OptInBannerStateHelper.transactionalTypeBannerHasShown.not()
                // The handler comes from MyAccountService in the Koin root scope and is limited to
                // the transactional opt-in flow.
                optInDialogHandler =
                    GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                        .provideOptInDialogHandler2(
                            arrayOf(OptInFlowType.TYPE_TRANSACTIONAL),
                            this,
                            hasls,
                            {
                                // The callback gets an Int status compared against enum ordinals;
                                // for example, a value equal to STATUS_CHECK_UNSUBSCRIBED.ordinal
                                // shows the banner, but only while no transactional banner has
                                // been shown.
                                if (OptInBannerStateHelper.transactionalTypeBannerHasShown.not() && (it == OptInLaunchStatus.STATUS_NO_TIME_CHECK_FAILED.ordinal || it == OptInLaunchStatus.STATUS_CHECK_UNSUBSCRIBED.ordinal)) {
                                    OptInBannerHelper.logPushTransactionalEvent(
                                        AnalyticsEvent.EventType.E_TRANSC_OPTIN_BANNER_IMPRESSION,
                                        "s_trackshipment"
                                    )
                                    optInBannerHelper.showPushOptInBanner(
                                        binding.viewPushOptionBanner.llPushOptinBanner,
                                        isBannerVisible = true,
                                        {
                                            // The banner's turn-on action is routed back to the
                                            // same handler.
                                            optInDialogHandler?.action("turn_on_opt_in")
                                        })
                                }
                            })
            }
            // initData runs on every call, even though the guard above creates the handler only
            // once.
            optInDialogHandler!!.initData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initCommunicationDialogHandler", e)
        }
    }

    override fun setPackageDelivered() {
        try {
            // The presenter may answer after the fragment is detached; in that case the update is
            // dropped.
            if (!isAdded) return
            // These three status methods change only the label, while setDeliveryDate changes the
            // date text under it.
            labelEstDelivery?.text = deliveryDateString
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPackageDelivered", e)
        }
    }

    override fun setPackageInTransit() {
        try {
            if (!isAdded) return
            labelEstDelivery?.text = estimatedDeliveryString
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPackageInTransit", e)
        }
    }

    override fun setDeliveryDateUnavailable() {
        try {
            if (!isAdded) return
            labelEstDelivery?.text = dateNotAvailableString
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDeliveryDateUnavailable", e)
        }
    }

    override fun setDeliveryDate(dateText: String) {
        try {
            if (!isAdded) return
            // The presenter formats dateText; it is shown exactly as received.
            textEstDelivery?.text = dateText
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDeliveryDate", e)
        }
    }

    override fun setCarrierInformation(
        logoImageUrl: String?,
        carrierName: String?,
        trackingNumber: String?,
        carrierUrl: String?,
        hideServiceLogo: Boolean?
    ) {
        try {
            if (!isAdded) return
            // A null hideServiceLogo counts as false, so the logo is shown and loaded from
            // logoImageUrl.
            if (hideServiceLogo == true) {
                imageCarrierLogo?.visibility = View.GONE
            } else {
                imageCarrierLogo?.visibility = View.VISIBLE
                ImageLoadHolder.instance.loadImageAsDrawable(context, logoImageUrl, imageCarrierLogo)
            }

            textCarrierName?.text = carrierName
            textTrackingNumber?.text = trackingNumber

            // A null or empty carrierUrl hides the website link; otherwise a tap opens the URL.
            if (StringUtil.isNullOrEmpty(carrierUrl)) {
                textCarrierWebsite?.visibility = View.GONE
            } else {
                textCarrierWebsite?.onClick {
                    try {
                        // Attachment is checked again at tap time, since the fragment can be
                        // detached after the listener was set.
                        val context = activity
                        if (isAdded && context != null) {
                            val carrierWebsite = Intent(Intent.ACTION_VIEW)
                            carrierWebsite.data = Uri.parse(carrierUrl)

                            // Starts nothing when no installed app can handle the URL, which
                            // avoids ActivityNotFoundException.
                            if (carrierWebsite.resolveActivity(context.packageManager) != null) {
                                startActivity(carrierWebsite)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("invokeSuspend", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCarrierInformation", e)
        }
    }

    override fun populateStatusGraph(status: List<TrackingStatusModel>) {
        try {
            if (!isAdded) return
            // Clearing first makes each call replace the stages; input [A, B, C] is displayed as
            // C, B, A.
            trackingStatusList.clear()
            status?.reversed()?.let {
                this.trackingStatusList.addAll(it)
                recyclerDeliveryStatus?.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("populateStatusGraph", e)
        }
    }

    override fun setDelayMessage(delayMessage: List<DelayMessageModel>) {
        try {
            // Only the first delay message is shown; an empty list passes null to the view.
            delayMessageView?.setDelayMessage(delayMessage?.firstOrNull()?.delayMessage)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDelayMessage", e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only a result for request code 10001 makes the opt-in handler refresh its state.
            if (requestCode == 10001) {
                optInDialogHandler?.refresh()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onActivityResult", e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The handler is released when the fragment is destroyed, not when its view is.
            optInDialogHandler?.destroy()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e)
        }
    }

    private fun initView() {
        try {
            labelEstDelivery = binding.labelEstimatedDelivery
            textEstDelivery = binding.textEstDelivery
            imageCarrierLogo = binding.imageCarrierLogo
            textCarrierName = binding.textCarrierName
            textTrackingNumber = binding.textTrackingNumber
            textCarrierWebsite = binding.textCarrierWebsite
            recyclerDeliveryStatus = binding.recyclerviewDeliveryStatus

            // getString needs an attached fragment, which holds here because initView runs inside
            // onCreateView.
            estimatedDeliveryString = getString(R.string.ids_lbl_estimated_delivery)
            deliveryDateString = getString(R.string.ids_lbl_delivery_date)
            dateNotAvailableString = getString(R.string.ids_lbl_date_not_available)

            delayMessageView = binding.delayMessageView
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }
}
