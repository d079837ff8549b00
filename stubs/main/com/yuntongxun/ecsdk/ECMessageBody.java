// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk): the base of the message bodies
// (text, file, image, voice) in com.yuntongxun.ecsdk.im.
package com.yuntongxun.ecsdk;

public abstract class ECMessageBody {
}
