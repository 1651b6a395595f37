// Stand-in for the runtime library's Msgbox (anywheresoftware.b4a): shows a dialog and waits for
// its answer on the main thread, handling the thread's messages in the meantime.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog open;

	/** Closes the dialog that is open, which then answers DialogInterface.BUTTON_NEUTRAL (cancel). */
	public static void dismiss(boolean notUsed) {
		if (open != null) {
			isDismissing = true;
			open.dismiss();
		}
	}

	/** Shows the dialog and returns the DialogInterface.BUTTON_* of the button pressed. */
	public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		final Integer[] answer = new Integer[1];
		DialogInterface.OnClickListener onClick = (d, which) -> answer[0] = which;
		if (positive.length() > 0)
			builder.setPositiveButton(positive, onClick);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, onClick);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, onClick);
		builder.setOnDismissListener(d -> {
			if (answer[0] == null)
				answer[0] = DialogInterface.BUTTON_NEUTRAL;
		});
		AlertDialog outer = open;
		open = builder.show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (answer[0] == null) {
				if (queue.isIdle()) {
					SystemClock.sleep(10);
					continue;
				}
				Message m = (Message) next.invoke(queue);
				if (m == null)
					break;
				m.getTarget().dispatchMessage(m);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			open = outer;
		}
		return answer[0] == null ? DialogInterface.BUTTON_NEUTRAL : answer[0];
	}
}
