/*
 * A plain Exception subclass that carries only a nullable message.
 */
package com.melvovan.aop.plugin

class MelvoVanAOPInterceptedException(message: String?) : Exception(message)
