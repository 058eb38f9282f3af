/*
 * Shows a redirect URL in a full-screen WebView laid over the host activity's content view, then
 * reports either a processed result or a dismissal. execute checks that the activity is still
 * alive, builds the WebView through provideWebView, and wraps it in a FrameLayout padded by window
 * insets. It then attaches a destruction observer and registers back handling. Each URL the
 * WebView client hands over goes through handleResult, which delivers the first non-null result
 * from processResultUseCase. Back presses with no history, renderer loss and host destruction
 * report through onRedirectDismissed instead. All of these paths end in teardown, which undoes the
 * registrations and removes and destroys the view.
 */
package com.garvatro.components.redirecthandler

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.annotation.VisibleForTesting
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.garvatro.components.interfaces.usecase.UseCase
import com.garvatro.components.redirecthandler.model.RedirectRequest
import com.garvatro.components.redirecthandler.model.RedirectResult
import com.garvatro.components.redirecthandler.webview.HostActivityDestructionCause
import com.garvatro.components.redirecthandler.webview.HostActivityDestructionObserver
import com.garvatro.components.redirecthandler.webview.RedirectWebChromeClient
import com.garvatro.components.redirecthandler.webview.RedirectWebView
import com.garvatro.components.redirecthandler.webview.RedirectWebViewClient
import com.garvatro.components.redirecthandler.webview.RedirectWebViewEventLogger
import com.fullstory.FS
import java.util.concurrent.atomic.AtomicBoolean

/**
 * WebView implementation of Executor for Activity context.
 *
 * This executor manages:
 * - Loading the redirect URL in a WebView
 * - Handling back navigation inside the WebView
 * - Proper cleanup when dismissed
 */
@Suppress("ACCESSOR_ALIAS_WILL_BE_EXPOSED_IN_FUTURE_RELEASE")
internal class RedirectWebViewExecutor(
    private val hostActivity: Activity,
    private val processResultUseCase: UseCase<String, RedirectResult>,
    private val onRedirectDismissed: (authResultInfo: String) -> Unit,
    private val eventLogger: RedirectWebViewEventLogger,
) : Executor<RedirectRequest> {

    /**
     * Set by provideWebView and cleared by teardown, so a non-null value means a WebView was
     * created and has not yet been torn down.
     */
    @VisibleForTesting
    internal var webView: RedirectWebView? = null
    /**
     * handleResult and handleHostActivityDestroyed both claim this flag with getAndSet, so only
     * the first of them to run reports an outcome; a later call to either returns early.
     */
    private val resultDelivered = AtomicBoolean(false)
    /**
     * Undo steps added by registerBackNavigationInterceptor; teardown runs each one once and then
     * clears the list, so a second teardown finds nothing to run.
     */
    private val cleanupCallbacks: MutableList<() -> Unit> = mutableListOf()
    private var destructionObserver: HostActivityDestructionObserver? = null

    override fun execute(request: RedirectRequest) {
        // Logged before the activity check, so the start is recorded even when the redirect is
        // dismissed at once.
        eventLogger.onRedirectStarted(request.redirectUrl)

        // A finishing or destroyed activity yields null here, which leads to the early dismissal
        // below without creating any WebView.
        val targetActivity = hostActivity.takeUnless {
            it.isFinishing || it.isDestroyed
        }
        val rootView = targetActivity?.findViewById<ViewGroup>(android.R.id.content)

        // On this path nothing has been attached or registered, so there is nothing to tear down.
        if (rootView == null) {
            onRedirectDismissed(eventLogger.buildAuthFailedStack(result = "error", reason = "host_activity_unavailable"))
            return
        }

        val webView = provideWebView(request)

        // Add the WebView to the activity's root layout to display as a full-screen dialog
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // The system-bar padding goes on this container rather than on the WebView; teardown later
        // finds the container again as the WebView's parent.
        val insetsContainer = FrameLayout(webView.context).apply {
            addView(webView, params)
        }

        rootView.addView(insetsContainer, params)
        applyWindowInsets(insetsContainer)
        // The observer calls handleHostActivityDestroyed with the cause, and teardown unregisters
        // it.
        destructionObserver = HostActivityDestructionObserver(
            activity = hostActivity,
            onDestroyed = ::handleHostActivityDestroyed,
        )

        // Handle physical back key via key listener on WebView itself
        webView.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only ACTION_UP is handled, so each key press acts once. Back first steps through
                // WebView history, and only on the first page does it end the redirect.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    // No more pages in history - dismiss the WebView
                    val authInfo = eventLogger.buildAuthFailedStack(result = "dismissed", reason = "user_back_press")
                    onRedirectDismissed(authInfo)
                    teardown()
                }
                // Both back branches return true, so the key never reaches the activity's own
                // handling; all other keys return false and pass on.
                true // Consume the event
            } else {
                false
            }
        }

        registerBackNavigationInterceptor(webView as RedirectWebView)
    }

    /**
     * Applies window insets to the container that holds the [RedirectWebView].
     *
     * On edge-to-edge devices [Activity.android.R.id.content] spans the full screen, so the
     * container must be padded by the system bar insets to prevent the WebView from rendering
     * behind the status/navigation bars.
     */
    @Suppress("ForbiddenMethodCall")
    internal fun applyWindowInsets(container: View) {
        container.fitsSystemWindows = true
        // Pads the container by the combined system-bar and IME insets, taking the larger value
        // per side. For example, a 48px navigation bar with a 300px keyboard gives a bottom
        // padding of 300.
        ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returns insets with system bars and IME set to zero, so children such as the WebView
            // do not pad for them a second time.
            WindowInsetsCompat.Builder(insets)
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE)
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.NONE)
                .build()
        }
        // Requests a fresh dispatch so the listener runs even if the insets were already
        // dispatched before it was set.
        ViewCompat.requestApplyInsets(container)
    }

    /**
     * Registers the AndroidX callback when the activity owns a dispatcher, and on API 33 and above
     * also the platform callback. Each registration adds its own undo step to cleanupCallbacks.
     */
    private fun registerBackNavigationInterceptor(webView: RedirectWebView) {
        (hostActivity as? OnBackPressedDispatcherOwner)?.let { owner ->
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackNavigation(webView)
                }
            }
            // Passing the owner ties the callback to its lifecycle, and the cleanup entry below
            // also removes it when teardown runs first.
            owner.onBackPressedDispatcher.addCallback(owner, callback)
            cleanupCallbacks.add {
                callback.isEnabled = false
                callback.remove()
            }
        }

        // sdkInt is a field so tests can change it; below TIRAMISU the platform back dispatcher is
        // not available.
        if (sdkInt < Build.VERSION_CODES.TIRAMISU) return
        val assemblyCallback = OnBackInvokedCallback {
            handleBackNavigation(webView)
        }
        // PRIORITY_OVERLAY places this callback ahead of callbacks registered at default priority.
        hostActivity.onBackInvokedDispatcher.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY,
            assemblyCallback,
        )
        cleanupCallbacks.add {
            hostActivity.onBackInvokedDispatcher.unregisterOnBackInvokedCallback(assemblyCallback)
        }
    }

    internal fun provideWebView(request: RedirectRequest): WebView {
        val wv = RedirectWebView(hostActivity).apply {
            setBackgroundColor(Color.WHITE)
            // Focus lets the WebView receive key events, which the back-key listener set in
            // execute depends on.
            isFocusableInTouchMode = true
            requestFocus()
            // urlHandler passes back handleResult's Boolean; renderer loss is reported as a
            // renderer_gone dismissal, followed by teardown.
            FS.setWebViewClient(this, RedirectWebViewClient(
                urlHandler = { url -> handleResult(url, request.resultHandler) },
                rendererGoneHandler = {
                    val authInfo = eventLogger.buildAuthFailedStack(result = "dismissed", reason = "renderer_gone")
                    onRedirectDismissed(authInfo)
                    teardown()
                },
                eventLogger = eventLogger,
            ))
            setWebChromeClient(RedirectWebChromeClient(eventLogger))

            // Loading starts here, before execute attaches the view to the activity.
            loadUrl(request.redirectUrl)
        }

        // Stored so that teardown can find, detach and destroy this WebView.
        webView = wv
        return wv
    }

    /**
     * Runs the result-processing pipeline. Returns true if the outcome was consumed
     * (terminal result delivered or duplicate); returns false to keep the WebView alive.
     */
    internal fun handleResult(url: String, resultHandler: (RedirectResult, String) -> Unit): Boolean {
        // A null result means this URL carries no outcome, and returning false keeps the WebView
        // open.
        val result = processResultUseCase.execute(url) ?: return false
        // The first non-null result claims the flag; any later one returns true without calling
        // resultHandler again.
        if (resultDelivered.getAndSet(true)) return true

        // A Failure comes with an auth-failed stack string, and every other result comes with an
        // empty string.
        resultHandler(
            result,
            if (result is RedirectResult.Failure) {
                eventLogger.buildAuthFailedStack(result = "failure")
            } else {
                ""
            },
        )
        teardown()
        return true
    }

    private fun handleBackNavigation(webView: WebView) {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            // No more pages in history - dismiss the WebView
            val authInfo = eventLogger.buildAuthFailedStack(result = "dismissed", reason = "user_back_press")
            onRedirectDismissed(authInfo)
            teardown()
        }
    }

    private fun handleHostActivityDestroyed(cause: HostActivityDestructionCause) {
        // If an outcome was already reported, nothing happens here; otherwise setting the flag
        // makes any later handleResult return before delivering.
        if (resultDelivered.getAndSet(true)) return

        val authInfo = eventLogger.buildAuthFailedStack(
            result = "dismissed",
            reason = when (cause) {
                HostActivityDestructionCause.RECREATION -> "host_activity_recreated"
                HostActivityDestructionCause.FINISH -> "host_activity_finished"
                HostActivityDestructionCause.OTHER -> "host_activity_destroyed"
            },
        )

        // Teardown runs at once, while the callback is posted to the main looper, so
        // onRedirectDismissed runs after this destruction callback has returned.
        teardown()
        Handler(Looper.getMainLooper()).post {
            onRedirectDismissed(authInfo)
        }
    }

    /**
     * Each step can be repeated safely: the observer is nulled, the list is cleared, and the view
     * block runs only while webView is set, so a second call does nothing.
     */
    private fun teardown() {
        destructionObserver?.unregister()
        destructionObserver = null

        cleanupCallbacks.forEach { it() }
        cleanupCallbacks.clear()

        webView?.let {
            // Expected to be the FrameLayout created in execute; with any other parent, the
            // removal steps are skipped and only destroy runs.
            val insetsContainer = it.parent as? FrameLayout
            insetsContainer?.let { container ->
                ViewCompat.setOnApplyWindowInsetsListener(container, null)
            }
            insetsContainer?.removeView(it)
            // This is normally the activity's content view, into which execute added the
            // container.
            val parentRoot = insetsContainer?.parent as? ViewGroup
            if (insetsContainer != null && parentRoot != null) {
                parentRoot.removeView(insetsContainer)
            }
            // destroy is called after the WebView has been taken out of its container.
            it.destroy()
            insetsContainer?.removeAllViews()

            // Clearing the field ends the view block for any later teardown call.
            webView = null
        }
    }

    /**
     * Defaults to the device SDK level and is read only by registerBackNavigationInterceptor.
     */
    @VisibleForTesting
    internal var sdkInt: Int = Build.VERSION.SDK_INT

    class Factory {
        /**
         * Passes its arguments straight to the constructor, so callers can swap the factory in
         * place of direct construction.
         */
        fun create(
            hostActivity: Activity,
            processResultUseCase: UseCase<String, RedirectResult>,
            onRedirectDismissed: (String) -> Unit,
            eventLogger: RedirectWebViewEventLogger,
        ): RedirectWebViewExecutor = RedirectWebViewExecutor(
            hostActivity = hostActivity,
            processResultUseCase = processResultUseCase,
            onRedirectDismissed = onRedirectDismissed,
            eventLogger = eventLogger,
        )
    }
}
