/*
 * Declares the dialog operations that a host such as an activity implements: button callbacks,
 * error-dialog handling, out-of-app navigation prompts, a general custom dialog and a number
 * picker. The interface holds no state, so tracking the error dialog set through setErrorDialog is
 * left to the implementer.
 */
package com.melvovan.bizcommon.extension

import android.app.Dialog
import android.os.Bundle
import android.widget.PopupMenu
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

interface DialogUtil {
    fun dialogButton_OnClick(btnIndex: Int, data: String?, requestCode: Int): Boolean

    fun setOverflowPopup(popup: PopupMenu?)

    fun dismissErrorDialog()

    fun isErrorDialogShowing(): Boolean

    fun setErrorDialog(d: Dialog?)

    fun showWebViewTaskErrorDialog(errorType: Constants.ApiError?)

    fun showCustomNavigateOutOfAppDialog(url: String?, bundle: Bundle?, dialogAction: OnDialogAction?)

    fun showCustomNavigateOutOfAppDialog(url: String?)

    /**
     * Buttons come as three label and URL pairs, btn1 to btn3; the handling of null labels,
     * requestCode, isMandatory and fromVersionInfo is left to the implementer.
     */
    fun showCustomDialog(
        title: String?,
        content: String?,
        editableContentHint: String?,
        editableContent: String?,
        btn1: String?,
        btn1Url: String?,
        btn2: String?,
        btn2Url: String?,
        btn3: String?,
        btn3Url: String?,
        requestCode: Int,
        isMandatory: Boolean,
        fromVersionInfo: Boolean
    )

    fun showCustomMissingFieldsInFormDialog()

    /**
     * number picker dialog
     */
    fun createNumberPickerDialog(): Dialog?
}
