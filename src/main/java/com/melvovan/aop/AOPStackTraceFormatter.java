/*
 * Turns raw stack traces into shorter ones by dropping the frames that the crash-handling aspect
 * adds around each woven call, and renders a trace as an indented text block. The filters keep the
 * remaining frames in their original order and rebuild each from its class, method, file and line.
 * generateFilteredStackAOPExceptionFromOriginal wraps any throwable in an AOPInterceptedException
 * that carries the filtered trace and a method-name chain from MethodUtil. The single instance is
 * reached through getInstance, and every public method reports its own failures to
 * HandleExceptionUtils and then returns null.
 */
package com.melvovan.aop;

import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AOPStackTraceFormatter {
    /**
     * The four markers below decide which frames both filters drop: a frame goes if its file name
     * equals either file constant, its class name contains the closure marker, or its method name
     * contains the around-body marker.
     */
    private static final String FILTERED_AROUND_METHOD = "_aroundBody";
    private static final String FILTERED_AJC_CLOSURE_METHOD = "$AjcClosure";
    private static final String FILTERED_ASPECT_CLASS = "CrashHandleAspect.java";
    private static final String FILTERED_JOINPOINT_CALSS = "JoinPointImpl.java";

    private AOPStackTraceFormatter() {
    }

    /**
     * The instance is built when this holder class is first loaded, which happens on the first
     * getInstance call, so creation is lazy and needs no locking.
     */
    private static class InstanceHoler {
        static AOPStackTraceFormatter stackTraceFormatter = new AOPStackTraceFormatter();
    }

    public static AOPStackTraceFormatter getInstance() {
        try {
            return AOPStackTraceFormatter.InstanceHoler.stackTraceFormatter;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("getInstance", e);
            return null;
        }
    }

    /**
     * Returns null for a null or empty array, a single tab-dash line for one frame, and otherwise
     * a block that starts with a newline; for frames A and B the result is "\n\t|- A\n\t |-B",
     * with no newline after the last frame.
     */
    public String format2String(StackTraceElement[] stackTraceElements) {
        try {
            String format = null;
            StringBuilder formatString = new StringBuilder(128);
            // The result is null here, not an empty string, so callers must check for null.
            if (stackTraceElements == null || stackTraceElements.length == 0) {
                return format;
            }
            if (stackTraceElements.length == 1) {
                formatString.append("\t-").append(stackTraceElements[0].toString());
                return formatString.toString();
            }
            // The last index is temp - 1; only that frame is written without a trailing newline
            // and with a space before the dash instead of after it.
            int temp = stackTraceElements.length;
            for (int i = 0; i < stackTraceElements.length; i++) {
                if (i == 0){
                    formatString.append("\n");
                }
                if (i != temp - 1) {
                    formatString.append("\t").append("|-").append(" ").append(stackTraceElements[i].toString()).append("\n");
                } else {
                    formatString.append("\t").append(" |-").append(stackTraceElements[i].toString());
                }
            }
            format = formatString.toString();
            return format;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("format2String", e);
            return null;
        }
    }

    /**
     * Returns null for null or empty input, and an empty array (not null) when every frame is
     * filtered out.
     */
    public StackTraceElement[] generateFilteredStackTrackFromOriginal(StackTraceElement[] originStack) {
        try {
            List<StackTraceElement> filteredStack = new ArrayList<>();
            if ((originStack == null) || (originStack.length == 0)) {
                return null;
            }
            // If any element fails here, for example a null entry throwing on getFileName, the
            // error is only logged through Timber and the whole result becomes null, with nothing
            // partial returned.
            try {
                for (int i = 0; i < originStack.length; i++) {
                    String stackTraceElementFileName = originStack[i].getFileName();
                    int stackTraceElementLineNumber = originStack[i].getLineNumber();
                    String stackTraceElementClassName = originStack[i].getClassName();
                    String stackTraceElementMethodName = originStack[i].getMethodName();


                    // The constants call equals, so a frame with a null file name passes both file
                    // checks and is kept.
                    if ((!FILTERED_JOINPOINT_CALSS.equals(stackTraceElementFileName))
                            && (!FILTERED_ASPECT_CLASS.equals(stackTraceElementFileName))
                            && (!stackTraceElementClassName.contains(FILTERED_AJC_CLOSURE_METHOD))
                            && (!stackTraceElementMethodName.contains(FILTERED_AROUND_METHOD))){
                        // Each kept frame is rebuilt from its four plain fields instead of reusing
                        // the original element.
                        StackTraceElement stackTraceElement = new StackTraceElement(stackTraceElementClassName,
                                stackTraceElementMethodName, stackTraceElementFileName, stackTraceElementLineNumber);
                        filteredStack.add(stackTraceElement);
                    }
                }
                return filteredStack.toArray(new StackTraceElement[0]);
            } catch (Exception exception) {
                Timber.d(exception.toString());
            }
            return null;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("generateFilteredStackTrackFromOriginal", e);
            return null;
        }
    }

    /**
     * Never returns null for a null argument: that case gets an exception with a fixed message and
     * an empty method chain; null comes back only when building the wrapper itself fails.
     */
    public AOPInterceptedException generateFilteredStackAOPExceptionFromOriginal(Throwable e) {
        try {
            if (null == e) {
                return new AOPInterceptedException("AOP caught null exception", "");
            }
            String methodNameChain = MethodUtil.getMethodNameChain(e);
            // The message is the original throwable's toString, so its class name and message
            // survive even though the wrapper is a different type.
            AOPInterceptedException aopException = new AOPInterceptedException(e.toString(), methodNameChain);
            try {
                // The full trace is set before filtering so that, if the loop below fails, the
                // returned exception still carries the unfiltered frames.
                aopException.setStackTrace(e.getStackTrace());
                StackTraceElement[] originStack = e.getStackTrace();
                List<StackTraceElement> filteredStack = new ArrayList<>();
                // With no frames the wrapper is returned as it is, with an empty trace and nothing
                // printed.
                if ((null == originStack) || (0 == originStack.length)) {
                    return aopException;
                }
                for (int i = 0; i < originStack.length; i++) {
                    // Null entries are skipped here, unlike in
                    // generateFilteredStackTrackFromOriginal, where one null entry makes the whole
                    // result null.
                    if (null != originStack[i]) {
                        String stackTraceElementFileName = originStack[i].getFileName();
                        int stackTraceElementLineNumber = originStack[i].getLineNumber();
                        String stackTraceElementClassName = originStack[i].getClassName();
                        String stackTraceElementMethodName = originStack[i].getMethodName();
                        if ((!FILTERED_JOINPOINT_CALSS.equals(stackTraceElementFileName))
                                && (!FILTERED_ASPECT_CLASS.equals(stackTraceElementFileName))
                                && (!stackTraceElementClassName.contains(FILTERED_AJC_CLOSURE_METHOD))
                                && (!stackTraceElementMethodName.contains(FILTERED_AROUND_METHOD))){
                            StackTraceElement stackTraceElement = new StackTraceElement(stackTraceElementClassName,
                                    stackTraceElementMethodName, stackTraceElementFileName, stackTraceElementLineNumber);
                            filteredStack.add(stackTraceElement);
                        }
                    }
                }

                // The filtered trace replaces the original, and printStackTrace then writes the
                // wrapper to standard error.
                aopException.setStackTrace(filteredStack.toArray(new StackTraceElement[0]));
                aopException.printStackTrace();
            } catch (Exception exception) {
                Timber.d(exception.toString());
                exception.printStackTrace();
            }
            return aopException;
        } catch (Exception exception) {
            HandleExceptionUtils.handleException("generateFilteredStackAOPExceptionFromOriginal", exception);
            return null;
        }
    }
}
