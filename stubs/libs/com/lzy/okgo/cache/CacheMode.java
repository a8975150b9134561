// Stand-in for OkGo 3.x (com.lzy.okgo) CacheMode: only the members this app calls.
package com.lzy.okgo.cache;

/**
 * How responses are cached; the app asks for none.
 */
public enum CacheMode {
    NO_CACHE
}
