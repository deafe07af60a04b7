/*
 * A TypeToken subclass whose getType yields List<Banner>, so Gson builds Banner elements rather
 * than generic maps.
 */
package com.telvirio.fans.fragment;

import com.google.gson.reflect.TypeToken;
import com.telvirio.fans.model.Banner;

import java.util.List;

class BannerListType extends TypeToken<List<Banner>> {
    final BannerObserver observer;

    BannerListType(BannerObserver observer) {
        this.observer = observer;
    }
}
