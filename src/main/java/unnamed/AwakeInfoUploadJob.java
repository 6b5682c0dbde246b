/*
 * Job whose a() reads the AwakeInfoUploadWaySwitch setting through uw1 with a default of 0 and
 * passes that value to qs1 for the stored context.
 */
package unnamed;

import android.content.Context;

public final class AwakeInfoUploadJob extends uw1.a {
    public final Context context;

    public AwakeInfoUploadJob(int id, String name, Context context) {
        super(id, name);
        this.context = context;
    }

    @Override
    public void a() {
        qs1.a(context).a(uw1.a(context).a(com.xiaomi.push.hr.AwakeInfoUploadWaySwitch.a(), 0));
    }
}
