package com.melvovan.mobile.base.legacy.classes;

/** The result of a Barcode Scanner scan: the decoded contents, null when the scan did not succeed. */
public final class IntentResult {
    private final String contents;

    IntentResult(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }
}
