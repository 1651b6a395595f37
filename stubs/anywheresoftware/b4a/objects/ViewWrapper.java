// Stand-in for the runtime library's ViewWrapper (anywheresoftware.b4a.objects): a view with its
// position and size in pixels, as BALayout places it.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;

	public void setObject(T view) {
		this.view = view;
	}

	public T getObject() {
		return view;
	}

	/** Raises name_click and name_longclick on the module where those subs exist. */
	public void innerInitialize(BA ba, String name) {
		if (ba.subExists(name + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(this, name + "_click"));
		if (ba.subExists(name + "_longclick")) {
			view.setOnLongClickListener(v -> {
				ba.raiseEvent(this, name + "_longclick");
				return true;
			});
		}
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) view.getLayoutParams();
	}

	private void changed() {
		view.setLayoutParams(view.getLayoutParams());
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		changed();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		changed();
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		params().width = width;
		changed();
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		params().height = height;
		changed();
	}

	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void BringToFront() {
		view.bringToFront();
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}
}
