/*
 * Holds the gpTag and activity given to initAds as an AspectJ around-closure, so CrashHandleAspect
 * can run initAdsAroundBody0 when it proceeds.
 */
package com.melvovan.mobile.content.ads;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

    /*
     * Generated aop reflection classes -----------------------------------------
     */

    public class AdsHelperJava$AjcClosure1 extends AroundClosure {
        public AdsHelperJava$AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // The state order matches the array built in initAds: tag, activity, join point. The
            // body is void, so null is returned.
            AdsHelperJava.initAdsAroundBody0((com.melvovan.mobile.content.plp.model.banner.gam.GooglePublishTag) state[0], (com.melvovan.mobile.content.plp.view.BaseProductListActivityR) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
