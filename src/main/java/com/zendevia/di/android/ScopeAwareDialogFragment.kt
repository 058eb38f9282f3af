package com.zendevia.di.android

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.zendevia.di.scope.ScopeComponent

/**
 * Dialog fragment whose scope is bound from onCreate to onDestroy, like ScopeAwareFragment.
 */
public abstract class ScopeAwareDialogFragment : DialogFragment(), ScopeComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        bindDi(findParentScopeId())
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindDi()
    }
}
