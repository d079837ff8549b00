/*
 * Wraps one emoji as a string; the private constructor forces creation through the two factories.
 */
package com.raldenix.motion.common.im;

/**
 * 一个 emoji 字符。
 */
public class Emojicon {

    private String emoji;

    private Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public static Emojicon fromCodePoint(int codePoint) {
        // Character.toChars yields a surrogate pair above U+FFFF, so the string may hold two
        // chars; an invalid code point throws IllegalArgumentException.
        return new Emojicon(new String(Character.toChars(codePoint)));
    }

    public static Emojicon fromChar(char ch) {
        return new Emojicon(Character.toString(ch));
    }

    public String getEmoji() {
        return emoji;
    }
}
