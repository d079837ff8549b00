// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im): the answer to a group invitation or
// join request.
package com.yuntongxun.ecsdk.im;

public enum ECAckType { AGREE, REJECT }
