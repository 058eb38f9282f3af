/*
 * Holds the arguments of one ad-loaded callback as an AspectJ around-closure, so CrashHandleAspect
 * can run adLoadedAroundBody4 for that slot.
 */
package com.melvovan.mobile.content.ads;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

    /*
     * Generated aop reflection classes -----------------------------------------
     */

    public class AdsHelperJava$AjcClosure5 extends AroundClosure {
        public AdsHelperJava$AjcClosure5(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // The state order is slot index (boxed, unboxed here), shared banner list, activity,
            // ad, join point, matching the array built in the load lambda.
            AdsHelperJava.adLoadedAroundBody4(Conversions.intValue(state[0]), (java.util.List) state[1], (com.melvovan.mobile.content.plp.view.BaseProductListActivityR) state[2], (com.google.android.gms.ads.nativead.NativeCustomFormatAd) state[3], (JoinPoint) state[4]);
            return null;
        }
    }
