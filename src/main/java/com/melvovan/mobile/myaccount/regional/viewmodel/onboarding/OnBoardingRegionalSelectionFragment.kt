/*
 * Shows a bottom-sheet picker for one regional setting at a time (country, language, currency,
 * weight or city), driven by a RegionalViewModel shared with the host activity. The view model's
 * LiveData supply the item lists, which selection is open, and the codes chosen so far. Each
 * observer stores its value in a field and calls initUi, which rebuilds the adapter for whichever
 * selection is open. Typing in the search box filters the open list through matchKeyword and
 * passes the result to the same adapter. The adapter gets setResult as its callback, which posts
 * the chosen item back to the view model and then sets the open selection to NONE.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel.onboarding

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentOnboardingRegionalSelectionBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Locale

import org.koin.android.viewmodel.ext.android.sharedViewModel

import timber.log.Timber

class OnBoardingRegionalSelectionFragment : BottomSheetDialogFragment(), MyAccountComponent {
    /**
     * Shared with the host activity's scope, so the lists and selections posted here are seen by
     * the activity and by other fragments using the same view model.
     */
    private val viewModel by sharedViewModel<RegionalViewModel>()

    companion object {
        fun newInstance() = OnBoardingRegionalSelectionFragment()
    }

    /**
     * Assigned in onCreateView before any observer is registered, because initUi and the search
     * methods read it.
     */
    lateinit var binding: FragmentOnboardingRegionalSelectionBinding

    var mRecyclerView: RecyclerView? = null
    private var mAdapter: OnBoardingSelectableAdapter? = null

    /**
     * Cached lists that initUi and the search methods read; both stay null until their observers
     * deliver data, and until then initUi has nothing to show.
     */
    private var regionalApiResponse: RegionalResponse? = null
    private var weightApiResponse: List<RegionalListItem>? = null
    /**
     * Which field is open. Null or NONE means initUi builds no list, and onTextChanged runs no
     * search.
     */
    private var mSelectionIndex: RegionalViewModel.RegionalSelection? = null
    /**
     * The last code posted for each field, passed to the adapter so the current choice is marked
     * when that field's list is rebuilt.
     */
    private var mPreviousCountryCode: String? = null
    private var mPreviousLanguageCode: String? = null
    private var mPreviousCurrencyCode: String? = null
    private var mPreviousWeightCode: String? = null
    private var mPreviousCityCode: String? = null
    private var searchTextWatcher: TextWatcher? = null
    /**
     * Holds the running country or city search so the next keystroke can dispose it, and only the
     * newest filter reaches the adapter.
     */
    private var searchDisposable: Disposable? = null

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ADJUST_RESIZE lets the keyboard shrink the dialog window instead of covering the search
        // box and list.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        // The sheet view exists only once the dialog is shown, so its background and behaviour are
        // set in the show listener.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet.background = null
            BottomSheetBehavior.from(bottomSheet)
                .apply {
                    // With collapsed skipped, the sheet opens fully expanded, and dragging it down
                    // goes straight to hidden rather than stopping half-open.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnboardingRegionalSelectionBinding.inflate(inflater, container, false)
        // Setting both min and max to the same height keeps the sheet's size fixed while filtering
        // grows or shrinks the list.
        val maxHeight = calculate75PercentHeight(requireContext())
        binding.apply {
            bottomSheetContainer.minHeight = maxHeight
            bottomSheetContainer.maxHeight = maxHeight
        }
        mRecyclerView = binding.regionalselectionRadiogroupContainer
        // Observers are registered after binding and mRecyclerView are set, since every observer
        // calls initUi, which writes to both.
        observeViewModel()

        mRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it.addItemDecoration(decoration)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnBoardingToolbar()
        initSearchBox()
    }

    /**
     * The getter makes a new decoration on each read; it is read once, in onCreateView.
     */
    private val decoration: DividerItemDecoration
        get() = object : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {}

    /**
     * The toolbar and its back button appear only when the host is OnBoardingRegionalActivity;
     * under any other host the toolbar keeps its layout visibility.
     */
    private fun initOnBoardingToolbar() {
        (activity as? OnBoardingRegionalActivity)?.let {
            binding.onboardingToolbar.isVisible = true
            binding.onboardingBack.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun initSearchBox() {
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Search is routed by the open field: language, city and country use their own
            // lists; currency and weight are not searched. City keywords are trimmed; the others
            // are not.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                when {
                    mSelectionIndex == RegionalViewModel.RegionalSelection.LANGUAGE -> {
                        searchLanguage(s.toString())
                    }
                    mSelectionIndex == RegionalViewModel.RegionalSelection.CITY -> {
                        searchCityByKeyword(s?.trim().toString())
                    }
                    mSelectionIndex == RegionalViewModel.RegionalSelection.COUNTRY -> {
                        searchCountryByKeyword(s.toString())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        binding.edtSearch.addTextChangedListener(searchTextWatcher)
    }

    private fun searchCountryByKeyword(keyword: String) {
        // Disposing first means a slower earlier filter can no longer overwrite the list with
        // stale results.
        searchDisposable?.dispose()
        searchDisposable = Observable.just(keyword)
            .map {
                // Filtering runs inside the stream on the threading set by schedulers(). The
                // keyword is also passed to updateItems, while the city search passes only the
                // list.
                return@map regionalApiResponse?.countryList?.filter { country ->
                    matchKeyword(country, keyword)
                }
            }
            .compose(schedulers())
            .subscribe {
                it?.let { countryList ->
                    mAdapter?.updateItems(countryList, keyword)
                }
            }
    }

    private fun searchCityByKeyword(keyword: String) {
        searchDisposable?.dispose()
        searchDisposable = Observable.just(keyword)
            .map {
                return@map regionalApiResponse?.cityList?.filter { city ->
                    matchKeyword(city, keyword)
                }
            }
            .compose(schedulers())
            .subscribe {
                it?.let { cityList ->
                    mAdapter?.updateItems(cityList)
                }
            }
    }

    /**
     * Unlike country and city, this filters at once on the calling thread and uses no disposable.
     */
    private fun searchLanguage(keyword: String? = null) {
        keyword?.let {
            regionalApiResponse?.languageList?.filter { language ->
                matchKeyword(language, keyword)
            }?.let {
                mAdapter?.updateItems(it, keyword)
            }
        }
    }

    /**
     * Case-insensitive substring match on either the code or the display name, using the default
     * locale. For example, "GER" becomes "ger" and matches a display name "Germany". An empty
     * keyword matches every item that has a non-null code or name, which restores the full list. A
     * null item never matches.
     */
    private fun matchKeyword(item: RegionalListItem?, keyword: String): Boolean =
        item?.cclCode?.lowercase(Locale.getDefault())?.contains(
            keyword.lowercase(Locale.getDefault())
        ) == true ||
        item?.displayName?.lowercase(Locale.getDefault())?.contains(
            keyword.lowercase(Locale.getDefault())
        ) == true


    /**
     * Called back by the adapter. The open field picks the LiveData that receives the result; for
     * example, CITY posts to citySelectionLiveData. With no open field, nothing is posted except
     * the reset to NONE.
     */
    private fun setResult() {
        Timber.d("continue clicked")
        val mSelectionData = when (mSelectionIndex) {
            RegionalViewModel.RegionalSelection.COUNTRY -> viewModel.countrySelectionLiveData
            RegionalViewModel.RegionalSelection.LANGUAGE -> viewModel.languageSelectionLiveData
            RegionalViewModel.RegionalSelection.CURRENCY -> viewModel.currencySelectionLiveData
            RegionalViewModel.RegionalSelection.WEIGHT -> viewModel.weightSelectionLiveData
            RegionalViewModel.RegionalSelection.CITY -> viewModel.citySelectionLiveData
            else -> null
        }
        // The let is not null-safe, so with no selected item a RegionalSelectionsViewData with
        // null code and name is still posted.
        mSelectionData?.postValue(mAdapter?.getSelectedItem().let {
            Timber.d("selected: %s, %s, %s", mSelectionIndex, it?.cclCode, it?.displayName)
            RegionalViewModel.RegionalSelectionsViewData(it?.cclCode, it?.displayName)
        })
        // Posting NONE resets the open field; when it arrives, initUi finds no list and leaves the
        // current adapter in place.
        viewModel.regionalPageSelectionLiveData.postValue(
            RegionalViewModel.RegionalSelection.NONE
        )
    }

    /**
     * All eight LiveData are bound to the view lifecycle, so they stop delivering after
     * onDestroyView. Each one redelivers its current value when the view starts.
     */
    private fun observeViewModel() {
        activity?.let {
            viewModel.regionalApiLiveData.observe(viewLifecycleOwner, regionalApiResponseObserver)
            viewModel.weightApiLiveData.observe(viewLifecycleOwner, weightApiResponseObserver)
            viewModel.regionalPageSelectionLiveData.observe(viewLifecycleOwner, regionalPageSelectionObserver)
            viewModel.countrySelectionLiveData.observe(viewLifecycleOwner, countrySelectionObserver)
            viewModel.citySelectionLiveData.observe(viewLifecycleOwner, citySelectionObserver)
            viewModel.languageSelectionLiveData.observe(viewLifecycleOwner, languageSelectionObserver)
            viewModel.currencySelectionLiveData.observe(viewLifecycleOwner, currencySelectionObserver)
            viewModel.weightSelectionLiveData.observe(viewLifecycleOwner, weightSelectionObserver)
        }
    }

    /**
     * Only SUCCESS with non-null data replaces the cached response; loading or error states keep
     * the last good lists on screen.
     */
    private val regionalApiResponseObserver = Observer<RegionalViewModel.RegionalViewData> {
        Timber.d("observer, regional response, start")
        when (it.status) {
            STATUS.SUCCESS -> {
                it.data?.let { data ->
                    regionalApiResponse = data
                    initUi()
                }
            }
            else -> return@Observer
        }
    }

    /**
     * Weight options come from their own LiveData rather than from the regional response. Every
     * delivery, including null, replaces the cache.
     */
    private val weightApiResponseObserver = Observer<List<RegionalListItem>> {
        Timber.d("observer, regional response, start")
        weightApiResponse = it
        initUi()
    }

    /**
     * Changing the open field rebuilds the list at once, provided its data has already arrived.
     */
    private val regionalPageSelectionObserver = Observer<RegionalViewModel.RegionalSelection> {
        Timber.d("open index: %s", it)
        mSelectionIndex = it
        initUi()
    }

    /**
     * Each selection observer records the code and rebuilds, so the open list marks the new
     * choice.
     */
    private val countrySelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            mPreviousCountryCode = it.selectedCode
            initUi()
        }

    private val languageSelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            mPreviousLanguageCode = it.selectedCode
            initUi()
        }

    private val currencySelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            mPreviousCurrencyCode = it.selectedCode
            initUi()
        }

    private val weightSelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            mPreviousWeightCode = it.selectedCode
            initUi()
        }

    private val citySelectionObserver =
        Observer<RegionalViewModel.RegionalSelectionsViewData> {
            mPreviousCityCode = it.selectedCode
            initUi()
        }

    /**
     * Maps the open field to its list and previous code. For example, with LANGUAGE open and a
     * previous language code "fr", the language list is shown with "fr" marked, and the search
     * hint and title are set. Because every observer calls this, new data also replaces any
     * filtered list with the full one, even if the search box still holds text.
     */
    private fun initUi() {
        var mSelectList: List<RegionalListItem>? = null
        var mPreviouslySelectedCode: String? = null
        mSelectionIndex?.let {
            when (it) {
                RegionalViewModel.RegionalSelection.COUNTRY -> {
                    mSelectList = regionalApiResponse?.countryList
                    mPreviouslySelectedCode = mPreviousCountryCode
                    binding.llSearchBox.isVisible = true
                    binding.llSearchBox.setHint(R.string.ids_app_search_country)
                }

                RegionalViewModel.RegionalSelection.LANGUAGE -> {
                    mSelectList = regionalApiResponse?.languageList
                    mPreviouslySelectedCode = mPreviousLanguageCode
                    binding.llSearchBox.isVisible = true
                    binding.llSearchBox.hint = getString(R.string.ids_app_onboard_ccl_search_lang)
                    binding.title.text = getString(R.string.ids_auth_confirm_language)
                }

                RegionalViewModel.RegionalSelection.CURRENCY -> {
                    mSelectList = regionalApiResponse?.currencyList
                    mPreviouslySelectedCode = mPreviousCurrencyCode
                }

                RegionalViewModel.RegionalSelection.WEIGHT -> {
                    mSelectList = weightApiResponse
                    mPreviouslySelectedCode = mPreviousWeightCode
                }

                RegionalViewModel.RegionalSelection.CITY -> {
                    mSelectList = regionalApiResponse?.cityList
                    mPreviouslySelectedCode = mPreviousCityCode
                    binding.llSearchBox.isVisible = true
                    binding.llSearchBox.setHint(R.string.ids_app_search_city)
                }
                // Leaving the list null skips initRecyclerView, so the old adapter stays attached.
                RegionalViewModel.RegionalSelection.NONE -> {
                    mSelectList = null
                    mPreviouslySelectedCode = null
                }
            }
        }
        mSelectList?.let {
            // mSelectionIndex cannot be null here, because a list is only chosen inside the let on
            // it.
            initRecyclerView(it, mSelectionIndex!!, mPreviouslySelectedCode)
        }
    }

    private fun initRecyclerView(
        mSelectList: List<RegionalListItem>,
        index: RegionalViewModel.RegionalSelection,
        mPreviouslySelectedCode: String?
    ) {
        // A new adapter is built on every call, so the previous adapter's selection and filter are
        // dropped.
        mAdapter = OnBoardingSelectableAdapter(
            mSelectList,
            when (index) {
                RegionalViewModel.RegionalSelection.COUNTRY -> false
                else -> false
            },
            mPreviouslySelectedCode,
            ::setResult
        )
        mRecyclerView?.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Removing the watcher stops keystrokes from reaching the search methods once the view is
        // gone.
        searchTextWatcher?.let {
            binding.edtSearch.removeTextChangedListener(it)
        }
        super.onDestroyView()
        binding.edtSearch.clearFocus()
    }
}
