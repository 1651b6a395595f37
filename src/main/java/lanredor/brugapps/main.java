/*
 * Runs the single screen of a countdown alarm app on Android, with the app's lifecycle code and
 * its event handlers in one class. Lifecycle callbacks build a process-wide BA object and a
 * per-instance activityBA, and wait for the first layout pass. They then raise globals,
 * activity_create and activity_resume by name, and these run the matching _name methods further
 * down. Those handlers share their state through the static fields and the mostCurrent instance.
 * They also read and write the servicio and alarma objects, which hold the scheduled time, delay,
 * sound choice and mode flags, and they start, stop and schedule those objects. The screen has a
 * Start/Stop toggle, three editors (a duration, an end time and a multi-step sport setup), a
 * settings panel, a sound picker and a fullscreen view.
 */
package lanredor.brugapps;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

import uk.co.martinpearman.b4a.androidresources.AndroidResources;

/**
 * Activity that forwards Android lifecycle, key and menu callbacks to the BA runtime as named
 * events, while keeping at most one live instance per process.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The visible instance. onCreate and onResume set it, and onPause clears it. The static
	 * handlers below reach every view through it, so a handler running while it is null would
	 * fail.
	 */
	public static main mostCurrent;
	/**
	 * Set once the first layout pass of the current onCreate has produced a nonzero width. It
	 * stops WaitForLayout from calling afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to
	 * activity_create as its firsttime argument and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals, so the _process_globals methods run once per process even
     * though many activity instances are created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object, created on the first onCreate only. Every event in this class
	 * is raised through it, and it outlives each activity instance.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to this activity and its layout. It stays null from
	 * onCreate until afterFirstLayout, which is how onResume tells a fresh create from a real
	 * resume.
	 */
	BA activityBA;
    /**
     * Wrapper around this activity passed to the key, pause and resume events. It is null until
     * afterFirstLayout, and onPause returns early in that case.
     */
    ActivityWrapper _activity;
    /**
     * Menu entries added at runtime through addMenuItem. They are turned into real menu items only
     * when Android calls onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to the last instance that paused without finishing. The next non-first
     * onCreate finishes that instance if it still exists and is not the new one.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on first use, so a screen that never adds a menu item keeps
		// menuItems null and shows no menu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // No items were added, so returning false tells Android not to show a menu at all.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            // The item is added by title only, so two entries with the same title become two
            // separate items.
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
			// setShowAsAction exists only from API 11, so it is called through reflection.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    // Only items flagged addToBar are asked to appear in the action bar, and only
                    // when there is room. Any reflection failure is printed and the item stays in
                    // the overflow menu.
                    if (bmi.addToBar) {
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's locale. A click then raises
            // name_click, so the entry added as "exit" in _activity_create reaches _exit_click and
            // "about" reaches _about_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}
    /**
     * Click listener that remembers the lowercased event name of one menu entry and raises its
     * _click event when tapped.
     */
    private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    	private  final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender. Returning true marks the click as
			// handled whatever the handler returns, so the value that _exit_click returns is never
			// read here.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
    }
	public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached results of subExists for the key handlers. null means not looked up yet, so each
	 * instance looks up each handler once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The lookup happens on the first key press and the result is reused for every later
		// press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is reported as handled at once and the keypress event runs
			// later from the main handler. That way the modal exit dialog in _activity_keypress
			// opens after onKeyDown has returned.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older APIs, run the event synchronously. The key is
				// consumed only when runDirectly returns true.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		// No handler, or the handler declined the key, so Android's default handling applies.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress event for one key code, either directly or posted to the handler
	 * with the code stored in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The event result is cast to Boolean. _activity_keypress returns true for Back and
			// false for every other key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (no value returned) or true means the app handled the key.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				// A handler that returns false for Back gets the default Back behaviour by hand:
				// the activity finishes.
				finish();
				return true;
			}
			return false;
			
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    	// Same lazy lookup as onKeyDown, but for key release. A null or true result consumes the
    	// key.
    	if (onKeyUpSubExist == null)
    		onKeyUpSubExist = processBA.subExists("activity_keyup");
    	if (onKeyUpSubExist) {
    		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
    		if (res == null || res == true)
    			return true;
    	}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Pause can come before afterFirstLayout has run. In that case no events were raised yet,
        // so pause is not raised either.
        if (_activity == null)
            return;
		// Open message boxes are dismissed so they do not outlive the paused activity.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the userClosed argument of activity_pause, so the handler can
        // tell a real close from a rotation or a switch to another app.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes isAnyActivityVisible return false. It also makes pending
        // ResumeMessage and WaitForLayout runnables stop without doing anything.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered for the next onCreate to clean up.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing, so the reference is dropped.
		previousOne = null;
	}
    
	@Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume event is posted, so ResumeMessage can compare
        // against it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    /**
     * Posted from onResume. It raises activity_resume only if the instance it was made for is
     * still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The activity paused again, or another instance took over, before this message ran,
			// so resume is skipped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			// The runtime is told that the activity is active again before the resume handler
			// runs.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    	
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Activity results are not handled here and are passed straight to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first create in the process builds processBA from the application context, so it
        // does not hold on to this particular activity.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "lanredor.brugapps", "lanredor.brugapps.main");
			// The methods of this class are registered with processBA, so events raised by name
			// can find _activity_create and the other handlers.
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            // Stores the display density for the layout code that converts dip to pixels.
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Other components see no activity runtime until afterFirstLayout stores a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    // The layout has no size yet, so WaitForLayout polls every 5 ms until it does.
	    BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls the root layout every 5 ms until it has a nonzero width, fixes its size and then runs
	 * afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Already handled for this create, or a later instance finished it, so the poll stops.
			if (afterFirstLayout)
				return;
            // The activity paused before layout finished. Polling stops and onResume does not
            // restart it.
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the first layout pass has not happened, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params, so views added later are placed
			// against a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime and raises globals, activity_create and activity_resume in
	 * that order, once the layout has a real size.
	 */
	private void afterFirstLayout() {
        // A newer instance took over during the polling, so this one must not raise any events.
        if (this != mostCurrent)
			return;
		// The instance runtime is tied to this activity, its layout and the shared processBA.
		activityBA = new BA(this, layout, processBA, "lanredor.brugapps", "lanredor.brugapps.main");
		// Held weakly, so other components can reach the activity runtime without keeping the
		// activity alive.
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only when the runtime reports shell mode. It raises SHELL on the first create and
        // CREATE each time, and then re-initializes the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "lanredor.brugapps.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run once per process and globals run for every instance. Both must
        // finish before activity_create uses the fields they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is still true only on the first create of the process, so _activity_create
        // resets the timer state only then.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after create, so later instances get firsttime false.
		isFirst = false;
		// activity_create can take long enough for the activity to pause, so mostCurrent is
		// checked again before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // A fresh create raises resume directly because onResume skipped it while activityBA was
        // null.
        processBA.raiseEvent(null, "activity_resume");
        // The menu is rebuilt on API 11 and above, so items added by AddMenuItem during
        // activity_create appear without the user opening the menu first.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // subExists is checked on every focus change and the event is raised only if a handler
       // exists.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raising globals runs _globals, which creates a fresh wrapper for every view and resets the
	 * editor fields for the new instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True while an instance sits between onResume or onCreate and onPause.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }
    /**
     * Runs the process-level initializers of this screen, servicio and alarma once per process.
     * Checked exceptions are wrapped, so a failure here ends the create with a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                servicio._process_globals();
                alarma._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

/**
 * Instance fields for the views and helpers of the current layout. _globals creates them again for
 * each activity instance, so they never carry over across a recreation.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ButtonWrapper _arrancar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.Timer _countdowntimer = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel4 = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cancel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hordown = null;
public anywheresoftware.b4a.objects.ButtonWrapper _horup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _mindown = null;
public anywheresoftware.b4a.objects.ButtonWrapper _minup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ok = null;
public anywheresoftware.b4a.objects.ButtonWrapper _secdown = null;
public anywheresoftware.b4a.objects.ButtonWrapper _secup = null;
/**
 * Duration editor values in hours 0..23, minutes and seconds 0..59, stepped by the hor, min and
 * sec buttons and read by _ok_click.
 */
public static int _hours = 0;
public static int _minutes = 0;
/**
 * End time editor values. _settime_click pre-fills them from the clock, the thor and tmin buttons
 * step them, and _ok2_click reads them.
 */
public static int _endhour = 0;
/**
 * Sport setup interval, in seconds 0..59 and minutes 0..239. Each _ok3_click step reads it and
 * then resets it.
 */
public static int _periodseconds = 0;
public static int _periodminutes = 0;
public static int _endminute = 0;
public static int _unusedslot = 0;
/**
 * Seconds of the duration editor, wrapping 0..59.
 */
public static int _seconds = 0;
public anywheresoftware.b4a.objects.LabelWrapper _hores = null;
public anywheresoftware.b4a.objects.LabelWrapper _minuts = null;
public anywheresoftware.b4a.objects.LabelWrapper _segons = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _abella = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _gat = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pet = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sirena = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _telefon = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _vaca = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _seleccio = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _playbutton = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
/**
 * Asset name of the preview sound, picked from the sound index in _playbutton_click.
 */
public static String _soundfile = "";
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview = null;
/**
 * Millisecond value of 1970-01-01 00:00:00 in local time. It is the negated zone offset, for
 * example -3600000 at UTC+1. Adding it to a duration makes DateTime.Time show the duration itself
 * as HH:mm:ss.
 */
public static long _timeoffset = 0L;
/**
 * Pixel height reserved for the ad banner at the bottom of the screen.
 */
public static int _adheight = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _fullbutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _fullscreen = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _fullbutton2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _alarma_txt = null;
public anywheresoftware.b4a.objects.LabelWrapper _punts1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _punts2 = null;
/**
 * Clock time at which the current preview sound ends, used by _playbutton_click to decide whether
 * to stop the player first.
 */
public static long _playendtime = 0L;
public AndroidResources _resources = null;
/**
 * Map of text keys to display strings. It is filled with defaults and then replaced by the
 * localized application strings.
 */
public anywheresoftware.b4a.objects.collections.Map _strings = null;
/**
 * Texts taken from the strings map in _activity_create for menus, dialogs and toasts.
 */
public static String _exit_menu = "";
public static String _starttext = "";
public static String _about_menu = "";
public static String _yestext = "";
public static String _notext = "";
public static String _exitquestion = "";
public static String _ratetext = "";
public static String _rateitmessage = "";
public static String _titletext = "";
public anywheresoftware.b4a.objects.PanelWrapper _panel5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cancel2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ok2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _thordown = null;
public anywheresoftware.b4a.objects.LabelWrapper _thores = null;
public anywheresoftware.b4a.objects.ButtonWrapper _thorup = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tmindown = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tminup = null;
public anywheresoftware.b4a.objects.LabelWrapper _tminuts = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _setduration = null;
public anywheresoftware.b4a.objects.ButtonWrapper _settime = null;
public static String _stopfirstmessage = "";
public anywheresoftware.b4a.objects.PanelWrapper _imatges = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _loopso = null;
public static String _loopdisabledmessage = "";
public anywheresoftware.b4a.objects.ButtonWrapper _sportmode = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _screenon = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
public anywheresoftware.b4a.objects.ButtonWrapper _cancel3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _ok3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _thordown2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _thorup2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tmindown2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _tminup2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _thores2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tminuts2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _periode = null;
/**
 * Number of sport periods chosen on the last setup step, wrapping 0..99.
 */
public static int _periodcount = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _ndown = null;
public anywheresoftware.b4a.objects.LabelWrapper _nlabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _nup = null;
/**
 * Current step of the sport setup in panel7: 0 asks the first interval, 1 the second, 2 the period
 * count.
 */
public static int _setupmode = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _periodfull = null;
public anywheresoftware.b4a.objects.LabelWrapper _periodsmall = null;
/**
 * Ten-second timer started on every resume. Its tick stops the alarma service while that service's
 * keepalive flag is set.
 */
public anywheresoftware.b4a.objects.Timer _paralarma = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _carpeta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _xai = null;
/**
 * Ringtone picker with event prefix rm, so its result arrives at _rm_pickerresult.
 */
public anywheresoftware.b4a.phone.RingtoneManagerWrapper _rm = null;
/**
 * Instance references to the servicio and alarma components. Their fields hold the alarm state
 * that must outlive this activity.
 */
public lanredor.brugapps.servicio _servicio = null;
public lanredor.brugapps.alarma _alarma = null;
/**
 * Selects sound 3 and moves the selection marker onto this image. Like the other image handlers,
 * it aligns the marker's top-left corner with the image's corner.
 */
public static String  _abella_click() throws Exception{
mostCurrent._seleccio.setTop(mostCurrent._abella.getTop());
mostCurrent._seleccio.setLeft(mostCurrent._abella.getLeft());
mostCurrent._servicio._soundindex  = (int) (3);
return "";
}
public static String  _about_click() throws Exception{
// Plain credits dialog with the localized title. It is reached through the About menu entry, whose
// event name about maps to this method.
anywheresoftware.b4a.keywords.Common.Msgbox("Creator: Sample Dev"+anywheresoftware.b4a.keywords.Common.CRLF+"dev@sample.example",_titletext,mostCurrent.activityBA);
return "";
}
/**
 * Handles activity_create. It loads the layout, restores the fullscreen and timer state from
 * servicio, fills the localized texts, adds the ad banner and the menu entries, and places the
 * selection marker over the current sound.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Reflection points at the activity's window and adds FLAG_SHOW_WHEN_LOCKED, so the screen can
// show over the lock screen.
mostCurrent._reflector.Target = (Object)(mostCurrent._reflector.GetActivity(processBA));
mostCurrent._reflector.Target = mostCurrent._reflector.RunMethod("getWindow");
mostCurrent._reflector.RunMethod2("addFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED),"java.lang.int");
// Loading the layout binds the wrappers created by _globals to the real views. Every view access
// below needs it to come first.
mostCurrent._activity.LoadLayout("Layout",mostCurrent.activityBA);
// Queues a call to the quintemps sub of servicio rather than calling it at once.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,(Object)(mostCurrent._servicio.getObject()),"quintemps");
// DateParse in the local zone gives the offset described at _timeoffset. For example, at UTC+2 it
// returns -7200000.
_timeoffset = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/1970 00:00:00");
// Durations are shown as 24-hour HH:mm:ss, which covers the 23:59:59 limit of the duration editor.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
// A fullscreenmode of 2 means the fullscreen view was open (set in fullbutton2_click), so it is
// restored after recreation. Otherwise the screen is locked to portrait.
if (mostCurrent._servicio._fullscreenmode ==2) { 
mostCurrent._fullscreen.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullscreen.BringToFront();
 }else {
mostCurrent._phone.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
 };
// The countdown timer is created again for each instance with event prefix Timer2, so it ticks
// into _timer2_tick once a second.
mostCurrent._countdowntimer.Initialize(processBA,"Timer2",(long) (1000));
// Only the first create of the process resets the sport setup, the sound choice (back to 1) and
// the scheduled flag. A rotation keeps them.
if (_firsttime) { 
_periodcount = (int) (0);
_setupmode = (int) (0);
mostCurrent._servicio._soundindex  = (int) (1);
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._alarmscheduled  = anywheresoftware.b4a.keywords.Common.False;
 };
// The countdown display runs exactly when servicio says an alarm is scheduled, so a recreated
// activity picks the running countdown up again.
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
// Defaults are filled before GetApplicationStrings, so any key missing from the localized strings
// keeps its English text.
mostCurrent._strings.Initialize();
mostCurrent._strings.Put((Object)("start_text"),(Object)("Start"));
mostCurrent._strings.Put((Object)("stop_text"),(Object)("Stop"));
mostCurrent._strings.Put((Object)("set_text"),(Object)("Set"));
mostCurrent._strings.Put((Object)("exit_text"),(Object)("Exit"));
mostCurrent._strings.Put((Object)("about_text"),(Object)("About"));
mostCurrent._strings.Put((Object)("alarm_text"),(Object)("Alarm:"));
mostCurrent._strings.Put((Object)("ok_text"),(Object)("Ok"));
mostCurrent._strings.Put((Object)("cancel_text"),(Object)("Cancel"));
mostCurrent._strings.Put((Object)("ask_exit"),(Object)("Exit program?"));
mostCurrent._strings.Put((Object)("yes_text"),(Object)("Yes"));
mostCurrent._strings.Put((Object)("no_text"),(Object)("No"));
mostCurrent._strings.Put((Object)("rateit_text"),(Object)("Like this App? rate it please"));
mostCurrent._strings.Put((Object)("rate_text"),(Object)("Rate It"));
mostCurrent._strings.Put((Object)("title_text"),(Object)("Funny Timer 1.1"));
mostCurrent._strings.Put((Object)("avis_text"),(Object)("Stop the timer first!"));
mostCurrent._strings.Put((Object)("avis2_text"),(Object)("Loop alarm disabled!"));
mostCurrent._strings.Put((Object)("duration_text"),(Object)("Set duration"));
mostCurrent._strings.Put((Object)("endtime_text"),(Object)("Set end time"));
mostCurrent._strings.Put((Object)("loop_text"),(Object)("Loop Alarm"));
mostCurrent._strings.Put((Object)("sport_text"),(Object)("Sport Mode"));
mostCurrent._strings.Put((Object)("screenon_text"),(Object)("Screen on"));
mostCurrent._strings.Put((Object)("period_text"),(Object)("Set period time"));
mostCurrent._strings.Put((Object)("rest_text"),(Object)("Set rest time"));
mostCurrent._strings.Put((Object)("nperiod_text"),(Object)("Set periods"));
// localized application strings override the defaults above
mostCurrent._strings = mostCurrent._resources.GetApplicationStrings(mostCurrent._strings);
// The title is set here and again at the end of the text setup.
mostCurrent._activity.setTitle((Object)(mostCurrent._strings.Get((Object)("title_text"))));
mostCurrent._arrancar.setText((Object)(mostCurrent._strings.Get((Object)("start_text"))));
mostCurrent._starttext = BA.ObjectToString(mostCurrent._strings.Get((Object)("start_text")));
mostCurrent._button1.setText((Object)(mostCurrent._strings.Get((Object)("set_text"))));
mostCurrent._alarma_txt.setText((Object)(mostCurrent._strings.Get((Object)("alarm_text"))));
mostCurrent._ok.setText((Object)(mostCurrent._strings.Get((Object)("ok_text"))));
mostCurrent._cancel.setText((Object)(mostCurrent._strings.Get((Object)("cancel_text"))));
mostCurrent._setduration.setText((Object)(mostCurrent._strings.Get((Object)("duration_text"))));
mostCurrent._settime.setText((Object)(mostCurrent._strings.Get((Object)("endtime_text"))));
mostCurrent._cancel2.setText((Object)(mostCurrent._strings.Get((Object)("cancel_text"))));
// ok2 starts the end-time alarm directly, so it shows the start text instead of ok_text.
mostCurrent._ok2.setText((Object)(mostCurrent._strings.Get((Object)("start_text"))));
mostCurrent._loopso.setText((Object)(mostCurrent._strings.Get((Object)("loop_text"))));
mostCurrent._screenon.setText((Object)(mostCurrent._strings.Get((Object)("screenon_text"))));
mostCurrent._sportmode.setText((Object)(mostCurrent._strings.Get((Object)("sport_text"))));
mostCurrent._periode.setText((Object)(mostCurrent._strings.Get((Object)("period_text"))));
// The plain texts are copied out of the map, so dialogs and menus do not look them up again.
mostCurrent._exit_menu = BA.ObjectToString(mostCurrent._strings.Get((Object)("exit_text")));
mostCurrent._about_menu = BA.ObjectToString(mostCurrent._strings.Get((Object)("about_text")));
mostCurrent._yestext = BA.ObjectToString(mostCurrent._strings.Get((Object)("yes_text")));
mostCurrent._notext = BA.ObjectToString(mostCurrent._strings.Get((Object)("no_text")));
mostCurrent._exitquestion = BA.ObjectToString(mostCurrent._strings.Get((Object)("ask_exit")));
mostCurrent._ratetext = BA.ObjectToString(mostCurrent._strings.Get((Object)("rate_text")));
mostCurrent._rateitmessage = BA.ObjectToString(mostCurrent._strings.Get((Object)("rateit_text")));
mostCurrent._stopfirstmessage = BA.ObjectToString(mostCurrent._strings.Get((Object)("avis_text")));
mostCurrent._loopdisabledmessage = BA.ObjectToString(mostCurrent._strings.Get((Object)("avis2_text")));
mostCurrent._titletext = BA.ObjectToString(mostCurrent._strings.Get((Object)("title_text")));
mostCurrent._activity.setTitle((Object)(mostCurrent._strings.Get((Object)("title_text"))));
// Creates a smart-banner ad view with event prefix Ad.
mostCurrent._adview.Initialize2(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000",mostCurrent._adview.SIZE_SMART_BANNER);
// Screens narrower than 480 pixels get a 50 dip banner, and wider ones get 11% of the height. For
// example, on a 1080 by 1920 screen the height is 211 px.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<480) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (11),mostCurrent.activityBA);
 };
// The banner spans the full width and sits flush with the bottom, at top = 100%y - adheight.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._adview.LoadAd();
// Menu entries get event names exit and about, which onCreateOptionsMenu turns into _exit_click
// and _about_click.
mostCurrent._activity.AddMenuItem(mostCurrent._exit_menu,"exit");
mostCurrent._activity.AddMenuItem(mostCurrent._about_menu,"about");
// Resetting the preview end time means the first preview press does not try to stop a player.
_playendtime = (long) (0);
// The fullscreen panel is brought to the front again after the banner was added, so it still
// covers the screen when it is visible.
mostCurrent._fullscreen.BringToFront();
// move the selection marker over the image of the current sound
if (mostCurrent._servicio._soundindex ==1) { 
// Slots 1 to 3 sit in the first row at one third of the panel height, in columns at 1.5, 3.85 and
// 6.15 tenths of its width. Half the marker height is subtracted from both coordinates. For
// example, with an 800 by 400 panel and a 100 px marker, slot 1 gives top 83 and left 70.
mostCurrent._seleccio.setTop((int) (mostCurrent._imatges.getHeight()/(double)3-mostCurrent._seleccio.getHeight()/(double)2));
mostCurrent._seleccio.setLeft((int) ((mostCurrent._imatges.getWidth()/(double)10)*1.5-mostCurrent._seleccio.getHeight()/(double)2));
 };
if (mostCurrent._servicio._soundindex ==2) { 
mostCurrent._seleccio.setTop((int) (mostCurrent._imatges.getHeight()/(double)3-mostCurrent._seleccio.getHeight()/(double)2));
mostCurrent._seleccio.setLeft((int) ((mostCurrent._imatges.getWidth()/(double)10)*3.85-mostCurrent._seleccio.getHeight()/(double)2));
 };
if (mostCurrent._servicio._soundindex ==3) { 
mostCurrent._seleccio.setTop((int) (mostCurrent._imatges.getHeight()/(double)3-mostCurrent._seleccio.getHeight()/(double)2));
mostCurrent._seleccio.setLeft((int) ((mostCurrent._imatges.getWidth()/(double)10)*6.15-mostCurrent._seleccio.getHeight()/(double)2));
 };
if (mostCurrent._servicio._soundindex ==4) { 
// Slots 4 to 6 use the second row, at three quarters of the panel height, with the same three
// columns as slots 1 to 3.
mostCurrent._seleccio.setTop((int) (mostCurrent._imatges.getHeight()/(double)4*3-mostCurrent._seleccio.getHeight()/(double)2));
mostCurrent._seleccio.setLeft((int) ((mostCurrent._imatges.getWidth()/(double)10)*1.5-mostCurrent._seleccio.getHeight()/(double)2));
 };
if (mostCurrent._servicio._soundindex ==5) { 
mostCurrent._seleccio.setTop((int) (mostCurrent._imatges.getHeight()/(double)4*3-mostCurrent._seleccio.getHeight()/(double)2));
mostCurrent._seleccio.setLeft((int) ((mostCurrent._imatges.getWidth()/(double)10)*3.85-mostCurrent._seleccio.getHeight()/(double)2));
 };
if (mostCurrent._servicio._soundindex ==6) { 
mostCurrent._seleccio.setTop((int) (mostCurrent._imatges.getHeight()/(double)4*3-mostCurrent._seleccio.getHeight()/(double)2));
mostCurrent._seleccio.setLeft((int) ((mostCurrent._imatges.getWidth()/(double)10)*6.15-mostCurrent._seleccio.getHeight()/(double)2));
 };
if (mostCurrent._servicio._soundindex ==7) { 
// Slots 7 and 8 use the fourth column at 8.5 tenths of the width: 7 in the first row and 8 in the
// second.
mostCurrent._seleccio.setTop((int) (mostCurrent._imatges.getHeight()/(double)3-mostCurrent._seleccio.getHeight()/(double)2));
mostCurrent._seleccio.setLeft((int) ((mostCurrent._imatges.getWidth()/(double)10)*8.5-mostCurrent._seleccio.getHeight()/(double)2));
 };
if (mostCurrent._servicio._soundindex ==8) { 
mostCurrent._seleccio.setTop((int) (mostCurrent._imatges.getHeight()/(double)4*3-mostCurrent._seleccio.getHeight()/(double)2));
mostCurrent._seleccio.setLeft((int) ((mostCurrent._imatges.getWidth()/(double)10)*8.5-mostCurrent._seleccio.getHeight()/(double)2));
 };
return "";
}
/**
 * Handles activity_keypress. Back closes the settings panel if it is open, and otherwise asks
 * whether to exit. It returns true for Back, so the key is consumed, and false for any other key,
 * so Android handles it.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _value = false;
int _choice = 0;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// With the settings panel open, Back only closes it. Its option buttons are disabled and the main
// controls re-enabled, matching what _button1_click had switched.
if (mostCurrent._panel6.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._loopso.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._screenon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sportmode.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._setduration.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._settime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._arrancar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._telefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vaca.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abella.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._carpeta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._xai.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sirena.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullbutton2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// The dialog has three buttons. The switch maps CANCEL to 0, POSITIVE to 1 and NEGATIVE to 2, and
// if no case matches nothing further happens.
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._exitquestion,mostCurrent._ratetext,mostCurrent._yestext,mostCurrent._notext,mostCurrent._rateitmessage,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_choice,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
// CANCEL keeps the app running and the key counts as handled.
case 0: {
return anywheresoftware.b4a.keywords.Common.True;
 }
// POSITIVE shuts everything down. It stops the service's work, stops both services, cancels the
// scheduled alarm, zeroes the delay and drops keep-screen-on before finishing and exiting the
// process.
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._servicio.getObject()),"parar");
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._servicio.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._alarma.getObject()));
anywheresoftware.b4a.keywords.Common.CancelScheduledService(mostCurrent.activityBA,(Object)(mostCurrent._alarma.getObject()));
mostCurrent._servicio._alarmdelay  = (long) (0);
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(""),"SetClearFlags");
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
// NEGATIVE opens this app's store page with a VIEW intent and leaves the app running.
case 2: {
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","market://details?id=lanredor.brugapps");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 break; }
}
;
 };
_value = anywheresoftware.b4a.keywords.Common.True;
 }else {
_value = anywheresoftware.b4a.keywords.Common.False;
 };
return _value;
}
/**
 * Handles activity_pause and does nothing, since the alarm state lives in servicio and survives
 * the pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Handles activity_resume. It rebuilds the countdown labels, the Start/Stop button, the loop and
 * screen checkboxes and the sport period labels from the state held in servicio.
 */
public static String  _activity_resume() throws Exception{
// The watchdog timer is created again on every resume, so each resume starts a new 10-second
// cycle.
mostCurrent._paralarma.Initialize(processBA,"paralarma",(long) (10000));
mostCurrent._paralarma.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.True) { 
// The scheduled time has already passed, so the countdown stops and the alarm is marked as no
// longer scheduled. Because of that, the not-scheduled block further down then shows alarmdelay on
// both labels.
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=0) { 
mostCurrent._label1.setText((Object)("00:00:00"));
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._alarmscheduled  = anywheresoftware.b4a.keywords.Common.False;
 };
 };
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=0) { 
mostCurrent._label2.setText((Object)("00:00:00"));
 };
 };
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.True) { 
// The remaining milliseconds plus the zone offset are shown as HH:mm:ss. For example, 125000 ms
// left shows as 00:02:05.
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()>0) { 
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timeoffset))));
 };
 };
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()>0) { 
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timeoffset))));
 };
 };
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._arrancar.setText((Object)(mostCurrent._strings.Get((Object)("stop_text"))));
// The dark red colour (139,0,0) marks the running state and the green (34,139,34) the stopped
// state, here and in every handler that toggles the button.
mostCurrent._arrancar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (0),(int) (0)));
 };
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._arrancar.setText((Object)(mostCurrent._strings.Get((Object)("start_text"))));
mostCurrent._arrancar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (139),(int) (34)));
// When stopped, both labels show the stored delay, which is the next countdown length.
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
 };
// The alarm sounded while the screen was away, so the stop/snooze dialog opens on return.
if (mostCurrent._servicio._alarmringing ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(""),"Pararso");
 };
if (mostCurrent._servicio._loopsound ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._loopso.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._servicio._loopsound ==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._loopso.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
if (mostCurrent._servicio._sportmode ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._periodsmall.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._periodfull.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._servicio._workphase ==anywheresoftware.b4a.keywords.Common.True) { 
// The round number is initialrounds - roundsleft + 1. For example, 5 rounds with 3 left shows 3/5.
// Outside the work phase the labels show R.
mostCurrent._periodsmall.setText((Object)((mostCurrent._servicio._initialrounds -mostCurrent._servicio._roundsleft +1)+"/"+BA.NumberToString(mostCurrent._servicio._initialrounds )));
mostCurrent._periodfull.setText((Object)((mostCurrent._servicio._initialrounds -mostCurrent._servicio._roundsleft +1)+"/"+BA.NumberToString(mostCurrent._servicio._initialrounds )));
 }else {
mostCurrent._periodsmall.setText((Object)("R"));
mostCurrent._periodfull.setText((Object)("R"));
 };
 };
// The window flag is set again from the stored preference, because a new window starts without it.
if (mostCurrent._servicio._screenon ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(""),"ScreenAlwaysOn");
mostCurrent._screenon.setChecked(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._servicio._screenon ==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(""),"SetClearFlags");
mostCurrent._screenon.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Start/Stop toggle. Start schedules the alarma service after alarmdelay and runs the countdown.
 * Stop keeps the remaining time in alarmdelay, so the next Start continues from there.
 */
public static String  _arrancar_click() throws Exception{
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.False) { 
// Queues iniciar on servicio before the schedule is written.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,(Object)(mostCurrent._servicio.getObject()),"iniciar");
// The absolute end time is fixed now, and the labels and the timer count down toward it.
mostCurrent._servicio._nextalarmtime  = (long) (mostCurrent._servicio._alarmdelay +anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
// The label is refreshed with the real remaining time, which can be a few milliseconds less than
// alarmdelay. The extra 500 ms that the editors add keeps it on the set second.
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=0) { 
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timeoffset))));
 };
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=0) { 
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timeoffset))));
 };
// The alarma service is scheduled at now + delay. The final true asks for the start to happen even
// while the device sleeps.
anywheresoftware.b4a.keywords.Common.StartServiceAt(mostCurrent.activityBA,(Object)(mostCurrent._alarma.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+mostCurrent._servicio._alarmdelay ,anywheresoftware.b4a.keywords.Common.True);
// The timer is created again before it is enabled, so it ticks into _timer2_tick even if
// activity_create skipped enabling it.
mostCurrent._countdowntimer.Initialize(processBA,"Timer2",(long) (1000));
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._arrancar.setText((Object)(mostCurrent._strings.Get((Object)("stop_text"))));
mostCurrent._arrancar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (0),(int) (0)));
mostCurrent._servicio._alarmscheduled  = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The remaining time becomes the new delay. For example, stopping 4 minutes into a 10 minute
// countdown leaves about 360000 ms for the next Start.
mostCurrent._servicio._alarmdelay  = (long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.CancelScheduledService(mostCurrent.activityBA,(Object)(mostCurrent._alarma.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._servicio.getObject()),"parar");
// Notification id 1 is removed when the countdown stops.
mostCurrent._servicio._foregroundnotification .Cancel((int) (1));
mostCurrent._arrancar.setText((Object)(mostCurrent._strings.Get((Object)("start_text"))));
mostCurrent._arrancar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (139),(int) (34)));
mostCurrent._servicio._alarmscheduled  = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Puts the screen into the running state and updates the period labels. It schedules nothing
 * itself, and servicio must already hold workphase, initialrounds and roundsleft.
 */
public static String  _arrancasport() throws Exception{
mostCurrent._countdowntimer.Initialize(processBA,"Timer2",(long) (1000));
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._arrancar.setText((Object)(mostCurrent._strings.Get((Object)("stop_text"))));
mostCurrent._arrancar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (0),(int) (0)));
mostCurrent._servicio._alarmscheduled  = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._servicio._workphase ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._periodsmall.setText((Object)((mostCurrent._servicio._initialrounds -mostCurrent._servicio._roundsleft +1)+"/"+BA.NumberToString(mostCurrent._servicio._initialrounds )));
mostCurrent._periodfull.setText((Object)((mostCurrent._servicio._initialrounds -mostCurrent._servicio._roundsleft +1)+"/"+BA.NumberToString(mostCurrent._servicio._initialrounds )));
 }else {
mostCurrent._periodsmall.setText((Object)("R"));
mostCurrent._periodfull.setText((Object)("R"));
 };
return "";
}
/**
 * Opens the settings panel. While it is open, the main controls are disabled and only the option
 * buttons inside it can be used. Back or any option closes it again.
 */
public static String  _button1_click() throws Exception{
mostCurrent._panel6.BringToFront();
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullbutton2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._playbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._arrancar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._telefon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vaca.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._abella.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._carpeta.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._xai.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sirena.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pet.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._setduration.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._settime.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._loopso.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._screenon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sportmode.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Closes the duration editor and keeps the previous alarmdelay. The editor buttons are disabled
 * again, so they cannot fire while hidden.
 */
public static String  _cancel_click() throws Exception{
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._arrancar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._telefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vaca.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abella.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._carpeta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._xai.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sirena.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullbutton2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._horup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._minup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._secup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hordown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mindown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._secdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cancel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Closes the end-time editor without scheduling anything, and disables its buttons again.
 */
public static String  _cancel2_click() throws Exception{
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._arrancar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._telefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vaca.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abella.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._carpeta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._xai.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sirena.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullbutton2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._thorup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._thordown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tminup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmindown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ok2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cancel2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Abandons the sport setup. setupmode returns to 0, so the next setup starts again at the first
 * interval.
 */
public static String  _cancel3_click() throws Exception{
_setupmode = (int) (0);
mostCurrent._panel7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._thorup2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._thordown2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tminup2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmindown2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ok3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cancel3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._arrancar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._telefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vaca.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abella.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._carpeta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._xai.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sirena.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullbutton2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Selects slot 8, the custom ringtone, and opens the system picker for ringtones, alarm sounds and
 * notification sounds. Bit.Or combines the three type flags.
 */
public static String  _carpeta_click() throws Exception{
mostCurrent._seleccio.setTop(mostCurrent._carpeta.getTop());
mostCurrent._seleccio.setLeft(mostCurrent._carpeta.getLeft());
mostCurrent._rm.ShowRingtonePicker(processBA,"rm",Bit.Or(android.media.RingtoneManager.TYPE_RINGTONE,Bit.Or(android.media.RingtoneManager.TYPE_ALARM,android.media.RingtoneManager.TYPE_NOTIFICATION)),anywheresoftware.b4a.keywords.Common.False,"");
mostCurrent._servicio._soundindex  = (int) (8);
return "";
}
/**
 * Handles the exit menu entry with the same three-way dialog as Back in _activity_keypress. CANCEL
 * returns "true" as a string, and that value is not used.
 */
public static String  _exit_click() throws Exception{
int _choice = 0;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2(mostCurrent._exitquestion,mostCurrent._ratetext,mostCurrent._yestext,mostCurrent._notext,mostCurrent._rateitmessage,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_choice,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }
case 1: {
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._servicio.getObject()),"parar");
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._servicio.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._alarma.getObject()));
anywheresoftware.b4a.keywords.Common.CancelScheduledService(mostCurrent.activityBA,(Object)(mostCurrent._alarma.getObject()));
mostCurrent._servicio._alarmdelay  = (long) (0);
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(""),"SetClearFlags");
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
case 2: {
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW","market://details?id=lanredor.brugapps");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent.getObject()));
 break; }
}
;
return "";
}
/**
 * Leaves the fullscreen view: fullscreenmode 1, portrait lock, main controls enabled again.
 */
public static String  _fullbutton_click() throws Exception{
// Mode 1 makes activity_create lock portrait again on the next recreation.
mostCurrent._servicio._fullscreenmode  = (int) (1);
mostCurrent._phone.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
mostCurrent._fullbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._arrancar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._telefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vaca.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abella.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._carpeta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._xai.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sirena.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fullbutton2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Enters the fullscreen view. fullscreenmode 2 is what activity_create checks to restore it.
 * Rotation is unlocked and the covered main controls are disabled.
 */
public static String  _fullbutton2_click() throws Exception{
// Set before rotation is unlocked, because the rotation can recreate the activity and
// activity_create reads this value.
mostCurrent._servicio._fullscreenmode  = (int) (2);
mostCurrent._fullbutton2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._arrancar.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._telefon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vaca.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._abella.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._gat.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._carpeta.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._xai.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sirena.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pet.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._playbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fullscreen.BringToFront();
mostCurrent._fullscreen.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._phone.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
return "";
}
/**
 * Selects sound 4 and aligns the marker with this image.
 */
public static String  _gat_click() throws Exception{
mostCurrent._seleccio.setTop(mostCurrent._gat.getTop());
mostCurrent._seleccio.setLeft(mostCurrent._gat.getLeft());
mostCurrent._servicio._soundindex  = (int) (4);
return "";
}
/**
 * Handles globals. It builds a new wrapper for every view and helper and resets the editor fields.
 * It runs before each activity_create, so state that must survive recreation lives in servicio
 * instead.
 */
public static String  _globals() throws Exception{
mostCurrent._arrancar = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._countdowntimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._cancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._hordown = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._horup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mindown = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._minup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ok = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._secdown = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._secup = new anywheresoftware.b4a.objects.ButtonWrapper();
_hours = 0;
_minutes = 0;
_endhour = 0;
_periodseconds = 0;
_periodminutes = 0;
_endminute = 0;
_unusedslot = 0;
_seconds = 0;
mostCurrent._hores = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._minuts = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._segons = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abella = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gat = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pet = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sirena = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._telefon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._vaca = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._seleccio = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._playbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._soundfile = "";
mostCurrent._adview = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_timeoffset = 0L;
_adheight = 0;
mostCurrent._fullbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._fullscreen = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fullbutton2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._alarma_txt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._punts1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._punts2 = new anywheresoftware.b4a.objects.LabelWrapper();
_playendtime = 0L;
mostCurrent._resources = new AndroidResources();
mostCurrent._strings = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._exit_menu = "";
mostCurrent._starttext = "";
mostCurrent._about_menu = "";
mostCurrent._yestext = "";
mostCurrent._notext = "";
mostCurrent._exitquestion = "";
mostCurrent._ratetext = "";
mostCurrent._rateitmessage = "";
mostCurrent._titletext = "";
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cancel2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ok2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._thordown = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._thores = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._thorup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tmindown = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tminup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tminuts = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._setduration = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._settime = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._stopfirstmessage = "";
mostCurrent._imatges = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._loopso = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._loopdisabledmessage = "";
mostCurrent._sportmode = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._screenon = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._cancel3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ok3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._thordown2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._thorup2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tmindown2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tminup2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._thores2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tminuts2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._periode = new anywheresoftware.b4a.objects.LabelWrapper();
_periodcount = 0;
mostCurrent._ndown = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._nlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nup = new anywheresoftware.b4a.objects.ButtonWrapper();
_setupmode = 0;
mostCurrent._panel8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._periodfull = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._periodsmall = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._paralarma = new anywheresoftware.b4a.objects.Timer();
mostCurrent._carpeta = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._xai = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._rm = new anywheresoftware.b4a.phone.RingtoneManagerWrapper();
return "";
}
/**
 * Steps the hour down by one with wrap-around, so 0 becomes 23. Values under 10 are shown with a
 * leading zero.
 */
public static String  _hordown_click() throws Exception{
if (_hours>=0) { 
_hours = (int) (_hours-1);};
if (_hours==-1) { 
_hours = (int) (23);};
if (_hours<10) { 
mostCurrent._hores.setText((Object)("0"+BA.NumberToString(_hours)));};
if (_hours>=10) { 
mostCurrent._hores.setText((Object)(_hours));};
return "";
}
/**
 * Steps the hour down by 5. Any negative result becomes 20, so 3 goes to -2 and then 20.
 */
public static String  _hordown_longclick() throws Exception{
if (_hours>=0) { 
_hours = (int) (_hours-5);};
if (_hours<=-1) { 
_hours = (int) (20);};
if (_hours<10) { 
mostCurrent._hores.setText((Object)("0"+BA.NumberToString(_hours)));};
if (_hours>=10) { 
mostCurrent._hores.setText((Object)(_hours));};
return "";
}
/**
 * Steps the hour up by one, so 23 wraps to 0.
 */
public static String  _horup_click() throws Exception{
if (_hours<=23) { 
_hours = (int) (_hours+1);};
if (_hours==24) { 
_hours = (int) (0);};
if (_hours<10) { 
mostCurrent._hores.setText((Object)("0"+BA.NumberToString(_hours)));};
if (_hours>=10) { 
mostCurrent._hores.setText((Object)(_hours));};
return "";
}
/**
 * Steps the hour up by 5. Any result of 24 or more becomes 0, so 21 goes to 26 and then 0.
 */
public static String  _horup_longclick() throws Exception{
if (_hours<=23) { 
_hours = (int) (_hours+5);};
if (_hours>=24) { 
_hours = (int) (0);};
if (_hours<10) { 
mostCurrent._hores.setText((Object)("0"+BA.NumberToString(_hours)));};
if (_hours>=10) { 
mostCurrent._hores.setText((Object)(_hours));};
return "";
}
/**
 * Loop sound and sport mode exclude each other: in sport mode the box is forced unchecked and the
 * flag cleared. Otherwise the flag follows the box's current state, read with getChecked rather
 * than from the argument.
 */
public static String  _loopso_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._servicio._sportmode ==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._loopso.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._loopsound  = anywheresoftware.b4a.keywords.Common.False;
 }else {
if (mostCurrent._loopso.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._servicio._loopsound  = anywheresoftware.b4a.keywords.Common.True;};
if (mostCurrent._loopso.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicio._loopsound  = anywheresoftware.b4a.keywords.Common.False;};
 };
return "";
}
/**
 * Steps the minutes down by one, so 0 wraps to 59.
 */
public static String  _mindown_click() throws Exception{
if (_minutes>=0) { 
_minutes = (int) (_minutes-1);};
if (_minutes==-1) { 
_minutes = (int) (59);};
if (_minutes<10) { 
mostCurrent._minuts.setText((Object)("0"+BA.NumberToString(_minutes)));};
if (_minutes>=10) { 
mostCurrent._minuts.setText((Object)(_minutes));};
return "";
}
/**
 * Steps the minutes down by 10. Any negative result becomes 50, so 5 goes to -5 and then 50.
 */
public static String  _mindown_longclick() throws Exception{
if (_minutes>=0) { 
_minutes = (int) (_minutes-10);};
if (_minutes<=-1) { 
_minutes = (int) (50);};
if (_minutes<10) { 
mostCurrent._minuts.setText((Object)("0"+BA.NumberToString(_minutes)));};
if (_minutes>=10) { 
mostCurrent._minuts.setText((Object)(_minutes));};
return "";
}
/**
 * Steps the minutes up by one, so 59 wraps to 0. The label is written once unpadded and then
 * overwritten with the padded form.
 */
public static String  _minup_click() throws Exception{
if (_minutes<=59) { 
_minutes = (int) (_minutes+1);};
if (_minutes==60) { 
_minutes = (int) (0);};
mostCurrent._minuts.setText((Object)(_minutes));
if (_minutes<10) { 
mostCurrent._minuts.setText((Object)("0"+BA.NumberToString(_minutes)));};
if (_minutes>=10) { 
mostCurrent._minuts.setText((Object)(_minutes));};
return "";
}
/**
 * Steps the minutes up by 10. Any result of 60 or more becomes 0, so 55 goes to 65 and then 0.
 */
public static String  _minup_longclick() throws Exception{
if (_minutes<=59) { 
_minutes = (int) (_minutes+10);};
if (_minutes>=60) { 
_minutes = (int) (0);};
mostCurrent._minuts.setText((Object)(_minutes));
if (_minutes<10) { 
mostCurrent._minuts.setText((Object)("0"+BA.NumberToString(_minutes)));};
if (_minutes>=10) { 
mostCurrent._minuts.setText((Object)(_minutes));};
return "";
}
/**
 * Steps the period count down within 0..99, so 0 wraps to 99.
 */
public static String  _ndown_click() throws Exception{
if (_periodcount>=0) { 
_periodcount = (int) (_periodcount-1);};
if (_periodcount==-1) { 
_periodcount = (int) (99);};
if (_periodcount<10) { 
mostCurrent._nlabel.setText((Object)("0"+BA.NumberToString(_periodcount)));};
if (_periodcount>=10) { 
mostCurrent._nlabel.setText((Object)(_periodcount));};
return "";
}
/**
 * Steps the period count up within 0..99, so 99 wraps to 0.
 */
public static String  _nup_click() throws Exception{
if (_periodcount<=99) { 
_periodcount = (int) (_periodcount+1);};
if (_periodcount==100) { 
_periodcount = (int) (0);};
if (_periodcount<10) { 
mostCurrent._nlabel.setText((Object)("0"+BA.NumberToString(_periodcount)));};
if (_periodcount>=10) { 
mostCurrent._nlabel.setText((Object)(_periodcount));};
return "";
}
/**
 * Confirms the duration editor. The countdown stops, and the delay becomes h*3600000 + m*60000 +
 * s*1000 + 500. For example, 1 h 2 m 3 s gives 3723500 ms. The largest value, 23:59:59, still fits
 * in an int.
 */
public static String  _ok_click() throws Exception{
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._alarmdelay  = (long) (_seconds*1000+_minutes*60000+60*60000*_hours+500);
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._arrancar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._horup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._minup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._secup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._hordown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mindown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._secdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ok.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cancel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._telefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vaca.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abella.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._carpeta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._xai.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sirena.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullbutton2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Confirms the end-time editor. It turns the chosen clock time into a delay, schedules the alarma
 * service and starts the countdown at once, with no separate Start press.
 */
public static String  _ok2_click() throws Exception{
mostCurrent._arrancar.setText((Object)(mostCurrent._strings.Get((Object)("stop_text"))));
mostCurrent._arrancar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (0),(int) (0)));
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,(Object)(mostCurrent._servicio.getObject()),"iniciar");
// TimeParse gives today's date at the chosen time. A future time is used as it is. For example, at
// 22:00 an end of 23:30 gives 5400000 ms.
if (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00")-anywheresoftware.b4a.keywords.Common.DateTime.getNow()>0) { 
mostCurrent._servicio._alarmdelay  = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00")-anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
// end time already passed today: schedule it for tomorrow (one day = 86400000 ms)
if (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00")-anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=0) { 
// For example, at 22:00 an end of 06:30 first gives -55800000. Adding one day gives 30600000 ms,
// that is 8.5 hours. An end equal to the current minute also moves to tomorrow, because the check
// is <= 0.
mostCurrent._servicio._alarmdelay  = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(BA.NumberToString(_endhour)+":"+BA.NumberToString(_endminute)+":00")-anywheresoftware.b4a.keywords.Common.DateTime.getNow()+86400000L);
 };
// The absolute end time is computed from the final delay, so the countdown labels and the
// scheduled start agree.
mostCurrent._servicio._nextalarmtime  = (long) (mostCurrent._servicio._alarmdelay +anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=0) { 
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timeoffset))));
 };
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=0) { 
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timeoffset))));
 };
anywheresoftware.b4a.keywords.Common.StartServiceAt(mostCurrent.activityBA,(Object)(mostCurrent._alarma.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+mostCurrent._servicio._alarmdelay ,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._thorup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._thordown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tminup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmindown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ok2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cancel2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._arrancar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._telefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vaca.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abella.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._carpeta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._xai.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sirena.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullbutton2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._servicio._alarmscheduled  = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Advances the three-step sport setup on each press. The blocks are checked in the order 2, 1, 0,
 * so each press runs only one step. Checked from 0 upward, a single press would fall through all
 * three steps.
 */
public static String  _ok3_click() throws Exception{
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// setup steps: 0 = first interval, 1 = second interval, 2 = number of periods
if (_setupmode==2) { 
// Last step. The chosen count becomes both the total and the remaining rounds, sport mode and the
// work phase are switched on, and the first countdown uses the first interval entered.
mostCurrent._servicio._initialrounds  = _periodcount;
mostCurrent._servicio._roundsleft  = _periodcount;
mostCurrent._servicio._sportmode  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._servicio._workphase  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._periode.setText((Object)(mostCurrent._strings.Get((Object)("period_text"))));
mostCurrent._servicio._alarmdelay  = mostCurrent._servicio._restinterval ;
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
mostCurrent._periodsmall.setText((Object)((mostCurrent._servicio._initialrounds -mostCurrent._servicio._roundsleft +1)+"/"+BA.NumberToString(mostCurrent._servicio._initialrounds )));
mostCurrent._periodfull.setText((Object)((mostCurrent._servicio._initialrounds -mostCurrent._servicio._roundsleft +1)+"/"+BA.NumberToString(mostCurrent._servicio._initialrounds )));
mostCurrent._panel7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._nup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ndown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ok3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cancel3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._arrancar.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._playbutton.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._telefon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vaca.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._abella.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._gat.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._carpeta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._xai.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sirena.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fullbutton2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Loop sound is switched off, matching the rule enforced in _loopso_checkedchange.
mostCurrent._loopso.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._loopsound  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._periodsmall.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._periodfull.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._servicio._sportmode  = anywheresoftware.b4a.keywords.Common.True;
 };
if (_setupmode==1) { 
// The second interval is stored as min*60000 + s*1000 + 500. For example, 1 m 30 s gives 90500 ms.
// The editor is then cleared and the period-count panel opened.
mostCurrent._servicio._workinterval  = (int) (_periodseconds*1000+_periodminutes*60000+500);
_periodseconds = (int) (0);
_periodminutes = (int) (0);
mostCurrent._thores2.setText((Object)("00"));
mostCurrent._tminuts2.setText((Object)("00"));
mostCurrent._periode.setText((Object)(mostCurrent._strings.Get((Object)("nperiod_text"))));
_periodcount = (int) (0);
mostCurrent._nlabel.setText((Object)("00"));
mostCurrent._thorup2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._thordown2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tminup2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmindown2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel8.BringToFront();
mostCurrent._nup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ndown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_setupmode = (int) (2);
 };
if (_setupmode==0) { 
// The first interval is stored in the same way. The editor is cleared for the second interval and
// the prompt changes to rest_text.
mostCurrent._servicio._restinterval  = (int) (_periodseconds*1000+_periodminutes*60000+500);
_periodseconds = (int) (0);
_periodminutes = (int) (0);
mostCurrent._thores2.setText((Object)("00"));
mostCurrent._tminuts2.setText((Object)("00"));
mostCurrent._periode.setText((Object)(mostCurrent._strings.Get((Object)("rest_text"))));
_setupmode = (int) (1);
 };
return "";
}
/**
 * Switches the screen to the stopped state: countdown off, not scheduled, and the green Start
 * button.
 */
public static String  _parada() throws Exception{
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._alarmscheduled  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._arrancar.setText((Object)(mostCurrent._strings.Get((Object)("start_text"))));
mostCurrent._arrancar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (139),(int) (34)));
return "";
}
/**
 * Tick of the 10-second watchdog. It stops the alarma service while that service's keepalive flag
 * is set.
 */
public static String  _paralarma_tick() throws Exception{
if (mostCurrent._alarma._keepalive ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StopService(mostCurrent.activityBA,(Object)(mostCurrent._alarma.getObject()));
 };
return "";
}
/**
 * Stop/snooze dialog shown while the alarm rings. CANCEL (index 0) leaves it ringing and returns
 * "true", POSITIVE (index 1) stops it, and NEGATIVE (index 2) snoozes it.
 */
public static String  _pararso() throws Exception{
int _choice = 0;
_choice = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToString(mostCurrent._strings.Get((Object)("alarm_text"))),"",BA.ObjectToString(mostCurrent._strings.Get((Object)("stop_text"))),"","Snooze",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
switch (BA.switchObjectToInt(_choice,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: {
return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }
case 1: {
// Stop: the player stops and the service's parar sub runs. The ringing and scheduled flags are
// cleared and the screen returns to the stopped state.
mostCurrent._servicio._player .Stop();
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._servicio.getObject()),"parar");
mostCurrent._servicio._alarmringing  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._alarmscheduled  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._arrancar.setText((Object)(mostCurrent._strings.Get((Object)("start_text"))));
mostCurrent._arrancar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (34),(int) (139),(int) (34)));
 break; }
case 2: {
// snooze for five minutes
mostCurrent._servicio._player .Stop();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(mostCurrent.activityBA,(Object)(mostCurrent._servicio.getObject()),"iniciar");
mostCurrent._servicio._alarmringing  = anywheresoftware.b4a.keywords.Common.False;
// 300000 ms is 5 minutes. The new end time is now + 5 minutes and the alarma service is scheduled
// at that same moment.
mostCurrent._servicio._alarmdelay  = (long) (300000);
mostCurrent._servicio._nextalarmtime  = (long) (mostCurrent._servicio._alarmdelay +anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._alarmdelay +_timeoffset))));
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=0) { 
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timeoffset))));
 };
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=0) { 
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timeoffset))));
 };
anywheresoftware.b4a.keywords.Common.StartServiceAt(mostCurrent.activityBA,(Object)(mostCurrent._alarma.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+mostCurrent._servicio._alarmdelay ,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._countdowntimer.Initialize(processBA,"Timer2",(long) (1000));
mostCurrent._countdowntimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._arrancar.setText((Object)(mostCurrent._strings.Get((Object)("stop_text"))));
mostCurrent._arrancar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (139),(int) (0),(int) (0)));
mostCurrent._servicio._alarmscheduled  = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
return "";
}
/**
 * Leaves sport mode by hiding both period labels and clearing the flag in servicio.
 */
public static String  _parasport() throws Exception{
mostCurrent._periodsmall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._periodfull.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._sportmode  = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _pet_click() throws Exception{
mostCurrent._seleccio.setTop(mostCurrent._pet.getTop());
mostCurrent._seleccio.setLeft(mostCurrent._pet.getLeft());
mostCurrent._servicio._soundindex  = (int) (5);
return "";
}
/**
 * Previews the chosen sound. Slots 1 to 7 play a bundled asset and slot 8 opens the ringtone
 * picker instead.
 */
public static String  _playbutton_click() throws Exception{
// sounds 1..7 are bundled assets, 8 is a user-picked ringtone
if (mostCurrent._servicio._soundindex <8) { 
// A preview is still playing (now is before its end time), so the player is stopped before it is
// initialized and loaded again.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_playendtime) { 
mostCurrent._player.Stop();
mostCurrent._player.Initialize();
if (mostCurrent._servicio._soundindex ==1) { 
mostCurrent._soundfile = "ring.ogg";};
if (mostCurrent._servicio._soundindex ==2) { 
mostCurrent._soundfile = "vaca.ogg";};
if (mostCurrent._servicio._soundindex ==3) { 
mostCurrent._soundfile = "mosca.ogg";};
if (mostCurrent._servicio._soundindex ==4) { 
mostCurrent._soundfile = "gatet.ogg";};
if (mostCurrent._servicio._soundindex ==5) { 
mostCurrent._soundfile = "pet.ogg";};
if (mostCurrent._servicio._soundindex ==6) { 
mostCurrent._soundfile = "sirena.ogg";};
if (mostCurrent._servicio._soundindex ==7) { 
mostCurrent._soundfile = "xai.ogg";};
mostCurrent._player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._soundfile);
mostCurrent._player.Play();
// The end of the preview is now + the clip's length. For example, a 2500 ms clip started at t ends
// at t + 2500.
_playendtime = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+mostCurrent._player.getDuration());
 }else {
// No preview is playing, so the player is loaded and started without stopping it first.
mostCurrent._player.Initialize();
if (mostCurrent._servicio._soundindex ==1) { 
mostCurrent._soundfile = "ring.ogg";};
if (mostCurrent._servicio._soundindex ==2) { 
mostCurrent._soundfile = "vaca.ogg";};
if (mostCurrent._servicio._soundindex ==3) { 
mostCurrent._soundfile = "mosca.ogg";};
if (mostCurrent._servicio._soundindex ==4) { 
mostCurrent._soundfile = "gatet.ogg";};
if (mostCurrent._servicio._soundindex ==5) { 
mostCurrent._soundfile = "pet.ogg";};
if (mostCurrent._servicio._soundindex ==6) { 
mostCurrent._soundfile = "sirena.ogg";};
if (mostCurrent._servicio._soundindex ==7) { 
mostCurrent._soundfile = "xai.ogg";};
mostCurrent._player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._soundfile);
mostCurrent._player.Play();
_playendtime = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+mostCurrent._player.getDuration());
 };
 }else {
mostCurrent._rm.ShowRingtonePicker(processBA,"rm",Bit.Or(android.media.RingtoneManager.TYPE_RINGTONE,Bit.Or(android.media.RingtoneManager.TYPE_ALARM,android.media.RingtoneManager.TYPE_NOTIFICATION)),anywheresoftware.b4a.keywords.Common.False,"");
 };
return "";
}
/**
 * Handles process_globals. It has nothing to set up and only exists so initializeProcessGlobals
 * can call it once.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Result of the ringtone picker. An empty result puts the choice back to sound 1 and moves the
 * marker to slot 1 with the same formula as _activity_create. Otherwise the chosen name and
 * content directory are stored on servicio.
 */
public static String  _rm_pickerresult(boolean _success,String _result) throws Exception{
if ((_result).equals("")) { 
mostCurrent._servicio._soundindex  = (int) (1);
mostCurrent._seleccio.setTop((int) (mostCurrent._imatges.getHeight()/(double)3-mostCurrent._seleccio.getHeight()/(double)2));
mostCurrent._seleccio.setLeft((int) ((mostCurrent._imatges.getWidth()/(double)10)*1.5-mostCurrent._seleccio.getHeight()/(double)2));
 }else {
anywheresoftware.b4a.keywords.Common.Log(_result);
mostCurrent._servicio._customsoundname  = _result;
mostCurrent._servicio._customsounddir  = mostCurrent._rm.GetContentDir();
 };
return "";
}
/**
 * Reflection reaches the activity's window and adds FLAG_KEEP_SCREEN_ON through
 * Window.addFlags(int). The flag number is passed as a string with its type named.
 */
public static String  _screenalwayson() throws Exception{
mostCurrent._reflector.Target = (Object)(mostCurrent._reflector.GetActivity(processBA));
mostCurrent._reflector.Target = mostCurrent._reflector.RunMethod("getWindow");
mostCurrent._reflector.RunMethod2("addFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON),"java.lang.int");
return "";
}
/**
 * Keeps servicio._screenon in step with the box and sets or clears the window flag to match. The
 * box's state is read with getChecked.
 */
public static String  _screenon_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._screenon.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._servicio._screenon  = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(""),"ScreenAlwaysOn");
 };
if (mostCurrent._screenon.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._servicio._screenon  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(""),"setclearflags");
 };
return "";
}
/**
 * Steps the seconds down by one, so 0 wraps to 59.
 */
public static String  _secdown_click() throws Exception{
if (_seconds>=0) { 
_seconds = (int) (_seconds-1);};
if (_seconds==-1) { 
_seconds = (int) (59);};
if (_seconds<10) { 
mostCurrent._segons.setText((Object)("0"+BA.NumberToString(_seconds)));};
if (_seconds>=10) { 
mostCurrent._segons.setText((Object)(_seconds));};
return "";
}
/**
 * Steps the seconds down by 10. Any negative result becomes 50, so 4 goes to -6 and then 50.
 */
public static String  _secdown_longclick() throws Exception{
if (_seconds>=0) { 
_seconds = (int) (_seconds-10);};
if (_seconds<=-1) { 
_seconds = (int) (50);};
if (_seconds<10) { 
mostCurrent._segons.setText((Object)("0"+BA.NumberToString(_seconds)));};
if (_seconds>=10) { 
mostCurrent._segons.setText((Object)(_seconds));};
return "";
}
/**
 * Steps the seconds up by one, so 59 wraps to 0.
 */
public static String  _secup_click() throws Exception{
if (_seconds<=59) { 
_seconds = (int) (_seconds+1);};
if (_seconds==60) { 
_seconds = (int) (0);};
if (_seconds<10) { 
mostCurrent._segons.setText((Object)("0"+BA.NumberToString(_seconds)));};
if (_seconds>=10) { 
mostCurrent._segons.setText((Object)(_seconds));};
return "";
}
/**
 * Steps the seconds up by 10. Any result of 60 or more becomes 0, so 55 goes to 65 and then 0.
 */
public static String  _secup_longclick() throws Exception{
if (_seconds<=59) { 
_seconds = (int) (_seconds+10);};
if (_seconds>=60) { 
_seconds = (int) (0);};
if (_seconds<10) { 
mostCurrent._segons.setText((Object)("0"+BA.NumberToString(_seconds)));};
if (_seconds>=10) { 
mostCurrent._segons.setText((Object)(_seconds));};
return "";
}
/**
 * Reverse of ScreenAlwaysOn: clears FLAG_KEEP_SCREEN_ON so the screen may turn off again.
 */
public static String  _setclearflags() throws Exception{
mostCurrent._reflector.Target = (Object)(mostCurrent._reflector.GetActivity(processBA));
mostCurrent._reflector.Target = mostCurrent._reflector.RunMethod("getWindow");
mostCurrent._reflector.RunMethod2("clearFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON),"java.lang.int");
return "";
}
/**
 * Opens the duration editor. While the countdown timer runs, it only shows the stop-first message.
 * Otherwise it leaves sport mode and closes the settings panel before opening panel4.
 */
public static String  _setduration_click() throws Exception{
if (mostCurrent._countdowntimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Msgbox(_stopfirstmessage,"",mostCurrent.activityBA);
 }else {
mostCurrent._servicio._sportmode  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._periodsmall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._periodfull.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._roundsleft  = (int) (0);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._setduration.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._settime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._loopso.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._screenon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sportmode.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel4.BringToFront();
mostCurrent._horup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._minup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._secup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hordown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mindown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._secdown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ok.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cancel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Opens the end-time editor under the same stop-first rule, pre-filled with the current hour and
 * minute. The minute is shown with a leading zero below 10.
 */
public static String  _settime_click() throws Exception{
if (mostCurrent._countdowntimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Msgbox(_stopfirstmessage,"",mostCurrent.activityBA);
 }else {
mostCurrent._servicio._sportmode  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._periodsmall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._periodfull.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._roundsleft  = (int) (0);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._loopso.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._screenon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sportmode.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._setduration.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._settime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel5.BringToFront();
mostCurrent._thorup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._thordown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tminup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tmindown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ok2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cancel2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_endhour = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_endminute = anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
mostCurrent._thores.setText((Object)(_endhour));
if (_endminute<10) { 
mostCurrent._tminuts.setText((Object)("0"+BA.NumberToString(_endminute)));};
if (_endminute>=10) { 
mostCurrent._tminuts.setText((Object)(_endminute));};
 };
return "";
}
/**
 * Selects sound 6 and aligns the marker with this image.
 */
public static String  _sirena_click() throws Exception{
mostCurrent._seleccio.setTop(mostCurrent._sirena.getTop());
mostCurrent._seleccio.setLeft(mostCurrent._sirena.getLeft());
mostCurrent._servicio._soundindex  = (int) (6);
return "";
}
/**
 * Opens the sport setup under the stop-first rule. A setup left at step 2 restarts at step 0, and
 * any other step is kept. Sport mode stays off until the last step of _ok3_click.
 */
public static String  _sportmode_click() throws Exception{
if (mostCurrent._countdowntimer.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.Msgbox(_stopfirstmessage,"",mostCurrent.activityBA);
 }else {
if (_setupmode==2) { 
_setupmode = (int) (0);};
mostCurrent._servicio._sportmode  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._periodsmall.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._periodfull.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._servicio._roundsleft  = (int) (0);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._setduration.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._settime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._loopso.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._screenon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sportmode.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel7.BringToFront();
mostCurrent._thorup2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._thordown2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tminup2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tmindown2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ok3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cancel3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// This check runs even when the setup was refused. Unchecking the box fires its CheckedChange
// event, which updates servicio._loopsound.
if (mostCurrent._servicio._loopsound ==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(_loopdisabledmessage,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._loopso.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Selects sound 1 and aligns the marker with this image.
 */
public static String  _telefon_click() throws Exception{
mostCurrent._seleccio.setTop(mostCurrent._telefon.getTop());
mostCurrent._seleccio.setLeft(mostCurrent._telefon.getLeft());
mostCurrent._servicio._soundindex  = (int) (1);
return "";
}
/**
 * Steps the end hour down by one, so 0 wraps to 23. This handler shows the value without padding.
 */
public static String  _thordown_click() throws Exception{
if (_endhour>=0) { 
_endhour = (int) (_endhour-1);};
if (_endhour==-1) { 
_endhour = (int) (23);};
mostCurrent._thores.setText((Object)(_endhour));
return "";
}
/**
 * Steps the end hour down by 5. Any negative result becomes 20, so 2 goes to -3 and then 20.
 */
public static String  _thordown_longclick() throws Exception{
if (_endhour>=0) { 
_endhour = (int) (_endhour-5);};
if (_endhour<=-1) { 
_endhour = (int) (20);};
if (_endhour<10) { 
mostCurrent._thores.setText((Object)("0"+BA.NumberToString(_endhour)));};
if (_endhour>=10) { 
mostCurrent._thores.setText((Object)(_endhour));};
return "";
}
/**
 * Minutes here range 0..239; 0 wraps to 239.
 */
public static String  _thordown2_click() throws Exception{
if (_periodminutes>=0) { 
_periodminutes = (int) (_periodminutes-1);};
if (_periodminutes==-1) { 
_periodminutes = (int) (239);};
if (_periodminutes<10) { 
mostCurrent._thores2.setText((Object)("0"+BA.NumberToString(_periodminutes)));};
if (_periodminutes>=10) { 
mostCurrent._thores2.setText((Object)(_periodminutes));};
return "";
}
/**
 * Steps the interval minutes down by 10. Any negative result becomes 230, so 5 goes to -5 and then
 * 230.
 */
public static String  _thordown2_longclick() throws Exception{
if (_periodminutes>=0) { 
_periodminutes = (int) (_periodminutes-10);};
if (_periodminutes<=-1) { 
_periodminutes = (int) (230);};
if (_periodminutes<10) { 
mostCurrent._thores2.setText((Object)("0"+BA.NumberToString(_periodminutes)));};
if (_periodminutes>=10) { 
mostCurrent._thores2.setText((Object)(_periodminutes));};
return "";
}
/**
 * Steps the end hour up by one, so 23 wraps to 0.
 */
public static String  _thorup_click() throws Exception{
if (_endhour<=23) { 
_endhour = (int) (_endhour+1);};
if (_endhour==24) { 
_endhour = (int) (0);};
mostCurrent._thores.setText((Object)(_endhour));
return "";
}
/**
 * Steps the end hour up by 5. Any result of 24 or more becomes 0, so 20 goes to 25 and then 0.
 */
public static String  _thorup_longclick() throws Exception{
if (_endhour<=23) { 
_endhour = (int) (_endhour+5);};
if (_endhour>=24) { 
_endhour = (int) (0);};
if (_endhour<10) { 
mostCurrent._thores.setText((Object)("0"+BA.NumberToString(_endhour)));};
if (_endhour>=10) { 
mostCurrent._thores.setText((Object)(_endhour));};
return "";
}
/**
 * Steps the interval minutes up by one, so 239 wraps to 0.
 */
public static String  _thorup2_click() throws Exception{
if (_periodminutes<=239) { 
_periodminutes = (int) (_periodminutes+1);};
if (_periodminutes==240) { 
_periodminutes = (int) (0);};
if (_periodminutes<10) { 
mostCurrent._thores2.setText((Object)("0"+BA.NumberToString(_periodminutes)));};
if (_periodminutes>=10) { 
mostCurrent._thores2.setText((Object)(_periodminutes));};
return "";
}
/**
 * Steps the interval minutes up by 10. Any result of 240 or more becomes 0, so 235 goes to 245 and
 * then 0.
 */
public static String  _thorup2_longclick() throws Exception{
if (_periodminutes<=239) { 
_periodminutes = (int) (_periodminutes+10);};
if (_periodminutes>=240) { 
_periodminutes = (int) (0);};
mostCurrent._thores2.setText((Object)(_periodminutes));
if (_periodminutes<10) { 
mostCurrent._thores2.setText((Object)("0"+BA.NumberToString(_periodminutes)));};
if (_periodminutes>=10) { 
mostCurrent._thores2.setText((Object)(_periodminutes));};
return "";
}
/**
 * One-second tick of the countdown timer. While an alarm is scheduled, both labels show the time
 * left to nextalarmtime, or 00:00:00 once it has passed. The timer does not stop itself.
 */
public static String  _timer2_tick() throws Exception{
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=0) { 
mostCurrent._label1.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timeoffset))));
 };
 };
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()<0) { 
mostCurrent._label1.setText((Object)("00:00:00"));
 };
 };
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=0) { 
mostCurrent._label2.setText((Object)(anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_timeoffset))));
 };
 };
if (mostCurrent._servicio._alarmscheduled ==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._servicio._nextalarmtime -anywheresoftware.b4a.keywords.Common.DateTime.getNow()<0) { 
mostCurrent._label2.setText((Object)("00:00:00"));
 };
 };
return "";
}
/**
 * Steps the end minute down by one, so 0 wraps to 59.
 */
public static String  _tmindown_click() throws Exception{
if (_endminute>=0) { 
_endminute = (int) (_endminute-1);};
if (_endminute==-1) { 
_endminute = (int) (59);};
if (_endminute<10) { 
mostCurrent._tminuts.setText((Object)("0"+BA.NumberToString(_endminute)));};
if (_endminute>=10) { 
mostCurrent._tminuts.setText((Object)(_endminute));};
return "";
}
/**
 * Steps the end minute down by 10. Any negative result becomes 50.
 */
public static String  _tmindown_longclick() throws Exception{
if (_endminute>=0) { 
_endminute = (int) (_endminute-10);};
if (_endminute<=-1) { 
_endminute = (int) (50);};
if (_endminute<10) { 
mostCurrent._tminuts.setText((Object)("0"+BA.NumberToString(_endminute)));};
if (_endminute>=10) { 
mostCurrent._tminuts.setText((Object)(_endminute));};
return "";
}
/**
 * Steps the interval seconds down by one, so 0 wraps to 59.
 */
public static String  _tmindown2_click() throws Exception{
if (_periodseconds>=0) { 
_periodseconds = (int) (_periodseconds-1);};
if (_periodseconds==-1) { 
_periodseconds = (int) (59);};
if (_periodseconds<10) { 
mostCurrent._tminuts2.setText((Object)("0"+BA.NumberToString(_periodseconds)));};
if (_periodseconds>=10) { 
mostCurrent._tminuts2.setText((Object)(_periodseconds));};
return "";
}
/**
 * Steps the interval seconds down by 10. Any negative result becomes 50.
 */
public static String  _tmindown2_longclick() throws Exception{
if (_periodseconds>=0) { 
_periodseconds = (int) (_periodseconds-10);};
if (_periodseconds<=-1) { 
_periodseconds = (int) (50);};
if (_periodseconds<10) { 
mostCurrent._tminuts2.setText((Object)("0"+BA.NumberToString(_periodseconds)));};
if (_periodseconds>=10) { 
mostCurrent._tminuts2.setText((Object)(_periodseconds));};
return "";
}
/**
 * Steps the end minute up by one, so 59 wraps to 0.
 */
public static String  _tminup_click() throws Exception{
if (_endminute<=59) { 
_endminute = (int) (_endminute+1);};
if (_endminute==60) { 
_endminute = (int) (0);};
mostCurrent._tminuts.setText((Object)(_endminute));
if (_endminute<10) { 
mostCurrent._tminuts.setText((Object)("0"+BA.NumberToString(_endminute)));};
if (_endminute>=10) { 
mostCurrent._tminuts.setText((Object)(_endminute));};
return "";
}
/**
 * Steps the end minute up by 10. Any result of 60 or more becomes 0.
 */
public static String  _tminup_longclick() throws Exception{
if (_endminute<=59) { 
_endminute = (int) (_endminute+10);};
if (_endminute>=60) { 
_endminute = (int) (0);};
mostCurrent._tminuts.setText((Object)(_endminute));
if (_endminute<10) { 
mostCurrent._tminuts.setText((Object)("0"+BA.NumberToString(_endminute)));};
if (_endminute>=10) { 
mostCurrent._tminuts.setText((Object)(_endminute));};
return "";
}
/**
 * Steps the interval seconds up by one, so 59 wraps to 0.
 */
public static String  _tminup2_click() throws Exception{
if (_periodseconds<=59) { 
_periodseconds = (int) (_periodseconds+1);};
if (_periodseconds==60) { 
_periodseconds = (int) (0);};
if (_periodseconds<10) { 
mostCurrent._tminuts2.setText((Object)("0"+BA.NumberToString(_periodseconds)));};
if (_periodseconds>=10) { 
mostCurrent._tminuts2.setText((Object)(_periodseconds));};
return "";
}
/**
 * Steps the interval seconds up by 10. Any result of 60 or more becomes 0, so 52 goes to 62 and
 * then 0.
 */
public static String  _tminup2_longclick() throws Exception{
if (_periodseconds<=59) { 
_periodseconds = (int) (_periodseconds+10);};
if (_periodseconds>=60) { 
_periodseconds = (int) (0);};
mostCurrent._tminuts2.setText((Object)(_periodseconds));
if (_periodseconds<10) { 
mostCurrent._tminuts2.setText((Object)("0"+BA.NumberToString(_periodseconds)));};
if (_periodseconds>=10) { 
mostCurrent._tminuts2.setText((Object)(_periodseconds));};
return "";
}
/**
 * Selects sound 2 and aligns the marker with this image.
 */
public static String  _vaca_click() throws Exception{
mostCurrent._seleccio.setTop(mostCurrent._vaca.getTop());
mostCurrent._seleccio.setLeft(mostCurrent._vaca.getLeft());
mostCurrent._servicio._soundindex  = (int) (2);
return "";
}
/**
 * Selects sound 7 and aligns the marker with this image.
 */
public static String  _xai_click() throws Exception{
mostCurrent._seleccio.setTop(mostCurrent._xai.getTop());
mostCurrent._seleccio.setLeft(mostCurrent._xai.getLeft());
mostCurrent._servicio._soundindex  = (int) (7);
return "";
}
}
