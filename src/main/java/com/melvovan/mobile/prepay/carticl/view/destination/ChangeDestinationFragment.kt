/*
 * Shows a bottom-sheet dialog where the user picks a shipping country and, when needed, a city or
 * a postal code, then reports the choice through a callback. The sheet switches between three
 * panels through initForms: the form, a searchable country list and a searchable city list. The
 * country list comes from DestinationViewModel. Picking a country asks CartViewModel which extra
 * fields apply, and city lists come from CartViewModel's city LiveData, keyed by country code.
 * Submitting checks input and connectivity, then either saves at once or waits for the postal-code
 * check, whose result calls save, invokes the callback and dismisses the sheet.
 */
package com.melvovan.mobile.prepay.carticl.view.destination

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
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.anko.textColor
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.DestinationViewModel
import com.melvovan.mobile.prepay.cart.refactor.model.CountryListModel
import com.melvovan.mobile.prepay.cart.refactor.model.DestinationViewState
import com.melvovan.mobile.prepay.databinding.FragmentChangeShippingDestinationBinding
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.PlaceAdapter
import com.melvovan.mobile.prepay.shipping.shippingaddress.viewmodel.CountryRegionStateViewModel
import io.reactivex.Observable
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Open, with protected hooks for selection, initial country, panel switching and search, so a
 * subclass can change them. The binding exists only between onCreateView and onDestroyView.
 */
open class ChangeDestinationFragment : BottomSheetDialogFragment(), CheckoutComponent {

    private val viewModel: DestinationViewModel by inject()
    private val emptyStr = ""
    private var selectedPosition: Int? = null
    /**
     * Set when a country is picked, or lazily by requireCountryModel; save reads the adapter's
     * selected item directly instead.
     */
    private var selectedCountryModel: CountryListModel? = null
    private var _binding: FragmentChangeShippingDestinationBinding? = null

    /**
     * Arguments in order: country code, display name, city value, postal code, city name, whether
     * a city was required, whether a postal code was required.
     */
    var callback: ((String, String, String, String, String,Boolean, Boolean) -> Unit)? = null // 返回国家code和展示的名字
    /**
     * Null until the dialog's show listener runs and finds the design_bottom_sheet view.
     */
    var behavior: BottomSheetBehavior<*>? = null
    private var selectedCountryName: String? = null
    protected lateinit var selectCountryAdapter: SelectCountryAdapter
    /**
     * Throws once _binding is null, so asynchronous callbacks that outlive the view must check
     * _binding first, as setZipCodeVisibility does.
     */
    protected val binding get() = _binding!!
    private var searchTextWatcher: TextWatcher? = null
    private var clearErrorTextWatcher: TextWatcher? = null
    /**
     * Starts from the "cityName" argument and is replaced by each city picked in the list; save
     * looks it up by name in the selected country's city list.
     */
    private var saSelectedCity: String? = null

    //是否显示zipCode
    private var isZipCodeNeeded: Boolean = false
    //是否显示city
    private var isCityNeeded: Boolean = false

    /**
     * Set by save when a city is required for "SA" but none matches; updateSACityText reads it so
     * the error stays visible when the city list is delivered again.
     */
    private var hasSACityError : Boolean = false



    val cartViewModel: CartViewModel by inject()
    private val countryRegionStateViewModel : CountryRegionStateViewModel by viewModel()

    /**
     * Each call builds a new vertical divider, so callers must avoid adding it twice to the same
     * list, as the city list does with itemDecorationCount.
     */
    private fun getDecorationItem(): DividerItemDecoration =
        object : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {}

    companion object {
        // countryName=国家名字
        fun newInstance(bundle: Bundle?): ChangeDestinationFragment {
            return ChangeDestinationFragment().apply { arguments = bundle }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Read before the view exists so that getCityName can prefer it when the city list first
        // arrives.
        saSelectedCity = arguments?.getString("cityName")
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("cart_screen_view")
                .withBundle(
                    Bundle().apply {
                    putString("label", "shipping destination drawer")
                    }).build()
        )
        _binding = FragmentChangeShippingDestinationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The back key is consumed only off the form panel, where it returns to the form; on the form
     * it returns false so the dialog's default back handling runs.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (binding.clForms.isVisible) {
                        false
                    } else {
                        initForms(true)
                        true
                    }
                } else {
                    false
                }
            }
            setOnShowListener {
                val design_bottom_sheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                design_bottom_sheet?.setBackgroundColor(Color.TRANSPARENT)
                // Kept in the behavior field so it can be reached after showing; the sheet opens
                // fully expanded rather than peeking.
                val sheetBehavior = design_bottom_sheet?.let { BottomSheetBehavior.from(it) }
                this@ChangeDestinationFragment.behavior = sheetBehavior
                sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED



                activity?.let {
                    val bottomSheet = design_bottom_sheet?.layoutParams?.apply {
                        // Height is full height minus status bar minus 92 dp; for example 2400 px,
                        // an 80 px status bar and 92 dp converted to 276 px give a 2044 px sheet.
                        height = ShipToDrawer.calculate100PercentHeight(it) -
                                 ShipToDrawer.getStatusBarHeight(it.window) -
                                 NonBusinessUtils.dpToPx(92)
                    }
                    bottomSheet?.let { design_bottom_sheet?.setLayoutParams(it) }
                }
            }
        }
    }
    /**
     * Hides the optional fields until the asynchronous check in setZipCodeVisibility reports which
     * ones apply, and clears the postal code only when the adapter says the region changed. It
     * returns to the form even if nothing is selected.
     */
    protected open fun onCountryRegionSelected(hasRegionChange: Boolean) {
        selectCountryAdapter.getSelectedItem()?.apply {
            selectedCountryName = displayName
            selectedCountryModel = this // 记录下选中的model
            binding.etCountryRegion.setText(selectedCountryName)
            setOptionsVisible()
            setZipCodeVisibility(this)
            if (hasRegionChange){
                binding.etZipCode.setText(emptyStr)
            }
        }
        initForms(true)
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "src" argument picks the title; initForms repeats the same choice when returning to
        // the form.
        val title = if (arguments?.getString("src") == "shipping destination") {
            R.string.ids_cart_ship_to
        }else{
            R.string.ids_cart_destination_title
        }
        binding.titleView.setText(getString(title))
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivBack.setOnClickListener {
            initForms(true)
        }
        binding.vClickableCountryRegion.setOnClickListener {
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("button_click").withBundle(
                Bundle().apply {
                    putString("interaction_type", "shipping destination country input")
                    putString("location_id", "cart shipping destination")
                }
            ).build())
            initForms(false)
        }
        binding.btnSubmit.setOnClickListener {
            checkRequiredAndNotify()
        }
        // The country field is prefilled from the arguments and the postal code from the shared
        // regional info, before the list loads.
        binding.etCountryRegion.setText(arguments?.getString("countryName"))
        val postalCode = SharedShippingRegionalInfo.shippingRegionalInfo.postalCode
        binding.etZipCode.setText(postalCode)
        //初始化用户选择国家的ui
        selectCountryAdapter = SelectCountryAdapter(requireContext(), onCountryRegionSelected = {
            onCountryRegionSelected(it)
        })
        binding.rvCountries.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(getDecorationItem())
            adapter = selectCountryAdapter
        }

        // Posted so it runs after the views are laid out; stored errors are joined with no
        // separator, so ["A", "B"] shows "AB", and an empty or null list shows nothing.
        binding.rvCountries.post {
            val errorsToShow = SharedShippingRegionalInfo.shippingRegionalInfo.zipCodeErrors?.joinToString("") ?: ""
            if (errorsToShow.isNotEmpty()) {
                setZipCodeErrorMsg(errorsToShow)
            }
        }
        initSearchBox()
        initSearchCityBox()
        // Any edit clears the postal-code error and restores the normal colour that the
        // zipCodeState observer may have set to the error colour.
        clearErrorTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            //当text发生改变时就清除掉错误提示并恢复文本字体颜色
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tiZipCode.error = null
                context?.let { ctx ->
                    binding.etZipCode.textColor = ContextCompat.getColor(ctx, R.color.ColorTextPrimary)
                }
            }
            override  fun afterTextChanged(s: Editable?) {}
        }
        binding.etZipCode.addTextChangedListener(clearErrorTextWatcher)
        // Optional fields start hidden. LiveData delivers its current value to a newly active
        // observer, so a list that arrives before initObservers registers is still received.
        setOptionsVisible()
        viewModel.fetchCountryList()
        initObservers()
    }


    /**
     * Submit path. An empty postal code is rejected only while its field is visible. With no
     * network it shows a toast and stops. When a postal code is needed it sends the code for
     * remote validation, and the zipCodeState observer later calls save; otherwise it saves at
     * once. The analytics event is logged only when neither early return happens.
     */
    private fun checkRequiredAndNotify() {
        var zipCode: String? = null
        if (binding.tiZipCode.isVisible){
            val zipCodeText = binding.etZipCode.text
            if (zipCodeText.isNullOrEmpty()) { //如果没有填zipCode，则判定输入不合法
                binding.tiZipCode.error = getString(R.string.ids_err_dont_ship_to_zip_code)
                return
            }
        }
        //如果没有网络，则提示没有网络
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Utils.showToastMessage(requireContext(), resources.getString(R.string.ids_global_app_check_connection))
            return
        }
        requireCountryModel()
        if (isZipCodeNeeded) //如果要验证zipCode，则记录zipCode以作下一步验证
            zipCode = binding.etZipCode.text.toString()
        val selectedCountryModel = selectCountryAdapter.getSelectedItem()
        //判定zipCode是否合法
        if (zipCode == null)
            save(null)
        else
            viewModel.validZipCode(selectedCountryModel?.code ?: "",zipCode)
        AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("button_click").withBundle(
            Bundle().apply {
                putString("interaction_type", "shipping destination save")
                putString("location_id", "cart shipping destination")
            }
        ).build())
    }

    /**
     * Final step of submit. The selected city name is looked up in the country's city list; for
     * "SA" a required city with no match sets the error flag and stops without dismissing.
     * Otherwise the callback receives empty strings for any missing city or postal code, and the
     * sheet closes.
     */
    private fun save(zipCode: String?) {
        val selectedCountryModel = selectCountryAdapter.getSelectedItem()
        val saSelectedCityData = if (isCityNeeded) {
            cartViewModel.getCityLiveData().value?.get(selectedCountryModel?.code)?.firstOrNull { it.name == saSelectedCity }
        } else {
            null
        }
        if (isCityNeeded && selectedCountryModel?.code == "SA" && saSelectedCityData == null) { //判定投递地区的市描述文字是否符合规则（当前只有沙特阿拉伯使用到）
            hasSACityError = true
            showErrorWhenCityNeeded()
            return
        }
        // The country code falls back to the account manager's country code, and the !! throws
        // NullPointerException if that is null too.
        callback?.invoke(
            (selectedCountryModel?.code ?: MelvoVanAccountManager.getCountryCode())!!,
            selectedCountryModel?.displayName ?: GlobalContext.get().get<CclPrefs>().getCountryName() ?: "",
            saSelectedCityData?.value ?: "",
            zipCode ?: "",
            saSelectedCityData?.name ?: "", // 传递city的name
            isCityNeeded,
            isZipCodeNeeded
        )
        dismiss()
    }


    //如果没有记录，则记录下当前选中的item
    private fun requireCountryModel() {
        if (selectedCountryModel == null)
            selectedCountryModel = selectCountryAdapter.getSelectedItem()
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched and observers are added once per view, in onViewCreated.
    }


    /**
     * When the shared info has no country code, the preference "countryCode" (default "US") is
     * used instead. Matching is case-insensitive, so "us" matches "US". If nothing matches, the
     * country field is cleared and the adapter selection is left unchanged.
     */
    protected open fun setInitSelectedCountry(it: List<CountryListModel>) {
        selectedCountryName = if (SharedShippingRegionalInfo.shippingRegionalInfo.countryCode.isEmpty()){
            //如果没有返回过国家code，就使用默认的国家code去选
            val code = PreferenceManager.getInstance().getStringValue("countryCode", "US")
            it.firstOrNull { c -> c?.code.equals(code, true) }?.displayName
        }else{
            //如果返回过，就使用返回的国家code去匹配
            val code = SharedShippingRegionalInfo.shippingRegionalInfo.countryCode
            it.firstOrNull { c -> c?.code.equals(code, true) }?.displayName
        }
        binding.etCountryRegion.setText(selectedCountryName)
        // Marking the adapter's selection here lets a submit without a new pick still find a
        // country; the field check runs for that country too.
        selectedCountryName?.let{ name ->
            it.firstOrNull { item -> item?.displayName == name }?.apply {
                setZipCodeVisibility(this)
                //更新默认选中
                selectCountryAdapter.setSelectedItem(code)
            }
        }
    }


    /**
     * Observers are tied to viewLifecycleOwner, so each one stops when the view is destroyed and
     * is registered again with the next view.
     */
    open fun initObservers() {
        // A null or empty list counts as a server failure and shows a toast and logs an error
        // event; otherwise the initial country is chosen before the list is shown and scrolled to.
        viewModel.getCountryModel().observe(viewLifecycleOwner) { countryList ->
            if (!countryList.isNullOrEmpty()) {
                setInitSelectedCountry(countryList)
                selectCountryAdapter.setList(countryList)
                // 根据selectedCountryName，尝试着定位到指定的国家
                val searchIndex = countryList.indexOfFirst { country -> country?.displayName == selectedCountryName }
                // indexOfFirst gives -1 when the name is absent or null, and then no scroll
                // happens.
                if (searchIndex >= 0 && searchIndex < countryList.size) {
                    binding.rvCountries.scrollToPosition(searchIndex)
                }
            } else {
                Utils.showToastMessage(context, resources.getString(R.string.ids_global_app_server_unavailable))
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asType(
                        AnalyticsEvent.EventType.CCL_ERROR_REGIONS_COUNTED
                    ).build()
                )
            }
        }
        viewModel.onToastMessage.on(viewLifecycleOwner) += {
            Utils.showToastMessage(context, it)
        }
        viewModel.onNetworkError.on(viewLifecycleOwner) += {
            Utils.showToastMessage(context, getString(R.string.ids_global_app_check_connection))
        }
        viewModel.onAPIError.on(lifecycleOwner = viewLifecycleOwner) += {
            Utils.showToastMessage(context, getString(R.string.ids_global_app_server_unavailable))
        }
        // Closes the sheet whenever the cart reports a shipping method set, whether or not save
        // ran.
        cartViewModel.onSetShippingMethod.on(lifecycleOwner = viewLifecycleOwner) += {
            dismiss()
        }
        // Only InvalidZipCode changes the view; onViewStateChange ignores every other state.
        observe(viewModel.state as MutableLiveData<DestinationViewState>, ::onViewStateChange)

        // Second half of submit: the text colour shows the result, and only a valid code reaches
        // save, with the code returned in the state.
        viewModel.zipCodeState.observe(viewLifecycleOwner) { state ->
            context?.let { ctx ->
                binding.etZipCode.textColor = if (state.valid) ContextCompat.getColor(ctx, R.color.ColorTextPrimary)
                else ContextCompat.getColor(ctx, R.color.ColorTextErrorDiscount)
            }
            if (state.valid)
                save(state.zipCode)
            else
                setZipCodeErrorMsg(state.error)
        }

        // The map is keyed by country code; only the selected country's list is used, and an empty
        // list leaves the city views as they were.
        cartViewModel.getCityLiveData().observe(viewLifecycleOwner) {
            selectCountryAdapter.getSelectedItem()?.code?.let {code ->
                val cities = it[code] ?: emptyList()
                if (cities.isNotEmpty()) {
                    binding.vClickableSACityRegion.isVisible = true
                    binding.tiSACity.isVisible = true
                    updateSACityText(code)
                    val cityName = getCityName(cities)
                    cityName?.let {
                        binding.etSACity.setText(it)
                    }
                    val cityNameItems = cities.mapNotNull { it.name }
                    //初始化用户选择城市的ui
                    binding.rvSACities.apply {
                        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        // The layout manager and adapter are replaced on each emission, but the
                        // divider is added only while none exists.
                        if (itemDecorationCount == 0) {
                            addItemDecoration(getDecorationItem())
                        }
                        // Picking a non-blank city clears the city error; the pick becomes
                        // saSelectedCity, which save later matches by name.
                        val placeAdapter = PlaceAdapter(requireContext(),onPlaceSelected = {
                            if (it.isNotBlank()){
                                hideErrorWhenCityNeeded()
                            }
                            saSelectedCity = it
                            binding.etSACity.setText(it)
                            initForms(true)
                        }).apply {
                            setList(cityNameItems,getCityName(cities))
                        }
                        // indexOf gives -1 when the current city is not in the list, and then no
                        // scroll happens.
                        val index = cityNameItems.indexOf(getCityName(cities))
                        if (index >= 0 && index < cityNameItems.size) {
                            binding.rvSACities.scrollToPosition(index)
                        }
                        // A new adapter is set on each emission; the divider is added only once.
                        adapter = placeAdapter
                    }
                    // Opening the city panel resets the list to all cities with the current one
                    // marked, undoing any earlier search filter.
                    binding.vClickableSACityRegion.setOnClickListener {
                        initForms( isForms = false,isSACity = true)
                        (binding.rvSACities.adapter as? PlaceAdapter)?.setList(cityNameItems,getCityName(cities))
                    }
                }
            }
        }
        // The pair's first value says whether the country needs a city; only then is its second
        // value passed on to load the city list, otherwise the city views are hidden.
        cartViewModel.isCityNeededLiveData().observe(viewLifecycleOwner){
            if (it.first){//如果返回找到了对应国家需要city选择选项 更新数据
                cartViewModel.getCityListFromChangeDestinationFragment(it.second)
            }else{//该国家不需要city选项将组件隐藏
                binding.tiSACity.isVisible = false
                binding.saCityText.isVisible = false
            }
        }
    }

    /**
     * A non-blank picked or passed-in city name wins; otherwise the stored cityValue is matched
     * against each item's value and that item's name is used, or null when none matches.
     */
    private fun getCityName(saCities: List<CityStateItem>) = if (saSelectedCity.isNotNullOrBlank()) saSelectedCity
    else saCities.firstOrNull { it.value == SharedShippingRegionalInfo.shippingRegionalInfo.cityValue }?.name

    /**
     * Hides the keyboard, then shows one panel. isForms wins over isSACity, so with both false the
     * country list is shown. Only the form panel hides the back icon.
     */
    open fun initForms(isForms: Boolean, isSACity: Boolean = false) {
        Utils.hideKeyboard(activity as FragmentActivity, binding.root)
        if (isForms) {
            val title = if (arguments?.getString("src") == "shipping destination") {
                R.string.ids_cart_ship_to
            }else{
                R.string.ids_cart_destination_title
            }
            binding.titleView.setText(getString(title))
            updateView(
                ivBackS = View.GONE,
                clFormsS = View.VISIBLE,
                clCountriesS = View.GONE,
                clSACityS = View.GONE
            )
        } else if (isSACity){
            binding.titleView.setText(getString(R.string.ids_lbl_city))
            updateView(
                ivBackS = View.VISIBLE,
                clFormsS = View.GONE,
                clCountriesS = View.GONE,
                clSACityS = View.VISIBLE
            )
        }else{
            binding.titleView.setText(getString(R.string.ids_lbl_country))
            updateView(
                ivBackS = View.VISIBLE,
                clFormsS = View.GONE,
                clCountriesS = View.VISIBLE,
                clSACityS = View.GONE
            )
        }
    }


    private fun updateView(ivBackS: Int, clFormsS: Int, clCountriesS: Int, clSACityS: Int) {
        binding.ivBack.visibility = ivBackS
        binding.clForms.visibility = clFormsS
        binding.clCountries.visibility = clCountriesS
        binding.clSACity.visibility = clSACityS
    }

    /**
     * The answer arrives in a callback, after the view may be gone, hence the _binding check. When
     * both a city and a postal code are needed, only the city field is shown, though both flags
     * are stored for submit.
     */
    private fun setZipCodeVisibility(item: CountryListModel){
        item.code?.let {
            cartViewModel.checkCityZipCodeNeeded(it) { cityNeeded, zipCodeNeeded ->
                // 视图已销毁时不再更新
                if (_binding == null){
                    return@checkCityZipCodeNeeded
                }
                isCityNeeded = cityNeeded
                isZipCodeNeeded = zipCodeNeeded
                if (cityNeeded) {
                    // The city field is prefilled from the "cityName" argument, or emptied when
                    // there is none.
                    binding.etSACity.setText(arguments?.getString("cityName") ?: "")
                    setOptionsVisible(isCity = true)
                }else if (zipCodeNeeded){
                    setOptionsVisible(isZipCode = true)
               }else{
                    setOptionsVisible()
                }
            }
        }
    }


    /**
     * Each keystroke switches the search and clear icons and filters the list. Clearing sets empty
     * text, and since every string contains "", the full list comes back.
     */
    protected open fun initSearchBox() {
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                initSearchIcon(s.toString().isNotEmpty())
                searchCountryByKeyword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        binding.edtSearch.addTextChangedListener(searchTextWatcher)

        binding.ivClean.setOnClickListener {
            binding.edtSearch.setText(emptyStr)
        }
    }

    /**
     * Same pattern as the country search, applied to the city search field and its own icons.
     */
    protected open fun initSearchCityBox() {
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                initSearchCityIcon(s.toString().isNotEmpty())
                searchCityByKeyword(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        binding.edtSaCitySearch.addTextChangedListener(searchTextWatcher)

        binding.ivSaCityClean.setOnClickListener {
            binding.edtSaCitySearch.setText(emptyStr)
        }
    }

    /**
     * Filters the full list held by the view model rather than the adapter's current list, so
     * deleting characters widens the result again. A null list leaves the adapter unchanged.
     */
    private fun searchCountryByKeyword(str: String) {
        Observable.just(str)
            .map {
                viewModel.getCountryModel().value?.filter { info ->
                    info.matchKeyword(str.trim())
                }
            }
            .compose(schedulers())
            .subscribe { list ->
                list?.let {
                    selectCountryAdapter.setList(it)
                }
            }
    }

    /**
     * Case-insensitive name filter on the selected country's cities; a missing country or city
     * list leaves the city list unchanged, and the trimmed keyword goes to the adapter with the
     * names.
     */
    private fun searchCityByKeyword(str: String) {
        val selectCountryAdapter = selectCountryAdapter.getSelectedItem()
        cartViewModel.getCityLiveData().value?.get(selectCountryAdapter?.code)?.filter {
            it.name?.toLowerCase(Locale.current)?.contains(str.trim().toLowerCase(Locale.current)) == true
        }?.let {
            val list = it.mapNotNull { it.name }
            (binding.rvSACities.adapter as PlaceAdapter).setList(list,str.trim())
        }
    }

    /**
     * A null model never matches; otherwise a case-insensitive substring of either the code or the
     * display name is enough, so "de" matches code "DE" and any name containing "de".
     */
    private fun CountryListModel?.matchKeyword(str: String): Boolean {
        return this?.code?.toLowerCase(Locale.current)?.contains(str.toLowerCase(Locale.current)) == true ||
                this?.displayName?.toLowerCase(Locale.current)?.contains(str.toLowerCase(Locale.current)) == true
    }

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
        binding.ivSaCitySearch.visibility = if (hasKeyword) View.GONE else View.VISIBLE
        binding.ivSaCityClean.visibility = if (hasKeyword) View.VISIBLE else View.GONE
    }


    /**
     * Watchers are removed while the binding still exists, since _binding is set to null only
     * after super.onDestroyView.
     */
    override fun onDestroyView() {
        searchTextWatcher?.let { binding.edtSearch.removeTextChangedListener(it) }
        clearErrorTextWatcher?.let { binding.etZipCode.removeTextChangedListener(it) }
        super.onDestroyView()
        _binding = null
    }

    private fun onViewStateChange(viewState: DestinationViewState) = when (viewState) {
        is DestinationViewState.InvalidZipCode -> {
            setZipCodeErrorMsg(getString(R.string.ids_no_shipping_for_zipcode))
        }
        else -> {
        }
    }




    private fun setZipCodeErrorMsg(errorMsg: String?) {
        // Passing null removes the error text.
        binding.tiZipCode.error = errorMsg
    }

    /**
     * Called with no arguments it hides the postal code, the city field and the city helper text;
     * the helper text always follows the city field.
     */
    private fun setOptionsVisible(isZipCode: Boolean = false, isCity: Boolean = false) {
        binding.tiZipCode.isVisible = isZipCode // 如果isZipCode传true，则显示zipCode item
        binding.tiSACity.isVisible = isCity  //是否显示城市
        binding.saCityText.isVisible = isCity
    }

    private fun updateSACityText(countryCode: String? = null) {
        // The city error is shown only when the flag is set and the country is "SA"; every other
        // case clears it.
        if (hasSACityError && countryCode == "SA"){
            showErrorWhenCityNeeded()
        } else {
            hideErrorWhenCityNeeded()
        }
    }

    private fun showErrorWhenCityNeeded (){
        // The helper text is hidden while the error is shown in the input layout, and
        // hideErrorWhenCityNeeded brings it back.
        binding.saCityText.isVisible = false
        binding.tiSACity.also { saCityText->
            saCityText.isErrorEnabled = true
            saCityText.error = getString(R.string.ids_ksa_edd_select_city_msg)
        }
    }

    private fun hideErrorWhenCityNeeded (){
        binding.saCityText.isVisible = true
        binding.tiSACity.also { saCityText->
            saCityText.isErrorEnabled = false
            saCityText.error = null
        }
    }

}
