/*
 * Holds the signed-in user's profile in static fields shared by the whole process. login writes
 * all four fields together and logout resets them, and every method locks the class, so a reader
 * never sees half of a login.
 */
package unnamed;

/**
 * The signed-in user. Nobody is signed in until a sign-in hands a user over with login; logout forgets them.
 */
public final class UserHelper {
    private static boolean loggedIn;
    private static String nickname = "";
    private static String avatarUrl = "";
    private static String country = "";

    public static synchronized void login(String nickname, String avatarUrl, String country) {
        UserHelper.loggedIn = true;
        UserHelper.nickname = nickname;
        UserHelper.avatarUrl = avatarUrl;
        UserHelper.country = country;
    }

    /**
     * Resets the fields to the empty strings they start with, so the getters give "" rather than
     * null after a sign-out.
     */
    public static synchronized void logout() {
        loggedIn = false;
        nickname = "";
        avatarUrl = "";
        country = "";
    }

    public static synchronized boolean isLoggedIn() {
        return loggedIn;
    }

    public static synchronized String nickname() {
        return nickname;
    }

    public static synchronized String avatarUrl() {
        return avatarUrl;
    }

    public static synchronized String getCountry() {
        return country;
    }
}
