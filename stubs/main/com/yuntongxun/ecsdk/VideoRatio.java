// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk): the video size of a call. The
// stand-in places no video calls, so none is ever reported.
package com.yuntongxun.ecsdk;

public class VideoRatio {
}
