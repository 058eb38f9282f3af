/*
 * Loads health topics from the injected service and publishes the outcome through one LiveData. A
 * successful response is posted as it is, and any error is posted as null, which observers treat
 * as a failure. postValue lets the result be delivered from whatever thread the service emits on.
 */
package com.melvovan.mobile.content.catalog.healthtopics.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.content.catalog.healthtopics.model.HealthTopicsLandingResponse
import com.melvovan.refactor.business.myaccountv3.model.IHealthTopicsService
import io.reactivex.functions.Consumer

open class HealthTopicsViewModel(val healthTopicsService: IHealthTopicsService) : LifecycleViewModel() {
    var getHealthTopicsLandingResult: MutableLiveData<HealthTopicsLandingResponse?> = MutableLiveData()

    @SuppressLint("CheckResult")
    fun getHealthTopics(){
        healthTopicsService.getHealthTopics().subscribe(object : Consumer<HealthTopicsLandingResponse> {
            override fun accept(response: HealthTopicsLandingResponse?) {
                getHealthTopicsLandingResult.postValue(response)
            }
        }, Consumer {
            getHealthTopicsLandingResult.postValue(null)
        })
    }

}
