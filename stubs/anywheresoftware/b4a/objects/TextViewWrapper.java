// Stand-in for the runtime library's TextViewWrapper (anywheresoftware.b4a.objects): a view that
// shows text.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> implements LayoutBuilder.DesignerTextSizeMethod {
	public void setText(Object text) {
		view.setText(String.valueOf(text));
	}

	@Override
	public void setTextSize(float size) {
		view.setTextSize(size);
	}
}
