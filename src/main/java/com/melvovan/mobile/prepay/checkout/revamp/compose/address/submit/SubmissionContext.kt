/*
 * Holds the state for submitting one shipping address: the scenario, the country codes, the view
 * state and the form fields being sent. Field edits go through updateRequestBody, which returns a
 * new instance. getAddress turns the view-state form plus the request fields into an Address
 * model.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.safeMerge
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.toAddressModel
import com.melvovan.mobile.service.prepay.model.Address

data class SubmissionContext(
    val scenario: String,
    val currentCountryCode: String = MelvoVanAccountManager.getCountryCode(),
    val selectedCountryCode: String = MelvoVanAccountManager.getCountryCode(),
    val addressId: String? = null,

    val addressViewState: AddressViewState = AddressViewState(),
    private val requestBody: HashMap<String, String> = hashMapOf(),

    val isNeedToVerifyByLoqate: Boolean = false,
    val isSuggestedAddress: Boolean = false,
    val isAddressNeedToBeUpdated: Boolean = false
) {
    // Writes the country and address type into the request body and returns it.
    val requestForm: Map<String, String>
        get() = requestBody.apply {
            // This runs on every read, so these two keys overwrite any value put under them
            // earlier.
            put("countryCode", selectedCountryCode)
            put("addressType", "Shipping")
        }

    val isAddressListPage: Boolean
        get() = AddressModalEffects.addressStack.current is AddressPage.AddressList

    /**
     * Body properties are computed once per instance, including each copy, so they follow the body
     * of that instance.
     */
    val instruction = requestBody["deliveryInstruction"].orEmpty()
    /**
     * A null flag in the view state counts as false.
     */
    val isDefault = addressViewState.isDefault == true
    val isSubscription = addressViewState.isSubscription == true
    val isOrderSubscriptionUsed = addressViewState.address?.orderSubscriptionUsed == true

    /**
     * The block edits a fresh map, so this instance stays unchanged. For example, putting
     * deliveryInstruction returns a copy whose instruction returns that text.
     */
    fun updateRequestBody(block: MutableMap<String, String>.() -> Unit): SubmissionContext {
        val map = requestBody.toMutableMap()
        map.block()
        return copy(requestBody = HashMap(map))
    }

    /**
     * An explicit id wins over addressId. If safeMerge returns null, requestForm is used alone,
     * and if no model results, a bare Address is built.
     */
    fun getAddress(id: String? = null): Address = (safeMerge(
        addressViewState.shippingAddressRequestForm ?: hashMapOf(),
        requestForm
    ) ?: requestForm).toAddressModel(
        id ?: addressId,
        selectedCountryCode,
        addressViewState.countryName
    ) ?: Address(addressId = id ?: addressId, countryCode = selectedCountryCode)
}
