/*
 * Shows a bottom sheet where the user picks a shipping destination country and, when that country
 * calls for them, a zip code or a city, then saves the choice through DestinationViewModel. The
 * sheet switches between three panels (the form, a searchable country list and a searchable city
 * list) only by changing visibility in initForms, and the back key or back arrow returns to the
 * form. The country list arrives through the countryModel observer, which picks the starting
 * country and fills SelectCountryAdapter. Picking a country asks CartViewModel which extra fields
 * it needs, and city lists come back through cityLiveData. Submitting checks the zip code field
 * and the network, then either saves at once or asks for validation, and the zipCodeState result
 * triggers the save.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import android.app.Dialog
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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.cart.model.ShippingInfoInner
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.DestinationViewModel
import com.melvovan.mobile.prepay.cart.refactor.ShippingDestination
import com.melvovan.mobile.prepay.cart.refactor.model.CountryListModel
import com.melvovan.mobile.prepay.cart.refactor.model.DestinationViewState
import com.melvovan.mobile.prepay.databinding.FragmentChangeShippingDestinationBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.PlaceAdapter
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.CountryRegionStateViewModel
import io.reactivex.Observable
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.inject

/**
 * The inject() delegates resolve through getKoin, which is overridden below to use
 * CheckoutComponent's Koin.
 */
open class ChangeDestinationFragment : BottomSheetDialogFragment(), CheckoutComponent {

    private var _binding: FragmentChangeShippingDestinationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because onDestroyView sets _binding to
     * null and any later access throws.
     */
    protected val binding get() = _binding!!
    /**
     * Display name of the chosen country, used to fill the country field and to scroll the country
     * list to that entry.
     */
    private var selectedCountryName: String? = null
    private var selectedPosition: Int? = null
    /**
     * Set when the user picks a country, or lazily by requireCountryModel from the adapter's
     * selection.
     */
    private var selectedCountryModel: CountryListModel? = null
    private var clearErrorTextWatcher: TextWatcher? = null
    private val viewModel: DestinationViewModel by inject()
    val cartViewModel: CartViewModel by inject()
    private val countryRegionStateViewModel: CountryRegionStateViewModel by viewModel()
    private var searchTextWatcher: TextWatcher? = null
    private var searchCityTextWatcher: TextWatcher? = null
    private val emptyStr = ""
    protected lateinit var selectCountryAdapter: SelectCountryAdapter
    var behavior: BottomSheetBehavior<*>? = null
    /**
     * Written only by the checkCityZipCodeNeeded callback, so this stays false until CartViewModel
     * answers for a country.
     */
    private var isCityNeeded = false
    /**
     * Also written only by that callback, so a submit made before the answer sends a null zip code
     * and skips validation.
     */
    private var isZipCodeNeeded = false
    /**
     * Starts from the "cityName" argument and is replaced when the user taps a city. While null,
     * getCityName falls back to matching the city in the shipping info.
     */
    private var saSelectedCity: String? = null
    /**
     * Reads the city argument and logs a screen view event each time the view is created, before
     * inflating the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        saSelectedCity = arguments?.getString("cityName")

        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent
                .Builder()
                .asName("cart_screen_view")
                .withBundle(Bundle().apply {
                    putString("label", "shipping destination drawer")
                })
                .build()
        )

        _binding = FragmentChangeShippingDestinationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // On back from the form panel it returns false, so the dialog handles back itself. From
        // the country or city list it shows the form again and consumes the key.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.clForms.isVisible) {
                    return@setOnKeyListener false
                }
                initForms(true)
                return@setOnKeyListener true
            }
            false
        }
        // Runs once the sheet is shown: it expands the sheet fully and fixes its height. With a
        // full height of 2400px, an 80px status bar and 92dp equal to 276px, the sheet is 2044px
        // tall.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // behavior stays null when the material sheet container is not found, and the state
            // and height steps below are then skipped.
            behavior = if (bottomSheet != null) {
                BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            } else null
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED

            activity?.let { activity ->
                bottomSheet?.layoutParams?.let { layoutParams ->
                    layoutParams.height =
                        ShipToDrawer.calculate100PercentHeight(activity) - ShipToDrawer.getStatusBarHeight(
                            activity.window
                        ) - NonBusinessUtils.dpToPx(92)
                    bottomSheet.layoutParams = layoutParams
                }
            }
        }
        return dialog
    }

    /**
     * Picks the visible panel. isForms wins over isSACity, so (true, true) still shows the form,
     * and (false, false) shows the country list. The keyboard is hidden first so it does not stay
     * over the new panel.
     */
    open fun initForms(isForms: Boolean, isSACity: Boolean = false) {
        Utils.hideKeyboard(requireActivity(), binding.root)
        if (isForms) {
            // A null or different "src" argument gives the destination title, because Kotlin's
            // nullable String.equals returns false for null.
            binding.titleView.text = getString(
                if (arguments?.getString("src").equals("shipping destination")) R.string.ids_cart_ship_to
                else R.string.ids_cart_destination_title
            )
            updateView(View.GONE, View.VISIBLE, View.GONE, View.GONE)
        } else if (isSACity) {
            binding.titleView.text = getString(R.string.ids_lbl_city)
            updateView(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE)
        } else {
            binding.titleView.text = getString(R.string.ids_lbl_country)
            updateView(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE)
        }
    }

    /**
     * The arguments are ordered as back arrow, form, country list, city list.
     */
    private fun updateView(ivBackS: Int, clFormsS: Int, clCountriesS: Int, clSACityS: Int) {
        binding.ivBack.visibility = ivBackS
        binding.clForms.visibility = clFormsS
        binding.clCountries.visibility = clCountriesS
        binding.clSACity.visibility = clSACityS
    }
    /**
     * Called by the adapter when a country is tapped. It fills the country field and hides both
     * optional fields, then setZipCodeVisibility shows the right field once CartViewModel answers.
     * It returns to the form even if nothing is selected.
     */
    protected open fun onCountryRegionSelected(countryChanged: Boolean) {
        selectCountryAdapter.getSelectedItem()?.let {
            selectedCountryName = it.displayName
            selectedCountryModel = it
            binding.etCountryRegion.setText(selectedCountryName)
            setOptionsVisible()
            setZipCodeVisibility(it)
            // When the country changes, the old zip code is cleared because it belonged to the
            // previous country.
            if (countryChanged) {
                binding.etZipCode.setText(emptyStr)
            }
        }
        initForms(true)
    }

    /**
     * The adapter must exist before initObservers runs, because the observers and search watchers
     * use the lateinit selectCountryAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleView.text =
            getString(
                if (arguments?.getString("src").equals("shipping destination")) R.string.ids_cart_ship_to
                else R.string.ids_cart_destination_title
            )
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivBack.setOnClickListener {
            initForms(true)
        }
        binding.vClickableCountryRegion.setOnClickListener {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent
                    .Builder()
                    .asName("button_click")
                    .withBundle(Bundle().apply {
                        putString("interaction_type", "shipping destination country input")
                        putString("location_id", "cart shipping destination")
                    })
                    .build()
            )
            initForms(false)
        }
        binding.btnSubmit.setOnClickListener {
            checkRequiredAndNotify()
        }
        // The argument only prefills the field. setInitSelectedCountry overwrites it when the
        // country list arrives.
        binding.etCountryRegion.setText(arguments?.getString("countryName"))
        // Prefers the zip code in the shipping info and falls back to the cart's shipping
        // destination; if both are null, the field stays empty.
        binding.etZipCode.setText(cartViewModel.getShippingInfo()?.zipCode
            ?: cartViewModel.shipping.value?.shippingDestination?.zipCode)
        selectCountryAdapter = SelectCountryAdapter(requireContext(),
            onCountryRegionSelected = { countryChanged: Boolean ->
                onCountryRegionSelected(countryChanged)
            })
        with(binding.rvCountries) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(decorationItem)
            adapter = selectCountryAdapter
        }
        // Deferred with post so the error is set after layout. The cart's zip code errors are
        // joined with no separator, so ["A", "B"] shows as "AB".
        binding.rvCountries.post{
            val errorMsg = cartViewModel.cartLiveData.value?.cart?.cart?.zipCodeErrors?.joinToString("") ?: ""
            if (errorMsg.isNotEmpty()) setZipCodeErrorMsg(errorMsg)
        }
        initSearchBox()
        initSearchCityBox()
        // Any edit clears the error and resets the text color that the zipCodeState observer may
        // have turned red. It is attached after the prefill above, so that setText does not run
        // it.
        clearErrorTextWatcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tiZipCode.error = null
                context?.let{
                    binding.etZipCode.textColor = ContextCompat.getColor(it, R.color.off_black)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.etZipCode.addTextChangedListener(clearErrorTextWatcher)
        // Both optional fields start hidden until a country's needs are known.
        setOptionsVisible()
        initObservers()
    }

    /**
     * Submit path. A visible but empty zip code stops it first, then a missing network stops it;
     * analytics is logged only when both checks pass.
     */
    private fun checkRequiredAndNotify() {
        binding.tiZipCode.let { viewZipCode ->
            if (viewZipCode.isVisible && binding.etZipCode.text
                    .isNullOrEmpty()
            ) {
                // Returns before the network check, so no validation or save happens.
                viewZipCode.error =
                    getString(R.string.ids_err_dont_ship_to_zip_code)
                return
            }
        }
        // With no network, only a toast is shown and nothing is sent.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Utils.showToastMessage(requireContext(), resources.getString(R.string.ids_global_app_check_connection))
            return
        }
        requireCountryModel()
        // A null zip code means the selected country needs none or its field is hidden (a country
        // that also needs a city shows only the city), so saving skips server validation.
        // Otherwise the code is validated first, and saving happens only through the
        // zipCodeState observer once the result is valid.
        val zipCode = if (isZipCodeNeeded && binding.tiZipCode.isVisible) binding.etZipCode.text.toString() else null
        // A null selection sends an empty country code to validZipCode.
        selectCountryAdapter.getSelectedItem().let { currentCountry ->
            if (zipCode == null) {
                save(zipCode)
            } else {
                viewModel.validZipCode(currentCountry?.code ?: "", zipCode)
            }
        }
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent
                .Builder()
                .asName("button_click")
                .withBundle(Bundle().apply {
                    putString("interaction_type", "shipping destination save")
                    putString("location_id", "cart shipping destination")
                })
                .build()
        )
    }

    /**
     * Builds the destination from the adapter's current selection. The city code is looked up only
     * when a city is needed and the city data has loaded; it stays null if no city matches
     * the name given by getCityName().
     */
    private fun save(zipCode: String?) {
        val currentCountry = selectCountryAdapter.getSelectedItem()
        var saCode: String? = null
        // The city code is looked up only once both the flag is set and city data has loaded.
        if (isCityNeeded
            && cartViewModel.cityLiveData.value !== null
        ) {
            // cityLiveData maps country codes to city lists. A missing code gives an empty list,
            // so saCode stays null.
            val saCitiesByCityCode =
                cartViewModel.cityLiveData?.value?.get(currentCountry?.code)
                    ?: emptyList()
            val cityName = getCityName(saCitiesByCityCode)
            val selectedSACity = saCitiesByCityCode.firstOrNull { cityStateItem ->
                cityStateItem.name == cityName
            }
            saCode = selectedSACity?.value
        }
        // When no country is selected, zipCodeRequired falls back to whether a zip code was sent.
        viewModel.setData(
            ShippingDestination(
                countryCode = currentCountry?.code ?: "",
                countryName = currentCountry?.displayName ?: "",
                iconPath = "",
                zipCodeRequired = currentCountry?.isZipCodeRequired ?: (zipCode != null),
                zipCode = zipCode,
                cityCode = saCode
            )
        )
        // setData must come first so that save() works on the destination built here.
        viewModel.save()
    }

    /**
     * Keeps a country already chosen by the user and fills it from the adapter only when none was
     * set.
     */
    private fun requireCountryModel() {
        if (selectedCountryModel == null) selectedCountryModel =
            selectCountryAdapter.getSelectedItem()
    }


    /**
     * The country list is fetched on each resume. The observers are attached once per view in
     * onViewCreated and are bound to viewLifecycleOwner, which ties their lifetime to the view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchCountryList()
    }

    /**
     * Starts from the country code in the shipping info, or else the stored "countryCode"
     * preference (default "US"). The match ignores case, so "us" matches "US". If nothing matches,
     * the field is cleared and the adapter's selection is left as it was.
     */
    protected open fun setInitSelectedCountry(it: List<CountryListModel>) {
        selectedCountryName = (if (!cartViewModel.getShippingInfo()?.shippingCountry.isNullOrEmpty()) {
            it.find { countryListModel ->
                countryListModel.code.equals(
                    cartViewModel.getShippingInfo()?.shippingCountry,
                    ignoreCase = true
                )
            }
        } else {
            it.find { countryListModel ->
                countryListModel.code.equals(
                    PreferenceManager.getInstance().getStringValue("countryCode", "US"),
                    ignoreCase = true
                )
            }
        })?.displayName
        binding.etCountryRegion.setText(selectedCountryName)
        // Looks the entry up again by display name to get its code. If two entries share a name,
        // the first one wins.
        val selectedItem = selectedCountryName?.let { name ->
            it.find { item ->
                item.displayName == name
            }
        }
        if (selectedItem != null){
            setZipCodeVisibility(selectedItem)
            selectCountryAdapter.setSelectedItem(selectedItem.code)
        }
    }

    /**
     * Every observer here is bound to viewLifecycleOwner. Each one reads the binding and
     * selectCountryAdapter.
     */
    open fun initObservers() {
        // Fires for each new list, including the one fetched on every resume, so the starting
        // selection from shipping info or preference is applied again each time.
        viewModel.countryModel.observe(viewLifecycleOwner, Observer { it ->
            if (it == null || it.isEmpty()) {
                Utils.showToastMessage(context, resources.getString(R.string.ids_global_app_server_unavailable))
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.CCL_ERROR_REGIONS_COUNTED)
                            .build()
                    )
            } else {
                // The selection is applied before the list is handed to the adapter.
                setInitSelectedCountry(it)
                selectCountryAdapter.setList(it)
                // takeIf drops the -1 that indexOfFirst returns when the selected name is not in
                // the list.
                it.indexOfFirst { item ->
                    item.displayName == selectedCountryName
                }.takeIf { index -> index >= 0 && index < it.size }?.let { index ->
                    binding.rvCountries.scrollToPosition(index)
                }
            }
        })
        viewModel.onToastMessage.on(viewLifecycleOwner) += {
            Utils.showToastMessage(context, it)
        }
        viewModel.onNetworkError.on(viewLifecycleOwner) += {
            Utils.showToastMessage(
                context, getString(
                    R.string.ids_global_app_check_connection))
        }
        viewModel.onAPIError.on(viewLifecycleOwner) += {
            Utils.showToastMessage(
                context,
                getString(R.string.ids_global_app_server_unavailable)
            )
        }
        // The sheet closes when the cart reports that a shipping method was set.
        cartViewModel.onSetShippingMethod.on(viewLifecycleOwner) += {
            dismiss()
        }
        // Of all view states, only InvalidZipCode has an effect, in onViewStateChange.
        observe(
            viewModel.state as MutableLiveData<DestinationViewState>,
            ::onViewStateChange
        )

        // This is the second half of a submit that had a zip code. A valid result saves with the
        // checked code; an invalid one turns the text red and shows the server's error.
        viewModel.zipCodeState.observe(viewLifecycleOwner) { zipCodeState ->
            context?.let { context ->
                binding.etZipCode.textColor =
                    if (zipCodeState.valid) ContextCompat.getColor(
                        context,
                        R.color.off_black
                    )
                    else ContextCompat.getColor(
                        context, R.color.off_red
                    )
            }

            if (zipCodeState.valid) {
                save(zipCodeState.zipCode)
            } else {
                setZipCodeErrorMsg(zipCodeState.error)
            }
        }

        // Rebuilds the city panel for the currently selected country. Nothing happens when no
        // country is selected or its city list is empty, so the fields keep their earlier
        // visibility.
        cartViewModel.cityLiveData.observe(this.viewLifecycleOwner) { result ->
            selectCountryAdapter.getSelectedItem()?.let { currentCountry ->
                val saCitiesByCountryCode = currentCountry.code?.let { result[it] } ?: emptyList()
                if (saCitiesByCountryCode.isNotEmpty()) {
                    binding.vClickableSACityRegion.visibility = View.VISIBLE
                    binding.tiSACity.visibility = View.VISIBLE
                    binding.saCityText.visibility = View.VISIBLE
                    // Fills the city field only when a city name can be found; otherwise the field
                    // keeps its text.
                    getCityName(saCitiesByCountryCode)?.let { cityName ->
                        binding.etSACity.setText(cityName)
                    }

                    // Cities with a null name are dropped, so list positions follow only named
                    // cities.
                    val citiesPlaces = saCitiesByCountryCode.map { cityStateItem ->
                        cityStateItem.name
                    }.toList().filterNotNull()
                    val rvCitiesPlaces = binding.rvSACities
                    rvCitiesPlaces.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    // The divider decoration is added only once to the same RecyclerView.
                    if (rvCitiesPlaces.itemDecorationCount == 0) {
                        rvCitiesPlaces.addItemDecoration(decorationItem)
                    }
                    // Tapping a city stores it in saSelectedCity, so getCityName returns that city
                    // from then on and save looks up its code.
                    val placeAdapter =
                        PlaceAdapter(requireContext()) { cityName ->
                            saSelectedCity = cityName
                            binding.etSACity.setText(cityName)
                            initForms(true)
                        }
                    val selectedCityName = getCityName(saCitiesByCountryCode)
                    placeAdapter.setList(citiesPlaces, selectedCityName)

                    citiesPlaces.indexOfFirst { city ->
                        city == selectedCityName
                    }.takeIf {
                        it >= 0 && it < citiesPlaces.size
                    }?.let {
                        rvCitiesPlaces.scrollToPosition(it)
                    }

                    rvCitiesPlaces.adapter = placeAdapter

                    // Reopening the city list resets it to all cities and the current city,
                    // undoing any filter left by an earlier search.
                    binding.vClickableSACityRegion.setOnClickListener {
                        initForms(false, true)
                        (binding.rvSACities.adapter as? PlaceAdapter)
                            ?.setList(citiesPlaces, getCityName(saCitiesByCountryCode))
                    }
                }
            }
        }

        // The pair holds whether a city is needed and a city name or code. When no city is needed,
        // the city fields are hidden; otherwise a city list is requested, and it arrives through
        // cityLiveData.
        cartViewModel.isCityNeededLiveData().observe(this.viewLifecycleOwner) { result ->
            val isCityNeeded = result.first
            val cityNameOrCityCode = result.second

            if (!isCityNeeded) {
                binding.tiSACity.visibility = View.GONE
                binding.saCityText.visibility = View.GONE
                return@observe
            }
            cartViewModel.getCityListFromChangeDestinationFragment(cityNameOrCityCode)
        }
    }

    /**
     * A city the user picked wins. Otherwise it returns the name of the item whose value equals
     * the shipping info's city, and null if the info is not ShippingInfoInner or nothing matches.
     * With shipping city "C1" and an item {value "C1", name "North"}, it returns "North".
     */
    private fun getCityName(saCities: List<CityStateItem>) = if (saSelectedCity == null)
        saCities.find { cityManager -> cityManager.value == (cartViewModel.getShippingInfo() as? ShippingInfoInner)?.city }?.name
    else saSelectedCity

    /**
     * A country with a null code does nothing, and both flags keep their earlier values.
     */
    private fun setZipCodeVisibility(
        currentCountry: CountryListModel
    ) {
        currentCountry.code?.let { countryCode ->
            cartViewModel.checkCityZipCodeNeeded(countryCode) { isCityNeeded, isZipCodeNeeded ->
                if (_binding == null) return@checkCityZipCodeNeeded
                this.isCityNeeded = isCityNeeded
                this.isZipCodeNeeded = isZipCodeNeeded
                // City wins over zip code: a country needing both shows only the city field, with
                // the "cityName" argument as its text.
                when {
                    isCityNeeded -> {
                        binding.etSACity.setText(arguments?.getString("cityName").orEmpty())
                        setOptionsVisible(false, true)
                    }
                    isZipCodeNeeded -> setOptionsVisible(true)
                    else -> setOptionsVisible()
                }
            }
        }
    }

    /**
     * On each keystroke, the search and clear icons are swapped and the country list is filtered.
     */
    protected open fun initSearchBox() {
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                initSearchIcon(s.toString().isNotEmpty())
                searchCountryByKeyword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.edtSearch.addTextChangedListener(searchTextWatcher)
        // Clearing sets empty text, which runs the watcher again; an empty keyword matches every
        // country with a non-null code or name, so the full list comes back.
        binding.ivClean.setOnClickListener {
            binding.edtSearch.setText(emptyStr)
        }
    }

    protected open fun initSearchCityBox() {
        searchCityTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                initSearchCityIcon(s.toString().isNotEmpty())
                searchCityByKeyword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        binding.edtSaCitySearch.addTextChangedListener(searchCityTextWatcher)
        binding.ivSaCityClean.setOnClickListener {
            binding.edtSaCitySearch.setText(emptyStr)
        }
    }

    /**
     * Filters the full list held in viewModel.countryModel rather than the adapter's list, so each
     * keyword starts from all countries.
     */
    private fun searchCountryByKeyword(keyword: String) {
        Observable.just(keyword)
            .map {
                viewModel.countryModel.value
                    ?.filter { matchKeyword(it, keyword.trim()) }
            }
            .compose(schedulers())
            .subscribe {
                it?.let { it1 ->
                    selectCountryAdapter.setList(it1)
                }
            }
    }

    /**
     * Filters the selected country's cities by a trimmed, case-insensitive substring. The trimmed
     * keyword is passed in the slot that other setList calls fill with the selected city name.
     */
    private fun searchCityByKeyword(keyword: String) {
        val selectedCountry = selectCountryAdapter.getSelectedItem()
        val citiesByCountryCode =
            cartViewModel.cityLiveData.value?.get(selectedCountry?.code)?.filter {
                it.name?.toLowerCase(Locale.current)?.contains(keyword.trim().toLowerCase(Locale.current)) == true
            }
        citiesByCountryCode?.let {
            val cities = it.mapNotNull { it.name }
            (binding.rvSACities.adapter as PlaceAdapter).setList(cities, keyword.trim())
        }
    }

    /**
     * True when either the code or the display name contains the keyword, ignoring case. For
     * example, "de" matches code "DE" and name "Sweden". Trimming is done by the caller.
     */
    private fun matchKeyword(item: CountryListModel?, keyword: String): Boolean {
        return item?.code?.toLowerCase(Locale.current)?.contains(keyword.toLowerCase(Locale.current)) == true
                || item?.displayName?.toLowerCase(Locale.current)?.contains(keyword.toLowerCase(Locale.current)) == true
    }

    /**
     * Shows the clear icon while there is text, and the search icon otherwise.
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
        if (hasKeyword) {
            binding.ivSaCitySearch.visibility = View.GONE
            binding.ivSaCityClean.visibility = View.VISIBLE
        } else {
            binding.ivSaCityClean.visibility = View.GONE
            binding.ivSaCitySearch.visibility = View.VISIBLE
        }
    }

    /**
     * The getter builds a new decoration on each access, so the country and city lists never share
     * one instance.
     */
    private val decorationItem: DividerItemDecoration
        get() = object : DividerItemDecoration(context, VERTICAL) {}

    /**
     * The watchers are removed while the binding is still valid, and _binding is nulled last.
     */
    override fun onDestroyView() {
        searchTextWatcher?.let { binding.edtSearch.removeTextChangedListener(it) }
        searchCityTextWatcher?.let { binding.edtSaCitySearch.removeTextChangedListener(it) }
        clearErrorTextWatcher?.let { binding.etZipCode.removeTextChangedListener(it) }
        super.onDestroyView()
        _binding = null
    }

    /**
     * Picks CheckoutComponent's getKoin explicitly, so the inject() delegates above resolve from
     * it.
     */
    override fun getKoin(): Koin = super<CheckoutComponent>.getKoin()

    private fun onViewStateChange(viewState: DestinationViewState) {
        when (viewState) {
            is DestinationViewState.InvalidZipCode -> {
                setZipCodeErrorMsg(getString(R.string.ids_no_shipping_for_zipcode))
            }
            else -> {
            }
        }
    }

    /**
     * Setting an error on the input layout shows it under the zip code field until the next edit
     * clears it.
     */
    private fun setZipCodeErrorMsg(s: String) {
        binding.tiZipCode.error = s
    }

    /**
     * The defaults hide both fields. Calls pass (true) for zip code only and (false, true) for
     * city only.
     */
    private fun setOptionsVisible(
        isZipCodeNeeded: Boolean = false,
        isCityNeeded: Boolean = false
    ) {
        binding.tiZipCode.visibility = if (isZipCodeNeeded) View.VISIBLE else View.GONE
        binding.tiSACity.visibility = if (isCityNeeded) View.VISIBLE else View.GONE
        binding.saCityText.visibility = if (isCityNeeded) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The bundle may hold "cityName", "src" and "countryName", which are read in onCreateView,
         * initForms and onViewCreated.
         */
        fun newInstance(bundle: Bundle?) = ChangeDestinationFragment().apply {
            arguments = bundle
        }
    }
}
