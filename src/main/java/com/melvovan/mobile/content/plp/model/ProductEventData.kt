package com.melvovan.mobile.content.plp.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiService
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Body of the catalog "api/events" call: a batch of product events.
 */
data class ProductEventData(val events: List<ProductEvent>)

private const val EVENT_DOMAIN_PRODUCT = "product"
private const val EVENT_ACTION_CLICKED = "clicked"

/**
 * Reports a click on a product of a list page (sourceModule names the list, e.g. "SearchResults").
 * Fire and forget: the post runs on the io scheduler and a failure is only logged.
 */
fun postItemClickedEvents(productId: Int?, sourceModule: String?) {
    try {
        val timeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
        val event = ProductEvent(
            EVENT_DOMAIN_PRODUCT,
            EVENT_ACTION_CLICKED,
            Payload(productId?.toString(), sourceModule),
            timeStamp
        )
        GlobalContext.get().get<ApiService>().catalogV3Api
            .postCategoryEvents(ProductEventData(listOf(event)))
            .ignoreElements()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { HandleExceptionUtils.handleException("postItemClickedEvents", it, "Content") })
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("postItemClickedEvents", e, "Content")
    }
}
