/*
 * Holds the arguments of one SquareItemLayout measure pass as an AspectJ around-closure, so
 * CrashHandleAspect can run the real measuring body when it proceeds.
 */
package com.melvovan.mobile.commons.views.photopicker.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

    /*
     * Generated aop reflection classes -----------------------------------------
     */

    public class SquareItemLayout$AjcClosure1 extends AroundClosure {
        public SquareItemLayout$AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            // The state order is fixed by the array built in onMeasure: layout, width spec, height
            // spec, join point. The specs arrive boxed and are unboxed here, and null is returned
            // because the body is void.
            SquareItemLayout.onMeasureAroundBody0((com.melvovan.mobile.commons.views.photopicker.widget.SquareItemLayout) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
            return null;
        }
    }
