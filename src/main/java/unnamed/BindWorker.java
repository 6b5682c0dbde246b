/*
 * Records the first state change a binder reports while binding and turns it into one bind
 * statistic. attach passes this worker to binder.a and captures clientInfo. The callback a stores
 * the outcome and hands a BindResultTask to service.a. runNow then calls performBind, which calls
 * binder.b, maps state and reason to an fh code and gives the counter to PushStatsManager.
 */
package unnamed;

import com.xiaomi.push.service.XMPushService;

/**
 * 记录绑定结果并上报统计
 */
public class BindWorker implements com.xiaomi.push.service.ap.b.a {
    /**
     * False until a records a transition; while it is false, performBind sends nothing.
     */
    public boolean bound = false;
    public ConnectionInfo clientInfo;
    public int reason;
    public XMPushService service;
    public com.xiaomi.push.service.ap.c state;
    public com.xiaomi.push.service.ap.b binder;

    public BindWorker(XMPushService service, com.xiaomi.push.service.ap.b binder) {
        this.service = service;
        this.state = com.xiaomi.push.service.ap.c.binding;
        this.binder = binder;
    }


    @Override
    public void a(com.xiaomi.push.service.ap.c oldState, com.xiaomi.push.service.ap.c newState, int i2) {
        // Only a change whose old state is binding is kept, and only the first such change.
        if (!bound && oldState == com.xiaomi.push.service.ap.c.binding) {
            this.state = newState;
            this.reason = i2;
            this.bound = true;
        }

        // Runs on every callback, even when the change was ignored above.
        this.service.a(new BindResultTask(this, 4));
    }

    public static void runNow(BindWorker worker) {
        worker.performBind();
    }

    private void detach() {
        this.binder.b(this);
    }

    private void performBind() {
        // Called before the early returns, so binder.b(this) runs on every performBind, whether or
        // not a statistic is sent.
        detach();

        if (!bound) {
            return;
        }

        // Reason 11 ends the run with no statistic.
        if (this.reason == 11) {
            return;
        }

        com.xiaomi.push.fi bindStats = PushStatsManager.getInstance().createStatsCounter();
        // Any state other than binded or unbind skips the switch, and the counter is still filled
        // and sent without a_6 being set here.
        switch (this.state) {
            case binded:
                bindStats.a_6 = com.xiaomi.push.fh.BIND_SUCCESS.a();
                break;
            case unbind:
                // Reasons 17 and 21 have fixed codes; any other reason is looked up from the
                // controller's last error code.
                if (this.reason == 17) {
                    bindStats.a_6 = com.xiaomi.push.fh.BIND_TCP_READ_TIMEOUT.a();
                } else if (this.reason == 21) {
                    bindStats.a_6 = com.xiaomi.push.fh.BIND_TIMEOUT.a();
                } else {
                    try {
                        BindErrorMapper.ErrorInfo info = BindErrorMapper.mapError(PushStatsManager.getController().getLastErrorCode());
                        bindStats.a_6 = info.type.a();
                        bindStats.c(info.reason);
                    } catch (NullPointerException e) {
                        // If that lookup throws NullPointerException, the statistic is dropped.
                        bindStats = null;
                    }
                }
                break;
        }

        if (bindStats != null) {
            // clientInfo comes from attach; without an earlier attach this line throws
            // NullPointerException.
            bindStats.b(this.clientInfo.getAddress());
            bindStats.d(this.binder.b_3);
            bindStats.b_4 = 1;
            try {
                // binder.h is parsed as an int and cast to byte, so "300" becomes 44; a
                // non-numeric value leaves this field unset, and the counter is still added.
                bindStats.a((byte) Integer.parseInt(this.binder.h));
            } catch (NumberFormatException e) {
            }
            PushStatsManager.getInstance().addStats(bindStats);
        }
    }


    /**
     * Must run before performBind so that clientInfo is available for the statistic.
     */
    public void attach() {
        this.binder.a(this);
        this.clientInfo = this.service.a_13();
    }
}
