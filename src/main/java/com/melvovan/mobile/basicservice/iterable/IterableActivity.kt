/*
 * Shows a card that slides in from the left and can be swiped away, and on creation asks the
 * repository for in-app messages and, for a logged-in user with a session ID, records an in-app
 * open. A successful message fetch in turn sends a click-tracking request, and every request
 * failure goes to onError, which only logs. Each request runs on the io scheduler, delivers its
 * result on the main thread and is kept in one CompositeDisposable that onDestroy clears.
 */
package com.melvovan.mobile.basicservice.iterable

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.app.databinding.ActivityIterableBinding
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.google.android.material.behavior.SwipeDismissBehavior
import com.melvovan.mobile.basicservice.iterable.models.InAppMessage
import com.melvovan.mobile.basicservice.iterable.models.InAppResponse
import com.melvovan.mobile.commons.utils.legacy.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Locale

class IterableActivity : BaseActivity() {
    /**
     * Assigned in onCreate before anything reads it; implementSwipeDismiss and the card animation
     * both need it already inflated.
     */
    private lateinit var binding: ActivityIterableBinding
    /**
     * Holds every request subscription so that onDestroy can cancel those still pending and no
     * callback reaches a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    /**
     * Any exception raised while reading or writing the field is passed to HandleExceptionUtils,
     * and the getter then returns null, which the ?. chains below treat as having no repository,
     * skipping the request.
     */
    internal var iterableRepositoryImpl: IterableRepositoryImpl? = null
        get() {
            return try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "getIterableRepositoryImpl\$app_release", e,
                    "com.melvovan.mobile.basicservice.iterable"
                )
                null
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "setIterableRepositoryImpl\$app_release", e,
                    "com.melvovan.mobile.basicservice.iterable"
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIterableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must be set before the requests below, and onSuccess reads it again later when it sends
        // the click event.
        iterableRepositoryImpl = getApiManager().getIterableRepo()

        // The returned list reaches onSuccess, which ignores its contents and only uses the call
        // as the trigger for click tracking.
        iterableRepositoryImpl?.getInAppMessages(EMAIL, "123", 5)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { iterableResponse -> onSuccess(iterableResponse) },
                { error -> onError(error) }
            )
            ?.let { disposables.add(it) }

        // The open event is sent only when the user is logged in and a session ID exists;
        // otherwise nothing is tracked.
        if (MelvoVanAccountManager.isLoggedIn()) {
            val sessionID = MelvoVanAccountManager.getSessionID()
            if (sessionID != null) {
                // The session ID is upper-cased with the root locale before it is sent, so the
                // value does not depend on the current locale.
                iterableRepositoryImpl?.trackInAppOpen(
                    EMAIL, sessionID.uppercase(Locale.ROOT),
                    "BB5ZjZLWdcmnWECauruLuKQxj24TjeZBUN98kol5o"
                )
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        { iterableResponse -> onSuccessClick(iterableResponse) },
                        { error -> onError(error) }
                    )
                    ?.let { disposables.add(it) }
            }
        }

        // Runs after setContentView because it reads the card's layout params.
        implementSwipeDismiss()

        binding.textCardView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_from_left))
    }

    override fun onDestroy() {
        // Clearing before super cancels outstanding requests while the activity is still alive.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Attaches a SwipeDismissBehavior to the card through its CoordinatorLayout.LayoutParams; if
     * the cast fails, the exception is reported and the card keeps no swipe behavior.
     */
    private fun implementSwipeDismiss()
    {
        try {
            val behavior = SwipeDismissBehavior<View>()
            behavior.setListener(object : SwipeDismissBehavior.OnDismissListener {
                override fun onDismiss(view: View) {
                    try {
                        // Dismissal only shows a toast; the card's view is left as the behavior
                        // leaves it.
                        Utils.showToastMessage(applicationContext, "Card swiped !!")
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onDismiss", e, "com.melvovan.mobile.basicservice.iterable")
                    }
                }

                // Drag state changes are ignored.
                override fun onDragStateChanged(state: Int) {
                }
            })
            behavior.setSwipeDirection(1)
            val layoutParams = binding.textCardView.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.behavior = behavior
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("implementSwipeDismiss", e, "com.melvovan.mobile.basicservice.iterable")
        }
    }

    /**
     * Receives the open-tracking response, which is not read; it only logs success.
     */
    fun onSuccessClick(inAppResponse: InAppResponse) {
        try {
            Timber.d("iterable activity on click success")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccessClick", e, "com.melvovan.mobile.basicservice.iterable")
        }
    }

    /**
     * Each successful message fetch sends one click event, whatever messageList holds, including
     * an empty list.
     */
    fun onSuccess(messageList: List<InAppMessage>) {
        // The Observable returned here is subscribed, so under RxJava's cold-observable
        // rules the request is started from this call.
        iterableRepositoryImpl?.trackInAppClick(
            EMAIL,
            "", "BB5ZjZLWdcmnWECauruLuKQxj24TjeZBUN98kol5o", ""
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { },
                { error -> onError(error) }
            )
            ?.let { disposables.add(it) }
    }

    /**
     * Shared failure handler for all three requests; it logs a fixed message and does not record
     * the error it receives.
     */
    fun onError(error: Throwable) {
        try {
            Timber.d("iterable activity api called failed")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onError", e, "com.melvovan.mobile.basicservice.iterable")
        }
    }

    /**
     * Logs the banners it receives.
     */
    fun onSuccessBanner(stickyBanners: List<StickyBanner>) {
        try {
            Timber.d("Stickybanner success " + stickyBanners)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccessBanner", e, "com.melvovan.mobile.basicservice.iterable")
        }
    }

    /**
     * Logs a fixed message and ignores the error.
     */
    fun onErrorBanner(error: Throwable) {
        try {
            Timber.d("Stickybanner error")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onErrorBanner", e, "com.melvovan.mobile.basicservice.iterable")
        }
    }

    /**
     * Initialized during construction, so it is already set when onCreate uses it even though it
     * is declared last.
     */
    private val EMAIL = "qa.tester@mail.example"
}
