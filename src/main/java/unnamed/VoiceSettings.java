package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The wallpapers' sound setting, muted or not (sound on at first), kept in the app's preferences. */
public class VoiceSettings {

    private static final String KEY_MUTED = "voice_muted";

    public static boolean isMuted(Context context) {
        // Defaults to false, so sound stays on until setMuted(true) is stored.
        return prefs(context).getBoolean(KEY_MUTED, false);
    }

    public static void setMuted(Context context, boolean muted) {
        // apply writes to disk in the background; an immediate isMuted already sees the new value.
        prefs(context).edit().putBoolean(KEY_MUTED, muted).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("voice_settings", Context.MODE_PRIVATE);
    }
}
