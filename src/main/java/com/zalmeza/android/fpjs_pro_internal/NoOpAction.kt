/*
 * A shared public function object that does nothing, usable wherever a () -> Unit callback is
 * required.
 */
package com.zalmeza.android.fpjs_pro_internal

object NoOpAction : () -> Unit {
    override operator fun invoke() {}
}
