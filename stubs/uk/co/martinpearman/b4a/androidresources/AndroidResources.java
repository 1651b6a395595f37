// Stand-in for the AndroidResources library (uk.co.martinpearman.b4a.androidresources): reads the
// app's string resources.
package uk.co.martinpearman.b4a.androidresources;

import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class AndroidResources {
	/** Replaces each key's value by the app's string resource of that name, where one exists. */
	public Map GetApplicationStrings(Map strings) {
		Context c = BA.applicationContext;
		for (java.util.Map.Entry<Object, Object> e : strings.getObject().entrySet()) {
			int id = c.getResources().getIdentifier(String.valueOf(e.getKey()), "string", c.getPackageName());
			if (id != 0)
				e.setValue(c.getString(id));
		}
		return strings;
	}
}
