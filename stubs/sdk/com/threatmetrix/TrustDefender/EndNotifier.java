// Stand-in for an unavailable SDK (ThreatMetrix TrustDefender, no public artifact): a fraud SDK
// that profiles nothing; init succeeds, profiling reports it is not available.
package com.threatmetrix.TrustDefender;

public interface EndNotifier {
    void complete(ProfilingResult result);
}
