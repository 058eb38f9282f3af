// Stand-in for an unavailable SDK (Kakao SDK v2, com.kakao.sdk:v2-common): only the members the
// app calls.
package com.kakao.sdk.common.model

enum class ClientErrorCause { Cancelled, NotSupported }

class ClientError(val reason: ClientErrorCause, val msg: String? = null) : RuntimeException(msg)
