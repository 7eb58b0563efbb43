package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains an ordered list of encoders, each registered for a resource type.
 */
public class EncoderRegistry {
    private final List<Entry<?>> entries = new ArrayList<>();

    /**
     * Adds the given encoder for the given resource type to the front of the list of encoders in
     * the registry, so that it is found before any encoder registered earlier.
     *
     * @param dataClass The type of resource to be encoded.
     * @param encoder   The encoder to use to encode the given type of resource.
     * @param <Z> The type of resource to be encoded.
     */
    public synchronized <Z> void prepend(@NonNull Class<Z> dataClass,
            @NonNull com.bumptech.glide.load.Encoder<Z> encoder) {
        entries.add(0, new Entry<>(dataClass, encoder));
    }

    /**
     * Adds the given encoder for the given resource type to the end of the list of encoders in
     * the registry.
     *
     * @param dataClass The type of resource to be encoded.
     * @param encoder   The encoder to use to encode the given type of resource.
     * @param <Z> The type of resource to be encoded.
     */
    public synchronized <Z> void append(@NonNull Class<Z> dataClass, @NonNull com.bumptech.glide.load.Encoder<Z> encoder) {
        entries.add(new Entry<>(dataClass, encoder));
    }

    /**
     * Returns the first encoder that has been registered for the given resource type or one of its
     * supertypes, or {@code null} if there is none.
     *
     * @param resourceClass The type of resource to be encoded.
     * @param <Z> The type of resource to be encoded.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public synchronized <Z> com.bumptech.glide.load.Encoder<Z> getEncoder(
            @NonNull Class<Z> resourceClass) {
        final int size = entries.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = entries.get(i);
            if (entry.handles(resourceClass)) {
                return (com.bumptech.glide.load.Encoder<Z>) entry.encoder;
            }
        }

        return null;
    }

    private static final class Entry<Z> {
        private final Class<Z> dataClass;
        final com.bumptech.glide.load.Encoder<Z> encoder;

        Entry(@NonNull Class<Z> dataClass, @NonNull com.bumptech.glide.load.Encoder<Z> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean handles(@NonNull Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
