/*
 * Wraps a job's body as a suspending call returning its result.
 */
package com.aldabex.mobile.common.ftrjobmanager

interface Suspendable<T> {
    suspend operator fun invoke(): T
}
