package com.melvovan.mobile.login.view.v2.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import org.koin.android.viewmodel.ViewModelOwner

// Supplies the activity as the ViewModelOwner for the Koin view model delegate; returns null if that fails
@Suppress("UNCHECKED_CAST")
internal class ViewModelOwnerProvider(
    private val activity: AppCompatActivity
) : () -> ViewModelOwner? {
    override fun invoke(): ViewModelOwner? {
        return try {
            // The cast throws ClassCastException if the activity is not a ViewModelStoreOwner,
            // which the catch below turns into a null owner.
            ViewModelOwner.from(activity as ViewModelStoreOwner)
        } catch (e: Exception) {
            // Errors are reported under the "Login" tag instead of crashing the screen that builds
            // the delegate.
            HandleExceptionUtils.handleException("invoke", e, "Login")
            null
        }
    }
}
