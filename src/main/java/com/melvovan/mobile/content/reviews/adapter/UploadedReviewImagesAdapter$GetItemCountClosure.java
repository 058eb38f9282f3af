/*
 * Holds the adapter and join point saved by getItemCount and, when run, returns the item count
 * from getItemCountBody.
 */
package com.melvovan.mobile.content.reviews.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UploadedReviewImagesAdapter$GetItemCountClosure extends AroundClosure {
    public UploadedReviewImagesAdapter$GetItemCountClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int is boxed because run must return an Object, and getItemCount unboxes it again.
        return Conversions.intObject(UploadedReviewImagesAdapter.getItemCountBody((UploadedReviewImagesAdapter)state[0], (JoinPoint)state[1]));
    }
}
