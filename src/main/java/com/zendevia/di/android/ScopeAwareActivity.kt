package com.zendevia.di.android

import androidx.fragment.app.FragmentActivity
import com.zendevia.di.scope.ScopeComponent

/**
 * Activity owning a DI scope; the subclass binds it (bindDi) with the parent scope id it was
 * started with (intent extra "DI_PARENT_SCOPE_ID_ARG").
 */
public abstract class ScopeAwareActivity : FragmentActivity(), ScopeComponent
