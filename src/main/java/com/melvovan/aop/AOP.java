package com.melvovan.aop;

import com.melvovan.aop.plugin.ExceptionAOP;

import java.util.Collections;
import java.util.Map;

/**
 * Switch and report hook of the AspectJ aspects (CrashHandleAspect, BlogPageAspect). While enabled,
 * the aspects catch exceptions of the advised methods and pass them here; reports go on to the
 * handler installed in ExceptionAOP.
 */
public class AOP {

    public static volatile boolean enabled = true;

    public static void handleException(Exception e) {
        handleException(e, Collections.emptyMap());
    }

    public static void handleException(Exception e, Map<String, ?> extras) {
        ExceptionAOP.handleException(e, (Map<String, Object>) extras);
    }
}
