/*
 * Orders BakeCookie objects by the rank order that ServiceVersionResolver.fromName resolves from
 * each cookie's name.
 */
package com.evreren.mobile_sdk.models;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EntryComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        BakeCookie cookie1 = (BakeCookie) o1;
        BakeCookie cookie2 = (BakeCookie) o2;
        String name1 = cookie1.name;
        EntryRank rank1 = ServiceVersionResolver.fromName(name1);
        // A name with no resolved rank counts as order 0, so it sorts level with any rank whose
        // order is 0.
        Integer order1 = rank1 != null ? rank1.getOrder() : 0;
        EntryRank rank2 = ServiceVersionResolver.fromName(cookie2.name);
        Integer order2 = rank2 != null ? rank2.getOrder() : 0;
        return ComparisonsKt.compareValues(order1, order2);
    }

    public EntryComparator(EntrySorter sorter) {
    }
}
