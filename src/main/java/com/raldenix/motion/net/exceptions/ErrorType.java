/*
 * Integer result codes: SUCCESS is 1 and the error kinds run from 1000 to 1004.
 */
package com.raldenix.motion.net.exceptions;

public interface ErrorType {
    int SUCCESS = 1;
    int UNKONW = 1000;
    int PARSE_ERROR = 1001;
    int NETWORK_ERROR = 1002;
    int HTTP_ERROR = 1003;
    int EMPTY_BEAN = 1004;
}
