/*
 * Exception that carries only a message, with no cause or extra state.
 */
package com.melvovan.app.application

class MelvoVanApplicationInterceptedException(message: String)
    : Exception(message)
