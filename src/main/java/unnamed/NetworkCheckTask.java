/*
 * Sets NetworkStatus to 1 when any host is judged reachable and to 2 otherwise. A fixed public
 * host is probed first, and once reachable is true the short-circuit skips further probes. Without
 * checkAll the loop stops at the first success. With an empty list, only the first probe decides.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NetworkCheckTask implements Runnable {

    public final List hosts;
    public final boolean checkAll;

    public NetworkCheckTask(List hosts, boolean checkAll) {
        this.hosts = hosts;
        this.checkAll = checkAll;
    }

    @Override
    public void run() {
        boolean baiduReachable = NetworkUtil.isReachable("www.baidu.com:80");
        for (Iterator iterator = hosts.iterator(); iterator.hasNext();) {
            String host = (String) iterator.next();
            boolean reachable;
            if (baiduReachable || NetworkUtil.isReachable(host)) {
                reachable = true;
            } else {
                reachable = false;
            }
            // Example: first probe fails and hosts are [a, b] with a reachable, so this becomes
            // true; without checkAll it breaks, and with checkAll b is never probed.
            baiduReachable = reachable;
            if (baiduReachable && !checkAll) {
                break;
            }
        }
        NetworkStatus.setStatus(!baiduReachable ? 2 : 1);
    }
}
