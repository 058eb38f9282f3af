/*
 * Folds a label's hash into a running hash as (i + hash) * i2; for example, (3 + 10) * 31 = 403.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.ui.model.TextLabelViewItem;

public abstract class TextLabelHashUtils {
    public static int combineHash(TextLabelViewItem textLabelViewItem, int i, int i2) {
        return (i + textLabelViewItem.hashCode()) * i2;
    }
}
