package unnamed;

import androidx.annotation.Nullable;

/**
 * An interface for interacting with/registering listeners.
 */
public interface ListenerRegistry {
    /**
     * Optional {@link RequestListener} to notify about request events.
     */
    void setRequestListener(@Nullable RequestListener requestListener);

    /**
     * Optional {@link TargetListener} to notify about target-specific request events.
     */
    void setTargetListener(@Nullable TargetListener targetListener);
}
