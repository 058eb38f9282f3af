/*
 * A ViewModel base that also observes a lifecycle, holding its owner between the create and
 * destroy callbacks and exposing Delegate fields for toast, network-error and API-error events.
 * Each event reaching onStateChanged is passed on to onLifecycleChanged, and the per-event
 * callbacks other than create and destroy do nothing here.
 */
package com.melvovan.mobile.base.legacy

import android.text.Spanned
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.arch.Delegate1
import org.koin.core.component.KoinComponent

open class LifecycleViewModel : ViewModel(), DefaultLifecycleObserver, LifecycleEventObserver,
    KoinComponent {
    /**
     * Non-null only between onCreate and onDestroy; reading it outside that window gives null.
     */
    var lifecycleOwner: LifecycleOwner? = null

    /**
     * The create() result is force-unwrapped, so a null from the factory throws during
     * construction.
     */
    val onToastMessage: Delegate1<String> = Delegate1.create<String>()!!

    val onToastSpannedMessage: Delegate1<Spanned> = Delegate1.create<Spanned>()!!

    val onNetworkError: Delegate = Delegate.create()!!

    val onAPIError: Delegate = Delegate.create()!!

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun onStart(lifecycleOwner: LifecycleOwner) {
    }

    override fun onResume(lifecycleOwner: LifecycleOwner) {
    }

    override fun onPause(lifecycleOwner: LifecycleOwner) {
    }

    override fun onStop(lifecycleOwner: LifecycleOwner) {
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = null
    }

    fun onLifecycleChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        onLifecycleChanged(source, event)
    }
}
