/*
 * Source-only annotation with int constants 0 (proactive) and 1 (reactive).
 */
package com.melvovan.mobile.service.myaccount;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InAppRatingType {
    int TYPE_PROACTIVE = 0;
    int TYPE_REACTIVE = 1;
}
