/*
 * Tracks a host's recent resolution records together with a running weight built from their
 * weights, keeps at most 30 records, and sorts higher-weight hosts first. Records round-trip
 * through JSON under the keys tt, wt, host and ah. fromJson, toJson and addEntry are synchronized
 * on the record.
 */
package unnamed;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析的域名保存，该类保存域名解析的权重和最近的解析记录
 */
public class HostRecord implements Comparable {
    //解析的域名
    public String host = null;
    //保存的权重
    public int weight = 0;
    //记录的时间戳
    public long time = 0;
    //保存最近30个的域名解析结果
    public final LinkedList<ResolveEntry> entries = new LinkedList<ResolveEntry>();

    public HostRecord() {
        // The host is null and the weight starts at 0.
        this(null, 0);
    }

    public HostRecord(String host) {
        this(host, 0);
    }

    public HostRecord(String host, int weight) {
        this.host = host;
        this.weight = weight;
    }

    /**
     * 根据参数大小进行比较，比较结果翻转(weight大的应该在前面，
     * 但是比较函数是从小到大排序)，反馈结果和大小关系一致
     */
    public int compareWeight(HostRecord other) {
        // A null other makes this record compare greater. For weights 5 and 3 the result is 3 - 5
        // = -2, so the 5 sorts first.
        if (other == null) {
            return 1;
        }
        return other.weight - this.weight;
    }

    /**
     * 通过json 转为对象
     */
    public synchronized HostRecord fromJson(JSONObject json) throws JSONException {
        // Fills this instance and returns it. Parsed entries are appended to any existing ones,
        // the 30-entry limit is not applied, and the weight is taken from wt as stored.
        HostRecord record = this;
        this.time = json.getLong("tt");
        this.weight = json.getInt("wt");
        this.host = json.getString("host");

        JSONArray array = json.getJSONArray("ah");
        for (int i = 0; i < array.length(); ++i) {
            JSONObject obj = array.getJSONObject(i);
            ResolveEntry ae = new ResolveEntry().fromJson(obj);
            entries.add(ae);
        }

        return record;
    }

    /**
     * 转换为json 即记录objec转为json
     */
    public synchronized JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("tt", this.time);
        json.put("wt", this.weight);
        json.put("host", this.host);

        JSONArray array = new JSONArray();
        // Entries are written in list order, oldest first.
        for (ResolveEntry ae : this.entries) {
            array.put(ae.toJson());
        }
        json.put("ah", array);
        return json;

    }

    /**
     * 添加一条记录到原始记录里面，最多保持30个，超出时移除最早的记录
     */
    public synchronized void addEntry(ResolveEntry entry) {
        if (entry == null) {
            return;
        }
        this.entries.add(entry);
        // A positive weight is added as is.
        if (entry.getWeight() > 0) {
            weight += entry.getWeight();
        } else {
            // 末尾连续的负值记录越多，扣减越多
            int count = 0;
            // Counts the run of negative entries at the tail, including the new one. For weights
            // [5, -1] plus a new -2, the count is 2 and the weight drops by 4. A new entry with
            // weight 0 stops the loop at once and changes nothing.
            for (int i = this.entries.size() - 1; i >= 0; --i, ++count) {
                if (this.entries.get(i).getWeight() >= 0) {
                    break;
                }
            }
            weight += entry.getWeight() * count;
        }
        // The oldest entry is dropped from the head, and only its own weight is subtracted, not
        // any multiplied amount added when it arrived.
        if (this.entries.size() > 30) {
            entry = this.entries.remove();
            weight -= entry.getWeight();
        }
    }

    @Override
    public int compareTo(Object objs) {
        // Any argument that is not a HostRecord throws ClassCastException.
        return compareWeight((HostRecord) objs);
    }

    @Override
    public String toString() {
        return host + ":" + weight;
    }

}
