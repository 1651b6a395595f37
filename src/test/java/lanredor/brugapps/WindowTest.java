/*
 * Robolectric tests that drive the app's main activity through AppRule and check what each window
 * or dialog action leaves behind. They cover the fullscreen panel and requested orientation, the
 * keep-screen-on window flag, the exit dialog reached by the back key or the first menu item, the
 * rate button and the About dialog. The assertions read the activity, servicio's static fields,
 * the alarm manager, the service's foreground state, stopped services and the process kill record.
 * Each dialog answer is set with AppRule.answerNextDialog before the action that shows the dialog,
 * because Msgbox.showModal keeps the main thread in its loop until a button answers.
 */
package lanredor.brugapps;

import static lanredor.brugapps.AppRule.alarms;
import static lanredor.brugapps.AppRule.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowProcess;

import java.util.Arrays;

import com.android.internal.view.menu.MenuItemImpl;

/** The window and dialog jobs: fullscreen view, keep screen on, back key and Exit, About. */
@RunWith(RobolectricTestRunner.class)
public class WindowTest {
	/**
	 * JUnit makes a new WindowTest for each test method, so each test gets its own AppRule.
	 */
	private final AppRule app = new AppRule();

	/**
	 * True when any bit of flag is set in the window attributes. The activity is read through
	 * app.activity on each call, so the check follows a recreated activity.
	 */
	private boolean hasFlag(int flag) {
		return (app.activity.get().getWindow().getAttributes().flags & flag) != 0;
	}

	private void chooseMenu(main m, int index) {
		// The tests use index 0 for the Exit choice and 1 for About. Invoking the MenuItemImpl
		// runs the item's click handling as a tap would.
		MenuItem item = shadowOf(m).getOptionsMenu().getItem(index);
		((MenuItemImpl) item).invoke();
		idle(0);
	}

	@Test
	public void fullscreenViewComesAndGoesAndSurvivesRecreation() throws Exception {
		main m = app.open();
		app.click(m._fullbutton2.getObject());
		assertTrue(m._fullscreen.getVisible());
		// The last child of main's layout is drawn on top, so this proves the panel covers the
		// other views.
		assertEquals(m._fullscreen.getObject(), m.layout.getChildAt(m.layout.getChildCount() - 1));
		assertFalse(m._arrancar.getObject().isEnabled() || m._button1.getObject().isEnabled() || m._telefon.getObject().isEnabled());
		assertTrue(m._fullbutton.getObject().isEnabled());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, m.getRequestedOrientation());
		assertEquals(2, servicio._fullscreenmode);

		app.activity.recreate();
		idle(50);
		// recreate builds a new main instance, so m is fetched again; the old reference is the
		// destroyed activity.
		m = app.activity.get();
		assertTrue("a recreated main shows it again", m._fullscreen.getVisible());
		assertTrue(m._fullbutton.getObject().isEnabled());

		app.click(m._fullbutton.getObject());
		assertFalse(m._fullscreen.getVisible());
		assertEquals(1, servicio._fullscreenmode);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, m.getRequestedOrientation());
		assertTrue(m._arrancar.getObject().isEnabled() && m._button1.getObject().isEnabled() && m._fullbutton2.getObject().isEnabled());
	}

	@Test
	public void screenOnKeepsTheScreenOnAcrossRecreation() throws Exception {
		main m = app.open();
		assertTrue(hasFlag(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED));
		assertFalse(hasFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		// _button1 is pressed first to reach the _screenon checkbox.
		app.click(m._button1.getObject());
		app.click(m._screenon.getObject());
		assertTrue(hasFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));

		app.activity.recreate();
		idle(50);
		m = app.activity.get();
		assertTrue(hasFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		assertTrue(m._screenon.getChecked());

		app.click(m._button1.getObject());
		app.click(m._screenon.getObject());
		assertFalse(hasFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
	}

	/**
	 * Sets the duration to 0, 1, 0 and presses _arrancar, so the service and its alarm are running
	 * before the exit tests check whether they survive.
	 */
	private main runningApp() throws Exception {
		main m = app.open();
		app.setDuration(m, 0, 1, 0);
		app.click(m._arrancar.getObject());
		idle(0);
		return m;
	}

	@Test
	public void backAsksToExitAndNoKeepsTheAppAsItWas() throws Exception {
		main m = runningApp();
		// BUTTON_NEUTRAL is the answer that the test name calls No.
		AppRule.answerNextDialog(DialogInterface.BUTTON_NEUTRAL);
		// A true return means main handled back itself, so the activity does not finish by
		// default.
		assertTrue("back is consumed", m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		idle(0);
		assertEquals(Arrays.asList("Exit program?"), AppRule.messages);
		assertEquals(Arrays.asList("Rate It"), AppRule.titles);
		assertFalse(m.isFinishing());
		// After No, nothing the running timer set up is undone.
		assertNotNull(alarms().peekNextScheduledAlarm());
		assertEquals(60500, servicio._alarmdelay);
		assertFalse(shadowOf(app.service.get()).isForegroundStopped());
		assertNull(shadowOf(m.getApplication()).getNextStoppedService());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitYesStopsEverythingAndEndsTheApp() throws Exception {
		main m = runningApp();
		AppRule.answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		chooseMenu(m, 0);
		assertEquals(Arrays.asList("Exit program?"), AppRule.messages);
		assertTrue(shadowOf(app.service.get()).isForegroundStopped());
		ShadowApplication a = shadowOf(m.getApplication());
		// getNextStoppedService gives stops in the order they happened, so these two lines also
		// prove servicio stops before alarma.
		assertEquals(servicio.class.getName(), a.getNextStoppedService().getComponent().getClassName());
		assertEquals(alarma.class.getName(), a.getNextStoppedService().getComponent().getClassName());
		assertNull(alarms().peekNextScheduledAlarm());
		assertEquals(0, servicio._alarmdelay);
		assertTrue(m.isFinishing());
		// Robolectric's ShadowProcess only records killProcess, so the test survives to assert it.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void theRateButtonOpensTheStorePage() throws Exception {
		main m = app.open();
		// On the same back dialog, BUTTON_NEGATIVE is the rate button.
		AppRule.answerNextDialog(DialogInterface.BUTTON_NEGATIVE);
		app.back();
		Intent store = shadowOf(m).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=lanredor.brugapps", store.getDataString());
		assertFalse(m.isFinishing());
	}

	@Test
	public void aboutShowsTheCreator() throws Exception {
		main m = app.open();
		AppRule.answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		chooseMenu(m, 1);
		assertEquals(Arrays.asList("Creator: Sample Dev\ndev@sample.example"), AppRule.messages);
		assertEquals(Arrays.asList("Funny Timer 1.1"), AppRule.titles);
	}
}
