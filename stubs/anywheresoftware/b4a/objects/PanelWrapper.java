// Stand-in for the runtime library's PanelWrapper (anywheresoftware.b4a.objects).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
}
