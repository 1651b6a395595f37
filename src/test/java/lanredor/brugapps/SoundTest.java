/*
 * Drives the ringing path end to end. A short countdown is started, its alarm is delivered with
 * fireAlarm, and the test reads servicio's statics, the player's shadow, the wake lock and the
 * service state. Every media file lasts 500 ms here, so idling 500 to 600 ms lets a sound end.
 * Loop-alarm tests answer the alarm box through answerNextDialog. Sound-choice tests tap images,
 * open the ringtone picker and feed back its result.
 */
package lanredor.brugapps;

import static lanredor.brugapps.AppRule.GREEN;
import static lanredor.brugapps.AppRule.RED;
import static lanredor.brugapps.AppRule.alarms;
import static lanredor.brugapps.AppRule.asset;
import static lanredor.brugapps.AppRule.color;
import static lanredor.brugapps.AppRule.idle;
import static lanredor.brugapps.AppRule.player;
import static lanredor.brugapps.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

/** The alarm and sound jobs: ringing, loop alarm, choosing and previewing a sound. */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
	private final AppRule app = new AppRule();

	/**
	 * Seconds are set on a fresh duration panel, then the countdown is started with arrancar.
	 */
	private main startCountdown(int seconds) throws Exception {
		main m = app.open();
		app.setDuration(m, 0, 0, seconds);
		app.click(m._arrancar.getObject());
		return m;
	}

	@Test
	public void theAlarmRingsOnceAndStopsTheCountdown() throws Exception {
		main m = startCountdown(5);
		app.fireAlarm();
		// The latest wake lock is taken as alarma's; it must stay held until alarma is destroyed.
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue("alarma keeps the device awake", lock.isHeld());
		assertEquals(asset("ring.ogg"), player(servicio._player).getDataSource());
		assertEquals(State.STARTED, player(servicio._player).getState());
		assertFalse(servicio._player.getLooping());
		assertTrue(shadowOf(app.service.get()).isForegroundStopped());
		assertEquals("Start", text(m._arrancar));
		assertEquals(GREEN, color(m._arrancar));
		assertFalse(m._countdowntimer.getEnabled());

		// 500 ms is the length newProcess gives every media file.
		idle(500);
		assertEquals("durada stops it after its length", State.STOPPED, player(servicio._player).getState());

		// After ten more seconds, a stop of alarma must have been requested. ShadowApplication
		// only records it, so the test destroys the service before checking the lock.
		idle(10000);
		Intent stopped = shadowOf(m.getApplication()).getNextStoppedService();
		assertEquals("paralarma stops alarma", alarma.class.getName(), stopped.getComponent().getClassName());
		app.alarm.destroy();
		assertFalse(lock.isHeld());
	}

	@Test
	public void aKilledAlarmServiceIsNotStartedAgainWithoutAnAlarm() throws Exception {
		main m = startCountdown(1);
		app.fireAlarm();
		idle(600);
		// Android restarts a killed service, with no intent, only when its start said sticky
		assertEquals(Service.START_NOT_STICKY, alarma.mostCurrent.onStartCommand(new Intent(m, alarma.class), 0, 2));
	}

	@Test
	public void eachSoundIndexPlaysItsFile() throws Exception {
		main m = startCountdown(1);
		// Index i + 1 maps to files[i], so soundindex 1 to 7 covers the built-in sounds.
		String[] files = {"ring.ogg", "vaca.ogg", "mosca.ogg", "gatet.ogg", "pet.ogg", "sirena.ogg", "xai.ogg"};
		for (int i = 0; i < files.length; i++) {
			servicio._soundindex = i + 1;
			app.fireAlarm();
			assertEquals(files[i], asset(files[i]), player(servicio._player).getDataSource());
			// Waits past the 500 ms sound; the click then restarts the countdown so the next
			// fireAlarm finds an alarm.
			idle(600);
			app.click(m._arrancar.getObject());
		}
	}

	@Test
	public void anAlarmWhileTheSoundStillPlaysLeavesThePlayerAlone() throws Exception {
		main m = startCountdown(1);
		app.fireAlarm();
		// Kept to check that the second alarm does not replace the playing sound.
		DataSource ringing = player(servicio._player).getDataSource();
		// Chooses another sound first, so a new play would show up as vaca.ogg.
		servicio._soundindex = 2;
		app.click(m._arrancar.getObject());
		assertEquals("Stop", text(m._arrancar));
		app.fireAlarm();
		assertEquals("sonarmut plays nothing new", ringing, player(servicio._player).getDataSource());
		assertEquals(State.STARTED, player(servicio._player).getState());
		assertEquals("vaca.ogg", servicio._soundfile);
		assertEquals("parada ran", "Start", text(m._arrancar));
	}

	/**
	 * Starts a 3 s countdown, ticks loop alarm and closes settings with back.
	 */
	private main ringLooping() throws Exception {
		main m = startCountdown(3);
		app.click(m._button1.getObject());
		app.click(m._loopso.getObject());
		assertTrue(servicio._loopsound);
		app.back();
		return m;
	}

	@Test
	public void loopAlarmStopEndsTheSound() throws Exception {
		main m = ringLooping();
		// Queued before the alarm so the answer is already polling when the box shows; POSITIVE
		// stops the loop.
		AppRule.answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		app.fireAlarm();
		assertEquals("Alarm:", AppRule.messages.get(0));
		assertEquals(State.STOPPED, player(servicio._player).getState());
		assertFalse(servicio._alarmringing);
		assertTrue(shadowOf(app.service.get()).isForegroundStopped());
		assertNull(alarms().peekNextScheduledAlarm());
		assertEquals("Start", text(m._arrancar));
		assertEquals(GREEN, color(m._arrancar));
		// Stopping must bring main up through a started activity.
		Intent up = shadowOf(m.getApplication()).getNextStartedActivity();
		assertEquals("main is brought up", main.class.getName(), up.getComponent().getClassName());
	}

	@Test
	public void loopAlarmSnoozeRingsAgainInFiveMinutes() throws Exception {
		main m = ringLooping();
		// NEGATIVE snoozes: 300000 ms is five minutes, shown as 00:05:00 and scheduled at
		// servicio._nextalarmtime within 50 ms.
		AppRule.answerNextDialog(DialogInterface.BUTTON_NEGATIVE);
		app.fireAlarm();
		assertEquals(State.STOPPED, player(servicio._player).getState());
		assertEquals(300000, servicio._alarmdelay);
		assertEquals(servicio._nextalarmtime, alarms().peekNextScheduledAlarm().getTriggerAtMs(), 50);
		assertTrue(m._countdowntimer.getEnabled());
		assertEquals("00:05:00", text(m._label1));
		assertEquals("Stop", text(m._arrancar));
		assertEquals(RED, color(m._arrancar));
		// The idle lets servicio return to the foreground for the snoozed countdown.
		idle(0);
		assertFalse(shadowOf(app.service.get()).isForegroundStopped());
	}

	@Test
	public void aLoopAlarmRungWhileAwayShowsTheBoxOnReturn() throws Exception {
		main m = ringLooping();
		// With main stopped, no box shows, so messages stays empty until main resumes.
		app.activity.pause().stop();
		app.fireAlarm();
		assertTrue(AppRule.messages.isEmpty());
		app.activity.start().resume();
		// Queued after the resume; idle(0) then answers the box the resume showed.
		AppRule.answerNextDialog(DialogInterface.BUTTON_POSITIVE);
		idle(0);
		assertEquals("Alarm:", AppRule.messages.get(0));
		assertFalse(servicio._alarmringing);
		assertEquals(State.STOPPED, player(servicio._player).getState());
	}

	/**
	 * The marker is on an image when top and left match exactly.
	 */
	private void assertMarkerOn(main m, ImageViewWrapper image) {
		assertEquals(image.getTop(), m._seleccio.getTop());
		assertEquals(image.getLeft(), m._seleccio.getLeft());
	}

	@Test
	public void tappingASoundMovesTheMarkerAndChoosesIt() throws Exception {
		main m = app.open();
		ImageViewWrapper[] images = {m._telefon, m._vaca, m._abella, m._gat, m._pet, m._sirena, m._xai};
		// Taps from the last image back to the first, so every tap moves the marker off the
		// previous choice.
		for (int i = images.length - 1; i >= 0; i--) {
			app.click(images[i].getObject());
			assertMarkerOn(m, images[i]);
			assertEquals(i + 1, servicio._soundindex);
		}
	}

	/**
	 * The folder selects index 8 and starts the picker for a result. The returned intent is what
	 * receiveResult must be given.
	 */
	private Intent pick(main m) {
		app.click(m._carpeta.getObject());
		assertMarkerOn(m, m._carpeta);
		assertEquals(8, servicio._soundindex);
		Intent picker = shadowOf(m).getNextStartedActivityForResult().intent;
		assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
		// Each default passed here differs from the expected value, so a missing extra fails.
		assertEquals(7, picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
		assertFalse(picker.getBooleanExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true));
		return picker;
	}

	@Test
	public void aPickedRingtoneIsWhatRingsForTheFolder() throws Exception {
		main m = startCountdown(2);
		Intent picker = pick(m);
		Uri tone = Uri.parse("content://media/internal/audio/media/12");
		// Returns the tone under EXTRA_RINGTONE_PICKED_URI, as the picker would.
		shadowOf(m).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
		idle(0);
		assertEquals(tone.toString(), servicio._customsoundname);
		assertEquals(8, servicio._soundindex);
		app.fireAlarm();
		// For index 8, the player must be given the picked URI, compared as a DataSource built
		// from the same context and URI.
		assertEquals(DataSource.toDataSource(BA.applicationContext, tone), player(servicio._player).getDataSource());
	}

	@Test
	public void aCancelledPickerGoesBackToTheFirstSound() throws Exception {
		main m = app.open();
		Intent picker = pick(m);
		// A cancelled pick with no data falls back to index 1; the marker is compared within 1
		// pixel.
		shadowOf(m).receiveResult(picker, Activity.RESULT_CANCELED, null);
		idle(0);
		assertEquals(1, servicio._soundindex);
		assertEquals(m._telefon.getTop(), m._seleccio.getTop(), 1);
		assertEquals(m._telefon.getLeft(), m._seleccio.getLeft(), 1);
	}

	@Test
	public void playPreviewsTheChosenSound() throws Exception {
		main m = app.open();
		app.click(m._abella.getObject());
		app.click(m._playbutton.getObject());
		// abella sets index 3, which plays mosca.ogg, as in eachSoundIndexPlaysItsFile.
		assertEquals(asset("mosca.ogg"), player(m._player).getDataSource());
		assertEquals(State.STARTED, player(m._player).getState());
		app.click(m._xai.getObject());
		app.click(m._playbutton.getObject());
		assertEquals("a playing preview is replaced", asset("xai.ogg"), player(m._player).getDataSource());

		app.click(m._carpeta.getObject());
		// Consumes the picker started by choosing the folder, so the next check sees only the one
		// play starts.
		shadowOf(m).getNextStartedActivityForResult();
		app.click(m._playbutton.getObject());
		assertNotNull("play opens the picker for the folder", shadowOf(m).getNextStartedActivityForResult());
	}
}
