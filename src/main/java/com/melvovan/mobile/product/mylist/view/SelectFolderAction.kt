/*
 * Provides one shared ActionDestination instance with no state or members of its own.
 */
package com.melvovan.mobile.product.mylist.view

object SelectFolderAction : ActionDestination()
