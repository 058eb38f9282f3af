/*
 * Shows one selectable list (countries, languages, currencies or units of measure), picked by
 * whichever RegionalSelection is held in mSelectionIndex. onCreateView sets up the RecyclerView
 * and registers observer objects, built with this fragment, on the shared view model's LiveData.
 * initUi reads the cached responses, previous codes and mSelectionIndex, none of which are
 * assigned in this file, and rebuilds the adapter. Typing in the search box runs keyword filtering
 * through an RxJava pipeline. setResult posts the adapter's selected item to the LiveData for the
 * current section, then resets the page selection to NONE.
 */
package com.melvovan.mobile.postpay.regional

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalListItem
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.melvovan.mobile.base.legacy.NavigationBaseFragment
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.postpay.regional.RegionalViewModel.RegionalSelection
import com.melvovan.mobile.postpay.regional.RegionalViewModel.RegionalViewData
import io.reactivex.Observable
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.core.component.KoinComponent
import timber.log.Timber

class RegionalSelectionFragment : NavigationBaseFragment(), KoinComponent {

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so selections posted here
     * reach anything else observing that activity's view model.
     */
    private val viewModel: RegionalViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRecyclerView: RecyclerView

    private var searchTextWatcher: TextWatcher? = null
    /**
     * Codes passed to the adapter as the preselected entry; initUi uses the one matching the
     * current section.
     */
    internal var mPreviousCountryCode: String? = null
    internal var mPreviousLanguageCode: String? = null
    internal var mPreviousCurrencyCode: String? = null
    internal var mPreviousWeightCode: String? = null

    internal var regionalApiResponse: RegionalResponse? = null
    internal var weightApiResponse: List<RegionalListItem>? = null

    /**
     * While null, initUi does nothing; NONE also falls through every branch, so nothing is built.
     */
    internal var mSelectionIndex: RegionalSelection? = null

    /**
     * Resolved in onCreateView and used as the activity's centre title by initUi.
     */
    lateinit var countryString: String
    lateinit var languageString: String
    lateinit var currencyString: String
    lateinit var weightString: String

    internal var mAdapter: SelectableAdapter? = null

    /**
     * The getter builds a new RegionalDecoration on every read, so reading it twice would add two
     * decorations.
     */
    private val decoration: DividerItemDecoration
        get() = RegionalDecoration(this, context, DividerItemDecoration.VERTICAL)

    /**
     * Observers are fields, so if onCreateView runs again the same instances are re-registered
     * with the same owner, which LiveData ignores instead of duplicating them.
     */
    private val regionalApiResponseObserver: Observer<RegionalViewData> = RegionalApiResponseObserver(this)
    private val weightApiResponseObserver: Observer<List<RegionalListItem>> = WeightApiResponseObserver(this)
    private val regionalPageSelectionObserver: Observer<RegionalSelection> = RegionalPageSelectionObserver(this)
    private val countrySelectionObserver: Observer<RegionalViewModel.RegionalSelectionsViewData> = CountrySelectionObserver(this)
    private val languageSelectionObserver: Observer<RegionalViewModel.RegionalSelectionsViewData> = LanguageSelectionObserver(this)
    private val currencySelectionObserver: Observer<RegionalViewModel.RegionalSelectionsViewData> = CurrencySelectionObserver(this)
    private val weightSelectionObserver: Observer<RegionalViewModel.RegionalSelectionsViewData> = WeightSelectionObserver(this)

    companion object {
        fun newInstance(): RegionalSelectionFragment {
            return RegionalSelectionFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_regional_selection, container, false)

        mRecyclerView = root.findViewById(R.id.regionalselection_radiogroup_container)

        countryString = getString(R.string.country)
        languageString = getString(R.string.language)
        currencyString = getString(R.string.currency)
        weightString = getString(R.string.ids_app_ccl_unitsofmeasure)

        // LiveData delivers to these observers only once the fragment is at least started, so the
        // view returned below and its layout manager exist by the time any observer runs.
        observeViewModel()

        // The DividerItemDecoration constant has the same value as the vertical orientation, so
        // this is a vertical, non-reversed list.
        mRecyclerView.layoutManager = LinearLayoutManager(context, DividerItemDecoration.VERTICAL, false)

        mRecyclerView.addItemDecoration(decoration)

        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView because initSearchBox uses requireView, which
        // throws until onCreateView has returned a view.
        initSearchBox()
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView, while the search field can still be
        // looked up through view.
        if (searchTextWatcher != null) {
            val edSearch = view?.findViewById<EditText>(R.id.edt_search)
            edSearch?.removeTextChangedListener(searchTextWatcher)
        }
        super.onDestroyView()
        view?.findViewById<EditText>(R.id.edt_search)?.clearFocus()
    }

    private fun initSearchBox() {
        searchTextWatcher = RegionalSearchTextWatcher(this)
        requireView().findViewById<EditText>(R.id.edt_search).addTextChangedListener(searchTextWatcher)

        requireView().findViewById<ImageView>(R.id.iv_clean).setOnClickListener(RegionalCleanClickListener(this))

    }

    /**
     * Each call starts a new pipeline. The mapper receives the keyword both in its constructor and
     * as the emitted value, and schedulers() decides which threads the mapping and the consumer
     * run on.
     */
    internal fun searchCountryByKeyword(keyword: String) {
        Observable.just(keyword)
                .map(RegionalKeywordMapper(this, keyword))
                .compose(schedulers())
                .subscribe(RegionalKeywordConsumer(this))
    }

    // Case-insensitive match against the item's code or display name
    internal fun matchKeyword(item: RegionalListItem?, keyword: String): Boolean {

        // Lower-cases with the default locale. For example, keyword "Ar" matches an item with
        // cclCode "AR" or displayName "Argentina", while a null item or null fields give false.
        val lowerKeyword = keyword.toLowerCase()

        if (item?.cclCode?.toLowerCase()?.contains(lowerKeyword) == true) {
            return true
        }

        return item?.displayName?.toLowerCase()?.contains(lowerKeyword) == true
    }

    /**
     * Exactly one of the search and clean icons is visible, depending on whether there is a
     * keyword.
     */
    internal fun initSearchIcon(hasKeyword: Boolean) {
        if (hasKeyword) {
            requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.iv_clean).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_clean).visibility = View.GONE
        }
    }

    /**
     * Posts the adapter's current selection to the LiveData for the current section.
     */
    internal fun setResult() {
        Timber.d("continue clicked")
        var liveData: MutableLiveData<RegionalViewModel.RegionalSelectionsViewData>? = null
        // The when has no NONE or null branch, so in those cases liveData stays null and nothing
        // is posted.
        when (mSelectionIndex) {
            RegionalSelection.COUNTRY -> liveData = viewModel.countrySelectionLiveData
            RegionalSelection.LANGUAGE -> liveData = viewModel.languageSelectionLiveData
            RegionalSelection.CURRENCY -> liveData = viewModel.currencySelectionLiveData
            RegionalSelection.WEIGHT -> liveData = viewModel.weightSelectionLiveData
        }

        if (null != liveData) {
            var selectedCclCode: String? = null
            var selectedDisplayName: String? = null
            val mSelectableItem = mAdapter?.selectedItem
            // With no selected item, the result is still posted, with both the code and the
            // display name null.
            if (null != mSelectableItem) {
                selectedCclCode = mSelectableItem.cclCode
                selectedDisplayName = mSelectableItem.displayName
            }

            Timber.d("selected: %s, %s, %s", mSelectionIndex, selectedCclCode, selectedDisplayName)

            // postValue delivers on the main thread later, so observers see this value after
            // setResult returns.
            liveData.postValue(RegionalViewModel.RegionalSelectionsViewData(selectedCclCode, selectedDisplayName))
        }

        //recovery data status
        viewModel.regionalPageSelectionLiveData.postValue(RegionalSelection.NONE)
    }


    private fun observeViewModel() {
        if (activity != null) {
            viewModel.regionalApiLiveData.observe(this, regionalApiResponseObserver)
            viewModel.weightApiLiveData.observe(this, weightApiResponseObserver)
            viewModel.regionalPageSelectionLiveData.observe(this, regionalPageSelectionObserver)

            viewModel.countrySelectionLiveData.observe(this, countrySelectionObserver)
            viewModel.languageSelectionLiveData.observe(this, languageSelectionObserver)
            viewModel.currencySelectionLiveData.observe(this, currencySelectionObserver)
            viewModel.weightSelectionLiveData.observe(this, weightSelectionObserver)
        }
    }

    /**
     * Chooses the list, the preselected code and the title from mSelectionIndex, then rebuilds the
     * list.
     */
    internal fun initUi() {

        if (null != mSelectionIndex) {
            var regionalList: List<RegionalListItem>? = null
            var previouslySelectedCode: String? = null
            var title: String? = null

            when (mSelectionIndex) {
                RegionalSelection.COUNTRY ->{
                    regionalList = regionalApiResponse?.countryList
                    previouslySelectedCode = mPreviousCountryCode
                    title = countryString
                    // Only the country section makes the search box visible; no branch here hides
                    // it.
                    requireView().findViewById<LinearLayout>(R.id.ll_search_box).visibility = View.VISIBLE
                }

                RegionalSelection.CURRENCY -> {
                    // Currency and language lists come from regionalApiResponse, while units of
                    // measure come from the separate weightApiResponse.
                    regionalList = regionalApiResponse?.currencyList
                    previouslySelectedCode = mPreviousCurrencyCode
                    title = currencyString
                }

                RegionalSelection.LANGUAGE -> {
                    regionalList = regionalApiResponse?.languageList
                    previouslySelectedCode = mPreviousLanguageCode
                    title = languageString
                }

                RegionalSelection.WEIGHT -> {
                    regionalList = weightApiResponse
                    previouslySelectedCode = mPreviousWeightCode
                    title = weightString
                }
            }

            // The title is updated even if the list below is null, in which case the previous
            // adapter stays in place.
            if (title != null) {
                (activity as? RegionalActivity)?.updateCenterTitle(title)
            }

            regionalList?.let {
                // mSelectionIndex is a mutable property, so Kotlin cannot smart-cast it; the !!
                // relies on the null check above.
                initRecyclerView(it, mSelectionIndex!!, previouslySelectedCode)
            }

        }
    }

    /**
     * Builds a fresh SelectableAdapter on every call instead of updating the existing one, so any
     * selection made in the old adapter is dropped.
     */
    private fun initRecyclerView(regionalList: List<RegionalListItem>, selectionIndex: RegionalSelection, previouslySelectedCode: String?) {

        val itemCallback = RegionalItemCallback(this)

        // Flags are shown only in the country list.
        val showFlag = selectionIndex == RegionalSelection.COUNTRY
        mAdapter = SelectableAdapter(regionalList, showFlag, previouslySelectedCode, itemCallback)

        mRecyclerView.adapter = mAdapter
        mAdapter?.notifyDataSetChanged()
    }
}
