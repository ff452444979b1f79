/*
 * Holds the current skin resource bundle and keeps it fresh. It reads a cached copy from private
 * preferences, refreshes it from a server fetch, and broadcasts an update intent on the main
 * thread whenever a new bundle is set. init must run first: it stores the context that every
 * preference method uses, schedules a recurring task that loads the cache once and then syncs
 * every six hours, and reads skin versions from zip archives under the assets "skins" folder. The
 * bundle field is guarded by the instance lock. The same preference file also stores an update
 * flag and an activated package name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.rendalia.ime.skin.MainApp;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkinManager implements Nameable {

    final static Logger log = LoggerFactory.getLogger("SkinMgr");

    public static SkinManager getInstance() {
        return MainApp.getInstance().getManager(SkinManager.class);
    }

    /**
     * Receivers must register for this exact action, which is the app's package name followed by a
     * fixed suffix.
     */
    public static final String ACTION_SKIN_UPDATE = AppUtils.getPackageName(MainApp.getInstance()) + ".SKIN_UPDATE";

    private static final String PREF = "skin";

    /**
     * Stays null until init runs, so calling any preference accessor earlier throws a
     * NullPointerException.
     */
    Context context;
    /**
     * Bound to the main looper, so the broadcast goes out on the main thread even though sets
     * happen on the scheduler thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private Scheduler scheduler = new Scheduler("SkinMgr", 1);

    SkinResources skinPackage;
    /**
     * Keyed by asset file name, with the version read from that archive's meta file; only
     * loadSkinVersions writes it.
     */
    final Map<String, Integer> skinVersions = new HashMap<String, Integer>();
    static final String META_FILE = "meta.json";

    /**
     * 根据是否已安装对候选的皮肤包排序，已安装的排在前面
     */
    private ArrayList<String> filterInstalledPackages(ArrayList<String> packages) {
        //获取已安装的应用列表
        List<PackageInfo> infoList = MainApp.getInstance().getPackageManager().getInstalledPackages(0);
        ArrayList<String> installPackages = new ArrayList<String>();
        //暂存没有安装的
        ArrayList<String> noInstalledPackages = new ArrayList<String>();
        ArrayList<String> result = new ArrayList<String>();

        for (PackageInfo info : infoList){
            installPackages.add(info.packageName);
        }

        // This is a stable partition: installed names keep their input order, then uninstalled
        // ones follow. For example, input [A, B, C] with only C installed gives [C, A, B].
        for (String pkg : packages){
            if(installPackages.contains(pkg))
                result.add(pkg);
            else
                noInstalledPackages.add(pkg);
        }
        result.addAll(noInstalledPackages);
        return result;
    }

    private synchronized void setSkinPackage(SkinResources skinPackage) {
        // A null bundle is ignored, so a failed load or sync keeps the previous bundle and sends
        // no broadcast.
        if (skinPackage != null) {
            this.skinPackage = skinPackage;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    context.sendBroadcast(new Intent(ACTION_SKIN_UPDATE));
                }
            });
        }
    }

    private SkinResources loadFromPref() {
        SkinResources response = null;
        try {
            SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
            if (pref != null) {
                // PREF_KEY equals PREF, so the bundle is stored under a key with the same name as
                // the file.
                String str = pref.getString(PREF_KEY, null);
                if (!StringUtil.isEmpty(str)) {
                    // Corrupt or unreadable data is logged and yields null, which setSkinPackage
                    // then ignores.
                    response = SerializeUtils.deserialize(str.getBytes("utf-8"), SkinResources.class);
                }
            }
        } catch (Throwable t) {
            log.warn("loadFromPref:", t);
        }
        return response;
    }

    private void saveToPref(SkinResources response) {
        if (response != null) {
            try {
                SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
                if (pref != null) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString(PREF_KEY, new String(SerializeUtils.serialize(response), "utf-8"));
                    // commit writes synchronously, which is acceptable because this runs on the
                    // scheduler thread.
                    editor.commit();
                }
            } catch (Throwable t) {
                log.warn("saveToPref:", t);
            }
        }
    }

    private SkinResources syncSkinPackageInfo() {
        SkinResources result = null;
        try {
            ClientRequest request = new ClientRequest(UpdateFactory.createDeviceReport(), null);
            SkinResources response = SkinFetcher.getInstance().fetch(request);
            // Only a response matching info code VALUE_0 is cached and returned; any other
            // response or a thrown error yields null.
            if (UpdateFactory.matchesInfoCode(response, CodeEnum.VALUE_0)) {
                saveToPref(response);
                result = response;
            }
        } catch (Throwable t) {
            log.warn("syncSkinPackageInfo:", t);
        }
        return result;
    }

    static final String PREF_KEY = PREF;
    public int getSkinVersion() {
        // Returns -1 until at least one archive version has loaded; otherwise SkinChooser picks
        // which file's version to report.
        return (skinVersions!=null && skinVersions.size()>0)?skinVersions.get(SkinChooser.choose(skinVersions.keySet())):-1;
    }

    public synchronized SkinResources getSkinPackage() {
        return skinPackage;
    }

    public static final String PACKAGE_UPDATE_TAG = "package_update_tag";

    public Boolean getPackageUpdateTag(){
        SharedPreferences prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        // Returns false when the flag was never written.
        return prefs == null ? false : prefs.getBoolean(PACKAGE_UPDATE_TAG, false);
    }

    public Boolean setPackageUpdateTag(Boolean value){
        SharedPreferences prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        if(prefs == null)
           return false;
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean(PACKAGE_UPDATE_TAG, value);
        // The result reflects whether the synchronous commit succeeded.
        return editor.commit();
    }

    public static final String ACTIVATE_PACKAGE_NAME = "activate_package_name";

    public Boolean setActivatePackageName(String value){
        SharedPreferences prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        if(prefs == null)
            return false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ACTIVATE_PACKAGE_NAME, value);
        return editor.commit();
    }



    @Override
    public String getName() {
        return "SkinMgr";
    }

    private static final String EMOJI_IME_PACKAGE = "com.xime.latin.lite";
    private static final String LITE_IME_PACKAGE = "com.rendalia.ime.latin.lite";
    private static final String MAIN_IME_PACKAGE = "com.rendalia.ime.latin.flash";

    public ArrayList<String> getCandidatePackages(){
        ArrayList<String> packages = new ArrayList<String>();

        packages.add(EMOJI_IME_PACKAGE);
        packages.add(LITE_IME_PACKAGE);
        packages.add(MAIN_IME_PACKAGE);

        return filterInstalledPackages(packages);
    }


    public List<ExternalSkinPackageInfo> getSkinItems() {
        SkinResources skin = getSkinPackage();
        // Neither a missing bundle nor a missing list reaches the caller, because both become an
        // empty list.
        List<ExternalSkinPackageInfo> skinItems = skin == null ? new ArrayList<ExternalSkinPackageInfo>() : skin.getExternalSkinPackageInfos();
        return skinItems == null ? new ArrayList<ExternalSkinPackageInfo>() : skinItems;
    }

    void loadSkinVersions() {
        try {
            // Every name listed here is opened as a zip archive.
            String[] files = context.getAssets().list( "skins");
            if ( files == null )
                return;
            for ( String file : files) {
                InputStream fin = context.getAssets().open( "skins/"+file);
                ZipInputStream zin = new ZipInputStream(new BufferedInputStream(fin, 256*1024));
                ZipEntry e;
                while ((e = zin.getNextEntry()) != null) {
                    // Only an entry named exactly meta.json at the archive root counts. An archive
                    // without one gets no map entry, and a meta file without a "version" key
                    // records 0.
                    if ( META_FILE.equals(e.getName())) {
                        String skinMeta = StringUtil.readString(zin, "utf-8");
                        JSONObject json = new JSONObject(skinMeta);
                        int version = json.optInt("version", 0);
                        skinVersions.put(file, version);
                        break;
                    }
                }
                zin.close();
                fin.close();
            }
            log.info( "loadSkinVersions"+"skinVersions:"+skinVersions);
        } catch ( Exception e ) {
            // An exception from one archive stops the loop, but versions already put into the map
            // remain.
            log.warn( "loadSkinVersions: ", e);
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // Load the cached skin once, then sync from the server every 6 hours
        scheduler.schedule(new Runnable() {
            // This flag belongs to the single Runnable instance, so the cached bundle loads only
            // on the first run, just before the first network sync.
            boolean initialized = false;

            @Override
            public void run() {
                if (!initialized) {
                    setSkinPackage(loadFromPref());
                    initialized = true;
                }
                // The period is 3,600,000 ms × 6 = 21,600,000 ms, which is six hours, and the
                // first run starts with no delay.
                setSkinPackage(syncSkinPackageInfo());
            }
        }, 0, 3600000 * 6);

        // This runs on the caller's thread right after scheduling, so it can overlap the first
        // scheduled run, which does not touch skinVersions.
        loadSkinVersions();
    }

    public String getActivatePackageName(){
        SharedPreferences prefs = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
        // Returns an empty string when no package name has been stored.
        return prefs == null ? "" : prefs.getString(ACTIVATE_PACKAGE_NAME, "");

    }
}
