/*
 * Provides a minus/plus stepper whose quantity lives only as the text of a TextView, starting from
 * whatever the inflated layout holds. The binding is inflated in init. Once XML inflation
 * finishes, initView attaches click handlers that parse the text, step it by one within
 * 1..maximumProductQuantity and call setButtonStyle to restyle both buttons. setMaxQuantity
 * changes the upper bound and restyles on a later pass of the UI thread. Exceptions that reach
 * onFinishInflate from initView are wrapped with a descriptive message and logged through Timber
 * and AnalyticsUtil.
 */
package com.melvovan.mobile.commons.views.customview.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.ViewCustomQuantitySelectorBinding
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

class CustomViewQuantitySelector @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(mContext, attrs, defStyleAttr) {
    /**
     * Upper bound for the quantity, 144 until setMaxQuantity changes it. The increase handler
     * stops at this value, and setButtonStyle greys the plus button once the count reaches it.
     */
    private var maximumProductQuantity = 144
    private var binding: ViewCustomQuantitySelectorBinding

    init {
        // Inflating with attachToRoot set to true places the layout's views inside this selector
        // before any handler reads them.
        binding = ViewCustomQuantitySelectorBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Android calls onFinishInflate only when the view is inflated from XML, so a selector built
     * directly in code never gets its click handlers.
     */
    override fun onFinishInflate() {
        try {
            super.onFinishInflate()
            try {
                initView()
            } catch (nfe: NumberFormatException) {
                // Each catch wraps the cause's message in a new Exception whose text names the
                // failure type, then logs that exception.
                logException(Exception("show RC message failed:tv_select_quantity is wrong format throw NumberFormatException" + nfe.message))
            } catch (cce: ClassCastException) {
                logException(Exception("show RC message failed:tv_select_quantity's value is wrong format to Int throw ClassCastException" + cce.message))
            } catch (e: Exception) {
                logException(Exception("show RC message failed:throw ${e.javaClass.simpleName} message:" + e.message))
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "onFinishInflate",
                ex,
                "Commons"
            )
        }
    }

    /**
     * Sends the exception both to Timber's error log and to the AnalyticsUtil singleton.
     */
    private fun logException(e: Exception) {
        try {
            Timber.e(e)
            AnalyticsUtil.getInstance().logException(e)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "logException",
                ex,
                "Commons"
            )
        }
    }

    private fun initView() {
        try {
            binding.ivDecreaseBtn?.setOnClickListener {
                try {
                    // Text that does not parse as an Int throws NumberFormatException, which is
                    // caught below, so the tap changes nothing. Example: "3" becomes "2", while at
                    // "1" the check fails and the text stays.
                    binding.tvSelectQuantity?.text?.toString()?.toInt()?.let { oldValue ->
                        if (oldValue > 1) {
                            binding.tvSelectQuantity.text = (oldValue - 1).toString()
                            setButtonStyle()
                        }
                    }
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException(
                        "initView\$lambda\$0",
                        ex,
                        "Commons"
                    )
                }
            }
            binding.ivIncreaseBtn?.setOnClickListener {
                try {
                    // Example with the default bound: "143" becomes "144", and any tap at "144" is
                    // ignored.
                    binding.tvSelectQuantity?.text?.toString()?.toInt()?.let { oldValue ->
                        if (oldValue < maximumProductQuantity) {
                            binding.tvSelectQuantity.text = (oldValue + 1).toString()
                            setButtonStyle()
                        }
                    }
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException(
                        "initView\$lambda\$1",
                        ex,
                        "Commons"
                    )
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "initView",
                ex,
                "Commons"
            )
        }
    }

    private fun setButtonStyle() {
        try {
            // Worked cases: curValue 1 disables minus and enables plus only if the bound is above
            // 1; 5 with bound 144 enables both; 144 enables minus and disables plus, because 144 >
            // 144 is false.
            binding.tvSelectQuantity?.text?.toString()?.toInt()?.let { curValue ->
                val enableReduce = when {
                    curValue <= 1 -> false
                    2 <= curValue && curValue < maximumProductQuantity -> true
                    else -> true
                }
                val enableAdd = when {
                    curValue <= 1 -> maximumProductQuantity > curValue
                    2 <= curValue && curValue < maximumProductQuantity -> true
                    else -> maximumProductQuantity > curValue
                }
                // An enabled button gets the white background and grey-7 icon, a disabled one the
                // grey background and grey-5 icon. The buttons stay clickable either way, so the
                // click handlers are what enforce the limits.
                binding.ivDecreaseBtn.background = ContextCompat.getDrawable(
                    context,
                    if (enableReduce) R.drawable.background_white_gradient_gray5_ripple else R.drawable.background_gray_gradient_gray5_ripple
                )

                FS.Resources_setImageResource(
                    binding.ivDecreaseBtn,
                    if (enableReduce) R.drawable.icon_lined_minus_grey_7 else R.drawable.icon_lined_minus_grey_5
                )

                binding.ivIncreaseBtn.background = ContextCompat.getDrawable(
                    context,
                    if (enableAdd) R.drawable.background_white_gradient_gray5_ripple else R.drawable.background_gray_gradient_gray5_ripple
                )

                FS.Resources_setImageResource(
                    binding.ivIncreaseBtn,
                    if (enableAdd) R.drawable.icon_lined_plus_grey_7 else R.drawable.icon_lined_plus_grey_5
                )
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "setButtonStyle",
                ex,
                "Commons"
            )
        }
    }

    /**
     * Only the bound and the button styles change; the current text is left as it is. The restyle
     * is posted to the view's message queue, so it runs later on the UI thread.
     */
    fun setMaxQuantity(quantity: Int) {
        try {
            this.maximumProductQuantity = quantity
            this.post {
                try {
                    setButtonStyle()
                } catch (ex: Exception) {
                    HandleExceptionUtils.handleException(
                        "setMaxQuantity\$lambda\$0",
                        ex,
                        "Commons"
                    )
                }

            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException(
                "setMaxQuantity",
                ex,
                "Commons"
            )
        }
    }
}
