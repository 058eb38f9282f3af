/*
 * Maps each customs information kind to a fixed integer code, 0 through 3.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.model

enum class CustomsInformationType(val type: Int) {

    None(0),

    CustomForm(1),

    CustomIdValidation(2),

    PonyOrBoxberry(3);
}
