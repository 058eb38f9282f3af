/*
 * Unpacks the state built by EditFolderObserver.onComplete and calls onComplete_aroundBody2, the
 * legacy-module step.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class EditFolderObserverAjcClosure3(o: Array<Any?>) : AroundClosure(o) {

  public override fun run(arg: Array<Any?>): Any? {
    // The casts rely on slot order observer, folder, point; any other order throws
    // ClassCastException.
    val observer = this.state[0] as EditFolderObserver
    val folder = this.state[1] as Folder
    val point = this.state[2] as JoinPoint
    EditFolderObserver.onComplete_aroundBody2(observer,folder,point)
    return null
  }
}
