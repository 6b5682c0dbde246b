/*
 * Produces a four-field status string (identifier, network, device state, locale) for a
 * BaseMessage reported under stat id 13. Each field is "off" when its flag is false. The flags are
 * fixed in the constructor, and network collection is forced off if
 * DeviceEnvironment.isRestricted() is true at construction time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.push.ho;

public class DeviceInfoStatsItem extends BaseMessage {
    public boolean collectDeviceState;
    public boolean collectIdentifiers;
    public boolean collectLocale;
    public boolean collectNetwork;

    public DeviceInfoStatsItem(Context context, int i, boolean collectIdentifiers, boolean collectNetwork,
                               boolean collectDeviceState, boolean collectLocale) {
        super(context, i);
        this.collectIdentifiers = collectIdentifiers;
        this.collectNetwork = collectNetwork;
        // The restriction check runs after the assignment, so collectNetwork can end up false even
        // when the caller passed true.
        if (DeviceEnvironment.isRestricted()) {
            this.collectNetwork = false;
        }
        this.collectDeviceState = collectDeviceState;
        this.collectLocale = collectLocale;
    }

    private String readIdentifier() {
        return "";
    }

    /**
     * Returns "off" when disabled. Otherwise it returns "hash,digest" of the identifier, or ""
     * when the identifier is empty or reading or hashing throws, so the field is never null.
     */
    private String getIdentifierState() {
        if (!this.collectIdentifiers) {
            return "off";
        }
        try {
            String readIdentifier = readIdentifier();
            if (!TextUtils.isEmpty(readIdentifier)) {
                // Both values come from the same raw identifier and are joined by a comma, which
                // keeps them inside one pipe-separated field.
                return IdentifierHasher.hash(readIdentifier) + "," + IdentifierHasher.digest(readIdentifier);
            }
            return "";
        } catch (Throwable th) {
            return "";
        }
    }

    private String getNetworkState() {
        return !this.collectNetwork ? "off" : "";
    }

    private String getDeviceState() {
        return !this.collectDeviceState ? "off" : "";
    }

    private String getLocaleState(Context context) {
        return !this.collectLocale ? "off" : "";
    }

    @Override
    public String collectInfo() {
        // The result always has four fields and three pipes. For example, identifiers off and
        // everything else on gives "off|||".
        return getIdentifierState() + "|" + getNetworkState() + "|" + getDeviceState() + "|" + getLocaleState(this.context);
    }

    @Override
    public int getStatId() {
        return 13;
    }

    @Override
    public ho getCollectionType() {
        return ho.DeviceBaseInfo;
    }
}
