package com.melvovan.mobile.commons.preload

/**
 * Contract for preloaders that PreloaderManager can cancel or reset together.
 */
interface ILoader {
    /**
     * Cancel preloader task.
     */
    fun cancel()

    /**
     * Reset all data.
     */
    fun reset()
}
