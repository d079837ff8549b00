/*
 * Sorts FriendList items by getFirst_spell, then by getName_spell.
 */
package com.raldenix.motion.common.utils;

import com.raldenix.motion.common.entity.FriendList;

import java.util.Comparator;

/**
 * Orders friends by first letter, "#" last, then by the whole pinyin.
 */
public class PinyinComparator implements Comparator<FriendList> {

    @Override
    public int compare(FriendList o1, FriendList o2) {
        // Example: "#" against "a" returns 1, so "#" sorts after. Two "#" entries fall through to
        // the name spell. A null first spell throws.
        if (!o1.getFirst_spell().equals(o2.getFirst_spell())) {
            if ("#".equals(o1.getFirst_spell())) {
                return 1;
            }
            if ("#".equals(o2.getFirst_spell())) {
                return -1;
            }
            return o1.getFirst_spell().compareTo(o2.getFirst_spell());
        }
        return o1.getName_spell().compareTo(o2.getName_spell());
    }
}
