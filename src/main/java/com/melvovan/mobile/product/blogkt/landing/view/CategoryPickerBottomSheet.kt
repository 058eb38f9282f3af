/*
 * Shows a bottom sheet listing blog categories read from the fragment arguments, with one
 * CategoryItem per entry. Each item reports its action to onChildAction, which dismisses the sheet
 * and then forwards the action to the callback given at construction. The dialog opens fully
 * expanded with the collapsed state skipped. A sheet whose view state is being restored dismisses
 * itself, because a framework-recreated instance gets no callback.
 */
package com.melvovan.mobile.product.blogkt.landing.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.landing.model.Categories
import com.melvovan.mobile.product.blogkt.landing.view.items.categoryItem.CategoryItem
import com.melvovan.mobile.product.databinding.FragmentBlogCategoryPickerBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.plplanding.helper.SpacingItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CategoryPickerBottomSheet(
    private val onAction: ((BlogAction) -> Unit)? = null
) : BottomSheetDialogFragment(), ProductComponent {

    /**
     * Set in onCreateView and first read in onViewCreated; any earlier access throws.
     */
    private lateinit var binding: FragmentBlogCategoryPickerBinding
    /**
     * Stays null if the arguments or the key are missing, which leaves the list empty.
     */
    private var categories: Categories? = null
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must store a Parcelable Categories under this exact key before the sheet is
        // shown.
        categories = arguments?.getParcelable("BLOG_LANDING_CATEGORIES")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentBlogCategoryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A non-null bundle means the fragment was recreated, and onAction is then null because
        // the no-argument constructor was used.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerPicker.adapter = adapter
        binding.recyclerPicker.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val spacing = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_xxxlarge)
        binding.recyclerPicker.addItemDecoration(SpacingItemDecoration(spacing, spacing))
        // A null categories or null data gives null here, and the adapter is left unchanged.
        val items = categories?.data?.map { category ->
            CategoryItem(::onChildAction, category)
        }
        if (items != null) {
            adapter.update(items)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di ->
            if (!isAdded) {
                // The fragment may already be detached when the dialog is shown, so it is left
                // untouched.
                return@setOnShowListener
            }
            // This is the container the material dialog wraps the content in; if it is absent, the
            // default look and state are kept.
            val bottomSheetInternal = dialog.findViewById<FrameLayout>(com.melvovan.mobile.product.R.id.design_bottom_sheet)
                ?: return@setOnShowListener
            bottomSheetInternal.setBackgroundResource(R.drawable.bg_options_bottom_sheet)
            val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
            // Dragging down hides the sheet instead of stopping at the peek height.
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun onChildAction(action: BlogAction) {
        // The sheet closes even when onAction is null.
        dismiss()
        onAction?.invoke(action)
    }

    companion object {
        /**
         * Sets no arguments, so the caller must add the categories bundle or the list will be
         * empty.
         */
        fun newInstance(
            onAction: (BlogAction) -> Unit
        ): CategoryPickerBottomSheet {
            return CategoryPickerBottomSheet(
                onAction
            )
        }
    }
}
