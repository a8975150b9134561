// Stand-in for OkGo 3.x (com.lzy.okgo) HttpHeaders: only the members this app calls.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/**
 * Header names and values, in insertion order.
 */
public class HttpHeaders {

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }
}
