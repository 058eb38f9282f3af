/*
 * Contract for a per-country customs mode: the view to show, the data handler for a shipping
 * service and country, and the validation. Every method may return null, which the implementations
 * use to signal failure.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.ICustomsDataHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.ICustomsInfoValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.ICustomsView
import com.melvovan.mobile.prepay.di.context.CheckoutComponent

interface ICustomsMode: CheckoutComponent {
    fun getCustomsView(): ICustomsView?
    fun getCustomsDataHandler(shippingServiceId:String, countryCode:String?): ICustomsDataHandler?
    fun getCustomsInfoValidation(): ICustomsInfoValidation?

}
