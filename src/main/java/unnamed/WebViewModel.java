/*
 * Holds the web page's small piece of state and its phone actions. An observable flag drives the
 * no-network view. Separate methods refresh unread counts over EventBus, start a system download
 * and check for a handler of the alipayqr scheme. The methods share no state, so they can be
 * called in any order.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.EventBusType;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * View model of the web page (WebFragment): whether the page shows its no-network view, and the
 * things the page asks of the phone (downloads, the Alipay app, the unread counts).
 */
public class WebViewModel extends BaseViewModel {
    /** The page could not be loaded: the no-network view with its retry button shows. */
    public ObservableBoolean isShowEmptyBtn = new ObservableBoolean(false);

    public WebViewModel(@NonNull Application application) {
        super(application);
    }

    /** The messages were read: the screens that show unread counts read them again. */
    public void refreshUnreadCount() {
        // Only posts START2; the reloading is done by whichever subscribers listen for it.
        EventBus.getDefault().post(EventBusType.START2);
    }

    /**
     * Hands a file the page offers to the system's download manager, into the public Download
     * folder under fileName or, when that is null, the name the address suggests.
     */
    public void downloadFile(Activity activity, String url, String fileName, String mimeType) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Nothing happens, not even a toast, when there is no download service or no url.
        if (manager == null || url == null || url.isEmpty()) {
            return;
        }
        // With fileName null, guessFileName derives a name from the url and mimeType, with null as
        // the content disposition.
        String name = fileName != null ? fileName : URLUtil.guessFileName(url, null, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The same name serves as the notification title and as the file name in Downloads.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        manager.enqueue(request);
        ToastUtils.showToast(activity, "开始下载 " + name);
    }

    /**
     * Whether the Alipay app is there to open its scan page (alipayqr://); packageName is the app
     * that asks.
     */
    public boolean isAlipayInstalled(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp"));
        // True when some installed activity can handle the alipayqr URI; nothing is started.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
