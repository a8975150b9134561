// Stand-in for the QQ open SDK (com.tencent.tauth) UiError: only the members this app calls.
package com.tencent.tauth;

/**
 * Why a QQ share or login failed.
 */
public class UiError {
}
