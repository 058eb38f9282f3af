/*
 * Turns an order tracking response into view updates. loadInfo records the order number and passes
 * onTrackingInfoReceived to the interactor as its callback. That callback picks a delivered,
 * in-transit or unavailable state and a date string, then sets the delay, carrier and status
 * graph. A view must be bound before the result arrives, because every update is skipped while no
 * view is bound.
 */
package com.melvovan.mobile.myaccount.legacy.ordertracking.presenter

import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.formatOrderDateRange
import com.melvovan.mobile.commons.utils.parseDateMMYYYYDateStr
import com.melvovan.mobile.commons.utils.parseDateStr2Date
import com.melvovan.mobile.myaccount.legacy.ordertracking.view.OrderTrackingContract
import com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.model.OrderTrackingDetailsModel

class OrderTrackingPresenter(private val interactor: OrderTrackingContract.Interactor):
  OrderTrackingContract.Presenter {

  /**
   * Nullable so that a response arriving after unbind updates nothing.
   */
  private var view: OrderTrackingContract.View? = null

  private var orderNumber: String? = null

  /**
   * Delivered takes priority over in transit: any raw or formatted delivery date marks the package
   * delivered, even if estimates are also present.
   */
  val onTrackingInfoReceived: (OrderTrackingDetailsModel) -> Unit = { model ->

    // update UI based on info received
    view?.hideSkeleton()

    if (model.deliveryDate != null || model.formattedDeliveryDate.isNotNullOrBlank()) {
      view?.setPackageDelivered()
      // Text already formatted by the server is preferred over parsing the raw deliveryDate.
      if (model.formattedDeliveryDate.isNotNullOrBlank()) {
        view?.setDeliveryDate(model.formattedDeliveryDate.orEmpty())
      } else {
        view?.setDeliveryDate(parseDateMMYYYYDateStr(model.deliveryDate).orEmpty())
      }
    } else if (model.estimatedDeliveryDateStart != null ||
      model.estimatedDeliveryDateEnd != null ||
      model.formattedDeliveryDateRange.isNotNullOrBlank()) {
      view?.setPackageInTransit()

      // The formatted range is used as given, whatever the raw start and end dates hold.
      if (model.formattedDeliveryDateRange.isNotNullOrBlank()) {
        view?.setDeliveryDate(model.formattedDeliveryDateRange.orEmpty())
      } else {
        // This point is reached only with at least one estimate non-null, so equal values mean the
        // same date twice and a single date is shown instead of a range.
        if (model.estimatedDeliveryDateStart == model.estimatedDeliveryDateEnd) { // a single date
          view?.setDeliveryDate(parseDateMMYYYYDateStr(model.estimatedDeliveryDateStart).orEmpty())
        } else {
          view?.setDeliveryDate(formatOrderDateRange(
            parseDateStr2Date(model.estimatedDeliveryDateStart),
            parseDateStr2Date(model.estimatedDeliveryDateEnd)
          ).orEmpty())
        }
      }
    } else {
      // Reached when no delivery date, estimate or formatted text exists at all.
      view?.setDeliveryDateUnavailable()
    }

    view?.setDelayMessage(model.delayMessages)

    view?.setCarrierInformation(model.imgUrl, model.carrierName, model.trackingNumber, model.trackingUrl, model.hideServiceLogo)
    view?.populateStatusGraph(model.trackingStatusList)

  }

  override fun bind(view: OrderTrackingContract.View?) {
    this.view = view
  }

  override fun unbind() {
    view = null
  }

  override fun loadInfo(orderNumber: String, trackingNumber: String?) {
    this.orderNumber = orderNumber
    interactor.getOrderTrackingInfo(orderNumber, trackingNumber, onTrackingInfoReceived)
  }
}
