package app.proxy;

/**
 * Which video cache manager the players use; MyApplication registers it at start.
 */
public class ProxyRegistry {

    private static Class<? extends ProxyCacheManager> managerClass = AppProxy.class;

    public static void register(Class<? extends ProxyCacheManager> cls) {
        managerClass = cls;
    }
}
