/*
 * A sealed marker for SdResponse and SdException. Any type that implements it must be in this
 * module and package.
 */
package com.melvovan.mobile.commons.simondata.states

sealed interface SdState
