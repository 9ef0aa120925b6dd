// Stand-in for the YImagePicker library: only the members this app calls.
package com.ypx.imagepicker.views;

/** Colours and views of the picker screens; the stand-in picker shows no screen, so these are not kept. */
public class PickerUiConfig {
    public void setThemeColor(int color) {
    }

    public void setShowStatusBar(boolean show) {
    }

    public void setStatusBarColor(int color) {
    }

    public void setPickerBackgroundColor(int color) {
    }

    public void setSingleCropBackgroundColor(int color) {
    }

    public void setPreviewBackgroundColor(int color) {
    }

    public void setFolderListOpenDirection(int direction) {
    }

    public void setFolderListOpenMaxMargin(int margin) {
    }

    public void setCropViewBackgroundColor(int color) {
    }

    public void setPickerUiProvider(PickerUiProvider provider) {
    }
}
