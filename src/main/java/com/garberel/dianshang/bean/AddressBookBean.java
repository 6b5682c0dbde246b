/*
 * Holds a name and a phone number. The getters turn null into an empty string, but toString prints
 * the raw fields, so unset values show as null there.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class AddressBookBean extends BaseBean {
    public String name;
    public String phone;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString() {
        return "AddressBookBean{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
