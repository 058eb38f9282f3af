package com.aldabex.mobile.common;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders files by name only, not by full path.
        return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
    }
}
