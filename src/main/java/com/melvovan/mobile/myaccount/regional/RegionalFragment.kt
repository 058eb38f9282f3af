/*
 * Runs a settings screen where the user picks country, language, currency, weight unit and, for
 * "SA", a city, in one of two modes chosen by the activity's REGIONAL_TYPE extra: 1 edits the full
 * regional settings, 2 edits only the customer's country and language. onCreateView resolves
 * starting codes from preferences, intent extras and saved state, then pushes them through the
 * setSelected* methods into the shared RegionalViewModel. The selection observers write each code
 * into its view's tag, and the getSelected* methods read those tags back, so the views hold the
 * current state. In mode 1 a save runs save, optional zip validation through cclLocationObserver,
 * saveSettings, the domains observer, postSettingsSaved and afterPostSettingsSaved, which resets
 * the app and finishes the activity. In mode 2 updateCustomerLocale patches the locale and
 * finishes.
 */
package com.melvovan.mobile.myaccount.regional

import android.app.ProgressDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import coil.request.ImageRequest
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.legacy.NavigationBaseFragment
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.cms.CMSResources
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.CountryStateCityAsync
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.resetApp
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentRegionalBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.myinfo.MyInfoViewModel
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel.RegionalSelection
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.postpay.preferences.UserPreferencesManager
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.prepay.ICartViewModel
import com.melvovan.mobile.track.ScreenViewUtils
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

class RegionalFragment : NavigationBaseFragment(), MyAccountComponent {
    /**
     * Last regional response whose status was SUCCESS. It stays null until then, and while it is
     * null the country, city, language and currency fields ignore taps, and setSelectedLanguage
     * and setSelectedCurrency post the raw code with no display name.
     */
    private var regionalApiResponse: RegionalResponse? = null
    /**
     * Set only by the customerLocalesData observer in mode 2. getInitCountryCode and
     * getInitLanguageCode read it in mode 2, so they return null until it arrives.
     */
    private var customerLocalesModel: CustomerLocalesAndCountryCodeModel? = null
    /**
     * Inflated in onCreateView. Every getSelected* method reads tags from these views, so it must
     * exist before any of them is called.
     */
    lateinit var binding: FragmentRegionalBinding
    /**
     * Taken from the IS_FROM_SPLASH intent extra and false when it is absent. It decides whether
     * the system locale seeds the first country and language.
     */
    private var isFromSplash: Boolean = false
    /**
     * Filled only when isFromSplash is true. The first value is used as a language code and the
     * second as a country code by the getInit* methods.
     */
    private var systemLanguageAndCountry: Pair<String, String>? = null
    /**
     * Weight unit list from fetchWeightList. It gates taps on the weight field and supplies the
     * display names in setSelectedWeight.
     */
    private var weightApiResponse: List<RegionalListItem?>? = null
    /**
     * The dialog showProgressDialog created most recently. Each show dismisses the previous one
     * first, so only this one is tracked.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity rather than to
     * this fragment.
     */
    val viewModel: RegionalViewModel by sharedViewModel<RegionalViewModel>()
    val userPreferencesManager: UserPreferencesManager = GlobalContext.get().get()

    /**
     * Fallback used only when the stored countryCode preference is missing in getInitCountryCode.
     * The response observer falls back to a literal "US" on its own.
     */
    val DEFAULT_COUNTRY_CODE = "US"
    /**
     * Prefix for the analytics messages that showDialogByApiResponse logs.
     */
    private val regionalFragmentTAG: String = javaClass.simpleName
    /**
     * Screen mode read from the intent. Branches test it against 1 (full regional settings with
     * currency, weight, zip code, city and icons) and 2 (country and language only).
     */
    private var regionalType: Int = 1
    /**
     * Fragment-scoped, unlike viewModel. Used only in mode 2 to load the customer's stored locale.
     */
    private val myInfoViewModel: MyInfoViewModel by viewModel<MyInfoViewModel>()
    /**
     * Stores and returns the zip code kept for each country code. It is read when the country
     * field changes and written after a zip code validates.
     */
    private val myAccountService: MyAccountService = GlobalContext.get().get()

    companion object {
        // Takes no arguments, because the fragment reads its mode and preset codes from the host
        // activity's intent extras.
        fun newInstance() =
            RegionalFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any exception is passed to HandleExceptionUtils and the method falls through to return
        // null, so the fragment then has no view.
        try {
            super.onCreateView(inflater, container, savedInstanceState)
            binding = FragmentRegionalBinding.inflate(inflater, container, false)
            // The mode comes from the activity intent, not the fragment arguments. REGIONAL_TYPE
            // defaults to 1 here as well as in the field.
            activity?.intent?.extras?.let { bundle ->
                regionalType = bundle.getInt("REGIONAL_TYPE", 1)
                isFromSplash = bundle.getBoolean("IS_FROM_SPLASH")
            }
            if (isFromSplash) {
                // Must run before getInitCountryCode and getInitLanguageCode below, which read
                // this pair in the splash case.
                systemLanguageAndCountry = LocaleUtil.getSystemLanguageAndCountry(context);
            }
            // Observers are registered before the setSelected* calls further down, so the values
            // those calls post reach this fragment's observers.
            initView()
            setClickListeners()
            observeViewModel()
            // In mode 2 this is null at this point because customerLocalesModel has not loaded
            // yet. The customerLocalesData observer fills country and language later.
            var selectedCountryCode = getInitCountryCode()
            var selectedLanguageCode: String? = getInitLanguageCode()
            var selectedCurrencyCode =
                PreferenceManager.getInstance().getStringValue("currency")
            var selectedWeightCode: String? =
                MelvoVanAccountManager.getWeightCode()
            var selectedCityCode: String? =
                PreferenceManager.getInstance()
                    .getStringValue("cclCityCode")
            // Precedence is stored preferences, then intent extras (written by
            // recreateWithSameFields), then saved instance state, each overriding the one before
            // for every key it contains.
            activity?.intent?.extras?.let { intentBundle ->
                selectedCountryCode = intentBundle.getString("selectedCountryCode", selectedCountryCode)
                selectedLanguageCode = intentBundle.getString("selectedLanguageCode", selectedLanguageCode)
                selectedCurrencyCode = intentBundle.getString("selectedCurrencyCode", selectedCurrencyCode)
                selectedWeightCode = intentBundle.getString("selectedWeightCode", selectedWeightCode)
                Timber.d("onCreateView, intent extras bundle $selectedCountryCode $selectedLanguageCode $selectedCurrencyCode $selectedWeightCode")
                // set the language from the intent for the UI in the screen and restore the city after the language change
                if (regionalType == 1) {
                    // Reapplies the language carried over a recreation so this screen's strings
                    // match it. City restoring is limited to mode 1 because only mode 1 saves it.
                    LocaleUtil.setLocale(context, selectedLanguageCode)
                    selectedCityCode = intentBundle.getString("selectedCityCode", selectedCityCode)
                }
            }
            // Written by onSaveInstanceState. Its keys match the intent extras, so it restores the
            // same five fields.
            savedInstanceState?.let { saveBundle ->
                Timber.d("onCreateView, savedInstanceState bundle")
                selectedCountryCode = saveBundle.getString("selectedCountryCode", selectedCountryCode)
                selectedLanguageCode = saveBundle.getString("selectedLanguageCode", selectedLanguageCode)
                selectedCurrencyCode = saveBundle.getString("selectedCurrencyCode", selectedCurrencyCode)
                selectedWeightCode = saveBundle.getString("selectedWeightCode", selectedWeightCode)
                if (regionalType == 1) {
                    LocaleUtil.setLocale(context, selectedLanguageCode)
                    selectedCityCode = saveBundle.getString("selectedCityCode", selectedCityCode)
                }
            }
            // The response has not arrived yet, so the country is posted with a null name and
            // language and currency with their bare codes. That sets the tags early, and the
            // response observer later posts the display names.
            setSelectedCountry(selectedCountryCode)
            setSelectedLanguage(selectedLanguageCode)
            setSelectedCurrency(selectedCurrencyCode)
            setSelectedWeight(selectedWeightCode)
            setSelectedCity(selectedCityCode, selectedCountryCode)
            // Hidden by the first of regionalApiResponseObserver or, in mode 2, the
            // customerLocalesData observer. Each of them calls hideProgressDialog.
            showProgressDialog(getString(R.string.ids_lbl_loading))
            if (regionalType == 2) {
                myInfoViewModel.getCustomerLocales()
            }
            // In mode 2 the country and language passed here may still be null, since the customer
            // locale has not loaded.
            viewModel.fetchRegional(selectedCountryCode, selectedLanguageCode, selectedCityCode)
            viewModel.fetchWeightList(context)
            return binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::onCreateView.name, e, "MyAccount")
        }
        return null
    }

    /**
     * Init value for the language field.
     */
    private fun getInitLanguageCode(): String? {
        try {
            // We have the system language and country only for the Splash case
            if (regionalType == 1) {
                // Take the language from the system language if it is supported
                if (isFromSplash) {
                    // The spread turns the array resource into a list. If the system language is
                    // missing from it, control falls through to the stored languageCode
                    // preference.
                    val supportedLanguages = listOf(*resources.getStringArray(R.array.language_codes))
                    if (supportedLanguages.contains(systemLanguageAndCountry?.first)) {
                        return systemLanguageAndCountry?.first
                    }
                }
                return PreferenceManager.getInstance().getStringValue("languageCode")
            }
            // Mode 2 uses the customer's stored language and returns null until
            // customerLocalesModel is set.
            return customerLocalesModel?.customerLocales?.languageCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::getInitLanguageCode.name, e, "MyAccount")
        }
        return null
    }

    /**
     * Init value for the country code field.
     */
    private fun getInitCountryCode(): String? {
        try {
            // We have the system language and country only for the Splash case
            if (regionalType == 1) {
                // For the Splash case we take the country code from the system country
                if (isFromSplash) {
                    // The system country is returned even if the regional list lacks it. In that
                    // case regionalApiResponseObserver later replaces an unmatched code with "US".
                    return systemLanguageAndCountry?.second
                }
                // DEFAULT_COUNTRY_CODE is used when no country was saved before.
                return PreferenceManager.getInstance().getStringValue("countryCode", DEFAULT_COUNTRY_CODE)
            }
            return customerLocalesModel?.customerLocales?.countryCode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::getInitCountryCode.name, e, "MyAccount")
        }
        return null
    }

    /**
     * Changes to the different views strings depending on the fragment scenario
     */
    private fun initView() {
        try {
            // Every value other than 1 takes the else branch and gets the reduced country and
            // language layout.
            if (regionalType == 1) {
                binding.regionalSubtitle.text =
                    //for the splash case, we show different text
                    getString(if (isFromSplash) R.string.ids_lbl_select_preferences else R.string.ids_app_ccl_description)
                // Show the currency and weight only for the Shipping preferences
                binding.tiCurrency.visibility = View.VISIBLE
                binding.tiWeight.visibility = View.VISIBLE
            } else {
                binding.regionalSubtitle.text =
                    getString(R.string.ids_country_language_preferences_tip)
                // Hide the currency and weight only for the Preferences regional scenario
                binding.tiCurrency.visibility = View.GONE
                binding.tiWeight.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::initView.name, e, "MyAccount")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // screenView track
            ScreenViewUtils.logScreenView(this.javaClass.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::onResume.name, e, "MyAccount")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            Timber.d("onSaveInstanceState")
            // Values come from the view tags, so they match what the observers last applied.
            // onCreateView reads these same keys back.
            outState.putString("selectedCountryCode", getSelectedCountryCode())
            outState.putString("selectedLanguageCode", getSelectedLanguageCode())
            outState.putString("selectedCurrencyCode", getSelectedCurrencyCode())
            outState.putString("selectedWeightCode", getSelectedWeightCode())
            // Matches the mode 1 restore branch in onCreateView, which is the only place the city
            // key is read.
            if (regionalType == 1)
                outState.putString("selectedCityCode", getSelectedCityCode())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::onSaveInstanceState.name, e, "MyAccount")
        }
    }

    /**
     * Observing for API data and receiving the preselected info
     */
    private fun observeViewModel() {
        try {
            // Bound to viewLifecycleOwner, so these observers are removed when the view is
            // destroyed and added again on the next onCreateView.
            viewModel.regionalApiLiveData.observe(viewLifecycleOwner, regionalApiResponseObserver)
            viewModel.weightApiLiveData.observe(viewLifecycleOwner, weightApiResponseObserver)
            viewModel.domainsApiLiveData.observe(viewLifecycleOwner, domainsApiResponseObserver)
            viewModel.countrySelectionLiveData.observe(viewLifecycleOwner, countrySelectionObserver)
            viewModel.languageSelectionLiveData.observe(viewLifecycleOwner, languageSelectionObserver)
            viewModel.currencySelectionLiveData.observe(viewLifecycleOwner, currencySelectionObserver)
            viewModel.weightSelectionLiveData.observe(viewLifecycleOwner, weightSelectionObserver)
            // Carries the zip code validation result that save() starts.
            viewModel.cclLocationLiveData.observe(viewLifecycleOwner, cclLocationObserver)
            // region payment and shipping method icons and the city are used only for the regional shipping type
            if (regionalType == 1) {
                // observe payment and shipping method icons
                viewModel.iconsLiveData.observe(viewLifecycleOwner, iconsObserver)
                // observe the city selection
                viewModel.citySelectionLiveData.observe(viewLifecycleOwner, citySelectionObserver)
            }
            // endregion
            // The part only for Preferences page after we call the Customer Locales info
            if (regionalType == 2) {
                // Mode 2 only. A null result shows an error toast and leaves the fields empty.
                // Otherwise the model is stored and country and language are derived again through
                // getInit*, which now read it.
                myInfoViewModel.customerLocalesData.observe(viewLifecycleOwner, {
                    try {
                        hideProgressDialog()
                        // Show a error toast message when we don't receive the Customer Locales info
                        if (it == null) {
                            context?.let { context ->
                                Utils.showGreenHouseToast(
                                    context,
                                    getString(R.string.ids_app_common_service_unavailable),
                                    ToastError
                                )
                            }
                            return@observe
                        }
                        customerLocalesModel = it
                        setSelectedCountry(getInitCountryCode())
                        setSelectedLanguage(getInitLanguageCode())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("observeViewModel\$lambda\$0", e, "MyAccount")
                    }
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::observeViewModel.name, e, "MyAccount")
        }
    }

    private fun setClickListeners() {
        try {
            // Taps only post a RegionalSelection value to the shared view model, and they are
            // ignored until the regional response has arrived.
            binding.etCountry.setOnClickListener {
                try {
                    if (regionalApiResponse != null)
                        viewModel.regionalPageSelectionLiveData.postValue(RegionalSelection.COUNTRY)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClickListeners\$lambda\$0", e, "MyAccount")
                }
            }
            binding.etCity.setOnClickListener {
                try {
                    if (regionalApiResponse != null)
                        viewModel.regionalPageSelectionLiveData.postValue(RegionalSelection.CITY)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClickListeners\$lambda\$1", e, "MyAccount")
                }
            }
            binding.etLanguage.setOnClickListener {
                try {
                    if (regionalApiResponse != null)
                        viewModel.regionalPageSelectionLiveData.postValue(RegionalSelection.LANGUAGE)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClickListeners\$lambda\$2", e, "MyAccount")
                }
            }
            binding.etCurrency.setOnClickListener {
                try {
                    if (regionalApiResponse != null)
                        viewModel.regionalPageSelectionLiveData.postValue(RegionalSelection.CURRENCY)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClickListeners\$lambda\$3", e, "MyAccount")
                }
            }
            binding.etWeight.setOnClickListener {
                try {
                    // The weight field is gated on the weight list instead, because its options
                    // come from that separate fetch.
                    if (weightApiResponse != null)
                        viewModel.regionalPageSelectionLiveData.postValue(RegionalSelection.WEIGHT)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClickListeners\$lambda\$4", e, "MyAccount")
                }
            }
            // Mode 1 saves everything locally. Every other mode sends only country and language
            // through updateCustomerLocale.
            binding.regionalButtonSave.setOnClickListener {
                try {
                    if (regionalType == 1) {
                        save()
                    } else {
                        updateCustomerLocale()
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setClickListeners\$lambda\$5", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::setClickListeners.name, e, "MyAccount")
        }
    }

    /**
     * Updating customer locales info and getting customer updated info
     */
    private fun updateCustomerLocale() {

        try {
            var selectedCountryCode: String? = getSelectedCountryCode()
            var selectedLanguageCode: String? = getSelectedLanguageCode()
            // Returns without any message when either tag has not been set yet.
            if (selectedCountryCode == null || selectedLanguageCode == null) return
            showProgressDialog(getString(R.string.ids_lbl_loading))
            // countryCodeFromRequest is null if the customer locales never loaded. On success the
            // screen closes without the app reset that mode 1 performs. On failure a toast appears
            // and the screen stays open.
            viewModel.patchCustomerLocale(ApiUtils.getApplicationID(requireContext()), selectedCountryCode, selectedLanguageCode, customerLocalesModel?.countryCodeFromRequest, {
                try {
                    hideProgressDialog()
                    activity?.finish()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateCustomerLocale\$lambda\$0", e, "MyAccount")
                }
            }, {
                try {
                    hideProgressDialog()
                    // Show a error toast message when the update fails
                    context?.let { context ->
                        Utils.showGreenHouseToast(
                            context,
                            getString(R.string.ids_app_common_service_unavailable),
                            ToastError
                        )
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("updateCustomerLocale\$lambda\$1", e, "MyAccount")
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::updateCustomerLocale.name, e, "MyAccount")
        }
    }

    /**
     * Save all settings
     */
    private fun save() {
        try {
            var selectedCountryCode: String? = getSelectedCountryCode()
            var selectedLanguageCode: String? = getSelectedLanguageCode()
            var selectedCurrencyCode: String? = getSelectedCurrencyCode()
            var selectedWeightCode: String? = getSelectedWeightCode()
            var selectedCityCode: String? = getSelectedCityCode()
            var selectedCityName: String? = getSelectedCityName()
            // Currency and weight are required here even though city may be null, because
            // getSelectedCityCode returns null for any country other than "SA".
            if (selectedCountryCode == null || selectedLanguageCode == null || selectedCurrencyCode == null || selectedWeightCode == null) return
            // check if user entered a valid zipCode for cccl picker
            if (RegionalUtil.isZipcodeEnable(selectedCountryCode) && regionalType == 1) {
                val zipCode = binding.etZipCode.text?.toString()
                if (!zipCode.isNullOrBlank()) {
                    showProgressDialog(getString(R.string.ids_lbl_loading))
                    viewModel.validateZipCode(zipCode, selectedCountryCode)
                } else {
                    binding.tiZipCode.error = getString(R.string.ids_txt_cata_invalid_zip_code)
                }
            } else {
                saveSettings(
                    selectedCountryCode,
                    selectedLanguageCode,
                    selectedCurrencyCode,
                    selectedWeightCode,
                    selectedCityCode,
                    selectedCityName
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::save.name, e, "MyAccount")
        }
    }

    /**
     * Update settings data
     */
    private fun saveSettings(
        selectedCountryCode: String?,
        selectedLanguageCode: String?,
        selectedCurrencyCode: String?,
        selectedWeightCode: String?,
        selectedCityCode: String?,
        selectedCityName: String?
    ) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asType(
                    AnalyticsEvent.EventType.CCL_SAVE_START
                ).build()
            )

            Timber.d(
                "saveSettings: %s, %s, %s, %s",
                selectedCountryCode,
                selectedLanguageCode,
                selectedCurrencyCode,
                selectedWeightCode
            )
            // Repeated because cclLocationObserver calls this method with fresh getter values that
            // save() never checked.
            if (selectedCountryCode == null || selectedLanguageCode == null || selectedCurrencyCode == null || selectedWeightCode == null) return
            context?.let { context ->
                RegionalUtil.setArabicFontPath(selectedLanguageCode, context)
            }
            // The name comes from the tag that countrySelectionObserver writes. A null name passes
            // this check, while an empty one stops the save with no message.
            val selectedCountryName: String? = binding.etCountry.getTag(R.id.country_name) as? String?
            if (selectedCountryName != null && selectedCountryName.isEmpty()) {
                return
            }
            if (regionalType == 1) {
                // The analytics bundle takes the zip code stored for the chosen country.
                AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SAVE_CCL).withBundle(AnalyticsBundleFactory.getSaveCCLEventParams(myAccountService.getCclZipCode(selectedCountryCode), selectedCountryCode)).build())
            }
            // Disable the save button while the settings are being saved
            binding.regionalButtonSave.isEnabled = false
            // The locale is applied before the preferences are written.
            LocaleUtil.setLocaleAndSync(context, selectedLanguageCode)
            // countryCode, currency and cclCityCode are the keys onCreateView reads back to seed
            // the fields the next time the screen opens.
            PreferenceManager.getInstance().setStringValue(
                "countryCode",
                selectedCountryCode
            )
            PreferenceManager.getInstance()
                .setStringValue("countryName", selectedCountryName)
            PreferenceManager.getInstance()
                .setStringValue("currency", selectedCurrencyCode)
            MelvoVanAccountManager.setWeightCode(selectedWeightCode)
            // In mode 1 a non-"SA" country writes null for both city keys, because the city
            // getters return null.
            if (regionalType == 1) { // the city is saved only for the regional shipping type
                PreferenceManager.getInstance()
                    .setStringValue("cclCityCode", selectedCityCode)
                PreferenceManager.getInstance().setStringValue("cityName",selectedCityName)
            }
            // Resetting ShippingThresholds countries list timer when updating the country
            PreferenceManager.getInstance().remove("countriesTimer")
            // Sets this flag so the sticky banners are fetched again.
            PreferenceManager.getInstance().setBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", true)

            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(
                    AnalyticsEvent.EventType.SET_CCL
                ).withBundle(
                    AnalyticsBundleFactory.getCCLSetEvent(RegionalFragment::class.simpleName.toString())
                ).build()
            )
            // Shipping info in the cart view model taken from Koin is cleared after the country
            // change.
            GlobalContext.get().get<ICartViewModel>().clearShippingInfo()

            if (activity != null) {
                // Runs only while the fragment is attached to an activity.
                CountryStateCityAsync().getCountryStateCityList()
            }
            // The dialog stays up until domainsApiResponseObserver, which continues the save flow
            // whether the domains fetch succeeds or fails.
            showProgressDialog(getString(R.string.ids_lbl_loading))
            viewModel.fetchRegionalDomains(selectedCountryCode)
            // post CCL changed news to refresh free shipping theshold
            viewModel.getFreeShippingThresholdByCountry()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::saveSettings.name, e, "MyAccount")
        }
    }

    /**
     * Refreshes the cart count, cookies and customer locale after the settings were saved
     */
    private fun postSettingsSaved() {
        try {
            // runCatching absorbs a failure to resolve the cart view model or to request the
            // count, so the cookie, locale and preference steps below still run.
            runCatching {
                GlobalContext.get().get<ICartViewModel>()?.getCartCount {
                    try {
                        // A failure to convert the callback value with toInt is caught inside the
                        // callback and does not touch the rest of the save flow.
                        it?.toInt()?.let {
                            (activity as? BaseActivity)?.setCartCount(it.toString(), false)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("postSettingsSaved\$lambda\$0\$0", e, "MyAccount")
                    }
                }
            }

            // Cookies are cleared after every save, whichever country was chosen.
            NonBusinessUtils.removeAllCookies()

            // Cleared so that languageSelectionObserver can capture a new original language the
            // next time this screen runs.
            LocaleUtil.originalLocaleCode = null
            GlobalContext.get().get<ProductService>().resetGlobalCountrySwitchStateOnHomepage()

            // notify the preference listeners that the country name changed
            userPreferencesManager.notifyPreferencesUpdated(SyncCountryNameEvent())

            // update user preference for currency, language, country
            if (MelvoVanAccountManager.isLoggedIn()) {
                // Country, language and currency are read from the view tags at this point. The
                // screen closes only after postCustomerLocaleApiLiveData emits a value.
                viewModel.postCustomerLocale(
                    MelvoVanAccountManager.getAuthorizationHeader(),
                    getSelectedCountryCode(),
                    getSelectedLanguageCode(),
                    getSelectedCurrencyCode()
                )
                // Observed with the fragment itself as owner rather than the view lifecycle. Any
                // value it emits moves on to afterPostSettingsSaved, with no check on its content.
                viewModel.postCustomerLocaleApiLiveData.observe(
                    this,
                    {
                        try {
                            afterPostSettingsSaved()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("postSettingsSaved\$lambda\$1", e, "MyAccount")
                        }
                    }
                )
            } else {
                // Signed-out users skip the server update and finish at once.
                afterPostSettingsSaved()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::postSettingsSaved.name, e, "MyAccount")
        }
    }

    /**
     * Refreshes the app and closes the screen after the settings were saved
     */
    private fun afterPostSettingsSaved() {
        try {
            (activity?.application as MelvoVanApplication).refresh()

            activity?.application?.let {
                CMSResources.preloadData(it)
            }

            // Order: success toast, resetApp, the CCL_SAVE_END event, then finishing the activity.
            Utils.showToastMessage(context, getString(R.string.ids_msg_saved_successively_a))
            activity?.application?.let {
                resetApp(it, activity)
            }
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asType(
                    AnalyticsEvent.EventType.CCL_SAVE_END
                ).build()
            )
            activity?.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("afterPostSettingsSaved", e, "MyAccount")
        }
    }

    /**
     * Handles the fetchRegional result. It stores the response, hides the progress dialog and
     * reconciles the current codes against the lists that arrived.
     */
    private val regionalApiResponseObserver =
        Observer<RegionalViewModel.RegionalViewData> {
            try {
                Timber.d("observer, regional response, start")
                hideProgressDialog()
                when (it.status) {
                    STATUS.SUCCESS -> {
                        it.data?.let {
                            regionalApiResponse = it
                            // The response is stored before this check, so the fields accept taps
                            // even when the error dialog is shown for an empty country, language
                            // or currency list.
                            if (showDialogByApiResponse(it)) {
                                showErrorDialog()
                                return@Observer
                            }

                            var selectedCountryCode: String? = getSelectedCountryCode()
                            var selectedLanguageCode: String? = getSelectedLanguageCode()
                            var selectedCurrencyCode: String? = getSelectedCurrencyCode()
                            var selectedWeightCode: String? = getSelectedWeightCode()
                            val selectedCityCode: String? = getSelectedCityCode()
                            // With no country code yet (mode 2 before the customer locale loads)
                            // nothing is reconciled here, and the customerLocalesData observer
                            // does it later.
                            if (selectedCountryCode != null) {
                                var country =
                                    it.countryList?.firstOrNull { country -> country?.cclCode.equals(selectedCountryCode, false) }
                                // Example: a system country "ZZ" that is absent from countryList
                                // becomes "US" if "US" is listed. If "US" is also absent, the code
                                // stays "ZZ" and country is null, so every default below is null.
                                if (country == null) {
                                    // fall back to the US country
                                    country =
                                        it.countryList?.firstOrNull { it?.cclCode.equals("US", false) }
                                    country?.cclCode?.let {
                                        // US
                                        selectedCountryCode = it;
                                    }
                                }
                                // Posting again now resolves the display name, because
                                // regionalApiResponse is set.
                                setSelectedCountry(selectedCountryCode)
                                // Only empty fields take the country's defaults, so a language,
                                // currency or weight the user already had is kept. Weight becomes
                                // "kilograms" only when isMetric is true, and "pounds" otherwise,
                                // including when country is null.
                                if (selectedLanguageCode == null) selectedLanguageCode =
                                    country?.defaults?.languageCode
                                setSelectedLanguage(selectedLanguageCode)

                                if (selectedCurrencyCode == null) selectedCurrencyCode =
                                    country?.defaults?.currencyCode
                                setSelectedCurrency(selectedCurrencyCode)
                                if (selectedWeightCode == null) selectedWeightCode =
                                    if (country?.isMetric == true) "kilograms" else "pounds"
                                setSelectedWeight(selectedWeightCode)
                                // Posted again because cityList is now available to
                                // setSelectedCity.
                                setSelectedCity(selectedCityCode, selectedCountryCode)
                            }
                        }
                    }
                    STATUS.ERROR -> {
                        // The error message is logged under the event name region_ccl_fail before
                        // the dialog is shown. Any other status is ignored.
                        AnalyticsUtil.getInstance().logNewRelicEvent(
                            AnalyticsEvent.Builder().asName("region_ccl_fail").withBundle(Bundle().apply {
                                putString("error_message", it.errorMessage)
                            }).build()
                        )
                        showErrorDialog()
                    }
                    else -> {
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("regionalApiResponseObserver\$lambda\$0", e, "MyAccount")
            }
        }

    /**
     * Handles the weight list. It stores the list, picks a code and posts it with its display
     * name.
     */
    private val weightApiResponseObserver =
        Observer<List<RegionalListItem?>> {
            try {
                Timber.d("observer, regional weight response, start")
                weightApiResponse = it
                var selectedWeightCode: String? = getSelectedWeightCode()
                // With no current code the first entry's code is used. On an empty list it[0]
                // throws and the catch ends the observer without posting anything.
                if (selectedWeightCode == null) selectedWeightCode = it[0]?.cclCode
                // The name is null when the current code is not in the list.
                viewModel.weightSelectionLiveData.postValue(
                    RegionalViewModel.RegionalSelectionsViewData(
                        selectedWeightCode,
                        it.firstOrNull { it?.cclCode.equals(selectedWeightCode, false) }?.displayName
                    )
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("weightApiResponseObserver\$lambda\$0", e, "MyAccount")
            }
        }

    /**
     * Handles the fetchRegionalDomains result started at the end of saveSettings.
     */
    private val domainsApiResponseObserver =
        Observer<RegionalViewModel.RegionalDomainsViewData> {
            try {
                Timber.d("observer, regional domains response, start")
                hideProgressDialog()
                when (it.status) {
                    // Domains are persisted only on success, but both branches call
                    // postSettingsSaved, so a failed domains fetch does not block the save.
                    STATUS.SUCCESS -> {
                        it.data?.let {
                            NetworkUtil.persistDomains(it)
                        }
                        postSettingsSaved()
                    }
                    else -> {
                        postSettingsSaved()
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("domainsApiResponseObserver\$lambda\$0", e, "MyAccount")
            }
        }
    /**
     * The first value only fills the field. Later picks reset currency, language and weight from
     * the selected country's entry.
     */
    private val citySelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            try {
                // The first value is any value that arrives while the tag is not a non-blank
                // String.
                val isFirstSet =
                    !(binding.etCity.tag is String && (binding.etCity.tag as String).isNotBlank())
                Timber.d("city isFirstSet $isFirstSet")
                binding.etCity.tag = it.selectedCode
                binding.etCity.setText(it.selectedName)
                if (!isFirstSet) {
                    // The picked city's code is not used for the lookup. The defaults come from
                    // the currently selected country's entry, so any later city pick resets
                    // currency, language and weight to that country's defaults.
                    it.selectedCode?.let { selectedCode ->
                        regionalApiResponse?.run {
                            val country =
                                countryList?.firstOrNull { country -> country?.cclCode.equals(getSelectedCountryCode(), false) }
                            setSelectedCurrency(country?.defaults?.currencyCode)
                            // A changed default language can make languageSelectionObserver
                            // recreate the activity.
                            setSelectedLanguage(country?.defaults?.languageCode)
                            setSelectedWeight(if (country?.isMetric == true) "kilograms" else "pounds")
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("citySelectionObserver\$lambda\$0", e, "MyAccount")
            }
        }

    private val countrySelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            try {
                // Read before the tags below are overwritten, so it holds the previous country for
                // the "SA" check further down.
                val selectedCountryCode = getSelectedCountryCode()
                // The content tag has the form "code - name". Examples: no tag gives true; "US - "
                // splits into ["US", ""] and gives true; "US - United States" gives false. The
                // first post from onCreateView has a null name, so the response's repost still
                // counts as a first set and does not reset the defaults.
                val isFirstSet: Boolean = binding.etCountry.getTag(R.id.content)?.let {
                    (it as? String)?.run {
                        split(" - ")
                            .let {
                                if (it.isEmpty()) {
                                    true
                                } else if (it.size == 1) {
                                    true
                                } else {
                                    it[1].isBlank()
                                }
                            }
                    }
                        ?: true
                } ?: true
                Timber.d("isFirstSet $isFirstSet")
                // country_code is read by getSelectedCountryCode, country_name by saveSettings,
                // and content by the isFirstSet check above.
                binding.etCountry.setTag(R.id.country_code, it.selectedCode)
                binding.etCountry.setTag(R.id.country_name, it.selectedName)
                binding.etCountry.setTag(R.id.content, "${it.selectedCode ?: ""} - ${it.selectedName ?: ""}")
                binding.etCountry.setText(it.selectedName ?: "")
                // Requested for every country post, including mode 2, where iconsLiveData is not
                // observed.
                viewModel.fetchPaymentAndShippingMethodIcons(it.selectedCode)
                // The zip code field appears only in mode 1 and only when
                // RegionalUtil.isZipcodeEnable accepts the code. It is prefilled with the zip
                // stored for that country and its error is cleared.
                if (regionalType == 1 && RegionalUtil.isZipcodeEnable(it.selectedCode)) {
                    binding.tiZipCode.visibility = View.VISIBLE
                    binding.etZipCode.setText(myAccountService.getCclZipCode(it.selectedCode))
                    binding.tiZipCode.error = null
                } else {
                    binding.tiZipCode.visibility = View.GONE
                }
                // Only a later change resets currency, language and weight from the chosen
                // country's entry.
                if (!isFirstSet && it.selectedCode != null) {
                    regionalApiResponse?.run {
                        val country =
                            countryList?.firstOrNull { country -> country?.cclCode.equals(it.selectedCode, false) }
                        setSelectedCurrency(country?.defaults?.currencyCode)
                        setSelectedLanguage(country?.defaults?.languageCode)
                        setSelectedWeight(if (country?.isMetric == true) "kilograms" else "pounds")
                        // Choosing "SA" when "SA" was already chosen returns before the city is
                        // set. Otherwise, if the default language is new,
                        // languageSelectionObserver will recreate the activity itself, so
                        // recreating here only for an unchanged language keeps it to one restart.
                        if (it.selectedCode == "SA") {
                            if (selectedCountryCode == "SA")
                                return@Observer
                            // check if language is the same to prevent double app restart
                            else if (!isNewLanguageSelected(country?.defaults?.languageCode))
                                recreateWithSameFields()
                        }
                        // Shows or hides the city field for the newly chosen country.
                        setSelectedCity(getSelectedCityCode(), it.selectedCode)
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("countrySelectionObserver\$lambda\$0", e, "MyAccount")
            }
        }

    private val languageSelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            try {

                // Mode 2 only updates the field and tag, with no locale switch or recreation.
                if (regionalType == 2) {
                    binding.etLanguage.setText(it.selectedName)
                    binding.etLanguage.tag = it.selectedCode
                } else {
                    // The previous language code, read before the tag is overwritten below.
                    val originalLocaleCode = binding.etLanguage.tag
                    // originalLocaleCode is captured only once and only when a previous language
                    // tag existed, that is, not on the field's first post.
                    if (TextUtils.isEmpty(LocaleUtil.originalLocaleCode) && !TextUtils.isEmpty(
                            originalLocaleCode?.toString()
                        )
                    ) {
                        LocaleUtil.originalLocaleCode =
                            com.melvovan.mobile.base.legacy.classes.PreferenceManager.getInstance().languageCode
                    }
                    binding.etLanguage.setText(it.selectedName)
                    binding.etLanguage.tag = it.selectedCode
                    // Locale switch and recreation happen only when a non-blank code existed and
                    // the new one differs. The first post after a recreation finds an empty tag,
                    // so it does not trigger another recreation.
                    if (!originalLocaleCode?.toString().isNullOrBlank()) {
                        if (!it.selectedCode.isNullOrBlank() && originalLocaleCode != it.selectedCode) {
                            LocaleUtil.setLocale(context, it.selectedCode)
                            recreateWithSameFields()
                        }
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("languageSelectionObserver\$lambda\$0", e, "MyAccount")
            }
        }

    private val currencySelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            try {
                binding.etCurrency.setText(it.selectedName)
                // getSelectedCurrencyCode reads this tag.
                binding.etCurrency.tag = it.selectedCode
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("currencySelectionObserver\$lambda\$0", e, "MyAccount")
            }
        }

    private val weightSelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            try {
                binding.etWeight.setText(it.selectedName)
                // The same tag is also set directly by setSelectedWeight.
                binding.etWeight.tag = it.selectedCode
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("weightSelectionObserver\$lambda\$0", e, "MyAccount")
            }
        }

    /**
     * Handles the validateZipCode result from save().
     */
    private val cclLocationObserver = Observer<RegionalViewModel.CclLocationViewData> {
        try {
            hideProgressDialog()
            when (it.status) {
                STATUS.SUCCESS -> {
                    // On success the returned "postalCode" is stored for the selected country and
                    // "city" through setCclCity, then the save goes on with the current field
                    // values. A SUCCESS with no data counts as an invalid zip code.
                    if (it.data != null) {
                        myAccountService.setCclZipCode(
                            getSelectedCountryCode(),
                            it.data?.get("postalCode") as? String
                        )
                        PreferenceManager.setCclCity(it.data?.get("city") as? String)
                        saveSettings(
                            getSelectedCountryCode(),
                            getSelectedLanguageCode(),
                            getSelectedCurrencyCode(),
                            getSelectedWeightCode(),
                            getSelectedCityCode(),
                            getSelectedCityName()
                        )
                    } else {
                        binding.tiZipCode.error = getString(R.string.ids_txt_cata_invalid_zip_code)
                    }
                }
                STATUS.ERROR -> {
                    // An error with a code is shown as an invalid zip code on the field. An error
                    // without a code shows its message as a toast.
                    if (it.errorCode != null) {
                        binding.tiZipCode.error = getString(R.string.ids_txt_cata_invalid_zip_code)
                    } else {
                        Utils.showToastMessage(context, it.errorMessage)
                    }
                }
                else -> {
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cclLocationObserver\$lambda\$0", e, "MyAccount")
        }
    }

    private val iconsObserver = Observer<RegionalViewModel.IconsViewData> {
        try {
            // A non-success status only hides both sections. Icons from an earlier country stay in
            // the containers while hidden.
            if (it?.status != STATUS.SUCCESS) {
                hideIcons()
                return@Observer
            }
            // Cleared before refilling, so repeated country changes do not pile up icons.
            binding.paymentMethodsContainer.removeAllViews()
            binding.shippingMethodsContainer.removeAllViews()
            // Payment entries are kept if either URL is non-blank. The SVG URL goes through
            // AppImageLoader with a coil ImageRequest, and is chosen over the bitmap URL when both
            // exist.
            val paymentMethodList = it?.data?.paymentMethodList
                ?.filter { it.imageUrl.isNotNullOrBlank() || it.svgImageUrl.isNotNullOrBlank() }
            // Shipping entries need a non-empty image.
            val shippingMethodList =
                it?.data?.shippingMethodList?.filter {
                    !TextUtils.isEmpty(it.image)
                }

            if (!paymentMethodList.isNullOrEmpty()) {
                paymentMethodList.forEach { item ->
                    val view = LayoutInflater.from(context).inflate(R.layout.item_icon, null)
                    val imgView = view?.findViewById<ImageView>(R.id.iv_icon)
                    if (item.svgImageUrl.isNotNullOrBlank()) {
                        imgView!!.let {
                            val url = item.svgImageUrl
                            AppImageLoader.get(view.context)?.enqueue(
                                ImageRequest.Builder(it.context).data(url).target(it).build()
                            )
                        }
                        binding.paymentMethodsContainer.addView(view)
                    } else if (item.imageUrl.isNotNullOrBlank()) {
                        ImageLoadHolder.instance.loadImageWithBitmapImageViewTarget(
                            context!!,
                            item.imageUrl!!,
                            imgView!!
                        )
                        binding.paymentMethodsContainer.addView(view)
                    }
                }
                // Each section is shown only when its filtered list has items.
                binding.llPaymentMethodItems.visibility = View.VISIBLE
            } else {
                binding.llPaymentMethodItems.visibility = View.GONE
            }

            if (!shippingMethodList.isNullOrEmpty()) {
                shippingMethodList.forEach { item ->
                    val view = LayoutInflater.from(context).inflate(R.layout.item_icon, null)
                    val imgView = view?.findViewById<ImageView>(R.id.iv_icon)
                    ImageLoadHolder.instance.loadImageWithBitmapImageViewTarget(
                        context!!,
                        item.image!!,
                        imgView!!
                    )
                    binding.shippingMethodsContainer.addView(view)
                }
                binding.llShippingMethodItems.visibility = View.VISIBLE
            } else {
                binding.llShippingMethodItems.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("iconsObserver\$lambda\$0", e, "MyAccount")
        }
    }

    /**
     * Logs one analytics event for each empty or null list among countries, languages and
     * currencies, and returns true if any was empty. Example: languages empty and currencies null
     * give two events and true. The city list is not checked. An exception returns false.
     */
    private fun showDialogByApiResponse(it: RegionalResponse): Boolean {
        try {
            var r = false
            if (it.countryList.isNullOrEmpty()) {
                AnalyticsUtil.getInstance().logEvent("${regionalFragmentTAG}: Country list is empty")
                r = true
            }
            if (it.languageList.isNullOrEmpty()) {
                AnalyticsUtil.getInstance().logEvent("${regionalFragmentTAG}: Language list is empty")
                r = true
            }
            if (it.currencyList.isNullOrEmpty()) {
                AnalyticsUtil.getInstance().logEvent("${regionalFragmentTAG}: Currency list is empty")
                r = true
            }
            return r
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showDialogByApiResponse", e, "MyAccount")
        }
        return false
    }

    private fun showErrorDialog() {
        try {
            activity?.let {
                // Only the third button acts, by closing the activity. The first two do nothing.
                // The dialog is shown only while an activity is attached.
                DialogFactory.getDialog(2, object : OnDialogAction {
                    override fun onButton1(dialog: DialogFragment) {}

                    override fun onButton2(dialog: DialogFragment) {}

                    override fun onButton3(dialog: DialogFragment) {
                        try {
                            activity?.finish()
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onButton3", e, "MyAccount")
                        }
                    }
                }).show(it.supportFragmentManager, null)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showErrorDialog", e, "MyAccount")
        }
    }

    /**
     * Compares the current language tag with the given code. It returns false when either is
     * blank. Example: tag "en-US" and code "en-US" give false.
     */
    private fun isNewLanguageSelected(newLanguageCode: String?): Boolean {
        try {
            val originalLocaleCode = binding.etLanguage.tag
            if (originalLocaleCode?.toString().isNullOrBlank()) return false
            if (!newLanguageCode.isNullOrBlank() && originalLocaleCode != newLanguageCode) {
                return true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNewLanguageSelected", e, "MyAccount")
        }
        return false
    }

    private fun hideIcons() {
        try {
            // Hides both icon sections without clearing their contents.
            binding.llPaymentMethodItems.visibility = View.GONE
            binding.llShippingMethodItems.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideIcons", e, "MyAccount")
        }
    }

    /**
     * Recreate the activity and displays with the same field values
     */
    private fun recreateWithSameFields() {
        try {
            // The current codes are written into the activity's own intent, which is then
            // restarted. onCreateView reads these extras back and, in mode 1, applies the language
            // through setLocale.
            activity?.let {
                it.intent?.apply {
                    putExtra("selectedCountryCode", getSelectedCountryCode());
                    putExtra("selectedLanguageCode", getSelectedLanguageCode());
                    putExtra("selectedCurrencyCode", getSelectedCurrencyCode());
                    putExtra("selectedWeightCode", getSelectedWeightCode());
                    if (regionalType == 1)
                        putExtra("selectedCityCode", getSelectedCityCode());
                }?.also { intent ->
                    it.finish()
                    // Started after finish so the new instance takes the extras. Nothing happens
                    // if the intent is null.
                    startActivity(intent);
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("recreateWithSameFields", e, "MyAccount")
        }
    }

    /**
     * Display the city field if Saudi Arabia is selected
     */
    private fun setSelectedCity(selectedCityCode: String?, selectedCountryCode: String?) {
        try {
            // Mode 2 never shows the city.
            if (regionalType == 2) return
            // Hidden when there is no city list or the country is not "SA". The city tag is kept,
            // but getSelectedCityCode ignores it for other countries.
            if (regionalApiResponse?.cityList.isNullOrEmpty() || selectedCountryCode != "SA" || regionalType == 2) {
                binding.tiCity.visibility = View.GONE
                return
            }
            binding.tiCity.visibility = View.VISIBLE
            var cityCode = selectedCityCode
            // If the code is not found, the city marked selected is used, else the first city, and
            // both the code and the name are taken from that entry.
            var selectedCityName =
                regionalApiResponse?.cityList?.firstOrNull { it?.cclCode.equals(selectedCityCode, false) }?.displayName
            if (selectedCityName == null) {
                // fall back to the city marked as selected, else to the first city
                val city = regionalApiResponse?.run {
                    cityList?.firstOrNull { it?.selected == true } ?: cityList?.firstOrNull()
                }
                cityCode = city?.cclCode
                selectedCityName = city?.displayName
            }
            // Posts only when both values are non-blank. Otherwise the field is shown but its
            // value is left as it was.
            if (cityCode.isNotNullOrBlank() && selectedCityName.isNotNullOrBlank()) {
                viewModel.citySelectionLiveData.postValue(
                    RegionalViewModel.RegionalSelectionsViewData(
                        cityCode,
                        selectedCityName
                    )
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedCity", e, "MyAccount")
        }
    }

    private fun setSelectedCountry(selectedCountryCode: String?) {
        try {
            // A null code posts nothing. The name is null until the response arrives or when the
            // code is not in countryList.
            selectedCountryCode?.let {
                val country =
                    regionalApiResponse?.countryList?.firstOrNull { country -> country?.cclCode.equals(selectedCountryCode, false) }?.displayName
                viewModel.countrySelectionLiveData.postValue(RegionalViewModel.RegionalSelectionsViewData(selectedCountryCode, country))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedCountry", e, "MyAccount")
        }
    }

    private fun setSelectedLanguage(selectedLanguageCode: String?) {
        try {
            selectedLanguageCode?.let {
                // Three cases: no response yet posts the code with a null name; a listed code
                // posts its name; an unlisted code is replaced by "en-US" and "English".
                regionalApiResponse?.let {
                    val language = it.languageList?.firstOrNull { it?.cclCode.equals(selectedLanguageCode, false) }
                    if (language != null) {
                        viewModel.languageSelectionLiveData.postValue(
                            RegionalViewModel.RegionalSelectionsViewData(
                                selectedLanguageCode, language.displayName
                            )
                        )
                    } else {
                        viewModel.languageSelectionLiveData.postValue(
                            RegionalViewModel.RegionalSelectionsViewData(
                                "en-US",
                                "English"
                            )
                        )
                    }
                } ?: viewModel.languageSelectionLiveData.postValue(
                    RegionalViewModel.RegionalSelectionsViewData(selectedLanguageCode, null)
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedLanguage", e, "MyAccount")
        }
    }

    private fun setSelectedCurrency(selectedCurrencyCode: String?) {
        try {
            selectedCurrencyCode?.let {
                // Same three cases as the language: no response posts the bare code; a listed code
                // posts its name; an unlisted code becomes "USD".
                regionalApiResponse?.let {
                    val currency = it.currencyList?.firstOrNull { it?.cclCode.equals(selectedCurrencyCode, false) }
                    if (currency != null) {
                        viewModel.currencySelectionLiveData.postValue(
                            RegionalViewModel.RegionalSelectionsViewData(
                                selectedCurrencyCode, currency?.displayName
                            )
                        )
                    } else {
                        viewModel.currencySelectionLiveData.postValue(
                            RegionalViewModel.RegionalSelectionsViewData(
                                "USD",
                                "USD($)"
                            )
                        )
                    }
                } ?: viewModel.currencySelectionLiveData.postValue(
                    RegionalViewModel.RegionalSelectionsViewData(selectedCurrencyCode, null)
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedCurrency", e, "MyAccount")
        }
    }

    private fun setSelectedWeight(selectedWeightCode: String?) {
        try {
            selectedWeightCode?.let {
                // The name is null until the weight list loads or when the code is not in it.
                viewModel.weightSelectionLiveData.postValue(
                    RegionalViewModel.RegionalSelectionsViewData(
                        selectedWeightCode,
                        weightApiResponse?.firstOrNull { it?.cclCode.equals(selectedWeightCode, false) }?.displayName
                    )
                )
                // The tag is set at once, so getSelectedWeightCode returns the new code before the
                // observer runs.
                binding.etWeight.tag = selectedWeightCode
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSelectedWeight", e, "MyAccount")
        }
    }

    private fun getSelectedCountryCode(): String? {
        try {
            // Reads the code tag that countrySelectionObserver writes. It is null before the first
            // country post.
            return binding.etCountry.getTag(R.id.country_code) as? String?
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedCountryCode", e, "MyAccount")
        }
        return null
    }

    private fun getSelectedLanguageCode(): String? {
        try {
            // These three getters return the tag a selection observer last wrote, or null before
            // the first post.
            return binding.etLanguage.tag?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedLanguageCode", e, "MyAccount")
        }
        return null
    }

    private fun getSelectedCurrencyCode(): String? {
        try {
            return binding.etCurrency.tag?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedCurrencyCode", e, "MyAccount")
        }
        return null
    }

    private fun getSelectedWeightCode(): String? {
        try {
            return binding.etWeight.tag?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedWeightCode", e, "MyAccount")
        }
        return null
    }

    private fun getSelectedCityCode(): String? {
        try {
            // Returns null for every country except "SA", so no city is saved or restored for
            // other countries.
            if (getSelectedCountryCode() == "SA") {
                return binding.etCity.tag?.toString()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedCityCode", e, "MyAccount")
        }
        return null
    }

    private fun getSelectedCityName(): String? {
        try {
            // Uses the visible text as the name, under the same "SA" rule as the city code.
            if (getSelectedCountryCode() == "SA") {
                return binding.etCity.text?.toString()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedCityName", e, "MyAccount")
        }
        return null
    }

    private fun showProgressDialog(message: String?) {
        try {
            // Dismisses any earlier dialog before creating a new one. A freshly created dialog is
            // never showing, so it is always shown while a context exists.
            hideProgressDialog()
            context?.let {
                progressDialog = ProgressDialog(it)
                if (progressDialog?.isShowing == false) {
                    message?.let { progressDialog?.setMessage(it) }
                    progressDialog?.show()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showProgressDialog", e, "MyAccount")
        }
    }

    private fun hideProgressDialog() {
        try {
            // Does nothing when no dialog was created or it is already dismissed.
            if (progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideProgressDialog", e, "MyAccount")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Dismisses a dialog that is still open so it does not outlive the fragment.
            hideProgressDialog()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "MyAccount")
        }
    }
}
