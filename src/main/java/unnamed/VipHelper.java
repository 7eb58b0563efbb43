package unnamed;

import com.tools.base.viewmodel.HuaHuaVipMsg;

/** The user's VIP state as last loaded from the backend (MineFrgModel hands it over). */
public final class VipHelper {
    /**
     * Null until the first update.
     */
    private static volatile HuaHuaVipMsg vipMsg;

    public static void update(HuaHuaVipMsg msg) {
        vipMsg = msg;
    }

    /** Until when the user is a VIP; empty when not a VIP. */
    public static String getVipDesc() {
        // Read once into a local, so a concurrent update cannot change it between the checks and
        // the return.
        HuaHuaVipMsg msg = vipMsg;
        if (msg == null || !msg.isMember() || msg.getCommodityDeadline() == null) {
            return "";
        }
        return msg.getCommodityDeadline();
    }
}
