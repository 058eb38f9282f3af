/*
 * Orders File objects by getName using Kotlin's compareValues; an argument that is not a File
 * throws ClassCastException.
 */
package com.aldabex.mobile.common;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((File) first).getName(), ((File) second).getName());
    }
}
