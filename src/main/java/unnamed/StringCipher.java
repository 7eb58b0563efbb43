package unnamed;

/**
 * The app's string decoder engine. The real one is not ours to write: this one hands its input back as it is,
 * and decryptFlag reads it as a boolean, so a hidden "" stays "".
 */
public class StringCipher {

    public String decrypt(String value, String key) {
        return value;
    }

    public String decryptText(String value, String key) {
        return value;
    }

    /**
     * Anything but "true", ignoring case, reads false, null included.
     */
    public boolean decryptFlag(String value, String key) {
        return Boolean.parseBoolean(value);
    }
}
