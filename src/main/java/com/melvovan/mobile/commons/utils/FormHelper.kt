/*
 * Validates a list of floating edit-text fields and moves focus to the first invalid one.
 * checkValid and getFirstError both walk the list in order through isValid. jumpToFirstError hides
 * the soft keyboard for every field before focusing the field that getFirstError returns.
 */
package com.melvovan.mobile.commons.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.views.customview.legacy.CustomFloatingEditTextWithError

fun checkValid(itemList: ArrayList<CustomFloatingEditTextWithError>): Boolean {
    return try {
        // all stops at the first invalid field, so later fields are not checked, and an empty list
        // counts as valid.
        itemList.all { it.isValid() }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "checkValid",
            exception = e,
            moduleName = "Commons"
        )
        false
    }
}

fun jumpToFirstError(activity: Activity?, itemList: ArrayList<CustomFloatingEditTextWithError>) {
    try {
        // A null activity or a missing service yields a null manager, and hiding is then skipped.
        val imm: InputMethodManager? =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        itemList.forEach { item ->
            imm?.hideSoftInputFromWindow(item.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // If every field is valid, getFirstError returns null and nothing gets focus.
        getFirstError(itemList)?.editText?.requestFocus()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "jumpToFirstError",
            exception = e,
            moduleName = "Commons"
        )
    }
}

private fun getFirstError(itemList: ArrayList<CustomFloatingEditTextWithError>): CustomFloatingEditTextWithError? {
    return try {
        itemList.firstOrNull { !it.isValid() }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "getFirstError",
            exception = e,
            moduleName = "Commons"
        )
        null
    }
}
