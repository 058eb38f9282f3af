/*
 * Declares an open class whose companion object exposes a single string key constant.
 */
package com.melvovan.mobile.commons.utils.deeplink

open class QuizInterceptor {
    companion object {
        const val QUIZ_INTERCEPTOR_DEEPLINK_KEY = "quiz_interceptor_deeplink_key"
    }
}
