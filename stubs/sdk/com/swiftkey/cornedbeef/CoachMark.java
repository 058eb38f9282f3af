// Stand-in for an unavailable SDK: CornedBeef coach marks (com.swiftkey.cornedbeef) are served by no
// registry here. A mark tracks whether it is showing and tells its dismiss listener when it goes away.
package com.swiftkey.cornedbeef;

public abstract class CoachMark {

    public interface OnDismissListener {
        void onDismiss();
    }

    private OnDismissListener onDismissListener;
    private boolean showing;

    public void show() {
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }
}
