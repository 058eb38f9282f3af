/*
 * Maps a method descriptor's return type to a pair of JVM opcodes that push a zero or null default
 * and then return it, judged only by the descriptor's trailing characters.
 */
package com.melvovan.aop.plugin

object ASMUtil {
    fun getDefaultByDesc(methodDesc: String): Pair<Int, Int> {
        var defaultValue = 1
        var returnValue = 176
        // Order matters: array endings come first because "()[I" also ends with "I", and an object
        // return like "()Ljava/lang/String;" matches no branch and keeps (1, 176), ACONST_NULL and
        // ARETURN.
        when {
            methodDesc.endsWith("[Z") || methodDesc.endsWith("[I") || methodDesc.endsWith("[S") || methodDesc.endsWith(
                "[B"
            ) || methodDesc.endsWith("[C") || methodDesc.endsWith("[J") || methodDesc.endsWith("[F") || methodDesc.endsWith(
                "[D"
            ) || methodDesc.endsWith("[")
            -> {
                defaultValue = 1
                returnValue = 176
            }

            methodDesc.endsWith("Z") || methodDesc.endsWith("I") || methodDesc.endsWith("S") || methodDesc.endsWith(
                "B"
            ) || methodDesc.endsWith("C") -> {
                defaultValue = 3
                returnValue = 172
            }

            methodDesc.endsWith("J") -> {
                defaultValue = 9
                returnValue = 173
            }

            methodDesc.endsWith("F") -> {
                defaultValue = 11
                returnValue = 174
            }

            methodDesc.endsWith("D") -> {
                defaultValue = 14
                returnValue = 175
            }

            // Void yields -1 so callers push nothing and emit a bare RETURN (177).
            methodDesc.endsWith("V") -> {
                defaultValue = -1
                returnValue = 177
            }
        }
        return Pair(defaultValue, returnValue)
    }
}
