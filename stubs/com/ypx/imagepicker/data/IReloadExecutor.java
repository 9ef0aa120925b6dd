// Stand-in for the YImagePicker library: only the members this app calls.
package com.ypx.imagepicker.data;

/** Type only: the app receives it in IPickerPresenter.interceptItemClick. */
public interface IReloadExecutor {
}
