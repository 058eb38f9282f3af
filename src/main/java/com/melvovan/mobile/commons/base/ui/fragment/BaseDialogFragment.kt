package com.melvovan.mobile.commons.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * DialogFragment whose content is a view binding, with its view model; the dialog counterpart of
 * BaseVBFragment.
 */
abstract class BaseDialogFragment<B : ViewBinding, M : ViewModel> : DialogFragment() {
    private var binding: B? = null

    /**
     * Valid between onCreateView and onDestroyView.
     */
    val viewBinding: B
        get() = checkNotNull(binding) { "viewBinding read outside the dialog's view lifecycle" }

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
    abstract val viewModel: M

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = bindingInflater.invoke(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped with the view so no views outlive it.
        binding = null
    }
}
