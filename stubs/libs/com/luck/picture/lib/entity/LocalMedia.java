// Stand-in for PictureSelector 2.x's LocalMedia (not served by any registry; the served 3.x has
// another API): one picked picture, known by its file path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
