/*
 * Retrofit declarations for account endpoints: order history search, reading and uploading the
 * profile picture, and the country calling code list. The first three take the caller's token as
 * the Authorization header, while the calling-code request sends none. Order history returns a
 * Call that the caller must execute or enqueue; the rest return RxJava Singles that send the
 * request on subscription.
 */
package com.melvovan.mobile.myaccount.network.api;

import com.melvovan.mobile.core.models.legacy.OrderHistorySearch;
import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel;
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel;
import com.melvovan.mobile.postpay.myaccount.mfa.model.CallingCodesResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

//For MyAccount Secure API interface
public interface SecureMyAccountApiInterface {

    /**
     * Each map entry becomes a query parameter; an empty map sends the request without one.
     */
    @GET("myacc/gohs")
    Call<OrderHistorySearch> getOrderHistorySearchList(@Header("Authorization") String token,
                                                       @QueryMap Map<String, String> params);

    // Profile picture
    @GET("mp/gmpp")
    Single<ProfilePictureJsonModel> getProfilePictureRx(@Header("Authorization") String token);

    // Profile picture
    @PUT("mp/upp")
    Single<ResponseBody> putProfilePicture(@Header("Authorization") String token,
                                           @Body MyAccountV3ViewModel.AvatarData avatarData);

    /**
     * Get the country calling codes list
     * @return list of country calling codes
     */
    @GET("cfg/gccc")
    Single<List<CallingCodesResponse>>getCountryCallingCodesList();
}
