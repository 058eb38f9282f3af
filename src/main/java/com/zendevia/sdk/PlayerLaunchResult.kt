/*
 * Player launch outcome: singleton success, or failure carrying a message.
 */
package com.zendevia.sdk

sealed class PlayerLaunchResult {
    object Success : PlayerLaunchResult()
    class Failure(val message: String) : PlayerLaunchResult()
}
