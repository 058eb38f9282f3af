/*
 * Requests explore data from the catalog V3 API as an Observable and subscribes to that request on
 * the IO scheduler.
 */
package com.melvovan.mobile.content.explore.model

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.content.explore.model.data.ExploreDataBean

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ExploreService(private val apiService: ApiService) : IExploreService {
    override fun getExploreData(): Observable<ExploreDataBean> {
        // No observeOn is applied, so callers choose the thread that results are delivered on.
        return apiService.catalogV3Api
                .getExploreData()
                .subscribeOn(Schedulers.io())
    }
}
