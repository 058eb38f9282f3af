// Stand-in for an unavailable SDK (ThreatMetrix TrustDefender, no public artifact): a fraud SDK
// that profiles nothing; init succeeds, profiling reports it is not available.
package com.threatmetrix.TrustDefender;

public class ProfilingResult {
    private final String sessionID;
    private final THMStatusCode status;

    ProfilingResult(String sessionID, THMStatusCode status) {
        this.sessionID = sessionID;
        this.status = status;
    }

    public String getSessionID() { return sessionID; }

    public THMStatusCode getStatus() { return status; }
}
