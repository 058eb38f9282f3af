package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel

class CommunicationPrefsManager private constructor() {

    val lifecycleObserver = CommunicationDialogLifecycleObserver()

    val tag by lazy { javaClass.simpleName }

    companion object{
        /**
         * Lazy delegate gives one shared manager per process, and the private constructor blocks
         * other instances.
         */
        val instance by lazy { return@lazy CommunicationPrefsManager() }
    }

    data class DisposablesItem(
        val grantedDisposableQueue: MutableMap<String, () -> Unit>,
        val destroyDisposableQueue: MutableMap<String, () -> Unit>
    ) {

        /**
         * A second disposable under the same key replaces the first.
         */
        fun addGrantedDisposable(key: String, disposable: () -> Unit) {
            grantedDisposableQueue[key] = disposable
        }

        fun addDestroyDisposable(key: String, disposable: () -> Unit) {
            destroyDisposableQueue[key] = disposable
        }
    }

    fun popupAllTypeDialog(owner: BaseFragment) {

    }

    /**
     * Returns a callback for a possibly-null preference model. A null model, or a missing push,
     * channel or "0" entry, counts as enabled, so no dialog is shown unless both flags are
     * explicitly false.
     */
    fun checkAllTypePush(owner: BaseFragment): (CommsPreferenceModel?) -> Unit = {
        val marketingEnabled: Boolean = it?.push?.marketing?.get("0")?.promotion ?: true
        val transactionEnabled: Boolean = it?.push?.transactional?.get("0")?.transactional ?: true

        if (!marketingEnabled && !transactionEnabled) {
            popupDialog(owner, createAllTypeFlowHandler(owner), false)
        }
    }

    /**
     * When both push types are off, the all-type flow wins over the promotion-only flow. If only
     * transactional is off, nothing is shown.
     */
    fun checkAllTypeOrPromotionPush(owner: BaseFragment): (CommsPreferenceModel?) -> Unit = {
        val marketingEnabled: Boolean = it?.push?.marketing?.get("0")?.promotion ?: true
        val transactionEnabled: Boolean = it?.push?.transactional?.get("0")?.transactional ?: true

        val handler = if (!marketingEnabled && !transactionEnabled) {
            createAllTypeFlowHandler(owner)
        } else if (!marketingEnabled) {
            createPromotionFlowHandler(owner)
        } else {
            null
        }

        handler?.let {
            popupDialog(owner, it, false)
        }
    }

    /**
     * A missing marketing setting defaults to enabled, so only an explicit false starts the
     * promotion flow.
     */
    fun checkPromotionPush(owner: BaseFragment): (CommsPreferenceModel?) -> Unit = {
        val marketingEnabled: Boolean = it?.push?.marketing?.get("0")?.promotion ?: true

        if (!marketingEnabled) {
            popupDialog(owner, createPromotionFlowHandler(owner), false)
        }
    }

    private fun createAllTypeFlowHandler(owner: BaseFragment): BaseFlowHandler {
        return AllTypeFlowHandler(owner)
    }

    private fun createPromotionFlowHandler(owner: BaseFragment): BaseFlowHandler {
        return PromotionFlowHandler(owner)
    }

    /**
     * Every caller passes false for immediately, which is handed straight to the handler.
     */
    private fun popupDialog(owner: BaseFragment, handler: BaseFlowHandler, immediately: Boolean) {
        handler.start(immediately)
    }

}
