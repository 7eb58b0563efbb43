package unnamed;

import com.quavafen.template.AppConfig;

/** The app's channel, as its build names it. */
public final class ChannelInfo {

    private ChannelInfo() {
    }

    public static String getChannel() {
        return AppConfig.channelCode;
    }

    /** The "nature" flavour has its own art (the *_nature drawables and layouts). */
    public static boolean isNatureStyle() {
        // Compared exactly and case-sensitively; a null flavorName gives false rather than
        // throwing.
        return "nature".equals(AppConfig.flavorName);
    }
}
