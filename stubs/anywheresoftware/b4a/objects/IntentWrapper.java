// Stand-in for the runtime library's IntentWrapper (anywheresoftware.b4a.objects).
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

public class IntentWrapper {
	private Intent intent;

	public void Initialize(String action, String uri) {
		intent = new Intent(action, uri.length() == 0 ? null : Uri.parse(uri));
	}

	public void setObject(Intent intent) {
		this.intent = intent;
	}

	public Intent getObject() {
		return intent;
	}
}
