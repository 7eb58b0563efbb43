package unnamed;

/** A listener the app may set on BucketConfig; nothing in the app calls into it. */
public interface BucketListener {
}
