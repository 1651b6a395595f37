// Stand-in for the runtime library's NotificationWrapper (anywheresoftware.b4a.objects): builds
// the app's notification.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
	private Notification.Builder builder;
	private int defaults;

	public void Initialize() {
		builder = new Notification.Builder(BA.applicationContext, ServiceHelper.CHANNEL);
		defaults = Notification.DEFAULT_ALL;
	}

	public void setIcon(String name) {
		Context c = BA.applicationContext;
		builder.setSmallIcon(c.getResources().getIdentifier(name, "drawable", c.getPackageName()));
	}

	public void setSound(boolean on) {
		flag(Notification.DEFAULT_SOUND, on);
	}

	public void setVibrate(boolean on) {
		flag(Notification.DEFAULT_VIBRATE, on);
	}

	public void setLight(boolean on) {
		flag(Notification.DEFAULT_LIGHTS, on);
	}

	private void flag(int flag, boolean on) {
		defaults = on ? defaults | flag : defaults & ~flag;
	}

	public void setOnGoingEvent(boolean ongoing) {
		builder.setOngoing(ongoing);
	}

	/** Sets the texts; tapping the notification opens the activity. */
	public void SetInfo(BA ba, String title, String body, Object activity) {
		Intent open = new Intent(BA.applicationContext, (Class<?>) activity);
		builder.setContentTitle(title).setContentText(body).setContentIntent(
				PendingIntent.getActivity(BA.applicationContext, 0, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public Notification getObject() {
		return builder.setDefaults(defaults).build();
	}

	public void Cancel(int id) {
		((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
	}
}
