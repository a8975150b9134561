/*
 * getLayout's value serves MultiTypeAdapter as the view type and is inflated directly, so it must
 * be a layout id.
 */
package com.talsatro.xz.adapter.meitem;

import com.talsatro.xz.mvp.model.BaseItemModel;

/**
 * 多类型列表的一行：行对应的数据模型和用来绘制它的布局。
 */
public abstract class BaseMeItem {

    public abstract BaseItemModel getModel();

    public abstract int getLayout();
}
