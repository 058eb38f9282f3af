/*
 * A throwable that carries, besides its message, the Address the user asked to edit, which a
 * catcher can read back through getAddress.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.service.prepay.model.Address

class UserRequestedAddressEditException(message: String, private val address: Address) : Throwable(message) {
    /**
     * Returns the stored address, or null if reading it throws.
     */
    fun getAddress(): Address? {
        return try{
            address
        } catch (exception: Exception){
            HandleExceptionUtils.handleException(object {}.javaClass.enclosingMethod.name, exception, "Checkout")
            return null
        }

    }
}
