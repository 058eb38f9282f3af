/*
 * Declares a plain Exception subclass that carries no message or cause.
 */
package com.melvovan.mobile.content.catalog.newhome.sections

class LifecycleOwnerNotFoundException : Exception()
