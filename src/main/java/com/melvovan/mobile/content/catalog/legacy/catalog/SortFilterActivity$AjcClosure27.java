/*
 * Closure for the subCategories_OnClick handler, which casts stored state to the activity, the
 * clicked View and the join point before running the body.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SortFilterActivity$AjcClosure27 extends AroundClosure { 
public SortFilterActivity$AjcClosure27(Object[] args) { super(args); }
public Object run(Object[] args) { Object[] state = this.state;
SortFilterActivity.subCategories_OnClick_aroundBody26((SortFilterActivity)state[0],(View)state[1],(JoinPoint)state[2]);return null; }
}
