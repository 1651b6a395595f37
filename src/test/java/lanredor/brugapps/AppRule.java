/*
 * Test helpers that start the app under Robolectric as if in a fresh process, then drive it as a
 * user and the system would. A test calls open(), which resets the static process state, builds
 * main, lets it lay out and starts each service the app asked for. Later steps click views,
 * advance the main looper and deliver scheduled alarms. Each step ends with an idle so that posted
 * work runs before the test asserts. Message boxes are answered by a polling runnable that records
 * their texts in static lists, and newProcess empties those lists.
 */
package lanredor.brugapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.TextView;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common.DateTime;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Starts the app as Android would, one fresh process per test. */
final class AppRule {
	/**
	 * Controllers for the activity and the two services. service and alarm stay null until
	 * startServices sees a start intent for them.
	 */
	ActivityController<main> activity;
	ServiceController<servicio> service;
	ServiceController<alarma> alarm;

	/** Clears what a process keeps in static fields, as a new process would have it. */
	static void newProcess() throws Exception {
		// All tests run in one JVM, so statics left by an earlier test would look like a process
		// that kept running. Each field is set back to what a fresh class load holds.
		main.isFirst = true;
		main.afterFirstLayout = false;
		main.processBA = null;
		main.mostCurrent = null;
		main.previousOne = null;
		setStatic(main.class, "processGlobalsRun", false);
		servicio.processBA = null;
		servicio.mostCurrent = null;
		alarma.processBA = null;
		alarma.mostCurrent = null;
		BA.applicationContext = null;
		// Posted library calls now run on the main looper that idle advances. The pending
		// waitingCalls map, a private static, is emptied through getStatic.
		BA.handler = new Handler(Looper.getMainLooper());
		((Map<?, ?>) getStatic(BA.class, "waitingCalls")).clear();
		setStatic(Msgbox.class, "open", null);
		// The recorded dialog texts and the answered set are static, so they are cleared per
		// process rather than per instance.
		messages.clear();
		titles.clear();
		answered.clear();
		// Keys file-descriptor data sources by their start offset alone. The descriptor asset()
		// opens and the one the player was given for the same file then compare equal.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		// Every media file reports a 500 ms length and no preparation delay, so tests idle 500 to
		// 600 ms to see a sound end.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	/**
	 * Reads or writes a static field declared on that exact class, ignoring access. Inherited
	 * fields are not found, and a wrong name throws NoSuchFieldException.
	 */
	static void setStatic(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	static Object getStatic(Class<?> c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	/** Opens main from the launcher and lets it lay out; servicio is started as Android would. */
	main open() throws Exception {
		// Must come before the build, since resetting afterwards would null the processBA and
		// mostCurrent the activity just set.
		newProcess();
		// setup runs create, start, postCreate and resume, then makes the window visible.
		activity = Robolectric.buildActivity(main.class).setup();
		idle(50);
		startServices();
		return activity.get();
	}

	/** Creates and starts the services the app asked Android to start. */
	void startServices() {
		// Each start intent is queued once by ShadowApplication and taken off here, so no intent
		// is delivered twice.
		ShadowApplication app = shadowOf(activity.get().getApplication());
		Intent i;
		while ((i = app.getNextStartedService()) != null) {
			if (i.getComponent().getClassName().equals(servicio.class.getName())) {
				// A new service is built and created when none exists yet or servicio.mostCurrent
				// is null. Otherwise the existing one gets the new command.
				if (service == null || servicio.mostCurrent == null)
					service = Robolectric.buildService(servicio.class, i).create();
				// Flags and start id are always 0.
				service.withIntent(i).startCommand(0, 0);
			} else if (i.getComponent().getClassName().equals(alarma.class.getName())) {
				// alarma follows the same rule. Intents naming any other component are taken off
				// the queue and dropped.
				if (alarm == null || alarma.mostCurrent == null)
					alarm = Robolectric.buildService(alarma.class, i).create();
				alarm.withIntent(i).startCommand(0, 0);
			}
		}
		idle(0);
	}

	/** Waits until the scheduled alarm is due, then delivers it as Android would. */
	void fireAlarm() throws Exception {
		// An alarm must be scheduled. With none, a is null and the next line throws.
		ShadowAlarmManager.ScheduledAlarm a = alarms().peekNextScheduledAlarm();
		// Advances the looper by the time left until the trigger, clamped at 0 for an alarm
		// already due. For example, a trigger 10500 ms ahead idles 10500 ms.
		idle(Math.max(0, a.getTriggerAtMs() - DateTime.getNow()));
		// Sends the alarm's pending intent; the idle lets the receiver run before the services it
		// started are drained.
		alarms().fireAlarm(a);
		idle(0);
		startServices();
	}

	/**
	 * Moves the paused main looper forward and runs each task due by then; 0 runs only what is due
	 * now.
	 */
	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	void click(View v) {
		v.performClick();
		idle(0);
	}

	/**
	 * GREEN goes with a Start button, RED with Stop.
	 */
	static final int RED = Color.rgb(139, 0, 0), GREEN = Color.rgb(34, 139, 34);

	/** Sets a duration through the settings and duration panels, as a user does. */
	void setDuration(main m, int h, int min, int s) {
		// Each count becomes that many single taps on the duration panel. From a fresh open, (0,
		// 0, 10) gives 00:00:10.
		click(m._button1.getObject());
		click(m._setduration.getObject());
		clicks(m._horup, h);
		clicks(m._minup, min);
		clicks(m._secup, s);
		click(m._ok.getObject());
	}

	void clicks(ViewWrapper<?> w, int times) {
		for (int i = 0; i < times; i++)
			click(w.getObject());
	}

	void longClick(View v) {
		v.performLongClick();
		idle(0);
	}

	/** Answers the next message box with that button (DialogInterface.BUTTON_*) once it shows. */
	static void answerNextDialog(int button) {
		// Polls every 10 ms on the main looper until a showing dialog not yet answered appears.
		// getLatestDialog keeps returning an earlier, answered box until a new one shows.
		Handler h = new Handler(Looper.getMainLooper());
		h.post(new Runnable() {
			public void run() {
				AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
				if (d == null || !d.isShowing() || answered.contains(d)) {
					h.postDelayed(this, 10);
					return;
				}
				// Texts are recorded in the order boxes are answered. A null title is stored as
				// the string null.
				messages.add(shadowOf(d).getMessage().toString());
				titles.add(String.valueOf(shadowOf(d).getTitle()));
				answered.add(d);
				// A button the box lacks gives null, and the click then throws.
				d.getButton(button).performClick();
			}
		});
	}

	/** What the player plays, as Robolectric's media player sees it. */
	static ShadowMediaPlayer player(MediaPlayerWrapper w) throws Exception {
		Field f = MediaPlayerWrapper.class.getDeclaredField("mp");
		f.setAccessible(true);
		return shadowOf((MediaPlayer) f.get(w));
	}

	/**
	 * The descriptor is closed on return. Needs open() first, since newProcess clears
	 * BA.applicationContext.
	 */
	static DataSource asset(String file) throws Exception {
		try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
			return DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		}
	}

	static final java.util.ArrayList<String> messages = new java.util.ArrayList<>(), titles = new java.util.ArrayList<>();
	/**
	 * Every dialog answered in this process, so that no box is answered twice.
	 */
	private static final java.util.Set<AlertDialog> answered = new java.util.HashSet<>();

	void back() {
		// Only the key-down event is sent, straight to the activity's onKeyDown.
		activity.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0);
	}

	static String text(ViewWrapper<? extends TextView> w) {
		return w.getObject().getText().toString();
	}

	static int color(ViewWrapper<?> w) {
		// Throws ClassCastException if the background is not a ColorDrawable.
		return ((ColorDrawable) w.getObject().getBackground()).getColor();
	}

	static ShadowAlarmManager alarms() {
		// Reads the manager from BA.applicationContext, so it works only after open().
		return shadowOf((AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE));
	}
}
