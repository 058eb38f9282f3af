/*
 * Shows the user's saved credit cards in a list with pull-to-refresh, retry, edit and remove
 * actions. onCreateView inflates the main layout, and initView attaches three hidden state layouts
 * to its container: empty, network error and server error. onViewCreated builds the adapter with
 * three callbacks, registers observers on the view model's LiveData and starts the first fetch.
 * fetchData shows the spinner and asks the view model for the card list, and the list observer
 * either feeds the adapter or shows the server error. Removing a card goes through a confirmation
 * dialog, the view model, a toast and a refetch; editing loads the billing address and then opens
 * the address form through the login service.
 */
package com.melvovan.mobile.myaccount.paymentmethods

import com.melvovan.mobile.service.LoginService
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.SimpleOnDialogAction
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.commons.views.dialog.RemovePaymentMethodDialog
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.CommonServerErrorBinding
import com.melvovan.mobile.myaccount.databinding.FragmentPaymentMethodsBinding
import com.melvovan.mobile.myaccount.databinding.PaymentMethodsEmptyBinding
import com.melvovan.mobile.myaccount.databinding.PaymentMethodsErrorBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.paymentmethods.view.PaymentMethodsAdapter
import com.melvovan.mobile.myaccount.paymentmethods.view.PaymentMethodsSpacesItemDecoration
import com.melvovan.mobile.myaccount.paymentmethods.viewmodel.PaymentMethodsViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.prepay.model.Address
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

/**
 * Implementing View.OnClickListener lets one onClick serve the try-again buttons of both error
 * layouts.
 */
class PaymentMethodsFragment : HomeFragment(), View.OnClickListener, MyAccountComponent {

    // region koin: properties
    private val loginService: LoginService = GlobalContext.get().get<LoginService>()
    // endregion
    var binding: FragmentPaymentMethodsBinding? = null
        get() {
            // Every accessor in this group sends an exception to HandleExceptionUtils, tagged with
            // the accessor name and "MyAccount". The getter then returns null, which callers
            // already expect because onDestroyView clears the field and all uses go through safe
            // calls.
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBinding", e, "MyAccount")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setBinding", e, "MyAccount")
            }
        }
    /**
     * Empty-state layout: initView inflates it into clContainer, and onViewCreated passes its root
     * to the recycler's setEmptyView.
     */
    var emptyBinding: PaymentMethodsEmptyBinding? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getEmptyBinding", e, "MyAccount")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setEmptyBinding", e, "MyAccount")
            }
        }
    /**
     * Created only when getBaseActivity() is non-null. Observers and callbacks reach it with safe
     * calls, so while it is null, list and logo updates do nothing.
     */
    var mPaymentMethodsAdapter: PaymentMethodsAdapter? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getMPaymentMethodsAdapter", e, "MyAccount")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setMPaymentMethodsAdapter", e, "MyAccount")
            }
        }
    /**
     * Shown by showError when fetchData finds no connection. Its try-again button leads to onClick
     * and then to another fetchData.
     */
    var networkErrorBinding: PaymentMethodsErrorBinding? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getNetworkErrorBinding", e, "MyAccount")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setNetworkErrorBinding", e, "MyAccount")
            }
        }
    /**
     * Shown by showError when the card-list LiveData reports an error. initView replaces its title
     * with the payment-methods label.
     */
    var serverErrorBinding: CommonServerErrorBinding? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getServerErrorBinding", e, "MyAccount")
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setServerErrorBinding", e, "MyAccount")
            }
        }

    /**
     * Koin's viewModel delegate resolves the instance lazily on first access and scopes it to this
     * fragment.
     */
    val paymentMethodsViewModel: PaymentMethodsViewModel by viewModel()

    /**
     * Given to the adapter. The result comes back on getLogoLiveData, whose observer redraws every
     * row when it receives true.
     */
    private val fetchLogo: () -> Unit = {
        try {
            paymentMethodsViewModel.fetchLogo()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchLogo\$lambda\$0", e, "MyAccount")
        }
    }

    /**
     * Logs the edit click first, so the event is recorded even for a card without
     * billingAddressId, which then triggers nothing else. When the lookup succeeds, the address
     * arrives at the getGetSingleAddressResult observer, which opens the form.
     */
    private val onEdit: (CreditCardsItem) -> Unit = {
        try {
            logEvent(AnalyticsEvent.EventType.E_EDIT_CC_CLICK)
            it.billingAddressId?.let { addressId ->
                paymentMethodsViewModel.getAddressById(addressId)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onEdit\$lambda\$0", e, "MyAccount")
        }
    }

    /**
     * Logs the remove click, then opens a confirmation dialog. If the fragment has no activity,
     * only the event is logged and no dialog appears.
     */
    private val onDelete: (CreditCardsItem) -> Unit = {
        try {
            logEvent(AnalyticsEvent.EventType.E_REMOVE_CC_CLICK)
            activity?.let { activity ->
                val onDialogAction: OnDialogAction = object : SimpleOnDialogAction() {
                    // Cancel path: it only dismisses the dialog, with no analytics event and no
                    // deletion.
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        try {
                            dialogFragment?.dismissAllowingStateLoss()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton1", e, "MyAccount")
                        }
                    }

                    // Confirm path: dismiss, log the confirmation, then delete by creditCardId if
                    // the card has one. Success or failure arrives through the
                    // getDeleteCreditCardLiveData observer.
                    override fun onButton2(dialogFragment: DialogFragment?) {
                        try {
                            dialogFragment?.dismissAllowingStateLoss()
                            logEvent(AnalyticsEvent.EventType.E_REMOVE_CC_CONFIRMED)
                            it.creditCardId?.let { creditCardId ->
                                paymentMethodsViewModel.deleteCard(creditCardId)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton2", e, "MyAccount")
                        }
                    }
                }

                val bundle = Bundle()
                // The dialog receives the card label under "EXTRA_PAYMENT_INFO". For example,
                // displayName "Visa" and cardDigits "1234" give "Visa •••• 1234".
                bundle.putString("EXTRA_PAYMENT_INFO", "${it.displayName} •••• ${it.cardDigits}")

                DialogFactory.getDialog(RemovePaymentMethodDialog::class.java, onDialogAction, bundle)
                        .show(activity.supportFragmentManager, "RemovePaymentMethodDialog")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDelete\$lambda\$0", e, "MyAccount")
        }
    }

    /**
     * Inflates the main layout without a parent, then lets initView add the overlay layouts. If
     * anything throws, it returns null after the exception is reported.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return try {
            binding = FragmentPaymentMethodsBinding.inflate(inflater)
            initView(inflater)
            binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            null
        }
    }

    /**
     * The three overlays are inflated with attachToParent true, so they become children of
     * clContainer. All start GONE, so nothing but the list area shows until a fetch result picks a
     * state.
     */
    private fun initView(inflater: LayoutInflater) {
        try {
            this.context?.let { context ->
                this.binding?.clContainer?.setBackgroundColor(ContextCompat.getColor(context, R.color.ColorBgWhite))
            }
            emptyBinding = PaymentMethodsEmptyBinding.inflate(
                    inflater, this.binding?.clContainer, true
            )
            networkErrorBinding = PaymentMethodsErrorBinding.inflate(
                    inflater, this.binding?.clContainer, true
            )
            serverErrorBinding = CommonServerErrorBinding.inflate(
                    inflater, this.binding?.clContainer, true
            )
            emptyBinding?.root?.visibility = View.GONE
            networkErrorBinding?.root?.visibility = View.GONE
            serverErrorBinding?.root?.visibility = View.GONE

            // The server-error layout is a shared one, so its title is replaced here with this
            // screen's label.
            serverErrorBinding?.tvTitle?.text = getString(R.string.ids_lbl_pa_payment_methods)

            // Both buttons share this fragment as their listener. onClick tells them apart only by
            // view id, and both carry tv_try_again.
            networkErrorBinding?.tvTryAgain?.setOnClickListener(this)
            serverErrorBinding?.tvTryAgain?.setOnClickListener(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "MyAccount")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            // Pull-to-refresh reruns fetchData. That call either turns the spinner on and requests
            // data, or shows the network error at once.
            this.binding?.swipeRefresh?.setOnRefreshListener {
                try {
                    fetchData()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onViewCreated\$lambda\$0", e, "MyAccount")
                }
            }
            // Adapter setup, observer registration and the first fetch all depend on
            // getBaseActivity() being non-null. Without it, the screen stays with only the hidden
            // overlays and an empty recycler.
            getBaseActivity()?.let { homeBaseActivity ->
                mPaymentMethodsAdapter = PaymentMethodsAdapter(
                        homeBaseActivity, fetchLogo = fetchLogo, onDelete = onDelete, onEdit = onEdit
                )
                binding?.recyclerView?.run {
                    this.adapter = mPaymentMethodsAdapter
                    this.layoutManager = LinearLayoutManager(homeBaseActivity)
                    this.addItemDecoration(PaymentMethodsSpacesItemDecoration())
                    this.setEmptyView(emptyBinding?.root)
                }
                // Observers are bound to viewLifecycleOwner, which exists only once the view is
                // created. That is why this runs here and not in onCreate.
                setupObserver(homeBaseActivity)
                fetchData()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }

    /**
     * Detaches the adapter from the recycler before dropping the references, then nulls every
     * binding. super.onDestroyView() sits outside the try, so it runs even if clearing throws.
     */
    override fun onDestroyView() {
        try {
            binding?.recyclerView?.adapter = null
            mPaymentMethodsAdapter = null
            emptyBinding = null
            networkErrorBinding = null
            serverErrorBinding = null
            binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "MyAccount")
        }
        super.onDestroyView()
    }

    /**
     * Every event from this screen carries the bundle from getPaymentMethodEventParams built with
     * "s_payment_method"; only the event type varies between calls.
     */
    fun logEvent(eventType: AnalyticsEvent.EventType) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(eventType)
                            .withBundle(AnalyticsBundleFactory.getPaymentMethodEventParams("s_payment_method"))
                            .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "MyAccount")
        }
    }

    /**
     * Always stops the refresh spinner. (true, false) shows the network error; (true, true) shows
     * the server error; in both cases the empty layout and the list are hidden. (false) only hides
     * the two error layouts.
     */
    private fun showError(showError: Boolean, isServerError: Boolean = false) {
        try {
            this.binding?.swipeRefresh?.isRefreshing = false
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
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showError", e, "MyAccount")
        }
    }

    /**
     * With no network, it shows the network error and sends no request. Otherwise it turns the
     * spinner on and requests the list with a null argument. The spinner is turned off only inside
     * showError, which both list-observer branches call.
     */
    private fun fetchData() {
        try {
            if (!NetworkUtil.isNetworkAvailable(context)) {
                showError(true)
                return
            }
            this.binding?.swipeRefresh?.isRefreshing = true
            paymentMethodsViewModel.getCreditCardList(null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchData", e, "MyAccount")
        }
    }

    /**
     * Registers observers on four streams: card list, logo readiness, deletion result and
     * single-address lookup. The activity passed in is used for the observer base class, for
     * toasts and for launching the address form.
     */
    private fun setupObserver(activity: FragmentActivity) {
        try {
            paymentMethodsViewModel.getCreditCardListLiveData().observe(
                    viewLifecycleOwner, object : BaseAndroidLifecycleObserver<CreditCardListResponse, Throwable>(activity) {
                // Clears any error layout, then hands the card list to the adapter. That list may
                // be null when the response or its creditCards field is null.
                override fun onComplete(response: CreditCardListResponse?) {
                    try {
                        showError(false)
                        mPaymentMethodsAdapter?.setDataList(response?.creditCards)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onComplete", e, "MyAccount")
                    }
                }

                // Any failure of the list request shows the server-error layout, whatever its
                // cause. The no-network case is caught earlier, in fetchData.
                override fun onGetErrorMessage(e: Throwable?) {
                    try {
                        showError(true, true)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onGetErrorMessage", e, "MyAccount")
                    }
                }
            })

            paymentMethodsViewModel.getLogoLiveData().observe(
                    viewLifecycleOwner, object : BaseAndroidLifecycleObserver<Boolean, Throwable>(activity) {
                // A true value redraws all rows through notifyDataSetChanged; false is ignored.
                override fun onComplete(response: Boolean) {
                    try {
                        if (response) {
                            mPaymentMethodsAdapter?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onComplete", e, "MyAccount")
                    }
                }
            })

            paymentMethodsViewModel.getDeleteCreditCardLiveData().observe(
                    viewLifecycleOwner, object : BaseAndroidLifecycleObserver<Boolean, Throwable>(activity) {
                // On true it shows a success toast and refetches, so the removed card disappears
                // once the new list arrives. A false result shows nothing.
                override fun onComplete(response: Boolean) {
                    try {
                        if (response) {
                            showToast(activity, R.string.ids_msg_credit_card_deleted, ToastGeneral)
                            fetchData()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onComplete", e, "MyAccount")
                    }
                }

                // A failed deletion shows an error toast using the ids_txt_fail_save string, and
                // the list is left as it was.
                override fun onGetErrorMessage(e: Throwable?) {
                    try {
                        showToast(activity, R.string.ids_txt_fail_save, ToastError)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onGetErrorMessage", e, "MyAccount")
                    }
                }
            })

            paymentMethodsViewModel.getGetSingleAddressResult().observe(viewLifecycleOwner, object : BaseAndroidLifecycleObserver<Address, Throwable>(activity) {
                // The form intent comes from CheckoutService, resolved from Koin at this moment.
                // The address is stored under "ADDRESS_ID", along with two flags for the billing
                // page and the me page. A null intent throws at !! and is caught below, so no
                // screen opens.
                override fun onComplete(data: Address?) {
                    try {
                        val intent = GlobalContext.get().get<CheckoutService>().createAddressFormActivityIntent(activity)

                        val extraBundle = Bundle()
                        extraBundle.putParcelable("ADDRESS_ID", data)
                        extraBundle.putBoolean("IS_BILLING_ADDRESS_PAGE", true)
                        extraBundle.putBoolean("IS_FROM_ME_PAGE", true)
                        intent!!.putExtras(extraBundle)
                        loginService.launchSecureActivity(activity, intent)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onComplete", e, "MyAccount")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setupObserver", e, "MyAccount")
        }
    }

    /**
     * Builds a ToastMessageView for the activity, sets its text and variation, and passes 83 dp
     * converted to pixels by NonBusinessUtils to show.
     */
    private fun showToast(activity: Activity, stringRes: Int, variation: ToastVariation) {
        try {
            val customToastMessageView: ToastMessageView = ToastMessageView(activity)
            customToastMessageView.setMessage(stringRes)
            customToastMessageView.toastVariation = variation
            customToastMessageView.show(activity, NonBusinessUtils.dpToPx(83))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showToast", e, "MyAccount")
        }
    }

    /**
     * Only views with id tv_try_again are handled, which covers both error layouts' buttons; any
     * other click is ignored.
     */
    override fun onClick(v: View?) {
        try {
            when (v?.id) {
                R.id.tv_try_again -> {
                    fetchData()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClick", e, "MyAccount")
        }
    }
}
