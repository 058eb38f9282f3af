/*
 * Provides the shared behaviour of a labelled text input: in-field hint, upper hint label, bottom
 * error text, clear button, background and error icon. Subclasses supply the views through the
 * five abstract getters. mError and mHint are the shared state, and every update method reads
 * mError, so setErrorText stores it before it runs them. The class implements TextWatcher and
 * focus listening for its own edit text, and a subclass must register it on that edit text for
 * typing and focus to drive the updates. initHint writes into the subclass's views, so it must run
 * after they exist.
 */
package com.melvovan.mobile.myaccount.mfa.view.inputview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.myaccount.R

abstract class BaseNativeInputView(context: Context, private val attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), TextWatcher, View.OnFocusChangeListener {

    /**
     * This is the current error message. Null or empty means "no error" to every update method.
     */
    private var mError: String? = null
    fun getMError(): String? {
        return try {
            mError
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMError", e, "MyAccount")
            null
        }
    }

    fun setMError(mError: String?) {
        try {
            this.mError = mError
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMError", e, "MyAccount")
        }
    }

    /**
     * The bniv_hint resource id is tried first. If it is 0, the raw android:hint attribute value
     * is used, and an empty string is used when neither is set. For example, with only
     * android:hint="Password" as literal text, the hint becomes "Password".
     */
    fun initHint() {
        try {
            // A view built in code without an attribute set leaves the hint untouched.
            if (attributeSet != null) {
                val typedArray = context.obtainStyledAttributes(
                    attributeSet,
                    R.styleable.BaseNativeInputView
                )
                val stringRes =
                    typedArray.getResourceId(R.styleable.BaseNativeInputView_bniv_hint, 0)
                if (stringRes != 0) {
                    setHintTitleText(stringRes)
                } else {
                    val hint =
                        attributeSet.getAttributeValue(XML_NAMESPACE_ANDROID, "hint")
                    setHintTitleTextToView(hint ?: "")
                }
                typedArray.recycle()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initHint", e, "MyAccount")
        }
    }

    abstract fun getEditTextView(): AppCompatEditText?

    abstract fun getUpperHintView(): AppCompatTextView?

    abstract fun getBackgroundView(): View?

    abstract fun getBottomErrorView(): AppCompatTextView?

    abstract fun getClearTextView(): AppCompatImageView?

    override fun onFinishInflate() {
        try {
            // The clear icon empties the field through setTextToInput, so a registered text
            // watcher then runs afterTextChanged, which clears the error.
            getClearTextView()?.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View) {
                    try {
                        setTextToInput(null)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onFinishInflate\$lambda\$0\$0", e, "MyAccount")
                    }
                }
            })
            super.onFinishInflate()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFinishInflate", e, "MyAccount")
        }
    }

    internal fun setTextToInput(text: String?) {
        try {
            getEditTextView()?.setText(text)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTextToInput", e, "MyAccount")
        }
    }

    fun getTextFromInput(): String? {
        return try {
            getEditTextView()?.getEditableText()?.toString()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTextFromInput", e, "MyAccount")
            null
        }
    }

    /**
     * A resource id of 0 is treated as "no resource" and clears the hint, so getString is never
     * called with it.
     */
    fun setHintTitleText(@StringRes stringRes: Int) {
        try {
            if (stringRes != 0) {
                setHintTitleTextToView(getResources().getString(stringRes))
            } else {
                setHintTitleTextToView("")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setHintTitleText", e, "MyAccount")
        }
    }

    /**
     * The hint is kept so that updateHintState can put it back into the edit text after removing
     * it while text is present.
     */
    private var mHint: String? = null
    /**
     * The same text goes to both the in-field hint and the upper label.
     */
    fun setHintTitleTextToView(hintText: String?) {
        try {
            this.mHint = hintText
            getEditTextView()?.setHint(hintText)
            getUpperHintView()?.setText(hintText)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setHintTitleTextToView", e, "MyAccount")
        }
    }

    /**
     * Null or empty text hides the bottom error view, and any other text shows it. The update
     * calls come after mError is stored because each of them reads it.
     */
    fun setErrorText(errorText: String?) {
        try {
            this.mError = errorText
            getBottomErrorView()?.let { bottomErrorView ->
                bottomErrorView.setText(this.mError)
                bottomErrorView.visibility =
                    if (this.mError.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            updateClearButtonVisibility()
            updateBackgroundState()
            updateHintState()
            updateErrorIcon()
            println("getBottomErrorView()?.visibility = ${getBottomErrorView()?.getVisibility() == View.VISIBLE}")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setErrorText", e, "MyAccount")
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Any edit clears the error, so a message disappears on the first keystroke after it is shown.
     */
    override fun afterTextChanged(s: Editable?) {
        try {
            setErrorText(null)
            updateClearButtonVisibility()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("afterTextChanged", e, "MyAccount")
        }
    }

    /**
     * Gaining focus clears the error. Losing focus calls isValid, but its result is not used here,
     * so this method sets no error itself. The four updates then redraw the input for the new
     * focus state.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        try {
            if (hasFocus) {
                setErrorText(null)
            } else {
                isValid()
            }

            updateClearButtonVisibility()
            updateBackgroundState()
            updateHintState()
            updateErrorIcon()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFocusChange", e, "MyAccount")
        }
    }

    /**
     * The colours are gray with no error and red with one. An empty field hides the upper label as
     * INVISIBLE, which keeps its space, and shows the hint inside the field. A filled field
     * removes the in-field hint and shows the label, so the hint text appears in only one place at
     * a time.
     */
    private fun updateHintState() {
        try {
            if (mError.isNullOrEmpty()) {
                getUpperHintView()?.setTextColor(ContextCompat.getColor(getContext(), R.color.gray8))
                getEditTextView()?.setHintTextColor(ContextCompat.getColor(context, R.color.gray6))
            } else {
                getEditTextView()?.setHintTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red_x
                    )
                )
                getUpperHintView()?.setTextColor(ContextCompat.getColor(context, R.color.red_x))
            }
            if (getEditTextView()?.getText().isNullOrEmpty()) {
                getUpperHintView()?.setVisibility(View.INVISIBLE)
                getEditTextView()?.setHint(mHint)
            } else {
                getEditTextView()?.setHint(null)
                getUpperHintView()?.setVisibility(View.VISIBLE)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateHintState", e, "MyAccount")
        }
    }

    /**
     * The clear button shows only when the text is non-empty, the edit text has focus and there is
     * no error. For example, a focused field holding "abc" shows it, but the same field hides it
     * once an error is set.
     */
    private fun updateClearButtonVisibility() {
        try {
            getClearTextView()?.let { clearTextView ->
                if (getEditTextView()?.getText().isNullOrEmpty() || getEditTextView()?.hasFocus() != true || !mError.isNullOrEmpty()) {
                    clearTextView.setVisibility(View.GONE)
                } else {
                    clearTextView.setVisibility(View.VISIBLE)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateClearButtonVisibility", e, "MyAccount")
        }
    }

    /**
     * An error selects the error drawable. Otherwise the normal drawable is used whether the field
     * is focused or not. The return inside let leaves the whole method.
     */
    private fun updateBackgroundState() {
        try {
            getBackgroundView()?.let { backgroundView ->
                if (!mError.isNullOrEmpty()) {
                    backgroundView.setBackgroundResource(R.drawable.bg_login_input_error)
                    return
                } else if (getEditTextView()?.hasFocus() == true) {
                    backgroundView.setBackgroundResource(R.drawable.bg_login_input_normal)
                    return
                }
                backgroundView.setBackgroundResource(R.drawable.bg_login_input_normal)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateBackgroundState", e, "MyAccount")
        }
    }

    /**
     * The icon goes in the end slot of the relative compound drawables, so it follows the layout
     * direction. Passing 0 for every slot removes it. The method is open, so a subclass can
     * replace this behaviour.
     */
    open fun updateErrorIcon() {
        try {
            getEditTextView()?.let { etInput ->
                if (!mError.isNullOrEmpty()) {
                    etInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.lined_error,
                        0
                    )
                } else {
                    etInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateErrorIcon", e, "MyAccount")
        }
    }

    /**
     * A view that is invisible or gone always counts as invalid. The text is trimmed first, so "
     * " is invalid and " a " is valid.
     */
    open fun isValid(): Boolean {
        return try {
            if (this.visibility != View.VISIBLE) return false
            val textString = getEditTextView()?.getText()?.toString()?.trim()
            textString.orEmpty().isNotEmpty() && textString != " "
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isValid", e, "MyAccount")
            false
        }
    }

    companion object {
        const val XML_NAMESPACE_ANDROID: String = "http://schemas.android.com/apk/res/android"
    }
}
