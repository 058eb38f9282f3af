/*
 * Declares live-chat support endpoints for department status, the serving department and chatbot
 * variables.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.myaccount.ada.model.DepartmentSetting
import com.melvovan.mobile.myaccount.ada.model.DepartmentStatus

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface CssApi {
    @GET("live-chat/department-status")
    fun getDepartmentStatus(@Query("departmentName") departmentName: String): Observable<DepartmentStatus>

    @GET("live-chat/serving-department")
    fun getDepartmentSetting(@Query("visitLdt") date: String): Observable<DepartmentSetting>

    /**
     * Unlike the two paths above, this one has a leading slash, so it resolves from the host root
     * rather than from the base URL.
     */
    @GET("/live-chat/chatbot/meta-variables")
    fun getMetavarialbles():Observable<Map<String, String>>

}
