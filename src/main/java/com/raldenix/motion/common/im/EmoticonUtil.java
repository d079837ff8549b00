/*
 * Copies the emoji strings of People.DATA into one shared static list.
 */
package com.raldenix.motion.common.im;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情表：initEmoji 从 People.DATA 读入，加载前 getEmojiSize 为 0。
 */
public class EmoticonUtil {

    private static List<String> emojis = new ArrayList<>();

    public static void initEmoji() {
        // Clearing first makes repeated calls reload rather than append duplicates, so the size
        // always equals the number of entries in People.DATA.
        emojis.clear();
        for (Emojicon emojicon : People.DATA) {
            emojis.add(emojicon.getEmoji());
        }
    }

    public static int getEmojiSize() {
        return emojis.size();
    }
}
