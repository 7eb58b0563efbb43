/*
 * Builds statistics events as JSON. create or fromAd fills the fields, while the creation time and
 * a debug object are captured when the instance is constructed. toJson then assembles the payload,
 * reading app info at that moment. fromAd turns an ad record into event info plus extras merged
 * from the ad's client parameters and the global extra parameters.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 统计事件
 */
public final class StatsEvent {
    private String eventIdCp;
    private String eventType;
    private JSONObject eventInfo;
    private JSONObject eventExt;
    private JSONObject userInfo;
    /**
     * Holds milliseconds since the epoch at construction, stored as a decimal string.
     */
    private String eventTime = System.currentTimeMillis() + "";
    private JSONObject debugInfo = buildDebugInfo();

    private StatsEvent() {

    }

    /**
     * All puts share one try, so the first failing put skips the fields after it. In org.json a
     * null value removes the key, which is why several fields substitute an empty string. if_price
     * maps true to 1, false to 0 and null to an empty string.
     */
    private static JSONObject buildAdInfo(AdStats adStats) {
        JSONObject adInfo = new JSONObject();
        try {
            adInfo.put("statisticssdk_ad_id", adStats.getAdId());
            adInfo.put("ad_placement_id", adStats.getPlacementId());
            adInfo.put("ad_operate", adStats.getAdOperate() == null ? "" : adStats.getAdOperate());
            adInfo.put("ad_type", adStats.getAdType());
            adInfo.put("ad_resource_type", adStats.getAdResourceType());
            adInfo.put("", adStats.getAdLabel() == null ? "" : adStats.getAdLabel());
            adInfo.put("if_price", adStats.getIfPrice() == null ? "" : (adStats.getIfPrice() ? 1 : 0));
            adInfo.put("ad_price", adStats.getAdPrice());
            adInfo.put("ad_union_type", adStats.getAdUnionType() == null ? "" : adStats.getAdUnionType());
            adInfo.put("ad_third_sdk_version", adStats.getAdThirdSdkVersion());
            adInfo.put("statisticssdk_first_channel", adStats.getFirstChannel() == null ? "" : adStats.getFirstChannel());
            adInfo.put("statisticssdk_second_channel", adStats.getSecondChannel());

        } catch (Exception ignore) {

        }
        StatsLogger.log("UROIStatsSdk", "", adInfo);
        return adInfo;
    }

    public static StatsEvent fromAd(AdStats adStats) {
        return StatsEvent.create(adStats.getEventId(), "", StatsEvent.buildAdInfo(adStats), StatsEvent.buildExtraInfo(adStats), null);
    }

    private JSONObject buildDebugInfo() {
        JSONObject debugInfo = new JSONObject();
        // A Throwable from any step stops the remaining steps and returns what was added so far.
        try {
            debugInfo.put("is_debug", DebugFlags.isDebug() ? 1 : 0);
            debugInfo.put("", Session.id);
            debugInfo.put("", com.bytedance.applog.oo0.oO00OOoo());
        } catch (Throwable ignore) {
        }
        return debugInfo;
    }

    /**
     * 合并所有配置
     */
    private static JSONObject buildExtraInfo(AdStats adStats) {
        // Client parameters are added first and global ones after, so a global key overwrites a
        // client key of the same name. Each map has its own try, so a failure in one keeps the
        // other. A non-String global key throws ClassCastException and drops the remaining
        // globals.
        Map<String, Object> clientParams = adStats.getClientParams();
        Map globalConfig = ExtraParams.getAll();
        JSONObject extra = new JSONObject();
        try {
            if (clientParams != null && clientParams.size() > 0) {
                for (Map.Entry<String, Object> entry : clientParams.entrySet()) {
                    extra.put(entry.getKey(), entry.getValue());
                }
            }

        } catch (Throwable ignore) {

        }
        try {
            if (globalConfig != null && globalConfig.size() > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) globalConfig.entrySet()) {
                    extra.put((String) entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable ignore) {

        }

        return extra;
    }

    /**
     * 统计事件
     *
     * @param eventIdCp 事件id
     * @param eventType 事件类型
     * @param eventInfo 事件参数,json结构
     * @param extra     任意事件的额外参数
     * @param userInfo  用户信息
     */
    public static StatsEvent create(String eventIdCp, String eventType, JSONObject eventInfo, JSONObject extra,
                                    JSONObject userInfo) {
        StatsEvent stats = new StatsEvent();
        stats.eventIdCp = eventIdCp;
        stats.eventType = eventType;
        stats.eventInfo = eventInfo;
        stats.eventExt = extra;
        stats.userInfo = userInfo;
        return stats;
    }

    public JSONObject toJson() {
        // Null fields drop out of the result because org.json's put removes the key for a null
        // value. app_info is fetched on every call.
        JSONObject result = new JSONObject();
        try {
            result.put("event_id_cp", eventIdCp);
            result.put("event_type", eventType);
            result.put("event_info", eventInfo);
            result.put("event_ext", eventExt);
            result.put("user_info", userInfo);
            result.put("event_time", eventTime);
            result.put("debug_info", debugInfo);
            result.put("app_info", AppInfo.get());
        } catch (Throwable ignore) {

        }
        return result;
    }
}
