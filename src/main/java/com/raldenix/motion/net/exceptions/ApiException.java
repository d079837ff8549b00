package com.raldenix.motion.net.exceptions;

/**
 * A failed request: code is an ErrorType code or the server's code, message the text to show.
 */
public class ApiException extends RuntimeException {

    public int code;
    public String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
