// Stand-in for PictureSelector 2.x's PictureMimeType (not served by any registry; the served 3.x
// has another API): the kinds of media the gallery can be opened for.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
