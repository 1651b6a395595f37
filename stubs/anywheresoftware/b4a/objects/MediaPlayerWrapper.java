// Stand-in for the runtime library's MediaPlayerWrapper (anywheresoftware.b4a.objects): plays a
// sound through Android's MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.RingtoneManagerWrapper;

public class MediaPlayerWrapper {
	private MediaPlayer mp;
	private boolean loaded;

	public void Initialize() {
		if (mp != null)
			mp.release();
		mp = new MediaPlayer();
		loaded = false;
	}

	/** Raises eventName_complete on the module when a sound ends. */
	public void Initialize2(BA ba, String eventName) {
		Initialize();
		mp.setOnCompletionListener(p -> ba.raiseEvent(this, eventName.toLowerCase(BA.cul) + "_complete"));
	}

	/** Loads a file of the assets, the content folder (a content URI) or a plain folder. */
	public void Load(String dir, String file) throws IOException {
		mp.reset();
		if (dir.equals(Common.File.getDirAssets())) {
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
				mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			}
		} else if (dir.equals(RingtoneManagerWrapper.GetContentDir())) {
			mp.setDataSource(BA.applicationContext, Uri.parse(file));
		} else {
			mp.setDataSource(new java.io.File(dir, file).getPath());
		}
		mp.prepare();
		loaded = true;
	}

	public void Play() {
		mp.start();
	}

	public void Stop() {
		if (loaded)
			mp.stop();
		loaded = false;
	}

	public boolean IsPlaying() {
		return mp != null && mp.isPlaying();
	}

	public void setLooping(boolean looping) {
		mp.setLooping(looping);
	}

	public boolean getLooping() {
		return mp.isLooping();
	}

	public int getDuration() {
		return mp.getDuration();
	}
}
