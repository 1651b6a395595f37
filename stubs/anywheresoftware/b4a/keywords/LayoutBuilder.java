// Stand-in for the runtime library's LayoutBuilder (anywheresoftware.b4a.keywords): loads a layout
// resource into the activity, binds its views to the module and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** Layouts are designed for a 320 x 480 dip screen. */
	private static final float DESIGN_WIDTH = 320, DESIGN_HEIGHT = 480;
	private static double scaleRate;
	private static int screenWidth, screenHeight;

	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales each view's position and size from the design screen to this one by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		float scale = BALayout.getDeviceScale();
		double delta = (screenWidth + screenHeight) / scale / (DESIGN_WIDTH + DESIGN_HEIGHT) - 1;
		double rate = 1 + scaleRate * delta;
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * rate));
			w.setTop((int) (w.getTop() * rate));
			w.setWidth((int) (w.getWidth() * rate));
			w.setHeight((int) (w.getHeight() * rate));
		}
	}

	/**
	 * Inflates the layout resource of that name into the activity, binds each view with an id to
	 * the module's field _id (or a new wrapper), wires the events whose subs exist and runs the
	 * designer script LS_name.
	 */
	public static void loadLayout(String name, BA ba) throws Exception {
		Context c = ba.context;
		String layout = name.toLowerCase(BA.cul);
		int before = ba.vg.getChildCount();
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(layout, "layout", c.getPackageName()), ba.vg, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		for (int i = before; i < ba.vg.getChildCount(); i++)
			bind(ba.vg.getChildAt(i), ba, views);
		screenWidth = ba.vg.getWidth();
		screenHeight = ba.vg.getHeight();
		Class.forName(c.getPackageName() + ".designerscripts.LS_" + layout)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, screenWidth, screenHeight, BALayout.getDeviceScale());
	}

	@SuppressWarnings("unchecked")
	private static void bind(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId());
			ViewWrapper<View> w = null;
			try {
				Field f = ba.activity.getClass().getField("_" + name);
				w = (ViewWrapper<View>) f.get(ba.activity);
			} catch (NoSuchFieldException e) {
				// a view the module does not name gets a wrapper of its kind
			}
			if (w == null)
				w = (ViewWrapper<View>) (v instanceof BALayout ? new PanelWrapper() : v instanceof CheckBox ? new CompoundButtonWrapper.CheckBoxWrapper()
						: v instanceof TextView ? new LabelWrapper() : v instanceof ImageView ? new ImageViewWrapper() : new ViewWrapper<View>());
			w.setObject(v);
			w.innerInitialize(ba, name);
			views.put(name, new ViewWrapperAndAnchor(w));
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, views);
		}
	}
}
