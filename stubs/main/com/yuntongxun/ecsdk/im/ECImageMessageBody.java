// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im): the body of an image message, a
// file body.
package com.yuntongxun.ecsdk.im;

public class ECImageMessageBody extends ECFileMessageBody {
}
