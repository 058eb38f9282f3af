/*
 * Fetches the health topics landing response through the getBffApi client as an RxJava Observable.
 */
package com.melvovan.refactor.business.myaccountv3.model

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.content.catalog.healthtopics.model.HealthTopicsLandingResponse
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class HealthTopicsService(private val apiService: ApiService) :
    IHealthTopicsService {
    override fun getHealthTopics(): Observable<HealthTopicsLandingResponse> {
        // subscribeOn moves the request onto the IO scheduler, so subscribing from the main thread
        // does not block it.
        return apiService.getBffApi().healthTopicsLanding.subscribeOn(Schedulers.io())
    }
}
