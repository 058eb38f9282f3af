/*
 * Base Groupie item that stores its view binding and passes blog actions to subclasses, buffering
 * an action that arrives before binding.
 */
package com.melvovan.mobile.product.blogkt.landing.view

import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

abstract class BasicItemCompose<B : ViewBinding, D>(
    protected val onAction: (BlogAction) -> Unit
) : BindableItem<B>() {

    /**
     * Holds only the latest unbound action, so a second call before bind() replaces the first.
     */
    private var pendingAction: BlogAction? = null
    lateinit var binding: B

    open fun onActionReceived(action: BlogAction) {}

    // An action that arrives before the item is bound is held until bind().
    fun dispatchAction(action: BlogAction) {
        if (::binding.isInitialized) {
            onActionReceived(action)
        } else {
            pendingAction = action
        }
    }

    override fun bind(viewBinding: B, position: Int) {
        binding = viewBinding
        initView()
        // Replayed after initView() so the subclass sees a prepared view, then cleared so a later
        // rebind does not repeat it.
        pendingAction?.let { onActionReceived(it) }
        pendingAction = null
    }

    abstract fun initView()
}
