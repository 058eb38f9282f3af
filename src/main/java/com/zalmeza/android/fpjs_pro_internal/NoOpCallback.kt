/*
 * The same do-nothing () -> Unit callback, but private, so only this file can reference it.
 */
package com.zalmeza.android.fpjs_pro_internal

private object NoOpCallback : () -> Unit {
    override operator fun invoke() {}
}
