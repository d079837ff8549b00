// Stand-in for the BQMM emoji SDK (com.melink.bqmmsdk), which no registry serves: an emoji of the
// keyboard. The stand-in keyboard offers none, so no Emoji is ever made here.
package com.melink.bqmmsdk.bean;

public class Emoji {

    private String emoText;

    public String getEmoText() {
        return emoText;
    }
}
