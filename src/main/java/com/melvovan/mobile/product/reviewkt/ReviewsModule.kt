/*
 * Registers two Koin factory definitions for the reviews screen: one builds an interactor from the
 * container's ApiService, Application and PreferenceManager plus an activity the caller passes in,
 * and the other wraps a caller-supplied interactor in a presenter. Each definition is a factory,
 * so every resolution builds a new instance. On a construction failure the interactor path logs it
 * and yields null, while the presenter path logs it and rethrows.
 */
package com.melvovan.mobile.product.reviewkt

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.network.ApiService

/**
 * Koin bindings for the reviews screen; every provider logs failures under "Product".
 */
@Deprecated("Converted from Dagger to Koin")
object ReviewsModule {

    /**
     * This is built once, when the object is first used. The module block only registers
     * definitions at that point, so the outer try catches registration errors, not errors thrown
     * later when a definition is resolved.
     */
    val koinModule =
        org.koin.dsl.module {
            try {

                // The parameter is destructured, so the caller must supply the activity through
                // parametersOf. Each resolution binds a new interactor to that activity.
                factory(qualifier = null) { (activity: FragmentActivity) ->
                    try {
                        // provideInteractor catches its own construction errors and returns null,
                        // so those errors come back here as a null result rather than reaching the
                        // catch below.
                        ReviewsModule.provideInteractor(
                            apiService = get(),
                            application = get(),
                            preferenceManager = get(),
                            context = activity,
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("koinModule\$lambda\$2\$lambda\$0", e, "Product")
                        // A failed resolution is logged and rethrown to the caller.
                        throw e
                    }
                }

                // Register - Returns ReviewsContract.Reviews.Presenter
                // Needs: ReviewsContract.Reviews.Interactor
                // Bindings:
                //   - ReviewsContract.Reviews.Presenter
                factory(qualifier = null) { (interactor: ReviewsContract.Reviews.Interactor) ->
                    try {
                        ReviewsModule.providePresenter(interactor = interactor)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("koinModule\$lambda\$2\$lambda\$1", e, "Product")
                        throw e
                    }
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("koinModule\$lambda\$2", e, "Product")
            }
        }

    // --- Interactor ---------------------------------------------------------

    private fun provideInteractor(
        apiService: ApiService,
        application: Application,
        preferenceManager: PreferenceManager,
        context: FragmentActivity,
    ): ReviewsContract.Reviews.Interactor? {
        return try {
            ReviewsInteractorImpl(
                apiService = apiService,
                application = application,
                preferenceManager = preferenceManager,
                context = context,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("provideInteractor", e, "Product")
            null
        }
    }

    // --- Presenter ----------------------------------------------------------

    private fun providePresenter(
        interactor: ReviewsContract.Reviews.Interactor
    ): ReviewsContract.Reviews.Presenter? {
        return try {
            // Unlike provideInteractor, this path does not turn a failure into null: the error is
            // logged and then propagates to the factory.
            ReviewsPresenter(interactor = interactor)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("providePresenter", e, "Product")
            throw e
        }
    }
}
