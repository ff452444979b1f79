/*
 * Hosts the setup pages one at a time and moves between them as each fragment reports its name
 * through onFragmentInteraction. The chooser leads to the guide, the guide asks to bind the chosen
 * keyboard's service, and leaving the guide either closes the activity or shows the failure page.
 * The bind result is kept in SkinManager's update tag, which the later step reads back, and the
 * binding is held until onDestroy releases it.
 */
package com.rendalia.ime.skin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.rendalia.ime.skin.fragment.ChooseFragment;
import com.rendalia.ime.skin.fragment.GuideFailedFragment;
import com.rendalia.ime.skin.fragment.GuideFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import unnamed.FragmentListener;
import unnamed.SkinManager;

/**
 * The launcher: the user chooses a keyboard, the guide binds that keyboard's service to hand the
 * skin over, and a failed hand-over shows the failure page.
 */
public class GuideActivity extends FragmentActivity implements FragmentListener {

    static final Logger logger = LoggerFactory.getLogger("GuideActivity");

    /**
     * True only while bindService has succeeded and onDestroy has not yet unbound.
     */
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            logger.info("connected to " + name);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logger.info("disconnected from " + name);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the current page itself; adding the chooser
        // again would send the user back to the start.
        if (savedInstanceState == null) {
            show(new ChooseFragment());
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    public void onFragmentInteraction(String name) {
        SkinManager skinManager = SkinManager.getInstance();
        // Read once up front because both the bind step and the failure page need it.
        String packageName = skinManager.getActivatePackageName();
        if (ChooseFragment.FRAGMENT_NAME.equals(name)) {
            show(GuideFragment.newInstance());
        } else if (GuideFragment.BIND_SERVICE.equals(name)) {
            Intent intent = new Intent(SkinManager.ACTION_SKIN_UPDATE).setPackage(packageName);
            bound = bindService(intent, connection, Context.BIND_AUTO_CREATE);
            logger.info("bind " + packageName + ": " + bound);
            // A failed bind sets the tag, so a later GuideFragment report shows the failure page
            // instead of finishing.
            skinManager.setPackageUpdateTag(!bound);
        } else if (GuideFragment.FRAGMENT_NAME.equals(name)) {
            if (skinManager.getPackageUpdateTag()) {
                // The flag passed in is true when the keyboard's package is not installed.
                show(GuideFailedFragment.newInstance(!isInstalled(packageName)));
            } else {
                finish();
            }
        }
    }

    private boolean isInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // unbindService throws IllegalArgumentException for a connection that is not bound, hence
        // the guard.
        if (bound) {
            unbindService(connection);
            bound = false;
        }
        super.onDestroy();
    }
}
