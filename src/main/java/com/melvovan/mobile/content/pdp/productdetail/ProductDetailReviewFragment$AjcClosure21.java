/*
 * Runs the fragment's getStringWithCount_aroundBody20 with the fragment, text, count and JoinPoint
 * from the state array, returning the joined string to the aspect.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure21 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure21(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        return ProductDetailReviewFragment.getStringWithCount_aroundBody20((ProductDetailReviewFragment) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);    }}
