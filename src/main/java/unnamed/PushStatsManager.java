/*
 * Process-wide collector of push statistics that hands them out for upload only during a time
 * window opened by enableDot. Events are added to statsBuffer. When the window is open and the
 * buffer is non-empty, createUploadPacket drains events newest-first into a packet capped by
 * serialized size. init must run before any packet or counter is built, because those read
 * xmPushController.context; init also schedules a StatsTask through JobScheduler.
 */
package unnamed;

import com.xiaomi.push.service.XMPushService;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

public class PushStatsManager {
    public String packageName;
    public XmPushController xmPushController;
    public int dotDurationMs;
    public boolean enabled =false;
    public long startTimeMs;
    public StatsBuffer statsBuffer = StatsBuffer.create();

    public static class InstanceHolder{
        /**
         * The holder class defers building the singleton until getInstance first touches it.
         */
        public static final PushStatsManager INSTANCE=new PushStatsManager();
    }
    public static PushStatsManager getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public synchronized com.xiaomi.push.fi createStatsCounter(){
        com.xiaomi.push.fi stats=new com.xiaomi.push.fi();
        stats.a(DeviceUtils.getChannelName(xmPushController.context));
        stats.a_5=0;
        stats.b_4=1;
        // Timestamp in whole seconds since the epoch.
        stats.d((int) (System.currentTimeMillis()/ 1000L));
        return stats;
    }

    /**
     * get stats for uploading.
     */
    public synchronized com.xiaomi.push.fj createUploadPacket() {
        // Size budget as measured by SizeTracker: 375, doubled to 750 when DeviceUtils.isCn
        // reports true.
        int max = 375;
        if (this.shouldUpload()) {
            if (DeviceUtils.isCn(xmPushController.context))
                max = 375 * 2;

            return this.buildStatsPacket(max);
        } else {
            return null;
        }
    }

    private com.xiaomi.push.fj buildStatsPacket(int maxSize) {
        List<com.xiaomi.push.fi> pList = new ArrayList();
        com.xiaomi.push.fj pluginSet = new com.xiaomi.push.fj(this.packageName, pList);
        // The device id is attached only when isCn is false.
        if (!DeviceUtils.isCn(xmPushController.context)) {
            pluginSet.a(DeviceMemoryInfo.getDeviceId(xmPushController.context));
        }

        SizeTracker tracker = new SizeTracker(maxSize);
        // The header and every event are written through this one protocol, so tracker accumulates
        // the total serialized size of the packet so far.
        StatsProtocol compactProtocol = (new com.xiaomi.push.jo.a()).a(tracker);

        try {
            pluginSet.b(compactProtocol);
        } catch (com.xiaomi.push.jc e) {
            ;
        }

        LinkedList<StatsBuffer.StatsEvent> events = this.statsBuffer.getEvents();

        try {
            while(events.size() > 0) {
                // Newest event first: the loop reads from the tail of the list.
                com.xiaomi.push.fi ps = this.buildStatsEvent(events.getLast());
                if (ps != null) {
                    ps.b(compactProtocol);
                }

                // The event that pushed the size past maxSize has been measured but is neither
                // added nor removed, so it stays for the next packet. With maxSize 375, if the
                // tracker reads 360 after one event and 390 after the next, only the first is
                // sent.
                if (tracker.getSize() > maxSize) {
                    break;
                }

                // An event whose conversion yields null is still removed below, so it is dropped
                // without being sent.
                if (ps != null) {
                    pList.add(ps);
                }

                events.removeLast();
            }
        } catch (NoSuchElementException e) {
            ;
        } catch (com.xiaomi.push.jc e) {
            ;
        }

        return pluginSet;
    }


    private com.xiaomi.push.fi buildStatsEvent(StatsBuffer.StatsEvent event) {
        com.xiaomi.push.fi stats;
        // Type 0 carries a ready fi in its payload. Any other type becomes a counter record from
        // createStatsCounter, with type and value passed to c.
        if (event.type == 0) {
            Object obj = event.payload;
            if (obj instanceof com.xiaomi.push.fi) {
                stats = (com.xiaomi.push.fi) obj;
            } else {
                stats = null;
            }
        } else {
            stats = this.createStatsCounter();
            stats.a(com.xiaomi.push.fh.CHANNEL_STATS_COUNTER.a());
            stats.c(event.type);
            stats.c(event.value);
        }
        return stats;
    }

    public synchronized void addStats(com.xiaomi.push.fi stats) {
        this.statsBuffer.add(stats);
    }

    public synchronized void init(XMPushService context) {
        this.xmPushController=new XmPushController(context);
        this.packageName = "";
        // Resets packageName to empty and schedules a StatsTask holding this manager.
        JobScheduler.getInstance().schedule(new StatsTask(this));
    }
    public static XmPushController getController() {
        synchronized (PushStatsManager.InstanceHolder.INSTANCE) {
            // Locks the same monitor as the synchronized instance methods, so the controller set
            // by init is visible here.
            return PushStatsManager.InstanceHolder.INSTANCE.xmPushController;
        }
    }
    /**
     * 是否是允许（上传）状态
     *
     * @return
     */
    public boolean isEnabled() {
        // Reads the flag without checkExpired, so it can stay true after the window has passed,
        // until shouldUpload runs.
        return this.enabled;
    }
    private void checkExpired() {
        // The window lasts dotDurationMs from startTimeMs; once it is exceeded, uploads stop until
        // enableDot opens a new window.
        if (this.enabled && System.currentTimeMillis() - this.startTimeMs > (long)this.dotDurationMs) {
            this.enabled = false;
            this.startTimeMs = 0L;
        }
    }
    /**
     * 是否有要上传的统计信息。
     *
     * @return
     */
    public boolean shouldUpload() {
        this.checkExpired();
        return this.enabled && this.statsBuffer.size() > 0;
    }

    public void enableDot(int dotDurationSecond) {
        // Zero or negative durations change nothing.
        if (dotDurationSecond > 0) {
            // Multiplying by 1000L keeps the product in long before capping at 604800000 ms, seven
            // days. 3600 s gives 3600000 ms; 1000000 s would give 1000000000 ms and is capped.
            dotDurationSecond = (int) Math.min(dotDurationSecond * 1000L, 604800000L);
            // A repeat call with the same duration while enabled leaves the window's start time
            // unchanged.
            if (this.dotDurationMs != dotDurationSecond || !this.enabled) {
                this.enabled = true;
                this.startTimeMs = System.currentTimeMillis();
                this.dotDurationMs = dotDurationSecond;
                StringBuilder sb = new StringBuilder();
                sb.append("enable dot duration = ");
                sb.append(dotDurationSecond);
                sb.append(" start = ");
                sb.append(this.startTimeMs);
                Logger.info(sb.toString());
            }
        }
    }

}
