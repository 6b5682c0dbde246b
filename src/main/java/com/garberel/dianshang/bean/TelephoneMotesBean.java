/*
 * Holds one record: id, sysnum and status strings, three long times, a time count, two double
 * amounts, shop, caller, callee and parent strings, and several Object-typed fields. The getters
 * and setters read and write the fields with no conversion or null handling, so null and zero
 * defaults pass through unchanged.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class TelephoneMotesBean extends BaseBean {

    public String id;
    public String sysnum;
    public String status;
    /**
     * The three long times default to 0 when unset, which cannot be told apart from an explicit 0.
     */
    public long calltime;
    /**
     * This field, along with ipaddress, wxopenid, country, province, city and the three *Str
     * fields, is typed Object, so whatever value is set is stored as it is and callers must cast
     * it.
     */
    public Object calluptime;
    public long endtime;
    public long fwdtime;
    public int timecount;
    /**
     * Both amounts are doubles, so they carry binary rounding; e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double money;
    public double omoney;
    public String shopid;
    public String caller;
    public String calle164;
    public String parentid;
    public Object ipaddress;
    public Object wxopenid;
    public Object country;
    public Object province;
    public Object city;
    public Object calltimeStr;
    public Object fwdTimeStr;
    public Object endTimeStr;

    /**
     * A String field that was never set returns null, not an empty string.
     */
    public String getId() {
        return id;
    }

    public String getSysnum() {
        return sysnum;
    }

    public String getStatus() {
        return status;
    }

    public long getCalltime() {
        return calltime;
    }


    public long getEndtime() {
        return endtime;
    }

    public long getFwdtime() {
        return fwdtime;
    }


    public int getTimecount() {
        return timecount;
    }

    public double getMoney() {
        return money;
    }

    public double getOmoney() {
        return omoney;
    }

    public String getShopid() {
        return shopid;
    }

    public String getCaller() {
        return caller;
    }

    public String getCalle164() {
        return calle164;
    }

    public String getParentid() {
        return parentid;
    }

    public Object getIpaddress() {
        return ipaddress;
    }

    public Object getWxopenid() {
        return wxopenid;
    }

    public Object getCalluptime() {
        return calluptime;
    }

    public Object getCalltimeStr() {
        return calltimeStr;
    }

    public Object getFwdTimeStr() {
        return fwdTimeStr;
    }

    public Object getEndTimeStr() {
        return endTimeStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSysnum(String sysnum) {
        this.sysnum = sysnum;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCalltime(long calltime) {
        this.calltime = calltime;
    }

    public void setCalluptime(Object calluptime) {
        this.calluptime = calluptime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setFwdtime(long fwdtime) {
        this.fwdtime = fwdtime;
    }

    public void setTimecount(int timecount) {
        this.timecount = timecount;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOmoney(double omoney) {
        this.omoney = omoney;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setCaller(String caller) {
        this.caller = caller;
    }

    public void setCalle164(String calle164) {
        this.calle164 = calle164;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setIpaddress(Object ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setWxopenid(Object wxopenid) {
        this.wxopenid = wxopenid;
    }

    public void setCountry(Object country) {
        this.country = country;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public void setCalltimeStr(Object calltimeStr) {
        this.calltimeStr = calltimeStr;
    }

    public void setFwdTimeStr(Object fwdTimeStr) {
        this.fwdTimeStr = fwdTimeStr;
    }

    public void setEndTimeStr(Object endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public Object getCountry() {
        return country;
    }

    public Object getProvince() {
        return province;
    }

    public Object getCity() {
        return city;
    }
}
