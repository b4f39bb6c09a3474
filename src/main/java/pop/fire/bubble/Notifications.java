/*
 * Schedules a local notification to appear a whole number of days later and clears posted ones,
 * using the game's static activity as the context for every call. ScheduleNotification builds the
 * notification with a tap action that reopens the game activity marked as coming from a
 * notification. It then hands that notification to NotificationPublisher through a broadcast
 * PendingIntent that AlarmManager fires at the due time. Scheduling and clearing both do nothing
 * unless the activity reports Google Play services as available.
 */
package pop.fire.bubble;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;

@SuppressLint("NewApi")
public class Notifications {

	public static void AskPermission() {
	}

	/**
	 * inLatency counts days and also serves as the broadcast request code, so each distinct day
	 * count gets its own alarm, while repeating a count replaces that alarm's extras.
	 */
	public static void ScheduleNotification(int inLatency, String title, String text) {
		if (BubbleShooterOriginal._activity.isGooglePlayServicesAvailable()) {
			Notification.Builder builder = new Notification.Builder(
					BubbleShooterOriginal._activity);
			builder.setContentTitle(title);
			builder.setContentText(text);
			builder.setLargeIcon(BitmapFactory.decodeResource(
					BubbleShooterOriginal._activity.getResources(),
					R.drawable.ic_launcher));
			builder.setSmallIcon(R.drawable.ic_launcher).setAutoCancel(true);
			Intent resultIntent = new Intent(
					BubbleShooterOriginal._activity,
					BubbleShooterOriginal.class);
			resultIntent.putExtra("fromNotification", true);
			TaskStackBuilder stackBuilder = TaskStackBuilder
					.create(BubbleShooterOriginal._activity);
			stackBuilder.addNextIntent(resultIntent);
			// FLAG_ONE_SHOT lets the tap intent be used once, and FLAG_UPDATE_CURRENT refreshes
			// the extras of an existing intent with request code 0.
			PendingIntent resultPendingIntent = stackBuilder
					.getPendingIntent(
							0,
							PendingIntent.FLAG_UPDATE_CURRENT
									| PendingIntent.FLAG_ONE_SHOT);
			builder.setContentIntent(resultPendingIntent);
			Notification notification = builder.build();
			Intent notificationIntent = new Intent(
					BubbleShooterOriginal._activity,
					NotificationPublisher.class);
			// The id is 1 for every scheduled notification, whatever inLatency is.
			int notificationId = 1;
			notificationIntent.putExtra(NotificationPublisher.NOTIFICATION_ID,
					notificationId);
			notificationIntent.putExtra(NotificationPublisher.NOTIFICATION,
					notification);
			PendingIntent pendingIntent = PendingIntent.getBroadcast(
					BubbleShooterOriginal._activity, inLatency,
					notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			// Days become milliseconds, so inLatency 3 gives 259,200,000 ms. The long cast matters
			// because 25 days (2,160,000,000 ms) would overflow int arithmetic.
			long futureInMillis = System.currentTimeMillis()
					+ (((long) inLatency) * 24 * 60 * 60 * 1000);
			AlarmManager alarmManager = (AlarmManager) BubbleShooterOriginal._activity
					.getSystemService(Context.ALARM_SERVICE);
			// RTC_WAKEUP uses wall-clock time and wakes the device when the alarm is due.
			alarmManager.set(AlarmManager.RTC_WAKEUP, futureInMillis, pendingIntent);
			Log.i("Yossi", "Yossi ScheduleNotification");
		}
	}

	/**
	 * cancelAll removes this app's posted notifications but leaves pending alarms set.
	 */
	public static void ClearAllNotifications() {
		if (BubbleShooterOriginal._activity.isGooglePlayServicesAvailable()) {
			NotificationManager notificationManager = (NotificationManager) BubbleShooterOriginal._activity
					.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancelAll();
		}
	}
}
