/*
 * Declares the Retrofit endpoints for product questions and answers, product reviews, review
 * history, asset upload and the user's profile. Each method only describes a request: the
 * Authorization header, path placeholders, query values and body come straight from its
 * parameters. The returned Call sends nothing until the caller executes or enqueues it.
 * UserGeneratedContentApiModule supplies the base URL, the Jackson converter and the OkHttp
 * client. Retrofit leaves out a header or query parameter whose value is null, but throws if a
 * @Path value is null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.melvovan.mobile.content.questionanswer.models.PostAnswerResult
import com.melvovan.mobile.product.questionanswer.models.Answers
import com.melvovan.mobile.product.questionanswer.models.CanPost
import com.melvovan.mobile.product.questionanswer.models.Category
import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.productreviews.ProductReviews
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import com.melvovan.mobile.product.reviews.models.reviewsummary.ReviewSummary
import com.melvovan.mobile.product.reviews.models.sortfilter.SortFilterItem
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel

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

/**
 * Every path lacks a leading slash, so it resolves under the base URL's path rather than replacing
 * it.
 */
interface SecureUserGeneratedContentApiInterface {

    /* QUESTIONS AND ANSWERS */
    @GET("product/{pid}/question/{qid}")
    fun getProductQuestion(@Path("pid") productId: String, @Path("qid") questionId: String): Call<Question>

    /**
     * The answer page size defaults to 5, and npt carries the token for the next page.
     * languageCode has no default, so a caller who skips nextPageToken must pass the later
     * arguments by name.
     */
    @GET("product/{pid}/question/{qid}/answer/")
    fun getProductQuestionAnswers(
            @Header("Authorization") ugcToken: String, @Path("pid") productId: String, @Path("qid") questionId: String, @Query("npt") nextPageToken: String? = null,
            @Query("languageCode") languageCode: String?, @Query("limit") limit: Int = 5): Call<Answers>

    /**
     * A null categoryId leaves cid out, so questions are not narrowed by category. A null
     * nextPageToken requests the first page.
     */
    @GET("product/{pid}/question")
    fun getProductQuestions(
            @Header("Authorization") ugcToken: String?, @Path("pid") productId: String?, @Query("npt") nextPageToken: String? = null, @Query("cid") categoryId: Int? = null,
            @Query("languageCode") languageCode: String?, @Query("limit") limit: Int = 5): Call<Questions>

    /**
     * Needs no Authorization header; the language code alone selects the category labels.
     */
    @GET("question-category")
    fun getQuestionCategories(@Query("languageCode") languageCode: String?): Call<List<Category>>

    /**
     * The product and question ids go in the query string here, unlike the path-based question
     * endpoints.
     */
    @GET("customer/canPostAnswer/")
    fun getCanPostAnswer(@Header("Authorization") ugcToken: String?, @Query("pid") productId: String?, @Query("qid") questionId: String?): Call<CanPost>

    @GET("customer/canPostQuestion")
    fun getCanPostQuestion(@Header("Authorization") ugcToken: String?): Call<CanPost>

    /**
     * Returns a raw ResponseBody rather than a model, so the caller reads the result and must
     * close the body.
     */
    @POST("product/{pid}/question")
    fun postQuestion(@Header("Authorization") jwtToken: String?, @Path("pid") productId: String?, @Body question: Submission): Call<ResponseBody>

    /**
     * Posts a new answer and parses the reply as a PostAnswerResult.
     */
    @POST("product/{pid}/question/{qid}/answer/")
    fun postAnswer(@Header("Authorization") jwtToken: String?, @Path("pid") productId: String?, @Path("qid") questionId: String?, @Body answer: Submission): Call<PostAnswerResult>

    /**
     * Uses the same URL as postAnswer; only the PUT method and the EditSubmission body mark it as
     * an edit.
     */
    @PUT("product/{pid}/question/{qid}/answer/")
    fun editAnswer(@Header("Authorization") jwtToken: String?, @Path("pid") productId: String?, @Path("qid") questionId: String?, @Body replacementAnswer: EditSubmission): Call<ResponseBody>

    /**
     * The vote is carried in the ResponseStatus body, and the reply is parsed the same way as a
     * posted answer.
     */
    @POST("product/{pid}/question/{qid}/answer/{aid}/helpful")
    fun postHelpfulAnswer(@Header("Authorization") jwtToken: String?, @Path("pid") productId: String?, @Path("qid") questionId: String?, @Path("aid") answerId: String?,
                          @Body voteResponse: ResponseStatus): Call<PostAnswerResult>

    /**
     * Sends no body; the answer is fully identified by its product, question and answer ids.
     */
    @POST("product/{pid}/question/{qid}/answer/{aid}/abuse")
    fun postAbuseAnswer(@Header("Authorization") jwtToken: String?, @Path("pid") productId: String?, @Path("qid") questionId: String?, @Path("aid") answerId: String?): Call<ResponseBody>

    /**
     * Reporting a question needs only the question id, with no product in the path.
     */
    @POST("abuse/question/{qid}")
    fun postAbuseQuestion(@Header("Authorization") jwtToken: String?, @Path("qid") questionId: String?): Call<ResponseBody>

    /**
     * Deletes one answer; all three ids must be non-null for Retrofit to build the path.
     */
    @DELETE("product/{pid}/question/{qid}/answer/{aid}")
    fun deleteAnswer(@Header("Authorization") ugcToken: String?, @Path("pid") productId: String?, @Path("qid") questionId: String?, @Path("aid") answerId: String?): Call<ResponseBody>

    @DELETE("product/{pid}/question/{qid}")
    fun deleteProductQuestion(@Header("Authorization") ugcToken: String?, @Path("pid") productId: String?, @Path("qid") questionId: String?): Call<ResponseBody>



/* PRODUCT REVIEW API */
@GET("product/{pid}/review/summary")
fun getProductReviewSummary(@Path("pid") pId: String?): Call<ReviewSummary>

/**
 * Every entry in options becomes a query parameter next to limit, and a null limit is omitted.
 */
@GET("review")
fun getProductReviews(@Header("Authorization") accessToken: String?, @QueryMap options: Map<String, String>, @Query("limit") pageSizeLimit: Int?): Call<ProductReviews>

/**
 * Takes the same inputs as getProductReviews but calls the adaptive route.
 */
@GET("review/adaptive")
fun getProductReviewsAdaptive(@Header("Authorization") accessToken: String?, @QueryMap options: Map<String, String>, @Query("limit") pageSizeLimit: Int?): Call<ProductReviews>

/**
 * Every filter is optional; a null currentPage, filter, sort, pageSize or textToSearch is simply
 * not sent.
 */
@GET("customer/review/history")
fun getCustomerProductReviewHistory(@Header("Authorization") ugcToken: String?,
                                    @Query("currentPage") currentPage: Int? = null, @Query("filter") filter: Int? = null, @Query("sort") sort: Int? = null,
                                    @Query("pageSize")pageSizeLimit: Int?, @Query("textToSearch") textToSearch: String?): Call<MyReviewsModel>


/**
 * Fetches the caller's own review for one product, chosen by the pid query parameter.
 */
@GET("customer/review")
fun getSpecificCustomerProductReview(@Header("Authorization") ugcToken: String?, @Query("pid") pid: String?): Call<ItemsItem>

@GET("customer/review/summary")
fun getCustomerReviewSummary(@Header("Authorization") ugcToken: String?): Call<CustomerReviewSummary>

/**
 * Creating a review (POST) and updating it (PATCH on review/{rid}) send the same WriteReviewModel
 * body.
 */
@POST("review")
fun postAddReview(@Header("Authorization") jwtToken: String?, @Body writeReviewModel: WriteReviewModel): Call<ResponseBody>

@PATCH("review/{rid}")
fun patchUpdateReview(@Header("Authorization") jwtToken: String?, @Path("rid") reviewId: String?, @Body writeReviewModel: WriteReviewModel): Call<ResponseBody>

/**
 * The helpful vote reuses the ResponseStatus body type of the answer vote.
 */
@PATCH("review/{rid}/helpful")
fun patchHelpfulReview(@Header("Authorization") jwtToken: String?, @Path("rid") reviewId: String?, @Body voteResponse: ResponseStatus): Call<ResponseBody>

@PATCH("review/{rid}/abuse")
fun patchAbuseReview(@Header("Authorization") jwtToken: String?, @Path("rid") reviewId: String?): Call<ResponseBody>

@DELETE("review/{rid}")
fun deleteReview(@Header("Authorization") jwtToken: String?, @Path("rid") reviewId: String?): Call<ResponseBody>

@POST("asset/file")
@Multipart
fun postAssetFile(@Header("Authorization") jwtToken: String?, @Part filePart: MultipartBody.Part?): Call<ResponseBody>



/**
 * These lookups take no Authorization header and vary only by language code.
 */
@GET("reference/languages")
fun getLanguages(@Query("languageCode")languageCode: String?):Call<List<LanguagesModel>>

@GET("customer/review/history/filter")
fun getReviewHistoryFilter(@Query("languageCode") languageCode: String?):Call<List<SortFilterItem>>

@GET("customer/review/history/sort")
fun getReviewHistorySort(@Query("languageCode") languageCode: String?):Call<List<SortFilterItem>>

/**
 * Returns the UGCProfile of the user the Authorization token belongs to.
 */
@GET("profile")
fun getUGCProfile(@Header("Authorization") jwtToken: String?):Call<UGCProfile>

}
