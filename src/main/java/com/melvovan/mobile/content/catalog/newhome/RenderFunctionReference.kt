/*
 * Wraps NewHomeFragment.render as a one-argument Kotlin function bound to one fragment, reporting
 * its name, owner class and JVM signature to Kotlin reflection.
 */
package com.melvovan.mobile.content.catalog.newhome

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class RenderFunctionReference(
    private val fragment: NewHomeFragment
) : FunctionReference(1, fragment), (NewHomeViewState) -> Unit {

    override fun getName(): String = "render"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(NewHomeFragment::class.java)

    override fun getSignature(): String =
        "render(Lcom/melvovan/mobile/content/catalog/newhome/NewHomeViewState;)V"

    /**
     * Forwards each state straight to the bound fragment's render.
     */
    override fun invoke(p1: NewHomeViewState) {
        fragment.render(p1)
    }
}
