/*
 * Declares the Retrofit endpoints that send user events to the relative path api, either as GET
 * query parameters or as a form-encoded POST.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.v2;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DataScienceApiInterface {

    /**
     * Each argument becomes one query parameter under the short key shown, and Retrofit leaves out
     * any parameter whose value is null.
     */
    @Deprecated
    @GET("api")
    Call<ResponseBody> trackUserEvent(@Query("uid") String userId, @Query("url") String url,
                                      @Query("lcl") String locale, @Query("rfr") String ref,
                                      @Query("agt") String agent, @Query("pcr") Integer productId, @Query("sid") String sessionId, @Query("quantity") String quantity);

    /**
     * Each map entry is sent as a key=value form field in the request body. Retrofit rejects a
     * null map, key or value.
     */
    @FormUrlEncoded
    @POST("api")
    Call<ResponseBody> dsTrackEvent(@FieldMap Map<String, String> params);
}
