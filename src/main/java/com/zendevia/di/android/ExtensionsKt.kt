/*
 * Helpers that build ViewModel store keys from a Key and a scope id. They also find the scope id
 * of the nearest scope-aware fragment, activity or context, and fall back to an empty string.
 */
package com.zendevia.di.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.View
import com.zendevia.di.common.Key
import com.zendevia.di.scope.ScopeComponent

/**
 * Joins the string forms of cls, qualifier and scopeId with dashes, so an empty qualifier leaves
 * two dashes side by side.
 */
fun Key.getViewModelKey(scopeId: String): String =
    "${cls}-${qualifier}-${scopeId}"

/**
 * On the JVM the extension above already has the signature getViewModelKey(Key, String), so this
 * overload needs another JVM name.
 */
@JvmName("viewModelKeyOf")
fun getViewModelKey(key: Key, scopeId: String): String = key.getViewModelKey(scopeId)

/**
 * The cast is unchecked, so a wrong F only fails with ClassCastException when the result is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun <F : Fragment> View.findFragment(): F =
    FragmentManager.findFragment<Fragment>(this) as F

internal fun View.findParentScopeId(): String {
    // FragmentManager.findFragment throws when the view has no fragment; that case becomes null so
    // the context check can still run.
    val fragment = try {
        findFragment<Fragment>()
    } catch (e: Exception) {
        null
    }
    return when {
        fragment is ScopeComponent -> fragment.scope.scopeId
        context is ScopeComponent -> (context as ScopeComponent).scope.scopeId
        else -> ""
    }
}

/**
 * Checks in order: the explicit argument, the parent fragment's scope, then the activity's scope.
 * A parent fragment that is not scope-aware is skipped, not searched upward.
 */
internal fun Fragment.findParentScopeId(): String =
    arguments?.getString("DI_PARENT_SCOPE_ID_ARG")
        ?: (parentFragment as? ScopeAwareFragment)?.scope?.scopeId
        ?: (activity as? ScopeAwareActivity)?.scope?.scopeId
        ?: ""
