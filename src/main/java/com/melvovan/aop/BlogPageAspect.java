/*
 * AspectJ aspect that wraps every method execution in the blog content package and its
 * subpackages. When AOP.enabled is set, an Exception escaping the wrapped method is reported
 * through AOP.handleException and replaced by a null return. One instance is built in the static
 * initializer, and aspectOf hands it out or throws when that build failed.
 */
package com.melvovan.aop;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class BlogPageAspect {

    public static BlogPageAspect ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        // A failure here is stored rather than rethrown, so class loading still completes and
        // aspectOf can report the cause later.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new BlogPageAspect();
    }

    public static BlogPageAspect aspectOf() {
        BlogPageAspect aspect = ajc$perSingletonInstance;
        if (aspect == null) {
            throw new NoAspectBoundException("com.melvovan.aop.BlogPageAspect", ajc$initFailureCause);
        }
        return aspect;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    @Around("execution(* com.melvovan.mobile.content.blog..*.*(..))")
    public Object blogPageAddTryCatch(final ProceedingJoinPoint pjp) throws Throwable {

        if (AOP.enabled) {
            try {
                return pjp.proceed();
            } catch (Exception e) {
                AOP.handleException(new AOPInterceptedException(e.toString(), ""));
                e.printStackTrace();
                return null;
            }
        }

        // With the flag off, the wrapped method runs unchanged and its exceptions pass through.
        return pjp.proceed();
    }

}
