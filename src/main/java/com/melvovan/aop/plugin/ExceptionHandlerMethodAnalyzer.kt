/*
 * Decides, for each method of one ASM ClassNode, whether to leave it alone, and returns a short
 * reason tag or null. Facts about the whole class are gathered once when the object is built.
 * composeInfo comes from methods that isComposableAnnotated or containsComposer accepts. asyncInfo
 * comes from the class's annotations, supertype and interfaces, and from each method's descriptor,
 * signature and instructions. getSkipReason then runs a fixed list of checks against those facts
 * and the method's own flags, and the first check that matches gives the reason.
 */
package com.melvovan.aop.plugin

import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.ClassNode
import org.objectweb.asm.tree.MethodNode

class ExceptionHandlerMethodAnalyzer(
    private val className: String,
    private val classNode: ClassNode,
    private val shouldSkipClass: Boolean,
    private val isEnumClass: Boolean
) {
    /**
     * These initializers run in declaration order after the constructor properties are set, so
     * both analyses can read classNode, className and shouldSkipClass.
     */
    private val composeInfo = analyzeComposeInfo()
    private val asyncInfo = analyzeAsyncInfo()

    fun getSkipReason(
        access: Int,
        name: String?,
        descriptor: String?,
        signature: String?,
        exceptions: Array<String>?
    ): String? {
        // The method is found by name plus descriptor, so overloads are told apart. When nothing
        // matches, the checks that need the node are skipped: the explicit null guards and the
        // `?.` calls in the related-method helpers give false.
        val methodNode = classNode.methods.firstOrNull {
            it.name == name && it.desc == descriptor
        }
        // The first matching branch wins, so the order sets the reported tag. For example, an
        // abstract method in an enum reports "enum", not "abstract".
        return when {
            isEnumClass -> "enum"
            shouldSkipClass -> "skip_class"
            isConstructor(name) -> "constructor"
            isAbstractMethod(access) -> "abstract"
            isNativeMethod(access) -> "native"
            isBridgeMethod(access)->"bridge"
            methodNode != null && isComposableAnnotated(methodNode) -> "composable"
            containsComposer(descriptor) -> "compose_runtime_signature"
            isComposeGeneratedMethod(access, name, descriptor) -> "compose_generated"
            methodNode != null && hasComposeHostInstruction(methodNode) -> "compose_host"
            isRxRelatedMethod(name, descriptor, signature, exceptions, methodNode) -> "rx"
            isCoroutineRelatedMethod(name, descriptor, signature, exceptions, methodNode) -> "coroutine"
            isOkHttpRelatedMethod(name, descriptor, signature, methodNode) -> "okhttp"
            else -> null
        }
    }

    private fun analyzeComposeInfo(): ComposeInfo {
        val composableMethods = classNode.methods.filter {
            isComposableAnnotated(it) || containsComposer(it.desc)
        }
        // "invoke" is dropped so that a composable invoke does not make every name starting with
        // "invoke$" match the prefix checks in isComposeGeneratedMethod.
        val baseNames = composableMethods.mapNotNull { it.name?.toGeneratedBaseNameOrNull() }
            .filter { it != "invoke" }.toSet()

        val hasComposableInvoke = classNode.methods.any {
            it.name == "invoke" && (isComposableAnnotated(it) || containsComposer(it.desc))
        }

        return ComposeInfo(
            composableBaseNames = baseNames,
            isComposableGeneratedLambdaClass = hasComposableInvoke && className.contains("$")
        )
    }

    private fun analyzeAsyncInfo(): AsyncInfo {
        // The DebugMetadata annotation is looked for in both the visible and the invisible
        // annotation lists. `== true` turns a missing list into false.
        val isCoroutineGenerated = shouldSkipClass ||
                classNode.visibleAnnotations?.any {
                    it.desc == "Lkotlin/coroutines/jvm/internal/DebugMetadata;"
                } == true ||
                classNode.invisibleAnnotations?.any {
                    it.desc == "Lkotlin/coroutines/jvm/internal/DebugMetadata;"
                } == true ||
                classNode.superName.isCoroutineInternalName()
        val isRxGenerated = classNode.superName.isRxInternalName() ||
                classNode.interfaces?.any { it.isRxInternalName() } == true
        val isOkHttpGenerated = classNode.superName.isOkHttpInternalName() ||
                classNode.interfaces?.any { it.isOkHttpInternalName() } == true
        // Linked sets drop duplicates, so overloads or repeated names collapse into one base name.
        val coroutineBaseNames = linkedSetOf<String>()
        val rxBaseNames = linkedSetOf<String>()
        val okHttpBaseNames = linkedSetOf<String>()
        // Methods with a null name are skipped. One method can be added to several of the three
        // sets.
        classNode.methods.forEach { methodNode ->
            val name = methodNode.name ?: return@forEach
            if (methodNode.desc.isRxDescriptor() || methodNode.signature.isRxDescriptor() || methodNode.hasRxInstruction()) {
                rxBaseNames += name.toGeneratedBaseName()
            }
            if (methodNode.desc.isCoroutineDescriptor() || methodNode.signature.isCoroutineDescriptor() || methodNode.hasCoroutineInstruction()) {
                coroutineBaseNames += name.toGeneratedBaseName()
            }
            if (methodNode.desc.isOkHttpDescriptor() || methodNode.signature.isOkHttpDescriptor() || methodNode.hasOkHttpInstruction()) {
                okHttpBaseNames += name.toGeneratedBaseName()
            }
        }
        return AsyncInfo(
            coroutineRelatedBaseNames = coroutineBaseNames,
            rxRelatedBaseNames = rxBaseNames,
            okHttpRelatedBaseNames = okHttpBaseNames,
            isCoroutineGeneratedClass = isCoroutineGenerated,
            isRxGeneratedClass = isRxGenerated,
            isOkHttpGeneratedClass = isOkHttpGenerated
        )
    }

    /**
     * Covers both the instance constructor and the static initializer.
     */
    private fun isConstructor(name: String?) = name == "<init>" || name == "<clinit>"

    private fun isAbstractMethod(access: Int) = (access and Opcodes.ACC_ABSTRACT) != 0

    private fun isNativeMethod(access: Int) = (access and Opcodes.ACC_NATIVE) != 0

    private fun isBridgeMethod(access: Int) = (access and Opcodes.ACC_BRIDGE) != 0

    private fun isComposeGeneratedMethod(
        access: Int, name: String?, descriptor: String?
    ): Boolean {
        // A null or blank name never counts as generated.
        if (name.isNullOrBlank()) return false
        // Inside a generated composable lambda class, several kinds of method count at once:
        // invoke, names containing $lambda$, and every bridge or synthetic method.
        if (composeInfo.isComposableGeneratedLambdaClass) {
            if (name == "invoke") return true
            if (name.contains("\$lambda\$")) return true
            if (access and Opcodes.ACC_BRIDGE != 0) return true
            if (access and Opcodes.ACC_SYNTHETIC != 0) return true
        }
        // Example: if the base name is "Greeting", then "Greeting$lambda$0", "Greeting$default"
        // and "Greeting$1" all match through the shared "Greeting$" prefix.
        val isRelated = composeInfo.composableBaseNames.any { baseName ->
            when {
                name.startsWith("$baseName\$lambda\$") -> true
                name.startsWith("$baseName\$default") -> true
                name.startsWith("$baseName\$") -> true
                else -> false
            }
        }
        return isRelated || containsComposer(descriptor)
    }

    private fun isRxRelatedMethod(
        name: String?, descriptor: String?, signature: String?, exceptions: Array<String>?,
        methodNode: MethodNode?
    ): Boolean {
        // Checks run from the class-level flag, to this method's descriptor, signature, thrown
        // types and code, and finally to whether any method with the same base name was flagged in
        // analyzeAsyncInfo.
        if (asyncInfo.isRxGeneratedClass) return true
        if (descriptor.isRxDescriptor()) return true
        if (signature.isRxDescriptor()) return true
        if (exceptions?.any { it.isRxInternalName() } == true) return true
        if (methodNode?.hasRxInstruction() == true) return true
        // A null name gives a null key, which the set does not contain, so the result is false.
        return asyncInfo.rxRelatedBaseNames.contains(name?.toGeneratedBaseName())
    }

    private fun isCoroutineRelatedMethod(
        name: String?, descriptor: String?, signature: String?, exceptions: Array<String>?,
        methodNode: MethodNode?
    ): Boolean {
        if (asyncInfo.isCoroutineGeneratedClass) return true
        // invokeSuspend counts no matter what its descriptor is.
        if (name == "invokeSuspend") return true
        if (descriptor.isCoroutineDescriptor()) return true
        if (signature.isCoroutineDescriptor()) return true
        // Thrown types are matched here by package prefix for both the kotlin and the kotlinx
        // coroutine packages.
        if (exceptions?.any { it.startsWith("kotlin/coroutines/") || it.startsWith("kotlinx/coroutines/") } == true) return true
        if (methodNode?.hasCoroutineInstruction() == true) return true
        return asyncInfo.coroutineRelatedBaseNames.contains(name?.toGeneratedBaseName())
    }

    private fun isOkHttpRelatedMethod(
        name: String?, descriptor: String?, signature: String?, methodNode: MethodNode?
    ): Boolean {
        if (asyncInfo.isOkHttpGeneratedClass) return true
        // This only looks at the interfaces the class lists directly, so an intercept method whose
        // class gets Interceptor through a supertype is not caught here.
        if (name == "intercept" && (classNode.interfaces?.contains("okhttp3/Interceptor") == true)) return true
        if (descriptor.isOkHttpInterceptChainDescriptor()) return true
        if (descriptor.isOkHttpDescriptor()) return true
        if (signature.isOkHttpDescriptor()) return true
        if (methodNode?.hasOkHttpInstruction() == true) return true
        return asyncInfo.okHttpRelatedBaseNames.contains(name?.toGeneratedBaseName())
    }
}
