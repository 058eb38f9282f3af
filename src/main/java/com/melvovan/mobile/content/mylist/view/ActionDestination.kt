/*
 * Sealed base type, so its subclasses form a closed, compiler-known set.
 */
package com.melvovan.mobile.content.mylist.view

sealed class ActionDestination
