package com.melvovan.mobile.postpay.ada

import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.postpay.ada.chatbot.DepartmentStatus
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * All calls go through apiService.cssApi.
 */
class CustomerServiceImpl(val apiService: ApiService) : ICustomerService {
    /**
     * This API is used to get the ada setting
     *
     * @return [AdaSetting]
     */
    override fun getAdaSetting(): Observable<AdaSetting> =
            apiService.cssApi.adaSetting

    /**
     * This API is used to get Department setting for Customer Service
     *
     * @return [DepartmentSetting]
     */
    override fun getDepartmentSetting(): Observable<DepartmentSetting> {
        // The timestamp is formatted with Latin digits in the device default time zone, with a
        // numeric offset such as +0800, and is sent on every call.
        val format =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date())
        return apiService.cssApi.getDepartmentSetting(format)
    }

    /**
     * This API is used to get the status of the given department
     *
     * @return [DepartmentStatus]
     */
    override fun getDepartmentStatus(departmentName: String): Observable<DepartmentStatus> =
            apiService.cssApi.getDepartmentStatus(departmentName)

    override fun getCustomerServiceSetting(): Observable<Pair<AdaSetting, DepartmentSetting>> =
            Observable.zip(
                    getAdaSetting().onErrorReturn { AdaSetting() },
                    getDepartmentSetting().onErrorReturn {
                        // Fallback keeps zip from failing, since zip errors as soon as either
                        // source errors; the pair is still emitted with these defaults.
                        DepartmentSetting("English", "")
                    },
                    BiFunction { adaSetting, departmentSetting ->
                        Pair(adaSetting, departmentSetting)
                    }
            )

    /**
     * Emits the configured department name paired with its current status
     */
    override fun getDepartment(): Observable<Pair<String, String>> {
        // Same timestamp format as getDepartmentSetting.
        val dateTime =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date())
        // A failed setting request falls back to the "English" department, so the status lookup
        // still runs.
        return apiService
            .cssApi.getDepartmentSetting(dateTime).observeOn(Schedulers.io())
            .onErrorReturn { DepartmentSetting(departmentName = "English") }.subscribeOn(Schedulers.io())
            .flatMap { setting ->
                Observable.zip(
                    Observable.just(setting.departmentName),
                    apiService.cssApi.getDepartmentStatus(setting.departmentName).onErrorReturn {
                        // A failed status call still emits a pair, so this flatMap never errors on
                        // the status request; the status field comes from a default-constructed
                        // DepartmentStatus.
                        DepartmentStatus()
                    },
                    BiFunction { departmentName, departmentStatus ->
                        Pair(departmentName, departmentStatus.status)
                    }
                )
            }
    }
}
