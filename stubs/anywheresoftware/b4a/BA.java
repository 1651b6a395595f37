// Stand-in for the runtime library's BA class (anywheresoftware.b4a), which no registry serves:
// one per module, it finds the module's subs by name and raises events on them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.function.BiConsumer;

public class BA {
	public static Context applicationContext;
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	/** Calls waiting for a module (by class name) that is paused or not yet created. */
	private static final HashMap<String, ArrayList<Object[]>> waitingCalls = new HashMap<>();

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public HashMap<String, Method> htSubs = new HashMap<>();
	public final SharedProcessBA sharedProcessBA;
	public final Context context;
	public final BALayout vg;
	public final BA processBA;
	public final String className;
	public Activity activity;
	public Service service;
	private boolean paused = true;
	private final HashMap<Integer, BiConsumer<Integer, Intent>> resultHandlers = new HashMap<>();

	public BA(Context context, BALayout vg, BA processBA, String notUsedPackage, String className) {
		if (applicationContext == null)
			applicationContext = context.getApplicationContext();
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		if (context instanceof Activity)
			activity = (Activity) context;
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
	}

	private HashMap<String, Method> subs() {
		return processBA == null ? htSubs : processBA.htSubs;
	}

	public boolean subExists(String sub) {
		return subs().containsKey(sub.toLowerCase(cul));
	}

	public boolean isActivityPaused() {
		return processBA == null ? paused : processBA.isActivityPaused();
	}

	/** A module that resumes runs, after the current message, the calls queued while it was away. */
	public void setActivityPaused(boolean value) {
		paused = value;
		if (!value)
			handler.post(this::runWaitingCalls);
	}

	private void runWaitingCalls() {
		ArrayList<Object[]> calls = waitingCalls.remove(className);
		if (calls == null)
			return;
		for (Object[] call : calls)
			callWhenResumed((String) call[0], (Object[]) call[1]);
	}

	/** Raises the event now if this module is running, otherwise once it resumes. */
	public void callWhenResumed(String event, Object... args) {
		if (isActivityPaused())
			queueCall(className, event, args);
		else
			raiseEvent2(null, false, event, true, args);
	}

	public static void queueCall(String className, String event, Object... args) {
		waitingCalls.computeIfAbsent(className, k -> new ArrayList<>()).add(new Object[] {event, args});
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (!allowDuringPause && isActivityPaused()) {
			LogInfo("ignoring event: " + event + " (" + className + " is paused)");
			return null;
		}
		Method m = subs().get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	/** The activity of this module's process, while one is current. */
	public Activity currentActivity() {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? activity : a.activity;
	}

	public void startActivityForResult(Intent intent, BiConsumer<Integer, Intent> onResult) {
		int requestCode = resultHandlers.size() + 1;
		while (resultHandlers.containsKey(requestCode))
			requestCode++;
		resultHandlers.put(requestCode, onResult);
		currentActivity().startActivityForResult(intent, requestCode);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		BiConsumer<Integer, Intent> onResult = resultHandlers.remove(requestCode);
		if (onResult != null)
			onResult.accept(resultCode, data);
	}

	/**
	 * Always false in this stub, unlike the library, whose check returns true for a module running
	 * in the rapid debugger's shell.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i].equals(test))
				return i;
		}
		return -1;
	}
}
