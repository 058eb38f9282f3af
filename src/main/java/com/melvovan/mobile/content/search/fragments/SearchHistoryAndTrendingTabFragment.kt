/*
 * Shows two keyword lists in one tab: the user's saved search history and trending keywords, each
 * fed by a LiveData in a fragment-scoped SearchViewModel. onCreate gets the view model, registers
 * both observers and starts both fetches before any view exists. onViewCreated builds one adapter
 * per list and replays any value already held. Adapter callbacks are lambdas that share the
 * keyword through an activity-scoped SuggestionShareViewModel, save it, or open a product search
 * screen. onDetach removes both observers.
 */
package com.melvovan.mobile.content.search.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.base.legacy.NavigationBaseFragment
import com.melvovan.mobile.content.plp.model.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.content.search.adapters.SearchItemRecyclerViewAdapter
import com.melvovan.mobile.content.search.viewmodel.SearchViewData
import com.melvovan.mobile.content.search.viewmodel.SearchViewModel
import com.melvovan.mobile.content.search.viewmodel.SuggestionShareViewModel

import timber.log.Timber

class SearchHistoryAndTrendingTabFragment : NavigationBaseFragment() {

    /**
     * Read from the arguments in onCreate; a value of 1 or less gives a linear list, and a higher
     * value gives a grid with that many columns, for example 3 gives three columns. If the
     * argument is missing, getInt returns 0, so the list is linear.
     */
    private var columnCount = 1
    /**
     * Stays null when the parent fragment does not implement the interface; both adapters receive
     * whatever value it holds when the views are built.
     */
    private var listener: OnListTab1FragmentInteractionListener? = null
    private lateinit var viewModel: SearchViewModel
    private lateinit var shareViewModel: SuggestionShareViewModel
    private lateinit var searchListAdapter: SearchItemRecyclerViewAdapter
    private lateinit var trendingListAdapter: SearchItemRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(SearchViewModel::class.java)
        // Observers use the fragment as lifecycle owner, so LiveData delivers to them only once
        // the fragment is started, which comes after onViewCreated has assigned the adapters.
        observeViewModel()
        viewModel.fetchProductSearch()
        viewModel.fetchTrendingKeywords()
    }

    private fun observeViewModel() {
        viewModel.productSearchLiveData.observe(this, productStateObserver)
        viewModel.trendingKeywordsLiveData.observe(this, trendingStateObserver)
        activity?.let {
            // Scoped to the activity, so other fragments in it get the same instance; it is
            // assigned only when an activity is present, and updateSearchQuery reads it.
            shareViewModel = ViewModelProviders.of(it).get(SuggestionShareViewModel::class.java)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment: Fragment? = this.parentFragment;
        // The parent fragment, not the hosting activity, is expected to receive item interactions.
        if (parentFragment is OnListTab1FragmentInteractionListener) {
            listener = parentFragment
        } else {
            Timber.d("Must implement OnListFragmentInteractionListener ")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_searchitem_list, container, false)

        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val historyList = requireView().findViewById<RecyclerView>(R.id.list_search_history)
        val trendingList = requireView().findViewById<RecyclerView>(R.id.list_trending)

        // Set the adapter
        with(historyList) {
            layoutManager = when {
                columnCount <= 1 -> LinearLayoutManager(context)
                else -> GridLayoutManager(context, columnCount)
            }
            // Only the history list gets a working clear callback; the trending list passes a
            // no-op in that slot.
            adapter = SearchItemRecyclerViewAdapter(emptyList(), listener, updateSearchQuery, launchSearch, clearProductSearchHistory)
            // Keeps a typed reference so the observers and the clear callback can call updateList.
            searchListAdapter = adapter as (SearchItemRecyclerViewAdapter)
            this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Set the adapter
        with(trendingList) {
            layoutManager = when {
                columnCount <= 1 -> LinearLayoutManager(context)
                else -> GridLayoutManager(context, columnCount)
            }
            adapter = SearchItemRecyclerViewAdapter(emptyList(), listener, updateSearchQuery, launchSearch,  {
                Timber.d("do nothing for trending ")
            })
            trendingListAdapter = adapter as (SearchItemRecyclerViewAdapter)
            this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // Fresh adapters start empty, so show any results already delivered.
        viewModel.productSearchLiveData.value?.let { productStateObserver.onChanged(it) }
        viewModel.trendingKeywordsLiveData.value?.let { trendingStateObserver.onChanged(it) }
    }

    /**
     * Empties the adapter directly because productStateObserver ignores empty lists, so a cleared
     * history arriving from the view model would not blank the screen.
     */
    private val clearProductSearchHistory: () -> Unit = {
        searchListAdapter.updateList(emptyList())
        viewModel.clearProductSearchHistory()
    }

    /**
     * postValue hands the keyword to the shared view model asynchronously on the main thread, and
     * the keyword is also saved to history.
     */
    private val updateSearchQuery: (keyword: String) -> Unit = {
        shareViewModel.updatedQueryString.postValue(it)
        viewModel.saveProductSearchKeyword(it)
    }

    /**
     * The keyword is saved even when blank, but a search opens only for non-blank text, so "  " is
     * stored and nothing launches; a null intent also launches nothing.
     */
    private val launchSearch: (keyword: String) -> Unit = {
        viewModel.saveProductSearchKeyword(it)
        if (it.trim().isNotEmpty() && !it.isBlank()) {
            val intent = BaseProductListActivityRHelper.getSearchIntent(activity, it)
            if (intent != null) {
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    /**
     *Live data observer for the product search list
     * When it responds search history is loaded
     */
    val productStateObserver = object : Observer<SearchViewData> {
        // Puts a "Search History" header at index 0, so ["shoes", "bag"] becomes ["Search
        // History", "shoes", "bag"]; null or empty data leaves the adapter's current list
        // unchanged.
        override fun onChanged(data: SearchViewData) {
            Timber.d("withing response ");
            data?.data?.let {
                var updateList = it.toMutableList()
                if (updateList.isNotEmpty()) {
                    updateList.add(0, "Search History")
                    this@SearchHistoryAndTrendingTabFragment.searchListAdapter.updateList(updateList)
                }
            }
        }
    }

    /**
     * Live data observer set for trending keywords
     * When it responds the trending list is loaded
     */
    val trendingStateObserver = object : Observer<SearchViewData> {
        // Same pattern with a "Trending" header, for example ["sale"] becomes ["Trending",
        // "sale"]; empty data changes nothing.
        override fun onChanged(data: SearchViewData) {
            data?.data?.let {
                var updateList = it.toMutableList()
                if (updateList.isNotEmpty()) {
                    updateList.add(0, "Trending")
                    this@SearchHistoryAndTrendingTabFragment.trendingListAdapter.updateList(updateList)
                }
            }
        }
    }

    /**
     * Drops the listener and removes both observers before calling super.
     */
    override fun onDetach() {
        listener = null
        viewModel.productSearchLiveData.removeObserver(productStateObserver)
        viewModel.trendingKeywordsLiveData.removeObserver(trendingStateObserver)
        Timber.d("Live data removed observer on detach for tab one called ");
        super.onDetach()

    }

    /**
     * Implemented by the parent fragment to receive list item interactions.
     */
    interface OnListTab1FragmentInteractionListener {
        fun onListTab1FragmentInteraction(item: String)
    }

    companion object {

        /**
         * Bundle key shared by newInstance and onCreate.
         */
        const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Stores the column count in the arguments bundle so that onCreate can read it back.
         */
        @JvmStatic
        fun newInstance(columnCount: Int) =
            SearchHistoryAndTrendingTabFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
