// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk), which no registry serves: the result
// code of an IM or group operation (200 means success) and its message.
package com.yuntongxun.ecsdk;

public class ECError {

    public int errorCode;
    public String errorMsg;

    public ECError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
