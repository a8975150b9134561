// Stand-in for PictureSelector (com.luck.picture.lib.entity) LocalMedia: only the members this app calls.
package com.luck.picture.lib.entity;

/**
 * A picked picture; the app shows its compressed copy.
 */
public class LocalMedia {

    private String compressPath;

    public String getCompressPath() {
        return compressPath;
    }
}
