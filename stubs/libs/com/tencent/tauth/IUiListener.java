// Stand-in for the QQ open SDK (com.tencent.tauth) IUiListener: only the members this app calls.
package com.tencent.tauth;

/**
 * Told how a QQ share or login ended.
 */
public interface IUiListener {
    void onComplete(Object o);

    void onError(UiError e);

    void onCancel();
}
