/*
 * Activity that stores itself in a static field when created, constructs a VideoAds, and reports
 * whether the Google Play services package is installed.
 */
package pop.fire.bubble;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class BubbleShooterOriginal extends Activity {

	/**
	 * Set in each onCreate, so it holds the most recently created instance and stays null before
	 * the first one.
	 */
	public static BubbleShooterOriginal _activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_activity = this;
		new VideoAds();
	}

	public boolean isGooglePlayServicesAvailable() {
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed, so
			// reaching the next line means it is installed.
			getPackageManager().getPackageInfo("com.google.android.gms", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
