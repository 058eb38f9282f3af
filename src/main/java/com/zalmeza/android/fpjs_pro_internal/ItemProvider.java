/*
 * Declares a source that supplies a list of StringPair items.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public interface ItemProvider {
    List<StringPair> getItems();
}
