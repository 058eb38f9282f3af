/*
 * Checks that a text's length lies within an inclusive minimum and maximum, and restyles an editor
 * to match. A caller passes each text change to onTextChange, which shows or hides an error tip,
 * recolors the input text and passes a Normal or Error status to updateTilColor for the
 * TextInputLayout box and hint colors. updateTilColor sets the unfocused stroke color through the
 * reflection in setDefaultColor. The resulting status is stored through previousStatus in
 * currentStatus. Every member wraps its work in a try that reports failures to
 * HandleExceptionUtils under its own name and returns a fallback instead of throwing.
 */
package com.melvovan.mobile.product.qna.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import timber.log.Timber

class EditorHelper @JvmOverloads constructor(
    private val minLength: Int = 5,
    private val maxLength: Int = 500
) {
    /**
     * onTextChange only ever produces Normal or Error; Default is handled only by updateTilColor.
     */
    enum class Status {
        Default,
        Normal,
        Error
    }

    /**
     * Starts as Normal, before any text has been checked.
     */
    private var currentStatus: Status = Status.Normal

    val min: Int
        get() = try {
            minLength
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMin", e, "Product")
            0
        }

    val max: Int
        get() = try {
            maxLength
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMax", e, "Product")
            0
        }

    /**
     * Both bounds are inclusive: with the defaults, lengths 5 and 500 pass while 4 and 501 fail,
     * and null fails. No UI or status is touched.
     */
    fun isValid(s: CharSequence?): Boolean {
        return if (s == null) {
            false
        } else try {
            val length = s.length
            val min = minLength
            val max = maxLength
            length <= max && min <= length
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isValid", e, "Product")
            false
        }
    }

    /**
     * The editor and tip views are passed in on every call; the helper keeps no reference to them.
     */
    fun onTextChange(
        context: Context,
        inputView: TextView,
        tvErrorTip: TextView,
        tilReportAbuseEdit: TextInputLayout,
        s: CharSequence?,
    ) {
        try {
            // A null text leaves the views and the stored status exactly as they were.
            if (s == null) {
                return
            }
            val length = s.length
            val min: Int = minLength
            val max: Int = maxLength
            // Uses the same inclusive range as isValid, so isValid and this branch agree on every
            // non-null text.
            if (length in min..max) {
                tvErrorTip.text = ""
                // GONE also frees the tip's layout space, unlike INVISIBLE.
                tvErrorTip.visibility = View.GONE
                inputView.setTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
                updateTilColor(context, tilReportAbuseEdit, Status.Normal)
                previousStatus = Status.Normal
            } else {
                if (length < min) {
                    // The too-short message is used as is, with no count filled in.
                    tvErrorTip.text = context.getString(R.string.ids_ugc_qna_textarea_least_characters)
                    tvErrorTip.visibility = View.VISIBLE
                    inputView.setTextColor(
                        ContextCompat.getColor(context, R.color.text_discount_banner_special)
                    )
                    updateTilColor(context, tilReportAbuseEdit, Status.Error)
                    previousStatus = Status.Error
                } else if (length > max) {
                    // The "{0}" placeholder is filled with the maximum, 500 with the defaults.
                    tvErrorTip.text = context.getString(R.string.ids_ugc_qna_textarea_more_characters)?.replace(
                        "{0}", max.toString())
                    tvErrorTip.visibility = View.VISIBLE
                    inputView.setTextColor(
                        ContextCompat.getColor(context, R.color.text_discount_banner_special)
                    )
                    updateTilColor(context, tilReportAbuseEdit, Status.Error)
                    previousStatus = Status.Error
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onTextChange", e, "Product")
        }
    }

    /**
     * Despite the name, this reads and writes the status from the latest onTextChange call, backed
     * by currentStatus.
     */
    var previousStatus: Status?
        get() = try {
            currentStatus
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPreviousStatus", e, "Product")
            null
        }
        set(status) {
            try {
                // A null status is rejected and reported, leaving the current one in place
                currentStatus = status!!
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setPreviousStatus", e, "Product")
            }
        }

    /**
     * Returns quietly when the context or layout is null. Default differs from Normal only in the
     * hint color.
     */
    private fun updateTilColor(
        context: Context?,
        til: TextInputLayout?,
        status: Status,
    ) {
        if (context == null || til == null) {
            return
        }
        try {
            when (status) {
                Status.Normal -> {
                    til.setBoxStrokeColor(
                        ContextCompat.getColor(context, R.color.ColorBorder))
                    til.defaultHintTextColor = ColorStateList.valueOf(
                        context.getColor(R.color.ColorTextSecondary))
                    setDefaultColor(
                        til, ContextCompat.getColor(context, R.color.ColorBorder))
                }
                Status.Error -> {
                    til.setBoxStrokeColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_discount_banner_special
                        )
                    )
                    til.defaultHintTextColor = ColorStateList.valueOf(
                        context.getColor(
                            R.color.edit_text_warn_selector_report_abuse
                        )
                    )
                    setDefaultColor(
                        til, ContextCompat.getColor(
                            context,
                            R.color.text_discount_banner_special
                        )
                    )
                }
                Status.Default -> {
                    til.setBoxStrokeColor(
                        ContextCompat.getColor(context, R.color.ColorBorder)
                    )
                    til.defaultHintTextColor = ColorStateList.valueOf(
                        context.getColor(
                            R.color.edit_text_default_selector_report_abuse
                        )
                    )
                    setDefaultColor(
                        til, ContextCompat.getColor(context, R.color.ColorBorder)
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateTilColor", e, "Product")
        }
    }

    // TextInputLayout has no public setter for the unfocused stroke color, so it is set via reflection
    fun setDefaultColor(til: TextInputLayout, colorInt: Int) {
        // The inner catch takes any Throwable, including a missing field or method, and only logs
        // it at info level. In that case the unfocused stroke keeps its previous color.
        try {
            try {
                val field = TextInputLayout::class.java.getDeclaredField("defaultStrokeColor")
                field.isAccessible = true
                field.set(til, colorInt)
                // Called after the field write so the box is redrawn with the new stroke color.
                val method = TextInputLayout::class.java.getDeclaredMethod("updateTextInputBoxState")
                method.isAccessible = true
                method.invoke(til)
            } catch (throwable: Throwable) {
                Timber.i(throwable)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDefaultColor", e, "Product")
        }
    }
}
