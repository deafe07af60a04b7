// Stand-in for PictureSelector 2.x's PictureConfig (not served by any registry; the served 3.x
// has another API): the request code the picker answers under and the multiple selection mode.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;

    public static final int MULTIPLE = 2;
}
