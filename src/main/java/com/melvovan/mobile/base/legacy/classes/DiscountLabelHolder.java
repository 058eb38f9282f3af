/*
 * Exposes a discount label flow layout and a shipping saver container view.
 */
package com.melvovan.mobile.base.legacy.classes;

import android.view.View;

import com.melvovan.mobile.commons.views.customview.legacy.CustomDiscountLabelFlowLayout;

public interface DiscountLabelHolder {

    CustomDiscountLabelFlowLayout getDiscountLabelFlowLayout();

    View getShippingSaverContainer();
}
