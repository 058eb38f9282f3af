/*
 * Draws one option into an item binding, choosing among three looks from the option's flags.
 * render sets the text and the container background, then picks the selected look if isSelected is
 * true, else the selectable look if isSelectable is true, else the unavailable look. isSelected
 * therefore wins even for an option that is not selectable. Each look sets the container's
 * selected and enabled flags, fills the image from the option's URL or a check box drawable, and
 * colors the text. Only the unavailable look greys the image.
 */
package com.melvovan.mobile.product.onboarding.views

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.ItemInterestedOptionBinding
import com.melvovan.mobile.product.onboarding.views.InterestedOptionsGroupState.InterestedOptionState

class InterestedOptionView(private val binding: ItemInterestedOptionBinding) : InterestedOption {

    fun getBinding(): ItemInterestedOptionBinding? = try {
        binding
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getBinding", e, "Product")
        null
    }

    /**
     * Each getter returns null only if reading the binding throws; render's !! turns that null
     * into an exception, which is then logged.
     */
    override fun getRoot(): View? = try {
        binding.root
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getRoot", e, "Product")
        null
    }

    override fun getContainer(): ViewGroup? = try {
        binding.roundedOnboardingOptionContainer
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getContainer", e, "Product")
        null
    }

    override fun getImage(): ImageView? = try {
        binding.imgSelect
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getImage", e, "Product")
        null
    }

    override fun getContent(): TextView? = try {
        binding.txtCategoryName
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getContent", e, "Product")
        null
    }

    override fun render(optionState: InterestedOptionState) {
        try {
            with(getContent()!!) { text = optionState.content }
            // The background is reset on every render; the selected and enabled flags set next
            // choose which of its drawable states shows.
            with(getContainer()!!) { background = ContextCompat.getDrawable(context, R.drawable.selector_onboarding_interested_option) }
            when {
                optionState.isSelected -> renderSelectedState(optionState)
                optionState.isSelectable -> renderSelectableState(optionState)
                else -> renderUnSelectableState(optionState)
            }
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("render", e, "Product")
        }
    }

    private fun renderSelectedState(optionState: InterestedOptionState) {
        try {
            with(getContainer()!!) {
                isSelected = true
                isEnabled = true
            }
            // A URL takes precedence over the check box icon, so an option with an image shows no
            // check mark, and its state is told apart only by container and text color.
            optionState.imgUrl?.let {
                renderCheckboxImage(it)
            } ?: run {
                getImage()!!.setImageResource(R.drawable.ic_check_box_checked)
            }
            // Cleared because a recycled view may still carry the grey filter from an unavailable
            // option.
            getImage()!!.clearColorFilter()
            getContent()!!.text = optionState.content
            getContent()!!.setTextColor(ContextCompat.getColor(getContent()!!.context, R.color.primary_green))
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("renderSelectedState", e, "Product")
        }
    }

    private fun renderSelectableState(optionState: InterestedOptionState) {
        try {
            with(getContainer()!!) {
                isSelected = false
                isEnabled = true
            }
            optionState.imgUrl?.let {
                renderCheckboxImage(it)
            } ?: run {
                getImage()!!.setImageResource(R.drawable.ic_check_box_unchecked)
            }
            getImage()!!.clearColorFilter()
            getContent()!!.text = optionState.content
            getContent()!!.setTextColor(ContextCompat.getColor(getContent()!!.context, R.color.off_black))
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("renderSelectableState", e, "Product")
        }
    }

    private fun renderUnSelectableState(optionState: InterestedOptionState) {
        try {
            with(getContainer()!!) {
                isSelected = false
                isEnabled = false
            }
            optionState.imgUrl?.let {
                renderCheckboxImage(it)
            } ?: run {
                getImage()!!.setImageResource(R.drawable.ic_check_box_unchecked)
            }
            // The grey filter applies to both a loaded URL image and the unchecked box drawable.
            getImage()!!.colorFilter = createGrayScaleColorFilter()
            getContent()!!.text = optionState.content
            getContent()!!.setTextColor(ContextCompat.getColor(getContent()!!.context, R.color.text_option_unavailable))
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("renderUnSelectableState", e, "Product")
        }
    }

    private fun renderCheckboxImage(imageUrl: String) {
        try {
            ImageLoadHolder.instance
                .loadImageWithoutPlaceHolder(getImage()!!.context, imageUrl, getImage()!!)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("renderCheckboxImage", e, "Product")
        }
    }

    /**
     * Saturation 0 turns each pixel into its grey level; on failure null is returned, which leaves
     * the image unfiltered.
     */
    private fun createGrayScaleColorFilter(): ColorMatrixColorFilter? = try {
        ColorMatrix().apply { setSaturation(0F) }
            .run { ColorMatrixColorFilter(this) }
    } catch (e: Exception) {
        com.melvovan.aop.plugin.HandleExceptionUtils.handleException("createGrayScaleColorFilter", e, "Product")
        null
    }
}
