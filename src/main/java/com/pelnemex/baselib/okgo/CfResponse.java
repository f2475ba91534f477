package com.pelnemex.baselib.okgo;

import java.io.Serializable;

/**
 * Serializable response envelope with a typed payload, a code, a description and paging counters,
 * all public fields.
 */
public class CfResponse<T> implements Serializable {
    private static final long serialVersionUID = 5213230387175987834L;

    public T data;
    public int code;
    public String desc;

    public int pageIndex;
    public int pageSize;
    public int pageCount;
    public int maxRow;
}
