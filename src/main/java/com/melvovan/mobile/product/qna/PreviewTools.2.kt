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
 * A single process-wide instance built lazily on first access to any member. Its properties are
 * initialized once, in declaration order: ugcApi, then myAccountService, then questions. If any
 * initializer throws, the object fails to initialize, and every member becomes unreachable, not
 * just the one that threw.
 */
object PreviewTools {

    val ugcApi: SecureUgcApi = object : SecureUgcApi {
        // Every override below has the same body, so the signatures must keep matching
        // SecureUgcApi exactly, including nullability and suspend modifiers. If the interface
        // gains an abstract member, this object stops compiling until a matching override is added
        // here.
        override fun postQuestion(
            jwtToken: String?,
            pid: String,
            question: Submission,
        ): Observable<Response<ResponseBody>> {
            TODO("Not yet implemented")
        }

        override fun postAnswer(
            jwtToken: String?,
            pid: String,
            qid: String,
            answer: Submission,
        ): Observable<Response<PostAnswerResult>> {
            TODO("Not yet implemented")
        }

        override fun getProductQuestions(
            ugcToken: String?,
            pid: String,
            nextPageToken: String?,
            categoryId: Int?,
            languageCode: String,
            limit: Int,
        ): Observable<Questions> {
            TODO("Not yet implemented")
        }

        override fun getProductReviews(
            options: MutableMap<String, String>,
            pageSizeLimit: Int?,
        ): Observable<ProductReviews> {
            TODO("Not yet implemented")
        }

        override fun getRecentAddToMyListProducts(limitCount: Int?): Observable<UgcFavoriteItems> {
            TODO("Not yet implemented")
        }

        override fun patchHelpfulReview(
            jwtToken: String?,
            rid: String,
            response: ResponseStatus,
        ): Observable<ReviewThumbResponse> {
            TODO("Not yet implemented")
        }

        // The suspend overrides must stay suspend to satisfy the interface, even though their
        // bodies never suspend.
        override suspend fun deleteHelpfulReview(rid: String?): ReviewThumbResponse {
            TODO("Not yet implemented")
        }

        override fun getReviewRewardInfo(
            jwtToken: String?,
            reviewId: String,
            languageCode: String?,
        ): Observable<ReviewEarningModel> {
            TODO("Not yet implemented")
        }

        override suspend fun getReviewRewardInfoAsync(
            jwtToken: String?,
            reviewId: String?,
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

        override fun patchAbuseReview(jwtToken: String?, rid: String): Observable<Response<Void>> {
            TODO("Not yet implemented")
        }

        override fun getCustomerRewardsEligibility(pid: String): Observable<RewardsEligibility> {
            TODO("Not yet implemented")
        }

        override fun contentValidator(content: ReviewContentValidate): Observable<ReviewContentValidateResponse> {
            TODO("Not yet implemented")
        }

        override fun getProductActionPermissions(pid: Int, languageCode: String?, action: String?): Observable<BusinessViolationsModel> {
            TODO("Not yet implemented")
        }

        override fun productActionPermissionsBulk(pid: ViolationProductsRequest): Observable<List<ViolationProduct>> {
            TODO("Not yet implemented")
        }

        override fun getContentScoreKeywords(pid: String?): Observable<ArrayList<String>> {
            TODO("Not yet implemented")
        }

        override fun getContentScore(contentScoreRequest: ContentScoreRequest?): Observable<ContentScoreResponse> {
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


        override suspend fun changeProfileImage(file: MultipartBody.Part?): Response<ResponseBody> {
            TODO("Not yet implemented")
        }

        override suspend fun changeProfileName(request: ProfileInfoRequest?): Response<ResponseBody> {
            TODO("Not yet implemented")
        }

        override suspend fun changeProfileCountry(request: ProfileInfoRequest?): Response<ResponseBody> {
            TODO("Not yet implemented")
        }

        override fun checkCanPostQuestion(): Single<CanPostResponse> {
            TODO("Not yet implemented")
        }

        override suspend fun checkCanPostQuestionCoroutine(): CanPostResponse {
            TODO("Not yet implemented")
        }

        override fun checkCanPostAnswer(productId: Int, questionId: String): Single<PostAnswerResult> {
            TODO("Not yet implemented")
        }

        // This is a suspend function that also returns a Single. It is kept as declared because
        // the override has to repeat the interface's signature.
        override suspend fun checkCanPostAnswerCoroutine(productId: Int, questionId: String?): Single<PostAnswerResult> {
            TODO("Not yet implemented")
        }

        override fun getAnswerVoteStatus(productId: Int, questionId: String, aid: String): Single<String> {
            TODO("Not yet implemented")
        }

        override fun searchQuestionsOfProduct(
            productId: Int,
            categoryId: Int?,
            textToSearch: String?,
            sortId: Int?,
            filterId: Int?,
            limit: Int?,
            npt: Int?,
            languageCode: String?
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
            languageCode: String?
        ): QuestionsPagedResponse {
            TODO("Not yet implemented")
        }

        override suspend fun getProductQuestion(pid: String?, qid: String?): QuestionsPagedResponse.Question {
            TODO("Not yet implemented")
        }

        override suspend fun getProductQuestionAnswers(
            pid: String?,
            qid: String?,
            sortId: Int?,
            nextPageToken: String?,
            languageCode: String?,
            limit: Int
        ): AnswersPagedResponse {
            TODO("Not yet implemented")
        }

        override suspend fun getQuestionAnswer(
            aid: String?,
            languageCode: String?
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

        // The return type is fully qualified because two ProductReviews classes exist in different
        // packages. The imported name refers to the reviews.models.productreviews one, and this
        // method returns the pdp.model one.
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
            ugcToken: String?,
            pid: String
        ): Observable<ItemsItem> {
            TODO("Not yet implemented")
        }

        override fun getCanPost(ugcToken: String?, pid: String): Observable<Response<Void>> {
            TODO("Not yet implemented")
        }

        override fun getHelpfulStatus(ids: List<String>): Observable<List<HelpfulStatus>> {
            TODO("Not yet implemented")
        }

        override suspend fun getHelpfulStatusCoroutine(ids: List<String>?): List<HelpfulStatus> {
            TODO("Not yet implemented")
        }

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

        override suspend fun postHelpfulAnswerCoroutine(
            aid: String?,
            response: ResponseStatus?
        ): ReviewThumbResponse {
            TODO("Not yet implemented")
        }

        override suspend fun deleteHelpfulAnswer(answerId: String?): ReviewThumbResponse {
            TODO("Not yet implemented")
        }

        override fun getReviewsSubmittedMessage(
            pid: String,
            languageCode: String
        ): Observable<ReviewSubmittedMessageModel> {
            TODO("Not yet implemented")
        }

        override suspend fun getReviewsByIds(req: SmartQnaBatchRequest?): List<SmartQnaReview> {
            TODO("Not yet implemented")
        }

        override suspend fun getQnaByIds(req: SmartQnaBatchRequest?): List<QuestionAnswer> {
            TODO("Not yet implemented")
        }

        override suspend fun getAnnualRewards(): AnnualRewardsModel {
            TODO("Not yet implemented")
        }

        override suspend fun submitComparisonFeedback(feedBack: ComparisonFeedback?): Response<ResponseBody> {
            TODO("Not yet implemented")
        }
    }


    /**
     * An anonymous MyAccountService, used the same way as ugcApi: it lets code that depends on the
     * interface be constructed without a real account implementation. Methods returning Intent? or
     * View? never return null here, because each body throws before returning.
     */
    val myAccountService: MyAccountService = object : MyAccountService {
        override fun showRatingAndFeedback(
            activity: FragmentActivity?,
            type: Int,
            screenName: String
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

        override fun markAllMessageRead(callback: (() -> Unit)?) {
            TODO("Not yet implemented")
        }

        override fun recordAppLaunch() {
            TODO("Not yet implemented")
        }

        override fun getLastRegionalResponse(): RegionalResponse? {
            TODO("Not yet implemented")
        }

        override fun getOnBoardingRegionalIntent(
            context: Context,
            type: Int,
            model: CustomerLocalesAndCountryCodeModel?,
            isFromSplash: Boolean
        ): Intent? {
            TODO("Not yet implemented")
        }

        override fun setCCL(
            activity: Activity,
            regionalModel: RegionalModel,
            callback: ((Boolean?) -> Unit)?
        ) {
            TODO("Not yet implemented")
        }

        override fun getRegionalIntent(
            context: Context,
            type: Int,
            model: CustomerLocalesAndCountryCodeModel?,
            isFromSplash: Boolean
        ): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideTutorialCommunicationView(activity: Activity): View? {
            TODO("Not yet implemented")
        }

        override fun provideTutorialRewardView(activity: Activity): View? {
            TODO("Not yet implemented")
        }

        override fun setRegionalResponse(regionalResponse: RegionalResponse) {
            TODO("Not yet implemented")
        }


        // The dialog-handler providers take a Fragment and optional callbacks. No callback is ever
        // invoked, because each body throws before reaching it.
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

        override fun provideCommunicationActivityIntent(context: Context): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideSubscribeListActivityIntent(context: Context): Intent? {
            TODO("Not yet implemented")
        }

        override fun triggerSubscribeIntent(context: Context, subscriptionId: String?): Intent? {
            TODO("Not yet implemented")
        }

        override fun providePaymentMethodsActivityIntent(context: Context): Intent? {
            TODO("Not yet implemented")
        }

        override fun providePersonalInfoIntent(context: Context): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideRMAIntent(context: Context, orderNumber: String?, region: Int): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideMyPageActivityIntent(context: Context): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideMyInfoNavigationIntent(context: Context): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideOrderHistoryIntent(context: Context): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideMfaActivityIntent(context: Context): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideModifyOrderIntent(context: Context, orderNumber: String): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideChangePwdActivityIntent(context: Context): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideCustomerServiceIntent(
            context: Context,
            query: String?,
        ): Intent? {
            TODO("Not yet implemented")
        }


        override fun provideOrderTrackingIntent(
            context: Context,
            orderNumber: String,
            trackingNumber: String?,
            from: String,
        ): Intent? {
            TODO("Not yet implemented")
        }


        override fun provideMyAccountActivityIntent(context: Context): Intent? {
            TODO("Not yet implemented")
        }

        override fun provideOrderDetailIntent(context: Context, from: String): Intent? {
            TODO("Not yet implemented")
        }
    }

    /**
     * Parsed eagerly as part of the object's initialization, so the first touch of PreviewTools
     * for any reason also runs this Gson parse. Malformed JSON from
     * getQuestionsPagedResponseData() raises a Gson parse exception here, which fails
     * initialization of the whole object. Gson.fromJson is a Java method, so the result is a
     * platform type. A null result, for example from empty input, would be stored without a check
     * and only fail later where a non-null QuestionsPagedResponse is required. The explicit type
     * argument plus the Class parameter binds the result to QuestionsPagedResponse rather than
     * leaving it inferred. Because this is a val on an object, the parsed instance is shared by
     * every caller. Changes one caller makes to its mutable contents are seen by all others.
     */
    val questions = Gson().fromJson<QuestionsPagedResponse>(getQuestionsPagedResponseData(), QuestionsPagedResponse::class.java)

}
