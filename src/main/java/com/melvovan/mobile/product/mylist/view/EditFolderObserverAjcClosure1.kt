/*
 * Unpacks the state built by EditFolderObserver.onComplete_aroundBody2 and calls
 * onComplete_aroundBody0, the folder update itself.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class EditFolderObserverAjcClosure1(o: Array<Any?>) : AroundClosure(o) {

  public override fun run(arg: Array<Any?>): Any? {
    val observer = this.state[0] as EditFolderObserver
    val folder = this.state[1] as Folder
    val point = this.state[2] as JoinPoint
    EditFolderObserver.onComplete_aroundBody0(observer,folder,point)
    // It returns null because the wrapped method returns nothing.
    return null
  }
}
