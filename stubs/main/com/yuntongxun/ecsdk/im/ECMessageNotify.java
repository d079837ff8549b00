// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im): a message status notice. The
// stand-in sends none.
package com.yuntongxun.ecsdk.im;

public class ECMessageNotify {
}
