/*
 * Plays the device's default notification sound, using a context that init must store before play
 * is called.
 */
package welleza.stationterminal.sz.com.comutil;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * 新消息提示音
 */
public class BeepUtil {

    private static Context context;

    public static void init(Context ctx) {
        // Only the application context is kept, so the static field never holds an activity.
        context = ctx.getApplicationContext();
    }

    public static void play() {
        Ringtone ringtone = RingtoneManager.getRingtone(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }
}
