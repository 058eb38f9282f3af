package com.melvovan.android.compose.ui.tag

/**
 * tag 开关的入口，默认开启。
 *
 * [TagScope] / `Modifier.tag` 在各自调用处通过 `remember { }` 读取一次开关值。
 */
object TagConfig {

    /**
     * Volatile so a lambda replaced on one thread is seen by others; call sites read it once.
     */
    @Volatile
    var isEnabled: () -> Boolean = { true }
}
