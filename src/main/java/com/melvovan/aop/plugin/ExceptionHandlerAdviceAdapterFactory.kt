/*
 * Builds an ASM AdviceAdapter that wraps a method body in a java.lang.Exception catch, passes the
 * caught exception with the method name and packageSource to HandleExceptionUtils.handleException,
 * then returns a default value instead of rethrowing.
 */
package com.melvovan.aop.plugin

import org.objectweb.asm.Label
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.objectweb.asm.Type
import org.objectweb.asm.commons.AdviceAdapter

internal fun createExceptionHandlerAdviceAdapter(
    originMethodVisitor: MethodVisitor,
    access: Int,
    name: String?,
    descriptor: String?,
    packageSource: String
): AdviceAdapter {
    return object : AdviceAdapter(
        Opcodes.ASM9,
        originMethodVisitor,
        access,
        name,
        descriptor
    ) {
        private val startLabel: Label = Label()

        private val endLabel: Label = Label()
        private val handlerLabel: Label = Label()

        override fun onMethodEnter() {
            // For constructors AdviceAdapter calls this after the super or this call, so that call
            // stays outside the guarded range.
            super.visitLabel(startLabel)

            super.onMethodEnter()
        }

        override fun visitMaxs(maxStack: Int, maxLocals: Int) {

            // visitMaxs arrives after all original code, so the handler is appended at the end of
            // the body.
            super.visitLabel(endLabel)
            super.visitLabel(handlerLabel)
            //exception store

            val exceptionIndex = nextLocal
            super.visitVarInsn(Opcodes.ASTORE, exceptionIndex)

            super.visitLdcInsn(getName())
            super.visitVarInsn(Opcodes.ALOAD, exceptionIndex)
            super.visitLdcInsn(packageSource)

            super.visitMethodInsn(
                Opcodes.INVOKESTATIC,
                Type.getInternalName(HandleExceptionUtils::class.java),
                "handleException",
                "(Ljava/lang/String;Ljava/lang/Exception;Ljava/lang/String;)V",
                false
            )

            //return with default value for exception call
            val (defaultValueOpcodeType, returnOpcodeType) = ASMUtil.getDefaultByDesc(
                methodDesc
            )
            // for `V` type (defaultValueOpcodeType == -1) nothing is pushed before the return
            if (defaultValueOpcodeType >= 0) {
                // For example an Int method gets ICONST_0 then IRETURN, so a caught exception
                // makes it return 0.
                super.visitInsn(defaultValueOpcodeType)
            }
            super.visitInsn(returnOpcodeType)

            super.visitTryCatchBlock(
                startLabel,
                endLabel,
                handlerLabel,
                "java/lang/Exception"
            )

            super.visitMaxs(maxStack, maxLocals)
        }
    }
}
