/*
 * Buffers a whole class, then decides method by method whether to wrap it with exception-handling
 * advice or pass it through unchanged. While the header is visited, it records whether the
 * superclass or any interface is a coroutine, Rx or OkHttp internal type, and whether the class is
 * an enum. At visitEnd those flags go to ExceptionHandlerMethodAnalyzer, and the buffered class is
 * replayed into nextVisitor. Each method is recorded in ExceptionHandlerStats as skipped or woven.
 * Woven methods get a module label from the longest matching prefix in packageMapping.
 */
package com.melvovan.aop.plugin

import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.objectweb.asm.tree.ClassNode

/**
 * Because this extends ClassNode, nothing reaches nextVisitor until visitEnd calls accept, so the
 * class-level flags are known before any method is handled.
 */
internal class ExceptionHandlerClassVisitor(
    private val nextVisitor: ClassVisitor,
    private val className: String
) : ClassNode(Opcodes.ASM9) {

    /**
     * 是否跳过当前类（需要跳过时为 true）。
     * visit() 阶段过滤异步框架内部类（RxJava/协程/OkHttp），visitMethod() 阶段做兜底防止误织入。
     */
    private var shouldSkipClass = false

    /**
     * 当前类是否为枚举类。
     */
    private var isEnumClass = false

    override fun visit(
        version: Int,
        access: Int,
        name: String,
        signature: String?,
        superName: String?,
        interfaces: Array<out String>?
    ) {
        // 父类为协程/Rx/OkHttp 内部类，或实现了其内部接口时跳过
        shouldSkipClass = superName == "kotlin/coroutines/jvm/internal/SuspendLambda" ||
            superName == "kotlin/coroutines/jvm/internal/RestrictedSuspendLambda" ||
            superName == "kotlin/coroutines/jvm/internal/ContinuationImpl" ||
            superName == "kotlin/coroutines/jvm/internal/BaseContinuationImpl" ||
            isRxInternalName(superName) ||
            isOkHttpInternalName(superName) ||
            interfaces?.any {
                isCoroutineInternalName(it) || isRxInternalName(it) || isOkHttpInternalName(it)
            } == true
        // Infix and binds tighter than !=, so this tests the ACC_ENUM bit.
        isEnumClass = access and Opcodes.ACC_ENUM != 0
        // Storing the header in ClassNode fields lets accept replay it to nextVisitor unchanged.
        super.visit(version, access, name, signature, superName, interfaces)
    }

    override fun visitEnd() {
        val analyzer = ExceptionHandlerMethodAnalyzer(
            className = className,
            classNode = this,
            shouldSkipClass = shouldSkipClass,
            isEnumClass = isEnumClass
        )
        // The anonymous visitor delegates everything to nextVisitor and only intercepts
        // visitMethod.
        accept(object : ClassVisitor(Opcodes.ASM9, nextVisitor) {
            override fun visitMethod(
                access: Int,
                name: String,
                descriptor: String,
                signature: String?,
                exceptions: Array<out String?>?
            ): MethodVisitor {
                // The downstream visitor is obtained first so that a skipped method can be
                // returned untouched.
                val mv = super.visitMethod(access, name, descriptor, signature, exceptions)
                val skipReason = analyzer.getSkipReason(
                    access = access,
                    name = name,
                    descriptor = descriptor,
                    signature = signature,
                    exceptions = exceptions?.filterNotNull()?.toTypedArray()
                )

                // 命中跳过原因时直接返回原始 MethodVisitor
                if (skipReason != null) {
                    ExceptionHandlerStats.markSkipped(className, name, descriptor, skipReason)
                    return mv
                }

                // 统计：记录已切入的方法信息，供后续报告输出
                ExceptionHandlerStats.markWoven(className, name, descriptor)

                // 根据完整包路径获取模块名
                val moduleName = getModuleByClassName(className, name, descriptor)

                if (enableLog) {
                    println("========================================")
                    println("类名: $className")
                    println("方法名: $name")
                    println("方法描述符: $descriptor")
                    println("推断来源: $moduleName")
                    println("========================================")
                }

                // Only this path wraps mv, and it does so after the method was marked woven.
                return createExceptionHandlerAdviceAdapter(mv, access, name, descriptor, moduleName)
            }
        })
    }

    /**
     * 根据完整类名获取模块标识。
     *
     * 查找策略（从精确到模糊，共三层降级）：
     * 1. 纯包名前缀匹配 -> 返回包映射值
     * 2. 匹配都失败 -> 返回完整包路径
     * 3. 都拿不到 -> 兜底：返回方法名+描述符
     */
    private fun getModuleByClassName(className: String, name: String, descriptor: String): String {
        // 匹配纯包名前缀（最长匹配）
        var matchedPackage: String? = null
        var longestMatchLength = 0

        // If several prefixes match, the strictly longer one wins, so {"com.a"→"A", "com.a.b"→"B"}
        // gives "B" for "com.a.b.C". Among equal-length prefixes, the first one iterated wins. An
        // empty prefix never wins.
        for ((packagePrefix, moduleName) in packageMapping) {
            if (className.startsWith(packagePrefix) && packagePrefix.length > longestMatchLength) {
                matchedPackage = moduleName
                longestMatchLength = packagePrefix.length
            }
        }

        // A blank mapped value counts as no match. If className itself is empty, the label becomes
        // the method name and descriptor.
        return when {
            // 包名匹配成功
            !matchedPackage.isNullOrBlank() -> matchedPackage

            // 提取类名中的包名
            else -> extractPackageName(className).ifBlank { "methodName $name descriptor $descriptor" }
        }
    }

    /**
     * 从完整类名中提取包名。
     */
    private fun extractPackageName(className: String): String {
        val lastDotIndex = className.lastIndexOf('.')
        // A dot at index 0 or no dot at all returns the whole name, so a slash-separated
        // "com/a/Foo" comes back unchanged. "com.a.Foo" gives "com.a".
        return if (lastDotIndex > 0) {
            className.take(lastDotIndex)
        } else {
            className
        }
    }
}
