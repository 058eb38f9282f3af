package com.melvovan.mobile.product.network.api

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.questionanswer.models.PostAnswerResult
import com.melvovan.mobile.product.network.response.AnswersPagedResponse
import com.melvovan.mobile.product.network.response.CanPostResponse
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.pdp.comparison.ComparisonFeedback
import com.melvovan.mobile.product.pdp.model.HelpfulStatus
import com.melvovan.mobile.product.pdp.model.ProductReview
import com.melvovan.mobile.product.pdp.model.ProductReviewImages
import com.melvovan.mobile.product.pdp.smartqna.QuestionAnswer
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaBatchRequest
import com.melvovan.mobile.product.pdp.smartqna.SmartQnaReview
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.review.ReviewThumbResponse
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import com.melvovan.mobile.product.review.model.AbuseReported
import com.melvovan.mobile.product.review.model.AnnualRewardsModel
import com.melvovan.mobile.product.review.model.ReportReason
import com.melvovan.mobile.product.review.model.ReviewEarningModel
import com.melvovan.mobile.product.reviewkt.ReviewPredictionModel
import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel
import com.melvovan.mobile.product.reviewkt.model.ReviewSubmittedMessageModel
import com.melvovan.mobile.product.reviewkt.writereview.model.ContentScoreRequest
import com.melvovan.mobile.product.reviewkt.writereview.model.ContentScoreResponse
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.productreviews.ProductReviews
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import com.melvovan.mobile.product.reviews.models.writereview.ReviewContentValidate
import com.melvovan.mobile.product.reviews.models.writereview.ReviewContentValidateResponse
import com.melvovan.mobile.product.reviews.models.writereview.RewardsEligibility
import com.melvovan.mobile.product.violations.model.BusinessViolationsModel
import com.melvovan.mobile.product.violations.model.ViolationProduct
import com.melvovan.mobile.product.violations.model.ViolationProductsRequest
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for reviews, questions, answers and profile calls. Methods return RxJava types
 * or are suspend functions. Suspend ones without a Response wrapper throw on an HTTP error.
 */
interface SecureUgcApi {
    /**
     * Fetch the list of reviews for a product
     * @param options - a map of the part of query parameters considered as non common
     * @param pageSizeLimit - an optional option to fetch only a specific number of reviews
     * @return An Observable for ProductReviews
     */
    @GET("review")
    fun getProductReviews(
        @QueryMap options: Map<String, String>,
        @Query("limit") pageSizeLimit: Int?
    ): Observable<ProductReviews>

    /**
     * Fetch product reviews
     * @param pid - product id
     * @param limit - number of reviews to fetch
     */
    @GET("review/v1/search")
    fun searchProductReviews(
        @Query("pid") pid: String,
        @Query("sortId") sort: Int,
        @Query("textToSearch") textToSearch: String,
        @Query("limit") limit: Int,
        @Query("withUgcSummary") withUgcSummary: Boolean,
        @Query("withImagesOnly") withImagesOnly: Boolean,
        @Query("isShowTranslated") isShowTranslated: Boolean,
        @Query("withoutDefaultTitle") withoutDefaultTitle: Boolean
    ): Observable<com.melvovan.mobile.product.pdp.model.ProductReviews>

    /**
     * Returns the pdp ProductReview model. getSpecificProductReview hits the same path shape but
     * parses ItemsItem and adds withoutDefaultTitle.
     */
    @GET("review/{reviewId}")
    fun fetchReview(
        @Path("reviewId") reviewId : String
    ):Observable<ProductReview>


    /**
     * Fetch the state of helpful (yes/no/noting) for given review Ids
     * @return An Observable for the  for HelpfulStatus
     */
    @GET("helpful/status")
    fun getHelpfulStatus(@Query("ids") ids: List<String>): Observable<List<HelpfulStatus>>

    @GET("helpful/status")
    suspend fun getHelpfulStatusCoroutine(
        @Query("ids") ids: List<String>
    ): List<HelpfulStatus>

    /**
     * Updates the status of a review on whether it is helpful or not.
     **/
    @PATCH("review/{rid}/helpful")
    fun patchHelpfulReview(
        @Header("Authorization") jwtToken: String,
        @Path("rid") rid: String,
        @Body response: ResponseStatus
    ): Observable<ReviewThumbResponse>

    /**
     * Deletes the status of a review on whether it is helpful or not.
     **/
    @DELETE("review/{rid}/helpful")
    suspend fun deleteHelpfulReview(
        @Path("rid") rid: String
    ): ReviewThumbResponse

    /**
     * Posts a abuse report on a review or answer.
     */
    @POST("abuse/report/{type}/{rid}")
    fun postAbuseReport(
        @Path("type") type: String,
        @Path("rid") rid: String,
        @Body reportReason: ReportReason
    ): Observable<Response<Void>>

    /**
     * Get a list of a user's reviews
     * @param pageSizeLimit - an optional option to fetch only a specific number of reviews
     * @return An Observable for MyReviewsModel
     */
    @GET("customer/review/history")
    fun getCustomerProductReviewHistory(
        @Query("currentPage") currentPage : Int? = null,
        @Query("filter") filter : Int? = null,
        @Query("sort") sort : Int? = null,
        @Query("pageSize") pageSizeLimit: Int?,
        @Query("textToSearch") textToSearch: String?
    ): Observable<MyReviewsModel>

    /**
     * Fetches the list of Questions for a specific product
     * @param ugcToken - token passed in the Authorization header
     * @param nextPageToken - When there are additional questions to load, identifies a specific page of Questions to see
     * @param limit - The max number of questions to fetch
     * @param pid - product id
     * @param languageCode - language code
     * @return RxJava result Observable with a Questions object.
     */
    @GET("product/{pid}/question")
    fun getProductQuestions(
            @Header("Authorization") ugcToken: String,
            @Path("pid") pid: String,
            @Query("npt") nextPageToken: String? = null,
            @Query("cid") categoryId: Int? = null,
            @Query("languageCode") languageCode: String,
            @Query("limit") limit: Int = 10
    ): Observable<Questions>

    /**
     * Posts a Question to a product
     * @param question - The question to post for server consumption
     * @return RxJava result Observable with whether or not the post was successful.
     */
    @POST("product/{pid}/question")
    fun postQuestion(
            @Header("Authorization") jwtToken: String,
            @Path("pid") pid: String,
            @Body question: Submission
    ): Observable<Response<ResponseBody>>

    /**
     * Posts an Answer to a product question thread
     * @param qid - question id
     * @param pid - product id
     * @param answer - the answer that needs to be posted to server
     * @return RxJava result Observable with whether or not the post was successful.
     */
    @POST("product/{pid}/question/{qid}/answer/")
    fun postAnswer(
            @Header("Authorization") jwtToken: String,
            @Path("pid") pid: String,
            @Path("qid") qid: String,
            @Body answer: Submission
    ): Observable<Response<PostAnswerResult>>

    /**
     * Checks whether the customer can post a question.
     */
    @GET("customer/canPostQuestion")
    fun checkCanPostQuestion(): Single<CanPostResponse>

    /**
     * Suspend form of checkCanPostQuestion against the same endpoint. It throws on a non-2xx
     * status.
     */
    @GET("customer/canPostQuestion")
    suspend fun checkCanPostQuestionCoroutine(): CanPostResponse

    /**
     * The productId is an Int here, while the other question endpoints take pid as a String.
     */
    @GET("product/{productId}/question/{questionId}/canPostAnswer")
    fun checkCanPostAnswer(
            @Path("productId") productId: Int,
            @Path("questionId") questionId: String
    ): Single<PostAnswerResult>

    @GET("product/{productId}/question/{questionId}/canPostAnswer")
    suspend fun checkCanPostAnswerCoroutine(
        @Path("productId") productId: Int,
        @Path("questionId") questionId: String
    ): PostAnswerResult

    /**
     * The languageCode default is read from MelvoVanAccountManager when the call is made, so a
     * language change applies to the next request.
     */
    @GET("answer/v2/{aid}")
    suspend fun getQuestionAnswer(
            @Path("aid") aid: String,
            @Query("languageCode") languageCode: String = MelvoVanAccountManager.getLanguageCode()
            ): QuestionsPagedResponse.Question.Answer

    /**
     * Suspend call. It throws on a non-2xx status.
     */
    @GET("product/{pid}/question/{qid}")
    suspend fun getProductQuestion(
        @Path("pid") pid: String,
        @Path("qid") qid: String
    ): QuestionsPagedResponse.Question

    /**
     * Defaults: sortId 4, five answers per page, no page token. A null nextPageToken is left out
     * of the query, so null asks for the first page. The language code is read from
     * MelvoVanAccountManager each time the method is called without one.
     */
    @GET("product/{pid}/question/{qid}/answer/")
    suspend fun getProductQuestionAnswers(
        @Path("pid") pid: String,
        @Path("qid") qid: String,
        @Query("sortId") sortId: Int? = 4,
        @Query("npt") nextPageToken: String? = null,
        @Query("languageCode") languageCode: String = MelvoVanAccountManager.getLanguageCode(),
        @Query("limit") limit: Int = 5
    ): AnswersPagedResponse

    /**
     * A null languageCode leaves the parameter out of the request. The default is read from
     * MelvoVanAccountManager on each call.
     */
    @GET("profile")
    fun getUGCProfile(@Query("languageCode") languageCode: String? = MelvoVanAccountManager.getLanguageCode()): Observable<UGCProfile>

    /**
     * Check if a user has already posted a review to a product.
     */
    @GET("customer/review")
    fun getCanPost(
            @Header("Authorization") ugcToken: String,
            @Query("pid") pid: String
    ): Observable<Response<Void>>

    /**
     * Get specific review for a product.
     */
    @GET("customer/review")
    fun getSpecificCustomerProductReview(
            @Header("Authorization") ugcToken: String,
            @Query("pid") pid: String
    ): Observable<ItemsItem>

    /**
     * Get specific review for a product.
     */
    @GET("review/{rid}")
    fun getSpecificProductReview(
        @Path("rid") rid: String,
        @Query("withoutDefaultTitle") withoutDefaultTitle: Boolean? = true
    ): Observable<ItemsItem>

    /**
     * Checks if the review has already been reported
     */
    @GET("abuse/report/{rid}/status")
    fun getAbuseReportStatus(
            @Path("rid") rid: String
    ): Observable<AbuseReported>

    /**
     * Both query parameters default to null and are then left out of the URL, so a call with only
     * the id sends no language or action.
     */
    @GET("product/{id}/action-permissions")
    fun getProductActionPermissions(
            @Path("id") pid: Int,
            @Query("languageCode") languageCode: String? = null,
            @Query("action") action: String? = null
    ): Observable<BusinessViolationsModel>

    /**
     * The response is parsed as a list of keyword strings for the given product.
     */
    @GET("content-score/{pid}/keywords")
    fun getContentScoreKeywords(@Path("pid") pid : String): Observable<ArrayList<String>>
    /**
     * Sent as a POST because the request carries a body, even though it reads a score.
     */
    @POST("content-score")
    fun getContentScore(@Body contentScoreRequest: ContentScoreRequest): Observable<ContentScoreResponse>

    /**
     * Marks the review for abuse
     * @param rid
     */
    @PATCH("review/{rid}/abuse")
    fun patchAbuseReview(
            @Header("Authorization") jwtToken: String,
            @Path("rid") rid: String
    ): Observable<Response<Void>>

    /**
     * Fetches a list of abuse reasons
     */
    @GET("abuse/report/reason/setting")
    fun getAbuseReportReasons(): Observable<List<AbuseReportReasonItem>>

    /**
     * Validates the review content
     * @param content the review content to validate.
     */
    @POST("contentvalidator")
    fun contentValidator(@Body content: ReviewContentValidate): Observable<ReviewContentValidateResponse>

    /**
     * Pull Product Images using pid & pagination
     */
    @GET("product/{pid}/review/images")
    fun fetchProductReviewImages(
            @Path("pid") pid: String,
            @Query("limit") limit: Int,
            @Query("pageNumber") pageNumber: Int
    ): Observable<ProductReviewImages>

    /**
     * let customer know if they are eligible to get rewards for reviewing the given product
     */
    @GET("customer/review-prediction")
    fun getCustomerRewardsEligibility(@Query("pid") pid: String): Observable<RewardsEligibility>

    @GET("customer/review-prediction/v2")
    fun getMyReviewsTooltip(@Header("Authorization") jwtToken: String?, @Query("pid") pid: Int, @Query("lc") lc: String): Observable<ReviewPredictionModel>

    /**
     * Suspend call with no parameters. It throws on a non-2xx status.
     */
    @GET("customer/annual-rewards")
    suspend fun getAnnualRewards() : AnnualRewardsModel

    /**
     * RxJava form of postHelpfulAnswerCoroutine. Both POST to the same path.
     */
    @POST("answer/{aid}/helpful")
    fun postHelpfulAnswer(@Path("aid") aid: String, @Body response: ResponseStatus):Observable<ReviewThumbResponse>

    /**
     * Suspend form of postHelpfulAnswer.
     */
    @POST("answer/{aid}/helpful")
    suspend fun postHelpfulAnswerCoroutine(@Path("aid") aid: String, @Body response: ResponseStatus):ReviewThumbResponse

    /**
     * Removes the customer's helpful vote on an answer. It throws on a non-2xx status.
     */
    @DELETE("answer/{aid}/helpful")
    suspend fun deleteHelpfulAnswer(@Path("aid") answerId: String):ReviewThumbResponse

    /**
     * The vote status comes back as a raw String rather than a parsed model.
     */
    @GET("product/{productId}/question/{questionId}/answer/{aid}/helpful")
    fun getAnswerVoteStatus(@Path("productId") productId: Int, @Path("questionId") questionId: String, @Path("aid") aid: String): Single<String>

    /**
     * The language code is required here and has no default.
     */
    @GET("question/category")
    fun getProductQuestionCategory(@Query("languageCode") languageCode: String) : Observable<List<ReviewFilterModel>>

    /**
     * Same shape as getProductQuestionCategory, but it hits the v2 sorter path.
     */
    @GET("question/sorter/v2")
    fun getProductQuestionSortBy(@Query("languageCode") languageCode: String) : Observable<List<ReviewFilterModel>>

    @GET("product/{pid}/question/search")
    suspend fun searchQuestions(
        @Path("pid") productId: Int,
        @Query("Cid") categoryId: Int? = null,
        @Query("TextToSearch") textToSearch: String? = null,
        @Query("SortId") sortId: Int? = 5,
        @Query("FilterId") filterId: Int? = null,
        @Query("Limit") limit: Int? = 3,
        @Query("Npt") npt: Int? = 1,
        @Query("LanguageCode") languageCode: String = PreferenceManager.getInstance().languageCode
    ): QuestionsPagedResponse


    /**
     * Same request as searchQuestions with the same defaults (SortId 5, Limit 3, Npt 1), returned
     * as an Observable for RxJava callers. Keep the two parameter lists in step when either
     * changes.
     */
    @GET("product/{pid}/question/search")
    fun searchQuestionsOfProduct(
        @Path("pid") productId: Int,
        @Query("Cid") categoryId: Int? = null,
        @Query("TextToSearch") textToSearch: String? = null,
        @Query("SortId") sortId: Int? = 5,
        @Query("FilterId") filterId: Int? = null,
        @Query("Limit") limit: Int? = 3,
        @Query("Npt") npt: Int? = 1,
        @Query("LanguageCode") languageCode: String = PreferenceManager.getInstance().languageCode
    ): Observable<QuestionsPagedResponse>

    /**
     * The language code default is taken from MelvoVanAccountManager when the call is made.
     */
    @GET("customer/review/history/summary")
    fun getReviewFilterSummary(@Query("languageCode") languageCode: String = MelvoVanAccountManager.getLanguageCode()): Observable<List<ReviewFilterModel>>

    /**
     * Pull reward information for the given product customer reviewed
     * @param jwtToken : token passed in the Authorization header
     * @param reviewId : review id after the customer submits a review
     * @param languageCode : language code to get message in the language
     */
    @GET("customer/review/{reviewId}/rewards")
    fun getReviewRewardInfo(
        @Header("Authorization") jwtToken: String,
        @Path("reviewId") reviewId: String,
        @Query("languageCode") languageCode: String? = null
    ): Observable<ReviewEarningModel>

    /**
     * Pull reward information for the given product customer reviewed
     * @param jwtToken : token passed in the Authorization header
     * @param reviewId : review id after the customer submits a review
     * @param languageCode : language code to get message in the language
     */
    @GET("customer/review/{reviewId}/rewards")
    suspend fun getReviewRewardInfoAsync(
        @Header("Authorization") jwtToken: String,
        @Path("reviewId") reviewId: String,
        @Query("languageCode") languageCode: String? = null
    ): ReviewEarningModel

    /**
     * Both the list and its items are nullable, so callers must handle a null body and null
     * entries.
     */
    @POST("product/action-permissions/_bulkGet")
    fun productActionPermissionsBulk(@Body pid: ViolationProductsRequest) : Observable<List<ViolationProduct?>?>

    /**
     *
     * Get review submission message for pid and language code
     *
     * */
    @GET("customer/review-post-prediction")
    fun getReviewsSubmittedMessage(@Query("pid") pid: String,
                                   @Query("languageCode") languageCode: String):Observable<ReviewSubmittedMessageModel>

    /**
     * Fetches the reviews for the given ids
     */
    @POST("smart-qna/reviews")
    suspend fun getReviewsByIds(@Body req: SmartQnaBatchRequest) : List<SmartQnaReview>

    /**
     * Batch lookup by ids. It posts the same request type as getReviewsByIds to a different path.
     */
    @POST("smart-qna")
    suspend fun getQnaByIds(@Body req: SmartQnaBatchRequest) : List<QuestionAnswer>

    /**
     * A null limitCount is left out of the query, so the server's own limit applies.
     */
    @GET("favorite/recent-items")
    fun getRecentAddToMyListProducts(@Query("limit") limitCount: Int?): Observable<UgcFavoriteItems>

    /**
     * Send the customer comparison feedback to the backend
     */
    @POST("feedback/comparison")
    suspend fun submitComparisonFeedback(@Body feedBack: ComparisonFeedback): Response<ResponseBody>

    @Multipart
    @POST("profile/image")
    suspend fun changeProfileImage(@Part file: MultipartBody.Part): Response<ResponseBody>

    /**
     * Shares ProfileInfoRequest with changeProfileCountry. Only the path differs between the two
     * calls.
     */
    @PATCH("profile/v2")
    suspend fun changeProfileName(@Body request: ProfileInfoRequest): Response<ResponseBody>

    /**
     * A non-2xx status is returned in the Response, not thrown, so callers must check
     * isSuccessful.
     */
    @PATCH("profile/country")
    suspend fun changeProfileCountry(@Body request: ProfileInfoRequest): Response<ResponseBody>
}
