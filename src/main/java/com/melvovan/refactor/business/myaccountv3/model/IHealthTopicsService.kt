/*
 * Contract for loading the health topics landing response as an RxJava Observable, implemented by
 * HealthTopicsService.
 */
package com.melvovan.refactor.business.myaccountv3.model

import com.melvovan.mobile.content.catalog.healthtopics.model.HealthTopicsLandingResponse
import io.reactivex.Observable

interface IHealthTopicsService {
    fun getHealthTopics(): Observable<HealthTopicsLandingResponse>
}
