/*
 * Shows a telephone screen with three tab pages in a ViewPager2 and loads account data through the
 * view model to display two balances. initView sets up the toolbar, tabs and call-details button,
 * then shows a progress dialog, subscribes to telephoneData and only then calls loadData. On
 * success the returned token is saved in PrefUtils, and getAccessToken reads it back when the
 * call-record page is created. A location section chooses an enabled provider, checks runtime
 * permissions, then reads the last known position or registers locationListener, which onDestroy
 * unregisters.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Consumer;
import com.google.android.material.tabs.TabLayoutMediator;
import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.TelephoneActData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityTelephoneBinding;
import unnamed.CallRecordFragment;
import unnamed.ContactsFragment;
import unnamed.DialFragment;
import unnamed.TelephoneViewModel;

@Route(path = "/apps/TelephoneActivity")
public class TelephoneActivity extends BaseMActivity<TelephoneViewModel, ActivityTelephoneBinding> {
    /**
     * Request code passed to requestPermissions in initLocation and matched in
     * onRequestPermissionsResult so that only this request's result is handled there.
     */
    public static final int LOCATION_PERMISSION_REQUEST = 301;//申请定位权限请求

    /**
     * Assigned only in initLocation; until then it is null, which is why onDestroy checks it
     * before calling removeUpdates.
     */
    public LocationManager locationManager;
    //未获取到坐标的监听事件
    public LocationListener locationListener = new LocationListener() {
        //监听地理位置发生变化的方法
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                // Shows longitude first, then latitude, separated by a space, for each update
                // delivered after requestLocationUpdates.
                Toast.makeText(getContext(TelephoneActivity.this), location.getLongitude() + " " + location.getLatitude(), Toast.LENGTH_SHORT).show();
                Log.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        /**
         *监听地理位置提供器开启时的方法
         */
        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

    };
    //位置提供者
    public String provider = null;

    @Override
    public int getContentLayout() {
        return R.layout.activity_telephone;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The toolbar views come from the included toolbar layout inside this activity's binding.
        setToolBar(mBinding.toolbarLayout.toolbar, mBinding.toolbarLayout.toolbarTitle);
        setTitleString(getTitle());
        initTabs();
        MyUtils.viewClicks(mBinding.callDetailsButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //通话详情
                ActivityUtils.showActivity("/apps/CallDetailsActivity");
            }
        });
        // The dialog is shown before loading starts and is closed by onCompleted through
        // dismissProgress, so each path that completes the resource hides it.
        showProgressDialog();
        // The observer is bound to this activity's lifecycle and is registered before loadData, so
        // the first result is delivered to it.
        observeBalance();
        mViewModel.loadData();
    }

    private void observeBalance() {
        mViewModel.telephoneData.observe(this, new Observer<Resource<TelephoneActData>>() {
            @Override
            public void onChanged(Resource<TelephoneActData> resource) {
                resource.handler(new Resource.OnHandleCallback<TelephoneActData>() {
                    @Override
                    public void onSuccess(TelephoneActData data) {
                        ((ActivityTelephoneBinding) getBinding(TelephoneActivity.this)).balanceText.setText(MyUtils.getDoubleString(data.getBalance()));
                        ((ActivityTelephoneBinding) getViewBinding(TelephoneActivity.this)).userBalanceText.setText(MyUtils.getDoubleString(data.getUserBalance()));

                        // Saves the server token so that getAccessToken prefers it over the view
                        // model's token for later pages.
                        PrefUtils.setTelephoneAccessTkoen(data.getToken());
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgress(TelephoneActivity.this);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onLoading(String msg) {
                        // Loading states may carry a message, which replaces the text of the
                        // progress dialog.
                        showProgress(TelephoneActivity.this, msg);
                    }

                    @Override
                    public void onProgress(int current, long max) {

                    }
                });
            }
        });
    }

    //页卡
    private void initTabs() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("拨号");
        titles.add("通话记录");
        titles.add("通讯录");

        // Swiping is disabled, so pages change only when a tab is tapped.
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @org.jetbrains.annotations.NotNull
            @Override
            public Fragment createFragment(int position) {
                // Positions follow the order of titles: 0 is the dial page, 1 call records, 2
                // contacts; any other position also falls back to the dial page.
                if (position == 2) {
                    return ContactsFragment.newInstance();
                } else if (position == 1) {
                    // The token is read when the adapter creates this page, not when the adapter
                    // is built, so a page created after onSuccess gets the saved token.
                    return CallRecordFragment.newInstance(getAccessToken());
                } else {
                    return DialFragment.newInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Three pages, one for each title added above.
                return titles.size();
            }
        });

        // Attached after the adapter is set; each tab's label is the title at the same position.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    /**
     * Example: if the saved preference is null or empty, TextUtils.isEmpty is true and the view
     * model's token is returned; otherwise the saved one wins.
     */
    public String getAccessToken() {
        //本地没有token时使用ViewModel中的token
        return TextUtils.isEmpty(PrefUtils.getTelephoneAccessTkoen()) ? mViewModel.getToken() : PrefUtils.getTelephoneAccessTkoen();
    }

    //初始化定位：选择位置提供者，有权限时获取上次的位置，否则申请权限
    private void initLocation() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers; here GPS is preferred, and network is
        // used only when GPS is off.
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            provider = LocationManager.GPS_PROVIDER;
            Log.v("TAG", "定位方式GPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            provider = LocationManager.NETWORK_PROVIDER;
            Log.v("TAG", "定位方式Network");
        } else {
            // With no enabled provider, provider stays as it was and no permission request or
            // location lookup happens.
            Toast.makeText(this, "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
            return;
        }
        // Below API 23 permissions are granted at install time, so the runtime check and request
        // are skipped in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both fine and coarse permission must already be granted; if either is missing, both
            // are requested together.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                Location location = locationManager.getLastKnownLocation(provider);
                // When there is no cached position, updates are requested at most every 3000 ms
                // and after at least 1 meter of movement, delivered to locationListener.
                if (location != null) {
                    Toast.makeText(this, location.getLongitude() + " " + location.getLatitude(), Toast.LENGTH_SHORT).show();
                    Log.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                    getAddress(location);
                } else {
                    //没有上次的位置时监听位置变化
                    locationManager.requestLocationUpdates(provider, 3000L, 1.0F, locationListener);
                }
            } else {
                // The answer arrives asynchronously in onRequestPermissionsResult with
                // LOCATION_PERMISSION_REQUEST.
                ActivityCompat.requestPermissions(this,
                        new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                        LOCATION_PERMISSION_REQUEST);
            }
        } else {
            // Same lookup as the permission-granted branch, run directly on older platforms.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                Toast.makeText(this, location.getLongitude() + " " + location.getLatitude(), Toast.LENGTH_SHORT).show();
                Log.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                getAddress(location);
            } else {
                //没有上次的位置时监听位置变化
                locationManager.requestLocationUpdates(provider, 3000L, 1.0F, locationListener);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @org.jetbrains.annotations.NotNull String[] permissions, @org.jetbrains.annotations.NotNull int[] grantResults) {
        //判断是否为我们的位置权限申请的请求码
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            //判断申请的两个权限是否都被允许
            if (grantResults.length > 0 && grantResults[0] == getPackageManager().PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Reached only when the first two results are both granted, in the order the
                // permissions were requested: fine, then coarse.
                Toast.makeText(this, "申请权限", Toast.LENGTH_LONG).show();
                // getLastKnownLocation throws SecurityException without location permission; it is
                // caught and its stack trace printed instead of crashing.
                try {
                    // Here network is tried before GPS, the opposite of initLocation; if neither
                    // is enabled, provider keeps whatever initLocation chose.
                    List<String> providers = locationManager.getProviders(true);
                    if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                        //如果是Network
                        provider = LocationManager.NETWORK_PROVIDER;
                    } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                        //如果是GPS
                        provider = LocationManager.GPS_PROVIDER;
                    }
                    // The position is only logged here; no geocoding or update listener follows
                    // from this path.
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null) {
                        Log.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } else {
                // Refusing location permission closes the whole telephone screen.
                Toast.makeText(this, "缺少权限", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     *获取某经纬度的-地址信息
     */
    private List<Address> getAddress(Location location) {
        // Returns null when location is null or when geocoding throws; otherwise a list of at most
        // one address, because maxResults is 1.
        List<Address> result = null;
        try {
            if (location != null) {
                // Uses the device's default locale, so address text comes back in that language.
                Geocoder gc = new Geocoder(this, Locale.getDefault());
                result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                Log.v("TAG", "获取地址信息：" + result.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the updates registered in initLocation so the listener and this activity are no
        // longer called after destruction.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Static helpers let the anonymous callbacks above reach the activity's protected dialog,
     * binding and context through an explicit activity reference.
     */
    public static void showProgress(final TelephoneActivity activity, String msg) {
        activity.showProgressDialog(msg);
    }

    public static void dismissProgress(final TelephoneActivity activity) {
        activity.dismissProgressDialog();
    }

    public static ViewDataBinding getBinding(TelephoneActivity activity) {
        return activity.mBinding;
    }

    /**
     * Returns the same binding object as getBinding.
     */
    public static ViewDataBinding getViewBinding(TelephoneActivity activity) {
        return activity.mBinding;
    }

    public static Context getContext(TelephoneActivity activity) {
        return activity.mContext;
    }
}
