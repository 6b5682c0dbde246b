/*
 * A queued job with the fixed id 100886. It asks EventManager to upload events only when the
 * manager's config enables uploading. Any exception thrown during the check or the upload is
 * logged and swallowed, so the job itself never throws.
 */
package unnamed;

import android.content.Context;

public class EventUploadJob extends JobQueue.Job  {
    public Context context;
    public EventUploadJob(Context context) {
        this.context = context;
    }

    @Override
    public int getId() {
        return 100886;
    }
    private boolean shouldUpload() {
        return EventManager.getInstance(context).getConfig().isUploadEnabled();
    }

    @Override
    public void run() {
        try {
            if (shouldUpload())  {
                LogUtils.info(context.getPackageName() + " begin upload event");
                EventManager.getInstance(context).uploadEvents();
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }


}
