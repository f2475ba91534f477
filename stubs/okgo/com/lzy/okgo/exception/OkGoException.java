/* Stand-in for OkGo 2.x's OkGoException: a request that failed for a reason OkGo reports itself. */
package com.lzy.okgo.exception;

public class OkGoException extends Exception {
    public OkGoException(String detailMessage) {
        super(detailMessage);
    }
}
