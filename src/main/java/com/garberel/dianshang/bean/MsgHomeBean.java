/*
 * Holds message-home counts (total, acount, logistics, lottery) plus one platform notice in the
 * nested PlatformNotifyVoBean. Counts are primitives that read 0 until set, and getMax combines
 * two of them. Only getTargetUrl in the nested class turns null into ""; the other getters,
 * including getPlatformNotifyVo, can return null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class MsgHomeBean extends BaseBean {


    /**
     * total : 1
     * acount : 2
     * logistics : 3
     * lottery : 5
     * platformNotifyVo : {"content":"此平台消息公告为此平台通知啊。。。。。","title":"此平台消息公告标题"}
     */

    public int total;
    public int acount;
    public int logistics;
    public int lottery;
    public PlatformNotifyVoBean platformNotifyVo;


    public int getAcount() {
        return acount;
    }

    public int getLogistics() {
        return logistics;
    }

    public int getLottery() {
        return lottery;
    }

    /**
     * Sums acount and total only; logistics and lottery are not added. Example: total 1, acount 2
     * and logistics 3 give 3. The int addition wraps around past Integer.MAX_VALUE.
     */
    public int getMax() {
        return acount + total;

    }

    public PlatformNotifyVoBean getPlatformNotifyVo() {
        return platformNotifyVo;
    }

    public int getTotal() {
        return total;
    }

    public void setAcount(int acount) {
        this.acount = acount;
    }

    public void setLogistics(int logistics) {
        this.logistics = logistics;
    }

    public void setLottery(int lottery) {
        this.lottery = lottery;
    }

    public void setPlatformNotifyVo(PlatformNotifyVoBean platformNotifyVo) {
        this.platformNotifyVo = platformNotifyVo;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Static nested holder for the notice's content, publish time, target URL and title, each a
     * String with a plain getter and setter.
     */
    public static class PlatformNotifyVoBean extends BaseBean {
        public String content;
        public String publishTime;
        public String targetUrl;
        public String title;



        public String getContent() {
            return content;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getTargetUrl() {
            return targetUrl==null?"":targetUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
