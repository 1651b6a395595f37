/*
 * Checks two dispatch rules through main and servicio. The first is that main's resume sets or
 * clears FLAG_KEEP_SCREEN_ON as servicio._screenon says. The second is that a click on arrancar
 * while servicio is destroyed takes effect only once the service is started again.
 */
package lanredor.brugapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event dispatch rules that opening the app rests on. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
	private final AppRule app = new AppRule();

	private boolean keepsScreenOn() {
		int flags = app.activity.get().getWindow().getAttributes().flags;
		return (flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}

	@Test
	public void subsAreFoundWhateverTheCaseOfTheirName() throws Exception {
		app.open();
		// Sets the flag first, so the next resume must clear it.
		app.activity.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		app.activity.pause().resume();
		AppRule.idle(0);
		assertFalse("resume ran SetClearFlags", keepsScreenOn());
		servicio._screenon = true;
		app.activity.pause().resume();
		AppRule.idle(0);
		assertTrue("resume ran ScreenAlwaysOn", keepsScreenOn());
	}

	@Test
	public void aDelayedCallStartsAStoppedServiceAndRunsOnceItHasStarted() throws Exception {
		main m = app.open();
		servicio first = app.service.get();
		app.service.destroy();
		app.click(m._arrancar.getObject());
		// Delivers the intent the click queued; a new instance shows the service was created
		// again.
		app.startServices();
		assertNotSame(first, app.service.get());
		assertEquals("iniciar ran", 1, shadowOf(app.service.get()).getLastForegroundNotificationId());

		// With no startServices, the queued intent is not delivered and the button stays Start.
		app.service.destroy();
		app.click(m._arrancar.getObject());
		assertEquals("a direct call to a stopped service is skipped", "Start", AppRule.text(m._arrancar));
	}
}
