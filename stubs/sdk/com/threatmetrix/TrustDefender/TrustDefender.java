// Stand-in for an unavailable SDK (ThreatMetrix TrustDefender, no public artifact): a fraud SDK
// that profiles nothing; init succeeds, profiling reports it is not available.
package com.threatmetrix.TrustDefender;

public class TrustDefender {
    private static final TrustDefender INSTANCE = new TrustDefender();
    private boolean initialised;
    private ProfilingResult result = new ProfilingResult(null, THMStatusCode.THM_NotYet);

    public static TrustDefender getInstance() {
        return INSTANCE;
    }

    public synchronized THMStatusCode init(Config config) {
        if (initialised) {
            return THMStatusCode.THM_Already_Initialised;
        }
        initialised = true;
        return THMStatusCode.THM_OK;
    }

    /** Nothing is profiled: the session id is kept and the status stays THM_NotYet. */
    public THMStatusCode doProfileRequest(ProfilingOptions options) {
        result = new ProfilingResult(options.getSessionID(), THMStatusCode.THM_NotYet);
        if (options.getEndNotifier() != null) {
            options.getEndNotifier().complete(result);
        }
        return THMStatusCode.THM_NotYet;
    }

    public ProfilingResult getResult() {
        return result;
    }

    public void doPackageScan(int timeout) {
    }
}
