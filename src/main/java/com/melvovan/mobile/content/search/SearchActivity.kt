/*
 * Drives a search screen where each edit of the text input passes through an RxJava stream, is
 * lowercased and trimmed, and is then posted to the shared view model's query and used to fetch
 * suggestions. The suggestions LiveData decides which of two fragments sits in the placeholder. A
 * success with any suggestions or products shows the suggestion fragment, while an error, an empty
 * result, or a success with neither shows the history fragment. The shared view model can also
 * push a query back into the input, and that query re-enters the same text stream.
 */
package com.melvovan.mobile.content.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melvovan.R
import com.melvovan.mobile.base.legacy.BaseNavigationActivity
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.content.search.fragments.SearchFragment
import com.melvovan.mobile.content.search.fragments.SuggestionFragment
import com.melvovan.mobile.content.search.viewmodel.SearchViewModel
import com.melvovan.mobile.content.search.viewmodel.SuggestionShareViewModel
import com.melvovan.mobile.content.search.viewmodel.SuggestionsViewData

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_search.*

import timber.log.Timber

class SearchActivity : BaseNavigationActivity() {

    /**
     * Assigned in createObservable and disposed in onDestroy, so onCreate must reach
     * createObservable first or the lateinit read throws.
     */
    private lateinit var subscribeSearchEditText: Disposable
    /**
     * Both fragments are created once per activity instance; the display methods add each on first
     * use and afterwards only show or hide it.
     */
    private val historyFragment = SearchFragment()
    private val suggestionFragment = SuggestionFragment()
    private lateinit var viewModel: SearchViewModel
    private lateinit var sharedViewModel: SuggestionShareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        // Scoped to this activity, so anything that requests it from the activity gets this same
        // instance.
        sharedViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SuggestionShareViewModel::class.java)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)

        // The text stream's subscriber uses both view models, so they must be set before these
        // calls.
        initView()
        setListeners()
        createObservable()
        observeViewModels()
    }

    val suggestionsObserver = object : Observer<SuggestionsViewData> {
        override fun onChanged(viewData: SuggestionsViewData?) {
            val state = viewData?.status
            // A null viewData gives a null state, and any status outside these three branches
            // leaves the visible fragment unchanged.
            when (state) {
                STATUS.SUCCESS -> {
                    // Empty suggestions with null products leads to history; one product with no
                    // suggestions shows the suggestion fragment.
                    if (viewData?.data?.suggestions.isNullOrEmpty()
                        && viewData?.data?.products.isNullOrEmpty()
                    ) displayFragmentSearchHistory()
                    else displayFragmentSearchSuggestions()
                }
                STATUS.ERROR -> {
                    displayFragmentSearchHistory()
                }
                STATUS.EMPTY -> {
                    displayFragmentSearchHistory()
                }
            }
        }
    }

    val updateQueryStringObserver = object : Observer<String> {
        override fun onChanged(queryString: String?) {
            // Null or empty values are ignored, so this never clears the input. A non-empty value
            // goes through setText, which fires onTextChanged and starts a new fetch.
            if (!queryString.isNullOrEmpty()) {
                search_text_input.setText(queryString)
            }
        }
    }

    private fun initView() {

        displayFragmentSearchHistory()

        clear_search_text_image?.setOnClickListener {
            // Clearing also emits an empty string through the text stream, and that string is
            // posted and fetched like any other.
            search_text_input.setText("")
        }
    }

    private fun setListeners() {
        search_clear_icon.setOnClickListener { finish() }
    }

    private fun createObservable() {
        subscribeSearchEditText = Observable.create(ObservableOnSubscribe<String> { subscriber ->
            search_text_input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
                    // Emits the raw text, and the map below normalises it, so "  Shoes " reaches
                    // the view models as "shoes".
                    subscriber.onNext(newText.toString())
                    //Check to see if we can show CrossButton
                    if (newText.toString().isNotBlank())
                        clear_search_text_image.visibility = View.VISIBLE
                    else
                        clear_search_text_image.visibility = View.GONE
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }).map { text -> text.toLowerCase().trim() }
            .subscribe { text ->
                Timber.d("subscriber: $text")
                // If queryString is null the post is skipped, but fetchSuggestions still runs.
                sharedViewModel.queryString?.postValue(text)
                viewModel.fetchSuggestions(text)
            }
    }

    private fun observeViewModels() {
        viewModel.suggestionsSearchLiveData.observe(this, suggestionsObserver)
        sharedViewModel.updatedQueryString.observe(this, updateQueryStringObserver)
    }

    override fun onDestroy() {
        viewModel?.suggestionsSearchLiveData?.removeObserver(suggestionsObserver)
        subscribeSearchEditText.dispose()
        Timber.d("Live data removed observer amd disposed search edittext subscription ")
        super.onDestroy()
    }

    private fun displayFragmentSearchHistory() {
        val tx = supportFragmentManager.beginTransaction()
        // The isAdded check stops the fragment from being added twice, so repeated calls only
        // switch which fragment is visible.
        if (historyFragment.isAdded) tx.show(historyFragment)
        else tx.add(
            R.id.placeholder_fragment,
            historyFragment,
            "historyFragment"
        )
        if (suggestionFragment.isAdded) tx.hide(suggestionFragment)
        tx.commit()
    }

    private fun displayFragmentSearchSuggestions() {
        val tx = supportFragmentManager.beginTransaction()
        if (suggestionFragment.isAdded) tx.show(suggestionFragment)
        else tx.add(
            R.id.placeholder_fragment,
            suggestionFragment,
            "suggestionFragment"
        )
        if (historyFragment.isAdded) tx.hide(historyFragment)
        tx.commit()
    }
}
