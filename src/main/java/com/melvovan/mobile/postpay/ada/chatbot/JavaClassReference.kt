/*
 * Acts as a one-argument property reference that returns the runtime class of a
 * GoogleChatBotWebViewFragment, with owner, name and signature describing a top-level javaClass
 * getter.
 */
package com.melvovan.mobile.postpay.ada.chatbot

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Property reference to [javaClass] on a [GoogleChatBotWebViewFragment].
 */
internal object JavaClassReference : PropertyReference1() {

    /**
     * A null receiver or one of another type makes this cast throw instead of returning.
     */
    override fun get(receiver: Any?): Any? = (receiver as GoogleChatBotWebViewFragment).javaClass

    /**
     * Class.forName throws if that class cannot be loaded.
     */
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinPackage(Class.forName("kotlin.jvm.JvmClassMappingKt"), "com.melvovan.app")

    override val name: String get() = "javaClass"

    override fun getSignature() = "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;"
}
