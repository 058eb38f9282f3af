/*
 * Closure for dialogButton_OnClick. It unboxes the two int arguments in slots 1 and 3 with
 * Conversions.intValue, casts slot 2 to String, and boxes the boolean result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SortFilterActivity$AjcClosure23 extends AroundClosure { 
public SortFilterActivity$AjcClosure23(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
	return Conversions.booleanObject(SortFilterActivity.dialogButton_OnClick_aroundBody22(
			(SortFilterActivity)state[0],
			Conversions.intValue(state[1]),
			(String)state[2],
			Conversions.intValue(state[3]),
			(JoinPoint)state[4]));
	}
}
