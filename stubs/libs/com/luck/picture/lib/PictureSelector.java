// Stand-in for PictureSelector 2.x's PictureSelector (not served by any registry; the served 3.x
// has another API): opens the picker from an activity and turns the picker's answer into
// LocalMedia items. The picker is the system's own (see PictureSelectionModel.forResult).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The request forResult sent last, whose selection and limit its answer is read with. */
    static PictureSelectionModel lastRequest;

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /**
     * The selection after the picker answered: the pictures selected before (selectionMedia),
     * then the newly picked ones (the answer's clip data, or its single data uri) that are not
     * already in it, at most maxSelectNum in all. A file uri or a plain path gives its path; a
     * content uri the file path the media store holds for it.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = lastRequest;
        // The request is cleared on read, so a second call for the same answer gets no earlier
        // selection and no maxSelectNum limit.
        lastRequest = null;
        List<LocalMedia> result = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        if (request != null && request.selectionMedia != null) {
            for (LocalMedia media : request.selectionMedia) {
                result.add(media);
                paths.add(media.getPath());
            }
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        for (Uri uri : uris) {
            String path = toPath(request, uri);
            if (path != null && !paths.contains(path)) {
                result.add(new LocalMedia(path));
                paths.add(path);
            }
        }
        if (request != null) {
            while (result.size() > request.maxSelectNum) {
                result.remove(result.size() - 1);
            }
        }
        return result;
    }

    private static String toPath(PictureSelectionModel request, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (request == null) {
            return uri.toString();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = request.selector.activity.getContentResolver()
                .query(uri, projection, null, null, null);
        // Where the media store gives no file path, the uri string itself becomes the LocalMedia
        // path, which is not a file path as the library's results give.
        if (cursor == null) {
            return uri.toString();
        }
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return uri.toString();
        } finally {
            cursor.close();
        }
    }
}
