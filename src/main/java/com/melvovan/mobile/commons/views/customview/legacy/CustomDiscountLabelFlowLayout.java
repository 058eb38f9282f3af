/*
 * Turns a list of discount label models into child views of a flow layout. ITESTED labels inflate
 * a fixed layout; every other label inflates a TextView that setPDPText styles with the label's
 * text, font colour and background tint. The layout hides itself when no child was added, and it
 * switches to right-to-left at construction when NonBusinessUtils.isRTL reports RTL. setPDPText is
 * protected so subclasses can change the styling.
 */
package com.melvovan.mobile.commons.views.customview.legacy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.commons.utils.NonBusinessUtils;
import com.melvovan.mobile.commons.utils.legacy.ColorUtilsKt;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class CustomDiscountLabelFlowLayout extends FlowLayout {
    /**
     * Context used to get the LayoutInflater when label views are built.
     */
    private Context mContext;

    public CustomDiscountLabelFlowLayout(Context context) {
        this(context, null);
    }

    public CustomDiscountLabelFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDiscountLabelFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        try {
            mContext = context;
            if (NonBusinessUtils.isRTL(context)) {
                // In RTL the direction is set and the gravity is START, so labels flow from the
                // right edge.
                setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                setGravity(Gravity.START);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("init", e, "Commons");
        }
    }

    public void setList(List<DiscountLabelJsonModel> list) {
        try {
            // A null or empty list only hides the layout; the existing children are not removed.
            if (list == null || list.size() <= 0) {
                setVisibility(GONE);
                return;
            }
            // Children are rebuilt from scratch on each call.
            removeAllViews();
            for (DiscountLabelJsonModel item : list) {
                // A label with no text is skipped, whatever its type, ITESTED included.
                if (StringUtil.isNullOrEmpty(item.getLabel())) {
                    continue;
                }
                addView(isITested(item) ? generateITestedLabelView() : generateTextFlagLabelView(item));
            }
            // Visibility follows the number of children actually added: three items that all have
            // blank labels leave 0 children, so the layout is GONE.
            if (getChildCount() == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setList", e, "Commons");
        }
    }

    private boolean isITested(DiscountLabelJsonModel label) {
        if (label == null) {
            return false;
        }
        try {
            // A null label type counts as not ITESTED.
            return (label.getDiscountLabelType() != null && label.getDiscountLabelType() == DiscountLabelJsonModel.DiscountLabelType.ITESTED);
        } catch (Exception e) {
            HandleExceptionUtils.handleException("isITested", e, "Commons");
        }
        return false;
    }

    private View generateITestedLabelView() {
        try {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                // this is passed only for layout params; the view is not attached here, because
                // setList adds it.
                return inflater.inflate(R.layout.discount_label_itested, this, false);
            }
        } catch (Exception e) {
            HandleExceptionUtils.handleException("generateITestedLabelView", e, "Commons");
        }
        return null;
    }

    private View generateTextFlagLabelView(DiscountLabelJsonModel item) {
        try {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            TextView flag = (TextView) inflater.inflate(R.layout.discount_label, this, false);
            setPDPText(flag, item);
            return flag;
        } catch (Exception e) {
            HandleExceptionUtils.handleException("generateTextFlagLabelView", e, "Commons");
        }
        return null;
    }

    protected void setPDPText(TextView flag, DiscountLabelJsonModel item) {
        if (flag != null) {
            try {
                flag.setText(item.getLabel());
                // A colour that cannot be parsed falls back to black.
                flag.setTextColor(ColorUtilsKt.parseHtmlColorToAndroidColorInt(item.getFontColor(), Color.BLACK));
                Drawable drawable = flag.getBackground();
                if (drawable != null) {
                    // The tint is applied only if the inflated layout gives the label a
                    // background.
                    setBackgroundHexColor(drawable, item.getBackgroundColor());
                }
            } catch (Exception e) {
                HandleExceptionUtils.handleException("setPDPText", e, "Commons");
            }
        }
    }

    private static void setBackgroundHexColor(Drawable background, String hexColor) {
        try {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // views that share the same background resource.
            background.mutate().setTint(ColorUtilsKt.parseHtmlColorToAndroidColorInt(hexColor));
        } catch (Exception e) {
            HandleExceptionUtils.handleException("setBackgroundHexColor", e, "Commons");
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String label, String forward);
    }
}
