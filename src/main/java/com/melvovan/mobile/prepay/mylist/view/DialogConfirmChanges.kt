package com.melvovan.mobile.prepay.mylist.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.databinding.CheckoutDialogConfirmationIclBinding

/**
 * A common dialog that has a header and a distinct footer that allow you to set titles and buttons
 */
class DialogConfirmChanges(val context: Context, inflater: LayoutInflater) {

    /**
     * Set once in init, so binding is usable from construction until the instance is dropped.
     */
    private var _binding: CheckoutDialogConfirmationIclBinding? = null
    val binding get() = _binding!!
    /**
     * Stays null only if the builder fails; every call through it is null-safe.
     */
    var dialog: AlertDialog? = null

    /** Show this dialog to the user */
    fun show() {
        dialog?.show()
    }

    /** Set the title text. Null will hide the header */
    fun setTitle(title: String?) {
        if (title != null) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    /** Set the body text. Null will hide the body element */
    fun setBody(body: String?) {
        if (body != null) {
            binding.tvBody.text = body
            binding.tvBody.visibility = View.VISIBLE
        } else {
            binding.tvBody.visibility = View.GONE
        }
    }

    /** Set title text [title] with string resource */
    fun setTitle(@StringRes title: Int) {
        setTitle(context.getString(title))
    }

    /** Set body text [body] with string resource */
    fun setBody(@StringRes body: Int) {
        setBody(context.getString(body))
    }

    /** Set the left button text and its action; the dialog is dismissed after the click */
    fun setLeftButtonText(@StringRes text: Int, onClick: () -> Unit) {
        binding.btnLeft.setText(text)
        binding.btnLeft.setOnClickListener {
            onClick.invoke()
            // The action runs before the dismiss, so it still sees the dialog as showing.
            dialog?.dismiss()
        }
    }

    /** Set the right button text and its action; the dialog is dismissed after the click */
    fun setRightButtonText(@StringRes text: Int, onClick: () -> Unit) {
        binding.btnRight.setText(text)
        binding.btnRight.setOnClickListener {
            onClick.invoke()
            dialog?.dismiss()
        }
    }

    /** Set the right button to be red when it is a warning, green otherwise */
    fun setRightButtonStyle(isWarning: Boolean) {
        binding.btnRight.setBackgroundResource(if (isWarning) R.drawable.button_red_round_all else R.drawable.button_green_round_all_checkout)
    }

    init {
        _binding = CheckoutDialogConfirmationIclBinding.inflate(inflater)
        // Not cancelable, so back press and outside taps do nothing; only the buttons and the
        // close icon close it.
        dialog = AlertDialog.Builder(context).setView(binding.root)
            .setCancelable(false)
            .create().apply {
                // The window is null-checked, so this styling is skipped when no window exists.
                window?.let {
                    it.setGravity(Gravity.CENTER)
                    it.setBackgroundDrawableResource(R.drawable.bg_white_rounded_corner_16dp)
                    it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    it.setDimAmount(0.6f)
                    // The width leaves a 32dp margin on each side, e.g. a 1080px screen at 3x
                    // density gives 1080 - 192 = 888px.
                    it.setLayout(
                        context.resources.displayMetrics.widthPixels - NonBusinessUtils.dpToPx(
                            MARGIN_SIZE_DP * 2
                        ), WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        // Gives the left button a default label that only dismisses; callers replace it through
        // setLeftButtonText.
        setLeftButtonText(R.string.ids_ttl_checkout) { }
        // Only closes the dialog and runs neither button action.
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
    }

    companion object {
        const val MARGIN_SIZE_DP = 32
    }
}
