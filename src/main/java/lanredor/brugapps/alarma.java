/*
 * Android service that runs one timer round each time it is started at a scheduled time, handing
 * the work to the servicio service. While servicio's player is still playing, it calls servicio's
 * sonarmut sub; otherwise it calls sonar. A wake lock is taken in service_create and released in
 * service_destroy, so the device stays awake while this service exists. The nested receiver turns
 * a broadcast into a start of this service. It wraps the broadcast intent as an extra, which
 * handleStart unwraps before raising service_start.
 */
package lanredor.brugapps;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.phone.Phone;

@SuppressWarnings("ConstantConditions")
public class alarma extends Service{
    /**
     * Set in onCreate and cleared in onDestroy; _service_start reaches servicio through it, so it
     * only works while an instance is live.
     */
    static alarma mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
public static Phone.PhoneWakeState _phonewakestate = null;
public static boolean _keepalive = false;
public lanredor.brugapps.main _main = null;
public lanredor.brugapps.servicio _servicio = null;

public static Class<?> getObject() {
		return alarma.class;
	}

		@Override
		public void onCreate() {
            mostCurrent = this;
            // processBA is static and built once per process; later creations of the service reuse
            // it and only rebind it to the new instance below.
            if (processBA == null) {
                processBA = new BA(this, null, null, "lanredor.brugapps", "lanredor.brugapps.alarma");
                try {
                    // Any failure to run main's initializeProcessGlobals is rethrown unchecked, so
                    // the service is not created with uninitialised globals.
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
                processBA.raiseEvent2(null, true, "CREATE", true, "lanredor.brugapps.alarma", processBA, _service);
            }
            BA.LogInfo("** Service (alarma) Create **");
            processBA.raiseEvent(null, "service_create");
		}
        @Override
        public void onStart(android.content.Intent intent, int startId) {
            handleStart(intent);
        }
   @Override
   public int onStartCommand(android.content.Intent intent, int flags, int startId) {
       handleStart(intent);
       // Not sticky: a restart after the process is killed would raise service_start with no
       // alarm due, ringing and keeping the device awake again.
       return android.app.Service.START_NOT_STICKY;
   }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (alarma) Start **");
    	// Subs are looked up by lower-case name in the table filled by loadHtSubs; if
    	// service_start is absent, a start does nothing beyond logging.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				// intents forwarded by alarma_BR carry the original intent as an extra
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
        BA.LogInfo("** Service (alarma) Destroy **");
        // The destroy event is raised before service and mostCurrent are cleared, so
        // _service_destroy can still release the wake lock.
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
        mostCurrent = null;
        processBA.setActivityPaused(true);
	}
public static String  _process_globals() throws Exception{
_phonewakestate = new Phone.PhoneWakeState();
_keepalive = false;
return "";
}
public static String  _service_create() throws Exception{
// Acquires the wake lock held for the whole life of the service; service_destroy is the only place
// it is released.
_phonewakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_keepalive = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _service_destroy() throws Exception{
_phonewakestate.ReleaseKeepAlive();
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
 // a sound still playing is left alone; the round is handled silently
if (mostCurrent._servicio._player.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
// _servicio._player and getObject are static members, so they resolve by class and the value held
// in _servicio does not matter; only mostCurrent must be non-null.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._servicio.getObject()),"sonarmut");
 }else {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._servicio.getObject()),"sonar");
 };
return "";
}

/**
 * Starts alarma explicitly; a null broadcast intent still starts the service, just without the
 * wrapped extra.
 */
public static class alarma_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, alarma.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
		}

	}
}
