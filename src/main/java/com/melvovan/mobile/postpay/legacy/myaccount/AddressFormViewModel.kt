/*
 * Loads one address by ID and converts between the shipping `Address` type and the legacy
 * `AddressModel`. `getAddressById` runs the service call on an IO thread and switches back to the
 * Android main thread. It then posts the outcome to `getSingleAddressResult` as a SUCCESS or ERROR
 * `ViewData`, so the UI observes that LiveData rather than a return value. The two mapping methods
 * copy the same twelve fields in opposite directions and are independent of the network path.
 */
package com.melvovan.mobile.postpay.legacy.myaccount

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.myaccount.legacy.AddressModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.Address
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IShippingAddressService
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ViewData
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class AddressFormViewModel(
    val shippingAddressService: IShippingAddressService
) : LifecycleViewModel() {

    var getSingleAddressResult: MutableLiveData<ViewData<Address, String>> = MutableLiveData()

    fun getAddressById(addressId: String) {
        shippingAddressService.getAddressById(addressId)
            .compose(observableToMain())
            .subscribe (
                { address ->
                    getSingleAddressResult.postValue(ViewData(ViewData.Status.SUCCESS, address))
                },
                { error ->
                    var stateCode : Int? = (error as? HttpException)?.code()
                    getSingleAddressResult.postValue(ViewData(ViewData.Status.ERROR, null, error.localizedMessage, stateCode))
                }
            )
    }

    /**
     * The upstream subscription runs on the IO scheduler and results are delivered on the main
     * thread. Being generic, this can be composed into any Observable chain.
     */
    private fun <T> observableToMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { o ->
            o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun addressFromAddress(address: Address): AddressModel {
        val addressModel = AddressModel()

        addressModel.country = address.countryName
        addressModel.countryCode = address.countryCode
        addressModel.city = address.city
        addressModel.addr1 = address.addressLine1
        addressModel.addr2 = address.addressLine2
        addressModel.addr3 = address.addressLine3
        // The string ID becomes an Int through `toIntOrNull`, so a null or non-numeric ID maps to
        // null: "42" gives 42, "12a" gives null.
        addressModel.addrID = address.addressId?.toIntOrNull()
        addressModel.firstName = address.firstName
        addressModel.lastName = address.lastName
        addressModel.telNb = address.phoneNumber
        addressModel.postalCode = address.postalCode
        addressModel.region = address.regionName

        return addressModel
    }

    fun addressModelToAddress(addressModel: AddressModel): Address {
        var address = Address()

        address.countryName = addressModel.country
        address.countryCode = addressModel.countryCode
        address.city = addressModel.city
        address.addressLine1 = addressModel.addr1
        address.addressLine2 = addressModel.addr2
        address.addressLine3 = addressModel.addr3
        // A null ID stays null. A round trip can change the text: "007" becomes 7, then "7".
        address.addressId = addressModel.addrID?.toString()
        address.firstName = addressModel.firstName
        address.lastName= addressModel.lastName
        address.phoneNumber = addressModel.telNb
        address.postalCode = addressModel.postalCode
        address.regionName = addressModel.region

        return address
    }


}
