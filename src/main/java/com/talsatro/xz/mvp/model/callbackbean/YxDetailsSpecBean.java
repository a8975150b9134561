/*
 * Holds one list of spec type strings; getSpec_type returns that same list, or null if it was
 * never set.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import java.util.List;

public class YxDetailsSpecBean {
    private List<String> spec_type;

    public List<String> getSpec_type() {
        return spec_type;
    }

    public void setSpec_type(List<String> spec_type) {
        this.spec_type = spec_type;
    }
}
