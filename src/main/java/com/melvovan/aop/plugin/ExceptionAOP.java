/*
 * Holds one process-wide exception handler and a string set in static fields; handleException
 * forwards to the handler that install last set, and drops the call before install or for a null
 * exception.
 */
package com.melvovan.aop.plugin;

import java.util.Map;
import java.util.Set;

public class ExceptionAOP {

    private static ExceptionHandler exceptionHandler;
    private static Set<String> aopExceptionFilterConfig;

    public static void install(ExceptionHandler handler) {
        exceptionHandler = handler;
    }

    public static void setAopReportBlockConfig(Set<String> config) {
        aopExceptionFilterConfig = config;
    }

    public static Set<String> getReportBlockConfig() {
        return aopExceptionFilterConfig;
    }

    public static void handleException(Exception e, Map<String, Object> extras) {
        // Reading the field once keeps the null check and the call on the same handler.
        ExceptionHandler handler = exceptionHandler;
        if (handler != null && e != null) {
            handler.handleException(e, extras);
        }
    }

    public interface ExceptionHandler {
        void handleException(Exception exception, Map<String, Object> extras);
    }
}
