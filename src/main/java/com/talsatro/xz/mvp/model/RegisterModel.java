/*
 * Empty model for the registration contract, with no fields or methods.
 */
package com.talsatro.xz.mvp.model;

import com.talsatro.xz.mvp.contract.RegisterContract;

public class RegisterModel implements RegisterContract.Model {

    public RegisterModel() {
        super();
    }
}
