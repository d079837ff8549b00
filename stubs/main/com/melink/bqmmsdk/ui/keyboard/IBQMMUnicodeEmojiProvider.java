// Stand-in for the BQMM emoji SDK (com.melink.bqmmsdk): gives the drawable of a unicode emoji.
package com.melink.bqmmsdk.ui.keyboard;

import android.graphics.drawable.Drawable;

public interface IBQMMUnicodeEmojiProvider {

    Drawable getDrawableFromCodePoint(int codePoint);
}
