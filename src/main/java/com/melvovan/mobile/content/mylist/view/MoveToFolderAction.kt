/*
 * Stateless singleton subtype of ActionDestination, matched by identity or type.
 */
package com.melvovan.mobile.content.mylist.view

object MoveToFolderAction : ActionDestination()
