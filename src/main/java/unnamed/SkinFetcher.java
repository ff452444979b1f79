package unnamed;

import com.rendalia.ime.skin.MainApp;
import com.rendalia.ime.skin.R;

/**
 * Fetches the skin package info from the config server, whose address is the config_server_url
 * setting.
 */
public class SkinFetcher {
    private static final SkinFetcher INSTANCE = new SkinFetcher();

    public static SkinFetcher getInstance() {
        return INSTANCE;
    }

    /**
     * Throws when the server cannot be reached or its reply cannot be read.
     */
    public SkinResources fetch(ClientRequest request) {
        // The path is appended directly, so the setting must end with a slash.
        String url = MainApp.getContext().getString(R.string.config_server_url) + "json/loadSkinPackageInfos";
        // Each call builds its own client and transport, so fetches share nothing.
        return new ConfigServiceTypes.JsonClient(new HttpTransport(url)).loadSkinPackageInfos(request);
    }
}
