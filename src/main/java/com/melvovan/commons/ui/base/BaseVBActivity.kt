/*
 * Inflates the subclass's view binding of type B in onCreate and makes its root the content view;
 * subclasses supply the inflater lambda and the view model.
 */
package com.melvovan.commons.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import kotlin.TypeCastException

abstract class BaseVBActivity<B : ViewBinding, M : ViewModel> : BaseActivity() {

    private var _viewBinding: ViewBinding? = null

    /**
     * Throws TypeCastException when read before onCreate has stored a binding.
     */
    @Suppress("UNCHECKED_CAST")
    val viewBinding: B
        get() = _viewBinding as? B ?: throw TypeCastException("null cannot be cast to non-null type B")

    abstract val viewModel : M

    abstract val bindingInflater: (LayoutInflater) -> B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be stored before the next line reads viewBinding, or that getter
        // throws.
        _viewBinding = bindingInflater.invoke(layoutInflater)
        setContentView(viewBinding.root)
    }

}
