// Stand-in for the ad network SDK's error, which a failed show reports.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    /**
     * Drops both values; ironSource's error keeps its code and message.
     */
    public IronSourceError(int errorCode, String errorMessage) {
    }
}
