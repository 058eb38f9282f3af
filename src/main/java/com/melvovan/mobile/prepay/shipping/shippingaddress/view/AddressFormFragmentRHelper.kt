/*
 * Extension helpers for the checkout address form: they read TextInputLayout fields, set their
 * hints, placeholders and errors, find fields in a list by contentDescription, and check cities
 * and required flags against API data. Each helper catches its own exceptions and falls back to
 * null, "" or false. Most helpers also report the exception to HandleExceptionUtils under
 * "Checkout". List lookups use the first layout whose contentDescription equals the key, so any
 * later duplicates are ignored.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.checkout.model.Field

/**
 * Returns the edit text's content with surrounding whitespace trimmed. Returns null when there is
 * no edit text or reading it fails.
 */
fun TextInputLayout.getEditTextString(): String? {
    try{return editText?.text?.trim()?.toString()}catch (ex:Exception){
        HandleExceptionUtils.handleException("getEditTextString", ex, "Checkout")
    }
    return null
}

/**
 * With focus, the hint is ellipsized in the middle to fit the screen width less 16.px times four,
 * measured at a text size of 14.px. Without focus it is set unchanged. A null hint leaves the
 * current hint as it is.
 */
fun TextInputLayout.setHintEx(hint: String?) {
    try{
        hint?.let { if (editText?.hasFocus() == true) { val w = NonBusinessUtils.getScreenWidth(context) - 16.px*4; val t = TextPaint(); t.textSize = 14.px.toFloat(); this.setHint(  TextUtils.ellipsize(hint,t,w.toFloat(),TextUtils.TruncateAt.MIDDLE))} else this.hint = it }
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("setHintEx", ex, "Checkout")
    }

}
/**
 * Uses the same focus and width rule as setHintEx, applied to the placeholder text.
 */
fun TextInputLayout.setPlaceholderEx(placeholder: String?) {
    try{
        placeholder?.let { if (editText?.hasFocus() == true) { val w = NonBusinessUtils.getScreenWidth(context) - 16.px*4; val t = TextPaint(); t.textSize = 14.px.toFloat(); this.setPlaceholderText(  TextUtils.ellipsize(placeholder,t,w.toFloat(),TextUtils.TruncateAt.MIDDLE))} else this.placeholderText = it }
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("setPlaceholderEx", ex, "Checkout")
    }

}

fun TextInputLayout.setErrorEx(error:String?){
    try {
        setError(error)
        isErrorEnabled = error != null

        (parent as? FrameLayout)?.findViewById<View?>(R.id.dropdown_button)?.let {
            if (it.visibility==View.VISIBLE){
                editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                return@setErrorEx
            }
        }
        editText?.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,if (this.error!=null) R.drawable.checkout_icon_error else 0,0)
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("setErrorEx", ex, "Checkout")
    }
}
fun List<TextInputLayout>.clearError(key: String) {
    try {
        this.firstOrNull { it.contentDescription == key }?.setErrorEx(null)
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("clearError", ex, "Checkout")
    }
}
fun List<TextInputLayout>.setError(key: CharSequence?, error: String?) {
    try {
        this.firstOrNull { it.contentDescription == key }?.setErrorEx(error)
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("setError", ex, "Checkout")
    }
}
/**
 * A key with no matching layout yields "", while an exception yields null.
 */
fun List<TextInputLayout>.getInputByKey(key: String):String?{
    return try {
    this.firstOrNull { it.contentDescription == key }?.getEditTextString() ?: ""
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("getInputByKey", ex, "Checkout")
    null
    }
}
fun List<TextInputLayout>.getInputOrNullByKey(key: String):String?{

    return try {
    // A missing layout and blank text both become "", so this returns null only after an
    // exception.
    this.firstOrNull { it.contentDescription == key }?.getEditTextString().let {
        if (it.isNullOrBlank())  ""else it
    }
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("getInputOrNullByKey", ex, "Checkout")
        null
    }
}
fun List<TextInputLayout>.isExist(key:String):Boolean{
    return  try {
    this.firstOrNull { it.contentDescription == key } != null
    }catch (ex:Exception){

        HandleExceptionUtils.handleException("isExist", ex, "Checkout")
        false
    }}

/**
 * The match ignores case and returns the list's own spelling: "paris" against an entry "Paris"
 * gives "Paris". An unknown key or no match gives "", and failures are swallowed without being
 * reported.
 */
fun  Map<String,List<CityStateItem>>.getCityFromAPIMap(key:String,city:String)=
   try {
    this[key]?.find { it.name?.equalsIgnoreCase(city) == true}?.name ?: ""
    } catch (ex:Throwable){""
   }
fun  Map<String,List<CityStateItem>>.isMapCityInTheCityList(key:String,city:String)=
    try {
    this[key]?.any { it.name?.equalsIgnoreCase(city) == true} ?: false  }
    catch (ex:Throwable) {
        false}

/**
 * Returns false for a null list, a null key or no matching field. Otherwise the first field whose
 * key matches decides, through its required flag.
 */
fun List<Field>?.isFieldRequired(key:String?): Boolean {
    try {
        this?.let {
            return this?.find { key != null && it?.key == key }?.required == true
        }
    }catch (ex:Exception){
        HandleExceptionUtils.handleException("isFieldRequired", ex, "Checkout")
    }

    return false

}
