// Stand-in for the runtime library's CompoundButtonWrapper (anywheresoftware.b4a.objects): a
// check box that raises name_checkedchange(checked).
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	@Override
	public void innerInitialize(BA ba, String name) {
		super.innerInitialize(ba, name);
		if (ba.subExists(name + "_checkedchange"))
			view.setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(this, name + "_checkedchange", checked));
	}

	public boolean getChecked() {
		return view.isChecked();
	}

	public void setChecked(boolean checked) {
		view.setChecked(checked);
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
	}
}
