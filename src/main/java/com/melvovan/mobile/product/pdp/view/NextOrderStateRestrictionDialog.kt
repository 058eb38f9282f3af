/*
 * A dialog fragment that explains why a product cannot join the next order. onCreateView inflates
 * the binding, onViewCreated fills the title and detail texts from the restriction list in the
 * arguments and wires the close button, and onStart widens the window. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.product.databinding.DialogStateRestrictionWarningProductBinding

/**
 * Shows why a product cannot be added to the next order for the shopper's state: the message of
 * each restriction as the title and its detail below, with a close button. The restrictions come
 * from the arguments under [Factory.STATE_RESTRICTIONS_KEY].
 */
class NextOrderStateRestrictionDialog : AppCompatDialogFragment() {

    /**
     * Null outside the view's lifetime, so callers of getViewBinding must handle null.
     */
    private var binding: DialogStateRestrictionWarningProductBinding? = null

    fun getViewBinding(): DialogStateRestrictionWarningProductBinding? = binding

    override fun onStart() {
        super.onStart()
        try {
            // Set in onStart after super, when the dialog exists; the width fills the screen and
            // the height follows the content.
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Product")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogStateRestrictionWarningProductBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val binding = binding ?: return
            // A missing bundle or key gives an empty list, which leaves both texts empty.
            val restrictions = arguments
                ?.getParcelableArrayList<Cart.IHBStateRestriction>(Factory.STATE_RESTRICTIONS_KEY)
                .orEmpty()
            // Missing messages and details are skipped separately, so lines need not pair up:
            // messages [A, null] with details [x, y] show "A" over "x" and "y".
            binding.tvTitle.text = restrictions.mapNotNull { it.message }.joinToString("\n")
            binding.tvDetail.text = restrictions.mapNotNull { it.detail }.joinToString("\n")
            binding.ivClose.setOnClickListener { dismiss() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e, "Product")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment keeps no views after they are destroyed.
        binding = null
    }

    object Factory {
        const val STATE_RESTRICTIONS_KEY = "state_restrictions_key"

        fun newInstance(bundle: Bundle?): NextOrderStateRestrictionDialog =
            NextOrderStateRestrictionDialog().apply { arguments = bundle }
    }

    companion object {
        /**
         * Same as Factory.newInstance; the bundle, null included, becomes the arguments as given.
         */
        fun newInstance(bundle: Bundle?): NextOrderStateRestrictionDialog = Factory.newInstance(bundle)
    }
}
