// Stand-in for the runtime library's RingtoneManagerWrapper (anywheresoftware.b4a.phone): opens
// Android's ringtone picker and hands its answer to the module.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class RingtoneManagerWrapper {
	/** The folder name that MediaPlayerWrapper.Load reads a content URI from. */
	public static String GetContentDir() {
		return "ContentDir";
	}

	/** Raises eventName_pickerresult(success, uri or "") once the module runs again. */
	public void ShowRingtonePicker(BA ba, String eventName, int types, boolean includeSilence, String chosen) {
		Intent i = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		i.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, types);
		i.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, includeSilence);
		if (chosen.length() > 0)
			i.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, Uri.parse(chosen));
		String sub = eventName.toLowerCase(BA.cul) + "_pickerresult";
		ba.startActivityForResult(i, (resultCode, data) -> {
			Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI) : null;
			ba.callWhenResumed(sub, picked != null, picked == null ? "" : picked.toString());
		});
	}
}
