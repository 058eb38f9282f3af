/*
 * Shows search suggestions as two lists, keywords and products, filled from a search view model
 * that is scoped to the activity. In onCreate the fragment takes the shared suggestion view model
 * and the search view model from the activity, keeps the latest query string, and starts observing
 * suggestion results. onViewCreated then builds the two adapters that the observer fills. Tapping
 * a keyword posts it back through the shared model, a search opens a product list, and a product
 * opens its detail screen. The suggestions observer is removed again in onDetach.
 */
package com.melvovan.mobile.content.search.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.suggestions.Suggestion
import com.melvovan.mobile.base.legacy.NavigationBaseFragment
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.content.catalog.legacy.catalog.ProductDetailActivity
import com.melvovan.mobile.content.plp.model.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.content.search.adapters.SuggestionKeywordRecyclerViewAdapter
import com.melvovan.mobile.content.search.adapters.SuggestionProductRecyclerViewAdapter
import com.melvovan.mobile.content.search.viewmodel.SearchViewModel
import com.melvovan.mobile.content.search.viewmodel.SuggestionShareViewModel
import com.melvovan.mobile.content.search.viewmodel.SuggestionsViewData

import timber.log.Timber

class SuggestionFragment : NavigationBaseFragment() {

    private lateinit var suggestionKeywordsListAdapter: SuggestionKeywordRecyclerViewAdapter
    private lateinit var suggestionProductListAdapter: SuggestionProductRecyclerViewAdapter
    private lateinit var viewModel: SearchViewModel
    private lateinit var sharedViewModel: SuggestionShareViewModel
    private lateinit var queryString: String
    private var columnCount = 1
    private var listener: OnSuggestionKeywordListFragmentInteractionListener? = null

    /**
     * Acts only on STATUS.SUCCESS and ignores other statuses. Each list is replaced on its own. A
     * null or empty list leaves that adapter showing its previous rows. Keywords are passed along
     * with the current query string.
     */
    val suggestionsObserver = object : Observer<SuggestionsViewData>{
        override fun onChanged(t: SuggestionsViewData?) {
            t?.status?.let {
                if (it == STATUS.SUCCESS) {
                    if (t?.data?.suggestions?.isNullOrEmpty()?.not() == true) {
                        suggestionKeywordsListAdapter.updateAdapterState(t.data!!.suggestions, queryString)
                    }
                    if (t?.data?.products?.isNullOrEmpty()?.not() == true) {
                        suggestionProductListAdapter.updateList(t.data!!.products)
                    }
                }
            }
        }
    }

    /**
     * Given to the keyword adapter. It publishes the chosen keyword on the shared model's
     * updatedQueryString and also records it as a saved search keyword. postValue hands the value
     * to the main thread, so this may run off it.
     */
    private val updateSearchQuery = { keyword: String ->
        sharedViewModel.updatedQueryString.postValue(keyword)
        viewModel.saveProductSearchKeyword(keyword)
    }
    /**
     * Opens the detail screen with the id under the "pid" extra. A null id does nothing.
     */
    val launchProduct = {product_id: String? ->
        product_id?.let {
            val intent = Intent(activity, ProductDetailActivity::class.java)
            intent.putExtra("pid", product_id)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

    }

    /**
     * The query is saved before the blank check, so even a blank query is recorded. A screen is
     * started only when the query has non-whitespace text and the helper returns a non-null
     * intent.
     */
    val launchSearchIntent = {query: String ->
        viewModel.saveProductSearchKeyword(query)
        if (query.trim().isNotEmpty() && !query.isBlank()) {
            val intent = BaseProductListActivityRHelper.getSearchIntent(activity, query)
            if (intent != null) {
                startActivity(intent)
                activity?.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the key is missing, getInt returns 0. That still selects the single-column layout
        // below.
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
        // Runs in onCreate, so the observers live for the fragment's lifecycle rather than its
        // view's.
        observeSharedViewModel()

    }

    /**
     * Both view models come from the activity's provider, so other fragments in the same activity
     * see the same instances. If no activity is attached, neither is obtained and nothing is
     * observed.
     */
    private fun observeSharedViewModel() {
        activity?.let {
            sharedViewModel = ViewModelProviders.of(it).get(SuggestionShareViewModel::class.java)
            sharedViewModel.queryString.observe(this, object: Observer<String>{
                override fun onChanged(t: String?) {
                    t?.let {
                        queryString = it
                    }
                }
            })
            viewModel = ViewModelProviders.of(it).get(SearchViewModel::class.java)
            observeViewModel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_suggestion_list, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.list_suggestion_keywords)?.let{

            val ctx = it.context
            // A value of 1 or less gives a vertical list. For example, 3 gives a three-column
            // grid.
            it.layoutManager = when {
                columnCount <= 1 -> LinearLayoutManager(ctx)
                else -> GridLayoutManager(ctx, columnCount)
            }
            it.adapter = SuggestionKeywordRecyclerViewAdapter(emptyList(), listener, updateSearchQuery, launchSearchIntent)
            // Keeps a typed reference so the observer can update rows without casting the
            // RecyclerView's adapter.
            suggestionKeywordsListAdapter = it.adapter as SuggestionKeywordRecyclerViewAdapter
            it.addItemDecoration(DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL))
        }

        requireView().findViewById<RecyclerView>(R.id.list_suggestion_products)?.let{
            val ctx = it.context
            // Products use the same column rule as keywords.
            it.layoutManager = when {
                columnCount <= 1 -> LinearLayoutManager(ctx)
                else -> GridLayoutManager(ctx, columnCount)
            }
            it.adapter = SuggestionProductRecyclerViewAdapter(emptyList(), listener, ctx, launchProduct)
            suggestionProductListAdapter = it.adapter as SuggestionProductRecyclerViewAdapter
            it.addItemDecoration(DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL))

        }
    }

    private fun observeViewModel() {
        viewModel.suggestionsSearchLiveData.observe(this, suggestionsObserver)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements the interface. Otherwise it stays
        // null, and both adapters receive null.
        if (context is OnSuggestionKeywordListFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        // Removes the observer registered in observeViewModel, so no results are delivered to this
        // fragment after it detaches.
        viewModel.suggestionsSearchLiveData?.removeObserver(suggestionsObserver)
        Timber.d("Live data removed observer from suggestions fragment")
    }

    /**
     * Implemented by the host activity. It is handed to both adapters through listener.
     */
    interface OnSuggestionKeywordListFragmentInteractionListener {
        fun onSuggestionKeywordListFragmentInteraction(item: Suggestion?)
    }

    companion object {

        const val ARG_COLUMN_COUNT = "column-count"

        /**
         * Stores the column count in the arguments bundle, which onCreate reads back, so the value
         * survives fragment recreation.
         */
        @JvmStatic
        fun newInstance(columnCount: Int) =
            SuggestionFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }
}
