/*
 * Shows a bottom sheet where the user picks a shipping country or region and, when that country
 * needs one, a ZIP code or a city, then passes the result to `callback`. onResume asks
 * DestinationViewModel for the country list, and the observer set up in initObservers fills the
 * adapter and preselects a country. Picking a country runs onCountryRegionSelected, which asks
 * CartViewModel.checkCityZipCodeNeeded which extra field to show. Submit runs
 * checkRequiredAndNotify, which either calls save directly or starts ZIP validation whose answer
 * comes back through getZipCodeState() and then reaches save. initForms and updateView switch
 * between the form, country list and city list panels, and isCityNeeded, isZipCodeNeeded and
 * saSelectedCity carry state between these asynchronous steps and save.
 */
package com.melvovan.mobile.prepay.carticl.ui.views

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.carticl.domain.DestinationViewModel
import com.melvovan.mobile.prepay.carticl.model.CountryListModel
import com.melvovan.mobile.prepay.carticl.model.DestinationViewState
import com.melvovan.mobile.prepay.databinding.FragmentChangeShippingDestinationBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.PlaceAdapter
import com.melvovan.mobile.prepay.shipping.viewmodel.CountryRegionStateViewModel
import io.reactivex.Observable
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

open class ChangeDestinationFragment : BottomSheetDialogFragment(), CheckoutComponent {

    /**
     * Backing binding, non-null only between onCreateView and onDestroyView; it is cleared last in
     * onDestroyView.
     */
    private var _binding: FragmentChangeShippingDestinationBinding? = null

    /**
     * Assigned in the dialog's show listener, so it stays null until the sheet is shown or if the
     * bottom sheet view is not found.
     */
    var behavior: BottomSheetBehavior<*>? = null
    private val viewModel by inject<DestinationViewModel>()

    /**
     * Created in onViewCreated before initObservers runs. Its selected item decides the country
     * used by save, the city search and the city observer.
     */
    protected lateinit var selectCountryAdapter: SelectCountryAdapter

    private var selectedPosition: Int? = null
    /**
     * save invokes it with country code, country display name, city value, ZIP, city name,
     * isCityNeeded and isZipCodeNeeded, with empty strings for missing values; when it is null,
     * save only dismisses.
     */
    var callback: ((String, String, String, String, String, Boolean, Boolean) -> Unit)? = null
    private var selectedCountryModel: CountryListModel? = null
    /**
     * Display name of the chosen country; the list observer uses it to find the row to scroll to
     * after loading.
     */
    private var selectedCountryName: String? = null
    private var searchTextWatcher: TextWatcher? = null
    private var searchCityTextWatcher: TextWatcher? = null
    /**
     * Kept in a field so onDestroyView can detach it from the ZIP field.
     */
    private var clearErrorTextWatcher: TextWatcher? = null
    private val emptyStr = ""
    val cartViewModel by inject<CartViewModel>()
    private val countryRegionStateViewModel by viewModel<CountryRegionStateViewModel>()
    /**
     * Both flags come from the latest checkCityZipCodeNeeded answer and stay false until it
     * arrives, so a submit before then sends neither ZIP nor city.
     */
    private var isCityNeeded = false
    private var isZipCodeNeeded = false
    /**
     * Seeded from the "cityName" argument and replaced by a tap in the city list; getCityName
     * prefers it over the stored city.
     */
    private var saSelectedCity: String? = null
    /**
     * Set when save rejects an "SA" submission that has no matched city, so updateSACityText keeps
     * showing the error on later city list updates.
     */
    private var hasSACityError = false

    /**
     * Throws if read while _binding is null, so code that runs after the view is gone has to check
     * _binding itself, as setZipCodeVisibility does.
     */
    protected val binding
        get() = _binding!!

    /**
     * Each read builds a new decoration object, which is why the city list adds one only when
     * itemDecorationCount is 0.
     */
    private val decorationItem: DividerItemDecoration
        get() = object : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {}

    companion object {
        /**
         * The bundle becomes the fragment arguments; this class reads the keys "src",
         * "countryName" and "cityName" from it.
         */
        fun newInstance(bundle: Bundle?): ChangeDestinationFragment =
                ChangeDestinationFragment().apply {
                    arguments = bundle
                }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Read before the view exists so that getCityName can prefer the caller's city over the
        // stored one.
        saSelectedCity = arguments?.getString("cityName")
        AnalyticsUtil.getInstance()
            .logNewRelicEvent(
                AnalyticsEvent.Builder().asName("cart_screen_view")
                    .withBundle(Bundle().apply { putString("label", "shipping destination drawer") })
                    .build()
            )
        // attachToParent is false because the dialog fragment adds the returned root itself.
        _binding = FragmentChangeShippingDestinationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val dialog = this as BottomSheetDialog
            // While the form panel is visible the listener returns false, so back goes on to the
            // dialog's default handling. From a list panel it consumes back and returns to the
            // form.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (this@ChangeDestinationFragment.binding.clForms.isVisible) {
                        false
                    } else {
                        initForms(true)
                        true
                    }
                } else false
            }
            setOnShowListener {
                // Get the bottom sheet view and set the initial height
                val bottomSheet =
                    dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // The sheet container is made transparent so that only the inflated layout's own
                // background shows.
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)

                // Configure the BottomSheetBehavior to always be expanded
                this@ChangeDestinationFragment.behavior = bottomSheet?.let {
                    BottomSheetBehavior.from(it).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                // Set the height of the bottom sheet view
                activity?.also { parentActivity ->
                    bottomSheet?.layoutParams?.also {
                        // Height is the full screen height minus the status bar minus 92 dp. For
                        // example, a 2400 px screen with an 80 px status bar, where dpToPx(92)
                        // gives 276, gets 2044 px.
                        val totalHeightPx =
                            ShipToDrawer.calculate100PercentHeight(parentActivity) - ShipToDrawer.getStatusBarHeight(
                                parentActivity.window
                            ) - NonBusinessUtils.dpToPx(92)
                        it.height = totalHeightPx
                        bottomSheet.layoutParams = it
                    }
                }
            }
        }
    }

    /**
     * The adapter calls this with countryChanged set, and the ZIP text is cleared only then, so
     * reselecting the same country keeps it. setOptionsVisible() hides both fields until the
     * asynchronous check in setZipCodeVisibility shows the right one. The form comes back even
     * when nothing is selected.
     */
    protected open fun onCountryRegionSelected(countryChanged: Boolean) {
        selectCountryAdapter.getSelectedItem()?.also {
            selectedCountryName = it.displayName
            selectedCountryModel = it
            binding.etCountryRegion.setText(selectedCountryName)
            setOptionsVisible()
            setZipCodeVisibility(it)
            if (countryChanged) {
                binding.etZipCode.setText(emptyStr)
            }
        }
        initForms(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title depends on the "src" argument, and initForms repeats this choice each time it
        // returns to the form.
        binding.titleView.text =
            getString(
                if (arguments?.getString("src") == "shipping destination")
                    R.string.ids_cart_ship_to
                else R.string.ids_cart_destination_title
            )
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivBack.setOnClickListener {
            initForms(true)
        }
        binding.vClickableCountryRegion.setOnClickListener {
            AnalyticsUtil.getInstance()
                .logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("button_click")
                        .withBundle(
                            Bundle().apply {
                                putString("interaction_type", "shipping destination country input")
                                putString("location_id", "cart shipping destination")
                            }
                        )
                        .build()
                )
            initForms(false)
        }
        binding.btnSubmit.setOnClickListener {
            checkRequiredAndNotify()
        }
        // Prefills come from the argument and the shared regional info; setInitSelectedCountry
        // overwrites the country text once the list arrives.
        binding.etCountryRegion.setText(arguments?.getString("countryName"))
        binding.etZipCode.setText(SharedShippingRegionalInfo.shippingRegionalInfo?.postalCode)
        // The adapter has to exist before initObservers, because the list and city observers read
        // its selected item.
        selectCountryAdapter = SelectCountryAdapter(requireContext(), onItemClick = {
            onCountryRegionSelected(it)
        })
        binding.rvCountries.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(decorationItem)
            adapter = selectCountryAdapter
        }
        // Deferred with post so the stored ZIP errors are set on the laid-out view. They are
        // joined with no separator, so ["a","b"] shows as "ab".
        binding.rvCountries.post {
            val postalErr =
                SharedShippingRegionalInfo.shippingRegionalInfo?.zipCodeErrors?.joinToString(
                    separator = ""
                ) ?: ""
            if (postalErr.isNotEmpty()) setZipCodeErrorMsg(postalErr)
        }
        initSearchBox()
        initSearchCityBox()
        // Any edit clears the ZIP error and resets the text colour that the validation observer
        // may have turned to the error colour.
        clearErrorTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tiZipCode.error = null
                context?.let {
                    binding.etZipCode.textColor = ContextCompat.getColor(it, R.color.ColorTextPrimary)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        binding.etZipCode.addTextChangedListener(clearErrorTextWatcher)
        // Hides the ZIP and city fields until the country's needs are known.
        setOptionsVisible()
        initObservers()
    }


    /**
     * Steps run in order: an empty check on a visible ZIP field, a network check, then save or
     * validation. Either early return also skips the analytics event at the end.
     */
    private fun checkRequiredAndNotify() {
        if (binding.tiZipCode.isVisible && binding.etZipCode.text.isNullOrEmpty()) {
            binding.tiZipCode.error =
                getString(R.string.ids_err_dont_ship_to_zip_code)
            return
        } else {
            // Check internet connection
            if (!NetworkUtil.isNetworkAvailable(context)) {
                Utils.showToastMessage(
                    requireContext(),
                    resources.getString(R.string.ids_global_app_check_connection)
                )
                return
            }
            requireCountryModel()
            // ZIP is sent only when the country needs one and its field is shown (a country that
            // also needs a city shows only the city); otherwise null goes straight to save
            // without a server round trip.
            val zipCode =
                if (isZipCodeNeeded && binding.tiZipCode.isVisible) binding.etZipCode.text.toString() else null

            // When no country is selected, validation receives "" as the country code.
            val selectedCountry = selectCountryAdapter.getSelectedItem()

            // Without a ZIP there is nothing to validate, so save right away
            if (zipCode == null) {
                // With a null ZIP, the callback gets "" for the ZIP.
                save(zipCode)
            } else {
                // A country and a ZIP is selected. Validate the new ZIP on API server.
                viewModel.validZipCode(countryCode = (selectedCountry?.code ?: ""), zipCode)
            }
        }
        AnalyticsUtil.getInstance()
            .logNewRelicEvent(
                AnalyticsEvent.Builder().asName("button_click")
                    .withBundle(
                        Bundle().apply {
                            putString("interaction_type", "shipping destination save")
                            putString("location_id", "cart shipping destination")
                        }
                    )
                    .build()
            )
    }

    /**
     * Runs either directly from checkRequiredAndNotify or after a valid ZIP result. The country
     * code falls back to the account's code and the name to CclPrefs.countryName, then to "". It
     * dismisses the sheet whether or not a callback is set.
     */
    private fun save(zipCode: String?) {
        val selectedCountry = selectCountryAdapter.getSelectedItem()
        // The city is resolved by matching the name given by getCityName() against the cached city
        // list of the selected country; an unmatched name gives null.
        val cityName = if (this.isCityNeeded) {
            // cityLiveData maps country codes to city lists; a missing entry for the selected code
            // leaves cityName null.
            cartViewModel.cityLiveData.value?.get(selectedCountry?.code)?.let { cities ->
                val name = getCityName(cities)
                cities.find { it.name == name }
            }
        } else null

        // Only the "SA" code blocks submission without a matched city; other countries that need a
        // city pass "" for city value and name.
        if (this.isCityNeeded && selectedCountry?.code == "SA" && cityName == null) {
            hasSACityError = true
            showErrorWhenCityNeeded()
            return
        }
        callback?.let {
            it(
                selectedCountry?.code ?: MelvoVanAccountManager.getCountryCode(),
                selectedCountry?.displayName
                    ?: GlobalContext.get().get<CclPrefs>().countryName ?: "", cityName?.value ?: "",
                zipCode ?: "",
                cityName?.name ?: "",
                this.isCityNeeded,
                this.isZipCodeNeeded
            )
        }
        dismiss()
    }

    /**
     * Takes the adapter's selection only when no country has been stored yet, so an earlier pick
     * is kept.
     */
    private fun requireCountryModel() {
        if (selectedCountryModel == null) {
            selectedCountryModel = selectCountryAdapter.getSelectedItem()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, so the list refreshes each time the sheet returns to the
        // foreground. The observers are registered once per view in onViewCreated.
        viewModel.fetchCountryList()
    }

    /**
     * The country code comes from the shared regional info when it is non-empty, otherwise from
     * the "countryCode" preference with "US" as default, and it is matched case-insensitively, so
     * a stored "us" matches "US". With no match the country field is set to null text and nothing
     * is selected. A match gets the ZIP and city check and is marked in the adapter.
     */
    protected open fun setInitSelectedCountry(countries: List<CountryListModel?>) {
        selectedCountryName = if (SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode.isNullOrEmpty()) {
            countries.find {
                it?.code.equals(
                    PreferenceManager.getInstance().getStringValue("countryCode", "US"), true
                )
            }?.displayName
        } else {
            countries.find {
                it?.code.equals((SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode), true)
            }?.displayName
        }
        binding.etCountryRegion.setText(selectedCountryName)
        selectedCountryName?.also { countryName ->
            val countryModel = countries.find { it?.displayName == countryName }
            countryModel?.also {
                setZipCodeVisibility(it)
                selectCountryAdapter.setSelectedItem(it.code)
            }
        }
    }

    /**
     * Called from onViewCreated and tied to viewLifecycleOwner, so each new view gets fresh
     * observers that end with it.
     */
    open fun initObservers() {
        viewModel.getCountryModel()?.observe(viewLifecycleOwner) {
            // A null or empty list leaves the adapter unchanged and only reports the failure.
            if (it == null || it.isEmpty()) {
                Utils.showToastMessage(
                    context,
                    resources.getString(R.string.ids_global_app_server_unavailable)
                )
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.CCL_ERROR_REGIONS_COUNTED).build()
                )
            } else {
                // The selection is applied before setList so the adapter shows it, and the index
                // below depends on selectedCountryName set here.
                setInitSelectedCountry(it)
                selectCountryAdapter.setList(it)
                val index = it.indexOfFirst { item -> item?.displayName == selectedCountryName }
                // indexOfFirst gives -1 when no row matches, and that skips the scroll.
                if (index in 0..<it.size) {
                    binding.rvCountries.scrollToPosition(index)
                }
            }
        }
        //message show
        viewModel.onToastMessage.on(viewLifecycleOwner)?.plusAssign {
            Utils.showToastMessage(context, it)
        }
        viewModel.onNetworkError.on(viewLifecycleOwner)?.plusAssign {
            Utils.showToastMessage(
                context,
                getString(R.string.ids_global_app_check_connection)
            )
        }
        viewModel.onAPIError.on(viewLifecycleOwner)?.plusAssign {
            Utils.showToastMessage(
                context,
                getString(R.string.ids_global_app_server_unavailable)
            )
        }
        // The sheet also closes whenever the cart view model reports a shipping method being set.
        cartViewModel.onSetShippingMethod.on(viewLifecycleOwner)?.plusAssign {
            dismiss()
        }
        // getState() is cast to MutableLiveData for the observe extension, and onViewStateChange
        // handles only the invalid ZIP state.
        observe(viewModel.getState() as MutableLiveData<DestinationViewState>, ::onViewStateChange)
        // Valid results are the only route from validZipCode to save; invalid ones colour the text
        // and show the returned error.
        viewModel.getZipCodeState()?.observe(viewLifecycleOwner) {
            context?.let { ctx ->
                binding.etZipCode.textColor =
                    if (it.valid) {
                        ContextCompat.getColor(ctx, R.color.ColorTextPrimary)
                    } else {
                        ContextCompat.getColor(ctx, R.color.ColorTextErrorDiscount)
                    }
            }
            if (it.valid) {
                // valid zip
                save(it.zipCode)
            } else {
                // invalid zip
                setZipCodeErrorMsg(it.error)
            }
        }
        // Acts only when the selected country has a non-empty city list. It rebuilds the city
        // adapter on each emission, and a tap clears the city error, stores the pick and returns
        // to the form.
        cartViewModel.cityLiveData.observe(viewLifecycleOwner) { allCityMap ->
            val selectedCountry = selectCountryAdapter.getSelectedItem()
            selectedCountry?.code?.also { code ->
                val cities = allCityMap[code].orEmpty()
                if (cities.isNotEmpty()) {
                    binding.vClickableSACityRegion.visibility = View.VISIBLE
                    binding.tiSACity.visibility = View.VISIBLE
                    updateSACityText(code)
                    getCityName(cities)?.also {
                        binding.etSACity.setText(it)
                    }
                    // Null names are dropped, so positions in cityNames can differ from positions
                    // in cities.
                    val cityNames = cities.map { item -> item.name }.toList().filterNotNull()
                    binding.rvSACities.apply {
                        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        if (itemDecorationCount == 0) addItemDecoration(decorationItem)
                        adapter = PlaceAdapter(requireContext(), { selectedCity ->
                            if (selectedCity.isNotBlank()) {
                                hideErrorWhenCityNeeded()
                            }
                            saSelectedCity = selectedCity
                            binding.etSACity.setText(selectedCity)
                            initForms(true)
                        }).apply {
                            setList(cityNames, getCityName(cities))
                            // indexOf gives -1 when getCityName returns null or an unknown name,
                            // and that skips the scroll.
                            val index = cityNames.indexOf(getCityName(cities))
                            if (index in cityNames.indices) {
                                binding.rvSACities.scrollToPosition(index)
                            }
                        }
                    }
                    // Opening the city panel resets the list to every name, undoing any filter
                    // left by an earlier search.
                    binding.vClickableSACityRegion.setOnClickListener {
                        initForms(false, true)
                        (binding.rvSACities.adapter as? PlaceAdapter)?.setList(cityNames, getCityName(cities))
                    }
                }
            }
        }

        // When the first value is true, the second is passed on to request the city list, which
        // arrives through cityLiveData above. When it is false, the city field and its helper text
        // are hidden.
        cartViewModel.isCityNeededLiveData.observe(viewLifecycleOwner) {
            if (it.first) {
                cartViewModel.getCityListFromChangeDestinationFragment(it.second)
            } else {
                binding.tiSACity.isVisible = false
                binding.saCityText.isVisible = false
            }
        }
    }

    /**
     * Returns the user's or caller's city when present. Otherwise it looks for a stored city whose
     * value or name matches the regional cityValue and returns that entry's name, or null when
     * nothing matches.
     */
    private fun getCityName(saCities: List<CityStateItem>) = if (saSelectedCity.isNotNullOrBlank()) {
        saSelectedCity
    } else {
        val cityValue = SharedShippingRegionalInfo.shippingRegionalInfo?.cityValue
        saCities.find {
            it.value == cityValue || it.name == cityValue
        }?.name
    }

    /**
     * Hides the keyboard first. isForms shows the form; otherwise isSACity chooses between the
     * city list and the country list, and both list panels show the back icon.
     */
    open fun initForms(isForms: Boolean, isSACity: Boolean = false) {
        Utils.hideKeyboard(activity as FragmentActivity, binding.root)
        if (isForms) {
            binding.titleView.text =
                    getString(
                            if (arguments?.getString("src") == "shipping destination")
                                R.string.ids_cart_ship_to
                            else R.string.ids_cart_destination_title
                    )
            updateView(View.GONE, View.VISIBLE, View.GONE, View.GONE)
        } else {
            if (isSACity) {
                binding.titleView.text = getString(R.string.ids_lbl_city)
                updateView(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE)
            } else {
                binding.titleView.text = getString(R.string.ids_lbl_country)
                updateView(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE)
            }
        }
    }

    /**
     * Arguments are visibilities in the order back icon, form, country list, city list.
     */
    private fun updateView(ivBackS: Int, clFormsS: Int, clCountriesS: Int, clSACityS: Int) {
        binding.ivBack.visibility = ivBackS
        binding.clForms.visibility = clFormsS
        binding.clCountries.visibility = clCountriesS
        binding.clSACity.visibility = clSACityS
    }

    /**
     * The answer arrives in a callback. When both fields are needed, the city takes priority and
     * the ZIP stays hidden. A needed city resets the city text to the "cityName" argument.
     */
    private fun setZipCodeVisibility(country: CountryListModel) {
        country.code?.let { selectedCountryCode ->
            cartViewModel.checkCityZipCodeNeeded(selectedCountryCode) { isCityNeededCheck, isZipCodeNeededCheck ->
                // The view may already be destroyed when the check returns
                if (this._binding == null) return@checkCityZipCodeNeeded
                this.isCityNeeded = isCityNeededCheck
                this.isZipCodeNeeded = isZipCodeNeededCheck
                if (isCityNeeded) {
                    binding.etSACity.setText(arguments?.getString("cityName").orEmpty())
                    setOptionsVisible(isCityNeeded = true)
                } else if (isZipCodeNeeded) {
                    setOptionsVisible(isZipCodeNeeded = true)
                } else {
                    setOptionsVisible()
                }
            }
        }
    }

    /**
     * Each keystroke toggles the search and clear icons and filters the list. The clear button
     * empties the text, which fires the watcher again, and an empty keyword matches every country,
     * so the full list returns.
     */
    protected open fun initSearchBox() {
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no code
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                initSearchIcon(s.toString().length > 0)
                searchCountryByKeyword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // no code
            }
        }
        binding.edtSearch.addTextChangedListener(searchTextWatcher)

        binding.ivClean.setOnClickListener {
            binding.edtSearch.setText(emptyStr)
        }
    }

    protected open fun initSearchCityBox() {
        searchCityTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no code
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                initSearchCityIcon(s.toString().length > 0)
                searchCityByKeyword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // no code
            }
        }
        binding.edtSaCitySearch.addTextChangedListener(searchCityTextWatcher)

        binding.ivSaCityClean.setOnClickListener {
            binding.edtSaCitySearch.setText(emptyStr)
        }
    }

    /**
     * Filters the view model's full cached list rather than the adapter's current list, so the
     * results can both narrow and widen. For example, "ca" matches code "CA" and any name
     * containing "ca".
     */
    private fun searchCountryByKeyword(keyword: String) {
        Observable.just(keyword)
            .map {
                viewModel.getCountryModel()?.value?.filter { item ->
                    matchKeyword(item, keyword.trim())
                }
            }
            .compose(schedulers())
            .subscribe { list ->
                list?.also {
                    selectCountryAdapter.setList(it)
                }
            }
    }

    /**
     * Filters the cached cities of the selected country by case-insensitive name match. It does
     * nothing when no country is selected or no list is cached.
     */
    private fun searchCityByKeyword(keyword: String) {
        selectCountryAdapter.getSelectedItem()?.code?.also { code ->
            cartViewModel.cityLiveData.value?.get(code)?.filter { city ->
                city.name?.toLowerCase(Locale.current)?.contains(keyword.trim().toLowerCase(Locale.current)) ?: false
            }?.mapNotNull { city ->
                city.name
            }?.also { cityList ->
                (binding.rvSACities.adapter as PlaceAdapter).setList(cityList, keyword.trim())
            }
        }
    }

    /**
     * A null item, or one whose code and name are both null, never matches; the caller passes an
     * already trimmed keyword.
     */
    private fun matchKeyword(item: CountryListModel?, keyword: String): Boolean {
        return (item?.code?.toLowerCase(Locale.current)?.contains(keyword.toLowerCase(Locale.current)) ?: false) ||
            (item?.displayName?.toLowerCase(Locale.current)
                ?.contains(keyword.toLowerCase(Locale.current)) ?: false)
    }

    /**
     * The search and clear icons are never visible together.
     */
    protected open fun initSearchIcon(hasKeyword: Boolean) {
        if (hasKeyword) {
            binding.ivSearch.visibility = View.GONE
            binding.ivClean.visibility = View.VISIBLE
        } else {
            binding.ivClean.visibility = View.GONE
            binding.ivSearch.visibility = View.VISIBLE
        }
    }

    protected open fun initSearchCityIcon(hasKeyword: Boolean) {
        binding.ivSaCitySearch.isVisible = !hasKeyword
        binding.ivSaCityClean.isVisible = hasKeyword
    }

    /**
     * Watchers are removed while the binding still exists, since _binding becomes null only after
     * super.onDestroyView().
     */
    override fun onDestroyView() {
        searchTextWatcher?.also {
            binding.edtSearch.removeTextChangedListener(it)
        }
        searchCityTextWatcher?.also {
            binding.edtSaCitySearch.removeTextChangedListener(it)
        }
        clearErrorTextWatcher?.also {
            binding.etZipCode.removeTextChangedListener(it)
        }
        super.onDestroyView()
        _binding = null
    }

    /**
     * InvalidZipCode shows a fixed message, while the getZipCodeState observer shows the error
     * text that comes with the result.
     */
    private fun onViewStateChange(viewState: DestinationViewState) {
        when (viewState) {
            is DestinationViewState.InvalidZipCode -> {
                val postalErr = getString(R.string.ids_no_shipping_for_zipcode)
                setZipCodeErrorMsg(postalErr)
            }

            else -> {}
        }
    }

    /**
     * Passing null clears the error.
     */
    private fun setZipCodeErrorMsg(postalErr: String?) {
        binding.tiZipCode.error = postalErr
    }

    /**
     * Both flags default to false, so a call with no arguments hides the ZIP field, the city field
     * and the city helper text.
     */
    private fun setOptionsVisible(
            isZipCodeNeeded: Boolean = false,
            isCityNeeded: Boolean = false
    ) {
        binding.tiZipCode.visibility = if (isZipCodeNeeded) View.VISIBLE else View.GONE
        binding.tiSACity.visibility = if (isCityNeeded) View.VISIBLE else View.GONE
        binding.saCityText.isVisible = isCityNeeded
    }

    /**
     * The error stays only for the "SA" code after a rejected save; any other code clears it.
     */
    private fun updateSACityText(countryCode: String? = null) {
        if (hasSACityError && countryCode == "SA") {
            showErrorWhenCityNeeded()
        } else {
            hideErrorWhenCityNeeded()
        }
    }

    /**
     * The helper text is hidden while the error shows, and hideErrorWhenCityNeeded brings it back.
     */
    private fun showErrorWhenCityNeeded() {
        binding.saCityText.isVisible = false
        binding.tiSACity.isErrorEnabled = true
        binding.tiSACity.error = getString(R.string.ids_ksa_edd_select_city_msg)
    }

    private fun hideErrorWhenCityNeeded() {
        binding.saCityText.isVisible = true
        binding.tiSACity.isErrorEnabled = false
        binding.tiSACity.error = null
    }
}
