/*
 * A ConstraintLayout that inflates the order status row into itself, which callers then fill
 * through chained setter calls. The legacy setters hide the icon and colour the status text from a
 * status code or a grouping value. setNewStatusText instead loads an icon from a URL and applies a
 * colour string from the server. Each setter returns this view on success, or null after logging a
 * failure, so a chain written with ?. stops at the first failing step.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.setDrawableRightClickListener
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.ItemOrderStatusLayoutBinding
import com.melvovan.mobile.myaccount.util.setStatusTextColor
import com.melvovan.mobile.myaccount.util.setStatusTextColorByGrouping
import com.melvovan.mobile.postpay.myaccount.model.AppOrderStatus

class OrderStatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init, so the getter sees an initialised value; setBinding can swap it, and every
     * setter writes into whichever binding is current.
     */
    private lateinit var binding: ItemOrderStatusLayoutBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this with attach set to true makes the inflated root a child of this layout, so
        // no separate addView is needed.
        binding = ItemOrderStatusLayoutBinding.inflate(inflater, this, true)
    }

    /**
     * The null result is reached only if reading the field throws, after the failure has been
     * logged.
     */
    fun getBinding(): ItemOrderStatusLayoutBinding? {
        return try {
            this.binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getBinding", e, "MyAccount")
            null
        }
    }

    fun setBinding(binding: ItemOrderStatusLayoutBinding) {
        try {
            this.binding = binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBinding", e, "MyAccount")
        }
    }

    /**
     * The icon is hidden because only setNewStatusText shows one; the colour comes from the
     * setStatusTextColor extension applied to statusCode.
     */
    fun setStatusText(statusCode: Int?, statusStr: String, textSize: Float? = null): OrderStatusLayout? {
        return try {
            binding.ivIcon.visibility = View.GONE // Icon is set from the new flow
            binding.orderStatusFieldStatus.text = statusStr
            if (textSize != null) {
                // The size is in scaled pixels, so 14f gives 14sp; a null textSize keeps the
                // current size, including one set by an earlier call.
                binding.orderStatusFieldStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
            binding.orderStatusFieldStatus.setStatusTextColor(statusCode)
            this@OrderStatusLayout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setStatusText", e, "MyAccount")
            null
        }
    }

    fun setStatusTextByGrouping(statusGrouping: Int?, statusStr: String, textSize: Float? = null): OrderStatusLayout? {
        return try {
            binding.ivIcon.visibility = View.GONE // Icon is set from the new flow
            binding.orderStatusFieldStatus.text = statusStr
            if (textSize != null) {
                binding.orderStatusFieldStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            }
            binding.orderStatusFieldStatus.setStatusTextColorByGrouping(statusGrouping)
            this@OrderStatusLayout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setStatusTextByGrouping", e, "MyAccount")
            null
        }
    }

    /**
     * Shows the icon and loads appOrderStatus.iconUrl into it with a placeholder, then sets the
     * title and, only when titleColor is present, its colour.
     */
    fun setNewStatusText(appOrderStatus: AppOrderStatus, textSize: Float? = null): OrderStatusLayout? {
        return try {
            binding.ivIcon.visibility = View.VISIBLE
            ImageLoadHolder.instance.loadImageWithPlaceHolder(
                context, appOrderStatus.iconUrl, binding.ivIcon
            )
            textSize?.let { binding.orderStatusFieldStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, it) }
            binding.orderStatusFieldStatus.text = appOrderStatus.titleString
            // A null titleColor leaves the text colour as it was, so a colour from an earlier call
            // on this view carries over.
            appOrderStatus.titleColor?.let {
                try {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse; the inner catch logs that and applies a fixed fallback colour instead
                    // of aborting the whole method.
                    binding.orderStatusFieldStatus.setTextColor(Color.parseColor(it))
                } catch (e: Throwable) {
                    AnalyticsUtil.getInstance().logException(e)
                    binding.orderStatusFieldStatus.setTextColor(Color.parseColor("#333333"))
                }
            }
            this@OrderStatusLayout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setNewStatusText", e, "MyAccount")
            null
        }
    }

    /**
     * Null, empty and whitespace-only strings hide the sub-status line, so "  " hides it; any
     * other text is shown.
     */
    fun setSubStatus(subStatus: String?): OrderStatusLayout? {
        return try {
            if (subStatus.isNullOrBlank()) {
                binding.tvSubOrderStatus.visibility = View.GONE
            } else {
                binding.tvSubOrderStatus.visibility = View.VISIBLE
                binding.tvSubOrderStatus.text = subStatus
            }
            this@OrderStatusLayout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSubStatus", e, "MyAccount")
            null
        }
    }

    fun setMoreDetailsIconVisibility(visible: Boolean): OrderStatusLayout? {
        return try {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the constraints.
            binding.orderStatusIconMoreDetails.visibility = if (visible) View.VISIBLE else View.GONE
            this@OrderStatusLayout
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setMoreDetailsIconVisibility", e, "MyAccount")
            null
        }
    }


    /**
     * Puts a help drawable in the relative end slot of the status text, 10dp away from it, and
     * runs onClickDrawable when that drawable is tapped; in right-to-left layouts the end slot is
     * on the left.
     */
    fun setClickListener(onClickDrawable: () -> Unit) {
        try {
            ContextCompat.getDrawable(context, R.drawable.lined_help)?.apply {
                setBounds(0, 0, NonBusinessUtils.dpToPx(24), NonBusinessUtils.dpToPx(24))
            }.let { drawable ->
                binding.orderStatusFieldStatus.apply {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                    compoundDrawablePadding = NonBusinessUtils.dpToPx(10)
                    gravity = Gravity.CENTER_VERTICAL
                    setDrawableRightClickListener {
                        onClickDrawable.invoke()
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setClickListener", e, "MyAccount")
        }
    }
}
