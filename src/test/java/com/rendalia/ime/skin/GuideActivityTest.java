/*
 * Drives GuideActivity under Robolectric. Installed packages are faked through the shadow package
 * manager, and rows of the choose list are tapped by their visible label. The paused main looper's
 * clock is then advanced to move the guide forward. The tests check the row order and that a tap
 * stores the package in SkinManager and shows GuideFragment. They also check that the guide
 * finishes when the bind succeeds, and that it switches to GuideFailedFragment at 70 when the
 * skin-update action cannot be bound. The failure page's texts, store intent and saved-state
 * restore are checked as well. SkinManager is a singleton, so its state carries across calls
 * within a test.
 */
package com.rendalia.ime.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rendalia.ime.skin.fragment.GuideFailedFragment;
import com.rendalia.ime.skin.fragment.GuideFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.SkinManager;

/**
 * The app as its user meets it: choose a keyboard, watch the guide, and land on the failure page
 * when the keyboard cannot take the skin.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private static final String FLASH = "com.rendalia.ime.latin.flash";
    private static final String LITE = "com.rendalia.ime.latin.lite";
    /**
     * Equal to WaveAnimator's step, so advancing STEP_MS * n runs n more progress steps.
     */
    private static final long STEP_MS = 30;

    /**
     * Registers a bare PackageInfo with only its name set, which is enough for the activity to see
     * the package as installed.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static ViewGroup rows(GuideActivity activity) {
        return (ViewGroup) activity.findViewById(R.id.main);
    }

    /**
     * Each row must be a ViewGroup whose second child is the TextView with the keyboard's name;
     * otherwise the casts fail.
     */
    private static String label(ViewGroup rows, int index) {
        return ((TextView) ((ViewGroup) rows.getChildAt(index)).getChildAt(1)).getText().toString();
    }

    /**
     * Both the guide page and the failure page are fragments placed in the content view, so the
     * fragment found there tells which page is showing.
     */
    private static Fragment shown(GuideActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * idleFor moves the main looper's clock forward and runs every task due by then, including the
     * delayed progress steps.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Clicks every row whose label matches. An unknown label clicks nothing, and the mismatch then
     * surfaces in chooseAndGuide's package assertion.
     */
    private static void tap(GuideActivity activity, String label) {
        ViewGroup rows = rows(activity);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label(rows, i).equals(label)) {
                rows.getChildAt(i).performClick();
            }
        }
    }

    /** Starts the app, taps the row of the given keyboard and lets the guide begin. */
    private static GuideActivity chooseAndGuide(String packageName, String label) {
        return chooseAndGuide(Robolectric.setupActivity(GuideActivity.class), packageName, label);
    }

    private static GuideActivity chooseAndGuide(GuideActivity activity, String packageName, String label) {
        tap(activity, label);
        // idle runs only the tasks already due, such as the fragment switch and the first progress
        // value, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(packageName, SkinManager.getInstance().getActivatePackageName());
        return activity;
    }

    @Test
    public void startShowsOneRowPerCandidateInstalledFirst() {
        install(FLASH);
        GuideActivity activity = Robolectric.setupActivity(GuideActivity.class);
        ViewGroup rows = rows(activity);
        // Only FLASH is installed. The three rows come in the order main, emoji, lite.
        assertEquals(3, rows.getChildCount());
        assertEquals(activity.getString(R.string.main_ime_name), label(rows, 0));
        assertEquals(activity.getString(R.string.emoji_ime_name), label(rows, 1));
        assertEquals(activity.getString(R.string.lite_ime_name), label(rows, 2));
    }

    @Test
    public void choosingStoresThePackageAndShowsTheGuide() {
        // The label must match the displayed text exactly, so these literals follow the default
        // resource strings.
        GuideActivity activity = chooseAndGuide(LITE, "Rendalia Keyboard Lite");
        assertTrue(shown(activity) instanceof GuideFragment);
    }

    @Test
    public void guideFinishesAtHundredWhenTheKeyboardBinds() {
        GuideActivity activity = chooseAndGuide(FLASH, "Rendalia Keyboard");
        // Each step raises progress by one. After the first value, 99 steps leave the guide one
        // short of 100, so the update tag is still false and the activity is not yet finishing.
        advance(STEP_MS * 99);
        assertFalse(SkinManager.getInstance().getPackageUpdateTag());
        assertFalse(activity.isFinishing());
        advance(STEP_MS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideFailsAtSeventyWhenTheKeyboardRefusesTheBind() {
        // Makes binding any service for this action fail, which is what sends the guide to its
        // failure page.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(SkinManager.ACTION_SKIN_UPDATE);
        GuideActivity activity = chooseAndGuide(FLASH, "Rendalia Keyboard");
        // 69 steps reach progress 69 with the guide still showing; the 70th brings in the failure
        // page, and the activity stays open.
        advance(STEP_MS * 69);
        assertTrue(shown(activity) instanceof GuideFragment);
        advance(STEP_MS);
        assertTrue(shown(activity) instanceof GuideFailedFragment);
        assertFalse(activity.isFinishing());
        // not installed: the download texts
        assertEquals(activity.getString(R.string.main_guide_failed_tip_text_download), text(activity, R.id.guide_failed_tip_text));
        assertEquals(activity.getString(R.string.guide_failed_down_button_text), text(activity, R.id.update_button));
    }

    @Test
    public void failurePageOfAnInstalledKeyboardOffersItsUpdateInTheStore() {
        install(LITE);
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(SkinManager.ACTION_SKIN_UPDATE);
        GuideActivity activity = chooseAndGuide(LITE, "Rendalia Keyboard Lite");
        // Seventy steps at once reach the failure page; LITE is installed, so the page shows the
        // update texts.
        advance(STEP_MS * 70);
        assertEquals(activity.getString(R.string.lite_guide_failed_tip_text), text(activity, R.id.guide_failed_tip_text));
        assertEquals(activity.getString(R.string.guide_failed_button_text), text(activity, R.id.update_button));

        activity.findViewById(R.id.update_button).performClick();
        // The button's click must launch an ACTION_VIEW intent for the store page of this exact
        // package.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + LITE, intent.getDataString());
    }

    @Test
    public void guideBindsOnceThoughItsViewIsLaidOutAgain() {
        GuideActivity activity = chooseAndGuide(FLASH, "Rendalia Keyboard");
        advance(STEP_MS * 10);
        // Lays the wave view out again mid-guide; exactly one bound connection afterwards shows
        // the bind was not repeated.
        activity.findViewById(R.id.Mywave).requestLayout();
        advance(STEP_MS * 10);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
    }

    @Test
    public void guideLeftBeforeItsFirstLayoutCloses() {
        // Keeps the controller so the test can itself take the activity through pause, stop and
        // destroy.
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        tap(controller.get(), "Rendalia Keyboard");
        // Commits the fragment switch without running the looper, so the guide is torn down before
        // any step runs; the test passes if teardown throws nothing.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        assertTrue(shown(controller.get()) instanceof GuideFragment);
        controller.pause().stop().destroy();
    }

    @Test
    public void restoredFailurePageKeepsItsOwnDownloadMode() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(SkinManager.ACTION_SKIN_UPDATE);
        // This first activity reaches FLASH's failure page in download mode, because FLASH is not
        // installed, and its state is saved there.
        ActivityController<GuideActivity> first = Robolectric.buildActivity(GuideActivity.class).setup();
        chooseAndGuide(first.get(), FLASH, "Rendalia Keyboard");
        advance(STEP_MS * 70);
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        // meanwhile an installed keyboard's failure page, in update mode
        install(LITE);
        // A second activity then shows an update-mode page for the installed LITE.
        chooseAndGuide(LITE, "Rendalia Keyboard Lite");
        advance(STEP_MS * 70);
        // The restored activity must show the download text, so the mode has to come from the
        // saved bundle and not from what was shown last.
        GuideActivity restored = Robolectric.buildActivity(GuideActivity.class).setup(state).get();
        assertEquals(restored.getString(R.string.guide_failed_down_button_text), text(restored, R.id.update_button));
    }

    @Test
    public void bundledSkinVersionIsReadFromItsMeta() {
        // The bundled skin's meta must give version 3.
        assertEquals(3, SkinManager.getInstance().getSkinVersion());
    }

    private static String text(GuideActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
