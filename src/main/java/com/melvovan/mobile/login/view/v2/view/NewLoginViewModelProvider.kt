/*
 * Acts as a no-argument function that a Koin view model delegate can call. Each call asks Koin for
 * a NewLoginViewModel using the stored qualifier, owner and parameters, and the owner and
 * parameters are passed on to Koin still as lambdas. Any Exception is handed to
 * HandleExceptionUtils and becomes null.
 */
package com.melvovan.mobile.login.view.v2.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.login.view.v2.viewmodel.NewLoginViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves the NewLoginViewModel through Koin for the lazy view model delegate; returns null if that fails
@Suppress("UNCHECKED_CAST")
internal class NewLoginViewModelProvider(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel? {
    override fun invoke(): ViewModel? {
        return try {
            // NewLoginViewModel::class fixes the type requested, whatever the qualifier is.
            activity.getViewModel<NewLoginViewModel>(qualifier, owner, NewLoginViewModel::class, parameters)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Login")
            // The failure is not rethrown, so callers must cope with a null view model.
            null
        }
    }
}
