// Stand-in for the runtime library's ImageViewWrapper (anywheresoftware.b4a.objects).
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
