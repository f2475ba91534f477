package com.pelnemex.baselib.okgo;

/**
 * Checked exception whose message Tips shows to the user word for word.
 */
public class MyResponseException extends Exception {
    public MyResponseException(String msg) {
        super(msg);
    }
}
