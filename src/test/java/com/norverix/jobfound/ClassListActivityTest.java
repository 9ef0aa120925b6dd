/*
 * Opens the course list for a sub-category using the same extras that the category browser sends.
 * A category with courses lists them, loads a second page on scrolling and opens a course on tap.
 * A category without courses hides the list and shows a long image instead, plus a switch bar when
 * it has two images. subCategory builds those extras.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.robolectric.Robolectric;


public class ClassListActivityTest extends JobTestBase {

    /** The intent a sub-category of the category browser builds. */
    private static Intent subCategory(String txId, String oid, String firstName, String name) {
        return new Intent().putExtra("tx_id", txId).putExtra("oid", oid).putExtra("first_name", firstName)
                .putExtra("name", name);
    }

    @Test
    public void subCategoryCoursesPageAndOpen() {
        ClassListActivity activity = Robolectric.buildActivity(ClassListActivity.class,
                subCategory("1", "11", "互联网技术", "前端开发")).setup().get();
        // The first_name view shows the name extra, not the first_name extra.
        assertEquals("前端开发", ((TextView) activity.findViewById(R.id.first_name)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.class_list_rec);
        waitUntil(() -> list.getAdapter().getItemCount() >= 5);
        // Scrolling 10000 pixels reaches the last row, and that is what brings in the sixth item.
        list.scrollBy(0, 10000);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        // The count is read again after settle, so a second load of the same page would show up as
        // more than 6.
        settle();
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.long_img).getVisibility());

        row(list, 0).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassPlayActivity.class.getName(), play.getComponent().getClassName());
        // A tapped course passes its course id to the player as kcId.
        assertEquals("1", play.getStringExtra("kcId"));
    }

    @Test
    public void emptyCategoryShowsItsLongImage() {
        ClassListActivity activity = Robolectric.buildActivity(ClassListActivity.class,
                subCategory("2", "14", "产品运营", "新媒体运营")).setup().get();
        SubsamplingScaleImageView image = activity.findViewById(R.id.long_img);
        // The visibility checks run only once the image has content, so they see the screen after
        // its data has arrived.
        waitUntil(image::hasImage);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.class_list_rec).getVisibility());

        // with two images the bar that switches between them shows
        ClassListActivity two = Robolectric.buildActivity(ClassListActivity.class,
                subCategory("12", "28", "后端开发", "Go")).setup().get();
        waitUntil(((SubsamplingScaleImageView) two.findViewById(R.id.long_img))::hasImage);
        assertEquals(View.VISIBLE, two.findViewById(R.id.long_img_change).getVisibility());
    }
}
