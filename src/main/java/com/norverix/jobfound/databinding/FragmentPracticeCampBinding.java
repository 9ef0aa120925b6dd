/*
 * Binds the fragment_practice_camp layout, a ScrollView holding a Banner, a Toolbar, three
 * RecyclerViews and two TextViews, to typed final fields. Both inflate overloads funnel into bind,
 * which resolves the seven children in a fixed order and passes them, with the cast root, to the
 * private constructor. A binding exists only when every lookup succeeded, so its fields can be
 * used without null checks.
 */
package com.norverix.jobfound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverix.jobfound.R;
import com.youth.banner.Banner;

public final class FragmentPracticeCampBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView classAssortRec;

  @NonNull
  public final TextView classStructureMore;

  @NonNull
  public final RecyclerView practiceCampNamedTeacherRec;

  @NonNull
  public final RecyclerView practiceCampNiceClassRec;

  @NonNull
  public final Toolbar praticeCampAppBarLayout;

  @NonNull
  public final TextView teacherMore;

  /**
   * Called only from bind once all seven views are found. The final fields keep these references
   * for the life of the binding.
   */
  private FragmentPracticeCampBinding(@NonNull ScrollView rootView, @NonNull Banner banner,
      @NonNull RecyclerView classAssortRec, @NonNull TextView classStructureMore,
      @NonNull RecyclerView practiceCampNamedTeacherRec,
      @NonNull RecyclerView practiceCampNiceClassRec, @NonNull Toolbar praticeCampAppBarLayout,
      @NonNull TextView teacherMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.classAssortRec = classAssortRec;
    this.classStructureMore = classStructureMore;
    this.practiceCampNamedTeacherRec = practiceCampNamedTeacherRec;
    this.practiceCampNiceClassRec = practiceCampNiceClassRec;
    this.praticeCampAppBarLayout = praticeCampAppBarLayout;
    this.teacherMore = teacherMore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeCampBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The returned root is not in
    // any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is set, the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_practice_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeCampBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner;
      // The generic return type lets the result be assigned straight to Banner; a view with this
      // id but another type fails with a ClassCastException on this assignment.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.class_assort_rec;
      RecyclerView classAssortRec = ViewBindings.findChildViewById(rootView, id);
      if (classAssortRec == null) {
        break missingId;
      }

      id = R.id.class_structure_more;
      TextView classStructureMore = ViewBindings.findChildViewById(rootView, id);
      if (classStructureMore == null) {
        break missingId;
      }

      id = R.id.practice_camp_named_teacher_rec;
      RecyclerView practiceCampNamedTeacherRec = ViewBindings.findChildViewById(rootView, id);
      if (practiceCampNamedTeacherRec == null) {
        break missingId;
      }

      id = R.id.practice_camp_nice_class_rec;
      RecyclerView practiceCampNiceClassRec = ViewBindings.findChildViewById(rootView, id);
      if (practiceCampNiceClassRec == null) {
        break missingId;
      }

      id = R.id.pratice_camp_app_bar_layout;
      Toolbar praticeCampAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (praticeCampAppBarLayout == null) {
        break missingId;
      }

      id = R.id.teacher_more;
      TextView teacherMore = ViewBindings.findChildViewById(rootView, id);
      if (teacherMore == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; the lookups above do not check
      // this.
      return new FragmentPracticeCampBinding((ScrollView) rootView, banner, classAssortRec,
          classStructureMore, practiceCampNamedTeacherRec, practiceCampNiceClassRec,
          praticeCampAppBarLayout, teacherMore);
    }
    // Lookups run in the order above, so if several views are missing only the first, e.g. banner,
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
