// Stand-in for the runtime library's Bit keywords (anywheresoftware.b4a.keywords).
package anywheresoftware.b4a.keywords;

public class Bit {
	public static int Or(int a, int b) {
		return a | b;
	}
}
