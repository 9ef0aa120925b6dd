// Stand-in for the YImagePicker library: only the members this app calls.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.util.EnumSet;
import java.util.Set;

/** The settings collected by the picker builder. */
public class BaseSelectConfig {
    public final Set<MimeType> mimeTypes = EnumSet.noneOf(MimeType.class);
    public boolean saveInDCIM;
    public int cropRatioX = 1;
    public int cropRatioY = 1;
    public boolean cropAsCircle;
}
