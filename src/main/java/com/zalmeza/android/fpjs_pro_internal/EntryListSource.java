/*
 * Supplies a list of SignalEntry items through a single getter.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public interface EntryListSource {
   List<SignalEntry> getSignalList();
}
