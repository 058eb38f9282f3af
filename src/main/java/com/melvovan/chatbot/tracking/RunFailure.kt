package com.melvovan.chatbot.tracking

import com.melvovan.chatbot.ChatErrorKind

/**
 * The failure behind a response that did not end cleanly, reported as flat
 * attributes on `sagebot_response`.
 */
class RunFailure(val kind: ChatErrorKind, val errorType: String?, val httpStatus: Int?)
