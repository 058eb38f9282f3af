/*
 * Shows a list of string labels in a bottom sheet that opens fully expanded, and reports the row
 * the user taps. newInstance stores the items, preselected position and callback in plain fields,
 * and onViewCreated reads them to build a LabelTypeAdapter and a LabelTypeItemDecorator. A tap
 * dismisses the sheet first, then passes the row's position to the callback.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.databinding.MyaccountBottomMessageTypeBinding

class LabelTypeBottomFragment : BottomSheetDialogFragment() {
    private var _binding: MyaccountBottomMessageTypeBinding? = null
    /**
     * Set from the show listener once the sheet's container exists, so it is null until the dialog
     * has first been shown.
     */
    private var behavior: BottomSheetBehavior<*>? = null
    val binding get() = _binding!!

    private var items: List<String>? = null
    private var defaultPosition: Int? = 0
    private var callback: ((position: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, or the theme would not
        // reach it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeNoFloating)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the dialog fragment adds the returned root itself.
        _binding = MyaccountBottomMessageTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val displayMetrics = resources.displayMetrics
        // The design_bottom_sheet container can only be looked up once the dialog is showing, so
        // the behavior is set here and not straight after creation.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.run {
                skipCollapsed = true
                // Peek height is the screen height less topOffset, so a 2000-pixel screen with a
                // 120-pixel offset gives 1880.
                peekHeight = displayMetrics.heightPixels - topOffset
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields are not in the fragment's arguments, so a fragment the system rebuilds with
        // its no-argument constructor has them null and is dismissed here.
        if (items == null || defaultPosition == null || callback == null) {
            dismissAllowingStateLoss()
        }

        binding.apply {
            // If items or defaultPosition is null, no adapter is set. If only callback is null,
            // taps still dismiss but report nothing.
            items?.let { items ->
                defaultPosition?.let { defaultPosition ->
                    rvItems.adapter = LabelTypeAdapter(items = items, defaultPosition = defaultPosition) {
                        dismissAllowingStateLoss()
                        callback?.invoke(it)
                    }
                    // No between value is passed, so inner edges get zero margin and only the
                    // outer items get spacing_xsmall above or below.
                    rvItems.addItemDecoration(
                        LabelTypeItemDecorator(
                            top = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                            bottom = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                            start = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                            end = resources.getDimensionPixelOffset(R.dimen.spacing_xsmall),
                            orientation = RecyclerView.VERTICAL
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the view is gone. Reading binding after this point throws.
        _binding = null
    }

    companion object {
        /**
         * Held in the companion, so every instance shares this one value.
         */
        private var topOffset: Int = 40.px

        fun newInstance(
            items: List<String>,
            defaultPosition: Int,
            callback: (position: Int) -> Unit,
        ): LabelTypeBottomFragment {
            return LabelTypeBottomFragment().apply {
                this.items = items
                this.defaultPosition = defaultPosition
                this.callback = callback
            }
        }
    }
}
