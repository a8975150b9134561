// Stand-in for AndroidVideoCache (com.danikula.videocache.file) FileNameGenerator: only the members this app calls.
package com.danikula.videocache.file;

/**
 * Names the cache file of a video url.
 */
public interface FileNameGenerator {
    String generate(String url);
}
