// Stand-in for the runtime library's ActivityWrapper (anywheresoftware.b4a.objects): the
// activity as its module sees it.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String notUsedName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	/** No shell here: only the BA is taken over. */
	public void reinitializeForShell(BA ba, String notUsedName) {
		this.ba = ba;
	}

	public void LoadLayout(String name, BA ba) throws Exception {
		LayoutBuilder.loadLayout(name, ba);
	}

	public void AddView(View v, int left, int top, int width, int height) {
		view.addView(v, new BALayout.LayoutParams(left, top, width, height));
	}

	public void AddMenuItem(String title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
	}

	public void setTitle(Object title) {
		ba.activity.setTitle(String.valueOf(title));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
