// Stand-in for AndroidVideoCache (com.danikula.videocache) HttpProxyCacheServer: only the members this app calls.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

/**
 * Video cache proxy, built by the app but never asked for a url; this stand-in caches nothing.
 */
public class HttpProxyCacheServer {

    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
