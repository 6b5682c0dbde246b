/*
 * Turns the target text into upper-case pinyin, one syllable per Chinese character, with other
 * characters kept as they are. It then files the row under the first letter of that pinyin for an
 * alphabetic index.
 */
package com.example.baselibrary.view.indexbar;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.util.Locale;

/**
 * A row indexed by the pinyin of its target text: the tag is the pinyin's upper-case initial, or
 * "#" when the text starts with no letter.
 */
public abstract class BaseIndexPinyinBean extends BaseIndexTagBean {
    public String pinyin;

    /** The text the row is indexed by. */
    public abstract String getTarget();

    /** Works out the pinyin and tag of the target; call it before sorting. */
    public void indexByPinyin() {
        StringBuilder sb = new StringBuilder();
        for (char c : getTarget().toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c);
            // A character with several readings uses its first, with digits stripped so "zhong4"
            // becomes "zhong"; a character with no reading, such as a Latin letter, is kept.
            sb.append(readings != null && readings.length > 0 ? readings[0].replaceAll("\\d", "") : String.valueOf(c));
        }
        pinyin = sb.toString().toUpperCase(Locale.ROOT);
        // An empty target, or a first character outside A to Z such as a digit, files the row
        // under "#".
        setTag(!pinyin.isEmpty() && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z' ? pinyin.substring(0, 1) : "#");
    }

    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }
}
