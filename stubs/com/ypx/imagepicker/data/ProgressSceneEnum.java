// Stand-in for the YImagePicker library: only the members this app calls.
package com.ypx.imagepicker.data;

/** What a progress dialog is shown for. */
public enum ProgressSceneEnum {
    CROP
}
