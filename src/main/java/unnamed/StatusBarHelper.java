package unnamed;

import android.app.Activity;

import com.obraren.tool.utils.StatusBarUtils;

/** StatusBarUtils under another name: light mode is dark status bar text and icons. */
public class StatusBarHelper extends StatusBarUtils {

    public static void setLightMode(Activity activity, boolean light) {
        setStatusBarDarkFont(activity, light);
    }
}
