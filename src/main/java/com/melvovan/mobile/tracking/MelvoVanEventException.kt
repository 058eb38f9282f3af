/*
 * Exception type that InterceptorHolder logs when tracking calls fail.
 */
package com.melvovan.mobile.tracking

class MelvoVanEventException(msg: String) : Exception(msg)
