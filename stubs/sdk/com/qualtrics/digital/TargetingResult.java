// Stand-in for the Qualtrics Digital SDK, which no registry serves.
package com.qualtrics.digital;

public class TargetingResult {
    public boolean passed() {
        return false;
    }

    public void recordImpression() {
    }
}
