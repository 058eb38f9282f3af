/*
 * Fetches explore data from the injected service on each getExplore call and publishes a success
 * or error ViewData through a LiveData, collecting subscriptions so onCleared can dispose them
 * together.
 */
package com.melvovan.mobile.content.explore.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.explore.model.IExploreService
import com.melvovan.mobile.content.explore.model.data.ExploreDataBean
import io.reactivex.disposables.CompositeDisposable

class ExploreTabViewModel(val exploreService: IExploreService) : LifecycleViewModel() {

    val exploreLiveData = MutableLiveData<ViewData<ExploreDataBean, Throwable>>()

    private val compositeDisposable = CompositeDisposable()

    fun getExplore() {
        val subscription = exploreService.getExploreData()
            .subscribe(
                {
                    // postValue can be called from any thread, so this works whichever scheduler
                    // the service emits on.
                    exploreLiveData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                },
                {
                    // The error state carries the throwable plus the catalog explore URL the
                    // failed request targeted.
                    exploreLiveData.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            errorBody = it,
                            httpInfo = ViewData.HttpInfo("${Paths.getDomainSecureCatalogV3ApiUrl()}catalog/explore", false)
                        )
                    )
                }
            )
        // Repeated calls each add a subscription; all are disposed in onCleared.
        compositeDisposable.add(subscription)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        exploreLiveData.value = null
    }
}
