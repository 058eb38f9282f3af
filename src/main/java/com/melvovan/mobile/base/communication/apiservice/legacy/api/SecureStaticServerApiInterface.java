/*
 * Fetches a version descriptor and a script bundle from a static server as raw ResponseBody
 * streams that the caller must parse and close.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SecureStaticServerApiInterface {

    @GET("react/android.version.json")
    Call<ResponseBody> getReactVersion(@Query("v") String version);

    @GET("react/android.version.json")
    Observable<ResponseBody> getReactVersionRx(@Query("v") String version);

    /**
     * The version argument fills the path segment and is URL-encoded by Retrofit.
     */
    @GET("react/{version}/main.android.js")
    Observable<ResponseBody> getReactBundle(@Path("version") String path);
}
