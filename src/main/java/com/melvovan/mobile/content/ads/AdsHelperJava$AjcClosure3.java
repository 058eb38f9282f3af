/*
 * Holds the arguments of one ad click callback as an AspectJ around-closure, so CrashHandleAspect
 * can run customClickAroundBody2.
 */
package com.melvovan.mobile.content.ads;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

    /*
     * Generated aop reflection classes -----------------------------------------
     */

    public class AdsHelperJava$AjcClosure3 extends AroundClosure {
        public AdsHelperJava$AjcClosure3(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // The state order is ad, click string, join point, matching the array built in the
            // click lambda of initAdsAroundBody0.
            AdsHelperJava.customClickAroundBody2((com.google.android.gms.ads.nativead.NativeCustomFormatAd) state[0], (java.lang.String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
