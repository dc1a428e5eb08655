/*
 * Stand-in for skin-support (not served). The library swaps resources for ones with the skin's
 * suffix at run time; this minimal form only reports the load to the listener: strategy -1 (none,
 * the default skin) and 1 (built-in, the named suffix skin) succeed, any other strategy fails. The
 * screens restyle themselves on success.
 */
package skin.support;

public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) listener.onStart();
        if (strategy != SKIN_LOADER_STRATEGY_NONE && strategy != SKIN_LOADER_STRATEGY_BUILD_IN) {
            if (listener != null) listener.onFailed("unknown skin loader strategy " + strategy);
            return;
        }
        if (listener != null) listener.onSuccess();
    }

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }
}
