/*
 * Keeps one host name with its list of fallback servers and converts both to and from JSON holding
 * "host" plus an "fbs" array. Methods that read or change the list are synchronized on the entry,
 * while getServers returns the live list itself. selectActiveServer scans from the end and records
 * the chosen server's address through DbManager. clearFiltered prunes expired or invalid servers.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostEntry {
    public String host;
    /**
     * New servers are appended, and selection walks from the end, so order matters.
     */
    public final ArrayList<FallbackServer> servers = new ArrayList<>();

    /**
     * Leaves host null; used before parseJson fills it.
     */
    public HostEntry() {}

    public HostEntry(String host) {
        // Rejects both null and empty hosts.
        if (TextUtils.isEmpty(host)) {
            throw new IllegalArgumentException("the host is empty");
        }
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public ArrayList<FallbackServer> getServers() {
        return servers;
    }

    public synchronized JSONObject toJson() throws JSONException {
        JSONObject hostJson = new JSONObject();
        hostJson.put("host", host);
        JSONArray fbsJsonAry = new JSONArray();
        for (FallbackServer fallbackServer : servers) {
            fbsJsonAry.put(fallbackServer.toJson());
        }
        hostJson.put("fbs", fbsJsonAry);
        return hostJson;
    }

    public synchronized FallbackServer selectActiveServer() {
        // For example, with [A, B, C] where only A and B are available, C is skipped and B is
        // returned and marked used.
        for (int i = servers.size() - 1; i >= 0; i--) {
            FallbackServer fbs = servers.get(i);
            if (fbs.isAvailable()) {
                DbManager.getInstance().markUsed(fbs.getAddress());
                return fbs;
            }
        }

        // Also reached for an empty list.
        return null;
    }

    public synchronized HostEntry parseJson(JSONObject hostJson) throws JSONException {
        // getString and getJSONArray throw JSONException when "host" or "fbs" is absent.
        host = hostJson.getString("host");
        JSONArray fbsJsonAry = hostJson.getJSONArray("fbs");
        // Parsed servers are appended to the existing list, which is not cleared first.
        for (int i = 0; i < fbsJsonAry.length(); i++) {
            JSONObject fbsJson = fbsJsonAry.getJSONObject(i);
            // Each server is built with this entry's host before reading its own fields.
            FallbackServer fbs = new FallbackServer(host).parseJson(fbsJson);
            servers.add(fbs);
        }
        return this;
    }

    public synchronized void addOrReplaceServer(FallbackServer server) {
        int i = 0;
        for (; i < servers.size(); i++) {
            // Only the first matching server is replaced. With no match, the loop ends with i
            // equal to size and the server is appended.
            if (servers.get(i).isSameServer(server)) {
                servers.set(i, server);
                break;
            }
        }
        if (i >= servers.size()) {
            servers.add(server);
        }
    }

    // with the flag set, expired servers are dropped; otherwise servers that are no longer valid
    public synchronized void clearFiltered(boolean filteractive) {
        // Walking backward means removing index i does not shift entries not yet visited.
        for (int i = servers.size() - 1; i >= 0; i--) {
            FallbackServer fbs = servers.get(i);
            if (filteractive) {
                if (fbs.isExpired()) {
                    servers.remove(i);
                }
            } else {
                if (!fbs.isValid()) {
                    servers.remove(i);
                }
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder strbuilder = new StringBuilder();
        strbuilder.append(host);
        strbuilder.append("\n");
        for (FallbackServer server : servers) {
            // Each server's own toString is appended with no separator added here.
            strbuilder.append(server);
        }
        return strbuilder.toString();
    }
}
