/*
 * Callback that fills a given view at a list position from a typed list of items.
 */
package com.talsatro.xz.mvp.contract;

import android.view.View;

import java.util.List;

public interface IDynamicSore<T>{
     void setGridView(final View view, final int pos, List<T> mList);
 }
