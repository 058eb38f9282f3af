/*
 * Works out which logo URLs to show for a payment method, saved account or sub type, then draws
 * one logo or a row of logos. The lookup functions build ImageUrlData pairs: the first SVG-typed
 * URL in allLogoUrls, or the plain logo when there is none, plus the plain logo as the PNG URL.
 * loadImageData and showLogoList read OrderReviewViewModelR.config.enableSvgUrl() to pick a path.
 * One path is a Compose host that loads svgUrl through AppImageLoader, and the other is a classic
 * view that loads pngUrl through ImageLoadHolder. Each renderer shows its chosen host and hides
 * the other. Failures are logged or passed to HandleExceptionUtils, so callers get null or nothing
 * drawn instead of an exception.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.google.android.flexbox.FlexboxLayout
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.prepay.databinding.ItemPaymentLogoBinding
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import com.warkiz.widget.SizeUtils

import timber.log.Timber

/**
 * Takes the first footer option whose optionType equals the account's paymentType. It returns null
 * when the list is null, when no option matches, or when the match is not a PaymentOptionModel.
 */
fun getPaymentMethodLogoUrlFromFooterList(
    paymentAccountsModel: PaymentAccountsModel,
    footerList: List<PaymentOption?>?
): ImageUrlData? =
    try {
        // This inner catch takes any Throwable and returns an ImageUrlData with both URLs empty,
        // not null. In that case callers still get a non-null value that has nothing to load.
        try {
            // When several options share the same optionType, the first one in list order wins.
            footerList?.firstOrNull {
                it?.optionType == paymentAccountsModel.paymentType
            }?.let { matchingPaymentMethod ->
                // Konbini shows the logo of the chosen sub type instead of the method itself
                if (paymentAccountsModel.paymentType == "Alipay_Konbini") {
                    (matchingPaymentMethod as? PaymentOptionModel)?.paymentSubTypes?.firstOrNull { paymentSubTypes ->
                        paymentSubTypes.paymentSubType == paymentAccountsModel.accountData?.subType
                    }?.getLogoData()
                } else {
                    (matchingPaymentMethod as? PaymentOptionModel)?.getLogoData()
                }
            }
        } catch (e: Throwable) {
            Timber.e("error: $e")
            ImageUrlData("", "")
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getPaymentMethodLogoUrlFromFooterList", e, "Checkout")
        null
    }

/**
 * Example: allLogoUrls holds a "png" entry and then an "SVG" entry. The SVG entry's logoUrl
 * becomes svgUrl, because the case-insensitive match skips the png entry, and pngUrl is always
 * logo. If allLogoUrls is null or has no svg entry, both fields hold logo.
 */
fun PaymentMethodModel.getLogoData(): ImageUrlData? =
    try {
        val svgLogoUrl = allLogoUrls
            ?.filter { it.imageType?.equalsIgnoreCase("svg") == true }
            ?.getOrNull(0)
            ?.logoUrl
        ImageUrlData(
            svgUrl = svgLogoUrl ?: logo,
            pngUrl = logo
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLogoData", e, "Checkout")
        null
    }

/**
 * Uses the same SVG-first rule with the logo fallback as the PaymentMethodModel version, applied
 * to a footer option.
 */
fun PaymentOptionModel.getLogoData(): ImageUrlData? =
    try {
        val svgLogoUrl = allLogoUrls
            ?.filter { it.imageType?.equalsIgnoreCase("svg") == true }
            ?.getOrNull(0)
            ?.logoUrl
        ImageUrlData(
            svgUrl = svgLogoUrl ?: logo,
            pngUrl = logo
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLogoData", e, "Checkout")
        null
    }

/**
 * Uses the same SVG-first rule for a sub type. The Konbini branches use it so the chosen sub
 * type's logo is shown.
 */
fun PaymentSubType.getLogoData(): ImageUrlData? =
    try {
        val svgLogoUrl = allLogoUrls
            ?.filter { it.imageType?.equalsIgnoreCase("svg") == true }
            ?.getOrNull(0)
            ?.logoUrl
        ImageUrlData(
            svgUrl = svgLogoUrl ?: logo,
            pngUrl = logo
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLogoData", e, "Checkout")
        null
    }

/**
 * Looks up the method in PreferenceManager's cached paymentMethods by paymentType instead of in a
 * footer list. The first entry with that paymentType is used.
 */
fun PaymentAccountsModel.getLogoData(): ImageUrlData? =
    try {
        try {
            val paymentMethod = PreferenceManager.getInstance().paymentMethods?.firstOrNull {
                it.paymentType == paymentType
            }
            val subType = accountData?.subType
            // Unlike the footer-list version, the sub-type branch runs only when subType is
            // non-blank. A blank or null subType on a Konbini account falls back to the method's
            // own logo.
            if (!subType.isNullOrBlank() && paymentType == "Alipay_Konbini") {
                paymentMethod?.paymentSubType?.firstOrNull {
                    it.paymentSubType == subType
                }?.getLogoData()
            } else {
                paymentMethod?.getLogoData()
            }
        } catch (e: Throwable) {
            // Any Throwable in the lookup is logged and gives null.
            Timber.e("error: $e")
            null
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getLogoData", e, "Checkout")
        null
    }

@Suppress("KotlinConstantConditions")
fun loadImageData(
    context: Context,
    imageView: ImageView?,
    composeView: ComposeView?,
    data: ImageUrlData?
) {
    try {
        // The lambda uses the view, compose host and data as non-null values. Both views must be
        // passed in, even though only one of them is shown.
        ifAllNotNull(imageView, composeView, data) { iv, cv, imageUrlData ->
            if (OrderReviewViewModelR.config.enableSvgUrl()) {
                // The Compose host is shown and the ImageView is hidden, so the two never both
                // display a logo.
                cv.visibility = View.VISIBLE
                iv.visibility = View.GONE
                cv.setContent {
                    ICLTokenTheme {
                        // This context shadows the function parameter and comes from the
                        // composition. If AppImageLoader.get returns null, the host is left
                        // visible but empty.
                        val context = LocalContext.current
                        AppImageLoader.get(context)?.let { imageLoader ->
                            AsyncImage(
                                model = imageUrlData.svgUrl,
                                contentDescription = "svg",
                                imageLoader = imageLoader,
                                modifier = Modifier.size(32.dp)
                            )
                        }
                    }
                }
            } else {
                // The PNG path uses the context passed in and loads pngUrl with no placeholder.
                cv.visibility = View.GONE
                iv.visibility = View.VISIBLE
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    context,
                    imageUrlData.pngUrl,
                    iv
                )
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("loadImageData", e, "Checkout")
    }
}

/**
 * The default LogoAttr(30f, 20f) is read as width and height in dp, and only the view path uses
 * it. The Compose path ignores logoAttr and draws every logo at 32dp.
 */
@Suppress("KotlinConstantConditions")
fun showLogoList(
    context: Context,
    imageUrlDataList: List<ImageUrlData>,
    imageFlowLayout: FlexboxLayout?,
    composeView: ComposeView?,
    logoAttr: LogoAttr = LogoAttr(30f,20f)
) {
    try {
        ifAllNotNull(imageFlowLayout, composeView) { iv, cv ->
            if (OrderReviewViewModelR.config.enableSvgUrl()) {
                iv.visibility = View.GONE
                cv.visibility = View.VISIBLE
                cv.setContent{
                    ICLTokenTheme {
                        // Logos wrap onto new lines with 8dp between items and 4dp between rows.
                        // The row is at least 20dp tall, even when the list is empty.
                        FlowRow(
                            modifier = Modifier
                                .padding(top = 0.dp, bottom = 0.dp)
                                .heightIn(min = 20.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            imageUrlDataList.forEach {
                                val context = LocalContext.current
                                AppImageLoader.get(context)?.let { imageLoader ->
                                    AsyncImage(
                                        model = it.svgUrl,
                                        contentDescription = "svg",
                                        imageLoader = imageLoader,
                                        modifier = Modifier.size(32.dp)
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                iv.visibility = View.VISIBLE
                cv.visibility = View.GONE
                // The flexbox is cleared and refilled here, so this call must come after the
                // visibility switch has picked the view path.
                showLogoListByGlide(context, imageUrlDataList, iv, logoAttr)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showLogoList", e, "Checkout")
    }
}

private fun showLogoListByGlide(
    context: Context,
    imageUrlDataList: List<ImageUrlData>,
    imageFlowLayout: FlexboxLayout,
    logoAttr: LogoAttr = LogoAttr(30f,20f)
) {
    try {
        // Children are removed only when the new list has entries. An empty list keeps whatever
        // logos were shown before.
        if (imageUrlDataList.isNotEmpty()) {
            imageFlowLayout.removeAllViews()
        }
        // applyDimension multiplies 4 by the screen density, and toInt truncates. For example, at
        // density 2.625 this gives 10.5, which becomes 10 px of margin on each side.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics
        ).toInt()
        imageUrlDataList.forEach {
            Timber.i("SvgUrlLoading, data = $it")
            // The item is inflated without a parent, so its size and margins come only from the
            // params built below.
            val itemPaymentLogoBinding = ItemPaymentLogoBinding.inflate(
                LayoutInflater.from(context)
            )
            itemPaymentLogoBinding.image.let { imageView ->
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    context,
                    it.pngUrl,
                    imageView
                )
            }
            // The dp sizes from logoAttr become pixel sizes, so with the defaults every logo box
            // has a fixed 30dp by 20dp size.
            val width = SizeUtils.dp2px(context, logoAttr.width)
            val height = SizeUtils.dp2px(context, logoAttr.height)
            val flexboxLayoutParams = FlexboxLayout.LayoutParams(width, height).also { params ->
                params.leftMargin = margin
                params.rightMargin = margin
                params.topMargin = margin
                params.bottomMargin = margin
            }
            // Items are appended in list order, so the logo order on screen follows
            // imageUrlDataList.
            imageFlowLayout.addView(itemPaymentLogoBinding.root, flexboxLayoutParams)
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showLogoListByGlide", e, "Checkout")
    }
}
