/*
 * A singleton function object that inflates the smart Q&A fragment's view binding from an
 * inflater, an optional parent and an attach flag. It forwards straight to the generated binding's
 * inflate.
 */
package com.melvovan.mobile.product.pdp.smartqna

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melvovan.mobile.product.databinding.FragmentSmartPdpQnaBinding

object OriginalQnaListInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSmartPdpQnaBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentSmartPdpQnaBinding {
        return FragmentSmartPdpQnaBinding.inflate(layoutInflater, viewGroup, attachToRoot)
    }
}
