/*
 * Singleton ActionDestination: as an object, every reference shares one instance.
 */
package com.melvovan.mobile.content.mylist.view

object SelectFolderAction : ActionDestination()
