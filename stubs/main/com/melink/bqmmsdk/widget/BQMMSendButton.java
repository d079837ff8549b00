// Stand-in for the BQMM emoji SDK (com.melink.bqmmsdk): the send button, a plain Button; BQMM
// makes a click send the edit view's text through the send listener.
package com.melink.bqmmsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class BQMMSendButton extends Button {

    public BQMMSendButton(Context context) {
        super(context);
    }

    public BQMMSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
