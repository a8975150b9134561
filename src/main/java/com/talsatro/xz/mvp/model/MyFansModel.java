/*
 * Empty model for the fans contract, holding no state and making no calls.
 */
package com.talsatro.xz.mvp.model;

import com.talsatro.xz.mvp.contract.MyFansContract;

public class MyFansModel implements MyFansContract.Model {

    public MyFansModel() {
        super();
    }
}
