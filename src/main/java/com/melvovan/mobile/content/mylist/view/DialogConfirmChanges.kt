/*
 * Builds a non-cancelable confirmation dialog from an inflated layout with a title, body and two
 * buttons, shown as a centered, dimmed, rounded window narrower than the screen. Callers set
 * texts, click handlers and the right button's color, then call show(). Each button click runs its
 * handler and then dismisses the dialog. The binding is assigned once in init, before any setter
 * can use it.
 */
package com.melvovan.mobile.content.mylist.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.melvovan.R
import com.melvovan.databinding.DialogConfirmationBinding
import com.melvovan.mobile.commons.utils.NonBusinessUtils

class DialogConfirmChanges(val context: Context, inflater: LayoutInflater) {

    private var _binding: DialogConfirmationBinding? = null
    val binding: DialogConfirmationBinding
        get() = _binding!!
    var dialog: AlertDialog? = null

    init {
        _binding = DialogConfirmationBinding.inflate(inflater)
        dialog = AlertDialog.Builder(context, R.style.AppTheme)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        // If the dialog has no window, all styling below is skipped.
        dialog?.window?.let {
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(R.drawable.bg_white_rounded_corner_8dp)
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setDimAmount(0.6f)
            // The width is the screen width minus MARGIN_SIZE_DP on each side, converted to
            // pixels, so the window keeps a margin on both edges.
            val marginSize = context.resources.displayMetrics.widthPixels - NonBusinessUtils.dpToPx(MARGIN_SIZE_DP * 2)
            it.setLayout(marginSize, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // A default text and an empty handler mean tapping the left button still dismisses the
        // dialog even if the caller never sets it.
        setLeftButtonText(R.string.checkout) {}
    }

    fun setLeftButtonText(text: Int, onClick: () -> Unit) {
        binding.btnLeft.setText(text)
        // Each call replaces the earlier listener, and the handler runs before the dialog is
        // dismissed.
        binding.btnLeft.setOnClickListener {
            onClick()
            dialog?.dismiss()
        }
    }

    fun setRightButtonText(text: Int, onClick: () -> Unit) {
        binding.btnRight.setText(text)
        binding.btnRight.setOnClickListener {
            onClick()
            dialog?.dismiss()
        }
    }

    fun show() {
        dialog?.show()
    }

    /**
     * Null hides the title, while an empty string keeps it visible but blank.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    fun setTitle(title: Int) {
        setTitle(context.getString(title))
    }

    /**
     * Null hides the body, as with setTitle.
     */
    fun setBody(body: String?) {
        if (body != null) {
            binding.tvBody.text = body
            binding.tvBody.visibility = View.VISIBLE
        } else {
            binding.tvBody.visibility = View.GONE
        }
    }

    fun setBody(body: Int) {
        setBody(context.getString(body))
    }

    fun setRightButtonStyle(isWarning: Boolean) {
        binding.btnRight.setBackgroundResource(
            if (isWarning) R.drawable.button_red_round_all else R.drawable.button_green_round_all
        )
    }

    companion object {
        const val MARGIN_SIZE_DP = 32 // 32 dp
    }
}
