// Stand-in for the runtime library's B4AActivity (anywheresoftware.b4a): an activity that takes
// menu items.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
