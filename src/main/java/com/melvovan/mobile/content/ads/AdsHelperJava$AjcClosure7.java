/*
 * Holds two banners as an AspectJ around-closure, so CrashHandleAspect can run
 * compareBannersAroundBody6 while sorting.
 */
package com.melvovan.mobile.content.ads;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

    /*
     * Generated aop reflection classes -----------------------------------------
     */

    public class AdsHelperJava$AjcClosure7 extends AroundClosure {
        public AdsHelperJava$AjcClosure7(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // Unlike the other closures, this one returns a value. The int result is boxed so it
            // can pass back through the aspect, and compareBanners unboxes it.
            return Conversions.intObject(AdsHelperJava.compareBannersAroundBody6((com.melvovan.mobile.content.plp.model.banner.BannerInfo) state[0], (com.melvovan.mobile.content.plp.model.banner.BannerInfo) state[1], (JoinPoint) state[2]));
        }
    }
