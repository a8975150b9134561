/*
 * Empty base class giving item models data-binding change notification and Java serialization.
 */
package com.talsatro.xz.mvp.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BaseItemModel extends BaseObservable implements Serializable {

}
