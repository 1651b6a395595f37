// Stand-in for the runtime library's Phone (anywheresoftware.b4a.phone): screen orientation and
// the wake lock.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.PowerManager;

import anywheresoftware.b4a.BA;

public class Phone {
	/** Sets ActivityInfo.SCREEN_ORIENTATION_* of the current activity (1 portrait, -1 free). */
	public void SetScreenOrientation(BA ba, int orientation) {
		ba.currentActivity().setRequestedOrientation(orientation);
	}

	public static class PhoneWakeState {
		private PowerManager.WakeLock wakeLock;

		/** Keeps the device awake, with the screen bright or dimmed. */
		@SuppressWarnings("deprecation")
		public void KeepAlive(BA ba, boolean brightScreen) {
			ReleaseKeepAlive();
			PowerManager pm = (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
			int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
			wakeLock = pm.newWakeLock(level | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
			wakeLock.acquire();
		}

		public void ReleaseKeepAlive() {
			if (wakeLock != null && wakeLock.isHeld())
				wakeLock.release();
			wakeLock = null;
		}
	}
}
