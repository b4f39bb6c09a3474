/*
 * Broadcast receiver that posts the Notification carried in the received intent under the id it
 * carries, letting a scheduled broadcast show a notification later.
 */
package pop.fire.bubble;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationPublisher extends BroadcastReceiver {

	/**
	 * Extra keys the sender must use; an intent without the id extra posts under id 0.
	 */
	public static final String NOTIFICATION_ID = "notification-id";
	public static final String NOTIFICATION = "notification";

	@Override
	public void onReceive(Context context, Intent intent) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(
				intent.getIntExtra(NOTIFICATION_ID, 0), intent.getParcelableExtra(NOTIFICATION));
	}
}
