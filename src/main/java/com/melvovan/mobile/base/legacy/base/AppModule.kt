/*
 * Builds a Koin module that registers one ForegroundBackgroundListener, built from the application
 * and preference manager that the container resolves. Each step is wrapped in a catch that hands
 * the exception to HandleExceptionUtils.handleException, with a tag and this package name, instead
 * of letting it propagate. A failed build gives null in place of a listener.
 */
package com.melvovan.mobile.base.legacy.base

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.app.lifecycle.ForegroundBackgroundListener
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import org.koin.core.module.Module
import org.koin.dsl.module

@Deprecated("Converted from Dagger to Koin")
object AppModule {
    const val SCHEDULER_IO: String = "io_thread"
    const val SCHEDULER_MAIN_THREAD: String = "main_thread"

    val koinModule: Module? =
        module {

            try {
                // The nullable type lets the definition lambda return null when building the
                // listener fails.
                single<ForegroundBackgroundListener?> {
                    try {
                        // The two get() calls resolve by parameter type: first
                        // MelvoVanApplication, then PreferenceManager?.
                        providesForegroundBackgroundListener(
                            get(),
                            get()
                        )
                    } catch (exception: Exception) {
                        HandleExceptionUtils.handleException(
                            "koinModule\$lambda\$0\$0",
                            exception,
                            "com.melvovan.mobile.base.legacy.base"
                        )
                        null
                    }
                }
            } catch (exception: Exception) {
                // This catch covers only registering the definition; the lambda runs later, on
                // resolution, so its failures reach the inner catch.
                HandleExceptionUtils.handleException(
                    "koinModule\$lambda\$0",
                    exception,
                    "com.melvovan.mobile.base.legacy.base"
                )
            }
        }

    private fun providesForegroundBackgroundListener(
        app: MelvoVanApplication,
        preferenceManager: PreferenceManager?
    ): ForegroundBackgroundListener? {
        try {
            // A null preferenceManager makes !! throw NullPointerException, which the catch below
            // turns into a null return.
            return ForegroundBackgroundListener(preferenceManager!!, app)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException(
                "providesForegroundBackgroundListener",
                exception,
                "com.melvovan.mobile.base.legacy.base"
            )
        }

        return null;
    }
}
