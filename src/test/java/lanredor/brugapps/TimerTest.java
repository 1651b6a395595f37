/*
 * Covers the plain timer through main's controls: the settings panel, and entering a duration or
 * an end time. It also covers starting and stopping the countdown and recreating main while it
 * runs. Each delay is checked in servicio._alarmdelay and the alarm manager, with 500 ms added to
 * a duration, so 10 s is scheduled 10500 ms ahead. End-time tests fix Robolectric's clock so the
 * delay to a time of day can be worked out.
 */
package lanredor.brugapps;

import static lanredor.brugapps.AppRule.GREEN;
import static lanredor.brugapps.AppRule.RED;
import static lanredor.brugapps.AppRule.alarms;
import static lanredor.brugapps.AppRule.color;
import static lanredor.brugapps.AppRule.idle;
import static lanredor.brugapps.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Arrays;
import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common.DateTime;
import anywheresoftware.b4a.objects.ViewWrapper;

/** The timer jobs: settings panel, duration, start and stop, end time, return to the app. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
	private final AppRule app = new AppRule();

	/**
	 * True when every view is enabled; with no views both helpers return true.
	 */
	private static boolean enabled(ViewWrapper<?>... views) {
		return Arrays.stream(views).allMatch(v -> v.getObject().isEnabled());
	}

	private static boolean disabled(ViewWrapper<?>... views) {
		return Arrays.stream(views).noneMatch(v -> v.getObject().isEnabled());
	}

	@Test
	public void setOpensTheSettingsPanelAndBackClosesIt() throws Exception {
		main m = app.open();
		app.click(m._button1.getObject());
		View panel = m._panel6.getObject();
		assertTrue(m._panel6.getVisible());
		// The opened panel must be the last child, drawn above the rest.
		assertEquals(panel, m.layout.getChildAt(m.layout.getChildCount() - 1));
		assertTrue(disabled(m._arrancar, m._button1, m._playbutton, m._telefon, m._carpeta, m._fullbutton2));
		assertTrue(enabled(m._setduration, m._settime, m._sportmode, m._loopso, m._screenon));

		// Back closes the panel and swaps the enabled sets without any message box.
		app.back();
		assertFalse(m._panel6.getVisible());
		assertTrue(enabled(m._arrancar, m._button1, m._playbutton, m._telefon, m._carpeta, m._fullbutton2));
		assertTrue(disabled(m._setduration, m._settime, m._sportmode, m._loopso, m._screenon));
		assertTrue("back on the panel asks nothing", AppRule.messages.isEmpty());
	}

	@Test
	public void setsADurationAndCancelKeepsIt() throws Exception {
		main m = app.open();
		app.click(m._button1.getObject());
		app.click(m._setduration.getObject());
		assertTrue(m._panel4.getVisible());
		assertTrue(enabled(m._horup, m._hordown, m._ok, m._cancel));
		app.clicks(m._horup, 1);
		app.clicks(m._minup, 2);
		app.clicks(m._secup, 3);
		assertEquals("01", text(m._hores));
		assertEquals("02", text(m._minuts));
		assertEquals("03", text(m._segons));
		app.click(m._ok.getObject());
		// 1 h 2 min 3 s is 3723 s, stored as 3723000 plus 500 ms.
		assertEquals(3723500, servicio._alarmdelay);
		assertEquals("01:02:03", text(m._label1));
		assertEquals("01:02:03", text(m._label2));
		assertFalse(m._panel4.getVisible());

		app.click(m._button1.getObject());
		app.click(m._setduration.getObject());
		app.clicks(m._horup, 1);
		// Cancel drops the extra hour and disables the panel's controls; the delay keeps its OK
		// value.
		app.click(m._cancel.getObject());
		assertFalse(m._panel4.getVisible());
		assertTrue(disabled(m._horup, m._ok));
		assertEquals(3723500, servicio._alarmdelay);
	}

	@Test
	public void durationStepsWrapAroundAtBothEnds() throws Exception {
		main m = app.open();
		app.click(m._button1.getObject());
		app.click(m._setduration.getObject());
		// Hours wrap at both ends. Long presses take hours 00 to 20 and back, minutes 00 to 10,
		// and seconds 00 to 50 and back.
		app.clicks(m._hordown, 1);
		assertEquals("23", text(m._hores));
		app.clicks(m._horup, 1);
		assertEquals("00", text(m._hores));
		app.longClick(m._hordown.getObject());
		assertEquals("20", text(m._hores));
		app.longClick(m._horup.getObject());
		assertEquals("00", text(m._hores));
		app.clicks(m._mindown, 1);
		assertEquals("59", text(m._minuts));
		app.clicks(m._minup, 1);
		assertEquals("00", text(m._minuts));
		app.longClick(m._minup.getObject());
		assertEquals("10", text(m._minuts));
		app.longClick(m._secdown.getObject());
		assertEquals("50", text(m._segons));
		app.longClick(m._secup.getObject());
		assertEquals("00", text(m._segons));
	}

	@Test
	public void startSchedulesTheAlarmCountsDownAndStopKeepsTheRest() throws Exception {
		main m = app.open();
		app.setDuration(m, 0, 0, 10);
		long now = DateTime.getNow();
		app.click(m._arrancar.getObject());
		ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
		// An RTC_WAKEUP alarm 10500 ms ahead whose pending intent targets alarma's receiver.
		assertEquals(now + 10500, alarm.getTriggerAtMs(), 50);
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(alarma.alarma_BR.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertEquals("Stop", text(m._arrancar));
		assertEquals(RED, color(m._arrancar));
		assertEquals(1, shadowOf(app.service.get()).getLastForegroundNotificationId());
		assertFalse(shadowOf(app.service.get()).isForegroundStopped());

		// Three seconds in, 7.5 s are left, shown as 00:00:07.
		idle(3000);
		assertEquals("00:00:07", text(m._label1));
		assertEquals("00:00:07", text(m._label2));

		app.click(m._arrancar.getObject());
		// Stop keeps 10500 - 3000 = 7500 ms, cancels the alarm and drops notification 1.
		assertEquals(7500, servicio._alarmdelay, 50);
		assertNull(alarms().peekNextScheduledAlarm());
		assertTrue(shadowOf(app.service.get()).isForegroundStopped());
		NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
		assertNull(shadowOf(nm).getNotification(1));
		assertEquals("Start", text(m._arrancar));
		assertEquals(GREEN, color(m._arrancar));
		idle(3000);
		assertEquals("a stopped countdown stays", "00:00:07", text(m._label1));

		// Restarting schedules just the kept 7500 ms; nine seconds later both labels read zero.
		now = DateTime.getNow();
		app.click(m._arrancar.getObject());
		assertEquals(now + 7500, alarms().peekNextScheduledAlarm().getTriggerAtMs(), 50);
		idle(9000);
		assertEquals("00:00:00", text(m._label1));
		assertEquals("00:00:00", text(m._label2));
	}

	@Test
	public void setupIsRefusedWhileTheCountdownRuns() throws Exception {
		main m = app.open();
		app.setDuration(m, 0, 1, 0);
		app.click(m._arrancar.getObject());
		// Each choice is tried while the countdown runs. The answer is queued before the click
		// that shows the refusal, and back closes the panel.
		for (ViewWrapper<?> choice : Arrays.asList(m._setduration, m._settime, m._sportmode)) {
			app.click(m._button1.getObject());
			AppRule.answerNextDialog(DialogInterface.BUTTON_POSITIVE);
			app.click(choice.getObject());
			app.back();
		}
		assertEquals(Arrays.asList("Stop the timer first!", "Stop the timer first!", "Stop the timer first!"), AppRule.messages);
		assertFalse(m._panel4.getVisible() || m._panel5.getVisible() || m._panel7.getVisible());
	}

	@Test
	public void endTimeRunsUntilThatTimeTodayOrTomorrow() throws Exception {
		main m = app.open();
		Calendar c = Calendar.getInstance();
		// A fixed local time, 10:30:15; only the time of day matters below.
		c.set(2026, Calendar.DECEMBER, 16, 10, 30, 15);
		c.set(Calendar.MILLISECOND, 0);
		SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
		app.click(m._button1.getObject());
		app.click(m._settime.getObject());
		assertTrue(m._panel5.getVisible());
		assertEquals("10", text(m._thores));
		assertEquals("30", text(m._tminuts));
		// The panel opens at the current hour and minute. One hour up targets 11:30, which is 59
		// min 45 s ahead: 3585000 ms with no extra 500.
		app.click(m._thorup.getObject());
		app.click(m._ok2.getObject());
		assertEquals("11:30 is today", 3585000, servicio._alarmdelay, 100);
		assertEquals(c.getTimeInMillis() + 3585000, alarms().peekNextScheduledAlarm().getTriggerAtMs(), 100);
		assertTrue(m._countdowntimer.getEnabled());
		assertEquals("Stop", text(m._arrancar));
		app.click(m._arrancar.getObject());

		app.click(m._button1.getObject());
		app.click(m._settime.getObject());
		// One minute down targets 10:29, already passed, so the end is tomorrow: 86400000 ms less
		// the 75 s since 10:29:00.
		app.click(m._tmindown.getObject());
		app.click(m._ok2.getObject());
		assertEquals("10:29 has passed: tomorrow", 86400000 - 75000, servicio._alarmdelay, 100);
		app.click(m._arrancar.getObject());

		app.click(m._button1.getObject());
		app.click(m._settime.getObject());
		app.click(m._cancel2.getObject());
		assertFalse(m._panel5.getVisible());
		assertTrue(disabled(m._thorup, m._ok2));
	}

	@Test
	public void endTimeStepsWrapAround() throws Exception {
		main m = app.open();
		app.click(m._button1.getObject());
		app.click(m._settime.getObject());
		// Set in main's statics after the panel opened, so the steps start from 23:59.
		main._endhour = 23;
		main._endminute = 59;
		app.click(m._thorup.getObject());
		// Hour up from 23 wraps to 0, shown without a leading zero.
		assertEquals("0", text(m._thores));
		app.click(m._thordown.getObject());
		assertEquals("23", text(m._thores));
		app.click(m._tminup.getObject());
		assertEquals("00", text(m._tminuts));
		app.click(m._tmindown.getObject());
		assertEquals("59", text(m._tminuts));
		app.longClick(m._tminup.getObject());
		assertEquals("00", text(m._tminuts));
		// A long press down moves the hour from 23 to 18.
		app.longClick(m._thordown.getObject());
		assertEquals("18", text(m._thores));
	}

	@Test
	public void returningShowsTheCountdownAsItIsNow() throws Exception {
		main m = app.open();
		app.setDuration(m, 0, 0, 20);
		// Before start, the new main shows the kept delay with nothing scheduled.
		app.activity.recreate();
		idle(50);
		m = app.activity.get();
		assertEquals("kept delay, nothing scheduled", "00:00:20", text(m._label1));
		assertEquals("Start", text(m._arrancar));
		assertEquals(GREEN, color(m._arrancar));

		app.click(m._arrancar.getObject());
		idle(5000);
		// After 5 s of 20, the new main shows 15 s left and the running state.
		app.activity.recreate();
		idle(50);
		m = app.activity.get();
		assertEquals("00:00:15", text(m._label1));
		assertEquals("00:00:15", text(m._label2));
		assertEquals("Stop", text(m._arrancar));
		assertEquals(RED, color(m._arrancar));
		assertTrue(m._countdowntimer.getEnabled());

		// Main is stopped when the alarm fires, so its button keeps Stop; after resume the labels
		// read zero and no alarm is scheduled.
		app.activity.pause().stop();
		app.fireAlarm();
		assertEquals("a paused main is not called", "Stop", text(m._arrancar));
		idle(5000);
		app.activity.start().resume();
		idle(0);
		assertEquals("00:00:00", text(m._label1));
		assertFalse(m._countdowntimer.getEnabled());
		assertFalse(servicio._alarmscheduled);
	}
}
