package unnamed;

/** The delegate BucketManager sets on ModuleLoader once the rest of its init has run. */
public class DefaultDelegate {
}
