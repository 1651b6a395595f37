// Stand-in for the ad service's AdViewWrapper (anywheresoftware.b4a.admobwrapper): a plain empty
// view where the banner would be. It shows no ad and calls no network.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	public final Object SIZE_SMART_BANNER = "SMART_BANNER";
	private View view;

	public void Initialize2(BA ba, String eventName, String unitId, Object size) {
		view = new View(ba.context);
	}

	public void LoadAd() {
	}

	public View getObject() {
		return view;
	}
}
