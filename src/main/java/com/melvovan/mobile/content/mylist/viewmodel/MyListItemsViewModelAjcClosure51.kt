/*
 * Proceeds into the setDefaultFolder body with the view model, the nullable Folder in state slot 1
 * and the JoinPoint in slot 2. The run method always returns null.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import com.melvovan.mobile.content.mylist.model.Folder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `MyListItemsViewModel$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        MyListItemsViewModel.setDefaultFolder_aroundBody50(
                state[0] as MyListItemsViewModel, state[1] as Folder?, state[2] as JoinPoint)
        return null
    }
}
