/*
 * Holds the sort and category choices for a question-and-answer filter screen and loads the option
 * lists it shows. getOptions requests the sort and category lists together, caches the combined
 * Options and posts a ShowOptions state with those lists and the current selections. Later calls
 * reuse the cache and make no request. Selections change through saveSelection or the setters and
 * reach observers only when postSelection runs. onCleared cancels pending requests and nulls both
 * selections.
 */
package com.melvovan.mobile.product.pdp.fragment.qnafilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.api.SecureUgcApi
import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import timber.log.Timber

class QnaFilterViewModel: ViewModel() {

    /**
     * These defaults are posted as the initial selections until saveSelection or the setters
     * replace them.
     */
    private var selectedSort: Int? = 5
    private var selectedCat: Int? = 0
    private val _state = MutableLiveData<FilterViewState>()
    val state: LiveData<FilterViewState> get() = _state
    private var selectionLiveData: MutableLiveData<Selection> = MutableLiveData()
    private val compositeDisposable = CompositeDisposable()
    private var cachedOptions: Options? = null
    /**
     * Looked up from the root Koin scope on every access instead of being stored.
     */
    private val secureUgcApi get() = ProductJavaComponent.getKoin().scopeRegistry.rootScope.get<SecureUgcApi>()

    fun initViewModel() {
        getOptions()
    }

    private fun getOptions() {
        // With a cached result there is no request, and the state is posted again with the current
        // selections.
        if(cachedOptions != null){
            postOptionState()
            return
        }
        val langCode = PreferenceManager.getInstance().languageCode
        with(compositeDisposable){
            // zip emits one Options only after both requests succeed; if either fails, the error
            // handler logs it and no state is posted.
            addSafely(Observable.zip(secureUgcApi.getProductQuestionSortBy(langCode!!),
                    secureUgcApi.getProductQuestionCategory(langCode),
                    BiFunction<List<ReviewFilterModel>, List<ReviewFilterModel>, Options> { next, second ->
                        Options(next, second)
                    })
                    .compose(schedulers())
                    .subscribe({
                        // Caching must happen first, because postOptionState reads cachedOptions.
                        cachedOptions = it
                        postOptionState()
                    },{
                        AnalyticsUtil.getInstance().logException(QnaFilterException(it))
                        Timber.v(it)
                    }))
        }
    }



    private fun postOptionState(){
        _state.postValue(FilterViewState.ShowOptions().apply {
            sorts = cachedOptions?.sorts
            categories = cachedOptions?.categories
            sortSelection = selectedSort
            categorySelection = selectedCat
        })
        Timber.v("Filter---postOptionState:${state.value?.toJson()}")
    }

    fun getCachedOptions() = cachedOptions

    fun setCachedOptions(cachedOptions: Options?) {
        this.cachedOptions = cachedOptions
    }

    fun getSelectedSort() = selectedSort

    fun setSelectedSort(selectedSort: Int?) {
        this.selectedSort = selectedSort
    }

    fun getSelectedCat() = selectedCat

    fun setSelectedCat(selectedCat: Int?) {
        this.selectedCat = selectedCat
    }

    /**
     * Only stores the pair; observers see it once postSelection is called.
     */
    fun saveSelection(sortId: Int?, cId: Int?) {
        selectedSort = sortId
        selectedCat = cId
    }

    fun postSelection() {
        selectionLiveData.postValue(Selection(selectedSort,selectedCat))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests stops their callbacks from posting state after the ViewModel
        // is cleared.
        compositeDisposable.clear()
        selectedSort = null
        selectedCat = null
        Timber.v("Filter---onCleared")
    }

    fun getSelectionLiveData() = selectionLiveData
    /**
     * Replacing the instance means observers of the previous LiveData receive no later selections.
     */
    fun setSelectionLiveData(selectionLiveData: MutableLiveData<Selection>) {
        this.selectionLiveData = selectionLiveData
    }

    /**
     * Both lists default to empty.
     */
    data class Options(var sorts: List<ReviewFilterModel> = listOf()
                       , var categories: List<ReviewFilterModel> = listOf())

    data class Selection(var selectedSortId: Int? = null, var selectedCid: Int? = null)

}
