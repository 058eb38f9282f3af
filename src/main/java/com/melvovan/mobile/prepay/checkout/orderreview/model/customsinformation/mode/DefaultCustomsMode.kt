/*
 * Base customs mode that the country modes extend, supplying the default view, the data handler
 * and the default validation. Subclasses override only the view or the validation; each getter
 * builds or resolves its result on every call and, on an exception, passes it to
 * HandleExceptionUtils and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.CustomsDataHandlers
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler.ICustomsDataHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.DefaultCustomsValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.validation.ICustomsInfoValidation
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.DefaultCustomsView
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.view.ICustomsView
import org.koin.core.component.get

open class DefaultCustomsMode : ICustomsMode {
    /**
     * A new DefaultCustomsView is built on each call; nothing is cached.
     */
    override fun getCustomsView(): ICustomsView? = try {
        DefaultCustomsView()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCustomsView", e, "Checkout")
        null
    }

    /**
     * Delegates to the Koin-resolved CustomsDataHandlers, passing the shipping service id and the
     * possibly null country code; every country mode in this package inherits this unchanged.
     */
    override fun getCustomsDataHandler(shippingServiceId: String, countryCode: String?): ICustomsDataHandler? {
        return try {
            get<CustomsDataHandlers>().getDataHandlers(
                shippingServiceId,
                countryCode
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomsDataHandler", e, "Checkout")
            null
        }
    }

    /**
     * Subclasses override this to supply a country-specific validator.
     */
    override fun getCustomsInfoValidation(): ICustomsInfoValidation? {
        return try {
            get<DefaultCustomsValidation>()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCustomsInfoValidation", e, "Checkout")
            null
        }
    }

}
