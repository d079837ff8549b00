// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk): a change of a call's media
// destination. The stand-in carries no media, so none is ever reported.
package com.yuntongxun.ecsdk;

public class VoipMediaChangedInfo {
}
