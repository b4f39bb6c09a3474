/*
 * Connects IronSource rewarded video ads to the game's native code. The constructor posts SDK
 * setup to the UI thread, using the device's Android ID as the user id, and registers this object
 * as the listener. canShow and Show check for an ad and play it. When the SDK grants a reward, the
 * placement name is passed to the native callback on the UI thread.
 */
package pop.fire.bubble;

import android.provider.Settings;

import com.ilyon.crosspromotion.CrossPromotion;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class VideoAds implements RewardedVideoListener {
    public VideoAds() {
        BubbleShooterOriginal._activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                String userId = Settings.Secure.getString(BubbleShooterOriginal._activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

                String appKey = "YOUR_IRONSOURCE_APP_KEY";

                IronSource.setUserId(userId);
                //Initialize IronSource rewarded video
                IronSource.init(BubbleShooterOriginal._activity, appKey, IronSource.AD_UNIT.REWARDED_VIDEO);
            }
        });
        // This registration runs at once on the calling thread, possibly before the posted init
        // Runnable has executed.
        IronSource.setRewardedVideoListener(this);
    }

    public static boolean canShow() {
        // check if a video ad is available at any network
        return IronSource.isRewardedVideoAvailable();
    }

    /**
     * type is ignored, and CrossPromotion.nativeOpened is called before the ad is requested.
     */
    public static void Show(String type) {
        CrossPromotion.nativeOpened();
        IronSource.showRewardedVideo();
    }

    public static void Hide() {
    }


    /**
     * Posts to the UI thread so the native callback always runs there, whatever thread the SDK
     * used for the event.
     */
    public void CallBackVideoFinished(final String zone, final boolean is_skip) {
        BubbleShooterOriginal._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callBackVideoFinished(zone, is_skip);
            }
        });
    }

    /**
     * Implemented in the game's native library, which is loaded elsewhere.
     */
    public static native void callBackVideoFinished(String zone, boolean is_skip);

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Only a reward reaches native code, with is_skip always false, so closing or failing
        // without a reward sends nothing.
        CallBackVideoFinished(placement.getPlacementName(), false);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }
}
