/*
 * Hooks into the Android Gradle instrumentation API. Each class that matches the include filter
 * and not the exclude filter gets its next visitor wrapped in ExceptionHandlerClassVisitor, which
 * is given the class name.
 */
package com.melvovan.aop.plugin

import com.android.build.api.instrumentation.AsmClassVisitorFactory
import com.android.build.api.instrumentation.ClassContext
import com.android.build.api.instrumentation.ClassData
import com.android.build.api.instrumentation.InstrumentationParameters
import org.objectweb.asm.ClassVisitor

abstract class ExceptionHandlerTransform : AsmClassVisitorFactory<InstrumentationParameters.None> {

    override fun createClassVisitor(
        classContext: ClassContext,
        nextClassVisitor: ClassVisitor
    ): ClassVisitor {
        return ExceptionHandlerClassVisitor(
            classVisitor = nextClassVisitor,
            className = classContext.currentClassData.className
        )
    }

    override fun isInstrumentable(classData: ClassData): Boolean {
        val className = classData.className
        val isIncluded =
            AOPUtils.isIncludeFilterMatched(className, includesConfig)
        val isExcluded =
            AOPUtils.isExcludeFilterMatched(className, excludesConfig)
        // Exclusion wins, so a class that matches both filters is left unchanged.
        return isIncluded && !isExcluded
    }
}
