package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Parcel;
import android.service.media.MediaBrowserService;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(26)
public class MediaBrowserServiceApi26 {
    public static final String TAG = "MBSCompatApi26";
    public static Field sResultFlags;

    static {
        // Reflection on the private mFlags field of Result; if the field is absent, sResultFlags
        // stays null.
        try {
            sResultFlags = MediaBrowserService.Result.class.getDeclaredField("mFlags");
            sResultFlags.setAccessible(true);
        } catch (NoSuchFieldException e) {
            Log.w("MBSCompatApi26", e);
        }

    }

    /**
     * Receives children requests with the result already wrapped.
     */
    public interface ChildrenLoader extends MediaBrowserCompatImpls.ConnectionCallbacks {
        void loadChildren(String parentId, MediaBrowserServiceApi26.ResultWrapper result, Bundle options);
    }

    public static Object newBrowserService(Context context, ChildrenLoader loader) {
        return new MediaBrowserImpl(context, loader);
    }

    public static void notifyChildrenChanged2(Object browserService, String parentId, Bundle options) {
        ((MediaBrowserService)browserService).notifyChildrenChanged(parentId, options);
    }

    /**
     * The argument must be a MediaBrowserService instance, despite the parameter name.
     */
    public static Bundle getBrowserRootHints2(Object browserRoot) {
        return ((MediaBrowserService)browserRoot).getBrowserRootHints();
    }

    public static class MediaBrowserImpl extends MediaBrowserCompatImpls.MediaBrowserImplBase {
        public MediaBrowserImpl(Context context, ChildrenLoader childrenLoader) {
            super(context, childrenLoader);
        }

        @Override
        public void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result,
                Bundle options) {
            // Gives the options bundle a class loader before it is passed on, so parcelable extras
            // can be read.
            MediaSessionCompat.ensureClassLoader(options);
            ((ChildrenLoader)this.callbacks).loadChildren(parentId, new MediaBrowserServiceApi26.ResultWrapper(result), options);
        }
    }

    public static class ResultWrapper {
        public MediaBrowserService.Result mResultObj;

        public ResultWrapper(MediaBrowserService.Result resultObj) {
            this.mResultObj = resultObj;
        }

        /**
         * The flags are written into the result before sendResult, because sendResult delivers the
         * result.
         */
        public void sendResult(List<Parcel> results, int flags) {
            try {
                MediaBrowserServiceApi26.sResultFlags.setInt(this.mResultObj, flags);
            } catch (IllegalAccessException e) {
                Log.w("MBSCompatApi26", e);
            }

            this.mResultObj.sendResult(this.toMediaItems(results));
        }

        public void detach() {
            this.mResultObj.detach();
        }

        /**
         * Null in gives null out. Each parcel is rewound to position 0 before reading and recycled
         * afterwards, so callers must not reuse the list's parcels.
         */
        public List<MediaBrowser.MediaItem> toMediaItems(List<Parcel> parcels) {
            if (parcels == null) {
                return null;
            } else {
                List<MediaBrowser.MediaItem> items = new ArrayList<>();

                for (Parcel parcel : parcels) {
                    parcel.setDataPosition(0);
                    items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                    parcel.recycle();
                }
                return items;
            }
        }
    }
}
