/*
 * A single shared ActionDestination instance that has no members of its own.
 */
package com.melvovan.mobile.product.mylist.view

object MoveToFolderAction : ActionDestination()
