package com.zalmeza.android.fpjs_pro_internal;

/**
 * Text paired with a label.
 */
public interface TextPair {
    String getText();
    String getLabel();
}
