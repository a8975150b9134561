package com.talsatro.xz.widget;

import com.talsatro.xz.utils.ToastShowUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * QQ share result: each outcome is reported to the user as a toast.
 */
public class BaseUIListener implements IUiListener {

    @Override
    public void onComplete(Object o) {
        ToastShowUtils.showShortToast("分享成功");
    }

    @Override
    public void onError(UiError uiError) {
        ToastShowUtils.showShortToast("分享失败");
    }

    @Override
    public void onCancel() {
        ToastShowUtils.showShortToast("分享取消");
    }
}
