/*
 * Represents one page of messages: voList holds the MessageListBean entries and hasNext says
 * whether a later page exists. hasNotReadMsg is kept apart from the list, so it can be true even
 * when this page's voList is empty.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

public class MessageListData extends BaseBean {

    public boolean hasNext;
    public boolean hasNotReadMsg;
    public List<MessageListBean> voList;

    public List<MessageListBean> getVoList() {
        return voList == null
                ? new ArrayList<>()
                : voList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isHasNotReadMsg() {
        return hasNotReadMsg;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setHasNotReadMsg(boolean hasNotReadMsg) {
        this.hasNotReadMsg = hasNotReadMsg;
    }

    public void setVoList(List<MessageListBean> voList) {
        this.voList = voList;
    }

}
