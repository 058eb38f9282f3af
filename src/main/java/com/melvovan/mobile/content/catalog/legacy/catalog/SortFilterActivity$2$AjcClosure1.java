/*
 * Closure that the crash-handling aspect invokes to run the second sort button's click body, using
 * the listener, view and join point from its state.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$2$AjcClosure1 extends AroundClosure {
	public SortFilterActivity$2$AjcClosure1(Object[] args){
		super(args);
	}
	public Object run(Object[] args){
		// The run argument is ignored; the listener, view and join point come from the state array
		// given to the constructor.
		Object[] state=this.state;
		SortFilterActivity$2.onClick_aroundBody0((SortFilterActivity$2)state[0],
					(View)state[1],(JoinPoint)state[2]);
		return null;
	}
}
