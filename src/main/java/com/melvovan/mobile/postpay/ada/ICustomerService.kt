/*
 * Declares customer-service lookups, each returned as an RxJava Observable for callers to
 * subscribe to.
 */
package com.melvovan.mobile.postpay.ada

import com.melvovan.mobile.postpay.ada.chatbot.DepartmentStatus

import io.reactivex.Observable

interface ICustomerService {
    fun getDepartment(): Observable<kotlin.Pair<String, String>>
    fun getAdaSetting(): Observable<AdaSetting>
    fun getDepartmentSetting(): Observable<DepartmentSetting>
    /**
     * Emits both settings together as one Pair, with the Ada setting first.
     */
    fun getCustomerServiceSetting(): Observable<kotlin.Pair<AdaSetting, DepartmentSetting>>
    fun getDepartmentStatus(departmentName: String): Observable<DepartmentStatus>
}
