/*
 * Decides, from ASM tree-API method nodes and descriptor strings, whether a method hosts Compose
 * content or touches RxJava-family, OkHttp or coroutine types. Each has*Instruction extension
 * walks the method's instruction list once and dispatches on the instruction subclass. It then
 * applies per-library string predicates to owners, descriptors, invokedynamic bootstrap data and
 * loaded constants. Every String? predicate treats null or blank input as no match. The name
 * helpers strip generated suffixes so a synthetic method name maps back to its base name.
 */
package com.melvovan.aop.plugin

import kotlin.collections.asSequence
import org.objectweb.asm.Handle
import org.objectweb.asm.Type
import org.objectweb.asm.tree.FieldInsnNode
import org.objectweb.asm.tree.InvokeDynamicInsnNode
import org.objectweb.asm.tree.LdcInsnNode
import org.objectweb.asm.tree.MethodInsnNode
import org.objectweb.asm.tree.MethodNode
import org.objectweb.asm.tree.TypeInsnNode

/**
 * Constants ending in _DESC are field-style descriptors (L...;), while the others are
 * slash-separated internal names; compare each only against the matching kind of string.
 */
internal const val COMPOSABLE_DESC = "Landroidx/compose/runtime/Composable;"
internal const val COMPOSER_DESC = "Landroidx/compose/runtime/Composer;"
internal const val KOTLIN_DEBUG_METADATA_DESC = "Lkotlin/coroutines/jvm/internal/DebugMetadata;"
internal const val COROUTINE_CONTINUATION_IMPL = "kotlin/coroutines/jvm/internal/ContinuationImpl"
internal const val COROUTINE_BASE_CONTINUATION_IMPL = "kotlin/coroutines/jvm/internal/BaseContinuationImpl"
internal const val COROUTINE_SUSPEND_LAMBDA = "kotlin/coroutines/jvm/internal/SuspendLambda"
internal const val COROUTINE_RESTRICTED_SUSPEND_LAMBDA = "kotlin/coroutines/jvm/internal/RestrictedSuspendLambda"
internal const val OKHTTP_INTERCEPTOR_INTERNAL_NAME = "okhttp3/Interceptor"
internal const val OKHTTP_INTERCEPT_METHOD_NAME = "intercept"
/**
 * The dollar sign is escaped so the descriptor names the nested Chain class literally, as in
 * Lokhttp3/Interceptor$Chain;.
 */
private const val OKHTTP_CHAIN_DESC = "Lokhttp3/Interceptor\$Chain;"
private const val OKHTTP_RESPONSE_DESC = "Lokhttp3/Response;"
private const val COMPOSE_VIEW_INTERNAL_NAME = "androidx/compose/ui/platform/ComposeView"
private const val COMPOSE_VIEW_KT_INTERNAL_NAME = "androidx/compose/ui/platform/ComposeViewKt"
private const val ACTIVITY_COMPOSE_KT_INTERNAL_NAME = "androidx/activity/compose/ComponentActivityKt"

/**
 * Checks both annotation lists, since either may hold the annotation; orEmpty lets a null list
 * count as no annotations.
 */
internal fun MethodNode.isComposableAnnotated(): Boolean {
    val visibleMatch = visibleAnnotations.orEmpty().any { it.desc == COMPOSABLE_DESC }
    val invisibleMatch = invisibleAnnotations.orEmpty().any { it.desc == COMPOSABLE_DESC }
    return visibleMatch || invisibleMatch
}

/**
 * A method counts as a Compose host if it calls setContent on a known owner, calls certain
 * ComposeView methods, or has a type instruction naming ComposeView.
 */
internal fun MethodNode.hasComposeHostInstruction(): Boolean {
    // A null instruction list yields false through the elvis, and any stops at the first matching
    // instruction.
    return instructions?.asSequence()?.any { instruction ->
        when (instruction) {
            is MethodInsnNode -> instruction.isComposeSetContentCall() || instruction.isComposeViewLifecycleCall()
            is TypeInsnNode -> instruction.desc == COMPOSE_VIEW_INTERNAL_NAME
            else -> false
        }
    } ?: false
}

/**
 * Matches if any instruction's owner, descriptor, type operand, invokedynamic data or loaded
 * constant points into an Rx-related package.
 */
internal fun MethodNode.hasRxInstruction(): Boolean {
    return instructions?.asSequence()?.any { instruction ->
        when (instruction) {
            is MethodInsnNode -> instruction.owner.isRxInternalName() || instruction.desc.isRxDescriptor()
            is FieldInsnNode -> instruction.owner.isRxInternalName() || instruction.desc.isRxDescriptor()
            is TypeInsnNode -> instruction.desc.isRxInternalName()
            is InvokeDynamicInsnNode -> {
                // For invokedynamic, the call-site descriptor, the bootstrap method owner and
                // every bootstrap argument are each checked, so a reference carried only as a
                // Handle or Type argument is still found.
                instruction.desc.isRxDescriptor() ||
                    instruction.bsm.owner.isRxInternalName() ||
                    instruction.bsmArgs.any { arg -> arg.isRxBootstrapArg() }
            }

            is LdcInsnNode -> instruction.cst.isRxConstant()
            else -> false
        }
    } ?: false
}

/**
 * Same scan as hasRxInstruction, with the OkHttp predicates.
 */
internal fun MethodNode.hasOkHttpInstruction(): Boolean {
    return instructions?.asSequence()?.any { instruction ->
        when (instruction) {
            is MethodInsnNode -> instruction.owner.isOkHttpInternalName() || instruction.desc.isOkHttpDescriptor()
            is FieldInsnNode -> instruction.owner.isOkHttpInternalName() || instruction.desc.isOkHttpDescriptor()
            is TypeInsnNode -> instruction.desc.isOkHttpInternalName()
            is InvokeDynamicInsnNode -> {
                instruction.desc.isOkHttpDescriptor() ||
                    instruction.bsm.owner.isOkHttpInternalName() ||
                    instruction.bsmArgs.any { arg -> arg.isOkHttpBootstrapArg() }
            }

            is LdcInsnNode -> instruction.cst.isOkHttpConstant()
            else -> false
        }
    } ?: false
}

/**
 * Same scan as hasRxInstruction, with the coroutine predicates.
 */
internal fun MethodNode.hasCoroutineInstruction(): Boolean {
    return instructions?.asSequence()?.any { instruction ->
        when (instruction) {
            is MethodInsnNode -> instruction.owner.isCoroutineInternalName() || instruction.desc.isCoroutineDescriptor()
            is FieldInsnNode -> instruction.owner.isCoroutineInternalName() || instruction.desc.isCoroutineDescriptor()
            is TypeInsnNode -> instruction.desc.isCoroutineInternalName()
            is InvokeDynamicInsnNode -> {
                instruction.desc.isCoroutineDescriptor() ||
                    instruction.bsm.owner.isCoroutineInternalName() ||
                    instruction.bsmArgs.any { arg -> arg.isCoroutineBootstrapArg() }
            }

            is LdcInsnNode -> instruction.cst.isCoroutineConstant()
            else -> false
        }
    } ?: false
}

/**
 * A call named setContent counts only when its owner is one of the three listed classes; a
 * setContent on any other owner returns false.
 */
private fun MethodInsnNode.isComposeSetContentCall(): Boolean {
    if (name != "setContent") {
        return false
    }

    return owner == COMPOSE_VIEW_INTERNAL_NAME ||
        owner == ACTIVITY_COMPOSE_KT_INTERNAL_NAME ||
        owner == COMPOSE_VIEW_KT_INTERNAL_NAME
}

/**
 * Here <init> is a ComposeView constructor call, so creating a ComposeView directly also marks the
 * method.
 */
private fun MethodInsnNode.isComposeViewLifecycleCall(): Boolean {
    return owner == COMPOSE_VIEW_INTERNAL_NAME &&
        (name == "<init>" || name == "setViewCompositionStrategy" || name == "disposeComposition")
}

/**
 * Bootstrap arguments are Handle, Type or String here; any other constant kind, such as a number,
 * returns false.
 */
private fun Any.isRxBootstrapArg(): Boolean {
    return when (this) {
        is Handle -> owner.isRxInternalName() || desc.isRxDescriptor()
        is Type -> descriptor.isRxDescriptor() || internalName.isRxInternalName()
        is String -> isRxDescriptor() || isRxInternalName()
        else -> false
    }
}

private fun Any.isOkHttpBootstrapArg(): Boolean {
    return when (this) {
        is Handle -> owner.isOkHttpInternalName() || desc.isOkHttpDescriptor()
        is Type -> descriptor.isOkHttpDescriptor() || internalName.isOkHttpInternalName()
        is String -> isOkHttpDescriptor() || isOkHttpInternalName()
        else -> false
    }
}

private fun Any.isCoroutineBootstrapArg(): Boolean {
    return when (this) {
        is Handle -> owner.isCoroutineInternalName() || desc.isCoroutineDescriptor()
        is Type -> descriptor.isCoroutineDescriptor() || internalName.isCoroutineInternalName()
        is String -> isCoroutineDescriptor() || isCoroutineInternalName()
        else -> false
    }
}

/**
 * String constants use dotted names, so they are matched by substring. For example,
 * "io.reactivex.Single" matches, and so does any text that contains "rx." anywhere.
 */
private fun Any.isRxConstant(): Boolean {
    return when (this) {
        is Type -> descriptor.isRxDescriptor() || internalName.isRxInternalName()
        is String -> contains("io.reactivex") ||
            contains("retrofit2.adapter.rxjava2") ||
            contains("org.reactivestreams") ||
            contains("kotlinx.coroutines.rx2") ||
            contains("rx.")

        else -> false
    }
}

private fun Any.isOkHttpConstant(): Boolean {
    return when (this) {
        is Type -> descriptor.isOkHttpDescriptor() || internalName.isOkHttpInternalName()
        is String -> contains("okhttp3.")
        else -> false
    }
}

private fun Any.isCoroutineConstant(): Boolean {
    return when (this) {
        is Type -> descriptor.isCoroutineDescriptor() || internalName.isCoroutineInternalName()
        is String -> contains("kotlinx.coroutines") || contains("kotlin.coroutines")
        else -> false
    }
}

/**
 * A null receiver returns false; otherwise the method descriptor may contain the Composer type at
 * any position.
 */
internal fun String?.containsComposer(): Boolean = this?.contains(COMPOSER_DESC) == true

/**
 * Uses contains, so the type may sit anywhere in a method descriptor. For example,
 * "(Lio/reactivex/Single;)V" returns true.
 */
internal fun String?.isRxDescriptor(): Boolean {
    return this?.isNotBlank() == true &&
        (
            contains("Lio/reactivex/") ||
                contains("Lretrofit2/adapter/rxjava2/") ||
                contains("Lorg/reactivestreams/") ||
                contains("Lkotlinx/coroutines/rx2/") ||
                contains("Lrx/")
            )
}

/**
 * Uses startsWith on bare internal names. "io/reactivex/Observable" returns true, but the
 * descriptor "Lio/reactivex/Observable;" returns false because of its leading L.
 */
internal fun String?.isRxInternalName(): Boolean {
    return this?.isNotBlank() == true &&
        (
            startsWith("io/reactivex/") ||
                startsWith("retrofit2/adapter/rxjava2/") ||
                startsWith("org/reactivestreams/") ||
                startsWith("kotlinx/coroutines/rx2/") ||
                startsWith("rx/")
            )
}

/**
 * Matches a Continuation or CoroutineContext reference, or any kotlinx.coroutines type, anywhere
 * in the descriptor.
 */
internal fun String?.isCoroutineDescriptor(): Boolean {
    return this?.isNotBlank() == true &&
        (
            contains("Lkotlin/coroutines/Continuation;") ||
                contains("Lkotlin/coroutines/CoroutineContext;") ||
                contains("Lkotlinx/coroutines/") ||
                contains("Lkotlinx/coroutines/flow/")
            )
}

/**
 * Covers both the standard-library kotlin/coroutines tree and the kotlinx/coroutines tree by
 * prefix.
 */
internal fun String?.isCoroutineInternalName(): Boolean {
    return this?.isNotBlank() == true &&
        (startsWith("kotlin/coroutines/") || startsWith("kotlinx/coroutines/"))
}

internal fun String?.isOkHttpDescriptor(): Boolean {
    return this?.isNotBlank() == true && contains("Lokhttp3/")
}

internal fun String?.isOkHttpInternalName(): Boolean {
    return this?.isNotBlank() == true && startsWith("okhttp3/")
}

/**
 * Requires a Chain parameter and a Response return type.
 * "(Lokhttp3/Interceptor$Chain;)Lokhttp3/Response;" returns true, while a descriptor returning
 * void returns false.
 */
internal fun String?.isOkHttpInterceptChainDescriptor(): Boolean {
    return this?.isNotBlank() == true &&
        contains(OKHTTP_CHAIN_DESC) &&
        endsWith(")$OKHTTP_RESPONSE_DESC")
}

/**
 * The branch order changes results. "a$b$lambda$0" becomes "a$b", not "a". "a$b$default" becomes
 * "a$b". Only then does a plain "foo$bar" become "foo".
 */
internal fun String.toGeneratedBaseName(): String {
    return when {
        contains("\$lambda\$") -> substringBefore("\$lambda\$")
        endsWith("\$default") -> removeSuffix("\$default")
        contains("\$") -> substringBefore("\$")
        else -> this
    }
}

/**
 * Returns null for the constructor and static initializer names, which have no base name to
 * recover. Every other name goes through toGeneratedBaseName.
 */
internal fun String.toGeneratedBaseNameOrNull(): String? {
    if (this == "<init>" || this == "<clinit>") {
        return null
    }
    return toGeneratedBaseName()
}
