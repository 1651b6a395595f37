/*
 * Walks sport mode through main's settings panels, then runs the rounds by delivering each alarm.
 * In this mode the two step fields count minutes and seconds: 01 and 30 give a 90500 ms delay.
 * Round labels are read from both round views. Every delay is checked in servicio._alarmdelay and
 * in the alarm manager.
 */
package lanredor.brugapps;

import static lanredor.brugapps.AppRule.alarms;
import static lanredor.brugapps.AppRule.idle;
import static lanredor.brugapps.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.keywords.Common.DateTime;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Sport mode: setting period, rest and rounds, and running the rounds. */
@RunWith(RobolectricTestRunner.class)
public class SportTest {
	private final AppRule app = new AppRule();

	private void openSportMode(main m) {
		app.click(m._button1.getObject());
		app.click(m._sportmode.getObject());
	}

	private void assertRound(main m, String label) {
		assertEquals(label, text(m._periodsmall));
		assertEquals(label, text(m._periodfull));
	}

	/**
	 * Checks the stored delay, and that the next alarm triggers that many ms from now within 50
	 * ms.
	 */
	private void assertNextAlarmIn(long delay) {
		assertEquals(delay, servicio._alarmdelay);
		assertEquals(DateTime.getNow() + delay, alarms().peekNextScheduledAlarm().getTriggerAtMs(), 50);
	}

	@Test
	public void setsUpAndRunsTheRounds() throws Exception {
		main m = app.open();
		openSportMode(m);
		assertTrue(m._panel7.getVisible());
		assertEquals("Set period time", text(m._periode));
		app.clicks(m._thorup2, 1);
		app.clicks(m._tminup2, 30);
		assertEquals("01", text(m._thores2));
		assertEquals("30", text(m._tminuts2));
		app.click(m._ok3.getObject());
		assertEquals("Set rest time", text(m._periode));
		assertEquals("00", text(m._thores2));
		// A long press steps by 10, so the rest is 10 s, scheduled as 10500 ms.
		app.longClick(m._tminup2.getObject());
		app.click(m._ok3.getObject());
		assertTrue(m._panel8.getVisible());
		app.clicks(m._nup, 2);
		assertEquals("02", text(m._nlabel));
		app.click(m._ok3.getObject());
		assertTrue(servicio._sportmode);
		assertFalse(m._panel7.getVisible());
		assertTrue(m._periodsmall.getVisible() && m._periodfull.getVisible());
		// 90 s of period plus the 500 ms added to each delay.
		assertEquals(90500, servicio._alarmdelay);
		assertEquals("00:01:30", text(m._label1));
		assertRound(m, "1/2");

		app.click(m._arrancar.getObject());
		assertNextAlarmIn(90500);
		app.fireAlarm();
		// After the first period the rest runs: 10500 ms, round label R.
		assertNextAlarmIn(10500);
		assertRound(m, "R");
		assertEquals("Stop", text(m._arrancar));
		assertTrue(m._countdowntimer.getEnabled());
		// One second into the rest, 9.5 s remain and the label shows 9.
		idle(1000);
		assertEquals("00:00:09", text(m._label1));

		// The recreated main must show R from servicio's state.
		app.activity.recreate();
		idle(50);
		m = app.activity.get();
		assertRound(m, "R");

		app.fireAlarm();
		assertNextAlarmIn(90500);
		assertRound(m, "2/2");

		// The last period ends with nothing scheduled and sport mode off.
		app.fireAlarm();
		assertNull(alarms().peekNextScheduledAlarm());
		assertFalse(servicio._sportmode);
		assertFalse(m._periodsmall.getVisible() || m._periodfull.getVisible());
		assertEquals("Start", text(m._arrancar));
	}

	@Test
	public void cancelRestartsTheSetupAtThePeriod() throws Exception {
		main m = app.open();
		openSportMode(m);
		app.clicks(m._thorup2, 1);
		app.click(m._ok3.getObject());
		// Cancel after the period step. Reopening must start over at the period panel.
		app.click(m._cancel3.getObject());
		assertFalse(m._panel7.getVisible());
		openSportMode(m);
		app.clicks(m._tminup2, 20);
		app.click(m._ok3.getObject());
		// 20 s on the seconds field plus 500 ms.
		assertEquals("the first OK stores the period", 20500, servicio._restinterval);
		assertEquals("Set rest time", text(m._periode));
		assertFalse(m._panel8.getVisible());
	}

	@Test
	public void sportModeUnticksLoopAlarm() throws Exception {
		main m = app.open();
		app.click(m._button1.getObject());
		app.click(m._loopso.getObject());
		assertTrue(servicio._loopsound);
		app.click(m._sportmode.getObject());
		assertEquals("Loop alarm disabled!", ShadowToast.getTextOfLatestToast());
		assertFalse(m._loopso.getChecked());
		assertFalse(servicio._loopsound);
	}

	@Test
	public void stepsWrapAroundAtBothEnds() throws Exception {
		main m = app.open();
		openSportMode(m);
		// Down from 00 wraps to 239. A long press moves by 10, so 00 becomes 230 and 230 returns
		// to 00.
		app.clicks(m._thordown2, 1);
		assertEquals("239", text(m._thores2));
		app.clicks(m._thorup2, 1);
		assertEquals("00", text(m._thores2));
		app.longClick(m._thordown2.getObject());
		assertEquals("230", text(m._thores2));
		app.longClick(m._thorup2.getObject());
		assertEquals("00", text(m._thores2));
		app.clicks(m._tmindown2, 1);
		assertEquals("59", text(m._tminuts2));
		app.clicks(m._tminup2, 1);
		assertEquals("00", text(m._tminuts2));
		app.longClick(m._tmindown2.getObject());
		assertEquals("50", text(m._tminuts2));
		app.click(m._ok3.getObject());
		app.click(m._ok3.getObject());
		// Two OKs pass the period and rest steps; the rounds counter wraps between 00 and 99.
		app.clicks(m._ndown, 1);
		assertEquals("99", text(m._nlabel));
		app.clicks(m._nup, 1);
		assertEquals("00", text(m._nlabel));
	}

	@Test
	public void theRoundLabelCountsPeriodsFromTheRoundsLeft() throws Exception {
		main m = app.open();
		// State is set straight in servicio, then shown by recreating main. With 8 rounds and 3
		// left, the period is 8 - 3 + 1 = 6.
		servicio._sportmode = true;
		servicio._initialrounds = 8;
		servicio._roundsleft = 3;
		servicio._workphase = true;
		app.activity.recreate();
		idle(50);
		assertRound(app.activity.get(), "6/8");
		servicio._workphase = false;
		app.activity.recreate();
		idle(50);
		assertRound(app.activity.get(), "R");
	}
}
