/*
 * Immutable value for one panel option: the constructor sets all three fields once, and afterwards
 * they are only read.
 */
package com.raldenix.motion.common.im;

/**
 * 聊天底部“更多”面板中的一项：编号、名称和图标。
 */
public class ChattingFootOtion {

    private int id;
    private String name;
    private int img;

    /**
     * No checks are made here: name may be null and id need not be unique.
     */
    public ChattingFootOtion(int id, String name, int img) {
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }
}
