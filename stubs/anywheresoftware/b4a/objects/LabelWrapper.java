// Stand-in for the runtime library's LabelWrapper (anywheresoftware.b4a.objects).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
