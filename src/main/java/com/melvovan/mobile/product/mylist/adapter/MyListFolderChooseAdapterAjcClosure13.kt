/*
 * Proceeds into getFoldersStorage$annotations_aroundBody12, whose only input is the join point in
 * state slot 0; no adapter instance is passed, and run returns null.
 */
package com.melvovan.mobile.product.mylist.adapter

public class `MyListFolderChooseAdapter$AjcClosure13` public constructor(args: kotlin.Array<kotlin.Any?>) : org.aspectj.runtime.internal.AroundClosure(args) {

    public override fun run(args: kotlin.Array<kotlin.Any?>): kotlin.Any? {
        MyListFolderChooseAdapter.`getFoldersStorage$annotations_aroundBody12`(state[0] as org.aspectj.lang.JoinPoint)
        return null
    }
}
