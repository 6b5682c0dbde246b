/*
 * Contact with a name, an id and a list of numbers. It overrides getTarget from the index-bar
 * pinyin base to return the contact name. The number list is created on first use, so adding to a
 * fresh object works.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.view.indexbar.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.List;

public class TelephoneBookBean extends BaseIndexPinyinBean {
    public String contactName;
    public int contactId;

    public List<String> contactNumbers;

    @Override
    public String getTarget() {
        return getContactName();
    }

    public String getContactName() {
        return contactName == null ? "" : contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public List<String> getContactNumbers() {
        // On first read of a null field, a new list is stored in the field, so later reads and
        // addcontactNumber all share that list.
        return contactNumbers == null ? contactNumbers = new ArrayList<>() : contactNumbers;
    }

    public void setContactNumbers(List<String> contactNumbers) {
        this.contactNumbers = contactNumbers;
    }

    public void addcontactNumber(String contactNumber) {
        getContactNumbers().add(contactNumber);
    }

    @Override
    public String toString() {
        return "TelephoneBookBean{" +
                "contactName='" + contactName + '\'' +
                ", contactId=" + contactId +
                ", contactNumbers=" + contactNumbers +
                '}';
    }
}
