/*
 * Helpers for list screens that turn list items into product models, show toasts around notify-me
 * requests and decide whether a price container has text to show. A failed request's error body is
 * read for an "errorMessage" field, with a service-unavailable string as the fallback; any
 * non-HTTP throwable gets the fallback directly. The notify-me dialog handler comes from a service
 * resolved through Koin's global context, and its callback shows the confirmation toast. That
 * toast is raised above the action bar by a margin taken from the theme's actionBarSize.
 */
package com.melvovan.mobile.prepay.mylist.ext

import android.content.Context
import android.util.TypedValue

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.commons.extentions.getDiscountPriceViewInfo
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.CustomPriceView.PriceModel
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.mylist.model.MyListItem
import com.melvovan.mobile.prepay.mylist.view.ToastGeneral
import com.melvovan.mobile.service.MyAccountService

import org.json.JSONObject
import org.koin.core.context.GlobalContext

import retrofit2.HttpException

fun disposeNotifyMeError(baseActivity: FragmentActivity?, t: Throwable) {
    if (t is HttpException) {
        // A missing error body ends the function here, so no toast is shown at all in that case.
        val body = t.response()?.errorBody()?.string() ?: return
        val errorMessage = try {
            // optString returns an empty string, not null, when the key is missing, so an empty
            // value is treated as absent and the fallback below applies.
            JSONObject(body).optString("errorMessage").takeUnless { it.isEmpty() }
        } catch (e: Throwable) {
            // Malformed JSON gives null, so the generic service-unavailable message is shown
            // instead.
            null
        }
        baseActivity?.let {
            ToastMessageView(it).apply {
                toastVariation = ToastError
                setMessage(errorMessage ?: it.getString(R.string.ids_app_title_service_unavailable))
            }.show(it, 0)
        }
    } else baseActivity?.let { activity ->
        ToastMessageView(activity).apply {
            toastVariation = ToastError
            setMessage(activity.getString(R.string.ids_app_title_service_unavailable))
        }.show(activity, 0)
    }
}

/**
 * Fields map one to one; this@asProductModel picks the item's value where ProductModel has a
 * property of the same name inside apply. A null id stays a null pid.
 */
fun MyListItem.asProductModel() = ProductModel().apply {
    pid = id?.toString()
    imgUrl = imageUrl
    prodName = name
    rating = this@asProductModel.rating
    ratingCount = this@asProductModel.ratingCount
    listPrice = price
    discountedPrice = this@asProductModel.discountPrice
    isOutOfStock = outOfStock
    isDiscontinued = discontinued
    discountLabelList = flags
    isSeasonallyUnavailable = this@asProductModel.isSeasonallyUnavailable
}

fun Fragment.initNotifyMeCommunicationDialogHandler(
    product: ProductModelInterface?,
    isNotified: Boolean = false
) = GlobalContext.get().get<MyAccountService>().provideNotifyMeCommunicationDialogHandler(this) {
    // The toast appears only for a non-null product not already notified; otherwise the callback
    // does nothing.
    if (!isNotified && product != null)
        showNotifyMeToast(this)
}

fun showNotifyMeToast(fragment: Fragment) {
    // runCatching swallows any exception, such as one from requireActivity, so a failed toast
    // never reaches the caller.
    runCatching {
        fragment.activity?.let { activity ->
            // Keep the toast above the action bar
            val bottomMargin = NonBusinessUtils.dpToPx(24) + getActionBarHeight(activity)
            com.melvovan.mobile.prepay.mylist.view.ToastMessageView(fragment.requireActivity()).apply {
                message = activity.getString(R.string.ids_msd_wishlist_notify_me)
                toastVariation = ToastGeneral
            }.show(fragment.requireActivity(), bottomMargin)
        }
    }
}

private fun getActionBarHeight(activity: FragmentActivity?): Int {
    val tv = TypedValue()
    activity?.theme?.resolveAttribute(android.R.attr.actionBarSize, tv, true)
    // A null activity gives 0, leaving only the 24 dp in the margin.
    return activity?.resources?.getDimensionPixelSize(tv.resourceId) ?: 0
}

fun isPriceContainerVisible(context: Context, data: PriceModel) =
    getDiscountPriceViewInfo(context, data)?.run {
        // Visible when either the list text or the discount text is non-empty; a null result from
        // getDiscountPriceViewInfo gives false.
        !listInfo?.text.isNullOrEmpty() || !discountInfo?.text.isNullOrEmpty()
    } ?: false
