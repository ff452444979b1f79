package com.rendalia.ime.skin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ExternalSkinPackageInfo;
import unnamed.SkinManager;

/**
 * Starts the app in Robolectric, Android's host here: launches GuideActivity through MainApp, lets
 * the first skin sync run against the config server (start the stand-in in stubs/ first), and
 * prints what the choose screen shows and the skin items SkinManager holds. Run it with the
 * README's start command; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        GuideActivity activity = Robolectric.setupActivity(GuideActivity.class);
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        // android.R.id.content is the root of the activity's own views.
        print(activity.findViewById(android.R.id.content), "  ");

        SkinManager skinManager = SkinManager.getInstance();
        // Polls up to 100 times at 100 ms each, about 10 s, for the sync to set a skin package. It
        // goes on even if none arrives.
        for (int i = 0; i < 100 && skinManager.getSkinPackage() == null; i++) {
            Thread.sleep(100);
        }
        // Runs the main-looper work the sync posted before the items are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ExternalSkinPackageInfo> items = skinManager.getSkinItems();
        System.out.println("Skin items from the config server: " + items.size());
        for (ExternalSkinPackageInfo item : items) {
            System.out.println("  " + item.getPackageName() + " (" + item.getDescImgUrl() + ")");
        }
        System.out.println("Bundled skin version: " + skinManager.getSkinVersion());
    }

    /**
     * Depth first, indenting two more spaces per level. A TextView also shows its text in quotes.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
