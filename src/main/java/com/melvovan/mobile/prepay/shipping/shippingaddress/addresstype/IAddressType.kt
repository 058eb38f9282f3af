/*
 * Contract that each address form variant fulfils. It provides string resource ids for the title
 * and copy-address label, a type key, an optional delete dialog, and flags for copying and
 * set-as-default.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.addresstype

import androidx.annotation.StringRes
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.ui.views.CustomDialogFragment2

interface IAddressType {
    @StringRes
    fun getAddressTitle(): Int

    @StringRes
    fun getCopyAddressText(): Int

    fun getDeleteDialog(actions: OnDialogAction): CustomDialogFragment2?

    fun getAddressType(): String

    fun enableCopyAddress(countryCode: String): Boolean

    fun enableSetAsDefault(): Boolean
}
