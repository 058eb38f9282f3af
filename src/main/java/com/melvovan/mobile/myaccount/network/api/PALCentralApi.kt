/*
 * Order history, order detail, search, tracking and rewards dashboard endpoints, plus quick links,
 * retention campaigns and RMA confirmation. Many calls add a device-timezoneid header that
 * defaults to TimeZone.getDefault().id, read at each call, so a change of device zone applies to
 * the next request. Every path but the retention campaign's starts with a slash and resolves from
 * the host root. getOrdersTracking is the only suspending call: it returns the parsed body
 * directly and throws on a non-2xx reply, while the rest emit through Observables.
 */
package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.myaccount.account.v2.model.PALQuickLinks
import com.melvovan.mobile.myaccount.account.v2.model.PALRecentOrderV2
import com.melvovan.mobile.myaccount.ordertracking.model.PalOrderTrackingModel
import com.melvovan.mobile.myaccount.retention.viewmodel.RetentionResponseData
import com.melvovan.mobile.myaccount.rma.confirmation.model.RmaConfirmationModel
import com.melvovan.mobile.myaccount.rewards.model.AllTrendReportModel
import com.melvovan.mobile.myaccount.rewards.model.AutoCashOutResponse
import com.melvovan.mobile.myaccount.rewards.model.CashOutModel
import com.melvovan.mobile.myaccount.rewards.model.CashOutRequest
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletForm
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletFormResponse
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletInfoResponse
import com.melvovan.mobile.myaccount.rewards.model.HyperWalletRegionListResponse
import com.melvovan.mobile.myaccount.rewards.model.RewardsCashOutDataModel
import com.melvovan.mobile.myaccount.rewards.model.RewardsFilterModel
import com.melvovan.mobile.myaccount.rewards.model.RewardsRecentTransactionsModel
import com.melvovan.mobile.myaccount.rewards.model.RewardsRecentTransactionsRequestModel
import com.melvovan.mobile.myaccount.rewards.model.RewardsShareLink
import com.melvovan.mobile.myaccount.rewards.model.RewardsSummaryModel
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.PALOrderDetail
import com.melvovan.mobile.postpay.myaccount.orderhistory.model.PALOrderHistoryList
import io.reactivex.Observable
import java.util.TimeZone
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PALCentralApi {
    /**
     * The page number and size are required. Order status and date are nullable without defaults,
     * so callers must pass them, and null omits each from the query. The call-to-action and check
     * flags default to null and are sent only when set.
     */
    @GET("/api/v1/orders/listing")
    fun getOrderHistoryList(
        @Query("page") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("orderStatus") orderStatus: Int?,
        @Query("date") date: Int?,
        @Query("getNumberOfCallToActionOrders") getNumberOfCallToActionOrders: Int? = null,
        @Query("callToActionOnly") isCallToActionOnly: Int? = null,
        @Query("needVitacostCheck") needVitacostCheck: Boolean? = null,
        @Header("device-timezoneid") timeZoneId: String = TimeZone.getDefault().id,
    ): Observable<PALOrderHistoryList>

    /**
     * The order number fills the path segment, so a value such as 123 requests
     * /api/v1/orders/123/details.
     */
    @GET("/api/v1/orders/{id}/details")
    fun getOrderDetail(
        @Path("id") orderNumber: String,
        @Header("device-timezoneid") timeZoneId: String = TimeZone.getDefault().id,
    ) : Observable<PALOrderDetail>

    @GET("/api/v1/orders/search")
    fun getSearchedOrdersByKeyword(
        @Query("page") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("keyword") keyword: String,
        @Header("device-timezoneid") timeZoneId: String = TimeZone.getDefault().id,
    ): Observable<PALOrderHistoryList>

    @GET("/api/v3/orders/recent/order")
    fun getRecentOrderV3(
        @Header("device-timezoneid") timeZoneId: String = TimeZone.getDefault().id,
    ): Observable<PALRecentOrderV2>

    @GET("/api/v1/my-rewards/dashboard/share-link")
    fun getRewardsShareLink(): Observable<RewardsShareLink>

    /**
     * The time zone comes first but lastClickTime has no default, so a positional call must supply
     * both, while naming lastClickTime keeps the default zone. A null lastClickTime is left out of
     * the query.
     */
    @GET("/api/v1/my-rewards/dashboard/rewards-summary")
    fun getRewardsSummary(
        @Header("device-timezoneid") timeZoneId: String = TimeZone.getDefault().id,
        @Query("lastClickTime") lastClickTime: Long?
    ): Observable<RewardsSummaryModel>

    /**
     * One page of recent transactions; the body carries the page, sort and filters.
     */
    @POST("/api/v1/my-rewards/dashboard/recent-transactions")
    fun getRewardsRecentTransactions(
        @Body request: RewardsRecentTransactionsRequestModel,
        @Header("device-timezoneid") timeZoneId: String = TimeZone.getDefault().id
    ): Observable<RewardsRecentTransactionsModel>

    @GET("/api/v1/my-rewards/dashboard/transaction-filter")
    fun getRewardsFilterData(): Observable<RewardsFilterModel>

    @GET("/api/v1/my-rewards/dashboard/trend-report")
    fun getAllTrendReport(): Observable<AllTrendReportModel>

    @GET("/api/v1/my-rewards/dashboard/get-cash-out-data")
    fun getCashOutData(): Observable<RewardsCashOutDataModel>

    /**
     * The country code is a required query value, for example countryCode=US.
     */
    @GET("/api/v1/my-rewards/dashboard/regions")
    fun getHyperWalletRegionList(@Query("countryCode") countryCode: String): Observable<HyperWalletRegionListResponse>

    @GET("/api/v1/my-rewards/dashboard/wallet-info")
    fun getHyperWalletInfo(): Observable<HyperWalletInfoResponse>

    @POST("/api/v1/my-rewards/dashboard/create-hyperwallet-user")
    fun createHyperWalletAccount(@Body hyperWalletForm: HyperWalletForm): Observable<HyperWalletFormResponse>

    @POST("/api/v1/my-rewards/dashboard/cash-out")
    fun cashOut(@Body cashOutRequest: CashOutRequest): Observable<CashOutModel>

    /**
     * The auto cash-out flag travels as a query parameter rather than a body, so this POST sends
     * no payload of its own.
     */
    @POST("/api/v1/my-rewards/dashboard/auto-cashout")
    fun updateAuthCashOut(@Query("autoCashOut") autoCashOut: Boolean): Observable<AutoCashOutResponse>

    /**
     * As a suspend function it must be called from a coroutine. Both numbers are required query
     * values, and the zone header is filled as in the other calls.
     */
    @GET("/api/v1/orders/tracking")
    suspend fun getOrdersTracking(
        @Query("orderNumberWithExtensionNumber") orderNumberWithExtensionNumber: String,
        @Query("trackingNumber") trackingNumber: String,
        @Header("device-timezoneid") timeZoneId: String = TimeZone.getDefault().id
    ): PalOrderTrackingModel

    @GET("/api/v2/myaccount/quick/link")
    fun getQuickLinks(): Observable<PALQuickLinks>

    /**
     * Unlike PALApi's version, this path is relative, so it resolves against whatever base URL
     * this client was built with.
     */
    @GET("api/v2/myaccount/retentioncampaign")
    fun getRetentionCampaign(): Observable<RetentionResponseData>

    /**
     * The confirmation page of a submitted RMA; the payload comes in the response's data field.
     */
    @GET("/api/v1/rma/confirmation")
    fun getRMA(
        @Query("rmaNumber") rmaNumber: String,
        @Query("orderNumber") orderNumber: String
    ): Observable<RmaConfirmationModel>
}
