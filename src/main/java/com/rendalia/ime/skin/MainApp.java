/*
 * Keeps the running application in a static field and hands out one manager per class, creating
 * and initialising each lazily on first request.
 */
package com.rendalia.ime.skin;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import unnamed.Nameable;

/**
 * The application: holds the one instance and the managers, each created and initialised on first
 * use.
 */
public class MainApp extends Application {

    /**
     * Set in onCreate; until then getInstance returns null and getContext throws.
     */
    private static MainApp instance;

    private final Map<Class<?>, Nameable> managers = new HashMap<Class<?>, Nameable>();

    public static MainApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public synchronized <T extends Nameable> T getManager(Class<T> type) {
        Nameable manager = managers.get(type);
        if (manager == null) {
            try {
                manager = type.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
            // Stored before init, so a nested getManager for the same type from inside init
            // (allowed because the lock is reentrant) gets this instance instead of making
            // another.
            managers.put(type, manager);
            manager.init(this);
        }
        return type.cast(manager);
    }
}
