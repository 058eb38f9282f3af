/*
 * Wraps a SplitInstallManager so callers can install, uninstall and cancel feature modules and
 * observe each step as a stream. The constructor registers a listener that turns every Play
 * session update into a DynamicFeatureState, emits it on statesFlow, and sends tracking events for
 * final statuses and errors. The task callbacks of installModule and uninstallModule emit their
 * own states with only a session id, a progress of -1 or an exception set. The listener stays
 * registered until terminate is called.
 */
package com.melvovan.mobile.commons.tools.dynamicdelivery

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class DynamicFeatureManager(private val splitInstallManager: SplitInstallManager) {

    /**
     * Fields left at their defaults tell the kinds of emission apart: session updates fill the
     * byte and status fields, install success sets only sessionId, uninstall success sets progress
     * to -1, and failures set only exception. status and error pair the raw Play code with a
     * readable name.
     */
    data class DynamicFeatureState(
        val moduleNames: List<String> = emptyList(),
        val sessionId: Int = -1,
        val progress: Int = 0,
        val totalBytes: Long = 0,
        val loadedBytes: Long = 0,
        val status: Pair<Int, String>? = null,
        val error: Pair<Int, String>? = null,
        val exception: Exception? = null
    )

    /**
     * Codes equal ordinals (0 to 9), and toDynamicFeatureState depends on that by indexing entries
     * with the raw status code, so reordering entries changes the names reported.
     */
    enum class MyStatus(val code: Int) {
        UNKNOWN(0),
        PENDING(1),
        DOWNLOADING(2),
        DOWNLOADED(3),
        INSTALLING(4),
        INSTALLED(5),
        FAILED(6),
        CANCELED(7),
        REQUIRES_USER_CONFIRMATION(8),
        CANCELING(9)
    }

    /**
     * Looked up by code with firstOrNull, so a Play error code missing here yields no name instead
     * of an exception.
     */
    enum class MyError(val code: Int) {
        NO_ERROR(SplitInstallErrorCode.NO_ERROR),
        ACTIVE_SESSIONS_LIMIT_EXCEEDED(SplitInstallErrorCode.ACTIVE_SESSIONS_LIMIT_EXCEEDED),
        MODULE_UNAVAILABLE(SplitInstallErrorCode.MODULE_UNAVAILABLE),
        INVALID_REQUEST(SplitInstallErrorCode.INVALID_REQUEST),
        SESSION_NOT_FOUND(SplitInstallErrorCode.SESSION_NOT_FOUND),
        API_NOT_AVAILABLE(SplitInstallErrorCode.API_NOT_AVAILABLE),
        NETWORK_ERROR(SplitInstallErrorCode.NETWORK_ERROR),
        ACCESS_DENIED(SplitInstallErrorCode.ACCESS_DENIED),
        INCOMPATIBLE_WITH_EXISTING_SESSION(SplitInstallErrorCode.INCOMPATIBLE_WITH_EXISTING_SESSION),
        SERVICE_DIED(SplitInstallErrorCode.SERVICE_DIED),
        INSUFFICIENT_STORAGE(SplitInstallErrorCode.INSUFFICIENT_STORAGE),
        SPLITCOMPAT_VERIFICATION_ERROR(SplitInstallErrorCode.SPLITCOMPAT_VERIFICATION_ERROR),
        SPLITCOMPAT_EMULATION_ERROR(SplitInstallErrorCode.SPLITCOMPAT_EMULATION_ERROR),
        SPLITCOMPAT_COPY_ERROR(SplitInstallErrorCode.SPLITCOMPAT_COPY_ERROR),
        PLAY_STORE_NOT_FOUND(SplitInstallErrorCode.PLAY_STORE_NOT_FOUND),
        APP_NOT_OWNED(SplitInstallErrorCode.APP_NOT_OWNED),
        INTERNAL_ERROR(SplitInstallErrorCode.INTERNAL_ERROR)
    }

    /**
     * Built with no replay and no buffer, so emit suspends until every current collector takes the
     * value, and a value emitted while nobody collects is lost.
     */
    internal val mutableStatesFlow: MutableSharedFlow<DynamicFeatureState?> = MutableSharedFlow()
    val statesFlow: SharedFlow<DynamicFeatureState?> = mutableStatesFlow.asSharedFlow()

    /**
     * Emits run on this scope because the Play callbacks are not suspending; state listener emits
     * start undispatched so they keep callback order, other launched emits are not ordered.
     */
    private val customScope = CoroutineScope(Dispatchers.Default)

    /**
     * Runs for every session update while registered; the emit happens before any tracking, so a
     * slow collector also delays tracking.
     */
    private val stateListener = SplitInstallStateUpdatedListener { state ->
        customScope.launch(start = CoroutineStart.UNDISPATCHED) {
            val dynamicFeatureState = state.toDynamicFeatureState()
            mutableStatesFlow.emit(dynamicFeatureState)
            // Only statuses outside DOWNLOADING, INSTALLING and CANCELING are tracked, so the many
            // progress updates of one download produce no tracking events while a status such as
            // INSTALLED or FAILED does.
            if (state.status().except(
                    SplitInstallSessionStatus.DOWNLOADING,
                    SplitInstallSessionStatus.INSTALLING,
                    SplitInstallSessionStatus.CANCELING
                )
            ) {
                DynamicDeliveryTracker.trackState(
                    dynamicFeatureState!!.moduleNames.toString(),
                    state.status().toString(),
                    dynamicFeatureState.status?.second
                )
            }
            // Any error code other than NO_ERROR is tracked, independently of the status check
            // above.
            if (state.errorCode().except(SplitInstallErrorCode.NO_ERROR)) {
                DynamicDeliveryTracker.trackError(
                    dynamicFeatureState!!.moduleNames.toString(),
                    state.errorCode().toString(),
                    dynamicFeatureState.error?.second
                )
            }
        }
    }

    /**
     * Registering here means updates flow from construction onward, including sessions not started
     * through this instance.
     */
    init {
        splitInstallManager.registerListener(stateListener)
    }

    fun installModule(moduleName: String) {
        installModule(listOf(moduleName))
    }

    /**
     * All names go into one request, so Play runs them as a single session with one session id.
     * The emit on success is launched while tracking runs at once, so the emit and the listener's
     * first updates may reach collectors in either order.
     */
    fun installModule(moduleNames: List<String>) {
        val request = SplitInstallRequest.newBuilder().apply {
            moduleNames.forEach { addModule(it) }
        }.build()
        splitInstallManager.startInstall(request).addOnSuccessListener { sessionId ->
            customScope.launch {
                mutableStatesFlow.emit(DynamicFeatureState(sessionId = sessionId))
            }
            DynamicDeliveryTracker.trackInstall(moduleNames.toString(), "success")
            Timber.v("InstallManager SessionId: $sessionId")
        }.addOnFailureListener {
            DynamicDeliveryTracker.trackInstall(moduleNames.toString(), "failure", it.message)
            customScope.launch {
                mutableStatesFlow.emit(DynamicFeatureState(exception = DynamicFeatureException(it)))
                Timber.e(it)
            }
        }
    }

    /**
     * Each module's installed state is logged before the request; checkInstalled reports false
     * when the query throws.
     */
    fun uninstallModule(moduleNames: List<String>) {
        moduleNames.forEach {
            Timber.v("Module $it is installed? ${checkInstalled(it)}")
        }
        // A deferred uninstall only schedules removal, so success here does not mean the module is
        // already gone.
        splitInstallManager.deferredUninstall(moduleNames)
            .addOnSuccessListener {
                customScope.launch {
                    mutableStatesFlow.emit(DynamicFeatureState(progress = -1))
                }
                DynamicDeliveryTracker.trackUninstall(moduleNames.toString(), "success")
            }
            .addOnFailureListener {
                customScope.launch {
                    mutableStatesFlow.emit(
                        DynamicFeatureState(
                            exception = DynamicFeatureException(
                                "Failed to uninstall module $moduleNames", it
                            )
                        )
                    )
                }
                DynamicDeliveryTracker.trackUninstall(
                    moduleNames.toString(),
                    "failure",
                    it.message
                )
            }
    }

    /**
     * Failures are passed to HandleExceptionUtils and not rethrown, and the returned task is not
     * observed, so callers get no result for the cancel.
     */
    fun cancelInstall(sessionId: Int) {
        try {
            splitInstallManager.cancelInstall(sessionId)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("cancelInstall", e, "Commons")
        }
    }

    /**
     * The session query completes later, but the listener is removed right away, so updates caused
     * by these cancellations are not emitted on statesFlow.
     */
    fun terminate() {
        try {
            splitInstallManager.sessionStates.addOnCompleteListener {
                try {
                    if (it.isSuccessful) {
                        val sessionList = it.result
                        sessionList.forEach { state ->
                            if (state.status() == MyStatus.DOWNLOADING.code) {
                                cancelInstall(state.sessionId())
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("terminate\$lambda\$0", e, "Commons")
                }
            }
            splitInstallManager.unregisterListener(stateListener)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("terminate", e, "Commons")
        }
    }

    /**
     * The callback runs once per downloading session, so it may run several times or not at all,
     * and never runs if the query fails.
     */
    private fun checkActiveDownloads(callback: (List<String>) -> Unit) {
        try {
            splitInstallManager.sessionStates.addOnCompleteListener { task ->
                try {
                    if (task.isSuccessful) {
                        task.result.forEach { state ->
                            if (state.status() == SplitInstallSessionStatus.DOWNLOADING) {
                                callback(state.moduleNames())
                            }
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("checkActiveDownloads\$lambda\$0", e, "Commons")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkActiveDownloads", e, "Commons")
        }
    }

    /**
     * A failing query is reported and treated as not installed.
     */
    private fun checkInstalled(moduleName: String): Boolean {
        try {
            return splitInstallManager.installedModules.contains(moduleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkInstalled", e, "Commons")
            return false
        }
    }

    /**
     * Returns true whenever the module is installed, even if block threw; that throwable is
     * tracked with its message, which becomes "null" when absent. Returns false when the module is
     * missing or the check itself throws.
     */
    fun safelyInvokeModule(moduleName: String, block: () -> Unit): Boolean {
        try {
            if (checkInstalled(moduleName)) {
                try {
                    block()
                } catch (e: Throwable) {
                    DynamicDeliveryTracker.trackInvokingFailure(
                        moduleName,
                        e.message.toString()
                    )
                }
            } else {
                DynamicDeliveryTracker.trackNotExist(moduleName)
                return false
            }
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("safelyInvokeModule", e, "Commons")
            return false
        }
    }

    /**
     * Example: 512 of 2048 bytes with status code 5 gives progress 25 and status (5, "INSTALLED").
     * An error code not in MyError gives the text "null", and a status code above 9 throws inside
     * the try, so the result is null.
     */
    internal fun SplitInstallSessionState.toDynamicFeatureState(): DynamicFeatureState? {
        try {
            val progress = calculateProgress(bytesDownloaded(), totalBytesToDownload())
            val status = MyStatus.entries[status()].name
            val error = MyError.entries.firstOrNull { it.code == errorCode() }
            val statusText = status
            val errorText = error?.name.toString()
            return DynamicFeatureState(
                moduleNames(),
                sessionId(),
                progress,
                totalBytesToDownload(),
                bytesDownloaded(),
                status() to statusText,
                errorCode() to errorText
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toDynamicFeatureState", e, "Commons")
            return null
        }
    }

    // True when the value is none of the given ones.
    internal fun Int.except(vararg ints: Int): Boolean {
        // On an exception this returns false, which callers treat the same as the value being one
        // of the listed ones.
        try {
            return this !in ints
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("except", e, "Commons")
            return false
        }
    }

    /**
     * Without this guard, current over a total of zero gives Infinity, which toInt turns into
     * Int.MAX_VALUE.
     */
    private fun calculateProgress(current: Long, total: Long): Int {
        if (total == 0L) {
            return 0
        }
        // The result is truncated, not rounded: 1 of 3 bytes gives 33.33, reported as 33.
        return (current.toDouble() / total * 100.0).toInt()
    }
}
