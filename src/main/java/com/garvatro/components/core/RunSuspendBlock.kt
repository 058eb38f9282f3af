/*
 * Runs a suspending block in the caller's coroutine and returns when it ends.
 */
package com.garvatro.components.core

internal suspend fun runSuspendBlock(block: suspend () -> Unit) { block() }
