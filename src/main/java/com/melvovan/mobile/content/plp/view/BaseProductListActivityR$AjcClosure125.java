/*
 * Around-advice closure for handleSearchMenuItemExpand. state holds the activity, the Menu and the
 * JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure125 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure125(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean from handleSearchMenuItemExpand_aroundBody124 is boxed with
        // Conversions.booleanObject, since run must return an Object.
        return Conversions.booleanObject(BaseProductListActivityR.handleSearchMenuItemExpand_aroundBody124((BaseProductListActivityR) state[0], (Menu) state[1], (JoinPoint) state[2]));
    }
}
