/*
 * An AspectJ aspect wraps every method execution in the listed app, logger and SDK packages so
 * that failures are reported instead of crashing the caller. Each advice hands the join point to
 * commonExceptionHandle, or thirdPartySdkExceptionHandle for the Iterable classes, and sends what
 * escapes to handleOrRethrow. Everything depends on AOP.enabled: when it is false the woven method
 * runs and throws as usual; when true, any throwable is reported through AOP.handleException and
 * the method returns null. Packages listed in several pointcuts pass through several nested
 * advices, and only the innermost layer that sees a throwable reports it; outer layers see a
 * normal null return.
 */
package com.melvovan.aop;

import com.melvovan.aop.plugin.HandleExceptionUtils;

import java.util.Map;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class CrashHandleAspect {
    /**
     * Returns the single instance made in the static block; if that creation failed, it throws
     * NoAspectBoundException carrying the stored cause.
     */
    public static CrashHandleAspect aspectOf() {
        CrashHandleAspect crashHandleAspect = ajc$perSingletonInstance;
        if (crashHandleAspect != null) {
            return crashHandleAspect;
        } else {
            throw new NoAspectBoundException("com.melvovan.aop.CrashHandleAspect", ajc$initFailureCause);
        }
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Holds whatever creating the instance threw, so aspectOf can report it later.
     */
    private static Throwable ajc$initFailureCause;

    public static CrashHandleAspect ajc$perSingletonInstance;

    static {
        // The Throwable is stored rather than thrown, so loading the class never fails and
        // hasAspect simply answers false.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new CrashHandleAspect();
    }

    /**
     * Matches any method, with any return type and arguments, in the login package and its
     * subpackages. With AOP disabled, an Exception from the woven method reaches this catch and is
     * thrown on; Errors bypass the catch.
     */
    @Around("execution(* com.melvovan.mobile.login..*.*(..))")
    public Object interceptTryAndCatchForLoginModule(ProceedingJoinPoint joinPoint) throws Throwable {
        try {
            return commonExceptionHandle(joinPoint);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForLoginModule", e);
        }
    }

    /**
     * Prepay methods are also matched by the legacy advice and by interceptTryAndCatch, so one
     * call runs inside several of these wrappers.
     */
    @Around("execution(* com.melvovan.mobile.prepay..*.*(..))")
    public Object interceptTryAndCatchForCheckoutModule(ProceedingJoinPoint point) throws Throwable {
        try {
            return commonExceptionHandle(point);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForCheckoutModule", e);
        }
    }

    @Around("execution(* com.melvovan.mobile.myaccount..*.*(..))")
    public Object interceptTryAndCatchForMyaccountModule(ProceedingJoinPoint point) throws Throwable {
        try {
            return commonExceptionHandle(point);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForMyaccountModule", e);
        }
    }

    @Around("execution(* com.melvovan.mobile.product..*.*(..))")
    public Object interceptTryAndCatchForProductModule(ProceedingJoinPoint point) throws Throwable {
        try {
            return commonExceptionHandle(point);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForProductModule", e);
        }
    }

    /**
     * Only the listed commons subpackages are matched here; the tracking advice also covers
     * commons.utils.
     */
    @Around("execution(* com.melvovan.mobile.commons.base..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.extentions..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.persistence..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.startup..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.tools..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.utils..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.views..*.*(..))")
    public Object interceptTryAndCatchForCommonModule(ProceedingJoinPoint point) throws Throwable {
        try {
            return commonExceptionHandle(point);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForCommonModule", e);
        }
    }

    /**
     * Covers the logger's cache, exts, logger, scheduler and uploader packages.
     */
    @Around("execution(* com.melvovan.logger.cache..*.*(..))"
            + "|| execution(* com.melvovan.logger.exts..*.*(..))"
            + "|| execution(* com.melvovan.logger.logger..*.*(..))"
            + "|| execution(* com.melvovan.logger.scheduler..*.*(..))"
            + "|| execution(* com.melvovan.logger.uploader..*.*(..))"
    )
    public Object interceptTryAndCatchForLoggerModule(ProceedingJoinPoint point) throws Throwable {
        try {
            return commonExceptionHandle(point);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForLoggerModule", e);
        }
    }

    @Around("execution(* com.melvovan.mobile.service..*.*(..))")
    public Object interceptTryAndCatchForServiceModule(ProceedingJoinPoint point) throws Throwable {
        try {
            return commonExceptionHandle(point);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForServiceModule", e);
        }
    }


    /**
     * The widest pointcut; it overlaps with most of the module-specific advices above, which is
     * why many methods get more than one wrapper.
     */
    @Around("execution(* com.melvovan.app..*.*(..))"

            + "|| execution(* com.melvovan.mobile.base.exception..*.*(..))"
            + "|| execution(* com.melvovan.mobile.base.legacy..*.*(..))"
            + "|| execution(* com.melvovan.mobile.base.ui..*.*(..))"

            + "|| execution(* com.melvovan.mobile.basicservice..*.*(..))"

            + "|| execution(* com.melvovan.mobile.commons.extentions..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.tools..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.utils..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.views.customview..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.views.dialog..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.views.photopicker..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.views.selector..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons.views.sharedcomponents..*.*(..))"

            + "|| execution(* com.melvovan.mobile.content..*.*(..))"

            + "|| execution(* com.melvovan.mobile.core..*.*(..))"
            + "|| execution(* com.melvovan.mobile.framework..*.*(..))"
            + "|| execution(* com.melvovan.mobile.helper..*.*(..))"
            + "|| execution(* com.melvovan.mobile.myaccount..*.*(..))"
            + "|| execution(* com.melvovan.mobile.postpay..*.*(..))"
            + "|| execution(* com.melvovan.mobile.prefetch..*.*(..))"
            + "|| execution(* com.melvovan.mobile.prepay..*.*(..))"
            + "|| execution(* com.melvovan.mobile.product..*.*(..))"

            + "|| execution(* com.melvovan.models..*.*(..))"

            + "|| execution(* com.melvovan.Services..*.*(..))"
    )
    public Object interceptTryAndCatchForLegacyModule(ProceedingJoinPoint point) throws Throwable { {
        try {
            return commonExceptionHandle(point);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForLegacyModule", e);
        }
    }

    }

    /**
     * The advice most woven methods of the legacy screens go through: base, content, postpay and
     * prepay code, and the dialogs in commons.
     */
    @Around("execution(* com.melvovan.mobile.base..*.*(..))"
            + "|| execution(* com.melvovan.mobile.commons..*.*(..))"
            + "|| execution(* com.melvovan.mobile.content..*.*(..))"
            + "|| execution(* com.melvovan.mobile.postpay..*.*(..))"
            + "|| execution(* com.melvovan.mobile.prepay..*.*(..))")
    public Object interceptTryAndCatch(ProceedingJoinPoint point) throws Throwable {
        try {
            return commonExceptionHandle(point);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatch", e);
        }
    }

    /**
     * The inner layer for the shared dialog and view classes: a method already wrapped by
     * interceptTryAndCatch runs its body through this advice too.
     */
    @Around("execution(* com.melvovan.mobile.commons.views..*.*(..))"
            + "|| execution(* com.melvovan.mobile.content.catalog..*.*(..))"
            + "|| execution(* com.melvovan.mobile.postpay.rma..*.*(..))")
    public Object interceptTryAndCatchCommonClass(ProceedingJoinPoint point) throws Throwable {
        try {
            return commonExceptionHandle(point);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchCommonClass", e);
        }
    }

    /**
     * commons.utils is matched here as well as by the common and legacy advices.
     */
    @Around("execution(* com.melvovan.mobile.commons.utils..*.*(..))"
            + "|| execution(* com.melvovan.mobile.tracking.providers..*.*(..))"
            + "|| execution(* com.melvovan.mobile.tracking.utils..*.*(..))"
    )
    public Object interceptTryAndCatchForTrackingModule(ProceedingJoinPoint joinPoint) throws Throwable { {
        try {
            return commonExceptionHandle(joinPoint);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForTrackingModule", e);
        }
    }

    }

    /**
     * The ** pattern matches every method name in just these two classes; this is the one advice
     * that uses the third-party handler, so its reports carry no filtered trace and an empty
     * method chain.
     */
    @Around("execution(* com.galsavan.iterableapi.IterableApi.**(..))"
            + "|| execution(* com.galsavan.iterableapi.IterableInAppFragmentHTMLNotification.**(..))")
    public Object interceptTryAndCatchForIterable(ProceedingJoinPoint point) throws Throwable { {
        try {
            return thirdPartySdkExceptionHandle(point);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForIterable", e);
        }
    }

    }
    /**
     * Targets every method of that one layout class, which the broader commons.views pointcuts
     * also reach.
     */
    @Around("execution(* com.melvovan.mobile.commons.views.sothree.slidinguppanel.SlidingUpPanelLayout.**(..))")
    public Object interceptTryAndCatchForSlidingUpPanelLayout(ProceedingJoinPoint joinPoint) throws Throwable { {
        try {
            return commonExceptionHandle(joinPoint);
        } catch (Exception e) {
            return handleOrRethrow("interceptTryAndCatchForSlidingUpPanelLayout", e);
        }
    }

    }



    /**
     * The catch of every advice: with AOP disabled the exception goes on to the caller; with it
     * enabled it is reported under the advice's name and the method returns null.
     */
    private Object handleOrRethrow(String methodName, Exception e) throws Exception {
        // Rethrowing the same object keeps its type and trace for the caller; the throws Exception
        // clause is what allows a checked exception to pass back out.
        if (!AOP.enabled) {
            throw e;
        }
        HandleExceptionUtils.handleException(methodName, e);
        return null;
    }

    /**
     * Same flow as commonExceptionHandle, but the report is built only from the throwable's
     * toString and the stack is printed after reporting.
     */
    private Object thirdPartySdkExceptionHandle(ProceedingJoinPoint point) throws Throwable {
        // With AOP disabled the call runs unguarded, and any throwable reaches the advice.
        if (!AOP.enabled) {
            return point.proceed();
        }
        try {
            Object output = null;

            try {
                output = point.proceed();
            } catch (Throwable e) {
                // Map.of builds an immutable map; the method chain is always empty for SDK
                // failures.
                AOP.handleException(new AOPThirdPartySdkInterceptedException(e.toString()), Map.of(
                        "methodChain", ""
                ));
                e.printStackTrace();
            }
            return output;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("thirdPartySdkExceptionHandle", e);
            return null;
        }
    }

    /**
     * Runs the woven method and, with AOP enabled, catches any throwable it raises, Errors
     * included, reports it with a stack trace stripped of aspect frames, and returns null in its
     * place.
     */
    private Object commonExceptionHandle(ProceedingJoinPoint point) throws Throwable {
        if (!AOP.enabled) {
            return point.proceed();
        }
        try {
            Object output = null;

            try {
                // output stays null when proceed throws, so the woven method's caller receives
                // null instead of an exception.
                output = point.proceed();
            } catch (Throwable e) {
                AOPInterceptedException aopInterceptedException = AOPStackTraceFormatter.getInstance().generateFilteredStackAOPExceptionFromOriginal(e);
                String methodNameChain = aopInterceptedException.getMethodChain();
                AOP.handleException(aopInterceptedException, Map.of(
                        "methodChain", methodNameChain == null ? "" : methodNameChain
                ));
            }
            return output;
        } catch (Exception e) {
            // A failure while building or sending the report is itself caught here, and the woven
            // call still returns null.
            HandleExceptionUtils.handleException("commonExceptionHandle", e);
            return null;
        }
    }
}
