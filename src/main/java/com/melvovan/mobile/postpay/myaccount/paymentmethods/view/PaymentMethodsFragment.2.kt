/*
 * Shows a post-pay user's saved credit cards in a pull-to-refresh list with edit and delete
 * actions, an empty view, and separate network and server error layouts. onCreateView inflates the
 * main binding and attaches the overlay layouts. onViewCreated then builds the adapter with the
 * edit, delete and logo callbacks, registers the observers and starts the first fetch. Card lists
 * and logos arrive on separate LiveData, and each observer merges its data with the other's latest
 * value through creditCardsAndLogos before submitting to the adapter. A delete either hands off to
 * an address flow via addressFormViewModel or reloads the list and shows a toast.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.view

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.R
import com.melvovan.databinding.CommonServerErrorBinding
import com.melvovan.databinding.FragmentPaymentMethodsBinding
import com.melvovan.databinding.PaymentMethodsEmptyBinding
import com.melvovan.databinding.PaymentMethodsErrorBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.postpay.myaccount.paymentmethods.viewmodel.PaymentMethodsViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.ShippingAddressViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class PaymentMethodsFragment : BaseFragment(), View.OnClickListener {

    val paymentMethodsViewModel: PaymentMethodsViewModel by viewModel()
    /**
     * Used both as the target handed to the redirect after a delete and as the source of
     * getSingleAddressResult, observed in setupObserver.
     */
    val addressFormViewModel: ShippingAddressViewModel by viewModel()
    /**
     * Set in onCreateView; every use goes through safe calls, so calls made before that point
     * silently do nothing.
     */
    var binding: FragmentPaymentMethodsBinding? = null
    var mPaymentMethodsAdapter: PaymentMethodsAdapter? = null
    /**
     * These three overlays are attached inside binding's clContainer by initView and shown or
     * hidden only through showError.
     */
    var emptyBinding: PaymentMethodsEmptyBinding? = null
    var networkErrorBinding: PaymentMethodsErrorBinding? = null
    var serverErrorBinding: CommonServerErrorBinding? = null

    /**
     * Given to the adapter, which decides when to call it; the logos then arrive through the
     * logoLiveData observer.
     */
    private val fetchLogo: () -> Unit = { paymentMethodsViewModel.fetchPaymentMethodLogos() }

    /**
     * Opens the card detail screen in edit mode inside AddCreditCardActivity, with the update
     * success text; does nothing while the fragment has no baseActivity.
     */
    private val onEdit: (CreditCardsItem?) -> Unit = { creditCard ->
        baseActivity?.let {
            val fragment =
                CreditCardDetailFragment.newInstance(creditCard, isPostPayUser = true)
            AddCreditCardActivity.startAddCardActivity(
                baseActivity = baseActivity,
                successMessage = getString(R.string.credit_card_success_update),
                fragment = fragment,
                isEditCreditCard = true
            )
        }
    }

    /**
     * Asks for confirmation first. Only the primary action deletes, keyed by the card's sessionId,
     * and its result arrives on deleteCreditCardLiveData. The initialize and secondary actions are
     * empty, so cancelling just closes the dialog.
     */
    private val onDelete: (CreditCardsItem?) -> Unit = { creditCard ->
        baseActivity?.let {
            it.createAlertDialog(
                getString(R.string.ids_remove_a_payment_method),
                getString(R.string.ids_are_you_sure_you_want_to_remove_this_credit_card_from_your_lpt_),
                getString(R.string.remove_credit_card),
                null, initialize = {
                }, primaryAction = { _: DialogInterface, _: Int, _: Boolean? ->
                    paymentMethodsViewModel.deleteCreditCard(null, creditCard?.sessionId)
                }, secondaryAction = { _: DialogInterface, _: Int, _: Boolean? ->
                }
            )?.show()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before initView, which attaches the overlays into this binding's clContainer.
        binding = FragmentPaymentMethodsBinding.inflate(inflater)
        initView(inflater)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A pull reloads only when a network is available; otherwise it shows the network error
        // layout, because isServerError is passed as false.
        binding?.swipeRefresh?.setOnRefreshListener {
            if (NetworkUtil.isNetworkAvailable(context)) {
                paymentMethodsViewModel.getCreditCardList(null)
            } else {
                showError(true, false)
            }
        }
        // Adapter, list setup, observers and the first fetch all depend on baseActivity, so none
        // of them happen without it.
        baseActivity?.let { activity ->
            mPaymentMethodsAdapter = PaymentMethodsAdapter(
                baseActivity = activity,
                fetchLogo = fetchLogo,
                onEditClick = onEdit,
                onDeleteClick = onDelete
            )

            binding?.recyclerView?.let {
                it.adapter = mPaymentMethodsAdapter
                it.layoutManager = LinearLayoutManager(activity)
                it.addItemDecoration(PaymentMethodsSpacesItemDecoration())
                // The list view also gets the empty overlay, and showError sets that overlay's
                // visibility directly as well.
                it.setEmptyView(emptyBinding?.root)
            }
            // Observers are registered before fetchData, so the first result already has a handler
            // bound to viewLifecycleOwner.
            setupObserver(activity)
            fetchData()
        }
    }

    private fun initView(inflater: LayoutInflater) {
        emptyBinding = PaymentMethodsEmptyBinding.inflate(
            inflater,
            binding?.clContainer,
            true
        )
        networkErrorBinding = PaymentMethodsErrorBinding.inflate(
            inflater,
            binding?.clContainer,
            true
        )
        serverErrorBinding = CommonServerErrorBinding.inflate(
            inflater,
            binding?.clContainer,
            true
        )
        // All overlays start hidden, and showError later picks which one becomes visible.
        emptyBinding?.root?.visibility = View.GONE
        networkErrorBinding?.root?.visibility = View.GONE
        serverErrorBinding?.root?.visibility = View.GONE

        // The shared server error layout gets this screen's title here.
        serverErrorBinding?.tvTitle?.text = getString(R.string.ids_lbl_pa_payment_methods)
        // Both retry buttons route to onClick, which reacts to the tv_try_again id.
        networkErrorBinding?.tvTryAgain?.setOnClickListener(this)
        serverErrorBinding?.tvTryAgain?.setOnClickListener(this)
    }

    private fun setupObserver(activity: BaseActivity) {
        paymentMethodsViewModel.creditCardListLiveData
            .observe(viewLifecycleOwner) {
                // The spinner stops on every emission, including those matched by the empty else
                // branch.
                binding?.swipeRefresh?.isRefreshing = false
                when (it) {
                    is UiResult.ErrorResult -> {
                        logEvent(AnalyticsEvent.EventType.Error)
                        // With a network available the failure counts as a server error; for
                        // example, when isNetworkAvailable returns true, the server layout shows
                        // and the network layout hides.
                        showError(true, NetworkUtil.isNetworkAvailable(context))
                        activity.toErrorHandler(it.error)?.handleErrorMessage()
                    }
                    is UiResult.SuccessResult -> {
                        logEvent(AnalyticsEvent.EventType.ScreenView)
                        showError(false, false)
                        // The cards are merged with the latest logos. peekContent reads the value
                        // without consuming it. When the merge returns null, submitList is skipped
                        // and the adapter keeps its previous items.
                        paymentMethodsViewModel.creditCardsAndLogos(
                            it.data.creditCards?.filterNotNull(),
                            logos = paymentMethodsViewModel.logoLiveData.value?.peekContent()
                        )?.let { creditCardList ->
                            mPaymentMethodsAdapter?.submitList(creditCardList)
                        }
                    }
                    else -> {
                    }
                }
            }
        // Null emissions are ignored. A logo error always shows the network error layout, while a
        // success merges the logos with the current card list value.
        paymentMethodsViewModel.logoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.swipeRefresh?.isRefreshing = false
                when (it) {
                    is ErrorResult -> {
                        logEvent(AnalyticsEvent.EventType.Error)
                        showError(true, false)
                        activity.toErrorHandler(it.errorResponse)
                            ?.handleErrorMessage()
                    }
                    is SuccessResult -> {
                        // The card list is read from creditCardListLiveData's latest value, so
                        // logos arriving first combine with whatever cards are already held.
                        paymentMethodsViewModel.creditCardsAndLogos(
                            creditCardList = paymentMethodsViewModel.creditCardListLiveData.value?.peekContent()?.creditCards,
                            logos = it.data
                        )?.let { creditCardList ->
                            logEvent(AnalyticsEvent.EventType.ScreenView)
                            showError(false, false)
                            mPaymentMethodsAdapter?.submitList(creditCardList)
                        }
                    }
                }
            }
        }
        // A DefaultResult is ignored. Errors are reported with the CreditCard payment method type.
        paymentMethodsViewModel.deleteCreditCardLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is UiResult.DefaultResult -> {
                }
                is ErrorResult -> {
                    logEvent(AnalyticsEvent.EventType.Error)
                    activity.toErrorHandler(
                        it.errorResponse, paymentMethodType = PaymentMethodType.CreditCard
                    )
                        ?.handleErrorMessage()
                }
                is UiResult.SuccessResult -> {
                    logEvent(AnalyticsEvent.EventType.ScreenView)
                    it.data?.let { resp ->
                        if (resp.additionalData?.isRedirection == true) {
                            // In the redirect case the first associated payment resource is
                            // passed, or null when the list is empty, along with
                            // addressFormViewModel, whose result is observed below.
                            activity.navigateFromDeleteCreditCard(
                                paymentResource = resp.associatedPaymentResources?.getOrNull(0),
                                serverResponse = resp.suggestedOption?.disambiguateAddress,
                                shippingAddressViewModel = addressFormViewModel
                            )
                        } else {
                            // Without a redirect, the list reloads and the response's
                            // displayMessage is turned into a string resource by toastMessage for
                            // a success toast.
                            fetchData()
                            showToast(
                                activity,
                                toastMessage(it.data?.displayMessage),
                                ToastVariation.SUCCESS
                            )
                        }
                    }
                }
            }

        }

        // Both branches reset the view model to its default result: on success immediately, and on
        // error once the message is dismissed. LiveData hands its latest value to each new
        // observer, so without the reset a recreated view would handle the same result again.
        addressFormViewModel.getSingleAddressResult.observe(
            viewLifecycleOwner,
            Observer { uiResult ->
                when (uiResult) {
                    is UiResult.DefaultResult -> {
                    }
                    is ErrorResult -> {
                        logEvent(AnalyticsEvent.EventType.Error)
                        activity.toErrorHandler(
                            uiResult.errorResponse,
                            paymentMethodType = PaymentMethodType.CreditCard
                        )?.handleErrorMessage(
                            onDismiss = {
                                addressFormViewModel.setDefaultUiResult()
                            })
                    }
                    is SuccessResult -> {
                        showToast(
                            activity,
                            toastMessage(uiResult.data.displayMessage),
                            ToastVariation.SUCCESS
                        )
                        fetchData()
                        addressFormViewModel.setDefaultUiResult()
                    }
                }
            })
    }

    /**
     * The spinner is always stopped first. Showing an error hides the empty view and the list, and
     * only one of the two error layouts is visible at a time; hiding errors shows the list again,
     * or the empty view when the list has no items.
     */
    private fun showError(showError: Boolean, isServerError: Boolean = false) {
        binding?.swipeRefresh?.isRefreshing = false
        if (showError) {
            if (isServerError) {
                networkErrorBinding?.root?.visibility = View.GONE
                serverErrorBinding?.root?.visibility = View.VISIBLE
            } else {
                networkErrorBinding?.root?.visibility = View.VISIBLE
                serverErrorBinding?.root?.visibility = View.GONE
            }
            emptyBinding?.root?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.GONE
        } else {
            networkErrorBinding?.root?.visibility = View.GONE
            serverErrorBinding?.root?.visibility = View.GONE
            // A missing adapter counts as zero items, so the empty view shows instead of the list.
            val isListEmpty = (mPaymentMethodsAdapter?.itemCount ?: 0) == 0
            emptyBinding?.root?.visibility = if (isListEmpty) View.VISIBLE else View.GONE
            binding?.recyclerView?.visibility = if (isListEmpty) View.GONE else View.VISIBLE
        }
    }

    /**
     * Without a network no request is made and the network error layout shows, since isServerError
     * defaults to false.
     */
    private fun fetchData() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            showError(true)
            return
        }
        // The spinner is turned on here and turned off by the creditCardListLiveData observer or
        // by showError.
        binding?.swipeRefresh?.isRefreshing = true
        paymentMethodsViewModel.getCreditCardList(null)
    }

    private fun showToast(activity: Activity, stringRes: Int, variation: ToastVariation) {
        val toastMessage = ToastMessageView(activity).also {
            it.setMessage(stringRes)
            it.setToastVariation(variation)
        }
        // The 83 dp offset is converted to pixels for the current screen density before display.
        toastMessage.show(activity, Utils.dpToPx(83))
    }

    override fun onClick(v: View?) {
        // Only the tv_try_again id is handled; clicks from any other view are ignored.
        when(v?.id){
            R.id.tv_try_again->{
                fetchData()
            }
        }
    }

    /**
     * Every event carries the same parameters built from "s_payment_method"; only the event type
     * varies: Error on failures, ScreenView on successes.
     */
    fun logEvent(eventType: AnalyticsEvent.EventType) {
        val analyticsEvent: AnalyticsEvent = AnalyticsEvent.Builder()
            .asType(eventType)
            .withBundle(
                AnalyticsBundleFactory.getPaymentMethodEventParams("s_payment_method")
            )
            .build()
        AnalyticsUtil.getInstance().logEvent(analyticsEvent)
    }
}
