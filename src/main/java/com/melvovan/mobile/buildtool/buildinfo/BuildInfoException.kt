/*
 * Wraps build-info failures, built from a message or a caught cause.
 */
package com.melvovan.mobile.buildtool.buildinfo

class BuildInfoException : Exception {
  constructor(message: String) : super(message)
  constructor(cause: Throwable) : super(cause)
}
