/*
 * Retrofit endpoints that register a device with its push registration id at the gateway, or
 * remove the device by its id.
 */
package com.melvovan.mobile.iterable

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Query

interface CommonsIterableApi {
    @PUT("/gateway/pushdevice")
    fun pushDevice(@Body pushDeviceModel: PushDeviceModel): Observable<Unit>

    @DELETE("/gateway/PushDevice/")
    fun disableDevice(@Query("deviceId") deviceId:String):Observable<String>
}
