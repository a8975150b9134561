/*
 * Model side of the Mine contract; it holds no state and adds no methods.
 */
package com.talsatro.xz.mvp.model;

import com.talsatro.xz.mvp.contract.MineContract;

public class MineModel implements MineContract.Model {

}
