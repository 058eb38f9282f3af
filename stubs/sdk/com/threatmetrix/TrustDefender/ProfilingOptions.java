// Stand-in for an unavailable SDK (ThreatMetrix TrustDefender, no public artifact): a fraud SDK
// that profiles nothing; init succeeds, profiling reports it is not available.
package com.threatmetrix.TrustDefender;

public class ProfilingOptions {
    private EndNotifier endNotifier;
    private String sessionID;

    public ProfilingOptions setEndNotifier(EndNotifier notifier) {
        this.endNotifier = notifier;
        return this;
    }

    public ProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    EndNotifier getEndNotifier() { return endNotifier; }

    String getSessionID() { return sessionID; }
}
