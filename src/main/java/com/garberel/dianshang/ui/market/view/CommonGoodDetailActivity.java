/*
 * Shows a shop product's detail page. It loads the product by id through the view model, then
 * fills the banner, badges, detail images and spec list once the LiveData reports success. Spec
 * choices are stored per property id in specs: the first comes from the first SKU, and later ones
 * arrive as EventBus events from the spec adapter. These choices are turned into a comma-joined
 * key, which is matched against the SKU price list to set stock, price and reward points. A bottom
 * popup, built once and rebound each time it is shown, lets the user change specs and quantity and
 * go on to order confirmation. Toggling the favorite posts to the server, and the icon updates
 * only on an OK reply.
 */
package com.garberel.dianshang.ui.market.view;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhouyou.http.exception.ApiException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonGoodBinding;
import unnamed.StringChecker;
import unnamed.LabelEntry;
import unnamed.ProductDetailViewModel;
import unnamed.ProductSpecAdapter;
import unnamed.SpanTextBuilder;
import unnamed.SpecSelectedEvent;
import unnamed.StringUtils;

/**
 * The type parameters bind the page to ProductDetailViewModel for data and CommonGoodBinding for
 * views. mViewModel, mBinding and mContext are inherited from the base activity.
 */
public class CommonGoodDetailActivity extends BaseMActivity<ProductDetailViewModel, CommonGoodBinding> {
    public static String TAG = CommonGoodDetailActivity.class.getSimpleName();
    public CommonGoodDetailModel goodsModel;
    public ProductSpecAdapter specAdapter;
    /**
     * Spec groups parsed from the product's sku JSON. The popup's adapter is given this same list
     * object, which is cleared and refilled in place on each load.
     */
    public List<ListProductSpecModel> productSpecs = new ArrayList<>();
    public boolean isShowPop = false;
    /**
     * Stock of the currently matched SKU. It stays 0 until a full spec key matches an entry, and 0
     * makes the buy buttons show sold out.
     */
    public int maxNumber = 0;
    /**
     * Favorite status sent with the last request: 1 to add, 0 to remove.
     */
    public int selectIndex = 0;
    /**
     * Set only when the popup is opened from the spec row, and reset in onResume.
     */
    public boolean isBuySelect = false;
    /**
     * Quantity chosen in the popup. The plus and minus buttons keep it between 1 and maxNumber,
     * and it is forced to 0 when no SKU matches.
     */
    public int buyNumber = 1;
    public boolean canClickLike = false;
    /**
     * Maps each spec group's pId to the index of the chosen value in that group's pvValue list.
     * updateSelectedSpec needs an entry for every group.
     */
    public Map<String, Integer> specs = new HashMap<>();
    @Autowired(name = "id")
    public String common_good_id;
    @Autowired
    public String backType;

    /**
     * view
     */
    public RecyclerView rv_product_spec;
    public ImageView iv_good_picture;
    public TextView tv_max_number_hint;
    public TextView priceTv;
    public TextView buyPopTv;
    public TextView buyNumTv;
    public TextView useTv;

    /**
     * The "已选: " label for the current choice. Null or empty means no full spec has been picked,
     * and buyNow then opens the popup instead of ordering.
     */
    public String attrStr;
    public View popupView;
    public PopupWindow popupWindow;
    /**
     * Id of the matched SKU price entry, sent as skuId to order confirmation.
     */
    public String skuPriceId;
    /**
     * Unit price of the matched SKU as a decimal string, multiplied by buyNumber to get totals.
     */
    public String salePrice;
    public TextView tv_sku_integral;
    /**
     * The four badge TextViews, filled in order from the product's shield strings.
     */
    public List<TextView> mTv_shields;

    @Override
    public void MyLeftClick(boolean isLeftTvClick) {
        closeActivity();
    }

    @Override
    public int getContentLayout() {
        return R.layout.acitivity_common_good;
    }

    @Override
    public void initView() {
        // Injection must run first so that common_good_id is set before the page-view report and
        // the detail load below use it.
        ARouter.getInstance().inject(this);
        // Lets onSpecSelected receive the adapter's spec events. The registration is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Page-view tracking record ("p") for this product.
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("pageDataId", common_good_id);
        InsertHelp.insert(mContext, map);
        mBinding.setViewModel(mViewModel);
        mViewModel.loadDetail(common_good_id);
        setToolBar(mBinding.toolbarLayout.toolbar, mBinding.toolbarLayout.toolbarTitle);
        setTitleString(getTitle());
        setBackArrow(R.drawable.ic_market_back_black);
        mTv_shields=new ArrayList<>();
        mTv_shields.add(mBinding.shieldOne);
        mTv_shields.add(mBinding.shieldTwo);
        mTv_shields.add(mBinding.shieldThree);
        mTv_shields.add(mBinding.shieldFour);
        mViewModel.detailLiveData.observe(this, new Observer<Resource<CommonGoodDetailModel>>() {
            @Override
            public void onChanged(Resource<CommonGoodDetailModel> detailModelResource) {
                detailModelResource.handler(new Resource.OnHandleCallback<CommonGoodDetailModel>() {
                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(CommonGoodDetailModel data) {
                        // Stores the product both here and in the view model. The click handlers
                        // test mViewModel.getModel() for null to know whether loading has
                        // finished.
                        goodsModel = data;
                        mViewModel.setModel(data);
                        updateFavorite(data.isFavorite);
                        List<String> img = new ArrayList<>();
                        img.clear();
                        List<CommonGoodDetailModel.ImgVoListBean> imgDetails = new ArrayList<>();
                        imgDetails.clear();
                        // Hides all four badges first, then shows one per shield string. Strings
                        // past the fourth are ignored, so a product with two shields shows only
                        // the first two badges.
                        for (TextView tv_shield : mTv_shields) {
                            tv_shield.setVisibility(View.INVISIBLE);
                        }
                        for (int i = 0; i < data.getGoodsShields().size(); i++) {
                            if(i<4){
                                String shieldStr = data.getGoodsShields().get(i);
                                mTv_shields.get(i).setVisibility(View.VISIBLE);
                                mTv_shields.get(i).setText(shieldStr);
                            }
                        }
                        // Carousel images (imgType 1) are moved out of the product's own image
                        // list with iterator.remove. Whatever remains in getImgVoList is used as
                        // the stacked detail images.
                        Iterator<CommonGoodDetailModel.ImgVoListBean> archivesIterator = data.getImgVoList().iterator();
                        while (archivesIterator.hasNext()) {
                            CommonGoodDetailModel.ImgVoListBean bean = archivesIterator.next();
                            if (bean.getImgType() == 1) { //图片轮播
                                img.add(bean.getImgUrl());
                                archivesIterator.remove();
                            }
                        }
                        imgDetails.addAll(data.getImgVoList());
                        initBanner(mBinding.banner, img);
                        // The reward-points row shows only when isCheckCode is false and the
                        // product offers points. onSkuChanged later overrides it with the SKU's
                        // own count.
                        mBinding.integralLayout.setVisibility((!MainActivity.isCheckCode()&&data.getMaxLotteryNum()!=0)?View.VISIBLE:View.INVISIBLE);
                        mBinding.integralText.setText(SpanTextBuilder.of("送")
                                .append("" + data.getMaxLotteryNum())
                                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                .append("积分")
                                .create());
                        // Detail images are rebuilt from scratch on every successful load, so a
                        // reload does not duplicate them.
                        mBinding.detailImageLayout.removeAllViews();
                        int i = 0;
                        while (i < imgDetails.size()) {
                            ImageView iv = new ImageView(mContext);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);

                            // lp.weight is filled with the screen width in pixels and used as the
                            // target width, so each image keeps its aspect ratio. For example, a
                            // width of 1080 with a 750x1500 image gives a height of 1080*1500/750
                            // = 2160.
                            lp.weight = mViewModel.getDisplayMetrics().widthPixels;
                            lp.height = (int) ((lp.weight * imgDetails.get(i).getHeight()) / (imgDetails.get(i).getWidth()));
                            iv.setLayoutParams(lp);
                            Glide.with(mContext)
                                    .load(imgDetails.get(i).getImgUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(iv);
                            mBinding.detailImageLayout.addView(iv);
                            i++;
                        }
                        String sku = data.sku;
                        productSpecs.clear();
                        // The expected shape is a JSON array of groups, each with pId, pName and a
                        // pValue array of {pvId, pvValue}. Groups lacking pValue are skipped, and
                        // a JSONException stops parsing, keeping only the groups read before it.
                        if (StringChecker.isNotEmpty(sku)) {
                            try {
                                JSONArray jsonArray = new JSONArray(sku);
                                for (int k = 0; k < jsonArray.length(); k++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(k);
                                    List<ListProductSpecModel.PvValueBean> pvList = new ArrayList<>();
                                    if (jsonObject.has("pValue")) {
                                        JSONArray pValue = jsonObject.optJSONArray("pValue");
                                        for (int l = 0; l < pValue.length(); l++) {
                                            JSONObject object = pValue.getJSONObject(l);
                                            ListProductSpecModel.PvValueBean pvValueBean = new ListProductSpecModel.PvValueBean(object.getString("pvId"), object.getString("pvValue"));
                                            pvList.add(pvValueBean);
                                        }
                                        productSpecs.add(new ListProductSpecModel(jsonObject.optString("pId"), jsonObject.optString("pName"), pvList));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Preselects the first SKU. Its propertyIds string is split on commas from
                        // the end, so "11,22,33" becomes ["33","22","11"]. Each id is marked
                        // selected in the first group whose values contain it, and that value's
                        // index is recorded in specs.
                        if (mViewModel.getModel().getSkuPriceList().size() > 0) {
                            String propertyIds = mViewModel.getModel().getSkuPriceList().get(0).getPropertyIds();
                            List<String> propertieds = new ArrayList<>();
                            while (propertyIds.lastIndexOf(",") > -1) {
                                propertieds.add(propertyIds.substring(propertyIds.lastIndexOf(",") + 1, propertyIds.length()));
                                propertyIds = propertyIds.substring(0, propertyIds.lastIndexOf(","));
                            }
                            propertieds.add(propertyIds);
                            for (String pro :
                                    propertieds) {
                                boolean isFind = false;
                                for (ListProductSpecModel afterModel : productSpecs) {
                                    // Once an id has been matched, later groups are not searched
                                    // for it.
                                    if (isFind) {
                                        break;
                                    }
                                    for (int j = 0; j < afterModel.getPvValue().size(); j++) {
                                        ListProductSpecModel.PvValueBean pvListDTO = afterModel.getPvValue().get(j);
                                        if (pvListDTO.getPvId().equals(pro)) {
                                            pvListDTO.setSelected(true);
                                            specs.put(afterModel.getpId(), j);
                                            isFind = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Builds the spec key from the preselection and syncs the label, price,
                        // stock and buy buttons.
                        updateSelectedSpec();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error code 100 sends the user to PayEndActivity with type 11 and closes
                        // this page. Other API errors are shown as a toast, and errors of any
                        // other type are ignored here.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=11");
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int reqCode, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onProgress(int fraction, long total) {
                    }
                });
            }
        });

        mBinding.specLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until the detail has loaded.
                if (mViewModel.getModel() == null || !StringChecker.isNotEmpty(mViewModel.getModel().toString())) {
                    return;
                }
                reportClick("ck_sc_sp_gg");
                // isShowPop blocks a second popup while one is open; the popup's dismiss listener
                // clears the flag.
                if (!isShowPop) {
                    isBuySelect = true;
                    showSpecPopup();
                }
            }
        });

        MyUtils.viewClicks(mBinding.integralText, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.LOTTERY_RULES);
            }
        });
        mBinding.buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportClick("ck_sc_sp_buy");
                buyNow();

            }
        });

        mBinding.collectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewModel.getModel() == null){
                    return;
                }
                // canClickLike ignores taps while a request is out. selectIndex is set to the
                // status opposite to the current favorite state.
                if (AppCache.getAccessToken() != null && StringChecker.isNotEmpty(AppCache.getAccessToken())) {
                    if (canClickLike) {
                        return;
                    }
                    if (mViewModel.getModel().isFavorite) {//已收藏
                        selectIndex = 0;
                    } else {
                        selectIndex = 1;
                    }
                    canClickLike = true;
                    requestFavorite(selectIndex);

                } else {
                    ToastUtils.showToast(mContext, "请登录");
                    ActivityUtils.startSignIn(1);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTv_shields=null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the page directly and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the page, for example from sign-in or order confirmation, clears the
        // favorite-tap and popup guards.
        canClickLike = false;
        isShowPop = false;
        isBuySelect = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner autoplays only between onStart and onStop.
        mBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBinding.banner.stop();
    }

    /**
     * When stock is positive, enables buying in both the page bar and the popup. Otherwise it
     * shows the sold-out label, greyed and disabled, and hides the stock views. buyPopTv is null
     * until the popup has been shown once.
     */
    private void updateBuyButton() {
        if (maxNumber > 0) {
            if (buyPopTv != null) {
                buyPopTv.setText("立即购买");
                buyPopTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                buyPopTv.setEnabled(true);
            }
            mBinding.buyText.setText("立即购买");
            mBinding.buyText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            mBinding.buyText.setEnabled(true);
            mBinding.stockView.setVisibility(View.VISIBLE);
            mBinding.stockHint.setVisibility(View.VISIBLE);
        } else {
            if (buyPopTv != null) {
                buyPopTv.setText("已售罄");
                buyPopTv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                buyPopTv.setEnabled(false);
            }
            mBinding.buyText.setText("已售罄");
            mBinding.buyText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
            mBinding.buyText.setEnabled(false);
            mBinding.stockView.setVisibility(View.GONE);
            mBinding.stockHint.setVisibility(View.GONE);
        }
    }

    /**
     * 立即下单
     */
    private void buyNow() {
        // Same loaded-data guard as the spec row.
        if (mViewModel.getModel() == null || !StringChecker.isNotEmpty(mViewModel.getModel().toString())) {
            return;
        }
        if (AppCache.isLogin()) {
            // Without a complete spec label, the popup is opened so the user can choose before
            // ordering.
            if (attrStr == null || attrStr.isEmpty()) {
                showSpecPopup();
                return;
            }
            // Order confirmation receives the matched SKU id, the product id and the quantity.
            Intent intent=new Intent(mContext, ConfrimOrderActivity.class);
            intent.putExtra("skuId",skuPriceId);
            intent.putExtra("goodsId",mViewModel.getModel().getId());
            intent.putExtra("count",buyNumber);
            startActivity(intent);

        } else {
            ToastUtils.showToast(mContext, "请登录");
            ActivityUtils.startSignIn(1);
        }
    }

    /**
     * Walks productSpecs in order and takes from specs the chosen value of each group. For
     * example, groups whose chosen pvIds are 12 and 34 give the key "12,34", while the label lists
     * each chosen pvValue in quotes. The key is then passed to onSkuChanged.
     */
    private void updateSelectedSpec() {
        StringBuffer sb = new StringBuffer();
        StringBuffer key = new StringBuffer();
        try {
            for (ListProductSpecModel beans : productSpecs) {
                // A group with no entry in specs gives a null index, and unboxing it throws
                // NullPointerException. The catch turns that into zero stock and zero quantity, so
                // the item reads as sold out.
                Integer index = specs.get(beans.getpId());
                ListProductSpecModel.PvValueBean bean = beans.getPvValue().get(index);
                if (bean != null) {
                    sb.append(bean.getPvId()).append(",");
                    key.append("\"" + bean.getPvValue() + "\" ");
                }
            }
            // Drops the trailing comma. The label is updated only when at least one value was
            // found.
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
                attrStr = "已选: " + key.toString();
                mBinding.selectedSpecText.setText(attrStr);
            }
            String skuKey = sb.toString();
            if (skuKey.length() > 0) {
                onSkuChanged(skuKey);
            }
        } catch (NullPointerException e) {
            Log.e(TAG, "setGoodsSkuView: ", e);
            maxNumber = 0;
            buyNumber = maxNumber;
        }

        // Runs on both paths, so the buttons always reflect the latest maxNumber.
        updateBuyButton();
    }

    /**
     * 展示规格弹窗
     */
    private void showSpecPopup() {
        if (mViewModel.getModel() == null) {
            return;
        }
        isShowPop = true;
        // The popup view and window are created once and reused. Each showing rebinds their
        // widgets and listeners through bindPopupViews.
        if (popupView == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            popupView = inflater.inflate(R.layout.popu_product_select, null, false);
            popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        }
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.PopupWindowAni);
        // A freshly inflated copy of the page layout serves as the parent view for placing the
        // popup at the bottom.
        View bcView = LayoutInflater.from(mContext).inflate(R.layout.acitivity_common_good, null);
        popupWindow.showAtLocation(bcView, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 30% while the popup is open. The dismiss listener restores
        // full opacity and clears isShowPop.
        setWindowAlpha(0.3f);
        bindPopupViews(popupWindow.getContentView());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowPop = false;
                setWindowAlpha(1.0f);
            }
        });
    }

    /**
     * Click tracking record ("c"), tagged with the click code and this product's id.
     */
    private void reportClick(String clickCode) {
        Map<String, Object> map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_sp_xq");
        map.put("clickCode", clickCode);
        map.put("pageDataId", common_good_id);
        InsertHelp.insert(mContext, map);
    }

    /**
     * Sku变化回调
     *
     **/
    private void onSkuChanged(String sku) {

        // Looks for the SKU whose propertyIds equals the key exactly, so order and separators must
        // match the server string. On a match it sets skuPriceId, stock and points, updates the
        // popup if it is bound, recomputes the total and returns. Each non-matching entry checked
        // before that resets stock, quantity and price to the product defaults, so a key with no
        // match leaves the item at zero stock.
        for (CommonGoodDetailModel.SkuPriceListBean skuPriceListBean : mViewModel.getModel().getSkuPriceList()) {
            if (sku.equals(skuPriceListBean.getPropertyIds())) {

                skuPriceId = skuPriceListBean.getId();
                maxNumber = skuPriceListBean.getStock();

                mBinding.integralLayout.setVisibility((MainActivity.isCheckCode()||skuPriceListBean.getLotteryNum()==0)?View.INVISIBLE:View.VISIBLE);
                mBinding.integralText.setText(SpanTextBuilder.of("送")
                        .append("" + skuPriceListBean.getLotteryNum())
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                        .append("积分")
                        .create());
                // The popup widgets exist only after the popup's first showing; before that, only
                // the total is recomputed.
                if (priceTv != null && iv_good_picture != null) {
                    Glide.with(mContext).load(skuPriceListBean.getImgUrl()).into(iv_good_picture);
                    salePrice = skuPriceListBean.getSalePrice();
                    priceTv.setText(StringUtils.newBuilder("¥").append(skuPriceListBean.getSalePrice()).toString());
                    tv_max_number_hint.setText(StringUtils.newBuilder("库存").append(maxNumber).append("件").toString());
                    tv_sku_integral.setVisibility((MainActivity.isCheckCode()||skuPriceListBean.getLotteryNum()==0)?View.INVISIBLE:View.VISIBLE);
                    tv_sku_integral.setText(SpanTextBuilder.of("送")
                            .append("" + skuPriceListBean.getLotteryNum())
                            .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                            .append("积分")
                            .create());
                    // Clamps the quantity to the new stock. For example, a chosen quantity of 5
                    // with stock 3 becomes 3, with a toast.
                    if (buyNumber > maxNumber) {
                        buyNumber = maxNumber;
                        ToastUtils.showToast(mContext, StringUtils.newBuilder("最大库存为 ").append(buyNumber).toString());
                        buyNumTv.setText("" + buyNumber);
                    }
                    // A quantity of 0, left by clamping to zero stock or by an earlier reset, is
                    // shown and stored as 1, and the total becomes the unit price.
                    if (buyNumber == 0) {
                        buyNumTv.setText("1");
                        buyNumber = 1;
                        updatePriceText(salePrice);
                    } else {
                        // Total = unit price × quantity, computed in BigDecimal; for example
                        // "19.90" × 3 = "59.70". salePrice must be a plain decimal string, or the
                        // constructor throws NumberFormatException.
                        BigDecimal price = new BigDecimal(salePrice).multiply(BigDecimal.valueOf(buyNumber));
                        String sum = price.toString();
                        updatePriceText(sum);
                    }
                } else {
                    salePrice = skuPriceListBean.getSalePrice();
                    BigDecimal price = new BigDecimal(salePrice).multiply(BigDecimal.valueOf(buyNumber));
                    String sum = price.toString();
                    updatePriceText(sum);
                }
                return;
            } else {
                maxNumber = 0;
                buyNumber = maxNumber;
                updatePriceText(mViewModel.getModel() == null ? "0" : mViewModel.getModel().getSalePrice());
                tv_max_number_hint.setText(StringUtils.newBuilder("库存").append(maxNumber).append("件").toString());
                if (goodsModel != null) {
                    priceTv.setText(StringUtils.newBuilder("¥").append(goodsModel.getSalePrice()).toString());
                }
            }
        }

    }

    /**
     * Opens this page through the router, passing id and backType in the query under the same
     * names the generated injector reads.
     */
    public static void openDetail(Context context, String masId, String backType) {
        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + masId + "&backType=" + backType, false);


    }

    /**
     * 设置banner展示
     *
     * @param banner 容器
     * @param data   数据源
     */
    private void initBanner(Banner banner, List<String> data) {
        // Auto-advances every 3000 ms with a 6dp circular indicator.
        banner.setAdapter(new ImageAdapter<>(data))
                .setIndicator(new CircleIndicator(mContext))
                .setLoopTime(3000)
                .setIndicatorWidth(DisplayUtil.dp2px(mContext, 6), DisplayUtil.dp2px(mContext, 6))
                .start();
    }

    /**
     * A favorited product shows the filled icon tinted with the accent color; otherwise the
     * outline icon is tinted gray.
     */
    private void updateFavorite(boolean isFavorite) {
        ColorStateList colorStateList;
        if (isFavorite) {
            colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent));
            mBinding.collectImage.setImageResource(R.mipmap.ic_collect);
        } else {
            colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.text_gray));
            mBinding.collectImage.setImageResource(R.mipmap.ic_un_collect);
        }
        mBinding.collectImage.setImageTintList(colorStateList);
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void setWindowAlpha(float alpha) {
        // FLAG_DIM_BEHIND is added along with the alpha, and setAttributes applies the changed
        // parameters to the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void bindPopupViews(View specPopView) {
        rv_product_spec = specPopView.findViewById(R.id.ry_product_spec);
        iv_good_picture = specPopView.findViewById(R.id.iv_good_picture);
        tv_max_number_hint = specPopView.findViewById(R.id.tv_max_number_hint);
        tv_sku_integral = specPopView.findViewById(R.id.tv_sku_integral);
        tv_sku_integral.setVisibility(MainActivity.isCheckCode()?View.INVISIBLE:View.VISIBLE);
        TextView tv_product_name = specPopView.findViewById(R.id.tv_product_name);
        priceTv = specPopView.findViewById(R.id.tv_price);
        buyPopTv = specPopView.findViewById(R.id.tv_buy_pop);
        buyNumTv = specPopView.findViewById(R.id.tv_amount);
        useTv = specPopView.findViewById(R.id.tv_settlement);
        TextView iv_add = specPopView.findViewById(R.id.iv_add);
        TextView iv_reduce = specPopView.findViewById(R.id.iv_reduce);
        Glide.with(mContext).load(mViewModel.getModel().getSmallImg()).into(iv_good_picture);
        tv_product_name.setText(mViewModel.getModel().getName());
        // Before any SKU matches, salePrice is null and the product's own price is used.
        String unitPrice = salePrice != null ? salePrice : mViewModel.getModel().getSalePrice();
        BigDecimal price = new BigDecimal(unitPrice).multiply(BigDecimal.valueOf(buyNumber));
        priceTv.setText(StringUtils.newBuilder("¥").append(unitPrice).toString());
        updatePriceText(price.toString());
        // Keeps up to 50 off-screen spec rows before recycling them.
        rv_product_spec.setItemViewCacheSize(50);
        // The adapter is built once and handed productSpecs and specs, the same objects this
        // activity updates. It is then reattached to the freshly found RecyclerView on each
        // showing.
        if (specAdapter == null) {
            rv_product_spec.setLayoutManager(new LinearLayoutManager(mContext));
            specAdapter = new ProductSpecAdapter(R.layout.item_product_select, productSpecs);
            specAdapter.setPageDataId(common_good_id);
            specAdapter.setSelectedSpecs(specs);
        }
        rv_product_spec.setAdapter(specAdapter);
        updateQuantityViews(useTv, iv_add, iv_reduce);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportClick("ck_sc_sp_cnt");
                // maxNumber is above 0 only after onSkuChanged has matched a SKU, which also set
                // salePrice, so the multiplication below has a value.
                if (maxNumber <= 0) {
                    ToastUtils.showToast(mContext, "数量超出范围");
                    return;
                }

                // Stops at the stock limit; for example, with stock 3 and quantity 3, a shortage
                // toast is shown instead of incrementing.
                if (buyNumber < maxNumber) {
                    buyNumber++;
                    BigDecimal price = new BigDecimal(salePrice).multiply(BigDecimal.valueOf(buyNumber));
                    String sum = price.toString();
                    updatePriceText(sum);
                    buyNumTv.setText("" + buyNumber);
                    updateQuantityViews(useTv, iv_add, iv_reduce);
                } else {
                    ToastUtils.showToast(mContext, "库存不足");
                }
            }
        });
        iv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportClick("ck_sc_sp_cnt");
                if (maxNumber <= 0) {
                    ToastUtils.showToast(mContext, "数量超出范围");
                    return;
                }
                // The quantity never drops below 1.
                if (buyNumber > 1) {
                    buyNumber--;
                    BigDecimal price = new BigDecimal(salePrice).multiply(BigDecimal.valueOf(buyNumber));
                    String sum = price.toString();
                    updatePriceText(sum);
                    buyNumTv.setText("" + buyNumber);
                    updateQuantityViews(useTv, iv_add, iv_reduce);
                } else {
                    ToastUtils.showToast(mContext, "最低购买数量为1");
                }
            }
        });
        // Refreshes the button state, closes the popup, then runs the same order path as the
        // page's buy button.
        buyPopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportClick("ck_sc_sp_ordering");
                updateBuyButton();
                popupWindow.dismiss();
                buyNow();
                if (!isBuySelect) {
                    if (maxNumber <= 0) {
                        return;
                    }
                }
            }
        });

    }

    /**
     * Does nothing until the popup is bound. Plus is highlighted while the quantity is below
     * stock, and minus while it is above 1. The summary repeats the quantity and reads the total
     * from subtitle, so updatePriceText must have run for the current total.
     */
    private void updateQuantityViews(TextView useTv, TextView iv_add, TextView iv_reduce) {
        if (useTv == null) {
            return;
        }
        if (buyNumber < maxNumber) {
            iv_add.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
        } else {
            iv_add.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
        }
        if (buyNumber > 1) {
            iv_reduce.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
        } else {
            iv_reduce.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
        }
        useTv.setText(SpanTextBuilder.of("共")
                .append(String.valueOf(buyNumber))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .append("件商品   实付款：")
                .append(mViewModel.subtitle.get())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .create());

    }

    /**
     * The view model's salePrice observable receives the total, not the unit price. The popup
     * summary is refreshed only once useTv is bound.
     */
    private void updatePriceText(String sum) {
        mViewModel.subtitle.set("¥" + sum);
        mViewModel.salePrice.set(sum);
        if (useTv == null) {
            return;
        }
        useTv.setText(SpanTextBuilder.of("共")
                .append(String.valueOf(buyNumber))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .append("件商品   实付款：")
                .append(mViewModel.subtitle.get())
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                .create());
    }

    /**
     * Delivered on the main thread. It records the tapped value's position for its group,
     * replacing any earlier choice, then recomputes the key, price and stock.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpecSelected(SpecSelectedEvent specEvent) {
        specs.put(specEvent.getPropertyId(), specEvent.getPosition());
        updateSelectedSpec();
    }

    /**
     * An index of 1 asks the server to add the favorite, and 0 to remove it. The goods id and
     * status are posted as parameters with the app's systemData header.
     */
    public void requestFavorite(int index) {
        LabelEntry tt = new LabelEntry();
        tt.label = common_good_id;
        tt.index = index;
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", common_good_id);
        params.put("status", index);
        ((PostRequest) StringUtils.applyParams(params, HttpManager.post("/api/goods/doFavorite/v1").baseUrl(UrlHelp.getBsseUrl())
                .headers("systemData", App.getHttpHeaders(getApplication()))))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The tap guard is cleared on any reply. The state and icon change only
                        // when the result is OK, and selectIndex is flipped to the next status to
                        // send.
                        canClickLike = false;
                        if (((ResultBean) StringUtils.fromJson(data, ResultBean.class)).isOk()) {
                            mViewModel.getModel().isFavorite = index == 1;
                            updateFavorite(index == 1);
                            if (index == 0) {
                                selectIndex = 1;
                                ToastUtils.showToast(mContext, "已取消收藏");
                            } else if (index == 1) {
                                selectIndex = 0;
                                ToastUtils.showToast(mContext, "收藏成功");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failed request leaves the favorite state as it was and re-enables
                        // taps.
                        canClickLike = false;
                    }
                });
    }
}
