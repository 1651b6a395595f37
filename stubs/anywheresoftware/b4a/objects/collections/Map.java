// Stand-in for the runtime library's Map (anywheresoftware.b4a.objects.collections).
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

public class Map {
	private LinkedHashMap<Object, Object> map;

	public void Initialize() {
		map = new LinkedHashMap<>();
	}

	public Object Put(Object key, Object value) {
		return map.put(key, value);
	}

	public Object Get(Object key) {
		return map.get(key);
	}

	public LinkedHashMap<Object, Object> getObject() {
		return map;
	}
}
