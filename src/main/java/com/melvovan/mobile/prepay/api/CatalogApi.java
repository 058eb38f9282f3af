/*
 * Retrofit endpoint that fetches a Recommendations model of products related to the product id
 * passed as a query parameter.
 */
package com.melvovan.mobile.prepay.api;

import com.melvovan.mobile.core.models.legacy.Recommendations;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CatalogApi {

    @GET(value = "recommendations/related")
    Observable<Recommendations> getCustomersAlsoBought(@Query("productId") String id);

}
