package unnamed;

/** UserHelper under other names. */
public final class UserManager {

    public static boolean isLogin() {
        return UserHelper.isLoggedIn();
    }

    public static String getAvatar() {
        return UserHelper.avatarUrl();
    }

    public static String getNickname() {
        return UserHelper.nickname();
    }
}
