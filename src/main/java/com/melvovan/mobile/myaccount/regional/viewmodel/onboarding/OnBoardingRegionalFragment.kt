package com.melvovan.mobile.myaccount.regional.viewmodel.onboarding

import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.app.deeplinks.utils.isDeepLinkNeedLogin
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.cms.CMSResources
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.CountryStateCityAsync
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.adjust.AdjustLauncher
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.config.Configs
import com.melvovan.mobile.myaccount.databinding.FragmentOnboardingRegionalBinding
import com.melvovan.mobile.myaccount.databinding.ItemIconBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.regional.RegionalUtil
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel
import com.melvovan.mobile.myaccount.util.JsonFileUtil
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.postpay.preferences.UserPreferencesManager
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.prepay.ICartViewModel
import kotlin.Pair
import kotlin.collections.toSet
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Returns three quarters of the display height in pixels, used as the sheet's minimum height. The
 * multiplication runs before the integer division, so a 2400 px screen gives 2400 * 3 / 4 = 1800.
 * On any exception it reports and returns 0, which leaves the sheet with no minimum height.
 */
fun calculate75PercentHeight(context: Context): Int {
    return try {
         context.resources.displayMetrics.heightPixels * 3 / 4
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("calculate75PercentHeight", ex, "MyAccount")
        0
    }
}

/**
 * The selected codes live only in view tags: etCountry uses the keyed tags R.id.country_code,
 * R.id.country_name and R.id.content, while etLanguage, etCurrency, etWeight and etCity use their
 * plain tag. Observers write these tags and the getters read them, so a value sent with postValue
 * is not visible to a getter until its observer has run on the main thread; setSelectedWeight is
 * the one setter that also writes its tag directly.
 */
class OnBoardingRegionalFragment : BottomSheetDialogFragment(), MyAccountComponent {

    companion object {
        /**
         * Returns null instead of throwing if construction fails, so callers get a nullable
         * fragment and must handle that case.
         */
        fun newInstance() = try {
            OnBoardingRegionalFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            null
        }
    }


    /**
     * Assigned in onCreateView; any use before that throws, and because each caller catches
     * exceptions, the failing step is only reported.
     */
    lateinit var binding: FragmentOnboardingRegionalBinding
    private var iconBinding: ItemIconBinding? = null
    /**
     * Koin's sharedViewModel scopes this RegionalViewModel to the host activity, so LiveData
     * posted here is seen by any other fragment of the same activity that observes it, and it
     * outlives a rebuild of this fragment's view.
     */
    val viewModel: RegionalViewModel by sharedViewModel()
    /**
     * Resolved from Koin's global container when the fragment object is constructed, so Koin must
     * already be started; otherwise construction throws, which newInstance turns into null.
     */
    private val userPreferencesManager: UserPreferencesManager = GlobalContext.get().get()
    /**
     * Set in the dialog's show listener.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    /**
     * Used as the prefix of the analytics messages logged by showDialogByApiResponse.
     */
    private val regionalFragmentTAG = this::class.java.simpleName

    /**
     * Holds the stored zip code per country: countrySelectionObserver prefills the zip field from
     * it, saveSettings reads it for analytics and cclLocationObserver stores the validated one.
     */
    private val myAccountService: MyAccountService = GlobalContext.get().get()

    // Local copies
    private var weightApiResponse: MutableList<RegionalListItem>? = null
    /**
     * Assigned only in the SUCCESS branch of regionalApiResponseObserver, from the network or from
     * the local fallback file. While it is null, the country, city, language and currency fields
     * ignore taps, the setSelected* methods have no names to look up, and setSelectedCity hides
     * the city field.
     */
    private var regionalApiResponse: RegionalResponse? = null
    /**
     * At most one dialog is tracked: showProgressDialog hides the current one before creating the
     * next.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * First holds the system language code and second the system country code; set in onCreateView
     * before getInitLanguageCode and getInitCountryCode read it.
     */
    private var systemLanguageAndCountry : Pair<String, String>?= null

    /**
     * Snapshot of the country and language taken when the regional answer arrives;
     * trackOnBoardingDataChangeNR compares the saved values against these two fields.
     */
    private var originCountryCode: String? = null
    private var originLanguageCode: String? = null

    /**
     * Builds a non-cancelable dialog, so back presses and outside taps do not close it. When it is
     * shown, the listener finds the Material bottom-sheet container, removes its background, and
     * sets skipCollapsed and STATE_EXPANDED so the sheet opens fully expanded and skips the
     * collapsed state. Errors during creation are reported and rethrown, since the fragment cannot
     * run without a dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return try {
            super.onCreateDialog(savedInstanceState).also { dialog ->
                dialog.setCancelable(false)
                dialog.setOnShowListener {
                    try {
                        val bottomSheet =
                            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                        // Clears the container's default background so that only the inflated
                        // layout draws behind the content.
                        bottomSheet.background = null
                        behavior = BottomSheetBehavior.from(bottomSheet)
                        behavior?.skipCollapsed = true
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException(
                            "onCreateDialog\$lambda\$0",
                            e,
                            "MyAccount"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "MyAccount")
            throw e
        }
    }

    /**
     * Dismissing the sheet also finishes the host activity, so the two end together.
     */
    override fun onDismiss(dialog: DialogInterface) {
        try {
            super.onDismiss(dialog)
            activity?.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDismiss", e, "MyAccount")
        }
    }

    /**
     * Seeds the five codes in rising priority: first the system locale for country and language
     * and the "cclCityCode" preference for the city, then activity intent extras, then
     * savedInstanceState; currency and weight start as null. For example, a system country of US,
     * an intent extra of "SA" and no saved state give "SA". The seeded codes are posted as
     * selections, the loading dialog is shown, and fetchRegional is requested, whose answer
     * arrives in regionalApiResponseObserver.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            super.onCreateView(inflater, container, savedInstanceState)
            binding = FragmentOnboardingRegionalBinding.inflate(inflater, container, false)
            val context = requireContext()
            // Minimum height of 75% of the screen height.
            binding.bottomSheetContainer.minimumHeight = calculate75PercentHeight(context)
            systemLanguageAndCountry = LocaleUtil.getSystemLanguageAndCountry(context)

            // Listeners and observers are registered before the setSelected* calls below post
            // their values, and the observers are bound to viewLifecycleOwner, so they stop when
            // this view is destroyed.
            setClickListeners()
            observeViewModel()

            // Fetch initial values from Persist or SystemDefault
            var selectedCountryCode = getInitCountryCode()
            var selectedLanguageCode = getInitLanguageCode()
            // saveSettings writes this same preference key, so a previously saved city is
            // preselected.
            var selectedCityCode = PreferenceManager.getInstance().getStringValue("cclCityCode")
            var selectedCurrencyCode: String? = null
            var selectedWeightCode: String? = null

            // recreateWithSameFields puts these extras before it restarts the activity.
            // getString(key, default) keeps the earlier value when a key is absent or holds null,
            // and the locale is switched to the chosen language before the form is filled.
            activity?.intent?.extras?.let { bundle ->
                selectedCountryCode = bundle.getString(
                    "selectedCountryCode",
                    selectedCountryCode
                )
                selectedLanguageCode = bundle.getString(
                    "selectedLanguageCode",
                    selectedLanguageCode
                )
                selectedCityCode = bundle.getString("selectedCityCode", selectedCityCode)
                selectedCurrencyCode = bundle.getString("selectedCurrencyCode", selectedCurrencyCode)
                selectedWeightCode = bundle.getString("selectedWeightCode", selectedWeightCode)
                LocaleUtil.setLocale(context, selectedLanguageCode)
                Timber.d("onCreateView, intent extras bundle $selectedCountryCode $selectedLanguageCode")
            }

            // Apply the saved instance state if exists
            savedInstanceState?.let { state ->
                Timber.d("onCreateView, savedInstanceState bundle")
                // Saved state from onSaveInstanceState overrides the intent extras, and the locale
                // is set again for the restored language.
                selectedCountryCode =
                    state.getString("selectedCountryCode", selectedCountryCode)
                selectedLanguageCode =
                    state.getString("selectedLanguageCode", selectedLanguageCode)
                selectedCityCode =
                    state.getString("selectedCityCode", selectedCityCode)
                selectedCurrencyCode =
                    state.getString("selectedCurrencyCode", selectedCurrencyCode)
                selectedWeightCode =
                    state.getString("selectedWeightCode", selectedWeightCode)
                LocaleUtil.setLocale(context, selectedLanguageCode)
            }

            // Set selection
            setSelectedCountry(selectedCountryCode)
            // On first creation regionalApiResponse is still null at this point, so the country
            // name is null, the language and currency selections carry a code with no name, and
            // setSelectedCity hides the city field. regionalApiResponseObserver repeats these
            // calls once the lists have loaded.
            setSelectedLanguage(selectedLanguageCode)
            setSelectedCurrency(selectedCurrencyCode)
            setSelectedWeight(selectedWeightCode)
            setSelectedCity(selectedCityCode, selectedCountryCode)

            // regionalApiResponseObserver hides this dialog again when the regional answer
            // arrives.
            showProgressDialog(getString(R.string.ids_lbl_loading))

            // Fetch Regional
            viewModel.fetchRegional(selectedCountryCode, selectedLanguageCode, selectedCityCode)
            // Three impression events are logged for each view creation: a flow event, a screen
            // event through trackOnBoardingImpressionNR, and a simple onboarding page event with
            // page "ccl_setting".
            trackOnBoardingFlow(AnalyticsEvent.EventType.ONBOARDING_CCL_IMPRESSION)
            trackOnBoardingImpressionNR()
            OnboardingHelper.trackSimpleOnboardingEvents(
                AnalyticsEvent.EventType.ONBOARDING_IMPRESSION_PAGE,
                Bundle().apply {
                    putString("page", "ccl_setting")
                })
            iconBinding = ItemIconBinding.inflate(LayoutInflater.from(context), container, false)
            return binding.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            // On any failure the sheet gets no content view.
            return null
        }

    }

    /**
     * Returns the language half of systemLanguageAndCountry, or null if that pair has not been
     * set.
     */
    private fun getInitLanguageCode() = try {
        systemLanguageAndCountry?.first
    }catch (e : Exception){
        HandleExceptionUtils.handleException(
            "getInitLanguageCode",
            e,
            "MyAccount"
        )
        null
    }
    /**
     * Returns the country half of systemLanguageAndCountry, or null if that pair has not been set.
     */
    private fun getInitCountryCode() = try {
        systemLanguageAndCountry?.second
    } catch (e: Exception){
        HandleExceptionUtils.handleException(
            "getInitCountryCode",
            e,
            "MyAccount"
        )
        null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            // Bundle.getString(key, default) returns the default when the stored value is null, so
            // a tag that is still unset when this runs saves null, and onCreateView then keeps its
            // earlier default for that code instead of clearing it.
            super.onSaveInstanceState(outState)
            Timber.d("onSaveInstanceState")
            // All five codes are saved here and restored by onCreateView.
            outState.putString("selectedCountryCode", getSelectedCountryCode())
            outState.putString("selectedLanguageCode", getSelectedLanguageCode())
            outState.putString("selectedCurrencyCode", getSelectedCurrencyCode())
            outState.putString("selectedWeightCode", getSelectedWeightCode())
            outState.putString("selectedCityCode", getSelectedCityCode())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSaveInstanceState", e, "MyAccount")
        }
    }

    /**
     * Must run after binding is inflated, since every observer writes to it. Because LiveData
     * hands its latest value to a newly registered observer, a rebuilt view immediately receives
     * the last regional, weight, domains, selection and icon values still held by the shared view
     * model.
     */
    private fun observeViewModel() {
        try {
            viewModel.regionalApiLiveData.observe(viewLifecycleOwner, regionalApiResponseObserver)
            viewModel.weightApiLiveData.observe(viewLifecycleOwner, weightApiResponseObserver)
            viewModel.domainsApiLiveData.observe(viewLifecycleOwner, domainsApiResponseObserver)
            viewModel.countrySelectionLiveData.observe(viewLifecycleOwner, countrySelectionObserver)
            viewModel.languageSelectionLiveData.observe(
                viewLifecycleOwner,
                languageSelectionObserver
            )
            viewModel.currencySelectionLiveData.observe(
                viewLifecycleOwner,
                currencySelectionObserver
            )
            viewModel.weightSelectionLiveData.observe(viewLifecycleOwner, weightSelectionObserver)
            viewModel.cclLocationLiveData.observe(viewLifecycleOwner, cclLocationObserver)
            viewModel.citySelectionLiveData.observe(viewLifecycleOwner, citySelectionObserver)
            viewModel.iconsLiveData.observe(viewLifecycleOwner, iconsObserver)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeViewModel", e, "MyAccount")
        }
    }

    /**
     * Each field tap only posts the requested page on regionalPageSelectionLiveData; whatever
     * observes that LiveData presents the choice. A tap is ignored until the data it needs has
     * loaded.
     */
    private fun setClickListeners() {
        try {
            binding.etCountry.setOnClickListener { _ ->
                try {
                    if (regionalApiResponse != null)
                        viewModel.regionalPageSelectionLiveData.postValue(RegionalViewModel.RegionalSelection.COUNTRY)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setClickListeners\$lambda\$0",
                        e,
                        "MyAccount"
                    )
                }
            }
            binding.etCity.setOnClickListener { _ ->
                try {
                    if (regionalApiResponse != null)
                        viewModel.regionalPageSelectionLiveData.postValue(RegionalViewModel.RegionalSelection.CITY)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setClickListeners\$lambda\$1",
                        e,
                        "MyAccount"
                    )
                }
            }

            binding.etLanguage.setOnClickListener { _ ->
                try {
                    if (regionalApiResponse != null)
                        viewModel.regionalPageSelectionLiveData.postValue(RegionalViewModel.RegionalSelection.LANGUAGE)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setClickListeners\$lambda\$2",
                        e,
                        "MyAccount"
                    )
                }
            }

            binding.etCurrency.setOnClickListener { _ ->
                try {
                    if (regionalApiResponse != null)
                        viewModel.regionalPageSelectionLiveData.postValue(RegionalViewModel.RegionalSelection.CURRENCY)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setClickListeners\$lambda\$3",
                        e,
                        "MyAccount"
                    )
                }
            }

            // Weight taps wait for the weight list instead of the regional answer.
            binding.etWeight.setOnClickListener { _ ->
                try {
                    if (weightApiResponse != null)
                        viewModel.regionalPageSelectionLiveData.postValue(RegionalViewModel.RegionalSelection.WEIGHT)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setClickListeners\$lambda\$4",
                        e,
                        "MyAccount"
                    )
                }
            }

            // The analytics events are logged after save returns, even when save stopped early
            // because a code was missing or the zip code was blank.
            binding.regionalButtonSave.setOnClickListener {
                try {
                    save()
                    trackOnBoardingFlow(AnalyticsEvent.EventType.ONBOARDING_CCL_NEXT)
                    trackOnBoardingTextABTest()
                    OnboardingHelper.trackSimpleOnboardingEvents(
                        AnalyticsEvent.EventType.SIMPLE_ONBOARDING_CCL_SAVE
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "setClickListeners\$lambda\$5",
                        e,
                        "MyAccount"
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setClickListeners", e, "MyAccount")
        }
    }

    /**
     * Needs the country, language, currency and weight codes from the tags, and returns without
     * saving if any of them is null; a null city code is allowed. For a country where
     * RegionalUtil.isZipcodeEnable is true, the zip code is validated first and saving resumes in
     * cclLocationObserver; otherwise saveSettings runs at once.
     */
    private fun save() {
        try {
            val countryCode = getSelectedCountryCode()
            val languageCode = getSelectedLanguageCode()
            val currencyCode = getSelectedCurrencyCode()
            val weightCode = getSelectedWeightCode()
            val selectedCityCode = getSelectedCityCode()
            if (countryCode == null || languageCode == null || currencyCode == null || weightCode == null) return

            // Logged before the zip check, so the change event is sent even when the zip code is
            // then rejected.
            trackOnBoardingDataChangeNR(countryCode, languageCode)
            if (RegionalUtil.isZipcodeEnable(countryCode)) {
                val zipcode = binding.etZipCode.text?.toString()
                // A blank zip code only shows the error on the zip field; nothing is saved or
                // sent.
                if (zipcode.isNullOrBlank()) {
                    binding.tiZipCode.error = getString(R.string.ids_txt_cata_invalid_zip_code)
                } else {
                    // cclLocationObserver hides this dialog when the validation answer arrives.
                    showProgressDialog(getString(R.string.ids_lbl_loading))
                    viewModel.validateZipCode(zipcode, countryCode)
                }
            } else {
                saveSettings(countryCode, languageCode, currencyCode, weightCode, selectedCityCode )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("save", e, "MyAccount")
        }
    }

    /**
     * Writes the chosen settings and starts the domains fetch. It returns early, after logging
     * CCL_SAVE_START, if any of the four codes is null or the country name tag is empty, which is
     * the case when the selected country was not found in the loaded list. The locale and
     * preferences are written before the domains fetch, so they are already stored even if that
     * fetch fails.
     */
    private fun saveSettings(
        countryCode: String?, languageCode: String?, currencyCode: String?,
        weightCode: String?, selectedCityCode: String?
    ) {
        try {
            // CCL_SAVE_START is logged before the checks, while CCL_SAVE_END is logged only in
            // afterPostSettingsSaved, so a start event can appear without an end.
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CCL_SAVE_START).build())

            Timber.d("saveSettings: %s, %s, %s, %s", countryCode, languageCode, currencyCode, weightCode)
            val countryName = binding.etCountry.getTag(R.id.country_name) as? String
            if (countryCode == null || languageCode == null || currencyCode == null || weightCode == null || countryName.isNullOrEmpty()) return

            // Runs only while the fragment still has a context.
            context?.let { RegionalUtil.setArabicFontPath(languageCode, it) }
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_SAVE_CCL).withBundle(
                    AnalyticsBundleFactory.getSaveCCLEventParams(
                        myAccountService.getCclZipCode(countryCode), countryCode
                    )
                ).build()
            )
            // Disabling the button blocks further taps while the save completes; in this class
            // only setViewsOnCountryCodeMatchable(true) enables it again.
            binding.regionalButtonSave.isEnabled = false
            // Applies the new language through LocaleUtil.setLocaleAndSync.
            LocaleUtil.setLocaleAndSync(context, languageCode)
            // Country code and name, currency and city code are stored under fixed preference
            // keys, "countriesTimer" is removed and "PROPERTY_FETCH_STICKY_BANNERS" is set to
            // true; the weight code goes to MelvoVanAccountManager instead. onCreateView later
            // reads "cclCityCode" back.
            PreferenceManager.getInstance().apply {
                setStringValue("countryCode", countryCode)
                setStringValue("countryName", countryName)
                setStringValue("currency", currencyCode)
                setStringValue("cclCityCode", selectedCityCode)
                remove("countriesTimer")
                setBooleanValue("PROPERTY_FETCH_STICKY_BANNERS", true)
            }
            MelvoVanAccountManager.setWeightCode(weightCode)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SET_CCL).withBundle(
                        AnalyticsBundleFactory.getCCLSetEvent(OnBoardingRegionalFragment::class.simpleName.toString())
                    ).build()
            )
            // Clears the shipping information held by the Koin-provided ICartViewModel.
            GlobalContext.get().get<ICartViewModel>().clearShippingInfo()
            // Starts CountryStateCityAsync only while the fragment is attached to an activity.
            activity?.let { CountryStateCityAsync().getCountryStateCityList() }
            showProgressDialog(getString(R.string.ids_lbl_loading))
            // The progress dialog shown just above stays up until domainsApiResponseObserver hides
            // it.
            viewModel.fetchRegionalDomains(countryCode)
            // After save Domains -> onChanged -> postSettingsSaved() is called.
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveSettings", e, "MyAccount")
        }
    }

    /**
     * Runs once the domains answer has arrived, whatever its status. It clears all cookies, resets
     * LocaleUtil.originalLocaleCode, resets the homepage country switch state, notifies listeners
     * with SyncCountryNameEvent and marks the user as not new, then hands over to
     * afterPostSettingsSaved.
     */
    private fun postSettingsSaved() {
        try {
            NonBusinessUtils.removeAllCookies()
            // languageSelectionObserver captures originalLocaleCode only while it is empty, so
            // clearing it lets the next language change capture a fresh value.
            LocaleUtil.originalLocaleCode = null
            GlobalContext.get().get<ProductService>().resetGlobalCountrySwitchStateOnHomepage()
            userPreferencesManager.notifyPreferencesUpdated(SyncCountryNameEvent())
            PreferenceManager.getInstance().setIsNewUser(false)
            afterPostSettingsSaved()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("postSettingsSaved", e, "MyAccount")
        }
    }

    /**
     * In order, it refreshes the application, preloads CMS data, shows the saved toast, starts the
     * next screen, logs CCL_SAVE_END and finishes the activity. The cast needs a non-null activity
     * whose application is a MelvoVanApplication; otherwise it throws, and the catch skips every
     * later step, including navigation.
     */
    private fun afterPostSettingsSaved() {
        try {
            (activity?.application as MelvoVanApplication).refresh()
            // Preload CMS data after the application refresh
            activity?.application?.let { CMSResources.preloadData(it) }
            Utils.showToastMessage(context, getString(R.string.ids_msg_saved_successively_a))
            // Starts the next activity before this one finishes.
            onNextActivity()
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CCL_SAVE_END).build())
            activity?.finish()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "afterPostSettingsSaved",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * Only adds its own error report around simpleOnboardingJumpFlow.
     */
    private fun onNextActivity() {
        try {
            simpleOnboardingJumpFlow()
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "onNextActivity",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * Takes the deep link from the intent extra "deeplink_onboarding", falling back to
     * AdjustLauncher.adjustDeferURL; either may be null. When isDeepLinkNeedLogin(deepLink) is
     * true, SIMPLE_ONBOARDING_SKIPPED is logged and navigation still goes ahead. The shop intent
     * carries the link as "deeplink_guest_order" when its "from" query parameter is guestcheckout
     * and the guest checkout config is on, and otherwise as "deeplink_deferred" together with the
     * new-customer popup flag. For example, a link whose query has from=GuestCheckout matches,
     * because the comparison ignores case.
     */
    private fun simpleOnboardingJumpFlow() {
        try {
            val deepLink = activity?.intent?.getStringExtra("deeplink_onboarding")
                ?: AdjustLauncher.adjustDeferURL?.toString()
            if (isDeepLinkNeedLogin(deepLink)) {
                OnboardingHelper.trackSimpleOnboardingEvents(AnalyticsEvent.EventType.SIMPLE_ONBOARDING_SKIPPED)
            }
            context?.let { ctx ->
                val intent =
                    GlobalContext.get().get<ProductService>().getShopActivityIntent(context = ctx)
                if (OnboardingHelper.fromGuestCheckout(deepLink) && Configs.enableAndroidOnboardingGuestCheckout()) {
                    intent.putExtra("deeplink_guest_order", deepLink)
                    OnboardingHelper.trackOnBoardingDeeplink("guest_order_onboarding", deepLink)
                    OnboardingHelper.trackOnBoardingFlow(AnalyticsEvent.EventType.ONBOARDING_GUEST_ORDER)
                } else {
                    intent.putExtra("deeplink_deferred", deepLink)
                    intent.putExtra("show_onboarding_new_customer_popup", true)
                }
                startActivity(intent)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "simpleOnboardingJumpFlow", e, "MyAccount"
            )
        }
    }

    /**
     * The two error types differ only in the logged message; both then load the local fallback
     * through getRegionalResponseFileFromLocal.
     */
    private fun handleAPIEdgeCases(type: APIErrorType, message: String? = null) {
        try {
            when (type) {
                APIErrorType.DATA_IS_NULL -> {
                    AnalyticsUtil.getInstance()
                        .logEvent("Failed to fetch countries/languages/currency list : data is null")
                }

                APIErrorType.HTTP_ERROR -> {
                    AnalyticsUtil.getInstance()
                        .logEvent("Failed to fetch countries/languages/currency list : $message")
                }
            }
            getRegionalResponseFileFromLocal()
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "handleAPIEdgeCases",e,"MyAccount"
            )
        }
    }

    /**
     * Reads "ccl_en_us.json" through JsonFileUtil, parses it into a RegionalResponse and sets it
     * on regionalApiLiveData as a SUCCESS. Setting the value delivers it synchronously, so
     * regionalApiResponseObserver runs again at once with this data and applies the same
     * empty-list checks as for a network answer. Does nothing when the fragment has no context.
     */
    private fun getRegionalResponseFileFromLocal() {
        context?.let { context ->
            try {
                val json = JsonFileUtil.readJsonFile("ccl_en_us.json", requireContext())
                val regionalData = JsonFileUtil.getObjectByJsonString(json.toString(), RegionalResponse::class.java)
                viewModel.regionalApiLiveData.value = RegionalViewModel.RegionalViewData(
                    status = STATUS.SUCCESS, data = regionalData
                )
            }catch (e : Exception){
                HandleExceptionUtils.handleException(
                    "getRegionalResponseFileFromLocal",
                    e,
                    "MyAccount"
                )
            }
        }
    }

    /**
     * Shows the non-country fields and enables save when the selected country is in the loaded
     * list; hides those fields and disables save when it is not.
     */
    private fun setViewsOnCountryCodeMatchable(isMatchable: Boolean) {
        try {
            binding.llNonCountryCodeItems.isVisible = isMatchable
            binding.regionalButtonSave.isEnabled = isMatchable
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "setViewsOnCountryCodeMatchable",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * Logs and returns true when the country, language or currency list is empty.
     */
    private fun showDialogByApiResponse(regionalResponse: RegionalResponse): Boolean {
        return try {
            var isDialogShow = false
            // Each list is checked on its own, so every empty list is logged, not only the first;
            // a null list counts as empty.
            if (regionalResponse.countryList.isNullOrEmpty()) {
                AnalyticsUtil.getInstance()
                    .logEvent("$regionalFragmentTAG: Country list is empty")
                isDialogShow = true
            }

            if (regionalResponse.languageList.isNullOrEmpty()) {
                AnalyticsUtil.getInstance()
                    .logEvent("$regionalFragmentTAG: Language list is empty")
                isDialogShow = true
            }

            if (regionalResponse.currencyList.isNullOrEmpty()) {
                AnalyticsUtil.getInstance()
                    .logEvent("$regionalFragmentTAG: Currency list is empty")
                isDialogShow = true
            }
            return isDialogShow
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "showDialogByApiResponse",
                e,
                "MyAccount"
            )
            false
        }
    }

    /**
     * Returns true only when the language tag and the given code are both non-blank and differ.
     * For example, a tag of "en-US" and a code of "fr" give true, while a missing tag gives false.
     */
    private fun isNewLanguageSelected(selectedLanguageCode : String?) : Boolean{
        try{
            val originalLanguageCode = binding.etLanguage.tag
            return !originalLanguageCode?.toString().isNullOrBlank() && !selectedLanguageCode.isNullOrBlank() && originalLanguageCode != selectedLanguageCode
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "isNewLanguageSelected",
                e,
                "MyAccount"
            )
            return false
        }
    }
    /**
     * Hides both icon sections; iconsObserver calls it when the icons request did not succeed.
     */
    private fun hideIcons(){
        try {
            binding.llPaymentMethodItems.visibility = View.GONE
            binding.llShippingMethodItems.visibility = View.GONE
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "hideIcons",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * Puts the five current codes into the host activity's own intent, finishes the activity and
     * starts that intent again, so the new instance's onCreateView reads them as extras. A null
     * code is stored as a null extra, which getString(key, default) in onCreateView treats as
     * missing. Does nothing when the fragment has no activity.
     */
    private fun recreateWithSameFields() {
        try {
           activity?.intent?.let {
            it.putExtra(
                "selectedCountryCode", getSelectedCountryCode()
            )
            it.putExtra(
                "selectedLanguageCode", getSelectedLanguageCode()
            )
            it.putExtra(
                "selectedCurrencyCode", getSelectedCurrencyCode()
            )
            it.putExtra(
                "selectedWeightCode", getSelectedWeightCode()
            )
               it.putExtra(
                   "selectedCityCode", getSelectedCityCode()
               )
            activity?.finish()
            startActivity(it)
        }
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "recreateWithSameFields",
                e,
                "MyAccount"
            )
        }
    }

    //region Selection

    private fun setSelectedCity(selectedCityCode: String?, selectedCountryCode: String?){
        try {
            // The city field appears only when the loaded answer has cities and the country code
            // is exactly "SA"; in every other case it is hidden. The stored city code is kept if
            // it names a listed city; otherwise the item flagged selected is used, or else the
            // first item. For example, a stored code missing from the list falls back to the
            // flagged item. A selection is posted only if both the code and the name are
            // non-blank.
            if (!regionalApiResponse?.cityList.isNullOrEmpty() && selectedCountryCode == "SA") {
                binding.tiCity.visibility = View.VISIBLE
                val selectedCityName =
                    regionalApiResponse?.cityList?.find { it?.cclCode == selectedCityCode }?.displayName
                var currentCityCode: String? = selectedCityCode
                var currentCityName: String? = selectedCityName
                if (selectedCityName == null) {
                    val currentCityPair = regionalApiResponse?.run {
                        cityList?.find { cityItem -> cityItem?.selected == true }
                            ?: cityList?.firstOrNull()
                    }
                    currentCityCode = currentCityPair?.cclCode
                    currentCityName = currentCityPair?.displayName
                }

                if (currentCityCode.isNotNullOrBlank() && currentCityName.isNotNullOrBlank()) viewModel.citySelectionLiveData.postValue(
                    RegionalViewModel.RegionalSelectionsViewData(
                        selectedCode = currentCityCode, selectedName = currentCityName
                    )
                )
            } else {
                binding.tiCity.visibility = View.GONE
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "setSelectedCity",
                e,
                "MyAccount"
            )
        }
    }
    /**
     * Posts the code even when no name is found, for instance before the lists load;
     * countrySelectionObserver then shows the "select" prompt for the missing name. A null code
     * posts nothing.
     */
    private fun setSelectedCountry(selectedCountryCode: String?) {
        try {
            if (selectedCountryCode != null) {
                val selectedCountryName =
                    regionalApiResponse?.countryList?.find { it?.cclCode == selectedCountryCode }?.displayName
                viewModel.countrySelectionLiveData.postValue(
                    RegionalViewModel.RegionalSelectionsViewData(
                        selectedCode = selectedCountryCode, selectedName = selectedCountryName
                    )
                )
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "setSelectedCountry",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * A null code posts nothing. Before the lists load, the code is posted without a name. Once
     * they have loaded, a listed code is posted with its display name, and an unlisted one is
     * replaced by "en-US" named "English"; for example, a saved code absent from languageList
     * becomes "en-US".
     */
    private fun setSelectedLanguage(selectedLanguageCode: String?) {
        try {
            if (selectedLanguageCode != null) {
                val selectedCountry =
                    regionalApiResponse?.languageList?.find { it?.cclCode == selectedLanguageCode }
                viewModel.languageSelectionLiveData.postValue(
                    if (regionalApiResponse != null) {
                        if (selectedCountry != null) RegionalViewModel.RegionalSelectionsViewData(
                            selectedCode = selectedLanguageCode,
                            selectedName = selectedCountry.displayName
                        ) else RegionalViewModel.RegionalSelectionsViewData(
                            selectedCode = "en-US", selectedName = "English"
                        )
                    } else {
                        RegionalViewModel.RegionalSelectionsViewData(
                            selectedCode = selectedLanguageCode, selectedName = null
                        )
                    }
                )
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "setSelectedLanguage",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * Follows the same pattern as setSelectedLanguage: nothing for a null code, the code without a
     * name before the lists load, the listed name when found, and "USD" named "USD($)" when the
     * loaded currencyList lacks the code.
     */
    private fun setSelectedCurrency(selectedCurrencyCode: String?) {
        try {
            if (selectedCurrencyCode != null) {
                val selectedCurrency =
                    regionalApiResponse?.currencyList?.find { it?.cclCode == selectedCurrencyCode }
                viewModel.currencySelectionLiveData.postValue(
                    if (regionalApiResponse != null) {
                        if (selectedCurrency != null) RegionalViewModel.RegionalSelectionsViewData(
                            selectedCode = selectedCurrencyCode, selectedName = selectedCurrency.displayName
                        ) else RegionalViewModel.RegionalSelectionsViewData(
                            selectedCode = "USD", selectedName = "USD($)"
                        )
                    } else {
                        RegionalViewModel.RegionalSelectionsViewData(
                            selectedCode = selectedCurrencyCode, selectedName = null
                        )
                    }
                )
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "setSelectedCurrency",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * Writes etWeight.tag directly as well as posting, so getSelectedWeightCode sees the new code
     * at once, before weightSelectionObserver runs; weightApiResponseObserver reads that tag to
     * keep the current choice. The name stays null until the weight list has loaded.
     */
    private fun setSelectedWeight(selectedWeightCode: String?) {
        try {
            if (selectedWeightCode != null) {
                val selectedWeightName =
                    weightApiResponse?.find { it?.cclCode == selectedWeightCode }?.displayName
                viewModel.weightSelectionLiveData.postValue(
                    RegionalViewModel.RegionalSelectionsViewData(
                        selectedCode = selectedWeightCode, selectedName = selectedWeightName
                    )
                )
                binding.etWeight.tag = selectedWeightCode
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "setSelectedWeight",
                e,
                "MyAccount"
            )
        }
    }

    //endregion


    //region Get Selected Country code, language code, currency code, weight code and city code

    private fun getSelectedCountryCode(): String? {
        // Reads the keyed country-code tag; a missing or non-String tag gives null.
        try {
            return binding.etCountry.getTag(R.id.country_code) as? String
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "getSelectedCountryCode",
                e,
                "MyAccount"
            )
            return null
        }
    }

    private fun getSelectedLanguageCode(): String? {
        try {
            // This getter and the ones below it return the plain tag as text, or null when no tag
            // is set.
            return binding.etLanguage.tag?.toString()
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "getSelectedLanguageCode",
                e,
                "MyAccount"
            )
            return null
        }
    }

    private fun getSelectedCurrencyCode(): String? {
        try {
            return binding.etCurrency.tag?.toString()
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "getSelectedCurrencyCode",
                e,
                "MyAccount"
            )
        }
        return null
    }

    private fun getSelectedWeightCode(): String? {
        try {
        return binding.etWeight.tag?.toString()
        }catch (e: Exception){
            HandleExceptionUtils.handleException(
                "getSelectedWeightCode",
                e,
                "MyAccount"
            )
            return null
        }
    }

    private fun getSelectedCityCode(): String? {
        try {
          return  binding.etCity.tag?.toString()
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "getSelectedCityCode",
                e,
                "MyAccount"
            )
            return null
        }
    }


    //endregion

    //region ProgressDialog

    private fun showProgressDialog(message: String?) {
        // Replaces any visible progress dialog with a new one showing the message. Without a
        // context nothing is created, and progressDialog keeps its old reference.
        try {
            hideProgressDialog()
            context?.let { ctx ->
                progressDialog = ProgressDialog(ctx).apply {
                    if (!isShowing) {
                        message?.let { setMessage(it) }
                        show()
                    }
                }
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "showProgressDialog",
                e,
                "MyAccount"
            )
        }
    }

    private fun hideProgressDialog() {
        try {
            // Dismisses only a dialog that is showing and keeps the reference, so repeated calls
            // do nothing further.
            progressDialog?.takeIf { it.isShowing }?.dismiss()
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "hideProgressDialog",
                e,
                "MyAccount"
            )
        }
    }

    //endregion

    //region Observer
    private val regionalApiResponseObserver = Observer<RegionalViewModel.RegionalViewData> { it ->
        try {
            // Every answer first hides the loading dialog and takes originCountryCode and
            // originLanguageCode from the current tags; the success path may overwrite them with
            // the resolved codes. ERROR loads the local fallback, and any other status is ignored.
            // A SUCCESS with null data changes nothing more.
            Timber.d("observer, regional response, start")
            hideProgressDialog()
            originCountryCode = getSelectedCountryCode()
            originLanguageCode = getSelectedLanguageCode()
            when (it.status) {
                STATUS.SUCCESS -> {
                    it?.data?.let { regionalResponseData ->
                        regionalApiResponse = regionalResponseData
                        // Edge cases for lists
                        if (showDialogByApiResponse(regionalResponseData)) {
                            // An empty country, language or currency list switches to the local
                            // fallback, after regionalApiResponse has already been set to the
                            // incomplete answer.
                            return@let handleAPIEdgeCases(APIErrorType.DATA_IS_NULL)
                        }

                            // The codes come from the tags written by the selections posted in
                            // onCreateView. With no country code, nothing below runs and the
                            // fields keep their current state.
                            val selectedCountryCode = getSelectedCountryCode()
                            val selectedLanguageCode = getSelectedLanguageCode()
                            val selectedCurrencyCode = getSelectedCurrencyCode()
                            val selectedWeightCode = getSelectedWeightCode()
                            val selectedCityCode = getSelectedCityCode()


                            if (selectedCountryCode != null) {
                                val currentCountryPair =
                                    regionalResponseData.countryList?.find { it?.cclCode == selectedCountryCode }
                                // A country missing from the list logs
                                // ONBOARDING_CCL_NEXT_DISABLED through trackCountryMatched, hides
                                // the other fields and disables save; picking a listed country
                                // then goes through countrySelectionObserver.
                                if (currentCountryPair == null) {
                                    trackCountryMatched(false)
                                    setViewsOnCountryCodeMatchable(false)
                                    return@let
                                }
                                trackCountryMatched(true)
                                setViewsOnCountryCodeMatchable(true)
                                setSelectedCountry(selectedCountryCode)
                                originCountryCode = selectedCountryCode
                                // Missing codes fall back to the country's defaults: with no
                                // currency tag, for example, the country's default currency code
                                // is used. The weight becomes "kilograms" only when isMetric is
                                // true, and "pounds" when it is false or null.
                                setSelectedLanguage(selectedLanguageCode ?: currentCountryPair.defaults?.languageCode)
                                originLanguageCode = selectedLanguageCode ?: currentCountryPair.defaults?.languageCode
                                setSelectedCurrency(selectedCurrencyCode ?: currentCountryPair.defaults?.currencyCode)
                                setSelectedWeight(
                                    selectedWeightCode ?: if (currentCountryPair.isMetric == true) "kilograms" else "pounds"
                                )
                                // Requests the weight list, which arrives in
                                // weightApiResponseObserver.
                                viewModel.fetchWeightList(context)
                                // Runs after regionalApiResponse is set, so the city list is
                                // available for the lookup.
                                setSelectedCity(selectedCityCode, selectedCountryCode)
                            }
                    }
                }
                STATUS.ERROR -> {
                    handleAPIEdgeCases(APIErrorType.HTTP_ERROR, it?.errorMessage)
                }
                else -> {}
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "regionalApiResponseObserver\$lambda\$0",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * Keeps the loaded list and posts the current weight with its display name: the tag's code if
     * it is set, otherwise the first item's code. An empty list makes it[0] throw, which is caught
     * and reported, so nothing is posted.
     */
    private val weightApiResponseObserver = Observer<MutableList<RegionalListItem>> {
        try {
            Timber.d("observer, regional weight response, start")
            weightApiResponse = it
            val currentWeightCode = getSelectedWeightCode() ?: it[0]?.cclCode
            val currentWeightName =
                weightApiResponse?.find { weightItem -> weightItem?.cclCode == currentWeightCode }?.displayName
            viewModel.weightSelectionLiveData.postValue(
                RegionalViewModel.RegionalSelectionsViewData(
                    selectedCode = currentWeightCode, selectedName = currentWeightName
                )
            )
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "weightApiResponseObserver\$lambda\$0",
                e,
                "MyAccount"
            )
        }
    }
    /**
     * Stores the domains only on SUCCESS, but calls postSettingsSaved for every status, so a
     * failed domains fetch still completes the save. Because LiveData hands its held value to a
     * newly registered observer, a value already in domainsApiLiveData reaches this observer again
     * when the view is rebuilt.
     */
    private val domainsApiResponseObserver =
        Observer<RegionalViewModel.RegionalDomainsViewData> { it ->
            try {
                Timber.d("observer, regional domains response, start")
                hideProgressDialog()
                when (it.status) {
                    STATUS.SUCCESS -> {
                        it?.data?.let { regionalDomains ->
                            NetworkUtil.persistDomains(regionalDomains)
                        }
                    }

                    else -> {}
                }
                postSettingsSaved()
            }catch (e : Exception){
                HandleExceptionUtils.handleException(
                    "domainsApiResponseObserver\$lambda\$0",
                    e,
                    "MyAccount"
                )
            }
        }
    /**
     * Reads the previous country code and the R.id.content tag, which holds "code - name" from the
     * last run. isFirstSet is true when that tag is missing or its name part is blank: for
     * example, "US - " from an early post without a name splits into ["US", ""] and counts as a
     * first set, while "US - United States" does not. The tags, text, icon request and zip field
     * are updated on every run; the country defaults are applied only after that check.
     */
    private val countrySelectionObserver = Observer<RegionalViewModel.RegionalSelectionsViewData> { it ->
        try {
            val isSelected = getSelectedCountryCode()
            val tagValue = binding.etCountry.getTag(R.id.content) as? String
            val name = tagValue?.split(" - ")
            val isFirstSet =  (tagValue == null || (name?.isEmpty() == true)) ||
            (tagValue != null && ( name?.size == 1) || (name?.get(1).isNullOrBlank()))
            Timber.d("isFirstSet $isFirstSet, selectedCountry: ${getSelectedCountryCode()}")

            val preConfigInvisible = binding.llNonCountryCodeItems.isVisible
            binding.etCountry.setTag(R.id.country_code, it.selectedCode)
            binding.etCountry.setTag(R.id.country_name, it.selectedName)
            // Shows the "select" prompt when either the code or the name is empty, and the name
            // otherwise.
            binding.etCountry.setText(if (it.selectedCode.isNullOrEmpty() || it.selectedName.isNullOrEmpty()) getString(R.string.ids_app_ob_select_ccl) else it.selectedName)
            binding.etCountry.setTag(R.id.content, "${it.selectedCode ?: ""} - ${it.selectedName ?: ""}")

            // Icons are requested for every posted country, including a null code.
            viewModel.fetchPaymentAndShippingMethodIcons(code = it.selectedCode)

            // For zip-enabled countries, the zip field is shown, filled with the stored zip for
            // that country and cleared of errors.
            if (RegionalUtil.isZipcodeEnable(it.selectedCode)) {
                binding.tiZipCode.visibility = View.VISIBLE
                binding.etZipCode.setText(myAccountService.getCclZipCode(it.selectedCode))
                binding.tiZipCode.error = null
            } else {
                binding.tiZipCode.visibility = View.GONE
            }
            // preConfigInvisible holds whether the non-country fields were visible before this
            // update. On a first set with those fields visible, the observer stops here, so the
            // language, currency and weight seeded from storage or extras are not overwritten by
            // country defaults; when the fields were hidden, the defaults are applied and the
            // fields shown.
            if (isFirstSet && preConfigInvisible) {
                return@Observer
            }
            val selectedCode = it.selectedCode ?: return@Observer
            val countryList = regionalApiResponse ?: return@Observer
            val selectedCountry =
                countryList.countryList?.find { listItem -> listItem?.cclCode == selectedCode }
            setViewsOnCountryCodeMatchable(true)

            // Country defaults replace the current currency, language and weight. A code missing
            // from countryList gives null defaults, so the currency and language stay unchanged
            // while the weight becomes "pounds".
            setSelectedCurrency(
                selectedCountry?.defaults?.currencyCode
            )
            val languageCode = selectedCountry?.defaults?.languageCode

            setSelectedLanguage(
                languageCode
            )
            setSelectedWeight(if (selectedCountry?.isMetric == true) "kilograms" else "pounds")

            // setSelectedLanguage only posts, so etLanguage.tag still holds the previous language
            // when isNewLanguageSelected runs below; when the language does change,
            // languageSelectionObserver restarts the activity instead.
            if (selectedCode == "SA") {
                // Previous selection was already SA: don't reload the page.
                if (isSelected ==  "SA") return@Observer

               // Switched to SA: reload with the same fields unless the language changes
               if (!isNewLanguageSelected(languageCode)) recreateWithSameFields()
            }
            // Reads the current city tag; for any country other than "SA", this hides the city
            // field.
            setSelectedCity(getSelectedCityCode(),selectedCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "countrySelectionObserver\$lambda\$0",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * The first post, made while the city tag is blank, only fills the field; later posts also
     * apply the chosen city's currency, language and weight defaults.
     */
    private val citySelectionObserver = Observer<RegionalViewModel.RegionalSelectionsViewData> { it ->
        try {
            val preCity = binding.etCity.tag as? String
            val isFirstSet = preCity.isNullOrBlank()
            Timber.d("city isFirstSet $isFirstSet")

            // The tag is written before the first-set check, so even the first post records the
            // code.
            binding.etCity.setTag(it.selectedCode)
            binding.etCity.setText(it.selectedName)
            if (isFirstSet) {
                return@Observer
            }
            val selectedCode= it.selectedCode  ?: return@Observer
            val cityList= regionalApiResponse ?: return@Observer
            // This looks the code up in cityList. A city code that matches no city yields null
            // defaults, and the weight becomes "pounds".
            val selectedCity =
                cityList.cityList?.find { listItem -> listItem?.cclCode == selectedCode }
            setSelectedCurrency(
                selectedCity?.defaults?.currencyCode
            )
            setSelectedLanguage(
                selectedCity?.defaults?.languageCode
            )
            setSelectedWeight(if (selectedCity?.isMetric == true) "kilograms" else "pounds")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "citySelectionObserver\$lambda\$0",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * Runs only while the fragment has a context. On SUCCESS it empties both containers and
     * rebuilds them: each payment method with a non-blank SVG or image URL and each shipping
     * method with a non-empty image gets an inflated item_icon view, and a section left with
     * nothing after filtering is hidden. Any other status hides both sections.
     */
    private val iconsObserver = Observer<RegionalViewModel.IconsViewData> { data ->
        try {
            context?.let {
                if (data?.status == STATUS.SUCCESS) {
                    binding.paymentMethodsContainer.removeAllViews()
                    binding.shippingMethodsContainer.removeAllViews()

                    val paymentList = data.data?.paymentMethodList?.filter { paymentMethod ->
                        paymentMethod.imageUrl.isNotNullOrBlank() || paymentMethod.svgImageUrl.isNotNullOrBlank()
                    }
                    val shippingList = data.data?.shippingMethodList?.filter { shippingMethod ->
                        !TextUtils.isEmpty(shippingMethod.image)
                    }

                    if (!paymentList.isNullOrEmpty()) {
                        paymentList.forEach { paymentMethod ->
                            val iconView =
                                LayoutInflater.from(it).inflate(R.layout.item_icon, null)
                            val imageView = iconView.findViewById<ImageView>(R.id.iv_icon)

                            // An SVG URL takes precedence and loads through a Coil request on
                            // AppImageLoader; otherwise the plain image URL goes through
                            // ImageLoadHolder.
                            if (paymentMethod.svgImageUrl.isNotNullOrBlank()) {
                                val svgImageUrl: String? = paymentMethod.svgImageUrl
                                AppImageLoader[iconView.context]?.enqueue(
                                    ImageRequest.Builder(imageView.context).data(
                                        svgImageUrl
                                    ).target(imageView).build()
                                )
                                binding.paymentMethodsContainer.addView(iconView)
                            }else if(paymentMethod.imageUrl.isNotNullOrBlank()){
                                ImageLoadHolder.instance
                                    .loadImageWithBitmapImageViewTarget(
                                        it, paymentMethod.imageUrl!!, imageView
                                    )
                                binding.paymentMethodsContainer.addView(iconView)
                            }

                        }
                        binding.llPaymentMethodItems.visibility = View.VISIBLE
                    } else {
                        binding.llPaymentMethodItems.visibility = View.GONE
                    }

                    if (!shippingList.isNullOrEmpty()) {
                        shippingList.forEach { shippingPaymentMethod ->
                            val iconView =
                                LayoutInflater.from(it).inflate(R.layout.item_icon, null)
                            val imageView = iconView.findViewById<ImageView>(R.id.iv_icon)
                            ImageLoadHolder.instance.loadImageWithBitmapImageViewTarget(
                                it, shippingPaymentMethod.image!!, imageView
                            )
                            binding.shippingMethodsContainer.addView(iconView)
                        }
                        binding.llShippingMethodItems.visibility = View.VISIBLE
                    } else {
                        binding.llShippingMethodItems.visibility = View.GONE
                    }
                } else {
                    hideIcons()
                }
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "iconsObserver\$lambda\$0",
                e,
                "MyAccount"
            )
        }

    }

    /**
     * When a language is replaced while originalLocaleCode is empty, it first records the stored
     * PreferenceManager language there. It then writes the new name and code, and if both the
     * previous and the new code are non-blank and differ, it switches the locale and restarts the
     * activity with the current fields. For example, a tag of "en-US" followed by "fr" restarts,
     * while the first post onto an empty tag does not.
     */
    private val languageSelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> { it ->
            try {
                val preLanguageCode = binding.etLanguage.tag
                if (TextUtils.isEmpty(LocaleUtil.originalLocaleCode) && !TextUtils.isEmpty(preLanguageCode?.toString())
                ) LocaleUtil.originalLocaleCode =
                    PreferenceManager.getInstance().languageCode
                binding.etLanguage.setText(it.selectedName)
                binding.etLanguage.tag = it.selectedCode

                if (!preLanguageCode?.toString().isNullOrBlank() && !it.selectedCode.isNullOrBlank() && preLanguageCode != it.selectedCode) {
                    LocaleUtil.setLocale(context, it.selectedCode)
                    recreateWithSameFields()
                }
            }catch (e : Exception){
                HandleExceptionUtils.handleException(
                    "languageSelectionObserver\$lambda\$0",
                    e,
                    "MyAccount"
                )
            }
        }
    /**
     * Writes the name and code with no further checks; a null code clears the tag.
     */
    private val currencySelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> { it ->
            try {
                binding.etCurrency.setText(it.selectedName)
                binding.etCurrency.tag = it.selectedCode
            }catch (e : Exception){
                HandleExceptionUtils.handleException(
                    "currencySelectionObserver\$lambda\$0",
                    e,
                    "MyAccount"
                )
            }
        }
    /**
     * Only "pounds" and "kilograms" set localized text; any other code leaves the text as it was
     * while the tag still takes the new code.
     */
    private val weightSelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            try {
                when (it.selectedCode) {
                    "pounds" -> {
                        binding.etWeight.setText(context?.getString(R.string.ids_lbl_imperial_unit))
                    }
                    "kilograms" -> {
                        binding.etWeight.setText(context?.getString(R.string.ids_lbl_metric_unit))
                    }
                }
                binding.etWeight.tag = it.selectedCode
            }catch (e: Exception){
                HandleExceptionUtils.handleException(
                    "weightSelectionObserver\$lambda\$0",
                    e,
                    "MyAccount"
                )
            }
        }

    /**
     * Handles the zip validation answer. SUCCESS with data stores the "postalCode" entry as the
     * zip for the selected country and the "city" entry through PreferenceManager.setCclCity, then
     * calls saveSettings with the current tags. SUCCESS without data, or ERROR with an error code,
     * marks the zip as invalid, while ERROR without a code shows its message as a toast. Other
     * statuses only hide the dialog.
     */
    private val cclLocationObserver =
        Observer<RegionalViewModel.CclLocationViewData> { it ->
            try {
                hideProgressDialog()
                when (it.status) {
                    STATUS.SUCCESS -> {
                        if (it.data != null) {
                            myAccountService.setCclZipCode(getSelectedCountryCode(), it.data?.get("postalCode") as? String)
                            PreferenceManager.setCclCity(it.data?.get("city") as? String)
                            saveSettings(
                                getSelectedCountryCode(),
                                getSelectedLanguageCode(),
                                getSelectedCurrencyCode(),
                                getSelectedWeightCode(),
                                getSelectedCityCode()
                            )
                        } else {
                            binding.tiZipCode.error =
                                getString(R.string.ids_txt_cata_invalid_zip_code)
                        }
                    }

                    STATUS.ERROR -> {
                        if (it.errorCode != null) {
                            binding.tiZipCode.error =
                                getString(R.string.ids_txt_cata_invalid_zip_code)
                        } else {
                            Utils.showToastMessage(context, it.errorMessage)
                        }
                    }

                    else -> {}
                }
            }catch (e : Exception){
                HandleExceptionUtils.handleException(
                    "cclLocationObserver\$lambda\$0",
                    e,
                    "MyAccount"
                )
            }
        }
    //endregion

    //region OnBoardingFlow track

    private fun trackCountryMatched(isCountryMatched: Boolean) {
        // A matched country logs ONBOARDING_CCL_LOAD, and an unmatched one logs
        // ONBOARDING_CCL_NEXT_DISABLED.
        try {
            val eventType = if (isCountryMatched) AnalyticsEvent.EventType.ONBOARDING_CCL_LOAD
            else AnalyticsEvent.EventType.ONBOARDING_CCL_NEXT_DISABLED
            trackOnBoardingFlow(eventType)
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "trackCountryMatched",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * Logs a bare event of the given type with no parameters.
     */
    private fun trackOnBoardingFlow(event: AnalyticsEvent.EventType) {
        try {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(event).build())
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "trackOnBoardingFlow",
                e,
                "MyAccount"
            )
        }
    }
    /**
     * Logs a SCREEN_DASH_VIEW event with screen_name "onboarding_ccl" through logNewRelicEvent.
     */
    private fun trackOnBoardingImpressionNR() {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asType(
                    AnalyticsEvent.EventType.SCREEN_DASH_VIEW
                ).withBundle(Bundle().apply {
                    putString("screen_name", "onboarding_ccl")
                }).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "trackOnBoardingImpressionNR",
                e,
                "MyAccount"
            )
        }
    }

    /**
     * country_change and language_change are true when the saved code differs from
     * originCountryCode or originLanguageCode, and only then are the original and new values
     * added. Both original values become "" when originLanguageCode is not in
     * R.array.language_codes. For example, an origin of "US" and a saved "SA", with a listed
     * origin language, give country_change true, original_country "US" and new_country "SA". Any
     * Throwable goes to logException, and a failure there is reported through
     * HandleExceptionUtils.
     */
    private fun trackOnBoardingDataChangeNR(selectedCountryCode: String?, selectedLanguageCode : String?) {
        try {
            val isCCLChanged = selectedCountryCode == originCountryCode
            val isLanguageChanged = selectedLanguageCode == originLanguageCode
            val  supportedLanguage = GlobalContext.get().get<Application>().resources.getStringArray(R.array.language_codes).toSet().contains(originLanguageCode)
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("set_ccl_onboarding")
                    .withBundle(Bundle().apply {
                        putBoolean("country_change", !isCCLChanged)
                        putBoolean("language_change", !isLanguageChanged)
                        if (!isCCLChanged) {
                            putString("original_country", if (supportedLanguage)  originCountryCode else "")
                            putString("new_country",selectedCountryCode)
                        }
                        if (!isLanguageChanged) {
                            putString("original_language",if (supportedLanguage)  originLanguageCode else "")
                            putString("new_language",selectedLanguageCode)
                        }
                    }).build()
            )
        } catch (e: Throwable) {
            try {
                AnalyticsUtil.getInstance().logException(e)
            } catch (logError: Exception) {
                HandleExceptionUtils.handleException("trackOnBoardingDataChangeNR", logError, "MyAccount")
            }
        }
    }

    /**
     * Logs an event named "onboarding_next" through logOptimizelyEvent, with the same Throwable
     * handling as trackOnBoardingDataChangeNR.
     */
    private fun  trackOnBoardingTextABTest()  {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName("onboarding_next").build()
            )
        } catch (e: Throwable) {
            try {
                AnalyticsUtil.getInstance().logException(e)
            } catch (logError: Exception) {
                HandleExceptionUtils.handleException("trackOnBoardingTextABTest", logError, "MyAccount")
            }
        }
    }


    //endregion
    override fun onDestroy() {
        // Dismisses any loading dialog so it does not outlive the fragment.
        try {
            super.onDestroy()
            hideProgressDialog()
        }catch (e : Exception){
            HandleExceptionUtils.handleException(
                "onDestroy",
                e,
                "MyAccount"
            )
        }
    }

}
