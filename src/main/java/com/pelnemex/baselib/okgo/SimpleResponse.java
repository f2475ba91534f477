package com.pelnemex.baselib.okgo;

import java.io.Serializable;

/**
 * Serializable result holding a code and error text, in fields named showapi_res_code and
 * showapi_res_error.
 */
public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;

    public int showapi_res_code;
    public String showapi_res_error;

    /**
     * Copies code and error text into a raw CfResponse, so data stays null and the paging fields
     * stay 0.
     */
    public CfResponse toCfResponse() {
        CfResponse response = new CfResponse();
        response.code = showapi_res_code;
        response.desc = showapi_res_error;
        return response;
    }
}
