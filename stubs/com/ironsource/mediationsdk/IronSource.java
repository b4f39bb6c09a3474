// Stand-in for the ironSource ad network SDK: no network; a rewarded video is ready once init asks
// for one, and a show plays it to the listener at once.
package com.ironsource.mediationsdk;

import android.app.Activity;

import java.util.Arrays;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO }

    private static RewardedVideoListener listener;
    private static boolean rewardedVideoReady;

    public static void setUserId(String userId) {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        rewardedVideoReady |= Arrays.asList(adUnits).contains(AD_UNIT.REWARDED_VIDEO);
    }

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoReady;
    }

    /**
     * Reports the whole show at once here; ironSource calls these back as the ad plays.
     */
    public static void showRewardedVideo() {
        if (!rewardedVideoReady) {
            listener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No ads to show"));
            return;
        }
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdStarted();
        listener.onRewardedVideoAdEnded();
        listener.onRewardedVideoAdRewarded(new Placement("DefaultRewardedVideo"));
        listener.onRewardedVideoAdClosed();
    }
}
