/*
 * Holds four view caches that callers fill and query; viewsById maps integer ids to views through
 * a SparseArray.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

/**
 * View缓存类
 * 持有对于View的各种缓存
 */
public class ViewCache {
     public final d5<View,RecyclerItem> viewTags=new d5<>();
     public final SparseArray<View> viewsById=new SparseArray<>();
     public final i5<View> viewSet=new i5<>();
     public final d5<String,View> viewsByName=new d5<>();
     public ViewCache() {}
}
