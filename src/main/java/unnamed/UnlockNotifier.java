package unnamed;

import com.obraren.tool.core.bus.MessageBus;

/** Tells the app, on the MessageBus under EVENT_UNLOCKED, that a wallpaper's download and share are unlocked. */
public final class UnlockNotifier {

    public static final String EVENT_UNLOCKED = "wallpaper_unlocked";

    public static void notifyUnlocked() {
        // Always posts true; listeners get no wallpaper id, only the event.
        MessageBus.INSTANCE.post(EVENT_UNLOCKED, true);
    }
}
