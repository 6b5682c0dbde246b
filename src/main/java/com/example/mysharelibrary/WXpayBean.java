/*
 * Holds one value that is set in the constructor and never changed, so a posted answer reads the
 * same for every subscriber.
 */
package com.example.mysharelibrary;

/**
 * A WeChat payment's answer, posted on the EventBus: extraData is what the pay mini program hands
 * back ("0" when it paid).
 */
public class WXpayBean {
    private final String extraData;

    public WXpayBean(String extraData) {
        this.extraData = extraData;
    }

    public String getExtraData() {
        return extraData;
    }
}
