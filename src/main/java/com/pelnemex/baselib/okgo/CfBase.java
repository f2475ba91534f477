package com.pelnemex.baselib.okgo;

import java.io.Serializable;

/**
 * Serializable holder with a public result code and description, and no validation.
 */
public class CfBase implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;

    public int code;
    public String desc;
}
