/*
 * Declares the Retrofit endpoints for product reviews, product questions and answers, asset
 * uploads and the user-generated-content profile, each as a relative path resolved against the
 * base URL of the Retrofit instance that creates this interface. Most methods take the
 * Authorization value as a header argument and return a lazy retrofit2 Call, which sends nothing
 * until the caller executes or enqueues it. The last group of methods returns RxJava Observables
 * instead, which needs an RxJava call adapter registered on that Retrofit instance.
 */
package com.melvovan.mobile.product.network.api

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.questionanswer.models.PostAnswerResult
import com.melvovan.mobile.product.questionanswer.models.Answers
import com.melvovan.mobile.product.questionanswer.models.CanPost
import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.review.compose.model.AiTag
import com.melvovan.mobile.product.review.compose.model.AllReviewImage
import com.melvovan.mobile.product.review.compose.model.AllReviewResponse
import com.melvovan.mobile.product.review.compose.model.AllReviewSummary
import com.melvovan.mobile.product.review.compose.model.ReviewItem
import com.melvovan.mobile.product.review.compose.model.ReviewSummarization
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.productreviews.ProductReviews
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import com.melvovan.mobile.product.reviews.models.reviewsummary.ReviewSummary
import com.melvovan.mobile.product.reviews.models.sortfilter.SortFilterItem
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SecureUserGeneratedContentApiInterface {
    /**
     * Retrofit sends each header value verbatim, so any scheme prefix the server expects must
     * already be in the string the caller passes.
     */
    @POST("review")
    fun postAddReview(
        @Header("Authorization") jwtToken: String?,
        @Body body: WriteReviewModel?
    ): Call<ResponseBody?>

    /**
     * Each map entry becomes its own query parameter ahead of limit, e.g. a map of page to 2 with
     * a limit of 20 yields review?page=2&limit=20. A null key or value in the map makes Retrofit
     * throw.
     */
    @GET("review")
    fun getProductReviews(
        @Header("Authorization") accessToken: String?,
        @QueryMap options: Map<String, String>?,
        @Query("limit") pageSizeLimit: Int?
    ): Call<ProductReviews?>

    /**
     * Uses the same query shape as getProductReviews. isShowTranslated defaults to true only for
     * Kotlin callers; a Java caller must pass it, and passing null drops the parameter.
     */
    @GET("review/adaptive")
    fun getProductReviewsAdaptive(
        @Header("Authorization") accessToken: String?,
        @QueryMap options: Map<String, String>?,
        @Query("limit") pageSizeLimit: Int?,
        @Query("isShowTranslated") isShowTranslated: Boolean? = true
    ): Call<ProductReviews?>


    @PATCH("review/{rid}/helpful")
    fun patchHelpfulReview(
        @Header("Authorization") jwtToken: String?,
        @Path("rid") rid: String?,
        @Body response: ResponseStatus?
    ): Call<ResponseBody?>

    @DELETE("review/{rid}")
    fun deleteReview(
        @Header("Authorization") jwtToken: String?,
        @Path("rid") rid: String?
    ): Call<ResponseBody?>

    @GET("customer/review/summary")
    fun getCustomerReviewSummary(
        @Header("Authorization") ugcToken: String?
    ): Call<CustomerReviewSummary?>

    /**
     * currentPage, filter and sort default to null. A Kotlin call that gives only the token, page
     * size and search text therefore sends just pageSize and textToSearch, or only pageSize when
     * the text is null.
     */
    @GET("customer/review/history")
    fun getCustomerProductReviewHistory(
        @Header("Authorization") ugcToken: String?,
        @Query("currentPage") currentPage: Int? = null,
        @Query("filter") filter: Int? = null,
        @Query("sort") sort: Int? = null,
        @Query("pageSize") pageSizeLimit: Int?,
        @Query("textToSearch") textToSearch: String?
    ): Call<MyReviewsModel?>

    /**
     * postAnswer and editAnswer share this trailing-slash path. They differ only in HTTP method,
     * body type and response type.
     */
    @POST("product/{pid}/question/{qid}/answer/")
    fun postAnswer(
        @Header("Authorization") jwtToken: String?,
        @Path("pid") pid: String?,
        @Path("qid") qid: String?,
        @Body answer: Submission?
    ): Call<PostAnswerResult?>

    @PUT("product/{pid}/question/{qid}/answer/")
    fun editAnswer(
        @Header("Authorization") jwtToken: String?,
        @Path("pid") pid: String?,
        @Path("qid") qid: String?,
        @Body answer: EditSubmission?
    ): Call<ResponseBody?>

    @POST("product/{pid}/question/{qid}/answer/{aid}/helpful")
    fun postHelpfulAnswer(
        @Header("Authorization") jwtToken: String?,
        @Path("pid") pid: String?,
        @Path("qid") qid: String?,
        @Path("aid") aid: String?,
        @Body response: ResponseStatus?
    ): Call<PostAnswerResult?>

    @POST("product/{pid}/question/{qid}/answer/{aid}/abuse")
    fun postAbuseAnswer(
        @Header("Authorization") jwtToken: String?,
        @Path("pid") pid: String?,
        @Path("qid") qid: String?,
        @Path("aid") aid: String?
    ): Call<ResponseBody?>

    @DELETE("product/{pid}/question/{qid}/answer/{aid}")
    fun deleteAnswer(
        @Header("Authorization") ugcToken: String?,
        @Path("pid") pid: String?,
        @Path("qid") qid: String?,
        @Path("aid") aid: String?
    ): Call<ResponseBody?>

    @POST("asset/file")
    @Multipart
    fun postAssetFile(
        @Header("Authorization") jwtToken: String?,
        @Part filePart: MultipartBody.Part?
    ): Call<ResponseBody?>

    @GET("profile")
    fun getUGCProfile(
        @Header("Authorization") jwtToken: String?
    ): Call<UGCProfile?>

    /**
     * Here pid is a query parameter rather than a path segment, unlike the product/{pid} routes.
     */
    @GET("customer/review")
    fun getSpecificCustomerProductReview(
        @Header("Authorization") ugcToken: String?,
        @Query("pid") pid: String?
    ): Call<ItemsItem?>

    @POST("product/{pid}/question")
    fun postQuestion(
        @Header("Authorization") jwtToken: String?,
        @Path("pid") pid: String?,
        @Body question: Submission?
    ): Call<ResponseBody?>

    @DELETE("product/{pid}/question/{qid}")
    fun deleteProductQuestion(
        @Header("Authorization") ugcToken: String?,
        @Path("pid") pid: String?,
        @Path("qid") qid: String?
    ): Call<ResponseBody?>

    @GET("customer/canPostQuestion")
    fun getCanPostQuestion(
        @Header("Authorization") ugcToken: String?
    ): Call<CanPost?>

    @GET("customer/canPostAnswer/")
    fun getCanPostAnswer(
        @Header("Authorization") ugcToken: String?,
        @Query("pid") pid: String?,
        @Query("qid") qid: String?
    ): Call<CanPost?>

    @POST("abuse/question/{qid}")
    fun postAbuseQuestion(
        @Header("Authorization") jwtToken: String?,
        @Path("qid") qid: String?
    ): Call<ResponseBody?>

    @PATCH("review/{rid}")
    fun patchUpdateReview(
        @Header("Authorization") jwtToken: String?,
        @Path("rid") rid: String?,
        @Body body: WriteReviewModel?
    ): Call<ResponseBody?>

    @PATCH("review/{rid}/abuse")
    fun patchAbuseReview(
        @Header("Authorization") jwtToken: String?,
        @Path("rid") rid: String?
    ): Call<ResponseBody?>

    /**
     * This method declares no Authorization header. Neither do getLanguages, the history filter
     * and sort lookups, getProductQuestion, getQuestionCategories, or any of the Observable
     * methods below.
     */
    @GET("product/{pid}/review/summary")
    fun getProductReviewSummary(
        @Path("pid") pid: String?
    ): Call<ReviewSummary?>

    @GET("reference/languages")
    fun getLanguages(
        @Query("languageCode") languageCode: String?
    ): Call<List<LanguagesModel?>?>

    @GET("customer/review/history/filter")
    fun getReviewHistoryFilter(
        @Query("languageCode") languageCode: String?
    ): Call<List<SortFilterItem?>?>

    @GET("customer/review/history/sort")
    fun getReviewHistorySort(
        @Query("languageCode") languageCode: String?,
        @Query("filter") filter: Int?
    ): Call<List<SortFilterItem?>?>

    /**
     * A null nextPageToken omits npt from the URL. limit is a non-null Int, so it is always sent,
     * with a value of 5 unless the caller passes another.
     */
    @GET("product/{pid}/question/{qid}/answer/")
    fun getProductQuestionAnswers(
        @Header("Authorization") ugcToken: String?,
        @Path("pid") pid: String?,
        @Path("qid") qid: String?,
        @Query("npt") nextPageToken: String? = null,
        @Query("languageCode") languageCode: String?,
        @Query("limit") limit: Int = 5
    ): Call<Answers?>

    @GET("product/{pid}/question/{qid}")
    fun getProductQuestion(
        @Path("pid") pid: String?,
        @Path("qid") qid: String?
    ): Call<Question?>

    /**
     * While null, npt and cid are omitted. limit is always sent and defaults to 10, so a Kotlin
     * call with only token, pid and language code yields
     * product/{pid}/question?languageCode=…&limit=10.
     */
    @GET("product/{pid}/question")
    fun getProductQuestions(
        @Header("Authorization") ugcToken: String?,
        @Path("pid") pid: String?,
        @Query("npt") nextPageToken: String? = null,
        @Query("cid") categoryId: Int? = null,
        @Query("languageCode") languageCode: String?,
        @Query("limit") limit: Int = 10
    ): Call<Questions?>

    @GET("question-category")
    fun getQuestionCategories(
        @Query("languageCode") languageCode: String?
    ): Call<List<Category?>?>


    /**
     * ratings is repeated once per element, so listOf("4", "5") yields ratings=4&ratings=5, and an
     * empty list sends no ratings at all. lc defaults to the stored language code, and every other
     * nullable argument is left out of the URL when null. The Observable emits the converted body,
     * or an HttpException error for a non-2xx status.
     */
    @GET("review/v1/search")
    fun getAllReviews(
        @Query("ratings") ratings: List<String>,
        @Query("pid") pid: String?,
        @Query("lc") lc: String = PreferenceManager.getInstance().getLanguageCode(),
        @Query("cc") cc: String?,
        @Query("textToSearch") textToSearch: String?,
        @Query("tag") tag: String?,
        @Query("sortId") sortId: String?,
        @Query("withImagesOnly") withImagesOnly: Boolean?,
        @Query("isShowTranslated") isShowTranslated: Boolean?,
        @Query("withUgcSummary") withUgcSummary: Boolean?,
        @Query("page") page: String?,
        @Query("limit") limit: String?,
        @Query("withoutDefaultTitle") withoutDefaultTitle: Boolean?,
    ): Observable<AllReviewResponse>

    /**
     * The default expression runs on every call, so a change to the stored language shows up on
     * the next request. Passing null explicitly drops languageCode instead of applying the
     * default.
     */
    @GET("product/{pid}/review/summary/v2")
    fun getReviewSummary(@Path("pid") pid: String,
                         @Query("languageCode") languageCode: String? = PreferenceManager.getInstance().getLanguageCode()
    ): Observable<AllReviewSummary>

    @GET("product/{pid}/review/summarization")
    fun getReviewSummarization(@Path("pid") pid: String,
                               @Query("languageCode") languageCode: String? = PreferenceManager.getInstance().getLanguageCode()
    ): Observable<ReviewSummarization>

    /**
     * Here the language key is lc and has no default, unlike getReviewSummary. count is always
     * sent, 10 by default.
     */
    @GET("tag/ai/{pid}")
    fun getAITag(@Path("pid") pid: String,
                 @Query("lc") languageCode: String?,
                 @Query("count") cunt: Int = 10): Observable<AiTag>

    /**
     * pageNumber is a required String, and limit is always sent with 21 as its default.
     */
    @GET("product/{pid}/review/images")
    fun getAllReviewImages(@Path("pid") pid: String,
                           @Query("pageNumber") pageNumber: String,
                           @Query("limit") cunt: Int = 21): Observable<AllReviewImage>

    /**
     * withoutDefaultTitle defaults to true and uses the same query key that getAllReviews takes. A
     * null value omits it.
     */
    @GET("review/{reviewId}")
    fun getReviewById(@Path("reviewId") reviewId: String,
                      @Query("withoutDefaultTitle") withoutDefaultTitle: Boolean? =true): Observable<ReviewItem>



}
