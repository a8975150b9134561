package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 本地保存的 plane 信息（PreferencesUtils.savePlaneData/getPlaneData）
 */
public class PlaneInfoBean {
}
