/*
 * Opens the app once and checks a fresh start. It covers the layout size and positions, control
 * texts and colors, and the two-item options menu. It also checks the ad view at the bottom, the
 * first sound chosen, portrait orientation, and servicio in the foreground with notification 1.
 */
package lanredor.brugapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowService;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/** Opening the app: main's create and resume, the layout and servicio's start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private final AppRule app = new AppRule();

	@Test
	public void opensTheScreenAndStartsTheService() throws Exception {
		main m = app.open();
		assertEquals(720, m.layout.getWidth());
		assertEquals(1280, m.layout.getHeight());
		assertEquals(102, m._panel3.getTop());
		assertEquals(6, m._label1.getTop());
		assertEquals(102, m._panel3.getObject().getTop());
		assertEquals("Funny Timer 1.1", m.getTitle().toString());
		assertEquals("Start", m._arrancar.getObject().getText().toString());
		assertEquals(Color.rgb(34, 139, 34), ((ColorDrawable) m._arrancar.getObject().getBackground()).getColor());
		assertEquals("Set", m._button1.getObject().getText().toString());
		assertEquals("00:00:00", m._label1.getObject().getText().toString());
		assertEquals("00:00:00", m._label2.getObject().getText().toString());

		Menu menu = shadowOf(m).getOptionsMenu();
		assertEquals(2, menu.size());
		assertEquals("Exit", menu.getItem(0).getTitle().toString());
		assertEquals("About", menu.getItem(1).getTitle().toString());

		// The ad view is 140 pixels high at the bottom: top 1280 - 140 = 1140, full width, bottom
		// edge at 1280.
		View ad = m._adview.getObject();
		BALayout.LayoutParams adPlace = (BALayout.LayoutParams) ad.getLayoutParams();
		assertEquals(1280 - 140, adPlace.top);
		assertEquals(720, adPlace.width);
		assertEquals(1280, ad.getBottom());

		// Within 1 pixel, the marker starts on the first image, matching soundindex 1.
		assertEquals(m._telefon.getTop(), m._seleccio.getTop(), 1);
		assertEquals(m._telefon.getLeft(), m._seleccio.getLeft(), 1);
		assertEquals(1, servicio._soundindex);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, m.getRequestedOrientation());

		assertNotNull("servicio is created", app.service);
		ShadowService s = shadowOf(app.service.get());
		assertEquals(1, s.getLastForegroundNotificationId());
		// android.title is the key Notification.EXTRA_TITLE stands for.
		assertEquals("Funny Timer", s.getLastForegroundNotification().extras.getString("android.title"));
		assertTrue(servicio._workphase);
	}
}
