/*
 * Defines the one contract each deeplink processor implements: turn a resolved target into an
 * intent wrapper, or return null when no screen can be built.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper

interface TargetProcessor {

    /**
     * 处理具体的路由投递动作
     * @param target 关联路由
     * @param context 当前上下文
     */
    fun handle(target: DeeplinkTarget, context: Context): IntentWrapper?
}
