/*
 * Runs the cashier screen for one order: ARouter fills orderId, payScene and money, and each
 * onStart reloads the cashier data and the user's bank cards through the view model. The
 * cashierData observer builds the payment-method rows once, decides whether balance deduction
 * applies and sets the amount and button texts. The pay button builds a signed parameter map and
 * then submits it, opens a PayDialog, or sends the user to add a card. useBalance, money,
 * displayAmount and registerData are shared by all these paths. A successful submit opens an
 * Alipay or WeChat mini program or the result page, and an EventBus START6 event starts a
 * one-second timer that queries the pay status unless a payment callback cancels it first.
 */
package com.garberel.dianshang.ui.activity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.interfaces.SelectorListener;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.example.mysharelibrary.Util;
import com.example.mysharelibrary.WXpayBean;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.PayOrderInfoBean;
import com.garberel.dianshang.bean.PayTypeBean;
import com.garberel.dianshang.data.BoxCashRegisterData;
import com.garberel.dianshang.data.CouponSubmitPayData;
import com.garberel.dianshang.enums.PayType;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBoxCashRegisterBinding;
import unnamed.AlertDialogFragment;
import unnamed.BankListDialog;
import unnamed.BaseDetailViewModel;
import unnamed.BoxCashRegisterViewModel;
import unnamed.PayDialog;
import unnamed.PayTypeAdapter;
import unnamed.SpanTextBuilder;

@Route(path = "/apps/BoxCashRegisterActivity")
public class BoxCashRegisterActivity extends BaseMActivity<BoxCashRegisterViewModel, ActivityBoxCashRegisterBinding> implements
        BaseDetailViewModel.PayResultListener {

    /**
     * Injected order key, used in every load and submit request, in the analytics events, in the
     * mini-program queries and in every navigation to an order or result page.
     */
    @Autowired
    public String orderId;
    /**
     * Passed to loadCashRegister and put unsigned into each submit map; the value "2" makes the
     * "view order" button of the 1002/1006 dialog open the coupon order details instead of the
     * regular ones.
     */
    @Autowired
    public String payScene;
    //订单总价
    @Autowired
    public String money;

    /**
     * Rows of PayTypeBean, kept single-select by the item click listener; selection can be
     * switched off with setSelectEnabled when the balance covers the whole amount.
     */
    public PayTypeAdapter payTypeAdapter;
    /**
     * Stays null until the first successful cashier load. The first success builds the adapter
     * rows, and later successes only replace this reference, so the row selection survives
     * reloads. The pay button and updatePayTypeView dereference it.
     */
    public BoxCashRegisterData registerData;

    /**
     * Amount still owed after the balance is deducted. It is "0" when the balance covers the
     * order, equals money when the balance is zero, and is otherwise money minus the balance.
     */
    public String displayAmount;

    /**
     * Taken from the selected Alipay or WeChat row when the pay button submits, and read later,
     * once the submit succeeds, to build the mini-program launch.
     */
    public String miniProgramPath, miniProgramUserName;
    /**
     * Last successful submit result. The payStatus observer opens the result page only when it is
     * set, and onPayResult ignores a success status while it is null.
     */
    public CouponSubmitPayData couponPayData;
    /**
     * Set by the START6 event and cleared by the timeout handler or the WeChat event; while true,
     * a finished cashier reload leaves the progress dialog on screen.
     */
    public boolean isPaying;
    /**
     * Request code for AddBankActivity; onActivityResult reacts only to this code combined with
     * RESULT_OK.
     */
    public final int addBankRequestCode = 0x22;
    public final int secondaryRequestCode = 0x23;
    /**
     * Starts false and is reset on every first load: false when the account balance is zero, true
     * otherwise, and forced true when the order amount is zero.
     */
    public boolean useBalance = false;//是否使用余额支付
    /**
     * Kept as one list object whose contents are replaced by the bankList observer, so the
     * BankListDialog gets the current cards and their selected flags rewritten just before it
     * opens.
     */
    public List<BankBean> bankList = new ArrayList<>();

    //公共弹框，弹框状态下
    public static final String DIALOG_SHOW_TAG = "dialog_show";
    /**
     * Fragment tag for every PayDialog; onCreate and onSaveInstanceState strip it from the state
     * bundle together with the other two tags.
     */
    public static final String PAY_TAG = "pay";
    /**
     * Fragment tag for the leave-confirmation dialog shown by MyLeftClick(false).
     */
    public static final String FINISH_TAG = "finish";

    //小程序支付回调
    public static final int PAY_TIMEOUT_WHAT = 0x21;

    /**
     * The toolbar and the back key both call this with false, which asks for confirmation first.
     * The "confirm leave" button calls it again with true, which hands the exit to the base class;
     * "think again" passes a null listener, so it only closes the dialog.
     */
    @Override
    public void MyLeftClick(boolean isLeft) {
        if (isLeft) {
            super.MyLeftClick(isLeft);
        } else {
            new AlertDialogFragment.Builder()
                    .setMessage("确认取消交易吗？")
                    .setPositiveButton("我再想想", null)
                    .setNegativeButton("确认离开", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            MyLeftClick(true);
                        }
                    }).create().show(getSupportFragmentManager(), FINISH_TAG);
        }

    }


    @Override
    public void initView() {
        // Injection must happen before the analytics map is built, because orderId is read from
        // the filled field a few lines below.
        ARouter.getInstance().inject(this);
        // EventBus raises an error when the same subscriber is registered twice, so registration
        // is skipped if it is already done; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Page-view event, type "p", using the same page code as the click events of
        // trackClickEvent, which use type "c" plus a click code.
        Map<String, Object> map = new ArrayMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_cashier");
        map.put("pageDataId", orderId);
        ARouter.getInstance().inject(this);
        InsertHelp.insert(mContext, map);
        setToolBar(mBinding.toolbarLayout.commonTitleTb, mBinding.toolbarLayout.tvTitle);
        setTitleString(getTitle());
        mViewModel.setPayResultListener(this);
        payTypeAdapter = new PayTypeAdapter();
        mBinding.payTypeList.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_line));
        mBinding.payTypeList.addItemDecoration(decoration);
        mBinding.payTypeList.setAdapter(payTypeAdapter);
        // Ignored while selection is disabled, which is when the balance covers the whole amount.
        // Otherwise it walks every row, clears any other selected row and selects the tapped one,
        // refreshing each changed row with the "select" payload. Tapping a row that is already
        // selected changes nothing and leaves the button text as it was.
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (payTypeAdapter.isSelectEnabled()) {
                    for (int j = 0; j < payTypeAdapter.getData().size(); j++) {
                        PayTypeBean bean = payTypeAdapter.getItem(j);
                        if (bean.isSelect() && j != i) {
                            bean.setSelect(false);
                            payTypeAdapter.notifyItemChanged(j, "select");
                        } else if (!bean.isSelect() && j == i) {
                            bean.setSelect(true);
                            payTypeAdapter.notifyItemChanged(j, "select");
                            // The button text shows the remaining amount when the balance is used
                            // and the full amount otherwise. For example, with money "30" and
                            // displayAmount "17.5", selecting a row with the balance on shows that
                            // row's description followed by ¥17.5.
                            if (useBalance) {
                                mBinding.payButton.setText(bean.getValue().getDesc() + "¥" + MyUtils.getDoubleString(displayAmount));
                            } else {
                                mBinding.payButton.setText(bean.getValue().getDesc() + "¥" + MyUtils.getDoubleString(money));
                            }
                        }
                    }
                }
            }
        });
        // Child clicks on a row that already holds a card open the card chooser. A row without a
        // card is tracked as a bind-card click and opens AddBankActivity; its result arrives in
        // onActivityResult.
        payTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                BankBean bankBean = payTypeAdapter.getItem(i).getBankBean();
                if (bankBean != null) {
                    // Marks only the card whose id matches the one on the row as selected, so the
                    // chooser opens on the card currently in use.
                    for (BankBean bean : bankList) {
                        if (bean.getBankcardId().equals(bankBean.getBankcardId())) {
                            bean.setSelected(true);
                        } else {
                            bean.setSelected(false);
                        }
                    }
                    new BankListDialog().setBankList(bankList).
                            setSelectorListener(new SelectorListener<BankBean>() {

                                @Override
                                public void onListener(BankBean needData1, int postion) {
                                    // The chosen card goes onto the first BANK_CARD_PAY row only,
                                    // and that row is refreshed with the "bank" payload.
                                    for (int j = 0; j < payTypeAdapter.getData().size(); j++) {
                                        PayTypeBean bean = payTypeAdapter.getItem(j);
                                        if (bean.getValue() == PayType.BANK_CARD_PAY) {
                                            bean.setBankBean(needData1);
                                            payTypeAdapter.notifyItemChanged(j, "bank");
                                            break;
                                        }
                                    }
                                }
                            }).show(getSupportFragmentManager(), "selectBankList");
                } else {
                    trackClickEvent("ck_sc_bind_card");
                    AddBankActivity.start(BoxCashRegisterActivity.this, addBankRequestCode);
                }
            }
        });
        // Shows the initial check icon, which is unchecked because useBalance is still false here;
        // the cashier-data success handler redraws it after loading.
        mBinding.balanceCheckImage.setImageResource(useBalance ? R.drawable.ic_check_circle_black_24dp : R.drawable
                .ic_radio_button_unchecked_black_24dp);
        setupPayClickListeners();

        observeViewModels();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with the "type" extra equal to 1 submits a bank-card payment right away with
        // the returned password. Any other type only puts the new card onto the bank row.
        if (resultCode == RESULT_OK && requestCode == addBankRequestCode) {
            int type = data.getIntExtra("type", 0);
            BankBean bankBean = (BankBean) data.getSerializableExtra("bank");
            for (int j = 0; j < payTypeAdapter.getData().size(); j++) {
                PayTypeBean bean = payTypeAdapter.getItem(j);
                if (bean.getValue() == PayType.BANK_CARD_PAY) {
                    bean.setBankBean(bankBean);
                    payTypeAdapter.notifyItemChanged(j, "bank");
                    break;
                }
            }
            if (type == 1) {
                // 发起支付
                String payPwd = data.getStringExtra("pws");
                // Without a returned password the card is still attached to the row, but nothing
                // is submitted.
                if (payPwd == null || payPwd.isEmpty()) {
                    return;
                }
                registerData.setSetPayPwd(false);
                Map<String, Object> map = new HashMap<>();
                map.put("orderId", orderId);
                map.put("isUseBalance", useBalance);
                map.put("timeStamp", UrlHelp.getTimeStamp());
                // Names the map keys passed to UrlHelp.getAppSign; TreeSet keeps them in sorted
                // order. payScene and isUseBalance are in the map but not in this set.
                Set<String> valueSet = new TreeSet<>();
                valueSet.add("orderId");
                valueSet.add("timeStamp");
                map.put("payScene", payScene);
                for (int j = 0; j < payTypeAdapter.getData().size(); j++) {
                    PayTypeBean bean = payTypeAdapter.getItem(j);
                    if (bean.getValue() == PayType.BANK_CARD_PAY) {
                        bean.setBankBean(bankBean);
                        map.put("userBankCardId", bean.getBankBean().getBankcardId());
                        payTypeAdapter.notifyItemChanged(j, "bank");
                        // Submission happens only when the bank row is also the selected method.
                        // appSign is computed before payPwd is put into the map, so the password
                        // is not among the entries present at signing.
                        if (bean.isSelect()) {
                            map.put("payType", bean.getValue().getValue());
                            valueSet.add("payType");
                            map.put("appSign", UrlHelp.getAppSign(map, valueSet));
                            map.put("payPwd", payPwd);
                            mViewModel.submitPay(map);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Removes the three dialog-tag keys from the restored bundle before super.onCreate reads
        // it.
        if (savedInstanceState != null) {
            savedInstanceState.remove(DIALOG_SHOW_TAG);
            savedInstanceState.remove(PAY_TAG);
            savedInstanceState.remove(FINISH_TAG);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and routes it through the same confirmation dialog as the toolbar.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MyLeftClick(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Strips the same three dialog-tag keys after super has written the state.
        if (outState != null) {
            outState.remove(DIALOG_SHOW_TAG);
            outState.remove(PAY_TAG);
            outState.remove(FINISH_TAG);
        }
    }

    @Override
    public void onStart() {
        // Runs each time the screen becomes visible, including on return from a mini program or
        // from AddBankActivity, so the cashier data and the cards are refreshed every time. The
        // progress dialog is dismissed in cashierData's onCompleted unless isPaying is set.
        super.onStart();
        showProgressDialog();
        mViewModel.loadCashRegister(payScene, orderId);
        mViewModel.loadBankList();
    }

    private void setupPayClickListeners() {
        mBinding.useBalanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero or empty amount blocks toggling. For example "0.00" does not equal "0"
                // but parses to 0, so the tap is ignored; the cashier load has already forced
                // useBalance on in that case.
                if (money == null || money.isEmpty()
                        || "0".equals(money) || Double.valueOf(money) == 0) {
                    return;
                }
                useBalance = !useBalance;
                mBinding.balanceCheckImage.setImageResource(useBalance ? R.drawable.ic_check_circle_black_24dp :
                        R.drawable.ic_radio_button_unchecked_black_24dp);
                // Recomputes selectability and the button text for the new balance choice.
                updatePayTypeView();
            }
        });

        MyUtils.viewClicks(mBinding.payButton, new Consumer<Object>() {

            @Override
            public void accept(Object obj) throws Exception {
                // Tracks the click before building the map; only timeStamp, orderId and, once
                // added, payType enter the signature.
                trackClickEvent("ck_sc_pay");
                Map<String, Object> map = new HashMap<>();
                map.put("orderId", orderId);
                map.put("isUseBalance", useBalance);
                //签名
                map.put("timeStamp", UrlHelp.getTimeStamp());
                Set<String> valueSet = new TreeSet<>();
                valueSet.add("timeStamp");
                valueSet.add("orderId");
                if (useBalance) {
                    // The account balance is sent only when the balance is being used.
                    map.put("balance", registerData.getBalance());
                }
                map.put("payScene", payScene);
                if (useBalance) {
                    // 使用余额
                    if (money == null || money.isEmpty() || registerData.getBalance() < Double.valueOf(money)) {
                        // This branch is the partial-balance case, where the amount is empty or
                        // the balance is below it. The selected row decides how the rest is paid,
                        // and payType and appSign are added before its branch runs.
                        for (PayTypeBean bean : payTypeAdapter.getData()) {
                            if (bean.isSelect()) {
                                map.put("payType", bean.getValue().getValue());
                                valueSet.add("payType");
                                map.put("appSign", UrlHelp.getAppSign(map, valueSet));
                                if (bean.getValue() == PayType.BANK_CARD_PAY) {
                                    if (bean.getBankBean() == null) {
                                        // With no card on the bank row, the user first adds one
                                        // and passes type 1, so onActivityResult submits right
                                        // away once a password comes back.
                                        AddBankActivity.startForResult(BoxCashRegisterActivity.this, addBankRequestCode, 1);
                                        break;
                                    } else {
                                        // 发起支付
                                        map.put("userBankCardId", bean.getBankBean().getBankcardId());
                                        // With a payment password set, the dialog opens with step
                                        // value 12; without one it opens with no step value.
                                        // Either dialog posts into submitPayData.
                                        if (registerData.isSetPayPwd()) {
                                            new PayDialog().setParamsMap(map).setPayLiveData(mViewModel.submitPayData).setStepValue(12).show
                                                    (getSupportFragmentManager(), PAY_TAG);
                                        } else {
                                            new PayDialog().setParamsMap(map).setPayLiveData(mViewModel.submitPayData).show
                                                    (getSupportFragmentManager(), PAY_TAG);
                                        }
                                    }
                                } else {
                                    // Stores the mini-program target for the submitPayData success
                                    // handler.
                                    miniProgramPath = bean.getPayUrl();
                                    miniProgramUserName = bean.getPayId();
                                    if (money != null && !money.isEmpty() && registerData.getBalance() >= Double.valueOf
                                            (money)) {
                                        if (Double.valueOf(money) > registerData.getBalanceLimit()) {
                                            if (registerData.isSetPayPwd()) {
                                                new PayDialog().setParamsMap(map).setPayLiveData(mViewModel.submitPayData)
                                                        .setStepValue(12).show(getSupportFragmentManager(), PAY_TAG);
                                            } else {
                                                new PayDialog().setParamsMap(map).setPayLiveData(mViewModel.submitPayData).show
                                                        (getSupportFragmentManager(), PAY_TAG);
                                            }
                                        } else {
                                            mViewModel.submitPay(map);
                                        }
                                    } else {
                                        // Chooses between a password check and direct submission
                                        // by comparing the balance with the balance limit. For
                                        // example, with a balance of 80 and a limit of 50 the
                                        // PayDialog opens; with a balance of 30 the payment is
                                        // submitted directly.
                                        if (registerData.getBalance() > registerData.getBalanceLimit()) {
                                            // 余额大于私密支付限制,前端输入密码验证
                                            if (registerData.isSetPayPwd()) {
                                                new PayDialog().setParamsMap(map).setPayLiveData(mViewModel.submitPayData)
                                                        .setStepValue(12).show(getSupportFragmentManager(), PAY_TAG);
                                            } else {
                                                new PayDialog().setParamsMap(map).setPayLiveData(mViewModel.submitPayData).show
                                                        (getSupportFragmentManager(), PAY_TAG);
                                            }
                                        } else {
                                            mViewModel.submitPay(map);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The balance covers the whole amount, so payType 0 is signed and the
                        // payment always goes through a PayDialog, whatever the limit.
                        map.put("payType", 0);
                        valueSet.add("payType");
                        map.put("appSign", UrlHelp.getAppSign(map, valueSet));
                        if (registerData.isSetPayPwd()) {
                            new PayDialog().setParamsMap(map).setPayLiveData(mViewModel.submitPayData).setStepValue(12).show
                                    (getSupportFragmentManager(), PAY_TAG);
                        } else {
                            new PayDialog().setParamsMap(map).setPayLiveData(mViewModel.submitPayData).show(getSupportFragmentManager
                                    (), PAY_TAG);
                        }
                    }
                } else {
                    // Without balance only the first selected row is used, because the break at
                    // the end of this block stops the loop.
                    for (PayTypeBean bean : payTypeAdapter.getData()) {
                        if (bean.isSelect()) {
                            map.put("payType", bean.getValue().getValue());
                            valueSet.add("payType");
                            map.put("appSign", UrlHelp.getAppSign(map, valueSet));
                            if (bean.getValue() == PayType.BANK_CARD_PAY) {
                                if (bean.getBankBean() == null) {
                                    // Same add-card path as the balance case; the submission then
                                    // happens in onActivityResult.
                                    AddBankActivity.startForResult(BoxCashRegisterActivity.this, addBankRequestCode, 1);
                                } else {
                                    // 发起支付
                                    map.put("userBankCardId", bean.getBankBean().getBankcardId());
                                    if (registerData.isSetPayPwd()) {
                                        new PayDialog().setParamsMap(map).setPayLiveData(mViewModel.submitPayData).setStepValue(12).show
                                                (getSupportFragmentManager(), PAY_TAG);
                                    } else {
                                        new PayDialog().setParamsMap(map).setPayLiveData(mViewModel.submitPayData).show
                                                (getSupportFragmentManager(), PAY_TAG);
                                    }
                                }
                            } else {
                                // Alipay or WeChat: the target is remembered and the payment
                                // submitted; the app switch happens only after the submit
                                // succeeds.
                                miniProgramPath = bean.getPayUrl();
                                miniProgramUserName = bean.getPayId();
                                mViewModel.submitPay(map);
                            }
                            break;
                        }
                    }
                }
            }
        });
    }

    private void observeViewModels() {
        // Status 0 only closes the spinner. Status 4 opens the order details and closes this
        // screen. Any other status opens the result page, but only after a submit has succeeded
        // and couponPayData is set.
        mViewModel.payStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                dismissProgressDialog();
                if (integer == 0) {
                    return;
                }
                if (integer == 4) {
                    //跳转订单详情
                    ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + orderId, false);
                    finish();
                } else {
                    //跳转支付结束
                    if (couponPayData != null) {
                        PayEndActivity.start(mContext, orderId, 1, couponPayData.getPayType());
                    }
                }
            }
        });
        //收银台
        mViewModel.cashRegisterData.observe(this, new Observer<Resource<BoxCashRegisterData>>() {
            @Override
            public void onChanged(Resource<BoxCashRegisterData> resource) {
                // Resource.handler routes the emitted state to the callbacks below; failures and
                // errors of the cashier load are ignored.
                resource.handler(new Resource.OnHandleCallback<BoxCashRegisterData>() {

                    @Override
                    public void onProgress(int progress, long total) {
                    }

                    @Override
                    public void onCompleted() {
                        // While a payment is pending, the spinner stays up until the timeout query
                        // answers.
                        if (!isPaying) {
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onSuccess(BoxCashRegisterData data) {
                        mBinding.payButton.setVisibility(View.VISIBLE);
                        // Later loads only swap the data, so the row selection and useBalance
                        // chosen by the user survive the reload triggered by onStart.
                        if (registerData != null) {
                            registerData = data;
                        } else {
                            registerData = data;
                            List<PayTypeBean> beans = new ArrayList<>();
                            // One row per pay scene returned by the server; the bank row is
                            // pre-filled with the user's card, which may be null.
                            for (BoxCashRegisterData.PayScenesBean bean : data.getPayScenes()) {
                                PayTypeBean typeBean = new PayTypeBean(bean.getPayType());
                                typeBean.setPayUrl(bean.getPayUrl());
                                typeBean.setPayId(bean.getPayId());
                                if (typeBean.getValue() == PayType.BANK_CARD_PAY) {
                                    typeBean.setBankBean(data.getUserBankCard());
                                }
                                beans.add(typeBean);
                            }
                            // The first row starts selected, which gives the pay button a method
                            // even before any tap.
                            if (beans.size() > 0) {
                                beans.get(0).setSelect(true);
                            }
                            payTypeAdapter.setList(beans);
                            // The balance is used by default only when the account has one. With
                            // no balance, displayAmount equals the full amount.
                            if (data.getBalance() == 0) {
                                displayAmount = money;
                                useBalance = false;
                            } else {
                                useBalance = true;
                            }
                            Log.d(TAG, "onSuccess: " + useBalance);
                        }
                        //订单详情
                        if (data.getPayOrderInfoBean() != null) {
                            PayOrderInfoBean orderInfoBean = data.getPayOrderInfoBean();
                            // An order whose status is not 0 is sent to the result page, and the
                            // rest of the screen setup is skipped.
                            if (orderInfoBean.getStatus() != 0) {
                                PayEndActivity.startWithBackType(mContext, orderId, 1);
                                return;
                            }
                            // money is replaced by the server amount. With no balance paid earlier
                            // it is the actual amount. Otherwise it is the remaining actual pay
                            // amount, and a line shows the order total and the part already paid,
                            // for example order ¥50, balance paid ¥20.
                            if (orderInfoBean.getBalance() == 0d) {
                                money = String.valueOf(orderInfoBean.getActualAmount());
                                //未支付过且无余额
                                mBinding.paidInfoText.setVisibility(View.GONE);
                            } else {
                                money = String.valueOf(orderInfoBean.getActualPayAmount());
                                mBinding.amountLabel.setText("需再支付");
                                mBinding.paidInfoText.setVisibility(View.VISIBLE);
                                mBinding.paidInfoText.setText(new StringBuilder().append("订单金额").append("¥")
                                        .append(MyUtils.getDoubleString(orderInfoBean.getActualAmount()))
                                        .append("，").append("余额已支付").append("¥")
                                        .append(MyUtils.getDoubleString(orderInfoBean.getBalance()))
                                        .toString());
                            }
                        }
                        // The large amount shows the possibly replaced money, not the injected
                        // value.
                        mBinding.amountText.setText(MyUtils.getDoubleString(money));
                        // The balance row is hidden when the account balance is zero;
                        // displayAmount then equals money.
                        if (data.getBalance() == 0) {
                            displayAmount = money;
                            mBinding.balanceLayout.setVisibility(View.GONE);
                        } else {
                            mBinding.balanceLayout.setVisibility(View.VISIBLE);
                        }
                        if (money == null || money.isEmpty() || "0".equals(money) || Double.valueOf(money) == 0) {
                            // 订单金额为0，默认使用余额
                            useBalance = true;
                        }
                        if (useBalance) {
                            // 选中余额
                            if (money != null && !money.isEmpty() && data.getBalance() >= Double.valueOf(money)) {
                                // 余额大于订单金额,全额抵扣
                                displayAmount = "0";
                                payTypeAdapter.setSelectEnabled(false);
                                mBinding.balanceText.setText(new StringBuilder().append("余额").append("¥")
                                        .append(MyUtils.getDoubleString(data.getBalance()))
                                        .append("，").append("可抵扣").append("¥")
                                        .append(MyUtils.getDoubleString(money)).toString());
                                mBinding.payButton.setText("立即支付");
                            } else {
                                // Exact decimal subtraction of money minus balance, for example
                                // "30.00" - 12.5 = "17.50". A missing amount is shown as is.
                                displayAmount = (money == null || money.isEmpty()) ? money
                                        : new BigDecimal(money).subtract(BigDecimal.valueOf(data.getBalance())).toString();
                                // Partial cover shows the whole balance as deductible, and the
                                // selected row's button shows the remainder computed above.
                                mBinding.balanceText.setText(new StringBuilder().append("余额").append("¥")
                                        .append(MyUtils.getDoubleString(data.getBalance()))
                                        .append("，").append("可抵扣").append("¥")
                                        .append(MyUtils.getDoubleString(data.getBalance())).toString());
                                for (PayTypeBean bean : payTypeAdapter.getData()) {
                                    if (bean.isSelect()) {
                                        mBinding.payButton.setText(bean.getValue().getDesc() + "¥" + MyUtils.getDoubleString(displayAmount));
                                    }
                                }
                            }
                        }
                        // Brings selectability and the button text in line with the final
                        // useBalance and money.
                        updatePayTypeView();
                        // Redraws the check icon because useBalance may have changed during this
                        // load.
                        mBinding.balanceCheckImage.setImageResource(useBalance ? R.drawable.ic_check_circle_black_24dp : R.drawable
                                .ic_radio_button_unchecked_black_24dp);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }
        });
        // Refills the same list object instead of replacing it, so bankList keeps its identity for
        // the chooser dialog.
        mViewModel.bankList.observe(this, new Observer<List<BankBean>>() {
            @Override
            public void onChanged(List<BankBean> beans) {
                bankList.clear();
                bankList.addAll(beans);
            }
        });
        // PayDialog receives this same LiveData through setPayLiveData, so submissions made inside
        // the dialog also end up in these callbacks.
        mViewModel.submitPayData.observe(this, new Observer<Resource<CouponSubmitPayData>>() {
            @Override
            public void onChanged(Resource<CouponSubmitPayData> data) {
                data.handler(new Resource.OnHandleCallback<CouponSubmitPayData>() {

                    @Override
                    public void onProgress(int progress, long total) {
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(CouponSubmitPayData data) {
                        CouponSubmitPayData confirmPayData = data;
                        // Stored for the payStatus observer and onPayResult, which both check it
                        // before opening the result page.
                        couponPayData = confirmPayData;
                        PayType payType = PayType.enumOfValue(confirmPayData.getPayType());
                        switch (payType) {
                            case ALIPAY_PAY:
                                // Only status 0 or 1 opens the Alipay mini program; any other
                                // status goes straight to the result page.
                                if (confirmPayData.getStatus() == 0 || confirmPayData.getStatus() == 1) {
                                    if (isAlipayInstalled(mContext)) {
                                        // The query carries the order, the access token and a
                                        // channel type. It is URL-encoded as a whole, so it
                                        // travels as one query value of the alipays URI.
                                        String query = "orderId=" + orderId + "&token=" + AppCache.getAccessToken();
                                        try {
                                            // A channel containing "test" gives type 1, one
                                            // containing "ceshi" gives 2, and any other gives 3;
                                            // "test" is checked first, so a channel containing
                                            // both gets 1.
                                            if ((InsertHelp.getAppChannel()).contains("test")) {
                                                query += "&type=1";
                                            } else if ((InsertHelp.getAppChannel()).contains("ceshi")) {
                                                query += "&type=2";
                                            } else {
                                                query += "&type=3";
                                            }
                                            // The app id and the page come from the payId and
                                            // payUrl of the selected row, stored when the pay
                                            // button was pressed.
                                            String urlStr = "alipays://platformapi/startapp?appId=" + miniProgramUserName +
                                                    "&page=" + miniProgramPath + "&query=" + URLEncoder.encode(query , "utf-8");
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr));
                                            startActivity(intent);
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        ToastUtils.showToast(mContext, "请先安装支付宝");
                                    }
                                } else {
                                    PayEndActivity.startWithBackType(mContext, orderId, 1);
                                }
                                break;
                            case WE_CHAT_PAY:
                                if (confirmPayData.getStatus() == 0 || confirmPayData.getStatus() == 1) {
                                    // Checks the installed package list first;
                                    // openWeChatMiniProgram then checks availability again through
                                    // Util.
                                    if (isWeChatInstalled(mContext)) {
                                        openWeChatMiniProgram();
                                    } else {
                                        ToastUtils.showToast(mContext, "请先安装微信");
                                    }
                                } else {
                                    PayEndActivity.startWithBackType(mContext, orderId, 1);
                                }
                                break;
                            // Bank-card and PAY results need no external app, so the result page
                            // opens at once.
                            case BANK_CARD_PAY:
                            case PAY:
                                PayEndActivity.startWithBackType(mContext, orderId, 1);
                                break;
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Every failure shows the server message first; the codes below add a
                        // dialog or a change of state on top of it.
                        ToastUtils.showToast(mContext, msg);
                        switch (code) {
                            case 1003:
                                //余额不足
                                new AlertDialogFragment.Builder()
                                        .setMessage("您的余额不足, 请重新选择支付方式！")
                                        .setCancelable(true)
                                        .setPositiveButton("好的", null)
                                        .create().show(getSupportFragmentManager(), DIALOG_SHOW_TAG);
                                break;
                            case 1005:
                                //密码失败
                                SpannableStringBuilder spanned = SpanTextBuilder.with("支付密码输入不正确, 已错误")
                                        .append("5")
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                        .append("次,请点击忘记密码进行 找回或")
                                        .append("3")
                                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.colorAccent))
                                        .append("小时后再试").create();
                                // "Forgot password" opens the route that resets the pay password;
                                // the dialog is cancelable, and the user stays on this screen
                                // otherwise.
                                new AlertDialogFragment.Builder()
                                        .setMessage(spanned)
                                        .setCancelable(true)
                                        .setPositiveButton("忘记密码", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                ActivityUtils.showActivity("/apps/ForgetPayPasswordActivity");
                                            }
                                        })
                                        .create().show(getSupportFragmentManager(), DIALOG_SHOW_TAG);
                                break;
                            // Both codes close the order; code 1006 selects the delisted text and
                            // 1002 the out-of-stock text.
                            case 1002:
                            case 1006:
                                //库存不足或已下架
                                new AlertDialogFragment.Builder()
                                        .setMessage(code == 1006 ? "该商品已下架， 订单被关闭，请重新选择其他商品！"
                                                : "该商品库存不足， 订单被关闭，请重新选择其他商品！")
                                        .setPositiveButton("去购买其他商品", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                //跳转商品分类
                                                ActivityUtils.showActivity("/apps/ClassifyActivity");
                                            }
                                        }).setNegativeButton("查看订单", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The "view order" button picks the coupon order details
                                        // route for payScene "2" and the regular order details
                                        // otherwise, then closes the cashier.
                                        if ("2".equals(payScene)) {
                                            ActivityUtils.showActivity("/apps/CouponOrderDetailsActivity?id=" +
                                                    orderId, false);
                                        } else {
                                            ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + orderId, false);
                                        }
                                        finish();
                                    }
                                }).create().show(getSupportFragmentManager(), DIALOG_SHOW_TAG);
                                break;
                            case 1007:
                                //商品信息已变更
                                ToastUtils.showToast(mContext, "商品信息已变更");
                                break;
                            case 101:
                                //未设定支付密码
                                registerData.setSetPayPwd(false);
                                break;
                        }
                    }

                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors show only the exception message as a toast.
                        ToastUtils.showToast(mContext, e.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Derives selectability and the button text from useBalance, money and the balance. Without
     * balance it shows the selected row with the full amount. When the balance covers the amount
     * it disables selection and shows pay-now. Otherwise it shows the selected row with
     * displayAmount.
     */
    private void updatePayTypeView() {
        if (!useBalance) {
            payTypeAdapter.setSelectEnabled(true);
            payTypeAdapter.notifyDataSetChanged();
            for (PayTypeBean bean : payTypeAdapter.getData()) {
                if (bean.isSelect()) {
                    mBinding.payButton.setText(bean.getValue().getDesc() + "¥" + MyUtils.getDoubleString(money));
                    break;
                }
            }
        } else {
            // For example, with money "30", a balance of 50 takes this branch, while a balance of
            // 10 falls through and shows the row with displayAmount "20" from the last load.
            if (money != null && !money.isEmpty() && registerData.getBalance() >= Double.valueOf(money)) {
                payTypeAdapter.setSelectEnabled(false);
                payTypeAdapter.notifyDataSetChanged();
                mBinding.payButton.setText("立即支付");
            } else {
                //显示其他支付方式
                for (PayTypeBean bean : payTypeAdapter.getData()) {
                    if (bean.isSelect()) {
                        mBinding.payButton.setText(bean.getValue().getDesc() + "¥" + MyUtils.getDoubleString(displayAmount));
                        break;
                    }
                }
            }
        }
    }


    private void openWeChatMiniProgram() {
        // Checks again through Util even when the caller has already checked the installed package
        // list.
        boolean isWeixinAvilible = Util.isWeixinAvilible(mContext);
        if (isWeixinAvilible) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, AppCache.getWxAppid());
            WXLaunchMiniProgram.Req nq = new WXLaunchMiniProgram.Req();
            nq.userName = miniProgramUserName;
            String token = AppCache.getAccessToken();
            // The mini-program path gets orderId and the token appended as a query string, so
            // miniProgramPath must not already contain a query.
            String apply = miniProgramPath + "?orderId=" + orderId
                    + "&token=" + token;

            // A channel containing "test" uses type 1 and mini-program type 2. A "ceshi" channel
            // uses type 2 and any other channel type 3, both with mini-program type 0.
            if ((InsertHelp.getAppChannel()).contains("test")) {
                apply += "&type=1";
                nq.miniprogramType = 2;
            } else if ((InsertHelp.getAppChannel()).contains("ceshi")) {
                apply += "&type=2";
                nq.miniprogramType = 0;
            } else {
                apply += "&type=3";
                nq.miniprogramType = 0;
            }
            nq.path = apply;
            // Only sends the launch request; the outcome comes back through the WXpayBean EventBus
            // event.
            api.sendReq(nq);
        } else {
            ToastUtils.showToast(mContext, "请先安装微信");
        }
    }

    /**
     * Click analytics share the page code and orderId with the page-view event sent in initView.
     */
    private void trackClickEvent(String clickCode) {
        Map<String, Object> eventMap = new ArrayMap<>();
        eventMap.put("eventType", "c");
        eventMap.put("pageCode", "ym_sc_cashier");
        eventMap.put("clickCode", clickCode);
        eventMap.put("pageDataId", orderId);
        InsertHelp.insert(mContext, eventMap);
    }

    /**
     * 判断系统是否安装支付宝
     */
    public boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断系统是否安装微信
     */
    public boolean isWeChatInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        // Scans every installed package for the exact WeChat package name; a null list counts as
        // not installed.
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        if (pkgList != null) {
            for (int i = 0; i < pkgList.size(); i++) {
                PackageInfo pI = pkgList.get(i);
                if (pI.packageName.equals("com.tencent.mm"))
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onPayResult(String resultStatus) {
        // Any result cancels the pending one-second status query.
        payTimeoutHandler.removeMessages(PAY_TIMEOUT_WHAT);
        // A success code opens the result page only after a submit has succeeded; code 6001 shows
        // a cancel toast, and any other code does nothing further.
        if ("9000".equals(resultStatus)) {
            if (couponPayData == null) {
                return;
            }
            PayEndActivity.startWithBackType(mContext, orderId, 1);
        } else if ("6001".equals(resultStatus)) {
            ToastUtils.showToast(mContext, "取消支付");
        } else if ("6002".equals(resultStatus)) {
        }
    }

    /**
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayEvent(WXpayBean event) {
        // Stops the timer and clears the paying state; only an extraData of "0" opens the result
        // page with the WeChat pay type.
        payTimeoutHandler.removeMessages(PAY_TIMEOUT_WHAT);
        isPaying = false;
        dismissProgressDialog();
        Log.d(TAG, "onGetMessage: " + event.getExtraData());
        if ("0".equals(event.getExtraData())) {
            PayEndActivity.start(mContext, orderId, 1, (PayType.WE_CHAT_PAY.getValue()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartPayEvent(EventBusType event) {
        // Only START6 starts the wait; the spinner then stays up until the timeout query or a
        // payment callback ends it.
        if (event == EventBusType.START6) {
            isPaying = true;
            showProgressDialog();
            // If neither payment callback arrives within 1000 ms, the handler asks the server for
            // the order's pay status instead.
            payTimeoutHandler.sendEmptyMessageDelayed(PAY_TIMEOUT_WHAT, 1000);
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the main
     * looper; the status query is answered through the payStatus observer, which dismisses the
     * spinner.
     */
    public Handler payTimeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PAY_TIMEOUT_WHAT) {
                isPaying = false;
                mViewModel.queryPayStatus(orderId);
            }
        }
    };

    @Override
    public int getContentLayout() {
        // Layout inflated by the base activity into the binding used throughout.
        return R.layout.activity_box_cash_register;
    }
}
