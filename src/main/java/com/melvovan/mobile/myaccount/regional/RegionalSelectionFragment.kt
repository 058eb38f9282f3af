/*
 * Shows a single-choice list for one regional setting (country, language, currency, weight or
 * city), with the page picked through a shared RegionalViewModel. Observers on the view model's
 * LiveData store the regional response, the weight list, the page to show and the last chosen code
 * of each setting, and each one calls initUi. initUi picks the matching list and previous code and
 * builds a fresh SelectableAdapter for them. On the country and city pages a search box filters
 * the list off the main thread with RxJava. When the adapter reports a choice, setResult posts the
 * chosen code and name to that setting's LiveData and resets the page to NONE; most methods route
 * exceptions to HandleExceptionUtils under "MyAccount".
 */
package com.melvovan.mobile.myaccount.regional

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.HomeFragment
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.FragmentRegionalSelectionBinding
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel
import com.melvovan.mobile.myaccount.regional.viewmodel.RegionalViewModel.RegionalSelection
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.koin.android.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import java.util.Locale

open class RegionalSelectionFragment : HomeFragment(), MyAccountComponent {

    companion object {
        /**
         * Returns null only if the constructor throws, after the exception has been reported, so
         * callers have to handle a null fragment.
         */
        fun newInstance(): RegionalSelectionFragment? {
            try {
                return RegionalSelectionFragment()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
                return null
            }
        }
    }

    /**
     * Holds the country, language, currency and city lists. It is replaced only when the regional
     * LiveData reports SUCCESS with non-null data, so an earlier response stays in use after a
     * later failure.
     */
    private var regionalApiResponse: RegionalResponse? = null
    /**
     * The weight page reads this list instead of regionalApiResponse, and it is replaced on every
     * emission of weightApiLiveData.
     */
    private var weightApiResponse: MutableList<RegionalListItem>? = null
    /**
     * When the field is null, the getter throws and catches the IllegalStateException at once,
     * reports it and returns null. Reading binding before onCreateView or after onDestroyView
     * therefore gives null, and the `binding!!` uses later on throw and land in their own method's
     * catch.
     */
    var binding: FragmentRegionalSelectionBinding? = null
        get() {
            try {
                return field ?: throw IllegalStateException()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getBinding", e, "MyAccount")
                return null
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
     * The last code received for each setting from the view model. It is handed to the adapter so
     * that row starts out marked.
     */
    private var mPreviousCountryCode: String? = null
    private var mPreviousLanguageCode: String? = null
    private var mPreviousCurrencyCode: String? = null
    private var mPreviousWeightCode: String? = null
    private var mPreviousCityCode: String? = null
    /**
     * Null until regionalPageSelectionObserver first fires; while it is null or NONE, initUi finds
     * no list and leaves the current adapter as it is.
     */
    private var mSelectionIndex: RegionalSelection? = null
    var mRecyclerView: RecyclerView? = null
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getMRecyclerView", e, "MyAccount")
                return null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setMRecyclerView", e, "MyAccount")
            }
        }
    /**
     * Replaced by a new adapter on each initUi call that finds a list, while the search methods
     * only swap its items through updateItems.
     */
    private var mAdapter: SelectableAdapter? = null
    private var searchTextWatcher: TextWatcher? = null
    private var searchDisposable: Disposable? = null

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so page requests come in
     * and results go out through LiveData that other screens of that activity share.
     */
    protected val viewModel by sharedViewModel<RegionalViewModel>()

    /**
     * Divider drawn between the rows of the selection list
     */
    private val decoration: DividerItemDecoration?
        get() {
            // Each read builds a new divider. If building it fails, null is returned and the
            // `decoration!!` in onCreateView throws, which makes onCreateView return null.
            try {
                return object : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {}
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getDecoration", e, "MyAccount")
                return null
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            binding = FragmentRegionalSelectionBinding.inflate(inflater, container, false)
            mRecyclerView = binding?.regionalselectionRadiogroupContainer
            // LiveData only delivers values once the view lifecycle is started, so the layout
            // manager and divider set below are already in place when the first initUi call fills
            // the list.
            observeViewModel()
            mRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mRecyclerView?.addItemDecoration(decoration!!)
            return binding?.root
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "MyAccount")
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Runs after the view exists, because the watcher and the clear button are attached to
            // views in the binding.
            initSearchBox()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "MyAccount")
        }
    }

    private fun initSearchBox() {
        try {
            searchTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        // Example: typing " ja" shows the clear icon and filters with "ja".
                        // Deleting the text filters with "", and contains("") matches every item
                        // whose code or name is non-null, so the full list comes back.
                        initSearchIcon(s.toString().isNotEmpty())
                        // Only the COUNTRY and CITY pages are searched. The search box is
                        // only made visible for COUNTRY and CITY in initUi.
                        if (mSelectionIndex == RegionalSelection.COUNTRY) {
                            searchCountryByKeyword(s?.trim().toString())
                        } else if (mSelectionIndex == RegionalSelection.CITY) {
                            searchCityByKeyword(s?.trim().toString())
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onTextChanged", e, "MyAccount")
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            binding?.edtSearch?.addTextChangedListener(searchTextWatcher)
            binding?.ivClean?.setOnClickListener {
                try {
                    // Setting empty text fires onTextChanged, which switches the icons back and
                    // re-runs the filter with an empty keyword.
                    binding?.edtSearch?.setText("")
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("initSearchBox\$lambda\$0", e, "MyAccount")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initSearchBox", e, "MyAccount")
        }
    }

    private fun searchCountryByKeyword(keyword: String) {
        // Filtering runs on the schedulers from schedulers(). Each keystroke disposes the
        // previous stream, so only the latest keyword's result is applied.
        searchDisposable?.dispose()
        searchDisposable = Observable.just(keyword)
                .map { regionalApiResponse?.countryList?.filter { s -> matchKeyword(s, keyword) } }
                .compose(schedulers())
                .subscribe { list ->
                    list?.let { mAdapter?.updateItems(it) }
                }
    }

    /**
     * Works the same way as searchCountryByKeyword over cityList and shares searchDisposable, so a
     * city search also cancels a pending country search.
     */
    private fun searchCityByKeyword(keyword: String) {
        searchDisposable?.dispose()
        searchDisposable = Observable.just(keyword)
                .map { regionalApiResponse?.cityList?.filter { s -> matchKeyword(s, keyword) } }
                .compose(schedulers())
                .subscribe { list ->
                    list?.let { mAdapter?.updateItems(it) }
                }
    }

    // Case-insensitive match of the keyword against the item's code or display name
    private fun matchKeyword(item: RegionalListItem?, keyword: String): Boolean {
        try {
            // Both sides are lowercased with the default locale. Example: keyword "FR" matches
            // code "fr" or display name "France"; a null code or name counts as no match.
            val cclCodeMatch = item?.cclCode?.lowercase(Locale.getDefault())?.contains(keyword.lowercase(Locale.getDefault())) ?: false
            val displayNameMatch = item?.displayName?.lowercase(Locale.getDefault())?.contains(keyword.lowercase(Locale.getDefault())) ?: false
            return (cclCodeMatch || displayNameMatch)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("matchKeyword", e, "MyAccount")
            return false
        }
    }

    /**
     * Exactly one of the two icons is visible: search while the box is empty, clear while it holds
     * text.
     */
    private fun initSearchIcon(hasKeyword: Boolean) {
        try {
            if (hasKeyword) {
                binding?.ivSearch?.visibility = View.GONE
                binding?.ivClean?.visibility = View.VISIBLE
            } else {
                binding?.ivSearch?.visibility = View.VISIBLE
                binding?.ivClean?.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initSearchIcon", e, "MyAccount")
        }
    }

    /**
     * Called through the adapter's callback once a row is chosen. The chosen code and name go to
     * the LiveData of the current page, and this fragment's own observer on that LiveData then
     * stores them as the previous code for the next time the page opens.
     */
    protected open fun setResult() {
        try {
            Timber.d("continue clicked")
            val liveData: MutableLiveData<RegionalViewModel.RegionalSelectionsViewData>? = when (mSelectionIndex) {
                RegionalSelection.COUNTRY -> viewModel.countrySelectionLiveData
                RegionalSelection.LANGUAGE -> viewModel.languageSelectionLiveData
                RegionalSelection.CURRENCY -> viewModel.currencySelectionLiveData
                RegionalSelection.WEIGHT -> viewModel.weightSelectionLiveData
                RegionalSelection.CITY -> viewModel.citySelectionLiveData
                RegionalSelection.NONE -> null
                else -> null
            }
            if (liveData != null) {
                // If the adapter has no selected item, the posted data carries a null code and a
                // null name.
                val selectedItem = mAdapter?.getSelectedItem()
                val selectedCode = selectedItem?.cclCode
                val name = selectedItem?.displayName

                Timber.d("selected: %s, %s, %s", mSelectionIndex, selectedCode, name)
                liveData.postValue(RegionalViewModel.RegionalSelectionsViewData(selectedCode, name))
            }
            // Posted even when there was no page to report, so the page LiveData always ends at
            // NONE. Its observer then sets mSelectionIndex to NONE, and initUi leaves the list
            // unchanged.
            viewModel.regionalPageSelectionLiveData.postValue(RegionalSelection.NONE)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setResult", e, "MyAccount")
        }
    }

    private fun observeViewModel() {
        try {
            // Without an activity no observers are registered, and the list never fills for this
            // view.
            if (activity != null) {
                viewModel.regionalApiLiveData.observe(
                        viewLifecycleOwner,
                        regionalApiResponseObserver)
                viewModel.weightApiLiveData.observe(
                        viewLifecycleOwner,
                        weightApiResponseObserver)
                viewModel.regionalPageSelectionLiveData.observe(
                        viewLifecycleOwner, regionalPageSelectionObserver)
                viewModel.countrySelectionLiveData.observe(
                        viewLifecycleOwner, countrySelectionObserver)
                viewModel.citySelectionLiveData.observe(
                        viewLifecycleOwner, citySelectionObserver)
                viewModel.languageSelectionLiveData.observe(
                        viewLifecycleOwner, languageSelectionObserver)
                viewModel.currencySelectionLiveData.observe(
                        viewLifecycleOwner, currencySelectionObserver)
                viewModel.weightSelectionLiveData.observe(
                        viewLifecycleOwner, weightSelectionObserver)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("observeViewModel", e, "MyAccount")
        }
    }

    /**
     * initUi rebuilds the list for the current page whatever setting changed, so an update to any
     * of these five LiveData recreates the adapter. The four observers below follow the same
     * pattern.
     */
    private val countrySelectionObserver = Observer<RegionalViewModel.RegionalSelectionsViewData> {
        try {
            mPreviousCountryCode = it.selectedCode
            initUi()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("countrySelectionObserver\$lambda\$0", e, "MyAccount")
        }
    }

    private val citySelectionObserver = Observer<RegionalViewModel.RegionalSelectionsViewData> {
        try {
            mPreviousCityCode = it.selectedCode
            initUi()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("citySelectionObserver\$lambda\$0", e, "MyAccount")
        }
    }

    private val languageSelectionObserver = Observer<RegionalViewModel.RegionalSelectionsViewData> {
        try {
            mPreviousLanguageCode = it.selectedCode
            initUi()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("languageSelectionObserver\$lambda\$0", e, "MyAccount")
        }
    }

    private val currencySelectionObserver = Observer<RegionalViewModel.RegionalSelectionsViewData> {
        try {
            mPreviousCurrencyCode = it.selectedCode
            initUi()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("currencySelectionObserver\$lambda\$0", e, "MyAccount")
        }
    }

    private val weightSelectionObserver = Observer<RegionalViewModel.RegionalSelectionsViewData> {
        try {
            mPreviousWeightCode = it.selectedCode
            initUi()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("weightSelectionObserver\$lambda\$0", e, "MyAccount")
        }
    }

    /**
     * Statuses other than SUCCESS, and SUCCESS with null data, are ignored and keep the response
     * already stored.
     */
    private val regionalApiResponseObserver = Observer<RegionalViewModel.RegionalViewData> {
        try {
            Timber.d("observer, regional response, start")
            if (it.status == STATUS.SUCCESS) {
                it.data?.let { data ->
                    regionalApiResponse = data
                    initUi()
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("regionalApiResponseObserver\$lambda\$0", e, "MyAccount")
        }
    }

    /**
     * Stores the list as given, including null, and in that case initUi on the weight page finds
     * no list.
     */
    private val weightApiResponseObserver = Observer<MutableList<RegionalListItem>> {
        try {
            Timber.d("observer, regional response, start")
            weightApiResponse = it
            initUi()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("weightApiResponseObserver\$lambda\$0", e, "MyAccount")
        }
    }

    /**
     * Setting the page and re-rendering is how another screen opens a given list: it posts a
     * RegionalSelection to the shared view model.
     */
    private val regionalPageSelectionObserver = Observer<RegionalSelection> {
        try {
            Timber.d("open index: %s", it)
            mSelectionIndex = it
            initUi()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("regionalPageSelectionObserver\$lambda\$0", e, "MyAccount")
        }
    }

    /**
     * Only the COUNTRY and CITY branches touch the search box. The other pages leave its
     * visibility as the layout or an earlier page set it.
     */
    private fun initUi() {
        try {
            val lst: List<RegionalListItem>?
            val previousCode: String?
            when (mSelectionIndex) {
                RegionalSelection.COUNTRY -> {
                    lst = regionalApiResponse?.countryList
                    previousCode = mPreviousCountryCode

                    binding!!.llSearchBox.visibility = View.VISIBLE
                    binding!!.edtSearch.setHint(R.string.ids_app_search_country)
                }
                RegionalSelection.LANGUAGE -> {
                    lst = regionalApiResponse?.languageList
                    previousCode = mPreviousLanguageCode
                }
                RegionalSelection.CURRENCY -> {
                    lst = regionalApiResponse?.currencyList
                    previousCode = mPreviousCurrencyCode
                }
                RegionalSelection.WEIGHT -> {
                    lst = weightApiResponse
                    previousCode = mPreviousWeightCode
                }
                RegionalSelection.CITY -> {
                    lst = regionalApiResponse?.cityList
                    previousCode = mPreviousCityCode

                    binding!!.llSearchBox.visibility = View.VISIBLE
                    binding!!.edtSearch.setHint(R.string.ids_app_search_city)
                }
                RegionalSelection.NONE -> {
                    lst = null
                    previousCode = null
                }
                else -> {
                    lst = null
                    previousCode = null
                }
            }
            // A null list, such as no response yet or a NONE page, leaves the current adapter and
            // rows on screen unchanged.
            lst?.let {
                initRecyclerView(it, previousCode)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initUi", e, "MyAccount")
        }
    }

    private fun initRecyclerView(regionalList: List<RegionalListItem>, previouslySelectedCode: String?) {
        try {
            // Each build starts from the full list with the previous code pre-marked, and the
            // row-chosen callback is wired to setResult.
            mAdapter = SelectableAdapter(regionalList, false, previouslySelectedCode) { setResult() }
            mRecyclerView?.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initRecyclerView", e, "MyAccount")
        }
    }

    override fun onDestroyView() {
        try {
            // The watcher is removed while the binding is still set, so the EditText no longer
            // calls back into this fragment.
            searchTextWatcher?.let { binding!!.edtSearch.removeTextChangedListener(it) }
            super.onDestroyView()
            // Uses the binding after super.onDestroyView. This works because the binding field is
            // only cleared afterwards.
            binding!!.edtSearch.clearFocus()
            // Clearing the adapter and both view references lets the view hierarchy be released,
            // and later binding reads return null.
            mRecyclerView?.adapter = null
            mRecyclerView = null
            binding = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroyView", e, "MyAccount")
        }
    }
}
