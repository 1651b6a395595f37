// Stand-in for the runtime library's Common keywords (anywheresoftware.b4a.keywords): the
// built-in calls of the app's modules, done on Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1f;

	public static class Colors {
		public static int RGB(int r, int g, int b) {
			return Color.rgb(r, g, b);
		}
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = 4;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static class File {
		/** The folder name that MediaPlayerWrapper.Load reads from the app's assets. */
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static class DateTime {
		private static String timeFormat = "HH:mm:ss";

		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static void setTimeFormat(String format) {
			timeFormat = format;
		}

		public static String Time(long ticks) {
			return new SimpleDateFormat(timeFormat, BA.cul).format(new Date(ticks));
		}

		/**
		 * The pattern is fixed at MM/dd/yyyy in this stub and cannot be changed, unlike the
		 * library's DateTime, whose DateFormat setting also governs DateParse.
		 */
		public static long DateParse(String date) throws ParseException {
			return new SimpleDateFormat("MM/dd/yyyy", BA.cul).parse(date).getTime();
		}

		/** Today's date at the given time. */
		public static long TimeParse(String time) throws ParseException {
			Calendar parsed = Calendar.getInstance();
			parsed.setTime(new SimpleDateFormat(timeFormat, BA.cul).parse(time));
			Calendar today = Calendar.getInstance();
			today.setTimeInMillis(getNow());
			today.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY));
			today.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE));
			today.set(Calendar.SECOND, parsed.get(Calendar.SECOND));
			today.set(Calendar.MILLISECOND, 0);
			return today.getTimeInMillis();
		}

		public static int GetHour(long ticks) {
			return field(ticks, Calendar.HOUR_OF_DAY);
		}

		public static int GetMinute(long ticks) {
			return field(ticks, Calendar.MINUTE);
		}

		private static int field(long ticks, int field) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(ticks);
			return c.get(field);
		}
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Returns the DialogResponse of the button pressed; a button with an empty text is left out. */
	public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		Activity activity = ba.currentActivity();
		if (activity == null)
			return DialogResponse.CANCEL;
		AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(message).setTitle(title);
		if (icon != null)
			b.setIcon(new BitmapDrawable(activity.getResources(), icon));
		return Msgbox.showModal(b, positive, cancel, negative);
	}

	private static Class<?> moduleClass(BA ba, Object component) throws ClassNotFoundException {
		if (component instanceof Class)
			return (Class<?>) component;
		if ("".equals(component))
			return Class.forName(ba.className);
		return component.getClass();
	}

	/** The running module's process BA, or null when it is not created. */
	private static BA processBA(Class<?> module) throws ReflectiveOperationException {
		return (BA) module.getField("processBA").get(null);
	}

	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(BA.applicationContext, moduleClass(ba, activity));
		Activity current = ba.currentActivity();
		if (current != null) {
			current.startActivity(i);
		} else {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			BA.applicationContext.startActivity(i);
		}
	}

	private static PendingIntent alarmIntent(Class<?> service) throws ClassNotFoundException {
		Class<?> receiver = Class.forName(service.getName() + "$" + service.getSimpleName() + "_BR");
		return PendingIntent.getBroadcast(BA.applicationContext, 1, new Intent(BA.applicationContext, receiver),
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	/** Starts the service at the given time through its receiver; duringSleep wakes the device. */
	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
		AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
		am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, alarmIntent(moduleClass(ba, service)));
	}

	public static void CancelScheduledService(BA ba, Object service) throws ClassNotFoundException {
		AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
		am.cancel(alarmIntent(moduleClass(ba, service)));
	}

	public static void StopService(BA ba, Object service) throws ClassNotFoundException {
		BA.applicationContext.stopService(new Intent(BA.applicationContext, moduleClass(ba, service)));
	}

	/** Calls the sub now if its module is running and not paused; otherwise does nothing. */
	public static Object CallSubNew(BA ba, Object component, String sub) throws ReflectiveOperationException {
		BA target = processBA(moduleClass(ba, component));
		if (target == null || target.isActivityPaused())
			return "";
		return target.raiseEvent2(null, false, sub, true);
	}

	/** Calls the sub after the current one, once its module runs; a stopped service is started. */
	public static void CallSubDelayed(BA ba, Object component, String sub) throws ReflectiveOperationException {
		Class<?> module = moduleClass(ba, component);
		BA target = processBA(module);
		if (target != null && !target.isActivityPaused()) {
			BA.handler.post(() -> target.callWhenResumed(sub));
			return;
		}
		BA.queueCall(module.getName(), sub);
		if (Service.class.isAssignableFrom(module))
			BA.applicationContext.startService(new Intent(BA.applicationContext, module));
	}

	public static void ExitApplication() {
		Process.killProcess(Process.myPid());
	}
}
