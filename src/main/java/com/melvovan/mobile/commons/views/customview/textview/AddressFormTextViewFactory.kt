/*
 * Builds CustomFloatingEditTextWithError inputs for an address form from a type string: a
 * dropdown-style field the user cannot type into, with an arrow icon; a three-line text field; or
 * a single-line text field. createTextByType only dispatches to the three public builders, and the
 * dropdown builder then calls showDropdownArrow. Each function catches any exception, reports it
 * through HandleExceptionUtils under its own name and "Commons", and returns null, so callers must
 * handle a null field.
 */
package com.melvovan.mobile.commons.views.customview.textview

import android.content.Context
import android.text.InputType

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextWithError
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddressFormTextType

/**
 * A type equal to none of the three enum type strings takes the else branch and still gets a
 * single-line field, not null.
 */
fun createTextByType(context: Context, type: String?): CustomFloatingEditTextWithError?{
    try {
        return when {
            type == AddressFormTextType.DROPDOWN.type -> { getAddressFormDropdownText(context) }
            type == AddressFormTextType.MULTILINETEXT.type -> { getAddressFormMultilineText(context) }
            type == AddressFormTextType.TEXT.type -> { getAddressFormSinglelineText(context) }
            else -> { return getAddressFormSinglelineText(context) }
        }
    }
    catch (e:Exception){
        HandleExceptionUtils.handleException("createTextByType",e,"Commons")
    }
    return null
}

fun getAddressFormDropdownText(context: Context): CustomFloatingEditTextWithError? {
    try {
        var addressFormText = CustomFloatingEditTextWithError(context)
        // Clearing the cursor and both focus flags stops the field from taking focus or typing, so
        // its value has to be set from code.
        addressFormText.editText.isCursorVisible = false
        addressFormText.editText.isFocusable = false
        addressFormText.editText.isFocusableInTouchMode = false
        showDropdownArrow(context, addressFormText)
        return addressFormText
    }
    catch (e:Exception){
        HandleExceptionUtils.handleException("getAddressFormDropdownText",e,"Commons")
    }
    return null
}

fun getAddressFormMultilineText(context: Context): CustomFloatingEditTextWithError?{
    try {
        val addressFormText = CustomFloatingEditTextWithError(context)
        // The multi-line flag on the text class allows line breaks, setLines(3) makes the field
        // three lines tall, and maxLines keeps it from growing past three.
        addressFormText.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        addressFormText.editText.setLines(3)
        addressFormText.editText.maxLines = 3
        addressFormText.editText.gravity = addressFormText.editText.top
        return addressFormText
    }
    catch (e:Exception){
        HandleExceptionUtils.handleException("getAddressFormMultilineText",e,"Commons")
    }
    return null
}

fun getAddressFormSinglelineText(context: Context): CustomFloatingEditTextWithError? {
    try {
        val addressFormText = CustomFloatingEditTextWithError(context)
        // Plain text class with maxLines 1 keeps the field on a single line.
        addressFormText.editText.inputType = InputType.TYPE_CLASS_TEXT
        addressFormText.editText.maxLines = 1
        return addressFormText
    }
    catch (e:Exception){
        HandleExceptionUtils.handleException("getAddressFormSinglelineText",e,"Commons")
    }
    return null
}

private fun showDropdownArrow(
    context: Context,
    anchor: CustomFloatingEditTextWithError
) {
    try {
        // If the lookup returns null, the safe calls skip setBounds and a null drawable is passed
        // on.
        val arrow = ContextCompat.getDrawable(context, R.drawable.dropdown_arrow_icon)

        val w: Int? = arrow?.intrinsicWidth
        val h: Int? = arrow?.intrinsicHeight

        // setCompoundDrawables draws with the drawable's current bounds (unlike the
        // WithIntrinsicBounds variant), so bounds are set to the intrinsic size first.
        arrow?.setBounds(0, 0, w ?: 0, h ?: 0)

        // In right-to-left layouts the arrow goes in the left slot so it stays at the end of the
        // field; otherwise it goes in the right slot.
        when{
            NonBusinessUtils.isRTL(context) -> anchor.setCompoundDrawables(arrow, null, null, null)
            else -> anchor.setCompoundDrawables(null, null, arrow, null)
        }
    }
    catch (e:Exception){
        HandleExceptionUtils.handleException("showDropdownArrow", e, "Commons")
    }
}
