/*
 * Runs the fragment's onCreateView_aroundBody2 with the fragment, inflater, parent, saved state
 * Bundle and JoinPoint taken from state slots 0 to 4, and returns the inflated root view to the
 * aspect.
 */
package com.melvovan.mobile.content.pdp.productdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductDetailReviewFragment$AjcClosure3 extends AroundClosure {    public ProductDetailReviewFragment$AjcClosure3(Object[] args) {        super(args);    }    public Object run(Object[] args) {        Object[] state = this.state;        return ProductDetailReviewFragment.onCreateView_aroundBody2((ProductDetailReviewFragment) state[0], (LayoutInflater) state[1], (ViewGroup) state[2], (Bundle) state[3], (JoinPoint) state[4]);    }}
