/*
 * Around-advice closure for handleSearchMenuItemCollapse. state holds the activity, the Menu and
 * the JoinPoint.
 */
package com.melvovan.mobile.content.plp.view;

import android.view.Menu;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseProductListActivityR$AjcClosure127 extends AroundClosure {
    public BaseProductListActivityR$AjcClosure127(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boolean from handleSearchMenuItemCollapse_aroundBody126 is boxed with
        // Conversions.booleanObject, since run must return an Object.
        return Conversions.booleanObject(BaseProductListActivityR.handleSearchMenuItemCollapse_aroundBody126((BaseProductListActivityR) state[0], (Menu) state[1], (JoinPoint) state[2]));
    }
}
