// Stand-in for an unavailable SDK: CornedBeef coach marks (com.swiftkey.cornedbeef) are served by no
// registry here. The bubble keeps its anchor and message; nothing is drawn.
package com.swiftkey.cornedbeef;

import android.content.Context;
import android.view.View;

public class BubbleCoachMark extends CoachMark {

    private final View anchor;
    private final String message;
    private final boolean showBelowAnchor;

    protected BubbleCoachMark(BubbleCoachMarkBuilder builder) {
        this.anchor = builder.anchor;
        this.message = builder.message;
        this.showBelowAnchor = builder.showBelowAnchor;
    }

    public static class BubbleCoachMarkBuilder {
        final Context context;
        final View anchor;
        final String message;
        boolean showBelowAnchor;

        public BubbleCoachMarkBuilder(Context context, View anchor, String message) {
            this.context = context;
            this.anchor = anchor;
            this.message = message;
        }

        public BubbleCoachMarkBuilder setShowBelowAnchor(boolean showBelowAnchor) {
            this.showBelowAnchor = showBelowAnchor;
            return this;
        }

        public CoachMark build() {
            return new BubbleCoachMark(this);
        }
    }
}
