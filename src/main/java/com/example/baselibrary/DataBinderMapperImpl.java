/*
 * Maps this module's layout resource ids to their generated ViewDataBinding classes for the Data
 * Binding runtime. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * constant from 1 to 5. The root view's tag must then equal the expected "layout/<name>_0" string
 * before the binding is built. getLayoutId maps a tag back to its resource id, and
 * convertBrIdToString names binding variables. collectDependencies hands the runtime the mappers
 * to consult for layouts not listed here.
 */
package com.example.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.databinding.ActivityXrecyclerviewBindingImpl;
import com.example.baselibrary.databinding.BaseToolbarBindingImpl;
import com.example.baselibrary.databinding.LayoutErrorViewBindingImpl;
import com.example.baselibrary.databinding.LayoutNoNetworkBindingImpl;
import com.example.baselibrary.databinding.XrecyclerviewLayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DataBinderMapperImpl2;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for unknown keys, and the > 0 checks
   * treat 0 as not belonging to this module.
   */
  public static final int LAYOUT_ACTIVITYXRECYCLERVIEW = 1;

  public static final int LAYOUT_BASETOOLBAR = 2;

  public static final int LAYOUT_LAYOUTERRORVIEW = 3;

  public static final int LAYOUT_LAYOUTNONETWORK = 4;

  public static final int LAYOUT_XRECYCLERVIEWLAY = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.baselibrary.R.layout.activity_xrecyclerview, LAYOUT_ACTIVITYXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.baselibrary.R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.baselibrary.R.layout.layout_error_view, LAYOUT_LAYOUTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.baselibrary.R.layout.layout_no_network, LAYOUT_LAYOUTNONETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.baselibrary.R.layout.xrecyclerview_lay, LAYOUT_XRECYCLERVIEWLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not listed here, so null is returned for the dependency mappers to
    // handle.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Generated binding layouts tag their root view, so without a tag the view cannot be
        // matched to a layout variant.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYXRECYCLERVIEW: {
          // The "_0" suffix names the layout variant. A wrong tag on a known layout throws instead
          // of falling through to null.
          if ("layout/activity_xrecyclerview_0".equals(tag)) {
            return new ActivityXrecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xrecyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBAR: {
          if ("layout/base_toolbar_0".equals(tag)) {
            return new BaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERRORVIEW: {
          if ("layout/layout_error_view_0".equals(tag)) {
            return new LayoutErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNONETWORK: {
          if ("layout/layout_no_network_0".equals(tag)) {
            return new LayoutNoNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_network is invalid. Received: " + tag);
        }
        case  LAYOUT_XRECYCLERVIEWLAY: {
          if ("layout/xrecyclerview_lay_0".equals(tag)) {
            return new XrecyclerviewLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xrecyclerview_lay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves layouts with several root views. The switch below has no cases, so a
    // listed id with a tag still ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the value the runtime reads as no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl2());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "showEmptyView");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Each key is the tag string the getDataBinder checks expect for the same layout.
      sKeys.put("layout/activity_xrecyclerview_0", com.example.baselibrary.R.layout.activity_xrecyclerview);
      sKeys.put("layout/base_toolbar_0", com.example.baselibrary.R.layout.base_toolbar);
      sKeys.put("layout/layout_error_view_0", com.example.baselibrary.R.layout.layout_error_view);
      sKeys.put("layout/layout_no_network_0", com.example.baselibrary.R.layout.layout_no_network);
      sKeys.put("layout/xrecyclerview_lay_0", com.example.baselibrary.R.layout.xrecyclerview_lay);
    }
  }
}
