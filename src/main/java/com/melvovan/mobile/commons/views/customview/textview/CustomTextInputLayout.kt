/*
 * Text input layout whose setError also puts an error icon inside its edit text when an error is
 * set, and clears the icon when the error is cleared. The icon goes on the left in right-to-left
 * layouts and on the right otherwise. Passing null removes every compound drawable on the edit
 * text, not only the icon. Exceptions are reported through HandleExceptionUtils.
 */
package com.melvovan.mobile.commons.views.customview.textview

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.LangUtils

class CustomTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun setError(errorText: CharSequence?) {
            try {
                super.setError(errorText)
                // Any non-null text, even an empty string, shows the icon.
                if (errorText != null) {
                    val error =
                        ResourcesCompat.getDrawable(resources, R.drawable.lined_info_error, null)
                    error?.setBounds(0, 0, error.intrinsicWidth, error.intrinsicHeight)
                    editText?.let {
                        if (LangUtils.isRTL()) it.setCompoundDrawables(error, null, null, null)
                        else it.setCompoundDrawables(null, null, error, null)
                        // Returning here skips the clearing line below, which is reached only for
                        // a null error or when there is no edit text.
                        return
                    }
                }
            editText?.setCompoundDrawables(null, null, null, null)
        }
        catch (e:Exception){
            HandleExceptionUtils.handleException("setError",e,"Commons")
        }
    }
}
