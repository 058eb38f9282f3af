/*
 * Holds one deferred call for an AspectJ around advice, with the same state layout as the
 * AjcClosure1 class. The receiver, Composer, flags and join point are passed on to
 * invoke_aroundBody2, so run proceeds into that body.
 */
package com.melvovan.mobile.product.plp.compose;

import androidx.compose.runtime.Composer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProductListPageKt$ProductVerticalGridList$2$AjcClosure3 extends AroundClosure {
	public ProductListPageKt$ProductVerticalGridList$2$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) throws Throwable {
		Object[] state = this.state;
		ProductListPageKt$ProductVerticalGridList$2 target = (ProductListPageKt$ProductVerticalGridList$2) state[0];
		Composer composer = (Composer) state[1];
		// The flags are stored boxed in the state array, and Conversions.intValue turns them back
		// into an int.
		int changed = Conversions.intValue(state[2]);
		JoinPoint joinPoint = (JoinPoint) state[3];
		ProductListPageKt$ProductVerticalGridList$2.invoke_aroundBody2(target, composer, changed, joinPoint);
		return null;
	}
}
