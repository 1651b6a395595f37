package lanredor.brugapps;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/** Starts the app as Android would, one fresh process per test. */
final class AppRule {
	ActivityController<main> activity;
	ServiceController<servicio> service;

	/** Clears what a process keeps in static fields, as a new process would have it. */
	static void newProcess() throws Exception {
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
		BA.handler = new Handler(Looper.getMainLooper());
		((Map<?, ?>) getStatic(BA.class, "waitingCalls")).clear();
		setStatic(Msgbox.class, "open", null);
	}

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
		newProcess();
		activity = Robolectric.buildActivity(main.class).setup();
		idle(50);
		startServices();
		return activity.get();
	}

	/** Creates and starts the services the app asked Android to start. */
	void startServices() {
		ShadowApplication app = shadowOf(activity.get().getApplication());
		Intent i;
		while ((i = app.getNextStartedService()) != null) {
			if (i.getComponent().getClassName().equals(servicio.class.getName())) {
				if (service == null)
					service = Robolectric.buildService(servicio.class, i).create();
				service.withIntent(i).startCommand(0, 0);
			}
		}
		idle(0);
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	void click(View v) {
		v.performClick();
		idle(0);
	}
}
