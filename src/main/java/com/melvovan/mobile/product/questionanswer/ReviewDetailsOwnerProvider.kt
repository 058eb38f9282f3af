/*
 * Gives Koin a ViewModelOwner backed by the fragment's own ViewModelStore, scoping resolved view
 * models to that fragment.
 */
package com.melvovan.mobile.product.questionanswer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

import org.koin.android.viewmodel.ViewModelOwner

class ReviewDetailsOwnerProvider(private val fragment: Fragment) : Function0<ViewModelOwner> {
    /**
     * An androidx Fragment implements ViewModelStoreOwner, so this cast cannot fail.
     */
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment as ViewModelStoreOwner)
}
