/*
 * Fetches shipping methods for a code and zip code from the injected cart service and exposes them
 * as LiveData, which the two-argument overload fills and the no-argument getter returns.
 */
package com.melvovan.mobile.prepay.cart.shippingmethod

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.cart.model.ICartServicePrepay
import com.melvovan.mobile.prepay.cart.model.ShipMethod
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.inject

class ShippingServiceViewModel: LifecycleViewModel(), CheckoutComponent {

    private val cartService: ICartServicePrepay by inject()
    private val shippingServiceList: MutableLiveData<List<ShipMethod>> = MutableLiveData()

    fun getShippingServiceList() = shippingServiceList

    fun getShippingServiceList(code: String, zipCode: String) {
        cartService.getShippingMethods(code, zipCode)
            .compose(schedulers())
            .subscribe({
            // A null response, smList or list posts null instead of skipping the update.
            shippingServiceList.postValue(it?.smList?.shipMethodList)
        }, {
            // On error nothing is posted, so observers keep the previous list.
            onAPIError()
        })
    }
}
