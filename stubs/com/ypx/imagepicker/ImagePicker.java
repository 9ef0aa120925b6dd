// Stand-in for the YImagePicker library: only the members this app calls. There is no gallery or crop screen.
package com.ypx.imagepicker;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * withMulti(...)...crop(activity, listener) shows nothing. On the next main-Looper turn it takes the
 * newest image of an allowed type from the app's picture dir (getExternalFilesDir(DIRECTORY_PICTURES)),
 * centre-crops it to the crop ratio (masked to a circle with cropAsCircle) and writes it as a PNG into
 * the cache dir (DCIM files dir with cropSaveInDCIM(true)). With no such image the PNG is a plain grey
 * one. The listener gets one ImageItem whose getCropUrl() is that PNG's path, unless the presenter's
 * interceptPickerCompleteClick returns true.
 */
public final class ImagePicker {
    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
