package com.melvovan.mobile.product.qna

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.melvovan.mobile.content.questionanswer.models.PostAnswerResult
import com.melvovan.mobile.product.network.api.ProfileInfoRequest
import com.melvovan.mobile.product.network.api.SecureUgcApi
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
import com.melvovan.mobile.service.CommunicationFlowType
import com.melvovan.mobile.service.ICommunicationDialogHandler
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import com.melvovan.mobile.service.myaccount.CustomerLocalesAndCountryCodeModel
import com.melvovan.mobile.service.myaccount.RegionalModel
import com.melvovan.mobile.service.myaccount.RegionalResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds one JSON page of three questions as a raw string. Triple-quoted Kotlin strings do not
 * process escapes, so each \n here reaches Gson as the two-character JSON escape and becomes a
 * real newline in the parsed content. Each question embeds exactly one answer while its
 * answerCount reads 20, 9 or 24, and totalCount reads 187 against three items, so list lengths and
 * count fields differ. The answers vary in userType, hasRewarded and helpfulNo, and only the
 * second answer's profileInfo carries an image block with three thumbnails.
 */
internal val QuestionsPagedResponseData =
    """{
  "items": [
    {
      "id": "d3b92e02-4b93-44e8-99db-6e636ed850ef",
      "customerNickname": "Store customer",
      "customerProfileLink": "1A2B3C4D01",
      "content": "can be taken by a pre teen and teen?",
      "postedDate": "2022-01-23T08:58:06.771Z",
      "postedDateLocalized": "Jan 23, 2022",
      "answers": [
        {
          "id": "b700aa3d-a658-4449-ad09-a63c9ee221b5",
          "customerNickname": "Store customer",
          "customerProfileLink": "1A2B3C4D02",
          "content": "Yes..\nSubtract 25-40%, just enter the discount code ABC and 1234 in the shopping cart (no spaces between letters and numbers when entering). This is the way a friend who has been shopping here for many years. I hope you have a happy shopping. time",
          "postedDate": "2025-03-25T19:55:46.466Z",
          "postedDateLocalized": "Mar 25, 2025",
          "questionId": "d3b92e02-4b93-44e8-99db-6e636ed850ef",
          "helpfulYes": 16,
          "helpfulNo": 1,
          "isBest": true,
          "hasRewarded": false,
          "verifiedPurchase": true,
          "userType": "Customer",
          "profileInfo": {
            "displayname": "Store customer",
            "username": "1A2B3C4D02"
          }
        }
      ],
      "answerCount": 20,
      "profileInfo": {
        "displayname": "Store customer",
        "username": "1A2B3C4D01"
      }
    },
    {
      "id": "2bc50831-39c7-4d1e-82c1-f5a7e7dbdae7",
      "customerNickname": "Store customer",
      "customerProfileLink": "1A2B3C4D03",
      "content": "which is best to take for normal healthy person to improve more brain function\n\n180 mg EPA /120 mg DHA ?\nor \n480 mg EPA / 320 mg HDA ?",
      "postedDate": "2022-09-09T03:39:50.729Z",
      "postedDateLocalized": "Sep 9, 2022",
      "answers": [
        {
          "id": "e13caa6d-0772-4def-b7df-16128afbd3aa",
          "customerNickname": "SampleCustomer",
          "customerProfileLink": "1A2B3C4D04",
          "content": "At the very least, you should take 1 gram of omega-3 fatty acids per day\nSo take one Omega 800 pill or take 3 pills from the Omega 3 box",
          "postedDate": "2022-09-13T08:59:14.327Z",
          "postedDateLocalized": "Sep 13, 2022",
          "questionId": "2bc50831-39c7-4d1e-82c1-f5a7e7dbdae7",
          "helpfulYes": 8,
          "helpfulNo": 1,
          "isBest": true,
          "hasRewarded": true,
          "verifiedPurchase": true,
          "userType": "CustomerService",
          "profileInfo": {
            "image": {
              "thumbnails": [
                {
                  "thumbnailTypeId": 2,
                  "fullPath": "https://images.store.example/image/upload/f_auto,q_auto:eco/ugc/20220817/73f0bc41-2608-46ae-977e-feedb43415e6/s.jpeg"
                },
                {
                  "thumbnailTypeId": 3,
                  "fullPath": "https://images.store.example/image/upload/f_auto,q_auto:eco/ugc/20220817/73f0bc41-2608-46ae-977e-feedb43415e6/m.jpeg"
                },
                {
                  "thumbnailTypeId": 4,
                  "fullPath": "https://images.store.example/image/upload/f_auto,q_auto:eco/ugc/20220817/73f0bc41-2608-46ae-977e-feedb43415e6/l.jpeg"
                }
              ]
            },
            "displayname": "SampleCustomer",
            "username": "1A2B3C4D04"
          }
        }
      ],
      "answerCount": 9,
      "profileInfo": {
        "displayname": "Store customer",
        "username": "1A2B3C4D03"
      }
    },
    {
      "id": "09e49bde-4035-40c4-a3c3-843bff455fe5",
      "customerNickname": "Store customer",
      "customerProfileLink": "1A2B3C4D05",
      "content": "can this be taken with coq10?",
      "postedDate": "2022-01-09T13:15:35.17Z",
      "postedDateLocalized": "Jan 9, 2022",
      "answers": [
        {
          "id": "a3e274cf-70aa-4940-bda4-23fddbfaaaff",
          "customerNickname": "Store customer",
          "customerProfileLink": "1A2B3C4D06",
          "content": "Yes\n",
          "postedDate": "2022-01-11T09:20:04.908Z",
          "postedDateLocalized": "Jan 11, 2022",
          "questionId": "09e49bde-4035-40c4-a3c3-843bff455fe5",
          "helpfulYes": 8,
          "helpfulNo": 0,
          "isBest": true,
          "hasRewarded": true,
          "verifiedPurchase": true,
          "userType": "Vendor",
          "profileInfo": {
            "displayname": "Store customer",
            "username": "1A2B3C4D06"
          }
        }
      ],
      "answerCount": 24,
      "profileInfo": {
        "displayname": "Store customer",
        "username": "1A2B3C4D05"
      }
    }
  ],
  "totalCount": 187
}"""


/**
 * Kotlin initialises this singleton once, on first access to any member, building ugcApi,
 * myAccountService and questions in declaration order; code that only wants one of the service
 * objects still runs the Gson parse and sees its failure if the JSON cannot be read.
 */
object PreviewTools {

    val ugcApi: SecureUgcApi = object : SecureUgcApi {
        // Like every Observable- or Single-returning member here, this throws while the method
        // itself runs, before any stream exists, so subscribers' onError handlers and RxJava error
        // operators never see it; the exception lands in the caller's own frame.
        override fun postQuestion(
            jwtToken: String,
            pid: String,
            question: Submission,
        ): Observable<Response<ResponseBody>> {
            TODO("Not yet implemented")
        }

        override fun postAnswer(
            jwtToken: String,
            pid: String,
            qid: String,
            answer: Submission,
        ): Observable<Response<PostAnswerResult>> {
            TODO("Not yet implemented")
        }

        // No query member returns the sample page; the parsed data is reachable only through the
        // questions property, so code that loads questions through this object gets an exception,
        // not the fixture.
        override fun getProductQuestions(
            ugcToken: String,
            pid: String,
            nextPageToken: String?,
            categoryId: Int?,
            languageCode: String,
            limit: Int,
        ): Observable<Questions> {
            TODO("Not yet implemented")
        }

        // The options map and the nullable page size are never read; calls with any arguments,
        // including a null limit, end the same way.
        override fun getProductReviews(
            options: Map<String, String>,
            pageSizeLimit: Int?,
        ): Observable<ProductReviews> {
            TODO("Not yet implemented")
        }

        override fun getRecentAddToMyListProducts(limitCount: Int?): Observable<UgcFavoriteItems> {
            TODO("Not yet implemented")
        }

        override fun patchHelpfulReview(
            jwtToken: String,
            rid: String,
            response: ResponseStatus,
        ): Observable<ReviewThumbResponse> {
            TODO("Not yet implemented")
        }

        // For suspend members such as this one, the exception is thrown inside the calling
        // coroutine when the function runs, so it travels through that coroutine's try/catch or
        // exception handler rather than a reactive callback.
        override suspend fun deleteHelpfulReview(rid: String): ReviewThumbResponse {
            TODO("Not yet implemented")
        }

        override fun getReviewRewardInfo(
            jwtToken: String,
            reviewId: String,
            languageCode: String?,
        ): Observable<ReviewEarningModel> {
            TODO("Not yet implemented")
        }

        // The Rx form above and this suspend form behave alike here: both throw on call, so moving
        // a caller from one to the other does not change the outcome.
        override suspend fun getReviewRewardInfoAsync(
            jwtToken: String,
            reviewId: String,
            languageCode: String?,
        ): ReviewEarningModel {
            TODO("Not yet implemented")
        }

        override fun getSpecificProductReview(
            rid: String,
            withoutDefaultTitle: Boolean?,
        ): Observable<ItemsItem> {
            TODO("Not yet implemented")
        }

        override fun patchAbuseReview(jwtToken: String, rid: String): Observable<Response<Void>> {
            TODO("Not yet implemented")
        }

        override fun getCustomerRewardsEligibility(pid: String): Observable<RewardsEligibility> {
            TODO("Not yet implemented")
        }

        override fun contentValidator(content: ReviewContentValidate): Observable<ReviewContentValidateResponse> {
            TODO("Not yet implemented")
        }

        // Product ids appear as Int here but as String in members such as getProductQuestions;
        // nothing in this object converts between the two.
        override fun getProductActionPermissions(pid: Int, languageCode: String?, action: String?): Observable<BusinessViolationsModel> {
            TODO("Not yet implemented")
        }

        override fun productActionPermissionsBulk(pid: ViolationProductsRequest): Observable<List<ViolationProduct?>?> {
            TODO("Not yet implemented")
        }

        override fun getContentScoreKeywords(pid: String): Observable<ArrayList<String>> {
            TODO("Not yet implemented")
        }

        override fun getContentScore(contentScoreRequest: ContentScoreRequest): Observable<ContentScoreResponse> {
            TODO("Not yet implemented")
        }

        override fun getMyReviewsTooltip(
            jwtToken: String?,
            pid: Int,
            lc: String
        ): Observable<ReviewPredictionModel> {
            TODO("Not yet implemented")
        }

        override fun getAbuseReportStatus(rid: String): Observable<AbuseReported> {
            TODO("Not yet implemented")
        }

        override fun getAbuseReportReasons(): Observable<List<AbuseReportReasonItem>> {
            TODO("Not yet implemented")
        }

        override fun postAbuseReport(
            type: String,
            rid: String,
            reportReason: ReportReason
        ): Observable<Response<Void>> {
            TODO("Not yet implemented")
        }

        override fun getCustomerProductReviewHistory(
            currentPage: Int?,
            filter: Int?,
            sort: Int?,
            pageSizeLimit: Int?,
            textToSearch: String?
        ): Observable<MyReviewsModel> {
            TODO("Not yet implemented")
        }

        override fun getUGCProfile(languageCode: String?): Observable<UGCProfile> {
            TODO("Not yet implemented")
        }


        // This and the two profile mutators below return a raw Response<ResponseBody> in the
        // signature; nothing is sent, and the MultipartBody.Part passed in is not read.
        override suspend fun changeProfileImage(file: MultipartBody.Part): Response<ResponseBody> {
            TODO("Not yet implemented")
        }

        override suspend fun changeProfileName(request: ProfileInfoRequest): Response<ResponseBody> {
            TODO("Not yet implemented")
        }

        override suspend fun changeProfileCountry(request: ProfileInfoRequest): Response<ResponseBody> {
            TODO("Not yet implemented")
        }

        // Single-based and coroutine-based pairs such as this one and
        // checkCanPostQuestionCoroutine both throw, so no CanPostResponse is ever produced and
        // callers cannot branch on whether posting is allowed.
        override fun checkCanPostQuestion(): Single<CanPostResponse> {
            TODO("Not yet implemented")
        }

        override suspend fun checkCanPostQuestionCoroutine(): CanPostResponse {
            TODO("Not yet implemented")
        }

        override fun checkCanPostAnswer(productId: Int, questionId: String): Single<PostAnswerResult> {
            TODO("Not yet implemented")
        }

        override suspend fun checkCanPostAnswerCoroutine(productId: Int, questionId: String): PostAnswerResult {
            TODO("Not yet implemented")
        }

        override fun getAnswerVoteStatus(productId: Int, questionId: String, aid: String): Single<String> {
            TODO("Not yet implemented")
        }

        // This and searchQuestions take the same eight parameters and share the
        // QuestionsPagedResponse result type with the questions property, yet both throw before
        // reading any argument.
        override fun searchQuestionsOfProduct(
            productId: Int,
            categoryId: Int?,
            textToSearch: String?,
            sortId: Int?,
            filterId: Int?,
            limit: Int?,
            npt: Int?,
            languageCode: String,
        ): Observable<QuestionsPagedResponse> {
            TODO("Not yet implemented")
        }

        override suspend fun searchQuestions(
            productId: Int,
            categoryId: Int?,
            textToSearch: String?,
            sortId: Int?,
            filterId: Int?,
            limit: Int?,
            npt: Int?,
            languageCode: String,
        ): QuestionsPagedResponse {
            TODO("Not yet implemented")
        }

        override suspend fun getProductQuestion(pid: String, qid: String): QuestionsPagedResponse.Question {
            TODO("Not yet implemented")
        }

        // Paging inputs such as sortId, nextPageToken and limit are ignored; no page is built and
        // no next token comes back, so a paging loop driven by this object stops at its first call
        // with an exception.
        override suspend fun getProductQuestionAnswers(
            pid: String,
            qid: String,
            sortId: Int?,
            nextPageToken: String?,
            languageCode: String,
            limit: Int,
        ): AnswersPagedResponse {
            TODO("Not yet implemented")
        }

        override suspend fun getQuestionAnswer(
            aid: String,
            languageCode: String,
        ): QuestionsPagedResponse.Question.Answer {
            TODO("Not yet implemented")
        }

        override fun getReviewFilterSummary(languageCode: String): Observable<List<ReviewFilterModel>> {
            TODO("Not yet implemented")
        }

        override fun fetchProductReviewImages(
            pid: String,
            limit: Int,
            pageNumber: Int
        ): Observable<ProductReviewImages> {
            TODO("Not yet implemented")
        }

        override fun fetchReview(reviewId: String): Observable<ProductReview> {
            TODO("Not yet implemented")
        }

        // The fully qualified return type names the pdp.model ProductReviews, a different class
        // from the imported reviews.models.productreviews.ProductReviews returned by
        // getProductReviews; the qualifier keeps the two apart in this file.
        override fun searchProductReviews(
            pid: String,
            sort: Int,
            textToSearch: String,
            limit: Int,
            withUgcSummary: Boolean,
            withImagesOnly: Boolean,
            isShowTranslated: Boolean,
            withoutDefaultTitle: Boolean
        ): Observable<com.melvovan.mobile.product.pdp.model.ProductReviews> {
            TODO("Not yet implemented")
        }

        override fun getSpecificCustomerProductReview(
            ugcToken: String,
            pid: String,
        ): Observable<ItemsItem> {
            TODO("Not yet implemented")
        }

        override fun getCanPost(ugcToken: String, pid: String): Observable<Response<Void>> {
            TODO("Not yet implemented")
        }

        override fun getHelpfulStatus(ids: List<String>): Observable<List<HelpfulStatus>> {
            TODO("Not yet implemented")
        }

        override suspend fun getHelpfulStatusCoroutine(ids: List<String>): List<HelpfulStatus> {
            TODO("Not yet implemented")
        }

        // This, getProductQuestionCategory and getReviewFilterSummary return ReviewFilterModel
        // lists, the element type held by Options.sorts and Options.categories, but all three
        // throw, so an Options cannot be filled from this object.
        override fun getProductQuestionSortBy(languageCode: String): Observable<List<ReviewFilterModel>> {
            TODO("Not yet implemented")
        }

        override fun getProductQuestionCategory(languageCode: String): Observable<List<ReviewFilterModel>> {
            TODO("Not yet implemented")
        }

        override fun postHelpfulAnswer(
            aid: String,
            response: ResponseStatus
        ): Observable<ReviewThumbResponse> {
            TODO("Not yet implemented")
        }

        // No vote is recorded by postHelpfulAnswer or this coroutine form, and deleteHelpfulAnswer
        // has nothing to remove; the object keeps no state between calls.
        override suspend fun postHelpfulAnswerCoroutine(
            aid: String,
            response: ResponseStatus,
        ): ReviewThumbResponse {
            TODO("Not yet implemented")
        }

        override suspend fun deleteHelpfulAnswer(answerId: String): ReviewThumbResponse {
            TODO("Not yet implemented")
        }

        override fun getReviewsSubmittedMessage(
            pid: String,
            languageCode: String
        ): Observable<ReviewSubmittedMessageModel> {
            TODO("Not yet implemented")
        }

        // Batch lookups take one SmartQnaBatchRequest and declare a list result; here they throw
        // instead of returning an empty list, so callers cannot read a missing result as zero
        // matches.
        override suspend fun getReviewsByIds(req: SmartQnaBatchRequest): List<SmartQnaReview> {
            TODO("Not yet implemented")
        }

        override suspend fun getQnaByIds(req: SmartQnaBatchRequest): List<QuestionAnswer> {
            TODO("Not yet implemented")
        }

        override suspend fun getAnnualRewards(): AnnualRewardsModel {
            TODO("Not yet implemented")
        }

        override suspend fun submitComparisonFeedback(feedBack: ComparisonFeedback): Response<ResponseBody> {
            TODO("Not yet implemented")
        }
    }


    val myAccountService: MyAccountService = object : MyAccountService {
        override fun showRatingAndFeedback(
            activity: FragmentActivity?,
            type: Int,
            screenName: String?
        ) {
            TODO("Not yet implemented")
        }

        override fun checkInAppRating(activity: FragmentActivity?) {
            TODO("Not yet implemented")
        }

        override fun inAppRating(activity: FragmentActivity?) {
            TODO("Not yet implemented")
        }

        override fun launchChatbot(activity: Activity?, intent: String?) {
            TODO("Not yet implemented")
        }

        // Callback-taking members such as this one, setCCL and the dialog-handler providers throw
        // before the callback could run, so a caller that waits on the callback to continue never
        // receives it.
        override fun markAllMessageRead(callback: (() -> Unit)?) {
            TODO("Not yet implemented")
        }

        override fun recordAppLaunch() {
            TODO("Not yet implemented")
        }

        // This getter does not echo what setRegionalResponse below is given: no field holds the
        // value, and both throw, so no RegionalResponse round trip is possible.
        override fun getLastRegionalResponse(): RegionalResponse? {
            TODO("Not yet implemented")
        }

        // This and getRegionalIntent share one parameter list; isFromSplash and the nullable model
        // are never read, so true or false, null or non-null inputs all end in the same exception.
        override fun getOnBoardingRegionalIntent(
            context: Context?,
            type: Int,
            model: CustomerLocalesAndCountryCodeModel?,
            isFromSplash: Boolean
        ): Intent? {
            TODO("Not yet implemented")
        }

        override fun setCCL(
            activity: Activity?,
            regionalModel: RegionalModel?,
            callback: ((Boolean) -> Unit)?,
        ) {
            TODO("Not yet implemented")
        }

        override fun getRegionalIntent(
            context: Context?,
            type: Int,
            model: CustomerLocalesAndCountryCodeModel?,
            isFromSplash: Boolean
        ): Intent? {
            TODO("Not yet implemented")
        }

        // No View is created, so the Activity argument is neither used nor retained.
        override fun provideTutorialCommunicationView(activity: Activity?): View? {
            TODO("Not yet implemented")
        }

        override fun provideTutorialRewardView(activity: Activity?): View? {
            TODO("Not yet implemented")
        }

        override fun setRegionalResponse(regionalResponse: RegionalResponse?) {
            TODO("Not yet implemented")
        }


        // This and the two providers below never hand back an ICommunicationDialogHandler, so a
        // fragment cannot get one from this object; the CommunicationFlowType value is not
        // inspected.
        override fun provideDialogHandler(
            type: CommunicationFlowType,
            fragment: Fragment,
            callback: (() -> Unit)?
        ): ICommunicationDialogHandler? {
            TODO("Not yet implemented")
        }

        override fun provideNotifyMeCommunicationDialogHandler(
            fragment: Fragment,
            callback: ((Boolean) -> Unit)?
        ): ICommunicationDialogHandler? {
            TODO("Not yet implemented")
        }

        override fun provideCommsPermissionDialogHandler(
            fragment: Fragment,
            callback: ((Boolean) -> Unit)?
        ): ICommunicationDialogHandler? {
            TODO("Not yet implemented")
        }

        // Each Intent provider from here to the end throws whether or not the Context is null, so
        // none of them ever returns an Intent.
        override fun provideCommunicationActivityIntent(context: Context?): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideSubscribeListActivityIntent(context: Context?): Intent? {
            TODO("Not yet implemented")
        }

        override fun triggerSubscribeIntent(context: Context?, subscriptionId: String?): Intent? {
            TODO("Not yet implemented")
        }

        override fun providePaymentMethodsActivityIntent(context: Context?): Intent? {
            TODO("Not yet implemented")
        }

        override fun providePersonalInfoIntent(context: Context?): Intent? {
            TODO("Not yet implemented")
        }

        // orderNumber and the Int region are unused; any region value, including 0 or a negative
        // one, gives the same exception.
        override fun provideRMAIntent(context: Context?, orderNumber: String?, region: Int): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideMyPageActivityIntent(context: Context?): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideMyInfoNavigationIntent(context: Context?): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideOrderHistoryIntent(context: Context?): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideMfaActivityIntent(context: Context?): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideModifyOrderIntent(context: Context?, orderNumber: String?): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideChangePwdActivityIntent(context: Context?): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideCustomerServiceIntent(
            context: Context?,
            query: String?,
        ): Intent? {
            TODO("Not yet implemented")
        }


        // The four nullable parameters are not read; a call with only orderNumber or only
        // trackingNumber set throws the same way.
        override fun provideOrderTrackingIntent(
            context: Context?,
            orderNumber: String?,
            trackingNumber: String?,
            from: String?,
        ): Intent? {
            TODO("Not yet implemented")
        }


        override fun provideMyAccountActivityIntent(context: Context?): Intent? {
            TODO("Not yet implemented")
        }

        // Adding a member to MyAccountService requires a matching override in this object as well,
        // or the anonymous object stops compiling.
        override fun provideOrderDetailIntent(context: Context?, from: String?): Intent? {
            TODO("Not yet implemented")
        }
    }

    /**
     * Parsed during PreviewTools initialisation. Gson fills QuestionsPagedResponse fields by
     * matching JSON keys to field names or their serialized names and skips keys with no matching
     * field; a syntax error in the JSON would throw here, fail the whole object's initialisation
     * and make every other member unreachable too.
     */
    val questions = Gson().fromJson<QuestionsPagedResponse>(QuestionsPagedResponseData, QuestionsPagedResponse::class.java)

}
