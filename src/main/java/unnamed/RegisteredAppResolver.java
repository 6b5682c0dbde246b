/*
 * Answers incoming message batches by handing the service a MessageDeliveryTask built with code 4,
 * the key, the messages and the value. The static accessors give that task the service and the
 * package-to-app-id lookup.
 */
package unnamed;

import com.xiaomi.push.service.XMPushService;

import java.util.List;

public class RegisteredAppResolver implements MessageReceiver {
    public final XMPushService service;

    public RegisteredAppResolver(XMPushService service) {
        this.service = service;
    }

    public static XMPushService serviceOf(RegisteredAppResolver resolver) {
        return resolver.service;
    }

    /**
     * One package name maps to a fixed id. Any other name is looked up in the
     * pref_registered_pkg_names preferences, giving null when unregistered.
     */
    private String resolveAppId(String pkgName) {
        if ("com.xiaomi.xmsf".equals(pkgName)) {
            return "1000271";
        }
        return service.getSharedPreferences("pref_registered_pkg_names", 0).getString(pkgName, null);
    }

    public static String resolveAppIdOf(RegisteredAppResolver resolver, String pkgName) {
        return resolver.resolveAppId(pkgName);
    }

    @Override
    public void onMessagesReceived(List<com.xiaomi.push.hq> msgs, String key, String value) {
        service.a(new MessageDeliveryTask(this, 4, key, msgs, value));
    }
}
