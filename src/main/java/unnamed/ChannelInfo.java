package unnamed;

import com.quavafen.template.AppConfig;

/** The app's channel, as its build names it. */
public final class ChannelInfo {

    private ChannelInfo() {
    }

    public static String getChannel() {
        return AppConfig.channelCode;
    }
}
