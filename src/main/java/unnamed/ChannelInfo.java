package unnamed;

import com.quavafen.template.AppConfig;

/** The build's channel and flavour, from AppConfig. */
public class ChannelInfo {

    public static String getChannel() {
        return AppConfig.channelCode;
    }

    /** The "nature" flavour has its own art (the *_nature drawables and layouts). */
    public static boolean isNatureStyle() {
        return "nature".equals(AppConfig.flavorName);
    }
}
