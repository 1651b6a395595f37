// Stand-in for the Reflection library (anywheresoftware.b4a.agraham.reflection): calls methods on
// Target by Java reflection.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetActivity(BA ba) {
		return ba.currentActivity();
	}

	public Object RunMethod(String method) throws Exception {
		Method m = Target.getClass().getMethod(method);
		m.setAccessible(true);
		return m.invoke(Target);
	}

	/** Calls a method of one argument, given as text with its type ("java.lang.int" or a class). */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		boolean isInt = type.equals("java.lang.int");
		Method m = Target.getClass().getMethod(method, isInt ? int.class : Class.forName(type));
		m.setAccessible(true);
		return m.invoke(Target, isInt ? (Object) Integer.parseInt(arg) : arg);
	}
}
