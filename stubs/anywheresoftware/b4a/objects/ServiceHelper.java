// Stand-in for the runtime library's ServiceHelper (anywheresoftware.b4a.objects): a service's
// foreground state.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	/** The channel the app's notifications are posted on. */
	public static final String CHANNEL = "service";
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	/** Creates the notification channel once the process has its context. */
	public static void init() {
		NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Timer", NotificationManager.IMPORTANCE_LOW));
	}

	public void StartForeground(int id, Notification notification) {
		service.startForeground(id, notification);
	}

	public void StopForeground(int notUsedId) {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}
}
