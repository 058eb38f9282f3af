package com.zendevia.common

/**
 * Whether the SDK finished its initialisation: FireworkIoc marks it once its modules are set up;
 * the player, story block and video feed views refuse to work before that.
 */
internal object SdkStateHolder {
    @Volatile
    private var isInitialized: Boolean = false

    fun sdkInitialized() {
        isInitialized = true
    }

    fun isSdkInitialized(): Boolean = isInitialized
}
