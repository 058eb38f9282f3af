/*
 * Shows the signed-in customer's account details (name, phone, email, shipping and billing
 * addresses, default payment method, country and language) and sends each edit tap to another
 * screen or to an authenticated web view. onCreateView inflates the binding, caches its views,
 * builds and binds a MyInfoPresenter, subscribes to the view model's LiveData and asks for the SMS
 * stop message. onResume then reloads the info and locales, and results come back through the
 * MyInfoContract.View setters and the LiveData observers. Those setters and observers write into
 * the cached views, so initView has to run first. Each method catches its own exceptions and
 * reports them to HandleExceptionUtils under "MyAccount" instead of rethrowing.
 */
package com.melvovan.mobile.myaccount.myinfo.view

import com.mikepenz.iconics.IconicsColor
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentMyInfoBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.myinfo.MyAccountInteractor
import com.melvovan.mobile.myaccount.myinfo.MyInfoContract
import com.melvovan.mobile.myaccount.myinfo.MyInfoViewModel
import com.melvovan.mobile.myaccount.myinfo.presenter.MyInfoPresenter
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import com.mikepenz.iconics.view.IconicsImageView

import kotlin.Pair

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * The presenter pushes loaded data back into this class through the MyInfoContract.View setters
 * below; each setter only changes views.
 */
class MyInfoNavigationFragment : HomeFragment(), MyInfoContract.View, MyAccountComponent {
    companion object {
        /**
         * Returns null only when construction throws, so callers must handle a null fragment.
         */
        fun newInstance(): MyInfoNavigationFragment? {
            try {
                return MyInfoNavigationFragment()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                return null
            }
        }
    }

    /**
     * Koin's viewModel delegate resolves lazily and keeps the instance scoped to this fragment, so
     * the same view model survives view recreation.
     */
    internal val myInfoViewModel: MyInfoViewModel by viewModel()

    /**
     * Assigned in onCreateView; if that failed before the assignment, onResume's loadInfo throws
     * and only its catch block reports it.
     */
    lateinit var presenter: MyInfoContract.Presenter
    lateinit var binding: FragmentMyInfoBinding

    /**
     * Resolved when the fragment is constructed, because property initializers run in the
     * constructor; the two lines below resolve from the global Koin context instead.
     */
    private val apiService: ApiService = get()
    private val checkoutService: CheckoutService = GlobalContext.get().get()
    private val myAccountService: MyAccountService = GlobalContext.get().get()

    /**
     * Cached from the binding in initView; setters use safe calls, so writes made before initView
     * are silently dropped.
     */
    var fullNameText: TextView? = null
    var phoneNumberText: TextView? = null
    var emailAddressText: TextView? = null
    var shippingAddressText: TextView? = null
    var paymentMethodText: TextView? = null
    var billingAddressText: TextView? = null

    private var editPersonalInfoButton: View? = null
    var editPhoneNumberButton: IconicsImageView? = null
    var editEmailButton: View? = null
    private var editPasswordButton: View? = null
    private var editCountryButton: View? = null
    private var editShipAddressButton: View? = null
    private var editPaymentMethodButton: View? = null
    private var editBillAddressButton: View? = null
    private var flSmsStopMessage: FrameLayout? = null
    private var tvSmsStopMessage: TextView? = null
    /**
     * Last value emitted by customerLocalesData, possibly null; the country button passes it to
     * the regional screen, so it is null until the first emission.
     */
    private var customerLocalesModel: CustomerLocalesAndCountryCodeModel? = null
    var deleteAccountText : TextView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // attachToRoot is false because the fragment manager attaches the returned root
            // itself.
            binding = FragmentMyInfoBinding.inflate(inflater, container, false)
            // Must precede observeLiveData and attachNavigationListeners, which read the cached
            // fields; left null, their safe calls would quietly skip every listener and visibility
            // change.
            initView()
            binding.myinfoLabelCountry.text = getString(R.string.ids_country_language_preferences_title)

            presenter = MyInfoPresenter(MyAccountInteractor(context, apiService))
            presenter.bind(this)
            observeLiveData()
            // Its result arrives in the smsStopMessageLiveData observer registered just above.
            myInfoViewModel.getSmsStopMessage()
            attachNavigationListeners()

            return binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
        }
        // Reached only after an exception, leaving the fragment without a view.
        return null
    }

    private fun initView() {
        try {
            fullNameText = binding.myinfoTextFullName
            phoneNumberText = binding.myinfoTextPhoneNumber
            emailAddressText = binding.myinfoTextEmailAddress
            shippingAddressText = binding.myinfoTextShippingAddress
            paymentMethodText = binding.myinfoTextPaymentMethod
            billingAddressText = binding.myinfoTextBillingAddress

            editPersonalInfoButton = binding.myinfoButtonEditFullName
            editPhoneNumberButton = binding.myinfoButtonEditPhoneNumber
            editEmailButton = binding.myinfoButtonEditEmail
            editPasswordButton = binding.myinfoButtonEditPassword
            editCountryButton = binding.myinfoButtonEditCountry
            editShipAddressButton = binding.myinfoButtonEditShippingAddress
            editPaymentMethodButton = binding.myinfoButtonEditPaymentMethod
            editBillAddressButton = binding.myinfoButtonEditBillingAddress
            deleteAccountText = binding.deleteAccountTv
            flSmsStopMessage = binding.flSmsStopMessage
            tvSmsStopMessage = binding.tvSmsStopMessage
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "MyAccount")
        }
    }

    private fun observeLiveData() {
        try {
            // viewLifecycleOwner removes the observer when the view is destroyed, so no emission
            // writes into a stale binding.
            myInfoViewModel.customerLocalesData.observe(viewLifecycleOwner, Observer {
                try {
                    // Stored even when null, which clears any earlier model before the country
                    // button uses it.
                    customerLocalesModel = it
                    it?.customerLocales?.let {
                        // "GB" is shown as "UK"
                        val countryCode = if (it.countryCode == "GB") "UK" else it.countryCode
                        // For example countryCode "GB" and languageCode "en" display as "UK  •
                        // en", with two spaces on each side of the bullet.
                        binding.myinfoTextCountry.text = "$countryCode  •  ${it.languageCode}"
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeLiveData\$lambda\$0", e, "MyAccount")
                }
            })

            myInfoViewModel.smsStopMessageLiveData.observe(viewLifecycleOwner, Observer {
                try {
                    // When isNotNullOrBlank accepts the message, the banner shows it and the phone
                    // edit button is disabled; otherwise the banner is hidden and the button
                    // re-enabled. This means a blank message such as "" restores editing.
                    it?.data?.smsStopMessage.let {
                        if (it.isNotNullOrBlank()) {
                            flSmsStopMessage?.visibility = View.VISIBLE
                            tvSmsStopMessage?.text = it
                            disableEnableEdit(editPhoneNumberButton)
                        } else {
                            flSmsStopMessage?.visibility = View.GONE
                            disableEnableEdit(editPhoneNumberButton, false)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("observeLiveData\$lambda\$1", e, "MyAccount")
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeLiveData", e, "MyAccount")
        }
    }

    /**
     * Runs on every return to the fragment, for example after an edit screen closes, so the
     * details refresh. The presenter answers through the set* methods and the locales through
     * customerLocalesData.
     */
    override fun onResume() {
        try {
            super.onResume()
            presenter.loadInfo()
            myInfoViewModel.getCustomerLocales()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "MyAccount")
        }
    }

    override fun setCustomerName(name: String) {
        try {
            fullNameText?.text = name
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCustomerName", e, "MyAccount")
        }
    }

    override fun setPhoneNumber(phoneNumber: String) {
        try {
            phoneNumberText?.text = phoneNumber
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPhoneNumber", e, "MyAccount")
        }
    }

    /**
     * A non-blank email is shown as plain secondary-colored text. A missing one shows the
     * add-email label in link color, and tapping it opens the email editor.
     */
    override fun setEmailAddress(email: String?) {
        try {
            if (email.isNotNullOrBlank()) {
                emailAddressText?.text = email
                context?.let {
                    emailAddressText?.setTextColor(ContextCompat.getColor(it, R.color.ColorTextSecondary))
                }
                // Removes a listener left from an earlier call with no email, so a now-present
                // address no longer opens the editor when tapped.
                emailAddressText?.setOnClickListener(null)
            } else {
                emailAddressText?.text = getString(R.string.ids_app_btn_add_email)
                context?.let {
                    emailAddressText?.setTextColor(ContextCompat.getColor(it, R.color.ColorTextLink))
                }
                emailAddressText?.setOnClickListener {
                    try {
                        editEmail()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("setEmailAddress\$lambda\$2", e, "MyAccount")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setEmailAddress", e, "MyAccount")
        }
    }

    /**
     * first holds the address text and second an optional phone number. A null second hides the
     * phone line, and a non-null one shows it with that text.
     */
    override fun setShippingAddress(address: Pair<String, String?>) {
        try {
            shippingAddressText?.text = address.first
            address.second?.run {
                binding.myinfoTextShippingAddressTel.visibility = View.VISIBLE
                binding.myinfoTextShippingAddressTel.text = this
            } ?: run {
                binding.myinfoTextShippingAddressTel.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setShippingAddress", e, "MyAccount")
        }
    }

    override fun setDefaultPaymentMethod(method: String) {
        try {
            paymentMethodText?.text = method
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDefaultPaymentMethod", e, "MyAccount")
        }
    }

    /**
     * Same rule as setShippingAddress, applied to the billing views.
     */
    override fun setBillingAddress(address: Pair<String, String?>) {
        try {
            billingAddressText?.text = address.first
            address.second?.run {
                binding.myinfoTextBillingAddressTel.visibility = View.VISIBLE
                binding.myinfoTextBillingAddressTel.text = this
            } ?: run {
                binding.myinfoTextBillingAddressTel.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBillingAddress", e, "MyAccount")
        }
    }

    /**
     * Each listener has its own try block because clicks run after this method returns, outside
     * the outer try's reach.
     */
    private fun attachNavigationListeners() {
        try {
            editPersonalInfoButton?.setOnClickListener {
                try {
                    // Every in-app navigation below pairs startActivity with the same
                    // right-to-left slide transition.
                    startActivity(Intent(context, PersonalInfoActivity::class.java))
                    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("attachNavigationListeners\$lambda\$0", e, "MyAccount")
                }
            }

            editPhoneNumberButton?.setOnClickListener {
                try {
                    // The phone change happens in the authenticated web view, and a SCREEN_VIEW
                    // event with the change-phone parameters is logged after it is launched.
                    val url = Paths.getChangePhoneUrl()
                    launchWebForResult(url)

                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                            .withBundle(AnalyticsBundleFactory.getChangePhoneParams())
                            .build()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("attachNavigationListeners\$lambda\$1", e, "MyAccount")
                }
            }

            editEmailButton?.setOnClickListener {
                try {
                    editEmail()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("attachNavigationListeners\$lambda\$2", e, "MyAccount")
                }
            }

            editPasswordButton?.setOnClickListener {
                try {
                    val intent = context?.let {
                        // The intent is null when the fragment has no context, and then the tap
                        // does nothing.
                        myAccountService.provideChangePwdActivityIntent(it)
                    }

                    intent?.run {
                        startActivity(this)
                        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("attachNavigationListeners\$lambda\$3", e, "MyAccount")
                }
            }

            editShipAddressButton?.setOnClickListener {
                try {
                    // Shipping addresses open the address book class from checkoutService,
                    // configured only through the two boolean extras below.
                    val intent = Intent(
                        context,
                        checkoutService.getAddressBookActivityClass()
                    )
                    intent.putExtra("IS_FROM_ME_PAGE", true)
                    intent.putExtra("IS_BILLING_ADDRESS_PAGE", false)
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("attachNavigationListeners\$lambda\$4", e, "MyAccount")
                }
            }

            editPaymentMethodButton?.setOnClickListener {
                try {
                    val intent = context?.let {
                        myAccountService.providePaymentMethodsActivityIntent(it)
                    }

                    intent?.run {
                        startActivity(this)
                        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("attachNavigationListeners\$lambda\$5", e, "MyAccount")
                }
            }

            editBillAddressButton?.setOnClickListener {
                try {
                    // Billing builds its intent through a checkoutService factory instead of
                    // setting extras here; the tap does nothing without a context.
                    context?.let {
                        val intent = checkoutService.createAddressBookActivityIntent(
                            it,
                            true,
                            true
                        )
                        startActivity(intent!!)
                        activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("attachNavigationListeners\$lambda\$6", e, "MyAccount")
                }
            }

            editCountryButton?.setOnClickListener {
                try {
                    // The regional screen gets the current customerLocalesModel, which may still
                    // be null if locales have not loaded.
                    activity?.let {
                        val intent = myAccountService.getRegionalIntent(
                            it,
                            2,
                            customerLocalesModel
                        )
                        startActivity(intent!!)
                        it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("attachNavigationListeners\$lambda\$7", e, "MyAccount")
                }
            }

            deleteAccountText?.setOnClickListener {
                try {
                    // The deletion page is the secure checkout base URL plus a fixed path, opened
                    // the same way as the phone flow but logged as a DELETE_ACC event.
                    val url ="${Paths.getSecureCheckoutWebUrl()}/users/account-deletion"
                    launchWebForResult(url)

                    AnalyticsUtil.getInstance().logEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.DELETE_ACC)
                            .withBundle(AnalyticsBundleFactory.getChangePhoneParams())
                            .build()
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("attachNavigationListeners\$lambda\$8", e, "MyAccount")
                }
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("attachNavigationListeners", e, "MyAccount")
        }
    }

    /**
     * Shared by the email edit button and the add-email label set in setEmailAddress.
     */
    private fun editEmail() {
        try {
            val url = Paths.getEditEmailUrl()
            launchWebForResult(url)

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(AnalyticsBundleFactory.getChangeEmailParams())
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("editEmail", e, "MyAccount")
        }
    }

    /**
     * Opens WebView2Activity for the given URL, marked sensitive and requiring auth, with an empty
     * title and the my-account destination as navigation root.
     */
    private fun launchWebForResult(url: String) {
        try {
            val activity = activity
            // Does nothing when the fragment is detached from its activity.
            if (activity != null) {
                val intent = Intent(activity, WebView2Activity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", "")
                intent.putExtra("isSensitive", true)
                intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                intent.putExtra("is_from_review", false)
                intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
                // Started from the host activity with request code 10000, so the result goes to
                // the activity's onActivityResult, not to this fragment.
                activity.startActivityForResult(intent, 10000)
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchWebForResult", e, "MyAccount")
        }
    }

    /**
     * disable defaults to true. A disabled button stops taking clicks and gets its icon tinted
     * with the disabled color, and an enabled one gets the primary color.
     */
    private fun disableEnableEdit(imageView: IconicsImageView?, disable: Boolean = true) {
        try {
            // The block receives the view and context as non-null values, so the body needs no
            // further null checks.
            ifAllNotNull(imageView, context) { view, ctx ->
                try {
                    view.isEnabled = !disable
                    if (disable) {
                        view.icon?.color(
                            IconicsColor.colorList(ColorStateList.valueOf(
                                ContextCompat.getColor(ctx, R.color.ColorTextDisabled)
                            ))
                        )
                    } else {
                        view.icon?.color(
                            IconicsColor.colorList(ColorStateList.valueOf(
                                ContextCompat.getColor(ctx, R.color.ColorPrimary)
                            ))
                        )
                    }
                } catch (e: Exception) {
                    // A failure inside the block is reported on its own, and the block then yields
                    // null instead of rethrowing.
                    HandleExceptionUtils.handleException("disableEnableEdit\$lambda\$0", e, "MyAccount")
                    null
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("disableEnableEdit", e, "MyAccount")
        }
    }
}
