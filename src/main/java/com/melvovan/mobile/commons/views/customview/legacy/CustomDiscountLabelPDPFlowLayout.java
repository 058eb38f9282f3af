/*
 * A discount label layout that draws each text label in bold. It first applies the base styling,
 * then adds Paint.FAKE_BOLD_TEXT_FLAG; everything else is inherited.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel;

public class CustomDiscountLabelPDPFlowLayout extends CustomDiscountLabelFlowLayout {


    public CustomDiscountLabelPDPFlowLayout(Context context) {
        super(context);
    }

    public CustomDiscountLabelPDPFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDiscountLabelPDPFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setPDPText(TextView flag, DiscountLabelJsonModel item) {
        try {
            super.setPDPText(flag, item);
            // The OR keeps any paint flags already set; if flag is null, this throws and the catch
            // reports it.
            flag.setPaintFlags(flag.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setPDPText", e, "Commons");
        }
    }
}
