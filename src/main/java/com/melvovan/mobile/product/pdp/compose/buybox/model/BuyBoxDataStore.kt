/*
 * Turns the LiveData and derived values of ProductDetailViewModel into Compose state and display
 * values for the product page buy box. The Composable getters wrap viewModel LiveData with
 * observeAsState. The plain getters hand out MutableState holders for button enabling, loading,
 * style and the autoship error tip. updateBuyButtonStyle must run, with a Context for labels, to
 * set the enable flags and primary button style from the current buying mode; until then they keep
 * their initial values. The notice builders combine product detail data, discounts and discount
 * labels into PriceInfoNotice or AnnotatedString values, and every accessor catches Exception,
 * reports it through HandleExceptionUtils and returns null or false.
 */
package com.melvovan.mobile.product.pdp.compose.buybox.model

import android.app.Application
import android.content.Context
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.melvovan.android.compose.ui.button.FilledButtonType
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel
import com.melvovan.mobile.product.R
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.product.pdp.helper.PDPPriceDisplayHelper
import com.melvovan.mobile.product.pdp.helper.PriceDisplayInfo
import com.melvovan.mobile.product.pdp.helper.convertDiscountLabelV3
import com.melvovan.mobile.product.pdp.model.DiscountType
import com.melvovan.mobile.product.pdp.model.SubscriptionModel
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.util.DateFormatter
import org.koin.core.context.GlobalContext

/**
 * Loads no data itself: each value is read from viewModel at call time or through LiveData fields
 * captured at construction, so it reflects whatever the viewModel last posted.
 */
class BuyBoxDataStore(
    private val viewModel: ProductDetailViewModel,
) : LifecycleViewModel() {
    //viewModel LiveData
    private val _productDetail = viewModel.productDetailKt
    private val _buyingQuantity = viewModel.buyingQuantity
    private val _autoShipAndSaveSelected = viewModel.autoShipAndSaveSelected
    private val _buyingSectionMode = viewModel.buyingSectionMode
    private val _productDiscountsLiveData = viewModel.productDiscountsLiveData
    private val _freeShippingDisplayLiveData = viewModel.freeShippingDisplayLiveData
    private val _addToNextOrderEnabled = viewModel.addToNextOrderEnabled
    private val _addToNextOrderSelected = viewModel.addToNextOrderSelected
    private val _selectedASFrequencyId = viewModel.selectedASFrequencyId
    private val _stockStatusRelatedLayoutLiveData = viewModel.stockStatusRelatedLayoutLiveData


    //control button enable
    private val isBuyNowEnable = mutableStateOf(false)
    /**
     * Together with isBuyNowEnable, these flags are written only by updateBuyButtonStyle. The
     * subscription and add-to-next-order branches leave exactly one of them true, while the
     * default branch sets buy-now and add-to-cart to opposite values.
     */
    private val isAddToOrderEnable = mutableStateOf(false)
    private val isSubscribeEnable = mutableStateOf(false)
    private val isAddToCartEnable = mutableStateOf(false)

    //control button loading
    private val buyNowLoadingState = viewModel.buyNowLoadingState
    /**
     * Both loading holders are the viewModel's own instances, so changes the viewModel makes show
     * up here without any copying.
     */
    private val atcLoadingState = viewModel.atcLoadingState

    //control button style
    private val primaryBuyButtonStyle = mutableStateOf(BuyButtonStyle(FilledButtonType.Atc, ""))

    //autoship error tip data
    private val asErrorTipData = mutableStateOf<ViewData<SubscriptionModel, Throwable>?>(null)
    /**
     * Starts true and is recomputed only in the subscription branch of updateBuyButtonStyle; the
     * other branches leave its last value in place.
     */
    private val subscribeButtonEnable = mutableStateOf(true)
    private val isProhibit = viewModel.isProductProhibit
    @Composable
    fun getProductDetail() =
        _productDetail.observeAsState()

    /**
     * Resolved from Koin's global container when the class is built, so Koin must already be
     * started with an Application binding. Used for strings and date formatting where no caller
     * Context is passed.
     */
    private val mContext: Application = GlobalContext.get().get()

    /**
     * Reports 1 until the LiveData has a value; the Boolean getters below report false, and the
     * getters without a default report null.
     */
    @Composable
    fun getBuyingQuantity() =
        _buyingQuantity.observeAsState(1)

    @Composable
    fun getAutoShipAndSaveSelected() =
        _autoShipAndSaveSelected.observeAsState(false)

    @Composable
    fun getBuyingSectionMode() =
        _buyingSectionMode.observeAsState()

    @Composable
    fun getProductDiscountsLiveData() =
        _productDiscountsLiveData.observeAsState()

    @Composable
    fun getFreeShippingData() =
        _freeShippingDisplayLiveData.observeAsState()

    @Composable
    fun getAddToNextOrderEnabled() =
        _addToNextOrderEnabled.observeAsState(false)

    @Composable
    fun getAddToNextOrderSelected() =
        _addToNextOrderSelected.observeAsState(false)

    @Composable
    fun getSelectedASFrequencyId() =
        _selectedASFrequencyId.observeAsState()

    @Composable
    fun getStockStatusRelatedLayoutLiveData() =
        _stockStatusRelatedLayoutLiveData.observeAsState()

    /**
     * Returns the MutableState holder itself rather than its value, so a composable reading .value
     * recomposes when updateBuyButtonStyle writes it.
     */
    fun isBuyNowEnable() =
        try {
            isBuyNowEnable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isBuyNowEnable", e)
            null
        }

    fun isAddToOrderEnable() =
        try {
            isAddToOrderEnable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAddToOrderEnable", e)
            null
        }

    fun isSubscribeEnable() =
        try {
            isSubscribeEnable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSubscribeEnable", e)
            null
        }

    fun isAddToCartEnable() =
        try {
            isAddToCartEnable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAddToCartEnable", e)
            null
        }

    fun getBuyNowLoadingState() =
        try {
            buyNowLoadingState
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBuyNowLoadingState", e)
            null
        }

    fun getAtcLoadingState() =
        try {
            atcLoadingState
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAtcLoadingState", e)
            null
        }

    /**
     * Null while productDetailKt has no value or its data is missing; callers treat that as no
     * product loaded.
     */
    private fun getProductDetailBean(): ProductDetailBeanV3? =
        try {
            viewModel.productDetailKt.value?.data
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDetailBean", e)
            null
        }

    fun getPrimaryBuyButtonStyle() =
        try {
            primaryBuyButtonStyle
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPrimaryBuyButtonStyle", e)
            null
        }

    fun getAsErrorTipData() =
        try {
            asErrorTipData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAsErrorTipData", e)
            null
        }

    fun getSubscribeButtonEnable() =
        try {
            subscribeButtonEnable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSubscribeButtonEnable", e)
            null
        }

    //quantity limit range
    val quantityLimitRange: IntRange?
        get() =
            try {
                // Read from the viewModel on every access with no caching, so callers always see
                // its current range.
                viewModel.quantityLimitRange
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getQuantityLimitRange", e)
                null
            }

    //current discounts
    val currentDiscounts: PdpDiscounts?
        get() =
            try {
                // Unlike isASPriceSeePriceInCart, which uses the discounts LiveData, this reads
                // the viewModel's currentDiscounts property.
                viewModel.currentDiscounts
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCurrentDiscounts", e)
                null
            }

    fun isWeightManagementProduct() =
        try {
            viewModel.currentProductDetail?.isWeightManagementProduct
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isWeightManagementProduct", e)
            null
        }

    /**
     * Null when the primary index data or its threshold object is missing, which callers can tell
     * apart from an explicit false.
     */
    fun hideFreeShippingThreshold(): Boolean? =
        try {
            viewModel.productPrimaryIndexData.value?.getFreeShippingThreshold?.hideFreeShippingThreshold
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideFreeShippingThreshold", e)
            null
        }

    fun isProhibit() =
        try {
            isProhibit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isProhibit", e)
            null
        }


    /**
     * Always computes prices for AUTO_SHIP_AND_SAVE using currentDiscounts, whatever mode the user
     * picked, and returns null when no detail data is loaded. Only getDiscountNoticeForAS reads
     * it.
     */
    private fun getPriceInfoGroup(): PriceDisplayInfo.PriceDisplayInfoGroup? =
        try {
            viewModel.productDetailKt.value?.data?.let {
                PDPPriceDisplayHelper.priceInfoForMode(
                    BuyingMode.AUTO_SHIP_AND_SAVE,
                    it,
                    currentDiscounts,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPriceInfoGroup", e)
            null
        }

    fun getPriceInfoNoticeForOneTimePurchase(): PriceInfoNotice? =
        try {
            // Starts hidden with no text, and only products whose discountType equals the Trial
            // value can change it.
            val priceInfoNotice = PriceInfoNotice(false, null)
            viewModel.productDetailKt.value?.data?.let {
                //Trial product@Limited one time purchase
                if (it.discountType == DiscountType.Trial.value) {
                    // Checked first; the discount checks below run afterwards and can overwrite
                    // this text.
                    if (viewModel.hideTrailPriceByPurchased.value?.data == true) {
                        priceInfoNotice.display = true
                        priceInfoNotice.notice = mContext.getString(R.string.ids_trial_purchased_before)
                    }

                    // When currentDiscounts is null, only the hideTrailPriceByPurchased check
                    // above decides the notice.
                    viewModel.currentDiscounts?.let { productDiscounts ->
                        val trailOffer = productDiscounts.trial
                        // A null or non-positive limit adds no limit notice. With a limit of 2 and
                        // trial.purchased not true, the ids_as_trial_one_time_purchase template is
                        // filled with 2, replacing any purchased-before text set earlier.
                        val limitOneTimePurchaseQuantity = trailOffer?.quantityLimit
                        //trial purchased before
                        if (trailOffer?.purchased == true) {
                            priceInfoNotice.display = true
                            priceInfoNotice.notice = mContext.getString(R.string.ids_trial_purchased_before)
                            //with quantity limit, limit one time purchase
                        } else if (limitOneTimePurchaseQuantity != null && limitOneTimePurchaseQuantity > 0) {
                            priceInfoNotice.display = true
                            priceInfoNotice.notice = CMSUtils.parameterReplace(
                                mContext.getString(R.string.ids_as_trial_one_time_purchase),
                                limitOneTimePurchaseQuantity,
                            )
                        }
                    }
                }
                priceInfoNotice
            }

            // The same instance mutated in place is returned, so with no detail data the caller
            // gets a hidden notice rather than null.
            priceInfoNotice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPriceInfoNoticeForOneTimePurchase", e)
            null
        }

    /**
     * Get price info notice for autoship-and-save product detail page when a trial
     * or special subscription discount label exists.
     */
    fun getPriceInfoNoticeForAS(): PriceInfoNotice? =
        try {
            val priceInfoNotice = PriceInfoNotice(false, null)
            // Labels come from the product's flag. Type 2 is tested before type 1, so a product
            // that carries both gets the trial path.
            val discountLabelList = viewModel.productDetailKt.value?.data?.flag.convertDiscountLabelV3()
            //label type 2: autoship trial, label type 1: special subscription discount
            if (discountLabelList.isASpecificDiscountType(2)) {
                // A trial already purchased yields the hidden notice and never falls through to
                // the special-discount text, even when a type 1 label is present.
                if (viewModel.hideTrailPriceByPurchased.value?.data == true) {
                    priceInfoNotice
                } else {
                    getDiscountNoticeForAS(
                        mContext.getString(R.string.ids_ids_as_trial_autoship_save),
                    )
                }
            } else if (discountLabelList.isASpecificDiscountType(1)) {
                getDiscountNoticeForAS(
                    mContext.getString(R.string.ids_lbl_special_discount_subscription),
                )
            } else {
                priceInfoNotice
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPriceInfoNoticeForAS", e)
            null
        }

    //When Autoship-and-save is available
    private fun getDiscountNoticeForAS(discountNotice: String?): PriceInfoNotice? =
        try {
            // Shows a notice only for a Discounted autoship price with no subscription discounts
            // applied, or for SaveInCart. Every other price type, or a missing price group,
            // returns the hidden notice.
            val priceInfoGroup = getPriceInfoGroup()
            val priceInfoNotice = PriceInfoNotice(false, null)
            when (val priceInfo = priceInfoGroup?.autoshipAndSave) {
                //AS price not applied@Special display logic, show as notice
                is PriceDisplayInfo.Discounted -> {
                    if (!priceInfo.subscriptionDiscountsApplied) {
                        priceInfoNotice.display = true
                        // The template is filled with salesDiscountPercentage converted by toInt,
                        // and 0 is used when the bean or percentage is missing. A null
                        // discountNotice still sets display to true but leaves the notice null.
                        priceInfoNotice.notice = discountNotice?.let {
                            TextSpans.fillTemplate(
                                it,
                                (getProductDetailBean()?.salesDiscountPercentage?.toInt() ?: 0).toString(),
                            )
                        }
                    }
                }

                //SaveInCart price@Special display logic, show as notice
                is PriceDisplayInfo.SaveInCart -> {
                    priceInfoNotice.display = true
                    priceInfoNotice.notice = discountNotice?.let {
                        TextSpans.fillTemplate(
                            it,
                            (getProductDetailBean()?.salesDiscountPercentage?.toInt() ?: 0).toString(),
                        )
                    }
                }

                else -> {}
            }
            priceInfoNotice
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDiscountNoticeForAS", e)
            null
        }

    /**
     * True when any label has the given discountLabelType; an empty list gives false.
     */
    private fun List<DiscountLabelJsonModel>.isASpecificDiscountType(discountType: Int): Boolean =
        try {
            any {
                it.discountLabelType == discountType
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isASpecificDiscountType", e)
            false
        }

    /**
     * Returns null when the next order bundle has no target delivery date, so callers can hide the
     * line. Labels come from the caller's context and become empty if it is null, while the date
     * is formatted with mContext.
     */
    fun getUpcomingASOrderDeliveryDate(context: Context?): AnnotatedString? =
        try {
            val nextTargetDeliveryDate = viewModel.nextOrderBundle.value
                ?.data
                ?.nextTargetDeliveryDate
            if (nextTargetDeliveryDate.isNotNullOrBlank()) {
                val yourDeliveryDateText = context?.getString(R.string.ids_lbl_delivery_colon).orEmpty()
                val freeShippingText = context?.getString(R.string.ids_lbl_free_shipping).orEmpty()
                buildAnnotatedString {
                    append(yourDeliveryDateText)
                    // If parseISO8601 returns null, the raw date string is shown unchanged instead
                    // of dropping the line.
                    val date =
                        DateFormatter.parseISO8601(nextTargetDeliveryDate!!)?.let { deliveryDate ->
                            DateFormatter.formatDayMonthWithBestPattern(mContext, deliveryDate)
                        } ?: nextTargetDeliveryDate
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) { append(" $date\n") }
                    append("($freeShippingText)")
                    // Adds a placeholder under the id "tooltip"; the composable that renders this
                    // text must supply inline content under that key, or nothing shows there.
                    appendInlineContent("tooltip")
                }
            } else {
                null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUpcomingASOrderDeliveryDate", e)
            null
        }

    /**
     * The order of the when branches sets precedence: autoship-and-save mode wins over
     * add-to-next-order, and the plain add-to-cart style applies only when neither holds. A null
     * context leaves the button label empty.
     */
    fun updateBuyButtonStyle(context: Context?) {
        try {
            //Buy button for Toolbar switch style
            val isSubscriptionMode =
                _buyingSectionMode.value == BuyingMode.AUTO_SHIP_AND_SAVE
            val isAddToNextOrderSelected = viewModel.addToNextOrderSelected.value == true
            when {
                isSubscriptionMode -> {
                    isSubscribeEnable.value = true
                    // Inside run, isSubscriptionLimitExceeded and isSubscribeEnable are read from
                    // subscriptionModel, not from this class's flag of the same name. The button
                    // is enabled only when the limit is not exceeded and the model allows
                    // subscribing.
                    subscribeButtonEnable.value =
                        viewModel.subscriptionModel.run {
                            !isSubscriptionLimitExceeded && isSubscribeEnable
                        }
                    isAddToOrderEnable.value = false
                    isBuyNowEnable.value = false
                    isAddToCartEnable.value = false
                    primaryBuyButtonStyle.value =
                        BuyButtonStyle(
                            FilledButtonType.Primary,
                            context?.getString(R.string.ids_app_btn_pdp_subscribe).orEmpty(),
                        )
                }

                isAddToNextOrderSelected -> {
                    isAddToOrderEnable.value = true
                    isSubscribeEnable.value = false
                    isBuyNowEnable.value = false
                    isAddToCartEnable.value = false
                    primaryBuyButtonStyle.value =
                        BuyButtonStyle(
                            FilledButtonType.Info,
                            context?.getString(R.string.ids_lbl_add_to_order).orEmpty(),
                        )
                }

                else -> {
                    // Buy now and add to cart are always opposite here, both following
                    // viewModel.isBuyNowEnabled.
                    isBuyNowEnable.value = viewModel.isBuyNowEnabled
                    isAddToCartEnable.value = !viewModel.isBuyNowEnabled
                    isSubscribeEnable.value = false
                    isAddToOrderEnable.value = false
                    primaryBuyButtonStyle.value =
                        BuyButtonStyle(
                            FilledButtonType.Atc,
                            context?.getString(R.string.ids_btn_add_to_cart).orEmpty(),
                        )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateBuyButtonStyle", e)
        }
    }

    fun getSelectedFrequency() =
        try {
            viewModel.selectedFrequency
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSelectedFrequency", e)
            null
        }
    /**
     * Unlike getPriceInfoGroup, this uses the user's current buy mode and the discounts LiveData.
     * It is true only when the resulting autoship price info is SeeInCart, and false when no bean
     * is loaded or an exception occurs.
     */
    fun isASPriceSeePriceInCart(): Boolean =
       try {
           val discountsLiveData = _productDiscountsLiveData.value
           val priceDisplayInfo =
               getProductDetailBean()?.let { bean ->
                   PDPPriceDisplayHelper.priceInfoForMode(
                       buyMode = currentBuyMode(),
                       detailBean = bean,
                       discounts = discountsLiveData?.data,
                   )
               }?.autoshipAndSave
           priceDisplayInfo is PriceDisplayInfo.SeeInCart
       } catch (e: Exception) {
           HandleExceptionUtils.handleException("isASPriceSeePriceInCart", e)
           false
       }

    /**
     * A selection that is false or not yet set counts as ONE_TIME_PURCHASE.
     */
    private fun currentBuyMode(): BuyingMode? =
        try {
            if (_autoShipAndSaveSelected.value == true) BuyingMode.AUTO_SHIP_AND_SAVE else BuyingMode.ONE_TIME_PURCHASE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("currentBuyMode", e)
            null
        }
}
