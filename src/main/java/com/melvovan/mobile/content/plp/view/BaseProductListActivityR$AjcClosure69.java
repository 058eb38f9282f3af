/*
 * Lets around advice proceed into the placeholder replace-and-decorate body and hands that body's
 * result back, unlike the void closures that return null.
 */
package com.melvovan.mobile.content.plp.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure69 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        BaseProductListActivityR baseProductListActivityR = (BaseProductListActivityR) this.state[0];
        // Slot 3 is unboxed to int by Conversions, slots 1 and 2 are cast to String, and slot 4
        // supplies the join point.
        return BaseProductListActivityR.replaceAndDecoratePlaceholder_aroundBody68(baseProductListActivityR, (String) this.state[1], (String) this.state[2], Conversions.intValue(this.state[3]), (JoinPoint) this.state[4]);
    }
}
