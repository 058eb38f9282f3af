/*
 * Declares a stateless singleton subtype of ActionDestination, so all uses share one instance.
 */
package com.melvovan.mobile.product.mylist.view

object CopyToFolderAction : ActionDestination()
