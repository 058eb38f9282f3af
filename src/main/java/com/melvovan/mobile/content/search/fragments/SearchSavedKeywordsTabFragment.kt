/*
 * Shows the saved search keywords from SearchViewModel in a RecyclerView, laid out as a list or a
 * grid. onCreate reads the column count and starts the fetch. onViewCreated builds the adapter and
 * only then subscribes to productSearchLiveData, so each update reaches the adapter of the current
 * view. Taps are passed through the adapter to the host activity's listener, when the host
 * implements it.
 */
package com.melvovan.mobile.content.search.fragments

import android.content.Context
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
import com.melvovan.mobile.base.legacy.NavigationBaseFragment
import com.melvovan.mobile.content.search.adapters.SearchItemTabTwoRecyclerViewAdapter
import com.melvovan.mobile.content.search.dummy.DummyContent
import com.melvovan.mobile.content.search.viewmodel.SearchViewData
import com.melvovan.mobile.content.search.viewmodel.SearchViewModel

import timber.log.Timber

/**
 * A fragment representing a list of saved search keywords.
 * Activities containing this fragment should implement the
 * [SearchSavedKeywordsTabFragment.OnListTab2FragmentInteractionListener] interface.
 */
class SearchSavedKeywordsTabFragment : NavigationBaseFragment() {

    private var columnCount = 1
    private lateinit var viewModel: SearchViewModel
    private var listener: OnListTab2FragmentInteractionListener? = null

    private lateinit var savedSearchAdapter: SearchItemTabTwoRecyclerViewAdapter

    /**
     * Copies the incoming strings into a new list and puts the "Saved Search" header first, so
     * ["a", "b"] becomes ["Saved Search", "a", "b"]. A null or empty result leaves the adapter's
     * current items as they are.
     */
    val productStateObserver = object : Observer<SearchViewData> {
        override fun onChanged(data: SearchViewData?) {
            Timber.d("withing response ")
            data?.let {
                it.data?.let {
                    with(it.toMutableList()) {
                        if (this.isNotEmpty()) {
                            add(0, "Saved Search")
                            savedSearchAdapter.updateList(this)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 when the key is missing, and the layout step treats 0 like 1, so it
            // falls back to a single-column list.
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
        viewModel = ViewModelProviders.of(this, getViewModelFactory())
            .get(SearchViewModel::class.java)

        // The observer is registered in onViewCreated and tied to the view lifecycle, so each new
        // view receives the latest data once savedSearchAdapter is set.

        viewModel.fetchProductSearch()

    }

    /**
     * Must run only after savedSearchAdapter is assigned, because LiveData can deliver its latest
     * value as soon as observation starts.
     */
    private fun observeViewModel() {
        viewModel.productSearchLiveData.observe(viewLifecycleOwner, productStateObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_searchtabtwo_itemlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the adapter
        val savedSearchListView = requireView().findViewById<RecyclerView>(R.id.list_saved_search)
        savedSearchListView?.let {
            with(it) {
                layoutManager = when {
                    // A count of 3 gives a three-column grid. Any value of 1 or less gives a
                    // vertical list.
                    columnCount <= 1 -> LinearLayoutManager(context)
                    else -> GridLayoutManager(context, columnCount)
                }
                // Starts empty and gets the listener as it stands at this point, which is null if
                // the host doesn't implement the interface.
                adapter = SearchItemTabTwoRecyclerViewAdapter(listOf(), listener)
                savedSearchAdapter = it.adapter as SearchItemTabTwoRecyclerViewAdapter

                this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            }
        }
        // Called after the adapter setup, so the observer never touches an uninitialized
        // savedSearchAdapter.
        observeViewModel()

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host doesn't implement the interface, nothing fails: the fragment only logs it,
        // and taps reach no listener.
        if (context is OnListTab2FragmentInteractionListener) {
            listener = context
        } else {
            Timber.d("Must implement OnListFragmentInteractionListener ")
        }
    }

    override fun onDetach() {
        listener = null

        // Removes the observer so updates stop reaching the adapter after the fragment leaves its
        // activity.
        viewModel?.productSearchLiveData?.removeObserver(productStateObserver)
        Timber.d("Live data removed observer on detach for tab one called ")
        super.onDetach()
    }

    /**
     * This interface should be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnListTab2FragmentInteractionListener {
        fun onListTab2FragmentInteraction(item: DummyContent.DummyItem?)
    }

    companion object {

        const val ARG_COLUMN_COUNT = "column-count"

        @JvmStatic
        fun newInstance(columnCount: Int) =
                SearchSavedKeywordsTabFragment().apply {
                    // Stores the count in the arguments, so onCreate reads it back even when the
                    // system recreates the fragment.
                    arguments = Bundle().apply {
                        putInt(ARG_COLUMN_COUNT, columnCount)
                    }
                }
    }
}
