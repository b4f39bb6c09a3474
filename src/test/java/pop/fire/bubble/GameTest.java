/*
 * Robolectric tests that launch the app's launcher activity and check its ad and reminder
 * behaviour. A rewarded video is ready after startup, and each VideoAds.Show reports to
 * CrossPromotion and passes the reward to the shadowed callBackVideoFinished. Scheduled reminders
 * appear only after their day count and can be cleared, but only when the Google Play services
 * package is present.
 */
package pop.fire.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.ilyon.crosspromotion.CrossPromotion;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private final Activity activity;
	private final ShadowNotificationManager notifications;

	public GameTest() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("pop.fire.bubble");
		// The activity class is read from the launch intent rather than named in code; setup()
		// drives it through creation and resume before any test runs.
		activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class), launch).setup().get();
		notifications = shadowOf(activity.getSystemService(NotificationManager.class));
	}

	private int alarms() {
		return shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms().size();
	}

	@Test
	public void startsWithARewardedVideoReady() {
		assertSame(activity, BubbleShooterOriginal._activity);
		assertTrue(VideoAds.canShow());
	}

	@Test
	public void eachShowTellsCrossPromotionAndRewardsTheNativeGame() {
		// The counter is static and persists across tests, so the check compares against the value
		// before these two shows.
		int opened = CrossPromotion.nativeOpenedCount;
		VideoAds.Show("coins");
		VideoAds.Show("coins");
		assertEquals(opened + 2, CrossPromotion.nativeOpenedCount);
		assertEquals("[DefaultRewardedVideo false, DefaultRewardedVideo false]",
				ShadowVideoAds.received.toString());
	}

	@Test
	public void reminderShowsOnceItsDaysPassAndATapOpensTheGame() {
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(activity.getPackageManager()).installPackage(playServices);
		// With auto-scheduling on, idling the main looper past an alarm's trigger time fires its
		// PendingIntent.
		ShadowAlarmManager.setAutoSchedule(true);
		Notifications.ScheduleNotification(2, "Come back", "Bubbles wait");
		Notifications.ScheduleNotification(3, "Later", "Later text");
		assertEquals(2, alarms());

		// 2*24*60-1 is 2879 minutes, one short of two days; adding 2 more reaches 2881, past the
		// two-day reminder but well before the three-day one at 4320.
		ShadowLooper.idleMainLooper(2 * 24 * 60 - 1, TimeUnit.MINUTES);
		assertEquals(0, notifications.size());
		ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
		Notification shown = notifications.getNotification(1);
		assertEquals("Come back", shadowOf(shown).getContentTitle());
		assertTrue(shadowOf(shown.contentIntent).getSavedIntent().getBooleanExtra("fromNotification", false));

		Notifications.ClearAllNotifications();
		assertEquals(0, notifications.size());
	}

	@Test
	public void withoutPlayServicesNothingIsScheduledOrCleared() {
		// A notification is posted first so that the count of 1 afterwards shows
		// ClearAllNotifications removed nothing.
		activity.getSystemService(NotificationManager.class).notify(1, new Notification());
		Notifications.ScheduleNotification(2, "Come back", "Bubbles wait");
		Notifications.ClearAllNotifications();
		assertEquals(0, alarms());
		assertEquals(1, notifications.size());
	}
}
