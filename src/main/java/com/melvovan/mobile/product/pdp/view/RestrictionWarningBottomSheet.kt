/*
 * Shows the first state restriction passed in the arguments as a title and a warning-prefixed
 * message inside a tall bottom sheet that the close icon dismisses. Callers build the bundle
 * themselves and must put a parcelable list of restrictions under STATE_RESTRICTIONS_KEY before
 * passing it to newInstance. makeRestrictionMessage is a top-level helper that builds the styled
 * detail text, and onCreateDialog expands the sheet each time it is shown.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.TextSpans
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.FragmentRestrictionWarningBinding
import com.melvovan.mobile.product.di.context.ProductComponent

internal class RestrictionWarningBottomSheet : BottomSheetDialogFragment(), ProductComponent {

    lateinit var binding: FragmentRestrictionWarningBinding
    /**
     * Set only inside the show listener, so it is uninitialised until the dialog has been shown
     * once.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener {
                behavior = BottomSheetBehavior.from<View>(
                    dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
                )

                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRestrictionWarningBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bottomSheetContainer.apply {
            layoutParams = layoutParams.also {
                // The height is the screen height in pixels minus 48.px, so the container never
                // takes the whole screen height.
                it.height = context.resources.displayMetrics.heightPixels - 48.px
            }
        }

        // Missing arguments or a missing key give an empty list, which leaves the title and detail
        // as the layout defines them.
        val stateRestrictionList = arguments?.getParcelableArrayList<Cart.IHBStateRestriction>(
            STATE_RESTRICTIONS_KEY
        ).orEmpty()
        // Only the first restriction is shown and any others are ignored; a null detail or message
        // becomes an empty string.
        stateRestrictionList.firstOrNull()?.let {
            activity?.let { ctx ->
                binding.apply {
                    tvTitle.text = it.detail.orEmpty()
                    tvDetail.text = makeRestrictionMessage(
                        ctx,
                        getString(R.string.ids_txt_warning),
                        it.message.orEmpty(),
                        R.color.ColorTextPrimary
                    )
                }
            }
        }

        binding.ivClose.setOnClickListener {
            // Dismissing while allowing state loss avoids the exception that a plain dismiss
            // throws after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }

    companion object Factory {
        const val STATE_RESTRICTIONS_KEY = "state_restrictions_key"
        fun newInstance(bundle: Bundle): RestrictionWarningBottomSheet {
            return RestrictionWarningBottomSheet().also {
                it.arguments = bundle
            }
        }
    }
}

/**
 * Joins warning and message with one space, then colours and bolds only the warning part; with
 * warning "Note:" and message "Ships later\n" the text is "Note: Ships later", and characters 0 to
 * 5 are styled.
 */
fun makeRestrictionMessage(context: Context, warning: String, message: String, @ColorRes colorId: Int = R.color.ColorTextLink): Spannable {
    // Removes only a single trailing newline; any earlier or repeated line breaks stay.
    val messageTrim = message.removeSuffix("\n")
    return SpannableStringBuilder("$warning $messageTrim").also {
        // Any failure while styling is swallowed, so the text is still returned, and if the colour
        // lookup fails, the bold span is skipped too.
        runCatching {
            it.setSpan(
                ForegroundColorSpan(NonBusinessUtils.getColor(context, colorId)),
                0,
                warning.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            it.setSpan(
                TextSpans.boldSpan(),
                0,
                warning.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}
