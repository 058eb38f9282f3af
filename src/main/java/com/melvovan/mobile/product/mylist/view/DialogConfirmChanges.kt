/*
 * Builds a non-cancelable confirmation dialog from an inflated layout, sizes and dims its window,
 * and offers setters for the title, the body and two buttons that callers apply around show().
 * Each button click runs the caller's action and then dismisses the dialog. Every public method
 * catches exceptions and passes them to HandleExceptionUtils with a tag instead of throwing. The
 * left button starts with a checkout label and an empty action until a caller replaces it.
 */
package com.melvovan.mobile.product.mylist.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.DialogConfirmationBinding
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R

/**
 * [AlertDialog] ui to ask user when something should be affected.
 * */
class DialogConfirmChanges(val context: Context, inflater: LayoutInflater) {
    companion object {
        /**
         * Horizontal margin for each side in dp; it is doubled when the window width is computed.
         */
        const val MARGIN_SIZE_DP = 32
    }

    /**
     * Throws if _binding is null; init assigns it first, so it is usable once the constructor
     * finishes.
     */
    val binding get() = _binding!!
    private var _binding: DialogConfirmationBinding? = null

    var dialog: AlertDialog? = null

    init {
        _binding = DialogConfirmationBinding.inflate(inflater)
        // With setCancelable(false), back presses and outside touches do not close the dialog; the
        // button clicks dismiss it.
        dialog = AlertDialog
            .Builder(context, R.style.MelvoVanTheme)
            .setView(binding.root)
            .setCancelable(false)
            .create()

        // Width is the screen width minus both margins in pixels; for example, if dpToPx(64) gives
        // 192 on a 1080 px screen, the dialog is 888 px wide and as tall as its content.
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(R.drawable.bg_white_rounded_corner_8dp)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.6f)
            // margin on both sides of the dialog
            setLayout(context.resources.displayMetrics.widthPixels.minus(NonBusinessUtils.dpToPx(MARGIN_SIZE_DP * 2)), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Default left button, so the dialog always has a labelled left action even if the caller
        // never sets one.
        setLeftButtonText(R.string.ids_ttl_checkout) { }
    }

    /**
     * [setLeftButtonText]
     * set left button/actions title and click
     * */
    fun setLeftButtonText(text: Int, onClick: () -> Unit) {
        try {
            binding.btnLeft.setText(text)
            // Setting a listener replaces any earlier one. If onClick throws, dismiss is skipped
            // and the dialog stays open.
            binding.btnLeft.setOnClickListener {
                try {
                    onClick()
                    dialog?.dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setLeftButtonText\$lambda\$5", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLeftButtonText", e)
        }
    }

    /**
     * [setRightButtonText]
     * set right button/actions title and click
     * */
    fun setRightButtonText(text: Int, onClick: () -> Unit) {
        try {
            binding.btnRight.setText(text)
            // Follows the same order as the left button: the caller's action first, then dismiss.
            binding.btnRight.setOnClickListener {
                try {
                    onClick()
                    dialog?.dismiss()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setRightButtonText\$lambda\$6", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setRightButtonText", e)
        }
    }

    /**
     * [setRightButtonStyle]
     * set right button style (green or red)
     * */
    fun setRightButtonStyle(isWarning: Boolean) {
        try {
            // True selects the red drawable; false selects the green one.
            binding.btnRight.setBackgroundResource(if (isWarning) R.drawable.button_red_round_all else R.drawable.button_green_round_all)
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("setRightButtonStyle", e)
        }
    }

    fun show() {
        try {
            dialog?.show()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("show", e)
        }
    }

    fun setTitle(title: String?) {
        try {
            // A null title hides the view entirely instead of showing empty text.
            if (title != null) {
                binding.tvTitle.text = title
                binding.tvTitle.visibility = View.VISIBLE
            } else {
                binding.tvTitle.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setTitle", e)
        }
    }

    /**
     * Resolves the string resource and delegates to the String overload; an invalid id is caught
     * here.
     */
    fun setTitle(title: Int) = try {
        setTitle(context.getString(title))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setTitle", e)
    }

    fun setBody(body: String?) {
        try {
            // A null body hides the view rather than leaving a blank gap.
            if (body != null) {
                binding.tvBody.text = body
                binding.tvBody.visibility = View.VISIBLE
            } else {
                binding.tvBody.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBody", e)
        }
    }

    /**
     * Resolves the resource and delegates; lookup failures are handled here.
     */
    fun setBody(body: Int) = try {
        setBody(context.getString(body))
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setBody", e)
    }

}
