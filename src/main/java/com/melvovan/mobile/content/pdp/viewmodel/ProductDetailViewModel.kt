/*
 * Backs a product detail screen with one LiveData holder per kind of product data, filled by
 * network calls on an injected service. Each fetch method subscribes to its service call and
 * writes exactly one holder: on success a ViewData with SUCCESS status and the payload, on failure
 * ERROR status with a null payload and the throwable. The holders are independent, so the fetches
 * can run in any order or in parallel, and a repeated call replaces the holder's previous value.
 * Results are assigned through the value setter rather than posted, so LiveData requires the
 * callbacks to run on the main thread.
 */
package com.melvovan.mobile.content.pdp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.pdp.model.data.ComboOffer
import com.melvovan.mobile.content.pdp.model.data.GroupAttrValue
import com.melvovan.mobile.content.pdp.model.data.HouseBrand
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.model.data.SimilarProductResponse
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.refactor.business.myaccountv3.model.IProductDetailService

/**
 * The service is the only dependency, and the class keeps no state beyond the holders below.
 */
class ProductDetailViewModel constructor(val productDetailService: IProductDetailService) : LifecycleViewModel() {
    /**
     * Every holder stays empty (null value) until its fetch method's call first succeeds or fails,
     * so observers must allow for no value yet.
     */
    val customerOrderHistory: MutableLiveData<ViewData<CustomerOrderHistory,Throwable>> = MutableLiveData()
    val productDetailKt: MutableLiveData<ViewData<ProductDetailBeanV3, Throwable>> = MutableLiveData()
    val frequentlyPurchasedTogetherResponseKt: MutableLiveData<ViewData<FrequentlyPurchasedTogether, Throwable>> = MutableLiveData()
    val recommendationRelatedKt: MutableLiveData<ViewData<RecommendationRelated, Throwable>> = MutableLiveData()
    /**
     * Has the same payload type as the related-products holder but is kept separate, so
     * personalized results never overwrite related ones.
     */
    val recommendationsPersonalizedLiveData: MutableLiveData<ViewData<RecommendationRelated, Throwable>> = MutableLiveData()
    val groupingLiveData: MutableLiveData<ViewData<List<GroupAttrValue>, Throwable>> = MutableLiveData()
    val comboOfferLiveData: MutableLiveData<ViewData<List<ComboOffer>, Throwable>> = MutableLiveData()
    val questionsLiveData: MutableLiveData<ViewData<Questions, Throwable>> = MutableLiveData()
    /**
     * Despite its name, this is filled only by getProductFreeShippingLimit and holds that response
     * as text.
     */
    val productQuantityLimitLiveData: MutableLiveData<ViewData<String, Throwable>> = MutableLiveData()
    val productDiscountsLiveData: MutableLiveData<ViewData<PdpDiscounts, Throwable>> = MutableLiveData()
    val houseBrandLiveData: MutableLiveData<ViewData<HouseBrand, Throwable>> = MutableLiveData()
    val similarProductLiveData: MutableLiveData<ViewData<SimilarProductResponse, Throwable>> = MutableLiveData()

    fun getOrderHistory(pid: String) {
        productDetailService.getOrderHistory(pid)
            .subscribe({ customerOrderHistory.value = ViewData(ViewData.Status.SUCCESS, it) },
                { customerOrderHistory.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    fun getProductFreeShippingLimit() {
        // On success, string() turns the response into a String before it is stored, so observers
        // never receive the raw response object.
        productDetailService.getProductFreeShippingLimit()
            .subscribe({ productQuantityLimitLiveData.value = ViewData(ViewData.Status.SUCCESS, it.string()) },
                { productQuantityLimitLiveData.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    fun getProductDetail(pid: String) {
        productDetailService.getProductDetail(pid)
            .subscribe({ productDetailKt.value = ViewData(ViewData.Status.SUCCESS, it) },
                { productDetailKt.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    fun getProductDetailGrouping(pid: String) {
        productDetailService.getProductDetailGrouping(pid)
            .subscribe({ groupingLiveData.value = ViewData(ViewData.Status.SUCCESS, it) },
                { groupingLiveData.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    fun getProductDetailComboOffer(pid: String) {
        productDetailService.getProductDetailComboOffer(pid)
            .subscribe({ comboOfferLiveData.value = ViewData(ViewData.Status.SUCCESS, it) },
                { comboOfferLiveData.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    fun getFrequentlyPurchasedTogether(pid: String) {
        // Currency, country and language come from the stored user preferences
        val crc = PreferenceManager.getInstance().getStringValue("currency", "USD")
        // When a preference is missing its default is used, so a first run with nothing stored
        // sends "USD", "US" and "en-US".
        val ctc = PreferenceManager.getInstance().getStringValue("countryCode", "US")
        val lc = PreferenceManager.getInstance().getStringValue("languageCode", "en-US")
        // The fourth argument is always null here, and the product id goes last.
        productDetailService.getFrequentlyPurchasedTogether(crc, ctc, lc, null, pid)
            .subscribe({ frequentlyPurchasedTogetherResponseKt.value = ViewData(ViewData.Status.SUCCESS, it) },
                { frequentlyPurchasedTogetherResponseKt.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    /**
     * The page number goes straight to the service, and each page's result replaces the previous
     * one in recommendationRelatedKt, so observers only ever see the latest page, not a merged
     * list.
     */
    fun getRelatedProducts(pid: String, page: Int) {
        productDetailService.getRecommendationRelated(pid, page)
            .subscribe({ recommendationRelatedKt.value = ViewData(ViewData.Status.SUCCESS, it) },
                { recommendationRelatedKt.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    /**
     * Takes no product id, so the result depends only on what the service itself sends.
     */
    fun getRecommendations() {
        productDetailService.getRecommendationsPersonalized()
            .subscribe({ recommendationsPersonalizedLiveData.value = ViewData(ViewData.Status.SUCCESS, it) },
                { recommendationsPersonalizedLiveData.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    fun getQuestions(pid: String, languageCode: String) {
        // The authorization header is read at the moment of the call, so a sign-in or sign-out
        // takes effect on the next call. Both null arguments are passed through unchanged.
        productDetailService.getQuestions(MelvoVanAccountManager.getAuthorizationHeader(), pid, null, null, languageCode)
            .subscribe({ questionsLiveData.value = ViewData(ViewData.Status.SUCCESS, it) },
                { questionsLiveData.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    /**
     * Discounts land in productDiscountsLiveData and stay apart from the combo offers fetched by
     * getProductDetailComboOffer.
     */
    fun getDiscounts(pid: String) {
        productDetailService.getProductDiscounts(pid)
            .subscribe({ productDiscountsLiveData.value = ViewData(ViewData.Status.SUCCESS, it) },
                { productDiscountsLiveData.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    fun getSimilarProduct(pid: String) {
        productDetailService.getSimilarProduct(pid)
            .subscribe({ similarProductLiveData.value = ViewData(ViewData.Status.SUCCESS, it) },
                { similarProductLiveData.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

    /**
     * Like the other per-product fetches, this sends only the product id, and a failure leaves the
     * holder in ERROR with a null HouseBrand.
     */
    fun getHouseBrand(pid: String) {
        productDetailService.getHouseBrand(pid)
            .subscribe({ houseBrandLiveData.value = ViewData(ViewData.Status.SUCCESS, it) },
                { houseBrandLiveData.value = ViewData(ViewData.Status.ERROR, null, it) })
    }

}
