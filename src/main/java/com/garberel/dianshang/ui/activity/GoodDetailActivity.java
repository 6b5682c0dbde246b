/*
 * Shows one product's detail page and lets a logged-in user pick a spec combination and a quantity
 * before opening order confirmation. initView injects the route extras, reports a page view,
 * builds the header and asks the view model to load the product. The load callback fills the
 * banner, image list, price range and badges, and parses the sku JSON into specs and specMap. A
 * bottom popup, built on first use and then reused, hosts the spec list; spec choices arrive as
 * SpecSelectedEvent over EventBus and are stored in specMap. Once every spec has a chosen value,
 * resolveSku joins the chosen value ids and updateSku matches them against the sku price list to
 * set skuId, salePrice and stock. The purchase path then checks login and a resolved skuId before
 * routing to order confirmation with the chosen count.
 */
package com.garberel.dianshang.ui.activity;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import androidx.lifecycle.Observer;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.garberel.dianshang.ui.market.model.ListProductSpecModel;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ProductSpecAdapter;
import unnamed.PopuProductSelectBinding;
import unnamed.SpanTextBuilder;
import unnamed.StringChecker;
import unnamed.GoodDetailHeadBinding;
import unnamed.SpecSelectedEvent;
import unnamed.ImageListAdapter;
import unnamed.StringUtils;
import unnamed.ServiceDialogFragment;
import unnamed.ProductDetailViewModel;
import unnamed.ActivityGoodDetailBinding;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/CommonGoodDetailActivity")
public class GoodDetailActivity extends BaseMActivity<ProductDetailViewModel, ActivityGoodDetailBinding> {
    //当前所选配置id
    public String skuId;
    /**
     * Set only by updateSku, and only when a sku entry matches the selection; the plus and minus
     * handlers refresh the count text only while this is non-empty.
     */
    public String salePrice;
    //所有规格配置
    public List<ListProductSpecModel> specs = new ArrayList<>();
    /**
     * The four badge TextViews from the header, in display order; onSuccess fills them in order
     * from goodsShields, so any badges past the fourth are not shown.
     */
    public List<TextView> shieldViews;
    //当前所选配置的库存
    public int stock = 0;
    /**
     * Filled from the "id" intent extra by the injection in initView, so it is null until that
     * call runs.
     */
    @com.alibaba.android.arouter.facade.annotation.Autowired(name = "id")
    public String goodsId;
    /**
     * Header layout inflated in setupHeader and attached as the header view of the image list
     * adapter, so it scrolls with the detail images.
     */
    public GoodDetailHeadBinding headBinding;
    /**
     * Created once, on the first call to showSkuSelector, and reused for every later show, along
     * with popupView.
     */
    public PopupWindow popupWindow;
    public View popupView;
    /**
     * Null until the popup is first shown; updateBuyButton, updateQuantityButtons and the matching
     * branch of updateSku check for this before writing to it.
     */
    public PopuProductSelectBinding detailBinding;
    /**
     * Built once in setupSpecPanel over the specs list and specMap, so later changes to either are
     * visible through the adapter.
     */
    public ProductSpecAdapter specAdapter;
    /**
     * True while the spec popup is showing; the popup's dismiss listener resets it. Only the
     * header spec row checks it.
     */
    public boolean isShow=false;
    public ImageListAdapter bannerAdapter;
    /**
     * The same loaded object that is handed to the view model; updateSku falls back to its base
     * sale price when a sku entry does not match.
     */
    public CommonGoodDetailModel model;
    @com.alibaba.android.arouter.facade.annotation.Autowired
    public String backType;

    /**
     * Starts at 1. updateSku caps it at the matched stock and raises it back to 1 if it reaches 0;
     * the plus and minus handlers keep it between 1 and the stock or purchase limit.
     */
    public int buyCount=1;
    /**
     * Maps a spec's pId to the index of its chosen value in that spec's value list; it is shared
     * with the spec adapter. Specs with a single value are put here at index 0 during parsing.
     */
    public Map<String, Integer> specMap = new HashMap<>();
    @Override
    public void MyLeftClick(boolean shost) {
        closeActivity();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_good_detail;
    }

    @Override
    public void initView() {
        // Must run before goodsId is read below, because both the page report and loadDetail use
        // it.
        ARouter.getInstance().inject(this);
        // Registers onSpecSelected for SpecSelectedEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        //加入上报逻辑
        Map<String, Object> map = new HashMap<>();
        // Page-view report: event type "p" with this page's code and the product id as data id;
        // trackClick sends the matching click events.
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, map);

        setToolBar(mBinding.toolbarLayout.toolbar, mBinding.toolbarLayout.toolbarTitle);
        setTitleString(getTitle());
        setBackArrow(R.drawable.ic_market_back_black);
        // Must come before the observer is set up, because onSuccess writes into headBinding and
        // shieldViews.
        setupHeader();
        mBinding.recyclerView.setLayoutManager(
                new LinearLayoutManager(this));
        // Bottom buy button: it does nothing until the detail has loaded with a non-empty
        // toString. A logged-in user gets the spec popup; anyone else is sent to sign-in.
        MyUtils.viewClicks(mBinding.buyButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //加上上报逻辑
                trackClick("ck_sc_sp_buy");
                // Null or an empty string form means no usable detail yet, so the click is
                // dropped.
                if ((mViewModel.getModel() == null) || !StringChecker.isNotEmpty(mViewModel.getModel().toString())) {
                    return;
                }
                if (AppCache.isLogin()) {
                    showSkuSelector();
                } else {
                    ToastUtils.showToast(mContext, "请登录");
                    ActivityUtils.startSignIn(1);
                }
            }
        });
        // The load is started before the observer is attached; the observer registered with this
        // lifecycle owner still receives the result once it is delivered.
        mViewModel.loadDetail(goodsId);
        mViewModel.detailLiveData.observe(this, new Observer<Resource<CommonGoodDetailModel>>() {
            @Override
            public void onChanged(Resource<CommonGoodDetailModel> resource) {
                // The Resource dispatches to the callback that matches its state: loading,
                // success, error, failure or completed.
                resource.handler(new Resource.OnHandleCallback<CommonGoodDetailModel>() {
                    @Override
                    public void onSuccess(CommonGoodDetailModel data) {
                        model = data;
                        mViewModel.setModel(data);
                        //构造轮播图
                        List<String> banner = new ArrayList<>();
                        // Images with type 1 are moved into the banner and removed from the
                        // detail's own list, so the loop after it only sees the remaining images.
                        // For example, types [1, 2, 1, 2] leave two banner URLs and two list URLs.
                        Iterator<CommonGoodDetailModel.ImgVoListBean> iterator = data.getImgVoList().iterator();
                        while (iterator.hasNext()) {
                            CommonGoodDetailModel.ImgVoListBean img = iterator.next();
                            if (img.getImgType() == 1) {
                                banner.add(img.getImgUrl());
                                iterator.remove();
                            }
                        }
                        // setupBanner is handed the banner list built above, which may be empty if
                        // no image has type 1.
                        setupBanner(headBinding.banner, banner);
                        List<String> strings = new ArrayList<>();
                        for (CommonGoodDetailModel.ImgVoListBean imgUrl : data.getImgVoList()) {
                            strings.add(imgUrl.getImgUrl());
                        }

                        // The images left after the banner split are shown in the recycler view
                        // below the header.
                        bannerAdapter = new ImageListAdapter(strings);
                        bannerAdapter.addHeaderView(headBinding.getRoot());
                        mBinding.recyclerView.setAdapter(bannerAdapter);
                        // The points row shows only when MainActivity.isCheckCode() is false and
                        // the maximum points value is non-zero.
                        headBinding.lotteryLayout.setVisibility(MainActivity.isCheckCode() || data.getMaxLotteryNum() == 0 ? View.GONE : View.VISIBLE);
                        headBinding.nameText.setText(data.getName());
                        headBinding.lotteryText.setText(SpanTextBuilder.with("送").
                                append(data.getMaxLotteryNum() + "").setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent)).append("积分").create());
                        //设置售价区间
                        String leftPrice = MyUtils.getDoubleString(data.getSalePrice());
                        // Both bounds are formatted first and then compared as strings. A sale
                        // price of 99 and a max of 199 gives "99-199"; equal bounds show a single
                        // value.
                        String rightPrice = MyUtils.getDoubleString(data.getMaxSalePrice());
                        if (leftPrice.equals(rightPrice)) {
                            headBinding.priceText.setText(leftPrice);
                        } else {
                            headBinding.priceText.setText(leftPrice + "-" + rightPrice);
                        }
                        // All badges are hidden first, so slots without a badge stay empty. Then
                        // the first min(badges, 4) slots are filled, for example two badges fill
                        // slots 0 and 1 only.
                        for (TextView textView : shieldViews) {
                            textView.setVisibility(View.INVISIBLE);
                        }
                        int i = 0;
                        while ((i < data.getGoodsShields().size()) && (i < shieldViews.size())) {
                            String item = data.getGoodsShields().get(i);
                            shieldViews.get(i).setVisibility(View.VISIBLE);
                            shieldViews.get(i).setText(item);
                            i++;
                        }
                        /**
                         * 构造规格信息
                         */
                        String sku = data.sku;
                        // The sku string is a JSON array of specs; each has a pId, a pName and a
                        // pValue array of {pvId, pvValue} entries.
                        if (StringChecker.isNotEmpty(sku)) {
                            try {
                                // Parsed specs are appended to the existing specs list, which is
                                // not cleared first.
                                JSONArray jsonArray = new JSONArray(sku);
                                StringBuffer nameBuffer = new StringBuffer();
                                for (int index = 0; index < jsonArray.length(); index++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                                    List<ListProductSpecModel.PvValueBean> pvValueBeans = new ArrayList<>();
                                    // An entry without pValue is skipped entirely: it adds no spec
                                    // and no name.
                                    if (jsonObject.has("pValue")) {
                                        JSONArray array = jsonObject.optJSONArray("pValue");
                                        for (int j = 0; j < array.length(); j++) {
                                            JSONObject p = array.getJSONObject(j);
                                            // getString throws JSONException if pvId or pvValue is
                                            // missing, which ends parsing. Specs already added
                                            // stay in place.
                                            pvValueBeans.add(new ListProductSpecModel.PvValueBean(p.getString("pvId"), p.getString("pvValue")));
                                        }
                                        String pId = jsonObject.optString("pId");
                                        String pName = jsonObject.optString("pName");
                                        // The header spec text collects the spec names, each
                                        // followed by a space, e.g. "Color Size ", until
                                        // resolveSku replaces it with the chosen values.
                                        nameBuffer.append(pName).append(" ");
                                        specs.add(new ListProductSpecModel(pId, pName, pvValueBeans));
                                        // A spec with only one value is preselected at index 0, so
                                        // the user only has to choose among specs that have
                                        // several values before resolveSku can run.
                                        if (pvValueBeans.size() == 1) {
                                            specMap.put(pId, 0);
                                        }
                                    }
                                }
                                //配置当前选取的文本
                                headBinding.specText.setText(nameBuffer.toString());
                            } catch (JSONException e) {
                                // After a parse error the spec text is left unchanged and specs
                                // holds only the entries parsed before the failure.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ApiException is acted on. Code 100 routes to the pay-end page with
                        // type 11 and closes this page; other codes show their message. Any other
                        // error type is ignored.
                        if (e instanceof ApiException) {
                            if (((ApiException) e).getCode() == 100) {
                                ActivityUtils.showActivity("/apps/PayEndActivity?type=" + 11);
                                finish();
                            } else {
                                ToastUtils.showToast(mContext, e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The message is always shown. Code 1006 then also routes to the same
                        // pay-end page as error code 100 and closes this page.
                        ToastUtils.showToast(mContext, msg);
                        if (code == 1006) {
                            ActivityUtils.showActivity("/apps/PayEndActivity?type=" + 11);
                            finish();
                        }
                    }

                    @Override
                    public void onLoading(String msg) {
                        // Paired with onCompleted, which hides the same progress dialog.
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onProgress(int progress, long networkSpeedKByteCount) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the page directly and consumes the event; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes the joined property-id string built by resolveSku and looks for the sku entry whose
     * getPropertyIds equals it exactly, in the same order and with the same commas.
     */
    private void updateSku(String skuId) {
        // The fallback block below runs once for each entry that does not match. Every entry
        // visited before a match sets stock and buyCount to 0 and shows a stock of 0; the matching
        // entry then writes its own values and returns.
        for (CommonGoodDetailModel.SkuPriceListBean data : mViewModel.getModel().getSkuPriceList()) {
            if (skuId.equals(data.getPropertyIds())) {
                this.skuId = data.getId();
                this.stock = data.getStock();
                // Without the popup binding only the price is kept. skuId and stock are still set
                // above so the buttons can use them.
                if (detailBinding != null) {
                    Glide.with(mContext).load(data.getImgUrl()).into(detailBinding.productImage);
                    this.salePrice = data.getSalePrice();
                    // The popup price shows the matched sku's price with a "¥" prefix, e.g. a sale
                    // price of 59 shows as ¥59 in getDoubleString's format.
                    detailBinding.priceText.setText(StringUtils.newBuilder("¥")
                            .append(MyUtils.getDoubleString(data.getSalePrice())).toString());
                    detailBinding.stockText.setText(StringUtils.newBuilder("库存")
                            .append(stock).append("件").toString());
                    // The points line uses the sku's own points value. It is hidden when
                    // isCheckCode() is true or the value is 0.
                    detailBinding.lotteryText.setVisibility(MainActivity.isCheckCode() || data.getLotteryNum() == 0 ? View.INVISIBLE : View.VISIBLE);
                    detailBinding.lotteryText.setText(SpanTextBuilder.with("送").append(data.getLotteryNum() + "").
                            setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent)).append("积分").create());
                    // Caps the count at the new stock. For example, a count of 5 with a stock of 3
                    // becomes 3 and a toast shows the maximum.
                    if (buyCount > stock) {
                        //库存不足
                        buyCount = stock;
                        ToastUtils.showToast(mContext, StringUtils.newBuilder("最大库存为 ").append(buyCount).toString());
                        detailBinding.countText.setText(buyCount + "");
                    }
                    // Brings a count of 0 (set by a zero stock or by the fallback block below)
                    // back up to 1, so the count never shows as 0 after a match.
                    if (buyCount == 0) {
                        detailBinding.countText.setText("1");
                        buyCount = 1;
                    }
                } else {
                    this.salePrice = data.getSalePrice();
                }
                return;//找到对应配置 设置价格和库存直接返回
            }
            // Not-matching case for this entry: stock and count are zeroed, and if the detail is
            // loaded the base sale price is shown in place of a sku price.
            this.stock = 0;
            this.buyCount = stock;
            detailBinding.stockText.setText("库存" + stock + "件");
            if (model != null) {
                detailBinding.priceText.setText("¥" + MyUtils.getDoubleString(model.getSalePrice()));
            }
        }
    }

    private void closeActivity() {
        finish();
    }

    private void setupHeader() {
        //构造商品信息
        headBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.head_activity_good_detail, null));
        // The order of these four views fixes the order in which badges fill them.
        shieldViews = new ArrayList<>();
        shieldViews.add(headBinding.shield1);
        shieldViews.add(headBinding.shield2);
        shieldViews.add(headBinding.shield3);
        shieldViews.add(headBinding.shield4);
        // The spec row opens the popup only once the detail has loaded and only if the popup is
        // not already showing; it also reports a click for it.
        MyUtils.viewClicks(headBinding.specLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if ((mViewModel.getModel() != null)
                        && StringChecker.isNotEmpty(mViewModel.getModel().toString())) {
                    //加上上报逻辑
                    trackClick("ck_sc_sp_gg");
                    if (!isShow) {
                        showSkuSelector();
                    }
                }
            }
        });
        // The points text opens the lottery rules web page.
        MyUtils.viewClicks(headBinding.lotteryText, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity(UrlHelp.H5url.LOTTERY_RULES);
            }
        });
    }

    private void showSkuSelector() {
        // Nothing is shown until the detail has loaded, because setupSpecPanel reads the model's
        // name, prices and image.
        if (mViewModel.getModel() == null) {
            return;
        }
        isShow=true;
        // The popup and its view are created once and kept, so spec selections and counts stay as
        // they were between shows.
        if (popupView == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupView = inflater.inflate(R.layout.popu_product_select, null,
                    false);
            // The final true makes the window focusable, so the back key and outside taps go to
            // the popup while it is open.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    true);

        }
        // 设置popWindow的显示和消失动画
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.PopupWindowAni);

        // The popup is anchored to the header's root view but positioned at the bottom of the
        // window.
        popupWindow.showAtLocation(headBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        // 设置背景半透明
        setWindowAlpha(0.3f);
        // Re-binding the reused popupView each time keeps detailBinding pointing at the same
        // views.
        detailBinding = DataBindingUtil.bind(popupView);
        setupSpecPanel();
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Dismissal, from the close button, an outside touch or the popup's buy button, clears
        // isShow and restores full window opacity.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow=false;
                setWindowAlpha(1f);// 设置屏幕不透明度
            }
        });
    }

    private void setupBanner(Banner banner, List<String> banners) {
        // Shows the banner URLs with a circle indicator whose size is set to 6dp by 6dp, advancing
        // every 3000 ms, and starts playback.
        banner.setAdapter(new ImageAdapter<>(banners))
                .setIndicator(new CircleIndicator(mContext))
                .setLoopTime(3000).setIndicatorWidth(DisplayUtil.dp2px(mContext, 6),
                DisplayUtil.dp2px(mContext, 6)).start();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onSpecSelected(SpecSelectedEvent event) {
        // A repeat selection for the same spec overwrites its index. The sku is resolved only once
        // every spec has an entry; for example, with 2 specs, 1 entry waits and 2 entries resolve.
        specMap.put(event.getPropertyId(), event.getPosition());
        if (specs != null && specs.size() == specMap.size()) {
            resolveSku();
        }
    }

    /**
     * 更新按钮显示状态
     */
    private void updateBuyButton() {
        // Both the popup's button and the page's bottom button follow the current stock: any stock
        // above 0 enables them in the accent color, and a stock of 0 disables them in grey with
        // the sold-out label.
        if (stock > 0) {
            if (detailBinding != null) {
                detailBinding.buyButton.setText("立即购买");
                detailBinding.buyButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                detailBinding.buyButton.setEnabled(true);
            }
            mBinding.buyButton.setText("立即购买");
            mBinding.buyButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
            mBinding.buyButton.setEnabled(true);
        } else {
            if (detailBinding != null) {
                detailBinding.buyButton.setText("已售罄");
                detailBinding.buyButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                detailBinding.buyButton.setEnabled(false);
            }
            mBinding.buyButton.setText("已售罄");
            mBinding.buyButton.setBackgroundColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
            mBinding.buyButton.setEnabled(false);
        }
    }

    private void submitOrderAction() {
        // Same loaded-detail check as the bottom buy button.
        if ((mViewModel.getModel() == null) || !StringChecker.isNotEmpty(mViewModel.getModel().toString())) {
            return;
        }
        if (AppCache.isLogin()) {
            // Without a resolved sku the popup is shown again instead of ordering.
            if (skuId == null || skuId.isEmpty()) {
                showSkuSelector();
            } else {
                // Builds the confirm-order route with the chosen sku, product and count, e.g.
                // skuId s1, goodsId g9 and count 2 give
                // "/apps/ConfrimOrderActivity?skuId=s1&goodsId=g9&count=2".
                ActivityUtils.showActivity(StringUtils.newBuilder("/apps/ConfrimOrderActivity?skuId=")
                        .append(skuId).append("&goodsId=").append(goodsId).append("&count=").append(buyCount).toString());
            }
        } else {
            ToastUtils.showToast(mContext, "请登录");
            ActivityUtils.startSignIn(1);
        }
    }

    /**
     * 根据已选规格拼接属性id，并更新sku信息
     */
    private void resolveSku() {
        // stringBuffer collects the chosen value ids in specs order and textBuffer collects the
        // matching display values.
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer textBuffer = new StringBuffer();

        try {
            for (ListProductSpecModel spec : specs) {
                // Unboxing throws NullPointerException when a spec has no entry in specMap, which
                // leads to the catch below.
                int pos = specMap.get(spec.getpId());
                // Looks up the chosen value by index, e.g. spec values [red, blue] with index 1
                // give blue; an index out of range throws, which this catch does not handle.
                ListProductSpecModel.PvValueBean bean = spec.getPvValue().get(pos);
                if (bean != null) {
                    stringBuffer.append(bean.getPvId()).append(",");
                    textBuffer.append(bean.getPvValue() + " ");
                }
            }
            // Removes the trailing comma, e.g. "12,34," becomes "12,34", matching the comma-joined
            // form compared in updateSku.
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                //配置当前选取的文本
                headBinding.specText.setText(textBuffer.toString());
            }
            String skuId = stringBuffer.toString();
            if (skuId.length() > 0) {
                updateSku(skuId);
            }
        } catch (NullPointerException e) {
            this.stock = 0;
            this.buyCount = stock;
        }
        // The buttons are refreshed on every path, including after the catch, so they always
        // reflect the latest stock and count.
        updateQuantityButtons();
        updateBuyButton();
    }

    private void updateQuantityButtons() {
        if (detailBinding != null) {
            // Plus is shown active only while the count is below the stock; minus only while the
            // count is above 1. Otherwise each uses the line color.
            if (buyCount < stock) {
                detailBinding.plusButton.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
            } else {
                detailBinding.plusButton.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
            }

            if (buyCount > 1) {
                detailBinding.minusButton.setTextColor(ContextCompat.getColor(mContext, R.color.wish_click));
            } else {
                detailBinding.minusButton.setTextColor(ContextCompat.getColor(mContext, R.color.line_color));
            }
        }
    }

    /**
     * 设置规格
     */
    private void setupSpecPanel() {
        // Applied on every show. When the panel is built for the first time, the block below
        // replaces it with a check that also hides the line when the maximum points value is 0.
        detailBinding.lotteryText.setVisibility(MainActivity.isCheckCode() ? View.INVISIBLE : View.VISIBLE);
        // Name, price range, points and image are filled only on the first build; on later shows
        // the reused views keep whatever updateSku last wrote.
        if (specAdapter == null) {
            detailBinding.specRecyclerView.setLayoutManager(
                    new LinearLayoutManager(mContext));
            // The adapter shares the specs list and specMap with this page, so the selections it
            // shows and the ones it reports stay in step with resolveSku.
            specAdapter = new ProductSpecAdapter(R.layout.item_product_select, specs);
            specAdapter.setPageDataId(goodsId);
            specAdapter.setSelectedSpecs(specMap);
            //设置售价区间
            String leftPrice = MyUtils.getDoubleString(mViewModel.getModel().getSalePrice());
            String rightPrice = MyUtils.getDoubleString(mViewModel.getModel().getMaxSalePrice());
            if (leftPrice.equals(rightPrice)) {
                // Same range rule as the header, with a "¥" prefix, e.g. "¥99-199".
                detailBinding.priceText.setText("¥" + leftPrice);
            } else {
                detailBinding.priceText.setText("¥" + leftPrice + "-" + rightPrice);
            }
            detailBinding.lotteryText.setVisibility(MainActivity.isCheckCode() || mViewModel.getModel().getMaxLotteryNum() == 0 ? View.INVISIBLE : View.VISIBLE);
            detailBinding.lotteryText.setText(SpanTextBuilder.with("送").
                    append(mViewModel.getModel().getMaxLotteryNum() + "").
                    setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent)).
                    append("积分").create());
            MyImageLoader.getBuilder().
                    load(mViewModel.getModel().getBigImg()).
                    into(detailBinding.productImage).show();
            detailBinding.nameText.setText(mViewModel.getModel().getName());
        }
        // Each show sets the adapter again and registers the button handlers below again.
        detailBinding.specRecyclerView.setAdapter(specAdapter);
        MyUtils.viewClicks(detailBinding.plusButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //加上上报逻辑
                trackClick("ck_sc_sp_cnt");
                // With no sku resolved yet, a service dialog is shown instead of changing the
                // count.
                if (skuId == null || skuId.isEmpty()) {
                    showServiceFragment();
                    return;
                }

                if (stock > 0) {
                    // A purchase limit of 0 means no limit. For example, with a limit of 3 a count
                    // of 3 shows the limit toast; with no limit and a stock of 2, a count of 2
                    // shows the out-of-stock toast.
                    if (mViewModel.getModel().getLimitBuyNum() == 0 || buyCount < mViewModel.getModel().getLimitBuyNum()) {
                        if (buyCount >= stock) {
                            //库存不足
                            ToastUtils.showToast(mContext, "库存不足");
                            return;
                        }
                        buyCount += 1;
                        //更新UI
                        if (salePrice != null && !salePrice.isEmpty()) {
                            detailBinding.countText.setText(String.valueOf(buyCount));
                            updateQuantityButtons();
                        }
                    } else {
                        ToastUtils.showToast(mContext, StringUtils.newBuilder("限购")
                                .append(mViewModel.getModel().getLimitBuyNum()).append("件").toString());
                    }
                } else {
                    ToastUtils.showToast(mContext, "库存不足");
                }
            }
        });

        MyUtils.viewClicks(detailBinding.minusButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //加上上报逻辑
                trackClick("ck_sc_sp_cnt");
                if (skuId == null || skuId.isEmpty()) {
                    showServiceFragment();
                    return;
                }
                if (stock > 0) {
                    // The count never goes below 1; at 1 a toast shows the minimum.
                    if (buyCount > 1) {
                        buyCount -= 1;
                        //更新UI，只有选择有效配置才刷新
                        if (salePrice != null && !salePrice.isEmpty()) {
                            detailBinding.countText.setText(String.valueOf(buyCount));
                            updateQuantityButtons();
                        }
                    } else {
                        ToastUtils.showToast(mContext, "最低购买数量为1");
                    }
                } else {
                    ToastUtils.showToast(mContext, "库存不足");
                }
            }
        });
        // The popup's buy button re-checks for a resolved sku, refreshes the buttons, closes the
        // popup and then runs the order path. Closing the popup first also restores the window
        // opacity through the dismiss listener.
        MyUtils.viewClicks(detailBinding.buyButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //加上上报逻辑
                trackClick("ck_sc_sp_ordering");
                if (skuId == null || skuId.isEmpty()) {
                    showServiceFragment();
                    return;
                }
                updateBuyButton();
                popupWindow.dismiss();
                submitOrderAction();
            }
        });
        // Closing only dismisses the popup; selections and count stay for the next show.
        MyUtils.viewClicks(detailBinding.closeButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                popupWindow.dismiss();
            }
        });
        // Colors the plus and minus buttons from the current count and stock, so the panel shows
        // the correct state even before any spec event arrives.
        updateQuantityButtons();
    }

    private void showServiceFragment() {
        // A new dialog is created each time it is shown, under the tag "toast".
        ServiceDialogFragment serviceDialog = new ServiceDialogFragment();
        serviceDialog.show(getSupportFragmentManager(), "toast");
    }

    private void trackClick(String clickCode) {
        // Click report with event type "c" and this page's code; the click code names the control
        // and the product id is the data id.
        Map<String, Object> map = StringUtils.mapOf("eventType", "c", "pageCode", "ym_sc_sp_xq");
        map.put("clickCode", clickCode);
        map.put("pageDataId", goodsId);
        InsertHelp.insert(mContext, map);
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha 透明度
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        // Lowers the opacity of the whole activity window: 0.3 while the popup is shown and 1
        // after it closes. FLAG_DIM_BEHIND is added on both calls.
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
