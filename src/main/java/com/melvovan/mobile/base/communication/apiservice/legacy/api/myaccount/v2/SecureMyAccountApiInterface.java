/*
 * Declares the Retrofit endpoints for signed-in account features: rewards, surveys, notifications,
 * wish-list folders, profile page and picture, version info, orders and addresses. Every method
 * except getVersionInfo takes the Authorization header value as its first argument and sends it
 * unchanged. Methods returning Call do nothing until the caller executes or enqueues them. Methods
 * returning RxJava Single send their request on subscription and emit either one parsed body or an
 * error.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyResponse;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.wishlist.UpdateWishListFolderRequestModel;
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.addremoveproducts.AddRemoveProductsToWishList;
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.WishListFoldersForProductModel;
import com.melvovan.mobile.content.wishlist.legacy.wishlist.models.WishListFolderList;
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel;
import com.melvovan.mobile.core.models.legacy.OrderHistorySearch;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.OrderHistoryListingModel;
import com.melvovan.mobile.core.models.legacy.ProfilePictureJsonModel;
import com.melvovan.mobile.core.models.legacy.RewardsCode;
import com.melvovan.mobile.myaccount.legacy.AddressModel;
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.ErrorModel;
import com.melvovan.mobile.postpay.legacy.myaccount.orderdetails.models.OrderDetailsModel;
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.PageInformationModel;
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.UrlNameModel;
import com.melvovan.mobile.postpay.legacy.myaccount.notification.model.NotificationInfo;
import com.melvovan.mobile.postpay.legacy.myaccount.profile.viewmodel.MyAccountV3ViewModel;
import com.melvovan.mobile.service.model.product.survey.SurveyModel;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SecureMyAccountApiInterface {

    /**
     * The reply is parsed into RewardsCode. A Retrofit Call can run only once, so clone it to
     * retry.
     */
    @GET("myacc/grc")
    Call<RewardsCode> getRewardsCode(@Header("Authorization") String auth);

    /**
     * sid is an Integer, so passing null leaves the query parameter out of the URL entirely.
     */
    @GET("survey/gsvy")
    Call<SurveyModel> getSurveyQuestions(@Header("Authorization") String auth, @Query("sid") Integer sid);

    /**
     * The survey answers are serialized by the converter the Retrofit instance was built with. The
     * raw ResponseBody must be closed by whoever reads it.
     */
    @POST("survey/psvy")
    Call<ResponseBody> postSurveyAnswers(@Header("Authorization") String auth, @Body SurveyResponse surveyResponse);

    /**
     * pn travels in the URL query rather than in a request body.
     */
    @POST("myacc/pnl")
    Call<ResponseBody> postNotificationList(@Header("Authorization") String auth, @Query("pn") String pn);

    /**
     * Registers this device's push token (regID, devID, devOS) for the account; path as the old
     * app's Paths.POST_PUSH_NOTIFICATIONS.
     */
    @POST("prf/pnr")
    Single<ResponseBody> postUpdateRegistrationId(@Header("Authorization") String auth, @Body NotificationInfo notificationInfo);

    /**
     * Saves a product-list search for the account; path as the old app's
     * Paths.POST_ADD_SAVED_SEARCH.
     */
    @POST("prf/pss")
    Call<ResponseBody> postSavedSearch(@Header("Authorization") String auth, @Body RequestBody body);

    /**
     * Needs only the header, and the folder list comes back already parsed.
     */
    @GET("wl/gfl")
    Call<WishListFolderList> getWishListFolders(@Header("Authorization") String auth);

    /**
     * pid is sent as a string query parameter, and a null pid is left out of the URL.
     */
    @GET("wl/gwfp")
    Call<WishListFoldersForProductModel> getWishListFoldersForProduct(@Header("Authorization") String auth,
                                                                      @Query("pid") String pid);

    /**
     * The body is sent as given, so the caller sets its content type.
     */
    @POST("wl/pcf")
    Call<ResponseBody> postWishListCreateFolder(@Header("Authorization") String auth,
                                                @Body RequestBody wishListFolderForCreate);

    /**
     * The reply comes back unparsed, so the caller reads any status or error message from it
     * directly.
     */
    @POST("wl/apw")
    Call<ResponseBody> addProductsToWishList(@Header("Authorization") String auth,
                                             @Body AddRemoveProductsToWishList addRemoveProductsToWishList);

    /**
     * Same body as addProductsToWishList; the path makes it a removal.
     */
    @POST("wl/rpw")
    Call<ResponseBody> removeProductsToWishList(@Header("Authorization") String auth,
                                                @Body AddRemoveProductsToWishList addRemoveProductsToWishList);

    /**
     * Move and copy send the same request model and differ only in path. Both parse the reply as
     * ErrorJsonModel.
     */
    @POST("wl/pmp")
    Call<ErrorJsonModel> postMoveWishList(@Header("Authorization") String auth,
                                          @Body UpdateWishListFolderRequestModel updateWishListFolderRequestModel);

    @POST("wl/pcp")
    Call<ErrorJsonModel> postCopyWishList(@Header("Authorization") String auth,
                                          @Body UpdateWishListFolderRequestModel updateWishListFolderRequestModel);

    /**
     * token is sent as a query parameter alongside the Authorization header, and the reply is left
     * unparsed.
     */
    @GET("tr/cea")
    Call<ResponseBody> getConfirmEmailAddress(@Header("Authorization") String auth, @Query("token") String token);

    /**
     * Being a Single, this sends a fresh request on each subscription and emits one
     * ProfilePictureJsonModel.
     */
    @GET("mp/gmpp")
    Single<ProfilePictureJsonModel> getProfilePictureRx(@Header("Authorization") String auth);

    /**
     * AvatarData, a type nested in the profile view model, becomes the PUT request body through
     * the configured converter.
     */
    @PUT("mp/upp")
    Single<ResponseBody> putProfilePicture(@Header("Authorization") String auth, @Body MyAccountV3ViewModel.AvatarData avatarData);

    @GET("mp/gpi")
    Single<PageInformationModel> getPageInformation(@Header("Authorization") String auth);

    /**
     * Sends the same PageInformationModel type that getPageInformation returns, so a fetched page
     * can be edited and posted back without mapping.
     */
    @POST("mp/upi")
    Single<ResponseBody> updatePageInformation(@Header("Authorization") String auth, @Body PageInformationModel pageInformationModel);

    /**
     * Unlike the neighbouring profile updates, this reply is parsed into ErrorModel rather than
     * returned raw.
     */
    @PUT("mp/uun")
    Single<ErrorModel> setUrlName(@Header("Authorization") String auth, @Body UrlNameModel urlNameModel);

    /**
     * showRank is a primitive boolean, so it is always sent, as the text true or false.
     */
    @POST("mp/uspr")
    Single<ResponseBody> updateShowProfileRank(@Header("Authorization") String auth, @Query("showRank") boolean showRank);

    /**
     * appVersion is a query parameter, and a null value drops it from the URL.
     */
    @GET("cfg/gvi")
    Call<ResponseBody> getVersionInfo(@Query("appVersion") String appVersion);

    /**
     * The converter must map the response body to a Boolean. Unlike updateShowProfileRank, this
     * call takes no flag as input.
     */
    @POST("mp/spr")
    Single<Boolean> showProfileRank(@Header("Authorization") String auth);

    /** Details of one order, by order number ("on"). */
    @GET("myacc/god")
    Call<OrderDetailsModel> getOrderDetail(@Header("Authorization") String auth, @Query("on") String orderNumber);

    /**
     * Saves an address (old app: Paths.getPutAddressInfoUrl, MYACCOUNT + "/uai").
     */
    @PUT("myacc/uai")
    Call<ResponseBody> putAddressInfo(@Header("Authorization") String auth, @Body AddressModel addressModel);

    /**
     * Reads the rewards address (old app: Paths.getRewardsAddrUrl, MYACCOUNT + "/gra").
     */
    @GET("myacc/gra")
    Call<ResponseBody> getRewardsAddress(@Header("Authorization") String auth);

    /** Order history search: page options and the keyword ("kw") as query parameters. */
    @GET("myacc/gohs")
    Call<OrderHistorySearch> getOrderHistorySearchList(@Header("Authorization") String auth,
                                                       @QueryMap Map<String, String> params);

    /** Order history listing: page number ("p"), page size ("ps") and order status as query parameters. */
    @GET("myacc/gohl")
    Call<OrderHistoryListingModel> getOrderHistoryListing(@Header("Authorization") String auth,
                                                          @Query("p") int page,
                                                          @Query("ps") int pageSize,
                                                          @Query("orderStatus") int orderStatus);
}
