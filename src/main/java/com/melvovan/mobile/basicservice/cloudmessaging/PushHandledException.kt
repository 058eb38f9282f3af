/*
 * A Throwable subtype that carries only a message and adds nothing else.
 */
package com.melvovan.mobile.basicservice.cloudmessaging

class PushHandledException(message: String) : Throwable(message)
