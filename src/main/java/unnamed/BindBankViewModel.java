/*
 * Drives binding a bank card in two requests. On construction it fetches the bank list, and when
 * the list arrives it selects the entry whose name matches the model's bank name.
 * applySelectedBank then copies the chosen bank's code into the model. requestBindSignature sends
 * the card holder's details and posts the reply to bindResult. validateBankSignature then sends
 * the verification code with bankId and payBind and posts to verifyResult. Both of those values
 * are read from fields, so set them through their setters before that second call.
 */
package unnamed;

import com.example.baselibrary.base.BaseLiveData;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.callback.SimpleCallBack;
import androidx.annotation.NonNull;
import android.app.Application;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.AddBankBean;
import com.garberel.dianshang.bean.BankTypeBean;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class BindBankViewModel extends BaseViewModel<AddBankBean> {
    public BindBankViewModel(@NonNull Application application) {
        super(application);
        loadBankList();

    }
    //银行选中位置
    public int selectedIndex=-1;
    public List<BankTypeBean> bankList=new ArrayList<>();

    public BaseLiveData<Resource<AddBankBean>> bindResult=new BaseLiveData<>();

    public BaseLiveData<Resource<String>> verifyResult=new BaseLiveData<>();
    public BaseLiveData<String> stringResult=new BaseLiveData<>();
    public String bankId;
    public boolean payBind;

    //获取银行卡列表
    private void loadBankList(){
        ((PostRequest) StringUtils.addParams(new HashMap<>(), HttpManager.post("/api/app/bank/list/v1")
                .headers("systemData", InsertHelp.getHttpHeads(mContext)).baseUrl(UrlHelp.getBsseUrl()))).execute(new SimpleCallBack<List<BankTypeBean>>() {
            @Override
            public void onSuccess(List<BankTypeBean> bankTypeBeans) {
                bankList.addAll(bankTypeBeans);
                // The name match can only run once the list has arrived. The loop does not stop at
                // the first hit, so when two banks share a name the later index wins.
                findSelectedBank();
            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    public String getBankId() {
        // Callers never get null here; an unset id comes back as "".
        return bankId==null?"":bankId;
    }

    /**
     * 获取银行卡名称板块输出到界面上
     */
    public String applySelectedBank(){
        // With three banks and selectedIndex 2, the third bank's code is written into the model
        // and its name is returned. With -1 or 3, the model is left unchanged and "" is returned.
        if(-1<selectedIndex&&selectedIndex<bankList.size()){
           BankTypeBean type= getBankList().get(selectedIndex);
           getModel().setBankCode(type.getBankCode());
           return type.getBankName();
        }
        return "";
    }

    public List<BankTypeBean> getBankList() {
        return bankList==null?new ArrayList<>():bankList;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void findSelectedBank() {
        for (int i=0;i<bankList.size();i++){
            BankTypeBean type=bankList.get(i);
            if(getModel().getBankName().equals(type.getBankName())){
                selectedIndex=i;
            }
        }
    }

    /**
     * 绑定银行卡
     */
    public void requestBindSignature(){
        HashMap<String, Object> paramMap= new HashMap<>();
        paramMap.put("idCardNo",getModel().getIdCardNo());
        paramMap.put("cardNumber",getModel().getCardNumber());
        paramMap.put("realName",getModel().getRealName());
        paramMap.put("mobile",getModel().getMobile());
        paramMap.put("bankCode",getModel().getBankCode());
        paramMap.put("bankName",getModel().getBankName());
        paramMap.put("timeStamp", UrlHelp.getTimeStamp());
        // A TreeSet keeps the key names sorted as cardNumber, idCardNo, mobile, realName,
        // timeStamp. bankCode and bankName are sent but are not in this set.
        Set<String> sign =new TreeSet<>();
        sign.add("idCardNo");
        sign.add("cardNumber");
        sign.add("realName");
        sign.add("mobile");
        sign.add("timeStamp");
        // The signature is computed from paramMap after every value named in the set has been put
        // into it.
        paramMap.put("appSign",UrlHelp.getAppSign(paramMap,sign));
        ((PostRequest) StringUtils.addParams(paramMap, HttpManager.post("/api/user/bank/send/signature/v1")
                .headers("systemData",  InsertHelp.getHttpHeads(mContext)).baseUrl(UrlHelp.getBsseUrl()))).execute(new SimpleCallBack<AddBankBean>() {
            @Override
            public void onSuccess(AddBankBean bindBean) {
                bindResult.postValue(Resource.response(new ResponModel<>(bindBean)));
            }

            @Override
            public void onError(ApiException e) {
                StringUtils.postError(e, e.getCode(),bindResult);
            }
        });

    }

    public void setPayBind(boolean payBind) {
        this.payBind = payBind;
    }
    public void putBankCache(){
        HashMap<String,Object> map=new HashMap<>();
        map.put("cacheType","bankCache");
    }

    /**
     * 验证
     */
    public void validateBankSignature(boolean payBind){
        HashMap<String, Object> paramMap= new HashMap<>();
        paramMap.put("verifyCode",getModel().getVerifyCode());
        paramMap.put("bankId",bankId);
        // isPayBind comes from the field set by setPayBind, not from this method's parameter.
        paramMap.put("isPayBind",this.payBind);
        paramMap.put("timeStamp", UrlHelp.getTimeStamp());
        // Only bankId and timeStamp are listed for signing; verifyCode and isPayBind are sent
        // without being listed.
        Set<String> sign =new TreeSet<>();
        sign.add("timeStamp");
        sign.add("bankId");
        paramMap.put("appSign",UrlHelp.getAppSign(paramMap,sign));
        ((PostRequest) StringUtils.addParams(paramMap, HttpManager.post("/api/user/bank/valid/signature/v1")
                .headers("systemData", InsertHelp.getHttpHeads(mContext)).baseUrl(UrlHelp.getBsseUrl()))).execute(new SimpleCallBack<String>() {
            @Override

            public void onError(ApiException e) {
               StringUtils.postError(e,e.getCode(),verifyResult);
            }

            @Override
            public void onSuccess(String s) {
                verifyResult.postValue(Resource.response(new ResponModel<>(s)));
            }
        });
    }

    @Override
    public AddBankBean createModel() {

        // Supplies a fresh, empty AddBankBean as this view model's model.
        return new AddBankBean();
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}
