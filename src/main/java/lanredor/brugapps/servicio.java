/*
 * Foreground Android service that keeps all of the timer's state in static fields and plays the
 * sound for each round. alarma calls sonar, or sonarmut while a sound is still playing; each picks
 * a sound from _soundindex, plays it or skips playback, and calls subs of main. While more than
 * one round remains, each then schedules alarma again after the work or rest interval and flips
 * _workphase. A rest-to-work switch decrements _roundsleft, so one round is one work plus one rest
 * interval. Fields are reset in _process_globals, then service_create configures the ongoing
 * notification and the player whose end the durada timer watches.
 */
package lanredor.brugapps;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;

@SuppressWarnings("ConstantConditions")
public class servicio extends Service{
    /**
     * The static subs call foreground methods through mostCurrent._service, so sonar, sonarmut,
     * iniciar and parar need a created instance.
     */
    static servicio mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
public static NotificationWrapper _foregroundnotification = null;
/**
 * Absolute time in milliseconds of the next scheduled alarma start, computed as _alarmdelay plus
 * DateTime.Now.
 */
public static long _nextalarmtime = 0L;
/**
 * Values 1 to 7 select a bundled asset and 8 selects the custom file; any other value leaves
 * _soundfile as it was.
 */
public static int _soundindex = 0;
public static long _epochdate = 0L;
public static long _elapsedtime = 0L;
public static int _counter = 0;
public static long _alarmdelay = 0L;
public static int _fullscreenmode = 0;
public static boolean _alarmscheduled = false;
public static boolean _alarmringing = false;
public static boolean _loopsound = false;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
public static String _soundfile = "";
public static String _customsoundname = "";
public static String _customsounddir = "";
public static boolean _screenon = false;
/**
 * Both intervals are milliseconds added to DateTime.Now; work follows a sound while _workphase is
 * true, rest follows otherwise.
 */
public static long _restinterval = 0L;
public static long _workinterval = 0L;
public static int _initialrounds = 0;
/**
 * Counts down only on a rest-to-work switch; sonar and sonarmut schedule a further alarm only
 * while it is above 1.
 */
public static int _roundsleft = 0;
public static boolean _workphase = false;
public static boolean _sportmode = false;
public static anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
public static Timer _durationtimer = null;
public lanredor.brugapps.main _main = null;
public lanredor.brugapps.alarma _alarma = null;

public static Class<?> getObject() {
		return servicio.class;
	}

		@Override
		public void onCreate() {
            mostCurrent = this;
            if (processBA == null) {
                processBA = new BA(this, null, null, "lanredor.brugapps", "lanredor.brugapps.servicio");
                try {
                    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                processBA.loadHtSubs(this.getClass());
                ServiceHelper.init();
            }
            _service = new ServiceHelper(this);
            processBA.service = this;
            processBA.setActivityPaused(false);
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "CREATE", true, "lanredor.brugapps.servicio", processBA, _service);
            }
            BA.LogInfo("** Service (servicio) Create **");
            processBA.raiseEvent(null, "service_create");
		}
        @Override
        public void onStart(android.content.Intent intent, int startId) {
            handleStart(intent);
        }
   @Override
   public int onStartCommand(android.content.Intent intent, int flags, int startId) {
       handleStart(intent);
       // Sticky: after the process is killed, the system may restart the service with a null
       // intent, which reaches _service_start as an empty wrapper; that sub ignores the wrapper
       // and only re-enters the foreground.
       return android.app.Service.START_STICKY;
   }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicio) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				// intents forwarded by servicio_BR carry the original intent as an extra
    				if (intent.hasExtra("b4a_internal_intent")) {
    					android.content.Intent in = intent.getParcelableExtra("b4a_internal_intent");
    					iw.setObject(in);
    				}
                    else
                        iw.setObject(intent);
    			}
                processBA.raiseEvent(null, "service_start", iw);
    		}
            else {
                processBA.raiseEvent(null, "service_start");
            }
    	}
    }
	
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (servicio) Destroy **");
        // Raised before mostCurrent is cleared, so subs run from service_destroy can still use the
        // instance.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
	}
public static String  _process_globals() throws Exception{
_foregroundnotification = new NotificationWrapper();
_nextalarmtime = 0L;
_soundindex = 0;
_epochdate = 0L;
_elapsedtime = 0L;
_counter = 0;
_alarmdelay = 0L;
_fullscreenmode = 0;
_alarmscheduled = false;
_alarmringing = false;
_loopsound = false;
_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_soundfile = "";
_customsoundname = "";
_customsounddir = "";
_screenon = false;
_restinterval = 0L;
_workinterval = 0L;
_initialrounds = 0;
_roundsleft = 0;
_workphase = false;
_sportmode = false;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_durationtimer = new Timer();
return "";
}
public static String  _durada_tick() throws Exception{
 // the sound has played once through
_player.Stop();
// Disabling after the first tick makes the timer one-shot; left enabled, it would call Stop again
// at every interval of the sound's length.
_durationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _iniciar() throws Exception{
// Every foreground call here uses notification id 1, so starting again replaces the same
// notification rather than adding one.
mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_foregroundnotification.getObject()));
return "";
}
public static String  _parar() throws Exception{
mostCurrent._service.StopForeground((int) (1));
return "";
}
public static String  _quintemps() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
// Defaults are one round starting with a work interval, so sonar with untouched settings only
// calls parasport and schedules nothing.
_roundsleft = (int) (1);
_workphase = anywheresoftware.b4a.keywords.Common.True;
_sportmode = anywheresoftware.b4a.keywords.Common.False;
_screenon = anywheresoftware.b4a.keywords.Common.False;
// DateParse reads this in the device time zone, so the result is minus the local UTC offset; in a
// UTC+1 zone it is -3600000.
_epochdate = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/1970 00:00:00");
_foregroundnotification.Initialize();
_foregroundnotification.setIcon("icon");
_foregroundnotification.setSound(anywheresoftware.b4a.keywords.Common.False);
_foregroundnotification.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_foregroundnotification.setLight(anywheresoftware.b4a.keywords.Common.False);
// The notification is silent and ongoing, so it cannot be swiped away while the service is in the
// foreground.
_foregroundnotification.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
// Tapping the notification opens the main activity.
_foregroundnotification.SetInfo(processBA,"Funny Timer","",(Object)(main.getObject()));
// Player events are raised with the prefix MP.
_player.Initialize2(processBA,"MP");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The start intent is not read; each start only puts the service in the foreground with the shared
// notification.
mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_foregroundnotification.getObject()));
return "";
}
public static String  _sonar() throws Exception{
 // pick the built-in sound for the selected index
if (_soundindex==1) { 
_soundfile = "ring.ogg";
 };
if (_soundindex==2) { 
_soundfile = "vaca.ogg";
 };
if (_soundindex==3) { 
_soundfile = "mosca.ogg";
 };
if (_soundindex==4) { 
_soundfile = "gatet.ogg";
 };
if (_soundindex==5) { 
_soundfile = "pet.ogg";
 };
if (_soundindex==6) { 
_soundfile = "sirena.ogg";
 };
if (_soundindex==7) { 
_soundfile = "xai.ogg";
 };
 // index 8 is a sound chosen by the user
if (_soundindex==8) { 
// A custom sound is loaded from the user's directory and name; every other index loads _soundfile
// from the assets.
_player.Load(_customsounddir,_customsoundname);
 }else {
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_soundfile);
 };
if (_loopsound) { 
_player.setLooping(anywheresoftware.b4a.keywords.Common.True);
 };
_player.Play();
// A looping sound keeps ringing, so _alarmringing is set and main's pararso is called; a one-shot
// sound is timed instead and main's parada is called.
if (_player.getLooping()==anywheresoftware.b4a.keywords.Common.True) { 
_alarmringing = anywheresoftware.b4a.keywords.Common.True;
_alarmdelay = (long) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"pararso");
 }else {
 // stop the player once the sound has played through
_durationtimer.Initialize(processBA,"durada",_player.getDuration());
_durationtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Foreground is dropped here and re-entered below only when another alarm is scheduled.
mostCurrent._service.StopForeground((int) (1));
_alarmdelay = (long) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"parada");
 };
 // schedule the next phase, alternating work and rest until the rounds run out
if (_roundsleft>1) { 
mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_foregroundnotification.getObject()));
if (_workphase) { 
_alarmdelay = _workinterval;
_workphase = anywheresoftware.b4a.keywords.Common.False;
// The final True lets the alarm start alarma even while the device sleeps; with a work interval of
// 30000, alarma starts 30 s from now.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._alarma.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_alarmdelay,anywheresoftware.b4a.keywords.Common.True);
_alarmscheduled = anywheresoftware.b4a.keywords.Common.True;
// DateTime.Now is read again here, so this can trail the alarm time passed above by a few
// milliseconds.
_nextalarmtime = (long) (_alarmdelay+anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"arrancasport");
 }else {
_roundsleft = (int) (_roundsleft-1);
_alarmdelay = _restinterval;
_workphase = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._alarma.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_alarmdelay,anywheresoftware.b4a.keywords.Common.True);
_alarmscheduled = anywheresoftware.b4a.keywords.Common.True;
_nextalarmtime = (long) (_alarmdelay+anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"arrancasport");
 };
 }else {
// No alarm is scheduled in this branch, and _alarmscheduled is left as it was.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"parasport");
 };
return "";
}
public static String  _sonarmut() throws Exception{
 // same as sonar, but nothing is played
if (_soundindex==1) { 
_soundfile = "ring.ogg";
 };
if (_soundindex==2) { 
_soundfile = "vaca.ogg";
 };
if (_soundindex==3) { 
_soundfile = "mosca.ogg";
 };
if (_soundindex==4) { 
_soundfile = "gatet.ogg";
 };
if (_soundindex==5) { 
_soundfile = "pet.ogg";
 };
if (_soundindex==6) { 
_soundfile = "sirena.ogg";
 };
if (_soundindex==7) { 
_soundfile = "xai.ogg";
 };
// Matches the one-shot path of sonar without loading a sound or starting the durada timer, so the
// sound already playing continues untouched.
mostCurrent._service.StopForeground((int) (1));
_alarmdelay = (long) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"parada");
// The scheduling is the same as in sonar; a change to the round logic must be made in both subs.
if (_roundsleft>1) { 
mostCurrent._service.StartForeground((int) (1),(android.app.Notification)(_foregroundnotification.getObject()));
if (_workphase) { 
_alarmdelay = _workinterval;
_workphase = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._alarma.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_alarmdelay,anywheresoftware.b4a.keywords.Common.True);
_alarmscheduled = anywheresoftware.b4a.keywords.Common.True;
_nextalarmtime = (long) (_alarmdelay+anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"arrancasport");
 }else {
_roundsleft = (int) (_roundsleft-1);
_alarmdelay = _restinterval;
_workphase = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(mostCurrent._alarma.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_alarmdelay,anywheresoftware.b4a.keywords.Common.True);
_alarmscheduled = anywheresoftware.b4a.keywords.Common.True;
_nextalarmtime = (long) (_alarmdelay+anywheresoftware.b4a.keywords.Common.DateTime.getNow());
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"arrancasport");
 };
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"parasport");
 };
return "";
}

/**
 * Starts servicio explicitly; a null broadcast intent still starts the service, just without the
 * wrapped extra.
 */
public static class servicio_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, servicio.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
		}

	}
}
