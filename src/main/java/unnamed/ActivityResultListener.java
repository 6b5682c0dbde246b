/*
 * Callback that receives either raw activity-result arguments or an ActivityResultData.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onResult(ActivityResultData result);
}
