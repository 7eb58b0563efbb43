package unnamed;

import androidx.viewbinding.ViewBinding;

/** Hears each wallpaper card binding as it is bound, when a listener is set. */
public final class BindingMonitor {

    public interface Listener {
        void onBindingAttached(ViewBinding binding);
    }

    private static final BindingMonitor INSTANCE = new BindingMonitor();

    /**
     * Null until set, so callers check before use; a later set replaces the earlier listener.
     */
    private Listener listener;

    public static BindingMonitor getInstance() {
        return INSTANCE;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
