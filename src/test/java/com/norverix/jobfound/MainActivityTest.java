/*
 * Robolectric tests of MainActivity's first start, its bottom navigation and its network-loss
 * warning. Each test builds the activity with Robolectric.buildActivity(...).setup(), which runs
 * it up to resumed, and then reads what is on screen through two helpers: currentTab finds the
 * destination the nav host shows, and privacyDialogShown scans the dialogs Robolectric has
 * recorded. The privacy test runs three activities in turn against the same "Privacy" shared
 * preferences, so whether the dialog appears depends on what the earlier activity stored. The
 * network test changes the shadow ConnectivityManager's active network, broadcasts
 * CONNECTIVITY_ACTION and idles the main looper before it counts toasts.
 */
package com.norverix.jobfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norverix.jobfound.diy.PrivacyDialog;
import com.norverix.jobfound.fragment.FindJobFragment;
import com.norverix.jobfound.fragment.FirstPageFragment;
import com.norverix.jobfound.fragment.HomePageFragment;
import com.norverix.jobfound.fragment.PracticeCampFragment;
import com.norverix.jobfound.fragment.StaffCircleVideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends JobTestBase {

    /** The fragment the nav host shows now. */
    static Fragment currentTab(MainActivity activity) {
        // The container holds the nav host fragment, and the destination it displays is the
        // primary navigation fragment of its child manager. If no container fragment exists yet,
        // this throws instead of returning null.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_page_fragment_container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Dialog privacyDialogShown() {
        // getShownDialogs keeps every dialog shown since the last reset, including closed ones, so
        // the isShowing check limits the result to an open PrivacyDialog. The first match is
        // returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PrivacyDialog && d.isShowing()) {
                return d;
            }
        }
        // Null means no privacy dialog is open, which is what the last step of the first-start
        // test expects.
        return null;
    }

    @Test
    public void firstStartShowsTabsAndPrivacyDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_page_bottom_nav);
        // The tab titles are compared by menu index, so the order of the five items is part of
        // what is checked.
        assertEquals(5, nav.getMenu().size());
        String[] titles = {"首页", "职圈", "实训营", "求职", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], nav.getMenu().getItem(i).getTitle().toString());
        }
        // With no tab chosen yet, both the selected menu item and the shown fragment must be the
        // first page.
        assertEquals(R.id.first_page_menu, nav.getSelectedItemId());
        assertTrue(currentTab(main) instanceof FirstPageFragment);

        // The two links of the privacy text: the service agreement (1), then the privacy policy (0).
        Dialog privacy = privacyDialogShown();
        TextView text = privacy.findViewById(R.id.protocol_text);
        Spanned spanned = (Spanned) text.getText();
        // links[0] and links[1] are read by index, so the checks below rely on getSpans listing
        // the service-agreement span first.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals("《服务协议》", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", spanned.subSequence(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])).toString());
        // Each link click should start ProtocolActivity with "type" = 1 - i. For i = 0 the service
        // agreement gives 1, and for i = 1 the privacy policy gives 0. A missing extra reads as -1
        // and fails.
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(ProtocolActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(1 - i, started.getIntExtra("type", -1));
        }

        // 退出 closes the app; the flag stays unset, so the dialog shows again on the next start.
        privacy.findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
        // This second activity shares the application and its preferences with the first. The flag
        // was never written, so the dialog must be shown again.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        privacy = privacyDialogShown();
        privacy.findViewById(R.id.agree).performClick();
        assertFalse(privacy.isShowing());
        assertFalse(second.isFinishing());
        // getInt falls back to 0, so reading 1 proves that 同意 wrote the flag.
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("Privacy", Context.MODE_PRIVATE).getInt("flag", 0));

        // Agreed once: the next start shows no privacy dialog.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(privacyDialogShown());
    }

    @Test
    public void tabsSwitchAndTrainingCampButtonOpensPracticeCamp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // items and fragments are parallel arrays: clicking items[i] must show fragments[i]. The
        // order starts away from the default first page and ends back on it, so every click
        // changes the selection.
        int[] items = {R.id.staff_num_circle_menu, R.id.practice_camp_menu, R.id.find_job_menu, R.id.home_page_menu,
                R.id.first_page_menu};
        Class<?>[] fragments = {StaffCircleVideoFragment.class, PracticeCampFragment.class, FindJobFragment.class,
                HomePageFragment.class, FirstPageFragment.class};
        BottomNavigationView nav = main.findViewById(R.id.main_page_bottom_nav);
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // Fragment transactions run from the main looper, so it is idled before the checks.
            // Otherwise currentTab could still return the previous tab.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(items[i], nav.getSelectedItemId());
            assertEquals(fragments[i], currentTab(main).getClass());
        }

        // The loop ends on FirstPageFragment, so traning_camp is looked up in the first page's
        // view. Clicking it must change both the shown fragment and the selected menu item.
        currentTab(main).requireView().findViewById(R.id.traning_camp).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(currentTab(main) instanceof PracticeCampFragment);
        assertEquals(R.id.practice_camp_menu, nav.getSelectedItemId());
    }

    @Test
    public void networkReceiverWarnsWhileResumedWhenTheConnectionIsLost() {
        // The controller is kept so the test can pause the activity later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The counts below start from zero, so this clears any toasts shown during setup.
        ShadowToast.reset();

        // Still connected (Wi-Fi): no warning.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast is delivered on the main looper, so the receiver only runs after idle().
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());

        // A mobile network without extra info (no APN name): no crash, no warning.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());

        // Lost: the receiver warns.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A null active network is the case that must produce this warning text.
        assertEquals("网络连接已断开，请检查网络设置", ShadowToast.getTextOfLatestToast());

        // Paused: MainActivity has unregistered it.
        controller.pause();
        // The reset keeps the earlier warning from being counted, so a count of zero shows that
        // nothing received the broadcast after the pause.
        ShadowToast.reset();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
