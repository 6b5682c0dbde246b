/*
 * Runs pq1.a with the stored app key, reg id and config off the main thread, then passes the
 * integer result and the same config to the callback on the main thread. A cancelled task reports
 * 1 with the config instead.
 */
package unnamed;

import android.os.AsyncTask;

public class StatSendTask extends AsyncTask<String, Integer, Integer> {
    public String appKey;
    public String regId;
    public sq1 callback;
    public lq1 config;

    public StatSendTask(sq1 callback, String appKey, String regId, lq1 config) {
        this.appKey = appKey;
        this.regId = regId;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public Integer doInBackground(String... params) {
        // The execute parameters are ignored; all input comes from the constructor fields.
        return pq1.a(appKey, regId, this.config);
    }

    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.a(result, config);
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        if (callback != null){
            // Cancellation reports 1 with the same config in place of a real result.
            callback.a(1, config);
        }
    }
}
