/*
 * Wishlist adapter whose source module is always MyList and whose overflow button opens a trimmed
 * popup menu. overflowClicked builds the menu, hides the add-to-cart and add-to-wishlist entries,
 * routes item clicks to handleOverflowMenuClick, shows the popup and registers it with the hosting
 * activity. Failures at any of these steps are logged rather than thrown, and wishlist event
 * logging is disabled.
 */
package com.melvovan.mobile.product.catalog.adapters;

import android.content.Context;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.melvovan.aop.plugin.HandleExceptionUtils;
import com.melvovan.bizcommon.extension.BaseActivityInterface;
import com.melvovan.mobile.app.R;
import com.melvovan.mobile.base.legacy.classes.ProductListActionInterface;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.core.models.legacy.ProductModelInterface;
import com.melvovan.mobile.service.prepay.model.Module;

import java.util.List;

public class WishListRecylerAdapter extends BaseRecyclerAdapter {

    public static final String TAG = "WishListRecyclerAdapter";

    public WishListRecylerAdapter(Context context, List<ProductModelInterface> products, ProductListActionInterface callBack, boolean showAction) {
        // Every wishlist adapter reports Module.MyList as its source, so callers cannot choose
        // another module.
        super(context, products, callBack, showAction, Module.MyList);
    }

    @Override
    protected void logAddToWishListEvent(boolean fromDetails) {
        // nop
    }

    @Override
    protected void overflowClicked(final View view) {
        try {
            PopupMenu popup = new PopupMenu(mContext, view);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.product_horizontal_menu, popup.getMenu());
            // Hiding these two entries leaves only the menu's remaining actions visible for
            // wishlist rows.
            popup.getMenu().findItem(R.id.add_to_cart).setVisible(false);
            popup.getMenu().findItem(R.id.add_to_wishlist).setVisible(false);

            popup.setOnMenuItemClickListener(item -> {
                try {
                    // With no context, the click is reported as handled (true) and no action runs.
                    if (mContext == null) {
                        return true;
                    }

                    try {
                        // Returns whatever handleOverflowMenuClick reports. If it throws, the
                        // error is logged under TAG and false tells the popup that the click was
                        // not handled.
                        return handleOverflowMenuClick(item.getItemId(), view);
                    } catch (Exception ex) {
                        Utils.setLog(TAG, "overflow_onClick, onMenuItemClick" , ex.toString());
                    }

                    return false;
                } catch (Exception ex) {
                    HandleExceptionUtils.handleException("lambda$overflowClicked$0", ex);
                }

                return false;
            });
            // The popup is shown before mContext is cast to BaseActivityInterface. If mContext is
            // not such an activity, the menu still appears and the ClassCastException is only
            // logged.
            popup.show();
            ((BaseActivityInterface) mContext).setOverflowPopup(popup);
        } catch (Exception ex) {
            try {
                Utils.setLog(TAG, "overflow_onClick",  ex.toString());
            } catch (Exception ex2) {
                HandleExceptionUtils.handleException("overflowClicked", ex2);
            }
        }
    }

}
